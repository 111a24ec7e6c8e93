/*
 * Robolectric tests that drive each unit-conversion screen the way a user does. They pick a source
 * unit in the spinner, type a value and click Convert, then read single rows back out of the
 * multi-line result text. The convert helpers and row depend on every converter sharing the same
 * Length_* view ids. The checks cover six-decimal results for known conversions and spinners that
 * keep their size after repeated clicks. They also check that an empty or non-numeric value raises
 * an alert and leaves the result text empty.
 */
package drabero.rkh;

import static org.junit.Assert.assertEquals;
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
public class ConvertersTest {
	/** Enters the value in the unit at the spinner position and clicks Convert. */
	private static Activity convert(Activity converter, int unit, String value) {
		((Spinner) converter.findViewById(R.id.Length_Spinner)).setSelection(unit);
		((TextView) converter.findViewById(R.id.Length_EditText)).setText(value);
		// performClick runs the screen's click listener synchronously, so the result text is
		// already filled when this returns.
		converter.findViewById(R.id.Length_Btn).performClick();
		return converter;
	}

	private static Activity convert(Class<? extends Activity> screen, int unit, String value) {
		// setup() takes the activity through create, start and resume, so its views and spinner
		// adapter exist before the value is entered.
		return convert(Robolectric.buildActivity(screen).setup().get(), unit, value);
	}

	/** The number shown in the result row of the unit. */
	private static String row(Activity converter, String unit) {
		// The first line whose trimmed text ends with the suffix wins. A suffix that also ends a
		// longer label, such as "m/h" inside "km/h", therefore matches whichever row comes first.
		for (String line : ((TextView) converter.findViewById(R.id.Length_TextView)).getText().toString().split("\n"))
			if (line.trim().endsWith(unit))
				return line.substring(0, line.indexOf(' '));
		throw new AssertionError("no row for " + unit);
	}

	@Test
	public void lengthConvertsOneMetre() {
		Activity a = convert(Length.class, 2, "1");
		// Position 2 is the metre entry, as the 1000 mm row shows.
		assertEquals("1000.000000", row(a, "(mm)"));
		assertEquals("0.001000", row(a, "(km)"));
		assertEquals("39.370100", row(a, "(in)"));
		// One ri is 36 cho, about 3.927 km.
		convert(a, 3, "1");
		// Position 3 holds 1 km, and 1 / 3.927 ≈ 0.2546 ri.
		assertEquals("0.254630", row(a, "(里)"));
		convert(a, 11, "1");
		// Position 11 is the ri, giving about 392727 cm, so a tolerance of 1 is allowed.
		assertEquals(392727, Double.parseDouble(row(a, "(cm)")), 1);
	}

	@Test
	public void areaConvertsOneHectare() {
		Activity a = convert(Area.class, 2, "1");
		assertEquals("10000.000000", row(a, "(m\u00b2)"));
		assertEquals("100.000000", row(a, "(a)"));
		assertEquals("2.470000", row(a, "(ac)"));
	}

	@Test
	public void weightConvertsOneKilogram() {
		Activity a = convert(Weight.class, 2, "1");
		assertEquals("1000.000000", row(a, "(g)"));
		assertEquals("2.205000", row(a, "(lb)"));
	}

	@Test
	public void volumeConvertsOneLitre() {
		Activity a = convert(Volume.class, 3, "1");
		assertEquals("1000.000000", row(a, "(cc)"));
		assertEquals("0.001000", row(a, "(m³)"));
		assertEquals("0.264172", row(a, "(gal)"));
	}

	@Test
	public void temperatureConvertsFromFahrenheit() {
		// Position 1 takes Fahrenheit. 212 °F gives 100 °C, 100 + 273.15 = 373.15 K and 212 +
		// 459.67 = 671.67 °R.
		Activity a = convert(Temperature.class, 1, "212");
		assertEquals("100.000000", row(a, "(℃)"));
		assertEquals("373.150000", row(a, "(K)"));
		assertEquals("671.670000", row(a, "(°R)"));
	}

	@Test
	public void pressureConvertsOneAtmosphere() {
		Activity a = convert(Pressure.class, 0, "1");
		assertEquals("101325.000000", row(a, "(Pa)"));
		assertEquals("14.696000", row(a, "(psi)"));
		assertEquals("760.000000", row(a, "(mmHg)"));
	}

	@Test
	public void speedConvertsKilometresPerHour() {
		Activity a = convert(Speed.class, 3, "36");
		// 36 km/h ÷ 3.6 = 10 m/s, and 36 × 1000 = 36000 m/h.
		assertEquals("10.000000", row(a, "m/s"));
		assertEquals("36000.000000", row(a, "m/h"));
	}

	@Test
	public void efficiencyConvertsBetweenKmPerLitreAndLitresPer100Km() {
		Activity a = convert(Efficiency.class, 0, "10");
		// At 10 km/l, the l/100km row is 100 / 10 = 10.
		assertEquals("23.521460", row(a, "mi/g"));
		assertEquals("10.000000", row(a, "l/100km"));
		// Position 2 takes l/100km, the reciprocal scale: 100 / 5 = 20 km/l.
		convert(a, 2, "5");
		assertEquals("20.000000", row(a, "km/l"));
		assertEquals("5.000000", row(a, "l/100km"));
	}

	@Test
	public void dataAmountConvertsOneMegabyteAndOneTerabyte() {
		Activity a = convert(DataAmount.class, 3, "1");
		// Position 3 is the megabyte: 1 MB gives 1024 KB and 1024 × 1024 × 8 = 8388608 bits.
		assertEquals("1024.000000", row(a, "(KB)"));
		assertEquals("8388608.000000", row(a, "(bit)"));
		convert(a, 5, "1");
		// Position 5 is the terabyte. Its MB row, 1024 × 1024 = 1048576, is allowed a tolerance of
		// 50.
		assertEquals(1048576, Double.parseDouble(row(a, "(MB)")), 50);
		assertEquals("1.000000", row(a, "(TB)"));
	}

	@Test
	public void unitListsStayTheSameAcrossClicks() {
		// Two conversions run on the same activity. The spinner still has 12 entries afterwards,
		// and position 11 converts 1 to itself as "mach".
		Activity speed = convert(convert(Speed.class, 0, "1"), 11, "1");
		assertEquals(12, ((Spinner) speed.findViewById(R.id.Length_Spinner)).getAdapter().getCount());
		assertEquals("1.000000", row(speed, "mach"));
		Activity efficiency = convert(convert(Efficiency.class, 0, "1"), 2, "10");
		assertEquals(3, ((Spinner) efficiency.findViewById(R.id.Length_Spinner)).getAdapter().getCount());
		assertEquals("10.000000", row(efficiency, "km/l"));
	}

	@Test
	public void everyConverterRejectsEmptyAndNonNumericValues() {
		Class<?>[] screens = { Length.class, Area.class, Weight.class, Volume.class, Temperature.class,
				Pressure.class, Speed.class, Efficiency.class, DataAmount.class };
		for (Class<?> screen : screens) {
			@SuppressWarnings("unchecked")
			Activity a = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
			// A blank value is reported through an alert rather than in the result text.
			// getLatestAlertDialog returns the one this click just showed.
			convert(a, 0, " ");
			assertEquals(screen.getName(), " The value to be converted has not been entered.\nPlease check and try again.  ",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// A comma decimal separator is not accepted as a number.
			convert(a, 0, "1,5");
			assertEquals(screen.getName(), " There is an error in the entered value.\nPlease check and try again.  ",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// Neither rejected input writes anything into the result text.
			assertEquals("", ((TextView) a.findViewById(R.id.Length_TextView)).getText().toString());
		}
	}
}
