package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view: no ad network is reached. A loaded request shows a
 * plain grey banner; destroying the view clears it.
 */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad for the request. */
	public void loadAd(AdRequest request) {
		// Fetches no ad, unlike the real AdView, which requests one over the network; it only
		// paints grey.
		setBackgroundColor(0xFF9E9E9E);
	}

	/** Destroys the view's ad. */
	public void destroy() {
		setBackground(null);
	}
}
