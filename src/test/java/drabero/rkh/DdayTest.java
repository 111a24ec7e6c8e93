/*
 * Robolectric tests for the nine D-day screens Date_01 to Date_09. open starts each one through
 * the menu's own button and the intent it launches, so the tests see the same entry path as the
 * app. Each screen keeps its date in its own Date_0N.txt file, in the same year, 0-based month and
 * day form as the other date tools. It shows either a countdown or the days since the date, with
 * milestones. Titles go into one shared TitleFile.txt joined by ":@:", which MainGroup_3 reads for
 * its labels.
 */
package drabero.rkh;

import static drabero.rkh.DateToolsTest.dialogMessage;
import static drabero.rkh.DateToolsTest.digits;
import static drabero.rkh.DateToolsTest.pickDate;
import static drabero.rkh.DateToolsTest.pickToday;
import static drabero.rkh.DateToolsTest.read;
import static drabero.rkh.DateToolsTest.result;
import static drabero.rkh.DateToolsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DdayTest {
	/**
	 * Index n - 1 lines up with MenuTest.BUTTONS, so button N maps to screen N.
	 */
	private static final Class<?>[] SCREENS = { Date_01.class, Date_02.class, Date_03.class, Date_04.class,
			Date_05.class, Date_06.class, Date_07.class, Date_08.class, Date_09.class };

	/** Opens D-day screen N (1-based) through MainGroup_3's button N, as the menu does. */
	private static Activity open(int n) {
		Activity menu = Robolectric.buildActivity(MainGroup_3.class).setup().get();
		menu.findViewById(MenuTest.BUTTONS[n - 1]).performClick();
		// getNextStartedActivity removes the intent from the queue. Building the screen from it
		// passes whatever the menu put in the intent.
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(SCREENS[n - 1].getName(), started.getComponent().getClassName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> screen = (Class<? extends Activity>) SCREENS[n - 1];
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	private static String fileDate(Calendar day) {
		// This is the same year:@:month:@:day layout the screens write, with a 0-based month.
		return day.get(Calendar.YEAR) + ":@:" + day.get(Calendar.MONTH) + ":@:" + day.get(Calendar.DATE);
	}

	private static void saveTitle(Activity a, String title) {
		((TextView) a.findViewById(R.id.TitleEditText)).setText(title);
		a.findViewById(R.id.TitleSaveBtn).performClick();
	}

	@Test
	public void eachDdaySeedsItsDateSetsADayAndSavesItsOwnTitle() throws Exception {
		Calendar today = Calendar.getInstance();
		Calendar future = Calendar.getInstance();
		future.add(Calendar.DATE, 10);
		StringBuilder titles = new StringBuilder();
		for (int n = 1; n <= 9; n++) {
			Activity a = open(n);
			// A freshly opened screen has already written today's date to its own file.
			assertEquals(fileDate(today), read(a, "Date_0" + n + ".txt"));
			assertEquals("   TITLE : ", ((TextView) a.findViewById(R.id.TitleTextView)).getText().toString());
			assertEquals("Date0" + n, ((TextView) a.findViewById(R.id.TitleEditText)).getText().toString());
			// Only the century is checked, because the shown year depends on the day the test
			// runs.
			assertEquals("20", digits(a).substring(0, 2));
			pickDate(a, future.get(Calendar.YEAR), future.get(Calendar.MONTH), future.get(Calendar.DATE));
			assertEquals(fileDate(future), read(a, "Date_0" + n + ".txt"));
			// Ten days ahead is shown as a countdown of 10.
			assertTrue(result(a), result(a).contains("D-day " + shown(10) + "\n\nThere are [ 10 ] days left until the D-day."));
			// The padded title is stored trimmed, so the expected entry is built without spaces.
			saveTitle(a, " Trip " + n + " ");
			assertEquals(" Saved..  ", dialogMessage());
			titles.append(n == 1 ? "" : ":@:").append("Trip ").append(n);
		}
		Activity menu = Robolectric.buildActivity(MainGroup_3.class).setup().get();
		// After nine saves the shared file holds the nine titles in screen order. Each save has
		// replaced only its own slot.
		assertEquals(titles.toString(), read(menu, "TitleFile.txt"));
		assertEquals("Trip 9", ((TextView) menu.findViewById(R.id.Name_09)).getText().toString());
		// Reopening screen 4 loads its saved title into the edit field.
		assertEquals("Trip 4", ((TextView) open(4).findViewById(R.id.TitleEditText)).getText().toString());
	}

	@Test
	public void ddayShowsDaysSinceAPastDateWithMilestonesAndZeroForToday() {
		for (int n = 1; n <= 9; n++) {
			Activity a = open(n);
			// Month 0 is January.
			pickDate(a, 2024, 0, 1);
			assertEquals("20240101", digits(a));
			String result = result(a);
			assertTrue(result, result.contains("Anniversary 01/01/2024\n\n"));
			// Each milestone is the set date plus N days: 2024-01-01 + 50 = 02/20, and + 100 =
			// 04/10 in the leap year.
			assertTrue(result, result.contains("50 days 02/20/2024\n100 days 04/10/2024\n150 days 05/30/2024\n"
					+ "200 days 07/19/2024\n300 days 10/27/2024\n500 days 05/15/2025\n1000 days 09/27/2026\n"
					+ "2000 days 06/23/2029\n"));
			Calendar day = Calendar.getInstance();
			// set() keeps the current time of day, so the millisecond difference divided by a day
			// truncates to the whole days since the set date.
			day.set(2024, 0, 1);
			long since = (Calendar.getInstance().getTimeInMillis() - day.getTimeInMillis()) / 86400000L;
			assertTrue(result, result.contains("[ " + since + " ] days have passed since the set date."));
			pickToday(a);
			assertTrue(result(a), result(a).contains("[ 0 ] days have passed since the set date."));
		}
	}

	@Test
	public void ddayRejectsAnEmptyTitleAndKeepsTheTitles() throws Exception {
		for (int n = 1; n <= 9; n++) {
			Activity a = open(n);
			saveTitle(a, "   ");
			// The blank title is rejected and the menu's default titles stay unchanged.
			assertEquals(" The value is not entered.   ", dialogMessage());
			assertEquals("Date01:@:Date02:@:Date03:@:Date04:@:Date05:@:Date06:@:Date07:@:Date08:@:Date09",
					read(a, "TitleFile.txt"));
			// Without the title file the save fails, and says so.
			a.deleteFile("TitleFile.txt");
			saveTitle(a, "Trip");
			assertEquals(" The title was not saved.  ", dialogMessage());
		}
	}

	@Test
	public void dayCountsStayWholeAcrossADaylightSavingChange() {
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			// Clocks went forward there on 2024/3/10, so that day had 23 hours.
			int[] spring = { Date_01.getDiffDayCount("2024/3/1", "2024/3/15"),
					Date_02.getDiffDayCount("2024/3/1", "2024/3/15"), Date_03.getDiffDayCount("2024/3/1", "2024/3/15"),
					Date_04.getDiffDayCount("2024/3/1", "2024/3/15"), Date_05.getDiffDayCount("2024/3/1", "2024/3/15"),
					Date_06.getDiffDayCount("2024/3/1", "2024/3/15"), Date_07.getDiffDayCount("2024/3/1", "2024/3/15"),
					Date_08.getDiffDayCount("2024/3/1", "2024/3/15"), Date_09.getDiffDayCount("2024/3/1", "2024/3/15") };
			for (int days : spring)
				assertEquals(14, days);
			assertEquals(-14, Date_05.getDiffDayCount("2024/3/15", "2024/3/1"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
