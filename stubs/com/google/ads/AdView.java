/*
 * Stand-in for the ad SDK's banner view (com.google.ads.AdView); ad services are not rebuilt here.
 * It is an empty view: it shows no ad and fetches nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/** With no ad to show the view takes no room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Fetches nothing. */
	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}
}
