/*
 * Builds the tabbed root screen with three tabs. Each tab has an icon-only indicator, since the
 * label is empty, and shows the activity started by its Intent: MainGroup_1, MainGroup_2 or
 * MainGroup_3.
 */
package drabero.rkh;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class UnitCalculator extends TabActivity   {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabHost tabHost = getTabHost();

		// The first tab added becomes the current tab when the host is shown.
		tabHost.addTab(tabHost.newTabSpec("MainGroup_1")
				.setIndicator("", getResources().getDrawable(R.drawable.script))
				.setContent(new Intent(this, MainGroup_1.class)));

		tabHost.addTab(tabHost.newTabSpec("MainGroup_2")
				.setIndicator("",getResources().getDrawable(R.drawable.yellowpages))
				.setContent(new Intent(this, MainGroup_2.class)));

		tabHost.addTab(tabHost.newTabSpec("MainGroup_3")
				.setIndicator("",getResources().getDrawable(R.drawable.favorites))
				.setContent(new Intent(this, MainGroup_3.class)));
	}
}
