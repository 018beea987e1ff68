/*
 * Lets the user pick one of two name types: tapping either image button saves 1 or 2 with
 * CommomPref.setnametype and closes the screen. The wallpaper engine's constructor reads that
 * value and draws outlined text for 1. Like the settings screen, it adds a banner at creation and
 * tries an interstitial on create, restart, back and each pick.
 */
package com.EldeRel.eNIX;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Nametypeselectactivity extends Activity {
	ImageButton Cube_One, Cube_Two;
	Context mContext = this;
	InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.namestyle);

		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.inter);

		// Create an ad.
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannertop);
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.
		mAdView.loadAd(adRequest);
		loadAds();
		widget();
		OnClickListener();
	}

	private void OnClickListener() {
		Cube_One.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read only in the engine constructor, so an engine already running keeps its
				// style until a new one is created.
				CommomPref.setnametype(mContext, 1);
				finish();
				loadAds();
			}
		});
		Cube_Two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommomPref.setnametype(mContext, 2);
				finish();
				loadAds();
			}

		});
	}

	private void widget() {
		Cube_One = (ImageButton) findViewById(R.id.Cube_One);
		Cube_Two = (ImageButton) findViewById(R.id.Cube_Two);
	}

	/**
	 * loadAd is asynchronous, so only an interstitial finished by an earlier request can be shown
	 * here.
	 */
	public void loadAds() {

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		} 
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		loadAds();
	}
}
