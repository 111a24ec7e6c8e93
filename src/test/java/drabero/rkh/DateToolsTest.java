/*
 * Robolectric tests for the ovulation, quit-smoking and lunar calendar screens, plus static
 * helpers that DdayTest reuses. pickDate and pickToday set the screen's date through its own
 * dialogs and then drain the main looper, so results are in place before any assertion. digits
 * reads the date back from eight digit images, and result reads the text output. write and read
 * access the app's private files, where the screens store their values separated by ":@:". Months
 * are 0-based both in the pickers and in those files, as in Calendar.
 */
package drabero.rkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateToolsTest {
	/** Sets the date through the screen's own DateSet_Btn picker; month is 0-based. */
	static void pickDate(Activity a, int year, int month, int day) {
		a.findViewById(R.id.DateSet_Btn).performClick();
		// The latest dialog is the picker that the DateSet_Btn click has just shown.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs anything the confirm click posted, so the screen has updated
		// before callers assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Answers Yes in the Today button's dialog. */
	static void pickToday(Activity a) {
		a.findViewById(R.id.Today_Btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The date shown by the eight digit images, as yyyyMMdd. */
	static String digits(Activity a) {
		int[] views = { R.id.YYYY_1000_ImageView, R.id.YYYY_0100_ImageView, R.id.YYYY_0010_ImageView,
				R.id.YYYY_0001_ImageView, R.id.MM_10_ImageView, R.id.MM_01_ImageView, R.id.DD_10_ImageView,
				R.id.DD_01_ImageView };
		StringBuilder shown = new StringBuilder();
		for (int view : views)
			shown.append(shadowOf(a.findViewById(view).getBackground()).getCreatedFromResId() - R.drawable.num0);
		return shown.toString();
	}

	/** The result text with each run of spaces shown as one. */
	static String result(Activity a) {
		// Collapsing spaces keeps the asserts independent of the padding the screens use for
		// alignment.
		return ((TextView) a.findViewById(R.id.DateResult_TextView)).getText().toString().replaceAll(" +", " ");
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** MM/dd/yyyy of today plus the days. */
	static String shown(int daysFromToday) {
		Calendar day = Calendar.getInstance();
		// Calendar.add carries across month and year ends, so -10 on the 5th lands in the previous
		// month.
		day.add(Calendar.DATE, daysFromToday);
		// MONTH is 0-based, hence the + 1, giving the MM/dd/yyyy form the screens print.
		return String.format("%02d/%02d/%4d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE),
				day.get(Calendar.YEAR));
	}

	static void write(String file, String text) throws Exception {
		// The application context writes to the same private files directory the activities read.
		// MODE_PRIVATE replaces any earlier content.
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(file, Activity.MODE_PRIVATE);
		out.write(text.getBytes());
		out.close();
	}

	static String read(Activity a, String file) throws Exception {
		FileInputStream in = a.openFileInput(file);
		String text = new String(in.readAllBytes());
		in.close();
		return text;
	}

	private static void cycle(Activity a, String days) {
		((TextView) a.findViewById(R.id.DayGapEditText)).setText(days);
		a.findViewById(R.id.DataExtractionBtn).performClick();
	}

	@Test
	public void ovulationDayShowsNextPeriodOvulationAndFertileDays() {
		Activity a = Robolectric.buildActivity(OvulationDay.class).setup().get();
		// Month 2 is March.
		pickDate(a, 2024, 2, 1);
		assertEquals("20240301", digits(a));
		cycle(a, "28");
		String result = result(a);
		assertTrue(result, result.contains("Menstrual period start date 03/01/2024\n"));
		// The next period is 03/01 + 28 days = 03/29.
		assertTrue(result, result.contains("Next menstrual period start date 03/29/2024\n\n"));
		// Each expected ovulation falls 14 days before the next period: 03/29 − 14 = 03/15, then
		// every 28 days. Each fertile span runs from 5 days before it to 3 days after, for example
		// 03/10 ~ 03/18.
		assertTrue(result, result.endsWith("[ Ovulation expected day ]\n03/15/2024\n04/12/2024\n05/10/2024\n\n"
				+ "[ Fertile period ]\n03/10/2024 ~ 03/18/2024\n04/07/2024 ~ 04/15/2024\n05/05/2024 ~ 05/13/2024"));
	}

	@Test
	public void ovulationDayTodayAndInputErrors() {
		Activity a = Robolectric.buildActivity(OvulationDay.class).setup().get();
		pickDate(a, 2024, 2, 1);
		// Today replaces the picked March date, so the cycle is counted from the current day.
		pickToday(a);
		cycle(a, "30");
		assertTrue(result(a).contains("Menstrual period start date " + shown(0) + "\n"));
		assertTrue(result(a).contains("Next menstrual period start date " + shown(30) + "\n"));
		// A blank or non-numeric cycle raises an alert, and the result from the 30-day run stays
		// on screen.
		cycle(a, " ");
		assertEquals(" The value is not entered.   ", dialogMessage());
		cycle(a, "4 weeks");
		assertEquals("The input value is not in numbers\nPlease check and try again.  ", dialogMessage());
		assertTrue(result(a).contains(shown(30)));
	}

	@Test
	public void noSmokeCountsFromTheSavedDateWithTheSavedPriceAndCount() throws Exception {
		Calendar quit = Calendar.getInstance();
		quit.add(Calendar.DATE, -10);
		// The price file holds pack price and daily count; the date file holds year, 0-based month
		// and day.
		write("Smoke_Price.txt", "4500:@:20");
		write("NoSmokeDate.txt", quit.get(Calendar.YEAR) + ":@:" + quit.get(Calendar.MONTH) + ":@:"
				+ quit.get(Calendar.DATE));
		Activity a = Robolectric.buildActivity(NoSmoke.class).setup().get();
		assertEquals("4500", ((TextView) a.findViewById(R.id.SmokePriceEditText)).getText().toString());
		String result = result(a);
		assertTrue(result, result.contains("Quit-smoking start date " + shown(-10) + "\n"));
		// 10 days × 20 cigarettes = 200 avoided. 200 / 20 per pack × 4500 = 45000 saved.
		assertTrue(result, result.contains("Price of a pack : 4500\ndaily smoke : 20 cigarettes\n\n"
				+ "[ 10 ] days have passed.\n\nSaved amount : [ 45000.00 ]\nNumber of cigarettes avoided : [ 200 ]\n"));
	}

	@Test
	public void noSmokeSavesPriceAndDateAndCountsDownToAFutureDate() throws Exception {
		Activity a = Robolectric.buildActivity(NoSmoke.class).setup().get();
		// With no price file present, opening the screen writes the default 2000 per pack and 10 a
		// day.
		assertEquals("2000:@:10", read(a, "Smoke_Price.txt"));
		assertTrue(result(a).contains("[ 0 ] days have passed."));
		((TextView) a.findViewById(R.id.SmokePriceEditText)).setText("3000");
		((TextView) a.findViewById(R.id.SmokeCountEditText)).setText(" 15 ");
		a.findViewById(R.id.SmokeDateSaveBtn).performClick();
		// The count " 15 " is stored trimmed.
		assertEquals("3000:@:15", read(a, "Smoke_Price.txt"));
		Calendar future = Calendar.getInstance();
		future.add(Calendar.DATE, 5);
		// A date after today switches the text to a countdown instead of a days-passed report.
		pickDate(a, future.get(Calendar.YEAR), future.get(Calendar.MONTH), future.get(Calendar.DATE));
		assertEquals(future.get(Calendar.YEAR) + ":@:" + future.get(Calendar.MONTH) + ":@:" + future.get(Calendar.DATE),
				read(a, "NoSmokeDate.txt"));
		assertTrue(result(a), result(a).contains("D-day " + shown(5)
				+ "\n\nThere are [ 5 ] days left until the target date."));
		// Five days ahead minus eight is three days ago. 3 × 15 = 45 cigarettes, and 45 / 20 ×
		// 3000 = 6750.
		future.add(Calendar.DATE, -8);
		pickDate(a, future.get(Calendar.YEAR), future.get(Calendar.MONTH), future.get(Calendar.DATE));
		assertTrue(result(a), result(a).contains("[ 3 ] days have passed.\n\nSaved amount : [ 6750.00 ]\n"
				+ "Number of cigarettes avoided : [ 45 ]"));
		pickToday(a);
		assertTrue(result(a).contains("[ 0 ] days have passed."));
	}

	@Test
	public void noSmokeCountsWholeDaysAcrossADaylightSavingChange() {
		TimeZone zone = TimeZone.getDefault();
		// Changing the JVM default zone affects every later test, so the finally block restores
		// it.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			// Clocks went forward there on 2024/3/10, so that day had 23 hours.
			assertEquals(14, NoSmoke.getDiffDayCount("2024/3/1", "2024/3/15"));
			// Swapping the arguments gives a negative count.
			assertEquals(-14, NoSmoke.getDiffDayCount("2024/3/15", "2024/3/1"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void noSmokeRejectsEmptyAndNonNumericPriceOrCount() throws Exception {
		Activity a = Robolectric.buildActivity(NoSmoke.class).setup().get();
		String[][] inputs = { { "", "10" }, { "2500", " " }, { "2500", "ten" } };
		String[] messages = { " The value is not entered.   ", " The value is not entered.   ",
				"The input value is not in numbers.\nPlease check and try again.  " };
		for (int i = 0; i < inputs.length; i++) {
			((TextView) a.findViewById(R.id.SmokePriceEditText)).setText(inputs[i][0]);
			((TextView) a.findViewById(R.id.SmokeCountEditText)).setText(inputs[i][1]);
			a.findViewById(R.id.SmokeDateSaveBtn).performClick();
			assertEquals(messages[i], dialogMessage());
		}
		// None of the rejected saves changed the stored default.
		assertEquals("2000:@:10", read(a, "Smoke_Price.txt"));
	}

	private static String convert(Activity a, int button) {
		a.findViewById(button).performClick();
		return result(a);
	}

	@Test
	public void lunarCalendarConvertsBothWays() {
		Activity a = Robolectric.buildActivity(LunarCalendar.class).setup().get();
		// Month 1 is February; solar 2024-02-10 is lunar new year's day. Convert1 goes solar to
		// lunar.
		pickDate(a, 2024, 1, 10);
		assertEquals("[ Conversion result ]\n\n[ Solar ] 02/10/2024\n[ Lunar ] 01/01/2024",
				convert(a, R.id.Convert1_Btn));
		pickDate(a, 2024, 0, 1);
		// Convert2 reads the picked date as lunar and converts it to solar.
		assertEquals("[ Conversion result ]\n\n[ Lunar ] 01/01/2024\n[ Solar ] 02/10/2024",
				convert(a, R.id.Convert2_Btn));
	}

	@Test
	public void lunarCalendarLeapMonthDoesNotLeakAndTodayConverts() {
		Activity a = Robolectric.buildActivity(LunarCalendar.class).setup().get();
		pickDate(a, 2023, 3, 1);
		assertEquals("[ Conversion result ]\n\n[ Solar ] 04/01/2023\n[ Lunar ] 02/11/2023",
				convert(a, R.id.Convert1_Btn));
		pickDate(a, 2024, 0, 1);
		// The earlier 2023 conversion does not affect the next one: lunar 2024-01-01 still maps to
		// 02/10/2024.
		assertTrue(convert(a, R.id.Convert2_Btn).endsWith("[ Solar ] 02/10/2024"));
		pickToday(a);
		assertTrue(convert(a, R.id.Convert1_Btn).contains("[ Solar ] " + shown(0) + "\n"));
	}
}
