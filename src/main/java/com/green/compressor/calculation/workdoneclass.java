/*
 * Computes the work terms of one reciprocating compressor cycle from five typed inputs on an
 * Android screen. onCreate loads the layout, finds the views and attaches two click handlers, one
 * filling sample values and one calculating. The calculate handler parses the fields in a fixed
 * order into fields of the class, stops at the first empty or unparsable field with a toast, then
 * derives the volume after compression and from it the suction, compression, delivery and net
 * work, and shows them in four text views.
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

public class workdoneclass extends Activity {

	private double pinumber = 3.14;

	/* UI ELEMANLARIN DEKLARASYONU */
	private EditText edtdisplacementofpiston, edtinitialpressure, edtinitialtemperatureair,
			edtpressureaftercomp, edtisentrophiccomp;

	/**
	 * The first button calculates; the second only writes sample values into the input fields.
	 */
	private Button btnworkrequiredcalculation, btnworkrequireddefault;

	private TextView txtworkfinishsuctionresult,txtworkfinishcompressionresult,txtworkfinishdeliveryresult,
		txtnetworkresult;

	/* DECLARATION */
	private int selectedid = 0, checked;
	/**
	 * Raised after each successful parse and cleared just before each early return.
	 */
	private Boolean hesaplamamodu = false;

	/**
	 * Parsed inputs, overwritten field by field on each press of calculate and read by the
	 * formulas at the end of that handler.
	 */
	private Double dbdisplacementofpiston,dbinitialpressure,dbinitialtempofair,dbpressureaftercompression,
		dbisentrophiccmopression;


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById lookups, which search this layout.
		setContentView(R.layout.workdonelayout);

		// Edit text deklarasyonu
		edtdisplacementofpiston = (EditText) findViewById(R.id.displacementofpiston);
		edtinitialpressure = (EditText) findViewById(R.id.initialpressure);
		edtinitialtemperatureair = (EditText) findViewById(R.id.initialtemperatureair);
		edtpressureaftercomp = (EditText) findViewById(R.id.pressureaftercompression);
		edtisentrophiccomp= (EditText) findViewById(R.id.isentrophiccompression);

		// Buton deklarasyonları
		btnworkrequiredcalculation = (Button) findViewById(R.id.compressorcalculate);
		btnworkrequireddefault = (Button) findViewById(R.id.workrequireddefaultbtn);


		// Textview için deklarasyon
		txtworkfinishsuctionresult=(TextView) findViewById(R.id.workfinishsuction);
		txtworkfinishcompressionresult=(TextView) findViewById(R.id.workfinishaircompressionresult);
		txtworkfinishdeliveryresult=(TextView) findViewById(R.id.workfinishairdeliveryresult);
		txtnetworkresult=(TextView) findViewById(R.id.networkresult);

		/* VARSAYILAN DEĞERLERİN ATANAMASI */
		btnworkrequireddefault.setOnClickListener(new View.OnClickListener() {
			// Sample values used in the worked numbers below: displacement 0.05, pressures 1.0 and
			// 10.0, temperature 305.0, index 1.4.
			public void onClick(View v) {
				edtdisplacementofpiston.setText("0.05");
				edtinitialpressure.setText("1.0");
				edtinitialtemperatureair.setText("305.0");
				edtpressureaftercomp.setText("10.0");
				edtisentrophiccomp.setText("1.4");
			}
		});

		/* HESAPLAMA BUTONUNUN İŞLEVİ */
		btnworkrequiredcalculation
				.setOnClickListener(new View.OnClickListener() {
					// Checks the five fields in screen order and returns at the first bad one,
					// leaving earlier results on screen unchanged.
					public void onClick(View v) {

						InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						inputMethodManager.toggleSoftInput(
								InputMethodManager.SHOW_IMPLICIT, 0); // toggle
						// soft
						// keyboard

						/*-- DISPLACEMENT OF PISTON START --*/
						String displacementtext = edtdisplacementofpiston.getText()
								.toString();
						// Only truly empty text is caught here; spaces reach parseDouble and
						// trigger the "valid value" toast.
						if (displacementtext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterdisplacementofpiston),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbdisplacementofpiston = Double.parseDouble(displacementtext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervaliddisplacementofpiston),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- DISPLACEMENT OF PISTON END --*/

						/*-- INITIAL PRESSURE CALCULATION START --*/
						String initialpresstext = edtinitialpressure.getText()
								.toString();
						if (initialpresstext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterinitialpressure),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbinitialpressure = Double.parseDouble(initialpresstext);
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

						/*-- INITIAL TEMPERATURE CALCULATION START --*/
						String initialtemptext = edtinitialtemperatureair.getText()
								.toString();
						if (initialtemptext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterinitialtemperature),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbinitialtempofair= Double.parseDouble(initialtemptext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidinitialtempertaure),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- INITIAL TEMPERATURE CALCULATION END --*/

						/*-- PRESSURE AFTER COMPRESSION CALCULATION START --*/
						String presaftercomptext = edtpressureaftercomp.getText()
								.toString();
						if (presaftercomptext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterpressureaftercompression),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbpressureaftercompression= Double.parseDouble(presaftercomptext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidpressureaftercompression),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- PRESSURE AFTER COMPRESSION CALCULATION END --*/

						/*-- ISENTROPHIC COMPRESSION CALCULATION START --*/
						String isentrophiccomptext = edtisentrophiccomp.getText()
								.toString();
						if (isentrophiccomptext.matches("")) {
							Toast.makeText(
									getApplicationContext(),
									getResources().getString(R.string.enterisentrophiccompression),
									Toast.LENGTH_LONG).show();
							hesaplamamodu = false;
							return;
						} else {
							try {
								dbisentrophiccmopression= Double.parseDouble(isentrophiccomptext);
								hesaplamamodu = true;
							} catch (Exception ex) {
								Toast.makeText(
										getApplicationContext(),
										getResources().getString(R.string.entervalidisentrophiccompression),
										Toast.LENGTH_LONG).show();
								hesaplamamodu = false;
								return;
							}
						}
						/*-- ISENTROPHIC COMPRESSION CALCULATION END --*/




						if (hesaplamamodu) {

							// Volume after compression V1·(p1/p2)^(5/7); the exponent is the
							// constant 5/7 = 1/1.4 and does not read the index field. Sample:
							// 0.05·0.1^(5/7) = 0.05·0.1931 ≈ 0.009654.
							Double dbvolumeaftercompression=dbdisplacementofpiston*
									Math.pow(dbinitialpressure/dbpressureaftercompression, 5.0/7.0);
							// Suction work p1·10^5·V1: 1.0·100000·0.05 = 5000 with the sample
							// values.
							Double dbworkfinishsuction=dbinitialpressure*Math.pow(10, 5)*dbdisplacementofpiston;
							// Delivery work p2·10^5·V2: 10.0·100000·0.009654 ≈ 9653.5.
							Double dbworkfinishdelivery=dbpressureaftercompression*Math.pow(10, 5)*dbvolumeaftercompression;
							// Compression work p1·10^5·V1·(1 − (p2/p1)^((k−1)/k))/(k−1); sample:
							// 5000·(1 − 1.9307)/0.4 ≈ −11633.8, negative because p2 > p1. An index
							// of 1 divides zero by zero and gives NaN.
							Double dbworkfinishcompression=(dbinitialpressure*Math.pow(10, 5)*dbdisplacementofpiston)*
									(1-Math.pow(dbpressureaftercompression/dbinitialpressure
									,(dbisentrophiccmopression-1)/dbisentrophiccmopression))/(dbisentrophiccmopression-1);
							// Negates compression and suction, adds delivery and divides by 1000:
							// (11633.8 + 9653.5 − 5000)/1000 ≈ 16.29 with the sample values.
							Double dbnetwork=(-dbworkfinishcompression+dbworkfinishdelivery-dbworkfinishsuction)/1000;



							// The three work terms are shown unscaled while the net value is
							// already divided by 1000; String.valueOf prints them unrounded.
							txtworkfinishsuctionresult.setText(String.valueOf(dbworkfinishsuction));
							txtworkfinishcompressionresult.setText(String.valueOf(dbworkfinishcompression));
							txtworkfinishdeliveryresult.setText(String.valueOf(dbworkfinishdelivery));
							txtnetworkresult.setText(String.valueOf(dbnetwork));

						}

					}
				});
	}
}
