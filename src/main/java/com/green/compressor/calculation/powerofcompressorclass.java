/*
 * Screen that computes the total power of a two-stage compressor with intercooling from nine
 * user-entered values. onCreate binds the views and registers a button that fills sample inputs
 * and a button that calculates. The calculate handler parses each field into a Double field in a
 * fixed order and returns with a toast at the first empty or unparsable one. When all nine parse,
 * it adds the first-stage work to the second-stage work and scales by speed. For the second stage
 * it uses the air volume after the intercooler, derived from the ideal-gas relation. The result is
 * written to the text view as a raw double.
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

public class powerofcompressorclass extends Activity
{
	private Button btncalculation;
	private Button btndefault;
	private int checked;
	
	private EditText editatmpressureofair;
	private EditText editinitialtemp;
	private EditText editpressaftercomp;
	private EditText editfinalpressaftercomp;
	private EditText edittempaftercooling;
	private EditText editdiameterofcly;
	private EditText editstrokeofcylinder;
	private EditText editpolytrophic;
	private EditText editoperatingspeed;
	
	private TextView txtpowerofcompresult;
	
	/**
	 * Approximation of pi for the swept volume, about 0.05% below Math.PI.
	 */
	private double pinumber = 3.14;
	private int selectedid = 0;
	private double gasconstant = 287;
	
	/**
	 * Latest successfully parsed inputs, null until the first calculate tap; all nine are
	 * re-parsed on every tap before the formula reads them.
	 */
	private Double dbatmpressureofair;
	private Double dbinitialtemp;
	private Double dbpressureaftercomp;
	private Double dbfinalpress;
	private Double dbtempaftercooling;
	private Double dbdiameterofcyl;
	private Double dbstrokeofcly;
	private Double dbpolytrophic;	
	private Double dboperatingspeed;
	
	/**
	 * True after each successful parse and false just before each early return, so it is true
	 * whenever the final check is reached.
	 */
	private Boolean hesaplamamodu = false;
	
	protected void onCreate(Bundle saveInstanceState)
	{
		super.onCreate(saveInstanceState);
		// Must run before the findViewById calls, which otherwise return null.
		setContentView(R.layout.powerofcompressorlayout);
		editatmpressureofair = (EditText) findViewById(R.id.atmpressureofairedt);
		editinitialtemp = (EditText) findViewById(R.id.pofcinitialtempedt);
		editpressaftercomp = (EditText) findViewById(R.id.pofcpressaftercompedt);
		editfinalpressaftercomp = (EditText) findViewById(R.id.pofcfinalpressaftercompedt);
		edittempaftercooling = (EditText) findViewById(R.id.pofctempaftercoolingedt);
		editdiameterofcly = (EditText) findViewById(R.id.pofcdiameterofcylinderedt);
		editstrokeofcylinder = (EditText) findViewById(R.id.pofcstrokeofcylinderedt);
		editpolytrophic = (EditText) findViewById(R.id.pofcpolytropicedt);
		editoperatingspeed = (EditText) findViewById(R.id.pofcoperatingspeededt);
		btncalculation = (Button) findViewById(R.id.pofccalculatebtn);
		btndefault = (Button) findViewById(R.id.pofcdefaultbtn);
		txtpowerofcompresult = (TextView) findViewById(R.id.pofcresulttxt);
		
		// Sample inputs: 1 bar intake, 10 bar after the first stage, 60 bar final, 293 K intake
		// and 303 K after cooling. With them the calculate handler gives about 10.72 kW (traced at
		// the setText call below).
		btndefault.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View v) 
			{
				editatmpressureofair.setText("1.0");
				editinitialtemp.setText("293.0");
				editpressaftercomp.setText("10.0");
				editfinalpressaftercomp.setText("60.0");
				edittempaftercooling.setText("303.0");
				editdiameterofcly.setText("0.16");
				editstrokeofcylinder.setText("0.2");
				editpolytrophic.setText("1.3");
				editoperatingspeed.setText("300");				
			}
		});
		btncalculation.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View v) 
			{
				// toggleSoftInput flips keyboard visibility, with HIDE_IMPLICIT_ONLY asking to
				// hide a keyboard that was shown implicitly.
				InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

				
				String stratmpressureofair = editatmpressureofair.getText().toString();
				// matches("") catches only zero-length text; a whitespace-only entry fails in
				// parseDouble and takes the catch branch.
				if (stratmpressureofair.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						// parseDouble trims whitespace and accepts "NaN" and "Infinity", which
						// pass validation and carry through the arithmetic.
						dbatmpressureofair = Double.parseDouble(stratmpressureofair);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String strinitialtemp = editinitialtemp.getText().toString();
				if (strinitialtemp.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dbinitialtemp = Double.parseDouble(strinitialtemp);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				// The final pressure is read before the intermediate pressure, so when both are
				// invalid the final-pressure field is the one that stops the handler.
				String strfinalpressaftercomp = editfinalpressaftercomp.getText().toString();
				if (strfinalpressaftercomp.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dbfinalpress = Double.parseDouble(strfinalpressaftercomp);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String strpressaftercomp = editpressaftercomp.getText().toString();
				if (strpressaftercomp.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dbpressureaftercomp = Double.parseDouble(strpressaftercomp);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String strtempaftercooling = edittempaftercooling.getText().toString();
				if (strtempaftercooling.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dbtempaftercooling = Double.parseDouble(strtempaftercooling);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String strditameterofcly = editdiameterofcly.getText().toString();
				if (strditameterofcly.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dbdiameterofcyl = Double.parseDouble(strditameterofcly);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String strstrokeofcly = editstrokeofcylinder.getText().toString();
				if (strstrokeofcly.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dbstrokeofcly = Double.parseDouble(strstrokeofcly);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String strpolytrophic = editpolytrophic.getText().toString();
				if (strpolytrophic.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						// This is the polytropic index n. A value of 1 makes n/(n-1) Infinity, and
						// 0 makes the exponent (n-1)/n non-finite; neither throws.
						dbpolytrophic = Double.parseDouble(strpolytrophic);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}
				String stroperatingspeed = editoperatingspeed.getText().toString();
				if (stroperatingspeed.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;						
				}
				else
				{
					try
					{
						dboperatingspeed = Double.parseDouble(stroperatingspeed);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
						return;
					}
					
				}				
				if(hesaplamamodu)
				{
					// swept volume of the first stage cylinder
					Double Thesaplanacakkisım1d = Math.pow(dbdiameterofcyl, 2) * pinumber * dbstrokeofcly/4;
					// numerator of the volume entering the second stage after intercooling
					Double Thesaplanacakkisım1 = dbatmpressureofair * Thesaplanacakkisım1d * dbtempaftercooling;
					// Denominator T1 * p2. With the defaults 293 * 10 = 2930; a zero intake
					// temperature or intermediate pressure makes the next quotient Infinity or
					// NaN.
					Double Thesaplanacakkisım2 = dbinitialtemp * dbpressureaftercomp;
					// Second-stage intake volume V2 = p1*V1*T3/(T1*p2), the same mass of air at
					// the intermediate pressure and cooled temperature. With the defaults
					// 1*0.0040192*303/2930 ≈ 0.000416 m³.
					Double Thesaplanacakkisım3 = Thesaplanacakkisım1 / Thesaplanacakkisım2;
					// n/(n-1), 4.333 for n = 1.3, shared by both stage terms.
					Double Thesaplanacakkisım4 = dbpolytrophic / (dbpolytrophic - 1);
					// Intake pressure converted from bar to pascals.
					Double Thesaplanacakkisım5 = dbatmpressureofair * Math.pow(10, 5);
					// p1*V1 in joules; with the defaults 1e5 * 0.0040192 = 401.92.
					Double Thesaplanacakkisım6 = Thesaplanacakkisım5 * Thesaplanacakkisım1d;
					// First-stage ratio term (p2/p1)^((n-1)/n): 10^0.2308 ≈ 1.7013 with the
					// defaults.
					Double Thesaplanacakkisım7 = Math.pow((dbpressureaftercomp / dbatmpressureofair), (dbpolytrophic - 1) / dbpolytrophic);
					// Second-stage ratio term (p3/p2)^((n-1)/n): 6^0.2308 ≈ 1.5121 with the
					// defaults.
					Double Thesaplanacakkisım8 = Math.pow((dbfinalpress / dbpressureaftercomp), (dbpolytrophic - 1) / dbpolytrophic);
					// sum of both stages; speed in rpm, result in kW
					Double Tpowerofcompresult = Thesaplanacakkisım4 * (Thesaplanacakkisım6 * (Thesaplanacakkisım7 - 1) + dbpressureaftercomp * Math.pow(10, 5) * Thesaplanacakkisım3 * (Thesaplanacakkisım8 - 1)) * dboperatingspeed / 60000;

					// Defaults trace: stage 1 gives 401.92 * 0.7013 ≈ 281.9, stage 2 gives 1e6 *
					// 0.000416 * 0.5121 ≈ 212.8, and 4.333 * 494.7 * 300/60000 ≈ 10.72. The text
					// shows the unrounded double.
					txtpowerofcompresult.setText(String.valueOf(Tpowerofcompresult));
				}								
			}
		});
	}
}
