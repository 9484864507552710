/*
 * Computes the work needed to compress a gas in three ways (isothermal, polytropic and isentropic)
 * from seven numbers the user types in. onCreate binds the layout's fields, buttons and result
 * labels. One button fills in a sample set of inputs. The other button parses the fields in a
 * fixed order, stopping with a toast at the first one that is empty or not a number, and only then
 * writes all three results. The parsed values live in instance fields, so they carry over from one
 * click to the next.
 */
package com.green.compressor.calculation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class workrequiredcalcclass extends Activity {


    /**
     * Views are looked up once in onCreate and stay null until then, so the listeners must not run
     * before setContentView has been called.
     */
    private Button btnworkrequiredcalculation;
    private Button btnworkrequireddefault;
    private EditText edtmassofair;
    private EditText edtinitialpressure;
    private EditText edtfinalpressure;
    private EditText edtinitialtempereture;
    private EditText edtpolytrophicindexofair;
    private EditText edtgasconstant;
    private EditText edtisentrophicindex;
    private TextView txtisothermalcompresult;
    private TextView txtpolytrophiccompresult;
    private TextView txtisentrophiccompresult;

    //parsed input values
    private int checked;
    /**
     * These hold the last value parsed for each field. A click that stops partway has already
     * overwritten the fields before the bad one, but it writes no results, so the labels still
     * show the previous output.
     */
    private Double dbmassofair;
    private Double dbinitialpressure;
    private Double dbfinalpressure;
    private Double dbgasconstant;
    private Double dbinitialtemperatureofair;
    private Double dbpoltrophicindex;
    private Double dbisentrophicindex;

    //kontrol edelim
    private Boolean hesaplamamodu = false;
    private int selectedid = 0;

    private double pinumber = 3.14;

    public workrequiredcalcclass() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must be called first, before the layout is set.
        super.onCreate(savedInstanceState);


        // Every findViewById below searches this layout, so it has to be set first or the lookups
        // return null.
        this.setContentView(R.layout.workrequiredlayout);

        //edittext codes
        this.edtmassofair = (EditText) this.findViewById(R.id.massofair);
        this.edtinitialpressure = (EditText) this.findViewById(R.id.initialpressure);
        this.edtfinalpressure = (EditText) this.findViewById(R.id.finalpressure);
        this.edtinitialtempereture = (EditText) this.findViewById(R.id.initialtemperatureair);
        this.edtpolytrophicindexofair = (EditText) this.findViewById(R.id.polytrophicindexofair);
        this.edtgasconstant = (EditText) this.findViewById(R.id.gasconstant);
        this.edtisentrophicindex = (EditText) this.findViewById(R.id.isentrophicindex);

        //button codes
        this.btnworkrequiredcalculation = (Button) this.findViewById(R.id.compressorcalculate);
        this.btnworkrequireddefault = (Button) this.findViewById(R.id.workrequireddefaultbtn);

        //result code
        this.txtisentrophiccompresult = (TextView) this.findViewById(R.id.isentrophiccompresult);
        this.txtpolytrophiccompresult = (TextView) this.findViewById(R.id.polytrophiccompresult);
        this.txtisothermalcompresult = (TextView) this.findViewById(R.id.isothermalcompresult);

        //default button
        this.btnworkrequireddefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The sample inputs are mass 1.0, pressures 1.0 and 5.0 (ratio 5), temperature
                // 320.0, polytropic index 1.2, gas constant 287.0 and isentropic index 1.4. With
                // these the isothermal, polytropic and isentropic results come to about 147.81,
                // 169.53 and 187.66.
                edtmassofair.setText("1.0");
                edtinitialpressure.setText("1.0");
                edtfinalpressure.setText("5.0");
                edtinitialtempereture.setText("320.0");
                edtpolytrophicindexofair.setText("1.2");
                edtgasconstant.setText("287.0");
                edtisentrophicindex.setText("1.4");
            }
        });


        // The calculation runs entirely on the UI thread inside this click handler.
        this.btnworkrequiredcalculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // This toggles the soft keyboard on every press, before any validation, so it
                // happens even when the input is rejected.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                //edtmassofair kontrolü yapalım: mass of air
                final String strmassofair = edtmassofair.getText().toString();
                // matches("") is true only for a completely empty field. A field holding only
                // spaces passes this check, but parseDouble trims it to nothing and throws, so the
                // user sees the "valid value" toast instead.
                if (strmassofair.matches(""))
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.entermassofair), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else {
                    try {
                        // parseDouble also accepts forms such as "1e3", "NaN" and "Infinity". No
                        // range is checked, so zero or negative entries go straight into the
                        // formulas.
                        dbmassofair = Double.parseDouble(strmassofair);
                        hesaplamamodu = true;

                    }
                    catch (Exception e) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidmassofair), Toast.LENGTH_LONG).show();
                        hesaplamamodu = false;
                        return;
                    }
                }

                //edtinitialpressure kontrolü yapalım: initial pressure
                final  String strinitialpressure = edtinitialpressure.getText().toString();
                if (strinitialpressure.matches("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enterinitialpressure), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else {
                    try {
                        // Pressures only ever appear as the ratio final/initial, so any unit works
                        // as long as both use the same one. An initial pressure of 0 makes the
                        // ratio Infinity.
                        dbinitialpressure = Double.parseDouble(strinitialpressure);
                        hesaplamamodu = true;
                    }
                            catch (Exception e) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidinitialpressure), Toast.LENGTH_LONG).show();
                                hesaplamamodu = false;
                                return;
                            }
                }

                //edtfinalpressure kontrolü yapalım: final pressure
                final String strfinalpressure = edtfinalpressure.getText().toString();
                if (strfinalpressure.matches(""))
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enterfinalpressure), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else
                {
                    try{
                        // If final pressure is less than initial, the ratio is below 1 and every
                        // result comes out negative. If the ratio is negative, log and pow return
                        // NaN.
                        dbfinalpressure = Double.parseDouble(strfinalpressure);
                        hesaplamamodu = true;
                    }
                            catch (Exception e) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidfinalpressure), Toast.LENGTH_LONG).show();
                                hesaplamamodu = false;
                                return;
                            }
                }


                //edtinitialtempertature kontrolü yapalım: initial temperature
                final String strinitialtemperature = edtinitialtempereture.getText().toString();
                if (strinitialtemperature.matches("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enterinitialtemperature), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else {
                    try {
                        // Temperature multiplies every result directly, so it has to be on an
                        // absolute scale for the formulas to make sense. The sample value 320.0
                        // fits that.
                        dbinitialtemperatureofair = Double.parseDouble(strinitialtemperature);
                        hesaplamamodu = true;
                    }
                            catch (Exception e) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidinitialtempertaure), Toast.LENGTH_LONG).show();
                                hesaplamamodu = false;
                                return;
                            }
                }


                //edtpolytrophic kontrolü yapalım: polytrophic index of air
                final String strpoltrophicindex = edtpolytrophicindexofair.getText().toString();
                if (strpoltrophicindex.matches("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enterpolytrophicindex), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else {
                    try {
                        // If the polytropic index is exactly 1, n/(n-1) divides by zero, and the
                        // polytropic result becomes Infinity times 0, which is NaN.
                        dbpoltrophicindex = Double.parseDouble(strpoltrophicindex);
                        hesaplamamodu = true;
                    }
                            catch (Exception e) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidpolytrophicindex), Toast.LENGTH_LONG).show();
                                hesaplamamodu = false;
                                return;
                            }
                }

                //edtgasconstant kontrolü yapalım
                final String strgasconstant = edtgasconstant.getText().toString();
                if (strgasconstant.matches("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.entergasconstantvalue), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else {
                    try {
                        // The gas constant multiplies all three results. The sample 287.0 per
                        // kilogram per kelvin gives joules, which the final division by 1000 turns
                        // into kilojoules.
                        dbgasconstant = Double.parseDouble(strgasconstant);
                        hesaplamamodu = true;
                    }
                            catch (Exception e) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidgasconstant), Toast.LENGTH_LONG).show();
                                hesaplamamodu = false;
                                return;
                            }

                }

                //edtisentrophicindex kontrolü yapalım
                final String strisentrophicindex = edtisentrophicindex.getText().toString();
                if (strisentrophicindex.matches("")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.enterisentrophicindex), Toast.LENGTH_LONG).show();
                    hesaplamamodu = false;
                    return;
                }
                else {
                    try {
                        // The isentropic index goes through the same formula as the polytropic
                        // one, so an index of 1 gives NaN here too.
                        dbisentrophicindex = Double.parseDouble(strisentrophicindex);
                        hesaplamamodu = true;
                    }
                    catch (Exception e) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.entervalidisentrophicindex), Toast.LENGTH_LONG).show();
                        hesaplamamodu = false;
                        return;
                    }

                }


                //if hesaplamamodu == true
                if (hesaplamamodu == true) {
                    //result formülü
                    Double isothermalcompression;
                    // Isothermal work is m·R·T1·ln(p2/p1)/1000. With the sample inputs: m·R·T1 =
                    // 1·287·320 = 91840, ln 5 ≈ 1.60944, and 91840 × 1.60944 / 1000 ≈ 147.81.
                    Double polytrophiccompression;
                    // Polytropic and isentropic work share one form:
                    // n/(n-1)·m·R·T1·((p2/p1)^((n-1)/n) − 1)/1000. For n = 1.2: 6 × 91840 ×
                    // (5^(1/6) − 1) ≈ 551040 × 0.30766 / 1000 ≈ 169.53. For k = 1.4: 3.5 × 91840 ×
                    // (5^0.2857 − 1) ≈ 321440 × 0.58382 / 1000 ≈ 187.66.
                    Double isentropiccompression;

                    // isothermal compression: Wthermal
                    isothermalcompression = ((dbmassofair * dbgasconstant * dbinitialtemperatureofair) *
                            Math.log(dbfinalpressure / dbinitialpressure)) / 1000;
                    //polytrophic compression: Wpolytrophic
                    polytrophiccompression = ((dbpoltrophicindex / (dbpoltrophicindex - 1)) *
                            dbmassofair * dbgasconstant * dbinitialtemperatureofair *
                            (Math.pow((dbfinalpressure / dbinitialpressure),
                                    ((dbpoltrophicindex - 1) / dbpoltrophicindex)) - 1)) / 1000;

                    //isentropic compression: Wisentropic
                    isentropiccompression = ((dbisentrophicindex / (dbisentrophicindex - 1)) *
                            dbmassofair * dbgasconstant * dbinitialtemperatureofair *
                            (Math.pow((dbfinalpressure / dbinitialpressure),
                                    ((dbisentrophicindex - 1) / dbisentrophicindex)) - 1)) / 1000;

                    //sonuçları ilgili sahalara yazdıralım
                    txtisothermalcompresult.setText(String.valueOf(isothermalcompression));
                    // String.valueOf prints the full double with no rounding or unit, so results
                    // can show many decimals, or Infinity or NaN in the edge cases above.
                    txtpolytrophiccompresult.setText(String.valueOf(polytrophiccompression));
                    txtisentrophiccompresult.setText(String.valueOf(isentropiccompression));
                }
            }

            });
            }
}
