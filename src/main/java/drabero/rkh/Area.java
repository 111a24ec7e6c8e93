/*
 * Converts an area given in one of seven units into all seven at once. onCreate fills the spinner
 * with unit labels in a fixed order, and the click handler relies on that order. The selected
 * position picks the divisor that turns the input into square metres, and each output is that
 * figure times the factor for its unit. The input is scaled up by 10000000 before conversion and
 * every result is divided by the same amount before display, so the scaling cancels out. Empty or
 * invalid input opens a dialog and leaves the result text unchanged.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class Area extends Activity {

	private TextView result;
	private TextView result_Unit;
	private Spinner spinner;
	/**
	 * Positions 0 to 6 here must stay in step with the divisor branches and with the value_0 to
	 * value_6 factors in the click handler; adding or reordering a unit means changing all three.
	 */
	ArrayList<String> list;
	private ArrayAdapter<String> adapter;
	Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area);

		// 광고
		AdView adView = (AdView) this
				.findViewById(R.id.adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		result = (TextView) findViewById(R.id.Length_TextView);
		result.setText("");
		spinner = (Spinner) findViewById(R.id.Length_Spinner);

		list = new ArrayList<String>();

		list.add("(m\u00b2)");
		list.add("(a)");
		list.add("(ha)");
		list.add("(km\u00b2)");
		list.add("(ft\u00b2)");
		list.add("(yd\u00b2)");
		list.add("(ac)");

		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(adapter);
		// Position 0 (m²) is the default unit.
		spinner.setSelection(0);

		findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}

	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(25);

			String InputStr = "";
			Double Input_double = 0.0, value_0 = 0.0, value_1 = 0.0, value_2 = 0.0, value_3 = 0.0, value_4 = 0.0, value_5 = 0.0, value_6 = 0.0;

			TextView Length_EditText = (TextView) findViewById(R.id.Length_EditText);
			InputStr = Length_EditText.getText().toString().trim();

			// Counts as empty after trim, which includes input made only of spaces.
			if (InputStr.equals("")) {
				MessageBox(
						"Error",
						" The value to be converted has not been entered.\nPlease check and try again.  ");
				return;
			} else {
				try {
					// A non-numeric string makes parseDouble throw, and the catch below turns that
					// into the error dialog.
					Input_double = Double.parseDouble(InputStr) * 10000000;

					// convert the input from the selected unit to m²
					if (spinner.getSelectedItemPosition() == 0) {
						// Dividing by the unit's per-m² factor gives square metres; e.g. 1 ha at
						// position 2 becomes 10000000 / 0.0001 = 1e11, i.e. 10000 m² once the
						// scale is removed.
						Input_double = Input_double / 1.00;
					} else if (spinner.getSelectedItemPosition() == 1) {
						Input_double = Input_double / 0.01;
					} else if (spinner.getSelectedItemPosition() == 2) {
						Input_double = Input_double / 0.0001;
					} else if (spinner.getSelectedItemPosition() == 3) {
						Input_double = Input_double / 0.000001;
					} else if (spinner.getSelectedItemPosition() == 4) {
						Input_double = Input_double / 10.76391;
					} else if (spinner.getSelectedItemPosition() == 5) {
						Input_double = Input_double / 1.19599;
					} else if (spinner.getSelectedItemPosition() == 6) {
						Input_double = Input_double / 0.000247;
					}

					// Each value_n is the square-metre figure expressed in unit n; continuing the
					// example, value_1 is 1e11 × 0.01 = 1e9, shown as 100.000000 (a) after
					// dividing by 10000000.
					value_0 = (Input_double * 1.00);
					value_1 = (Input_double * 0.01);
					value_2 = (Input_double * 0.0001);
					value_3 = (Input_double * 0.000001);
					value_4 = (Input_double * 10.76391);
					value_5 = (Input_double * 1.19599);
					value_6 = (Input_double * 0.000247);
				} catch (Exception e) {
					MessageBox(
							"Error",
							" There is an error in the entered value.\nPlease check and try again.  ");
					return;
				}

				// Only Length_Btn is registered with this listener, so this is the only case.
				switch (v.getId()) {

				case R.id.Length_Btn:
					try {
						result.setText("");

						String str = "";
						str += "\n\n\n";
						// The number gets six decimals and the unit label is left-padded with
						// spaces to the given width; the widths differ per label so the lines come
						// out roughly matched.
						str += String.format("%s%23s", String.format("%.6f", value_0 / 10000000), "(m\u00b2)") + "\n";

						str += String.format("%s%25s", String.format("%.6f", value_1 / 10000000), "(a)") + "\n";

						str += String.format("%s%24s", String.format("%.6f", value_2 / 10000000), "(ha)") + "\n";

						str += String.format("%s%22s", String.format("%.6f", value_3 / 10000000), "(km\u00b2)") + "\n";

						str += String.format("%s%24s", String.format("%.6f", value_4 / 10000000), "(ft\u00b2)") + "\n";
						str += String.format("%s%23s", String.format("%.6f", value_5 / 10000000), "(yd\u00b2)") + "\n";
						str += String.format("%s%24s", String.format("%.6f", value_6 / 10000000), "(ac)") + "\n";

						result.setText(str);
					} catch (ActivityNotFoundException e) {
					}

					break;

				}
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
}
