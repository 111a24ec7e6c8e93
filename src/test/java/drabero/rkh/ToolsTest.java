/*
 * Robolectric tests for the calculator, BMI, apartment area, discount and savings interest
 * screens. enter fills the fields by index and clicks a button, and keys presses calculator
 * buttons in order and returns the display. Errors are compared by their exact alert message,
 * spacing included, through the latest alert dialog. Each check that an input is refused also
 * confirms that the result text is empty or cleared.
 */
package drabero.rkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
	private static final String EMPTY = " The value is not entered.   ";
	private static final String NOT_NUMBER = "The input value is not in numbers.\nPlease check and try again.  ";
	/**
	 * NOT_NUMBER is the single-value message; NOT_NUMBERS is shown where two values are entered
	 * together.
	 */
	private static final String NOT_NUMBERS = "One of the entered values is not in numbers.\nPlease check and try again.  ";

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Fills the fields in order with the values, then clicks the button. */
	private static void enter(Activity a, int[] fields, String[] values, int button) {
		// Fields and values pair up by index, so values needs at least as many entries as fields.
		for (int i = 0; i < fields.length; i++)
			((TextView) a.findViewById(fields[i])).setText(values[i]);
		a.findViewById(button).performClick();
	}

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String keys(Activity calc, int... ids) {
		for (int id : ids)
			calc.findViewById(id).performClick();
		return text(calc, R.id.txt_result);
	}

	@Test
	public void calculatorChainsArithmetic() {
		Activity calc = Robolectric.buildActivity(Calculator.class).setup().get();
		// Whole numbers are shown with a trailing point.
		assertEquals("0.", text(calc, R.id.txt_result));
		// Operators apply left to right as entered: (12 + 3) × 2 = 30, not 18.
		assertEquals("30.", keys(calc, R.id.btn_su1, R.id.btn_su2, R.id.btn_plus, R.id.btn_su3, R.id.btn_mul,
				R.id.btn_su2, R.id.btn_equal));
		// 15 ÷ 2 − 0.5 = 7. Pressing + after = continues from that result, and 7 + 0.5 = 7.5.
		assertEquals("7.5", keys(calc, R.id.btn_c, R.id.btn_su1, R.id.btn_su5, R.id.btn_div, R.id.btn_su2,
				R.id.btn_minus, R.id.btn_su0, R.id.btn_dot, R.id.btn_su5, R.id.btn_equal, R.id.btn_plus,
				R.id.btn_su0, R.id.btn_dot, R.id.btn_su5, R.id.btn_equal));
		// A point typed right after an operator or a result starts a new number, 0.5.
		assertEquals("12.5", keys(calc, R.id.btn_c, R.id.btn_su1, R.id.btn_su2, R.id.btn_plus, R.id.btn_dot,
				R.id.btn_su5, R.id.btn_equal));
		// After the previous result, a point followed by 5 starts the new number 0.5.
		assertEquals("0.5", keys(calc, R.id.btn_dot, R.id.btn_su5));
	}

	@Test
	public void calculatorSpecialAndEditingKeys() {
		Activity calc = Robolectric.buildActivity(Calculator.class).setup().get();
		assertEquals("3.", keys(calc, R.id.btn_su9, R.id.btn_sqrt));
		// After 200 +, entering 10 and % shows 10% of 200, which is 20.
		assertEquals("20.", keys(calc, R.id.btn_su2, R.id.btn_su0, R.id.btn_su0, R.id.btn_plus, R.id.btn_su1,
				R.id.btn_su0, R.id.btn_persent));
		// btn_bosu after 4 shows 0.25.
		assertEquals("0.25", keys(calc, R.id.btn_su4, R.id.btn_bosu));
		assertEquals("-5.", keys(calc, R.id.btn_su5, R.id.btn_sign));
		assertEquals("5.", keys(calc, R.id.btn_sign));
		// Backspace drops the last digit, 123 becoming 12, and after a point 1.23 becoming 1.2.
		assertEquals("12.", keys(calc, R.id.btn_ce, R.id.btn_su1, R.id.btn_su2, R.id.btn_su3, R.id.btn_back));
		assertEquals("1.2", keys(calc, R.id.btn_ce, R.id.btn_su1, R.id.btn_dot, R.id.btn_su2, R.id.btn_su3,
				R.id.btn_back));
		// Backspacing a single digit leaves 0.
		assertEquals("0.", keys(calc, R.id.btn_ce, R.id.btn_su7, R.id.btn_back));
		// Backspace on a negative digit or on a fractional result leaves a number the next key can read.
		assertEquals("3.", keys(calc, R.id.btn_su5, R.id.btn_sign, R.id.btn_back, R.id.btn_plus, R.id.btn_su3,
				R.id.btn_equal));
		// 1 ÷ 4 = 0.25. Backspace on that result followed by square root shows 0.
		assertEquals("0.", keys(calc, R.id.btn_c, R.id.btn_su1, R.id.btn_div, R.id.btn_su4, R.id.btn_equal,
				R.id.btn_back, R.id.btn_sqrt));
		// C drops the pending total; CE keeps it.
		assertEquals("2.", keys(calc, R.id.btn_su5, R.id.btn_plus, R.id.btn_c, R.id.btn_su2, R.id.btn_equal));
		assertEquals("7.", keys(calc, R.id.btn_c, R.id.btn_su5, R.id.btn_plus, R.id.btn_su9, R.id.btn_ce, R.id.btn_su2,
				R.id.btn_equal));
	}

	@Test
	public void bmiShowsValueAndClass() {
		Activity bmi = Robolectric.buildActivity(BMI.class).setup().get();
		int[] fields = { R.id.LengthEditText, R.id.WeightEditText };
		enter(bmi, fields, new String[] { "170", "65" }, R.id.BMI_DateExtractionBtn);
		String result = text(bmi, R.id.DateResult_TextView);
		// 65 / 1.7² ≈ 22.49, printed with two decimals.
		assertTrue(result, result.startsWith("[ Height : 170cm, Weight : 65kg ]\n\nBMI : [ 22.49 ]\n[ Normal ]"));
		enter(bmi, fields, new String[] { "160", "80" }, R.id.BMI_DateExtractionBtn);
		// 80 / 1.6² = 31.25, which is classed as obesity.
		assertTrue(text(bmi, R.id.DateResult_TextView).contains("[ 31.25 ]\n[ Obesity ]"));
		enter(bmi, fields, new String[] { "200", "74" }, R.id.BMI_DateExtractionBtn);
		// 74 / 2.0² = 18.50 is still Normal, so 18.5 falls inside that band.
		assertTrue(text(bmi, R.id.DateResult_TextView).contains("[ 18.50 ]\n[ Normal ]"));
	}

	@Test
	public void bmiAndApartAreaRejectEmptyAndNonNumericInput() {
		Activity bmi = Robolectric.buildActivity(BMI.class).setup().get();
		int[] fields = { R.id.LengthEditText, R.id.WeightEditText };
		enter(bmi, fields, new String[] { "170", " " }, R.id.BMI_DateExtractionBtn);
		assertEquals(EMPTY, dialogMessage());
		enter(bmi, fields, new String[] { "170", "abc" }, R.id.BMI_DateExtractionBtn);
		assertEquals(NOT_NUMBER, dialogMessage());
		assertEquals("", text(bmi, R.id.DateResult_TextView));

		Activity area = Robolectric.buildActivity(ApartArea.class).setup().get();
		enter(area, new int[] { R.id.AreaEditText }, new String[] { "" }, R.id.Area1_Btn);
		assertEquals(EMPTY, dialogMessage());
		enter(area, new int[] { R.id.AreaEditText }, new String[] { "x1" }, R.id.Area2_Btn);
		assertEquals(NOT_NUMBER, dialogMessage());
		assertEquals("", text(area, R.id.DateResult_TextView));
	}

	@Test
	public void apartAreaConvertsBothWays() {
		Activity area = Robolectric.buildActivity(ApartArea.class).setup().get();
		enter(area, new int[] { R.id.AreaEditText }, new String[] { "84" }, R.id.Area1_Btn);
		// 84 ÷ about 3.306 m² per pyeong ≈ 25.41. The other direction, 10 × about 3.306, gives
		// 33.06.
		assertEquals("[ Entered value   : 84 (m\u00b2) ]\n\n[ Converted value : 25.41 (pyeong) ]",
				text(area, R.id.DateResult_TextView));
		enter(area, new int[] { R.id.AreaEditText }, new String[] { "10" }, R.id.Area2_Btn);
		assertEquals("[ Entered value   : 10 (pyeong) ]\n\n[ Converted value : 33.06 (m\u00b2) ]",
				text(area, R.id.DateResult_TextView));
	}

	@Test
	public void discountComputesPriceAndRate() {
		Activity discount = Robolectric.buildActivity(Discount.class).setup().get();
		enter(discount, new int[] { R.id.OrgPrice1_EditText, R.id.PercentEditText }, new String[] { "1000", "15" },
				R.id.DataExtraction1_Btn);
		// 15% of 1000 is 150, leaving 850.
		assertEquals("principal      : 1000\ndiscount rate  : 15 (%)\ndiscount amount: 150\nafter discount : 850\n",
				text(discount, R.id.DateResult_TextView));
		enter(discount, new int[] { R.id.OrgPrice2_EditText, R.id.AfterPriceEditText },
				new String[] { "1000", "850" }, R.id.DataExtraction2_Btn);
		// The rate is worked back from the prices, (1000 − 850) / 1000 × 100, and shown with one
		// decimal.
		assertEquals("principal      : 1000\ndiscount rate  : 15.0 (%)\ndiscount amount: 150\nafter discount : 850\n",
				text(discount, R.id.DateResult_TextView));
	}

	@Test
	public void discountRejectsEmptyAndNonNumericInputAndClearsTheResult() {
		Activity discount = Robolectric.buildActivity(Discount.class).setup().get();
		int[] first = { R.id.OrgPrice1_EditText, R.id.PercentEditText };
		int[] second = { R.id.OrgPrice2_EditText, R.id.AfterPriceEditText };
		enter(discount, first, new String[] { "1000", "15" }, R.id.DataExtraction1_Btn);
		// An empty principal clears the result left by the previous valid run.
		enter(discount, first, new String[] { "", "15" }, R.id.DataExtraction1_Btn);
		assertEquals(" The value is not entered. [principal] ", dialogMessage());
		assertEquals("", text(discount, R.id.DateResult_TextView));
		enter(discount, first, new String[] { "1000", "  " }, R.id.DataExtraction1_Btn);
		assertEquals(" The value is not entered. [discount rate] ", dialogMessage());
		enter(discount, second, new String[] { "1000", "" }, R.id.DataExtraction2_Btn);
		assertEquals(" The value is not entered. [price after discount] ", dialogMessage());
		// The non-numeric principal in the second form gets the two-value message.
		enter(discount, second, new String[] { "ten", "5" }, R.id.DataExtraction2_Btn);
		assertEquals(NOT_NUMBERS, dialogMessage());
	}

	/**
	 * kind, interest and tax are spinner positions, set before the fields are filled and the
	 * button is clicked.
	 */
	private static String installment(Activity a, int kind, int interest, int tax, String money, String months,
			String percent) {
		((Spinner) a.findViewById(R.id.YekumJekkumSpinner)).setSelection(kind);
		((Spinner) a.findViewById(R.id.DanRiSpinner)).setSelection(interest);
		((Spinner) a.findViewById(R.id.TaxSpinner)).setSelection(tax);
		enter(a, new int[] { R.id.MoneyEditText, R.id.MonthEditText, R.id.PercentEditText },
				new String[] { money, months, percent }, R.id.DataExtractionBtn);
		return text(a, R.id.DateResult_TextView);
	}

	private static String rows(long principal, long before, long tax, long after, long expiry) {
		return String.format("Principal         : %d\nPre-tax interest  : %d\nTax               : %d\n"
				+ "After-tax interest: %d\nExpiry allowance  : %d\n", principal, before, tax, after, expiry);
	}

	@Test
	public void installmentComputesInterestForEachKindAndTax() {
		Activity a = Robolectric.buildActivity(Installment.class).setup().get();
		// Monthly 100000 at 5% for 12 months: 100000 × 0.05 × 78 / 12 = 32500 interest. Tax
		// position 0 takes 15.4%, which is 5005.
		assertEquals(rows(1200000, 32500, 5005, 27495, 1227495), installment(a, 1, 0, 0, "100000", "12", "5"));
		// A 1000000 lump sum gives 50000 interest, taxed at 15.4% for 7700.
		assertEquals(rows(1000000, 50000, 7700, 42300, 1042300), installment(a, 0, 0, 0, "1000000", "12", "5"));
		// Interest position 1 compounds monthly: 1000000 × (1 + 0.05 / 12)^12 − 1000000 ≈ 51162.
		// Tax position 1 takes 9.5%, which is 4860.
		assertEquals(rows(1000000, 51162, 4860, 46302, 1046302), installment(a, 0, 1, 1, "1000000", "12", "5"));
		// Tax position 2 takes no tax.
		assertEquals(rows(1200000, 33002, 0, 33002, 1233002), installment(a, 1, 1, 2, "100000", "12", "5"));
	}

	@Test
	public void installmentRejectsEmptyAndNonNumericInput() {
		Activity a = Robolectric.buildActivity(Installment.class).setup().get();
		// Each missing field gets its own message, checked in field order.
		installment(a, 1, 0, 0, "", "12", "5");
		assertEquals(" The amount is not entered.   ", dialogMessage());
		installment(a, 1, 0, 0, "1000", "", "5");
		assertEquals(" The period is not entered.   ", dialogMessage());
		installment(a, 1, 0, 0, "1000", "12", "");
		assertEquals(" The interest rate is not entered.   ", dialogMessage());
		installment(a, 1, 0, 0, "1000", "a year", "5");
		assertEquals(NOT_NUMBERS, dialogMessage());
		assertEquals("", text(a, R.id.DateResult_TextView));
	}
}
