/*
 * Robolectric tests for the three menu screens. checkMenu compares each Name_0N label with the
 * expected text and clicks btn_N to confirm it starts the expected activity. MainGroup_3 also
 * writes default D-day titles when it opens and shows titles already saved in its file. BUTTONS is
 * package-visible so DdayTest can open D-day screens the same way.
 */
package drabero.rkh;

import static drabero.rkh.DateToolsTest.read;
import static drabero.rkh.DateToolsTest.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static final int[] BUTTONS = { R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
			R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9 };
	private static final int[] NAMES = { R.id.Name_01, R.id.Name_02, R.id.Name_03, R.id.Name_04,
			R.id.Name_05, R.id.Name_06, R.id.Name_07, R.id.Name_08, R.id.Name_09 };

	/** Checks label N and that button N starts screen N. */
	private static void checkMenu(Activity menu, String[] labels, Class<?>[] screens) {
		// The loop runs over screens.length, so the tool menu checks only its first eight labels
		// and buttons.
		for (int i = 0; i < screens.length; i++) {
			assertEquals(labels[i], ((TextView) menu.findViewById(NAMES[i])).getText().toString());
			menu.findViewById(BUTTONS[i]).performClick();
			// getNextStartedActivity removes each intent as it reads it, so every check sees only
			// the intent of its own click.
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void toolMenuLabelsAndStartsEachTool() {
		checkMenu(Robolectric.buildActivity(MainGroup_1.class).setup().get(),
				new String[] { "General Calculator", "Ovulation Day", "Obesity Measurement",
						"Lunar, Solar Conversion", "Saving Interest", "Discount Calculation",
						"Quit-Smoking Management", "Building Unit Conversion" },
				new Class<?>[] { Calculator.class, OvulationDay.class, BMI.class, LunarCalendar.class,
						Installment.class, Discount.class, NoSmoke.class, ApartArea.class });
	}

	@Test
	public void converterMenuLabelsAndStartsEachConverter() {
		checkMenu(Robolectric.buildActivity(MainGroup_2.class).setup().get(),
				new String[] { "Length", "Area", "Weight", "Volume", "Temperature", "Pressure", "Speed",
						"Fuel efficiency", "Data" },
				new Class<?>[] { Length.class, Area.class, Weight.class, Volume.class, Temperature.class,
						Pressure.class, Speed.class, Efficiency.class, DataAmount.class });
	}

	@Test
	public void ddayMenuWritesDefaultTitlesAndStartsEachDday() throws Exception {
		Activity menu = Robolectric.buildActivity(MainGroup_3.class).setup().get();
		// The menu wrote nine default titles separated by ":@:".
		assertEquals("Date01:@:Date02:@:Date03:@:Date04:@:Date05:@:Date06:@:Date07:@:Date08:@:Date09",
				read(menu, "TitleFile.txt"));
		checkMenu(menu,
				new String[] { "Date01", "Date02", "Date03", "Date04", "Date05", "Date06", "Date07", "Date08",
						"Date09" },
				new Class<?>[] { Date_01.class, Date_02.class, Date_03.class, Date_04.class, Date_05.class,
						Date_06.class, Date_07.class, Date_08.class, Date_09.class });
	}

	@Test
	public void ddayMenuKeepsAndShowsSavedTitles() throws Exception {
		// The saved content ends with a newline. The Exam label shows without it, and the file is
		// left exactly as written.
		String saved = "Trip:@:B:@:C:@:D:@:E:@:F:@:G:@:H:@:Exam\n";
		write("TitleFile.txt", saved);
		Activity menu = Robolectric.buildActivity(MainGroup_3.class).setup().get();
		assertEquals("Trip", ((TextView) menu.findViewById(R.id.Name_01)).getText().toString());
		assertEquals("Exam", ((TextView) menu.findViewById(R.id.Name_09)).getText().toString());
		assertEquals(saved, read(menu, "TitleFile.txt"));
	}
}
