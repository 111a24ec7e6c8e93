package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view, which is not rebuilt here. It is a plain, empty View
 * that layouts can inflate, and loading an ad does nothing.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads nothing: there is no ad service behind this stand-in. */
	public void loadAd(AdRequest request) {
	}
}
