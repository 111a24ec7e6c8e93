/*
 * Computes body mass index from a height in centimetres and a weight in kilograms, then shows it
 * with a category and a reference table. onCreate binds the two input fields, the result view and
 * the button to one listener. A click checks both fields for empty or non-numeric text, shows a
 * dialog and stops at the first problem, then divides weight by the square of height in metres and
 * writes the report.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class BMI extends Activity {
	private TextView LengthEditText, WeightEditText, result_Data;

	/**
	 * Replaced by the field text on each click, before any calculation.
	 */
	String Length_Str = "2000", Weight_Str = "10";
	float Length_float = (float) 2000.00, Weight_float = (float) 10.00;
	int InputType = 0;

	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(25);

			switch (v.getId()) {
			case R.id.BMI_DateExtractionBtn:
				try {

					Length_Str = LengthEditText.getText().toString().trim();
					Weight_Str = WeightEditText.getText().toString().trim();

					if (Length_Str.equals("")) {
						MessageBox("Error", " The value is not entered.   ");
						return;
					} else if (Weight_Str.equals("")) {
						MessageBox("Error", " The value is not entered.   ");
						return;
					} else {
						try {
							Length_float = Float.parseFloat(Length_Str);
							Weight_float = Float.parseFloat(Weight_Str);

						} catch (Exception e) {
							MessageBox(
									"Error",
									"The input value is not in numbers.\nPlease check and try again.  ");
							return;
						}
					}

					// Height is converted to metres first, so 170 cm and 65 kg give 65 / (1.7 ×
					// 1.7) ≈ 22.49. Float division means a height of 0 yields Infinity or NaN
					// rather than an exception, and both fall through to "Obesity" below.
					float BMI_Value = (Weight_float)
							/ ((Length_float / 100) * (Length_float / 100));

					String Result_Str = "";
					// Bounds are tested in ascending order, so each value lands in the first band
					// it is below; exactly 25.0 is "Overweight" and 22.49 is "Normal".
					if (BMI_Value < 18.50) {
						Result_Str = "Underweight";
					} else if (BMI_Value < 25.00) {
						Result_Str = "Normal";
					} else if (BMI_Value < 30.00) {
						Result_Str = "Overweight";
					} else
						Result_Str = "Obesity";

					String str = "";
					// The entered text is echoed as typed, while the BMI is rounded to two places.
					str += String.format("[ Height : %scm, Weight : %skg ]\n\n",
							Length_Str, Weight_Str);
					str += String.format("BMI : [ %.2f ]\n", BMI_Value);
					str += String.format("[ %s ]\n\n", Result_Str);
					str += "[  Below 18.5  ]  -    Underweight\n";
					str += "[   18.5\u201324.9   ]  -        Normal\n";
					str += "[   25.0\u201329.9   ]  -  Overweight\n";
					str += "[ 30.0 and Above ]  -  Obesity";

					result_Data.setText(str);

				} catch (ActivityNotFoundException e) {
				}
				break;

			}
		}
	};

	/**
	 * Pressing the single button only dismisses the dialog.
	 */
	public void MessageBox(String title, String message) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(title);
		ad.setMessage(message);
		ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		ad.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmi);

		// 광고
		AdView adView = (AdView) this
				.findViewById(R.id.adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		LengthEditText = (EditText) findViewById(R.id.LengthEditText);
		WeightEditText = (EditText) findViewById(R.id.WeightEditText);
		result_Data = (TextView) findViewById(R.id.DateResult_TextView);
		result_Data.setText("");

		findViewById(R.id.BMI_DateExtractionBtn)
				.setOnClickListener(mClickListener);
	}
}
