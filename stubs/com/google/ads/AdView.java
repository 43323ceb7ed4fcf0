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

	/** Fetches nothing. */
	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}
}
