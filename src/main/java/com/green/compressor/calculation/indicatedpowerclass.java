/*
 * Screen that computes the indicated power of a single-stage compressor from seven user-entered
 * values. onCreate inflates the layout, binds the views and registers two click handlers. One
 * handler fills every input with a sample set. The other reads the inputs in a fixed order and
 * stops at the first empty or unparsable one with a toast. When all seven parse, it evaluates the
 * polytropic work formula and writes the raw double into the result view. Parsed values live in
 * Double fields that only this handler writes.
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

public class indicatedpowerclass extends Activity
{
	/**
	 * Approximation of pi used in the swept-volume term, about 0.05% below Math.PI, so results
	 * come out slightly low.
	 */
	private double pinumber = 3.14;
	private int selectedid = 0;
	private Button btnworkrequiredcalculation;
	private Button btnworkrequireddefault;
	private int checked;
	
	private EditText edtdiametercylinder;
	private EditText edtstrokelenght;
	private EditText edtcompressorpressure;
	private EditText edtfinalpressureip;
	private EditText edtinitialtemperetureip;
	private EditText edtoperatingspeed;
	private EditText edtsystempolytrophicindex;
	
	private TextView txtindicatedpowerresult;
	/**
	 * Boxed values from the latest parse, null before the first calculate tap; every tap re-parses
	 * all fields before they are used, so an earlier tap's values never reach the formula.
	 */
	private Double dbdiameterofcylinder;
	private Double dbstrokelength;
	private Double dbcompresorpressure;
	private Double dbfinalpressure;
	private Double dbinitialtemperature;
	private Double dboperatingspeed;
	private Double dbsystempolytrophicindex;
	/**
	 * Set true after each successful parse and false just before each early return, so when the
	 * final check is reached every field has parsed.
	 */
	private Boolean hesaplamamodu = false;
	
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    // The layout must be set before the findViewById calls below, or they return null and the
	    // setOnClickListener calls fail.
	    setContentView(R.layout.indicatedpowerlayout);
	    
	    edtdiametercylinder = (EditText) findViewById(R.id.diametercylinder);
	    edtstrokelenght = (EditText) findViewById(R.id.strokelenght);
	    edtcompressorpressure = (EditText) findViewById(R.id.compressorpressure);
	    edtfinalpressureip = (EditText) findViewById(R.id.finalpressureip);
	    edtinitialtemperetureip = (EditText) findViewById(R.id.initialtemperatureip);
	    edtoperatingspeed = (EditText) findViewById(R.id.operatingspeed);
	    edtsystempolytrophicindex = (EditText) findViewById(R.id.systempolytrophicindex);
	    
	    btnworkrequiredcalculation = (Button) findViewById(R.id.compressorcalculate);
	    btnworkrequireddefault = (Button) findViewById(R.id.workrequireddefaultbtn);
	    
	    txtindicatedpowerresult = (TextView) findViewById(R.id.indicatedpowerresult);
	    
	    // Sample inputs: with them the calculate handler yields about 2.68 kW (traced at the
	    // setText call below).
	    btnworkrequireddefault.setOnClickListener(new View.OnClickListener() 
	    {
			
			public void onClick(View v) 
			{
				edtdiametercylinder.setText("0.15");
				edtstrokelenght.setText("0.2");
				edtcompressorpressure.setText("1.0");
				edtfinalpressureip.setText("10.0");
				edtinitialtemperetureip.setText("298.0");
				edtoperatingspeed.setText("150.0");
				edtsystempolytrophicindex.setText("1.3");
			}
		});
	    
	    btnworkrequiredcalculation.setOnClickListener(new View.OnClickListener() 
	    {
			
			public void onClick(View v) 
			{
				// toggleSoftInput flips the soft keyboard's visibility; the HIDE_IMPLICIT_ONLY
				// flag asks that a keyboard shown implicitly be hidden.
				InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
				
				
				String strdiameter = edtdiametercylinder.getText().toString();
				// matches("") is true only for a zero-length string; whitespace-only text passes
				// here, then fails in parseDouble and gets the "valid value" toast instead.
				if (strdiameter.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterdiameterofcylinder), Toast.LENGTH_LONG).show();
					hesaplamamodu = false;	
					return;
				}
				else
				{
					try
					{
						// parseDouble trims surrounding whitespace and accepts forms such as
						// "1e-1", "NaN" and "Infinity"; any failure lands in the catch, which
						// returns before later fields are read.
						dbdiameterofcylinder = Double.parseDouble(strdiameter);
						hesaplamamodu = true;
						
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervaliddiameterofcylinder), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				// Fields are checked in this order, so only the first failing field's message is
				// shown per tap.
				String strstroke = edtstrokelenght.getText().toString();
				if (strstroke.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterstrokelenght), Toast.LENGTH_LONG).show();	
					hesaplamamodu = false;	
					return;
				}
				else
				{
					try
					{
						dbstrokelength = Double.parseDouble(strstroke);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervalidstrokelenght), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				String strcompresorpressure = edtcompressorpressure.getText().toString();
				if (strcompresorpressure.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.entercompressorpressure), Toast.LENGTH_LONG).show();	
	    			hesaplamamodu = false;
	    			return;
				}
				else
				{
					try
					{
						dbcompresorpressure = Double.parseDouble(strcompresorpressure);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervalidcompressorpressure), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				String strfinalpressure = edtfinalpressureip.getText().toString();
				if (strfinalpressure.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterfinalpressure), Toast.LENGTH_LONG).show();	
					hesaplamamodu = false;
	    			return;
				}
				else
				{
					try
					{
						dbfinalpressure = Double.parseDouble(strfinalpressure);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervalidfinalpressure), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				String strinitialtemperature = edtinitialtemperetureip.getText().toString();
				if (strinitialtemperature.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enterinitialtemperature), Toast.LENGTH_LONG).show();	
					hesaplamamodu = false;
	    			return;
				}
				else
				{
					try
					{
						dbinitialtemperature = Double.parseDouble(strinitialtemperature);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervalidinitialtempertaure), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				String stroperatingspeed = edtoperatingspeed.getText().toString();
				if (stroperatingspeed.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.enteroperatingspeed), Toast.LENGTH_LONG).show();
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
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervalidoperatingspeed), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				String strpolytrophicindex = edtsystempolytrophicindex.getText().toString();
				if (strpolytrophicindex.matches("")) 
				{
					Toast.makeText(getApplicationContext(),getResources().getString(R.string.entersystempolytrophicindex), Toast.LENGTH_LONG).show();	
					hesaplamamodu = false;
	    			return;
				}
				else
				{
					try
					{
						dbsystempolytrophicindex = Double.parseDouble(strpolytrophicindex);
						hesaplamamodu = true;
					}
					catch(Exception e)
					{
						Toast.makeText(getApplicationContext(),getResources().getString(R.string.entervalidsystempolytrophicindex), Toast.LENGTH_LONG).show();	
	    				hesaplamamodu = false;
	    				return;
					}
				}
				
				// Every failing branch above has already returned, so this holds whenever
				// execution gets here.
				if(hesaplamamodu)
				{
					// swept volume of the cylinder
					Double Thesaplanacakkisım1d = Math.pow(dbdiameterofcylinder, 2) * pinumber * dbstrokelength / 4;
					// n/(n-1); with n = 1.3 this is 4.333, and with n = 1 the double division
					// gives Infinity rather than throwing.
					Double Thesaplanacakkisım2 = dbsystempolytrophicindex / (dbsystempolytrophicindex - 1);
					// (p2/p1)^((n-1)/n) - 1; with 10/1 and n = 1.3 the exponent is 0.2308 and the
					// term is 0.7013. A zero p1 makes the ratio Infinity.
					Double Thesaplanacakkisım3 = Math.pow(dbfinalpressure / dbcompresorpressure, (dbsystempolytrophicindex - 1) / dbsystempolytrophicindex) - 1; 
					// pressures are in bar (x 10^5 Pa), speed in rpm, result in kW
					Double Tindicatedpowersonuc = Thesaplanacakkisım2 * dbcompresorpressure * Math.pow(10, 5) * Thesaplanacakkisım1d * Thesaplanacakkisım3 * dboperatingspeed / 60 / 1000;
					// With the defaults: volume 0.0225*3.14*0.2/4 = 0.0035325, so 4.333 * 1e5 *
					// 0.0035325 * 0.7013 * 150/60/1000 ≈ 2.68. String.valueOf prints the full
					// double without rounding, and NaN or Infinity appear as text.
					txtindicatedpowerresult.setText(String.valueOf(Tindicatedpowersonuc));
				}
			}
		});
	}

}
