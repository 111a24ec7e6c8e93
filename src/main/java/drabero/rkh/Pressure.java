/*
 * Converts a pressure typed as text into fourteen units and shows them as an aligned list.
 * onCreate fills the spinner with unit labels and attaches the click listener to the button. On
 * click, the listener normalizes the input to atmospheres using the selected unit's per-atmosphere
 * factor, then multiplies by each factor to get every unit. Empty or unparsable input opens a
 * dialog through MessageBox instead of updating the result view.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class Pressure extends Activity {

	private Spinner spinner;

	// 필요한 정보 선언

	Intent intent;
	ArrayList<String> list;
	private ArrayAdapter<String> adapter;

	private TextView result;
	private TextView result_Unit;

	/**
	 * Shared by the button registered in onCreate; the result and spinner fields must already be
	 * set there before a click arrives.
	 */
	View.OnClickListener mClickListener = new View.OnClickListener() {

		public void onClick(View v) {


			// Vibrates for 25 milliseconds as touch feedback on every click, including clicks with
			// invalid input.
			Vibrator myVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			myVibrator.vibrate(25);

			// These zero defaults are never displayed, since a parse failure returns before the
			// formatting step.
			Double valueAtm = 0.0;
			Double valuePa = 0.0;
			Double valueHPa = 0.0;
			Double valueKPa = 0.0;
			Double valueMPa = 0.0;
			Double valueDyne = 0.0;
			Double valueMb = 0.0;
			Double valueBar = 0.0;
			Double valueKgf = 0.0;
			Double valuePsi = 0.0;
			Double valueMmHg = 0.0;
			Double valueInchHg = 0.0;
			Double valueMmH2O = 0.0;
			Double valueInchH2O = 0.0;

			TextView Length_EditText = (TextView) findViewById(R.id.Length_EditText);
			// Trimming makes whitespace-only input count as empty, so it gets the "not entered"
			// message rather than the parse error.
			String InputStr = Length_EditText.getText().toString().trim();

			if (InputStr.equals("")) {
				MessageBox("Error", " The value to be converted has not been entered.\nPlease check and try again.  ");
			} else {

				double doubleValue;

				// Non-numeric text makes parseDouble throw, which the catch below turns into an
				// error dialog.
				try{
					// Scaled by 1E7 to work in finer units; divided back out when displayed
					doubleValue = Double.parseDouble(InputStr) * 10000000;

					// The position indexes the label list built in onCreate, so the case order
					// here must match that list's order exactly.
					int spinnerPosition =  spinner.getSelectedItemPosition();

					// Normalize the input to atmospheres
					switch(spinnerPosition){
					// Each divisor is how many of that unit make one atmosphere; for example,
					// input 1 in Pa (position 1) gives 1E7 / 101325 ≈ 98.692, which is 1E7 times
					// the atm value.
					case 0 : doubleValue = doubleValue/1;break;
					case 1 : doubleValue = doubleValue/101325;break;
					case 2 : doubleValue = doubleValue/1013.25;break;
					case 3 : doubleValue = doubleValue/101.325;break;
					case 4 : doubleValue = doubleValue/0.101325;break;
					case 5 : doubleValue = doubleValue/1013250;break;
					case 6 : doubleValue = doubleValue/1013.25;break;
					case 7 : doubleValue = doubleValue/1.01325;break;
					case 8 : doubleValue = doubleValue/1.033227;break;
					case 9 : doubleValue = doubleValue/14.696;break;
					case 10 : doubleValue = doubleValue/760;break;
					case 11 : doubleValue = doubleValue/29.92126;break;
					case 12 : doubleValue = doubleValue/10332.2676;break;
					case 13 : doubleValue = doubleValue/406.782188;break;
					}

					// Multiplying back by the same factors restores the input unit exactly up to
					// rounding: 98.692 × 101325 = 1E7, shown as 1.000000 Pa after the division by
					// 1E7. hPa and mb share the factor 1013.25, so they always print the same
					// number.
					valueAtm = doubleValue ;
					valuePa = doubleValue* 101325;
					valueHPa = doubleValue* 1013.25;
					valueKPa = doubleValue* 101.325;
					valueMPa = doubleValue* 0.101325;
					valueDyne = doubleValue* 1013250;
					valueMb = doubleValue* 1013.25;
					valueBar = doubleValue* 1.01325;
					valueKgf= doubleValue* 1.033227;
					valuePsi= doubleValue* 14.696;
					valueMmHg = doubleValue* 760;
					valueInchHg= doubleValue* 29.92126;
					valueMmH2O= doubleValue* 10332.2676;
					valueInchH2O= doubleValue* 406.782188;

				}
				catch(Exception e){
					MessageBox("Error", " There is an error in the entered value.\nPlease check and try again.  ");
					return;
				}

				// Only the convert button's id produces output.
				switch (v.getId()) {

				case R.id.Length_Btn : {
					try {
						// 정보를 선언


						result.setText("");
						String GetResult = "";

						GetResult += "\n\n\n";


						// Each line is the value to six decimals, followed by its label
						// right-aligned in a 22-character field.
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueAtm/10000000) ,"             (atm)") + "\n"; 
						GetResult += String.format("%s%22s","" + String.format("%.6f", valuePa/10000000) ,"                (Pa)") + "\n"; 
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueHPa/10000000) ,"             (hPa)") + "\n"; 
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueKPa/10000000) ,"             (kPa)") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueMPa/10000000) ,"            (MPa)") + "\n";
						// This row uses a 20-character field instead of 22.
						GetResult += String.format("%s%20s","" + String.format("%.6f", valueDyne/10000000) ,"(dyne/cm"+ "\u00B2" + ")" ) + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueMb/10000000) ,"               (mb)") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueBar/10000000) ,"              (bar)") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueKgf/10000000) ,"    (kgf/cm" + "\u00B2" + ")") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valuePsi/10000000) ,"              (psi)") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueMmHg/10000000) ,"       (mmHg)") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueInchHg/10000000) ,"    (inchHg)") + "\n";
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueMmH2O/10000000) ,"  (mmH" + "\u2082"+"O)") + "\n";
						// The last row ends with a blank line after it.
						GetResult += String.format("%s%22s","" + String.format("%.6f", valueInchH2O/10000000) ,"(inchH" + "\u2082"+"O)") + "\n\n";

						result.setText(GetResult);


					} catch (ActivityNotFoundException e) {
					}

					break;
				}
				}

			}


			return;

		}
	};

	/**
	 * Shows a modal alert whose single button only dismisses it; the caller continues without
	 * waiting for the user.
	 */
	public void MessageBox(String title, String message)
	{
		AlertDialog.Builder ad = new AlertDialog.Builder(this);

		ad.setTitle(title);
		ad.setMessage(message);
		ad.setPositiveButton("YES",new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});

		ad.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		// 전체 화면을 나타내는 layout을 셋팅합니다.
		setContentView(R.layout.pressure);

		// Requests an ad for the banner in the layout; the conversion does not depend on it.
		AdView adView = (AdView) findViewById(R.id.adView);

		// AdRequest 객체를 생성합니다.
		AdRequest adRequest = new AdRequest();

		adView.loadAd(adRequest);

		result = (TextView)findViewById(R.id.Length_TextView);
		result.setText("");

		spinner = (Spinner)findViewById(R.id.Length_Spinner);

		// The label order is the unit index that the listener's switch and output rows follow;
		// adding or reordering a unit means changing all three together.
		list = new ArrayList();
		list.add("(atm)");
		list.add("(Pa)");
		list.add("(hPa)");
		list.add("(kPa)");
		list.add("(MPa)");
		list.add("(dyne/cm" + "\u00B2" + ")" );

		list.add("(mb)");
		list.add("(bar)");
		list.add("(kgf/cm" + "\u00B2" + ")" );
		list.add("(psi)");
		list.add("(mmHg)");

		list.add("(inchHg)");
		list.add("(mmH" + "\u2082"+"O)");
		list.add("(inchH" + "\u2082"+"O)");


		adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, list);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(adapter);
		// Atmospheres is the default input unit.
		spinner.setSelection(0);


		View btn01 = findViewById(R.id.Length_Btn);
		btn01.setOnClickListener(mClickListener);


	}
}
