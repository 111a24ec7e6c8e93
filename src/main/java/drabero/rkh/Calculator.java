/*
 * Runs a chained four-function calculator in which the display text doubles as the entry buffer.
 * Digit presses edit the displayed string, and operator presses parse it, fold it into a running
 * total with the pending operator, and show the total. Two flags steer editing: first marks that
 * the next digit starts a new number, and jumpress marks that digits go after the decimal point.
 * Whole numbers are always shown with a trailing '.', and the editing methods depend on that form,
 * so any code that writes the display must keep it.
 */
package drabero.rkh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Calculator extends Activity {
	TextView result;
	/**
	 * True at start and right after an operator, a result, a clear or a special key; while it is
	 * set, a digit replaces the display.
	 */
	private boolean first = true;
	/**
	 * Running total; the pending operator in yon is applied to it together with the next operand.
	 */
	private double hap = 0;
	/**
	 * Pending operator, one of + - * /, applied when the next operator or '=' is pressed.
	 */
	private char yon = '+';
	/**
	 * Set after the dot key, so digits are appended after the '.' instead of being inserted before
	 * it.
	 */
	private boolean jumpress;
	private double mhap = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator);

		// 광고
		AdView adView = (AdView) this
				.findViewById(R.id.adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);

		result = (TextView) findViewById(R.id.txt_result);
		result.setText("0.");

		findViewById(R.id.btn_back).setOnClickListener(mClickListener);
		findViewById(R.id.btn_ce).setOnClickListener(mClickListener);
		findViewById(R.id.btn_c).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su0).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su1).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su2).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su3).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su4).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su5).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su6).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su7).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su8).setOnClickListener(mClickListener);
		findViewById(R.id.btn_su9).setOnClickListener(mClickListener);
		findViewById(R.id.btn_plus).setOnClickListener(mClickListener);
		findViewById(R.id.btn_minus).setOnClickListener(mClickListener);
		findViewById(R.id.btn_mul).setOnClickListener(mClickListener);
		findViewById(R.id.btn_div).setOnClickListener(mClickListener);
		findViewById(R.id.btn_equal).setOnClickListener(mClickListener);
		findViewById(R.id.btn_sign).setOnClickListener(mClickListener);
		findViewById(R.id.btn_dot).setOnClickListener(mClickListener);
		findViewById(R.id.btn_sqrt).setOnClickListener(mClickListener);
		findViewById(R.id.btn_persent).setOnClickListener(mClickListener);
		findViewById(R.id.btn_bosu).setOnClickListener(mClickListener);
	}

	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_back:
				backPress();
				break;

			case R.id.btn_ce:
				// Clears only the current entry; the total and the pending operator survive,
				// unlike with the C key below.
				result.setText("0.");
				jumpress = false;
				first = true;
				break;

			case R.id.btn_c:
				result.setText("0.");
				jumpress = false;
				first = true;
				yon = '+';
				hap = 0;
				break;

			case R.id.btn_su0:
				numPress("0");
				break;

			case R.id.btn_su1:
				numPress("1");
				break;

			case R.id.btn_su2:
				numPress("2");
				break;

			case R.id.btn_su3:
				numPress("3");
				break;

			case R.id.btn_su4:
				numPress("4");
				break;

			case R.id.btn_su5:
				numPress("5");
				break;

			case R.id.btn_su6:
				numPress("6");
				break;

			case R.id.btn_su7:
				numPress("7");
				break;

			case R.id.btn_su8:
				numPress("8");
				break;

			case R.id.btn_su9:
				numPress("9");
				break;

			case R.id.btn_plus:
				yonsanPress("+");
				break;

			case R.id.btn_minus:
				yonsanPress("-");
				break;

			case R.id.btn_mul:
				yonsanPress("*");
				break;

			case R.id.btn_div:
				yonsanPress("/");
				break;

			case R.id.btn_equal:
				yonsanPress("=");
				break;

			case R.id.btn_sign:
				signPress();
				break;

			case R.id.btn_dot:
				// The display already ends in '.', so this only makes numPress append after it.
				// "5." then dot, 2 gives "5.2". Right after an operator or a result it starts a new
				// number from "0.".
				if (first)
					result.setText("0.");
				jumpress = true;
				first = false;
				break;

			case R.id.btn_sqrt:
				specialPress("s");
				break;

			case R.id.btn_persent:
				specialPress("%");
				break;

			case R.id.btn_bosu:
				specialPress("x");
				break;

			}
		}
	};

	public void backPress() {
		String str = ((String) result.getText()).trim();
		// Length 2 is one digit plus '.' (3 with a '-'), so the display resets to "0.". So does a
		// result with a fraction, which has no typed digits to drop.
		if (str.length() == (str.charAt(0) == '-' ? 3 : 2) || !(jumpress || str.endsWith("."))) {
			result.setText("0.");
			jumpress = false;
			first = true;
		} else if (jumpress) {
			if (str.charAt(str.length() - 1) == '.') {
				jumpress = false;
			} else {
				str = str.substring(0, str.length() - 1);
				result.setText(str);
			}
		} else {
			// In whole-number form "123." loses its last digit and the dot, then the dot is
			// restored, giving "12.".
			str = str.substring(0, str.length() - 2);
			result.setText(str + ".");
		}
	}

	public void numPress(String btn_str) {
		if (first) {
			// A leading 0 keeps first set, so repeated zeros still show just "0.".
			if (btn_str.equals("0")) {
				result.setText(btn_str.trim() + ".");
			} else {
				result.setText(btn_str.trim() + ".");
				first = false;
			}
		} else {
			String str = ((String) result.getText()).trim();

			if (jumpress) {
				str += btn_str.trim();
				result.setText(str);
			} else {
				// Inserts the digit before the trailing dot, so "12." plus 3 gives "123.".
				str = str.substring(0, str.trim().length() - 1);
				str += (btn_str.trim() + ".");
				result.setText(str);
			}
		}
	}

	public void yonsanPress(String btn_str) {
		// Pressing operators in a row only replaces the pending one, e.g. + then * leaves '*'.
		if (first)
			yon = btn_str.charAt(0);
		else {
			double susu = Double.parseDouble(((String) result.getText()).trim());

			switch (yon) {
			case '+':
				hap += susu;

				break;
			case '-':
				hap -= susu;
				break;
			case '*':
				hap *= susu;
				break;
			case '/':
				hap /= susu;
				break;
			}

			// '=' applies the pending operator without replacing it. After 5 + 3 = shows "8.",
			// typing 2 and pressing + adds again, giving 10.
			if (btn_str.equals("+") || btn_str.equals("-")
					|| btn_str.equals("*") || btn_str.equals("/"))
				yon = btn_str.charAt(0);

			// A whole total is shown through the int cast plus '.', so 8.0 appears as "8."; other
			// totals use Double's own text, e.g. "2.5". Totals outside int range or not finite
			// fail this test and also use Double's text.
			if ((hap - ((int) hap)) == 0) {
				result.setText(String.valueOf((int) hap) + ".");
			} else
				result.setText(String.valueOf(hap));

			first = true;
			jumpress = false;
		}
	}

	/**
	 * A sign press on a fresh number shows "0." instead of negating; otherwise the leading '-' is
	 * toggled, so "12." becomes "-12." and back.
	 */
	public void signPress() {
		if (first)
			result.setText("0.");
		else {
			String str = ((String) result.getText()).trim();
			if (str.charAt(0) == '-') {
				str = str.substring(1);
				result.setText(str);
			} else {
				str = "-" + str;
				result.setText(str);
			}
		}
	}

	/**
	 * Works on the displayed value alone, except '%', which takes that percent of the running
	 * total: a total of 200 and a display of 10 give 20. Afterwards the total is 0 and the pending
	 * operator is '+'.
	 */
	public void specialPress(String btn_str) {
		yon = btn_str.charAt(0);
		double susu = Double.parseDouble(((String) result.getText()).trim());

		switch (yon) {
		case 's':
			hap = Math.sqrt(susu);
			break;
		case '%':
			hap = (hap * susu) / 100.0;
			break;
		case 'x':
			hap = 1.0 / susu;
			break;
		}

		if ((hap - ((int) hap)) == 0)
			result.setText(String.valueOf((int) hap) + ".");
		else
			result.setText(String.valueOf(hap));

		first = true;
		jumpress = false;

		hap = 0;
		yon = '+';
	}
}
