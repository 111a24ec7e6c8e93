/*
 * Converts a number typed into a text field from a chosen data-size unit into bits, bytes, KB, MB,
 * GB and TB, and shows all six results in a text view. onCreate builds the screen, fills the unit
 * spinner and attaches the click listener to the convert button. On a click, the listener parses
 * the input and normalizes it to megabytes, then multiplies back out to each unit and formats the
 * results. Empty or unparsable input shows a dialog through MessageBox instead.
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

public class DataAmount extends Activity {
	private Spinner spinner;
	private TextView result;
	private TextView result_Unit;
	private ArrayAdapter<String> adapter;
	Intent intent;
	ArrayList<String> list;

	/**
	 * Vibrates briefly on every click, even when the input turns out to be empty or invalid.
	 */
	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(25);

			double value, value_bit, value_B, value_KB, value_MB, value_GB, value_TB;
			TextView Length_EditText = (TextView) findViewById(R.id.Length_EditText);
			String InputStr = Length_EditText.getText().toString().trim();
			if (InputStr.equals("")) {
				MessageBox("Error"," The value to be converted has not been entered.\n"+ "Please check and try again.  ");
			} else {			
				try {
					// The input is scaled by 1E7 and converted to MB as the common base unit
					value = Double.parseDouble(InputStr)*(1E+7);
					// Spinner positions follow the label order added in onCreate, so reordering
					// that list changes which divisor applies.
					switch (spinner.getSelectedItemPosition()) {
					case 0:
						value = value / (8.0*1024.0*1024.0); //bit
						break;
					case 1:
						value = value / (1024.0*1024.0); //Byte
						break;
					case 2:
						value = value / 1024.0; //KB
						break;
					case 3:
						value = value / 1.0; //MB
						break;
					case 4:
						// 0.000977 and 9.537e-07 approximate 1/1024 and 1/1048576, so GB and TB
						// inputs and outputs carry a small rounding error.
						value = value / 0.000977; //GB
						break;
					case 5:
						value = value / 9.537e-07; //TB
						break;
					default:
						break;
					}
					// Worked case: input 1 with KB selected gives 1E7/1024 = 9765.625, so value_KB
					// = 1E7 and value_B = 1024E7, which print as 1.000000 and 1024.000000 after
					// the 1E7 divide.
					value_TB = value * 9.537e-07; //TeraByte
					value_GB = value * 0.000977; //GigaByte
					value_MB = value * 1.0; //MByte
					value_KB = value * 1024.0; //KB
					value_B = value * (1024.0*1024.0); //B
					value_bit = value * (8.0*1024.0*1024.0); //bit
				} catch (Exception e) {
					MessageBox("Error"," There is an error in the entered value.\n" + "Please check and try again.  ");
					return;
				}		

				// Output is written only when the click comes from Length_Btn, the one view given
				// this listener.
				switch (v.getId()) {
				case R.id.Length_Btn:
					try {
						result.setText("");
						String str = "";
						str += "\n\n\n";
						// Each number is printed with six decimals, followed by its unit label
						// right-aligned in a fixed-width field.
						str += String.format("%s%24s", String.format("%.6f", value_bit / 1E+7), "(bit)") + "\n";		
						str += String.format("%s%25s", String.format("%.6f", value_B / 1E+7), "(B)") + "\n";			
						str += String.format("%s%22s", String.format("%.6f", value_KB / 1E+7), " (KB)") + "\n";		
						str += String.format("%s%22s", String.format("%.6f", value_MB / 1E+7), "(MB)") + "\n";							
						str += String.format("%s%22s", String.format("%.6f", value_GB / 1E+7), " (GB)") + "\n";
						str += String.format("%s%22s", String.format("%.6f", value_TB / 1E+7), "  (TB)") + "\n\n";				
						result.setText(str);		
					} catch (ActivityNotFoundException e) {}
					break;
				default:
					break;
				}
			}						
		}
	};

	/**
	 * Shows a titled message with a single button whose handler is empty, so pressing it only
	 * dismisses the dialog.
	 */
	public void MessageBox(String sTitle, String sMessage) {
		AlertDialog.Builder ad;
		ad = new AlertDialog.Builder(this);
		ad.setTitle(sTitle);
		ad.setMessage(sMessage);
		ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		ad.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dataamount);

		AdView adView = (AdView)findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		result = (TextView) findViewById(R.id.Length_TextView);
		result.setText("");
		spinner = (Spinner) findViewById(R.id.Length_Spinner);
		list = new ArrayList<String>();
		list.add("(bit)");
		list.add("(B)");
		list.add("(KB)");
		list.add("(MB)");
		list.add("(GB)");
		list.add("(TB)");
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Index 3 is "(MB)", the default source unit.
		spinner.setSelection(3);
		findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}
}
