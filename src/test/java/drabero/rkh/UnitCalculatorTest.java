/*
 * Starts UnitCalculator under Robolectric and checks its tab host: the first tab is current at
 * launch, and each tab, chosen by index, has its activity's simple name as tag, an intent for that
 * activity and its expected icon.
 */
package drabero.rkh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class UnitCalculatorTest {
	@Test
	public void startShowsTheThreeMenuTabsInOrder() {
		TabHost tabHost = Robolectric.buildActivity(UnitCalculator.class).setup().get().getTabHost();
		assertEquals("MainGroup_1", tabHost.getCurrentTabTag());
		Class<?>[] menus = { MainGroup_1.class, MainGroup_2.class, MainGroup_3.class };
		int[] icons = { R.drawable.script, R.drawable.yellowpages, R.drawable.favorites };
		for (int i = 0; i < menus.length; i++) {
			// Index order must match the arrays, so tab 0 pairs with MainGroup_1 and script.
			tabHost.setCurrentTab(i);
			assertEquals(menus[i].getSimpleName(), tabHost.getCurrentTabTag());
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getCurrentTabSpec());
			assertEquals(menus[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
			// Compares the icon drawable's source resource id.
			assertEquals(icons[i], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
		}
	}
}
