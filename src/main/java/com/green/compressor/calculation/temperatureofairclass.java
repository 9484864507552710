/*
 * Calculates a compressor's outlet air temperature for isothermal, polytropic and isentropic
 * compression from six typed inputs, inside one Android screen. onCreate loads the layout, looks
 * up the fields, buttons and result views, and attaches two click handlers. One handler fills the
 * fields with sample values. The other parses the fields in a fixed order into fields of the
 * class, stops at the first empty or unparsable one with a toast, and otherwise writes the results
 * into four text views. Nothing is computed until the calculate button is pressed.
 */
package com.green.compressor.calculation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

//The Temperature of Air Calculation Class
public class temperatureofairclass extends Activity {

	private double pinumber = 3.14;

	/* UI ELEMANLARIN DEKLARASYONU */
	private EditText edtinitialpressure, edtfinalpressure, edtoperatingspeed,
			edtinletairtemperature, edtpolytrophicindex, edtisentrophicindex;

	/**
	 * The first button runs the calculation; the second only fills the input fields with sample
	 * values.
	 */
	private Button btnworkrequiredcalculation, btnworkrequireddefault;

	/**
	 * Result views, written only by the calculate handler after all six inputs have parsed.
	 */
	private TextView txttemperatureofairresult,txtisentrophiccomptempresult,txtpolytrophiccomptempresult,
		txtisotrophiccomptempresult;

	/* DECLARATION */
	private int selectedid = 0, checked;
	/**
	 * Set true after each successful parse and false just before each early return.
	 */
	private Boolean hesaplamamodu = false;

	/**
	 * Parsed inputs kept on the activity so the formulas below can read them; a click overwrites
	 * them in field order, and a value parsed before a later field fails stays from that click.
	 */
	private Double dbinitialpressure,dbfinalpressure,dboperatingspeed,dbinletairtemperature,dbpolytrophicindexofair,
		dbisentrophicindex;


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.temperatureair);

		// Edit text deklarasyonu
		edtinitialpressure = (EditText) findViewById(R.id.initialpressure);
		edtfinalpressure = (EditText) findViewById(R.id.finalpressure);
		edtoperatingspeed = (EditText) findViewById(R.id.operatingspeed);
		edtinletairtemperature = (EditText) findViewById(R.id.inletairtemperature);
		edtpolytrophicindex = (EditText) findViewById(R.id.polytrophicindexofair);
		edtisentrophicindex = (EditText) findViewById(R.id.isentrophicindex);

		// Buton deklarasyonları
		btnworkrequiredcalculation = (Button) findViewById(R.id.compressorcalculate);
		btnworkrequireddefault = (Button) findViewById(R.id.workrequireddefaultbtn);


		// Textview için deklarasyon
		txttemperatureofairresult=(TextView) findViewById(R.id.temperatureofairresult);
		txtisentrophiccomptempresult=(TextView) findViewById(R.id.isentrophiccomptempresult);
		txtpolytrophiccomptempresult=(TextView) findViewById(R.id.polytrophiccomptempresult);
		txtisotrophiccomptempresult=(TextView) findViewById(R.id.isotrophiccomptempresult);


		/* VARSAYILAN DEĞERLERİN ATANAMASI */
		btnworkrequireddefault.setOnClickListener(new View.OnClickListener() {
			// Sample inputs: pressures 1.0 and 10.0, speed 150.0, inlet temperature 305.0,
			// polytropic index 1.3, isentropic index 1.4; they feed the worked numbers below.
			public void onClick(View v) {
				edtinitialpressure.setText("1.0");
				edtfinalpressure.setText("10.0");
				edtoperatingspeed.setText("150.0");
				edtinletairtemperature.setText("305.0");
				edtpolytrophicindex.setText("1.3");
				edtisentrophicindex.setText("1.4");
			}
		});

		/* HESAPLAMA BUTONUNUN İŞLEVİ */
		btnworkrequiredcalculation
				.setOnClickListener(new View.OnClickListener() {
					// Validates the six fields top to bottom and returns at the first problem, so
					// only one toast shows per press and the results keep their old text.
					public void onClick(View v) {

						// Runs before validation, so the keyboard toggles even when an input is
						// then rejected.
						InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMethodManager.toggleSoftInput(
								InputMethodManager.SHOW_IMPLICIT, 0); // toggle
						// soft
						// keyboard

						/*-- INITIAL PRESSURE CALCULATION START --*/
						String initialpressuretext = edtinitialpressure.getText()
								.toString();
						// matches("") is true only for empty text; a field of spaces gets past
						// this check, fails in parseDouble and shows the "valid value" message
						// instead.
						if (initialpressuretext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterinitialpressure),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								// parseDouble trims spaces and accepts forms such as "1e0"; a
								// NumberFormatException is caught below.
								dbinitialpressure = Double.parseDouble(initialpressuretext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidinitialpressure),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- INITIAL PRESSURE CALCULATION END --*/

						/*-- FINAL PRESSURE CALCULATION START --*/
						String finalpressuretext = edtfinalpressure.getText()
								.toString();
						if (finalpressuretext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterfinalpressure),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbfinalpressure = Double.parseDouble(finalpressuretext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidfinalpressure),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- FINAL PRESSURE CALCULATION END --*/

						/*-- OPERATING SPEED CALCULATION START --*/
						String operatingspeedtext = edtoperatingspeed.getText()
								.toString();
						if (operatingspeedtext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enteroperatingspeed),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dboperatingspeed = Double.parseDouble(operatingspeedtext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidoperatingspeed),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- OPERATING SPEED CALCULATION END --*/

						/*-- INLET AIR TEMPERATURE CALCULATION START --*/
						String inletairtemperaturetext = edtinletairtemperature.getText()
								.toString();
						if (inletairtemperaturetext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterinletairtemperature),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbinletairtemperature= Double.parseDouble(inletairtemperaturetext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidinletairtemperature),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- INLET AIR TEMPERATURE CALCULATION END --*/

						/*-- POLYTROPHIC INDEX CALCULATION START --*/
						String polytrophicindextext = edtpolytrophicindex.getText()
								.toString();
						if (polytrophicindextext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterpolytrophicindex),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbpolytrophicindexofair= Double.parseDouble(polytrophicindextext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidpolytrophicindex),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- POLYTROPHIC INDEX CALCULATION END --*/

						/*-- ISENTROPHIC INDEX CALCULATION START --*/
						String isentrophicindextext = edtisentrophicindex.getText()
								.toString();
						if (isentrophicindextext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterisentrophicindex),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbisentrophicindex= Double.parseDouble(isentrophicindextext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidisentrophicindex),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- ISENTROPHIC INDEX CALCULATION END --*/




						if (hesaplamamodu) {

							// Outlet temperature T1·(p2/p1)^((n−1)/n) with the polytropic index;
							// with the sample values, 305·10^(0.3/1.3) = 305·1.701 ≈ 518.9.
							Double dbtemperaturereq=dbinletairtemperature*Math.pow(dbfinalpressure/dbinitialpressure,
									(dbpolytrophicindexofair-1)/dbpolytrophicindexofair);
							// Same formula with the isentropic index: 305·10^(0.4/1.4) = 305·1.931
							// ≈ 588.9 with the sample values.
							Double dbisentrophiccomptemp=dbinletairtemperature*Math.pow(dbfinalpressure/dbinitialpressure,
									(dbisentrophicindex-1)/dbisentrophicindex);
							Double dbpolytrophiccompretemp=dbinletairtemperature*Math.pow(dbfinalpressure/dbinitialpressure,
									(dbpolytrophicindexofair-1)/dbpolytrophicindexofair);


							// String.valueOf prints the full double without rounding; an initial
							// pressure of zero or an index of zero gives Infinity or NaN, not an
							// exception, since all the maths is in doubles.
							txttemperatureofairresult.setText(String.valueOf(dbtemperaturereq));
							txtisentrophiccomptempresult.setText(String.valueOf(dbisentrophiccomptemp));
							txtpolytrophiccomptempresult.setText(String.valueOf(dbpolytrophiccompretemp));
							// Isothermal compression keeps the temperature, so this view shows the
							// inlet temperature as entered, e.g. 305.0.
							txtisotrophiccomptempresult.setText(String.valueOf(dbinletairtemperature));

						}

					}
				});
	}
}
