/*
 * Stand-in for the ad SDK's banner view, which no registry here serves: an empty view that never
 * loads an ad, with only the members the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/** No ad is ever fetched, so the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
