/*
 * Settings screen: adds a banner ad at creation and wires six buttons. Four open other activities
 * and two open a seek-bar dialog that writes name size or speed to CommomPref when the finger
 * lifts. Many actions also call loadAds(), which requests a new interstitial and shows one only if
 * already loaded. Back returns to SetWallpaperActivity with clear-top and finishes this screen.
 */
package com.EldeRel.eNIX;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MyWallpaperSettings extends Activity {
	Button Btn_Enter_name, Btn_Color, Btn_Name_Size, Btn_Namepeed,
			Btn_name_style, Btn_name_type;
	SeekBar A_bar, A_bar1;
	TextView textView, textView1;
	Context mContext = this;
	InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);
		
		// Created before loadAds() is first called below, which uses it.
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.inter);

		// Create an ad.
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannertop);
		mAdView.setAdSize(AdSize.BANNER);

		// The layout must contain a RelativeLayout with id mainLayout, or addView below throws a
		// NullPointerException.
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.
		mAdView.loadAd(adRequest);
		loadAds();

		// Must run before OnClickListener(), which calls setOnClickListener on the buttons this
		// looks up.
		widget();
		OnClickListener();
	}

	private void OnClickListener() {

		Btn_Enter_name.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						EnterNameActivity.class));
				loadAds();
			}
		});
		Btn_Color.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						ColorPickerActivity.class));
				 loadAds();
			}

		});
		Btn_name_style.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						Fontselectionactivity.class));
				loadAds();
			}

		});

		Btn_Name_Size.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				loadAds();
				Dialog d = new Dialog(MyWallpaperSettings.this);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				d.setContentView(R.layout.speedpopup);

				textView = (TextView) d.findViewById(R.id.txtPercentage);
				A_bar = (SeekBar) d.findViewById(R.id.brightbar);
				// Shows the saved size against the bar's maximum, e.g. "40/100" if the layout sets
				// a max of 100.
				textView.setText(CommomPref.gettextsize(mContext) + "/"
						+ A_bar.getMax());
				A_bar.setProgress(CommomPref.gettextsize(mContext));
				A_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					// Starts at the saved value, so a release without movement keeps it.
					int progressChanged = A_bar.getProgress();

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {
						textView.setText(progressChanged + "/" + A_bar.getMax());
						// A release at 10 or below saves 15 while the label still shows the raw
						// value, so dropping to 5 shows "5/max" yet saves 15.
						if (progressChanged <= 10) {

							CommomPref.settextsize(mContext, 15);
						} else {
							CommomPref.settextsize(mContext, progressChanged);
						}

					}
				});

				d.setCancelable(true);
				d.show();
			}

		});
		Btn_Namepeed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadAds();
				Dialog d = new Dialog(MyWallpaperSettings.this);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				d.setContentView(R.layout.speedpopup);
				TextView tvtitle = (TextView) d.findViewById(R.id.textView1);
				tvtitle.setText("Name Speed");
				textView1 = (TextView) d.findViewById(R.id.txtPercentage);
				A_bar1 = (SeekBar) d.findViewById(R.id.brightbar);
				// The dialog shows twice the saved speed, undoing the halving done on release.
				textView1.setText(CommomPref.gettextspeed(mContext) * 2 + "/"
						+ A_bar1.getMax());
				A_bar1.setProgress(CommomPref.gettextspeed(mContext) * 2);
				A_bar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					int progressChanged = A_bar1.getProgress();

					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {
						textView1.setText(progressChanged + "/"
								+ A_bar1.getMax());
						// Progress of 10 or less saves 5, otherwise half the progress, so 60 saves
						// 30. The dialog shows twice the saved value, so reopening after 60 shows 60.
						if (progressChanged <= 10) {
							CommomPref.settextspeed(mContext, 5);
						} else {
							CommomPref.settextspeed(mContext,
									progressChanged / 2);
						}

					}
				});

				d.setCancelable(true);
				d.show();

			}

		});
		Btn_name_type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),
						Nametypeselectactivity.class));
				loadAds();
			}

		});

	}

	private void widget() {
		Btn_Enter_name = (Button) findViewById(R.id.Btn_Enter_name);
		Btn_Color = (Button) findViewById(R.id.Btn_Color);
		Btn_Name_Size = (Button) findViewById(R.id.Btn_Name_Size);
		Btn_Namepeed = (Button) findViewById(R.id.Btn_Namepeed);
		Btn_name_style = (Button) findViewById(R.id.Btn_name_style);

		Btn_name_type = (Button) findViewById(R.id.Btn_name_type);
	}

	
	/**
	 * loadAd works asynchronously, so isLoaded reflects an earlier request, not this one; the
	 * first call in onCreate shows nothing.
	 */
	public void loadAds() {
				
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest1);
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		} 
	}

	@Override
	public void onBackPressed() {
		Intent backintent = new Intent(this, SetWallpaperActivity.class);
		// Clear-top pops any activities above an existing SetWallpaperActivity so back does not
		// stack a new copy.
		backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(backintent);
		this.finish();
		loadAds();
		super.onBackPressed();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs when returning from the name, colour, font or type screens, giving another chance
		// to show an interstitial.
		loadAds();
	}
}
