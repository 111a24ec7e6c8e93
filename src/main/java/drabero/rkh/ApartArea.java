/*
 * Converts an area typed into one text field between square metres and pyeong, with one button for
 * each direction. onCreate loads the ad banner, looks up the field and the result view, and
 * attaches the shared click listener, which has to happen before any click can be handled. Each
 * click vibrates briefly, reads and validates the text, multiplies it by a fixed factor, and
 * writes the entered and converted values to the result view. Bad input opens a dialog instead and
 * leaves the previous result in place.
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

public class ApartArea extends Activity {
	private TextView AreaEditText, result_Data;

	String Area_Str = "24";
	/**
	 * Both fields are overwritten on every click before they are used, so these initial values
	 * never reach the display.
	 */
	float Area_Float = (float) 24.0;
	int InputType = 0;

	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(25);

			switch (v.getId()) {
			case R.id.Area1_Btn:
				try {

					Area_Str = AreaEditText.getText().toString().trim();

					// trim() runs first, so input made only of spaces also counts as not entered.
					if (Area_Str.equals("")) {
						MessageBox("Error", " The value is not entered.   ");
						// The dialog does not block, so this return is what stops the conversion
						// from running on the old value.
						return;
					} else {
						try {
							Area_Float = Float.parseFloat(Area_Str);

						} catch (Exception e) {
							MessageBox(
									"Error",
									"The input value is not in numbers.\nPlease check and try again.  ");
							return;
						}
					}

					// Multiplies square metres by 0.3025 to get pyeong, e.g. 24 gives 7.26, which
					// the %.2f below shows as "7.26".
					float Area_Value = (float) (Area_Float * 0.3025);

					String str = "";

					str += String.format(
							"[ Entered value   : %s (m\u00b2) ]\n\n", Area_Str);
					str += String
							.format("[ Converted value : %.2f (pyeong) ]",
									Area_Value);

					result_Data.setText(str);
				} catch (ActivityNotFoundException e) {
				}
				break;

			case R.id.Area2_Btn:
				try {

					Area_Str = AreaEditText.getText().toString().trim();

					if (Area_Str.equals("")) {
						MessageBox("Error", " The value is not entered.   ");
						return;
					} else {
						try {
							Area_Float = Float.parseFloat(Area_Str);

						} catch (Exception e) {
							MessageBox(
									"Error",
									"The input value is not in numbers.\nPlease check and try again.  ");
							return;
						}
					}

					// Multiplies pyeong by 3.3058 to get square metres, e.g. 10 gives 33.058,
					// shown as "33.06".
					float Area_Value = (float) (Area_Float * 3.3058);

					String str = "";
					str += String.format("[ Entered value   : %s (pyeong) ]\n\n",
							Area_Str);

					str += String
							.format("[ Converted value : %.2f (m\u00b2) ]",
									Area_Value);

					result_Data.setText(str);
				} catch (ActivityNotFoundException e) {
				}
				break;
			}
		}
	};

	/**
	 * The single button has an empty handler, so pressing it only dismisses the dialog.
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
		setContentView(R.layout.apartarea);

		// 광고
		AdView adView = (AdView) this
				.findViewById(R.id.adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		AreaEditText = (EditText) findViewById(R.id.AreaEditText);
		result_Data = (TextView) findViewById(R.id.DateResult_TextView);
		result_Data.setText("");

		findViewById(R.id.Area1_Btn).setOnClickListener(mClickListener);
		findViewById(R.id.Area2_Btn).setOnClickListener(mClickListener);

	}
}
