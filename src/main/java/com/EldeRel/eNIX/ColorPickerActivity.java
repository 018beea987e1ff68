/*
 * Lets the user choose a text color. Done saves the color from the ColorPicker view and sets the
 * random flag to 0, while Random only sets that flag to 1; both then close the screen. Both paths
 * also call loadAds, as do back presses and restarts, and onCreate adds a top banner to
 * mainLayout1.
 */
package com.EldeRel.eNIX;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ColorPickerActivity extends Activity {
	private ColorPicker colorPicker;
	private Button button, Btn_Random;
	/**
	 * Set when the object is constructed, to the activity itself, so the click listeners can pass
	 * it to CommomPref.
	 */
	private Context mContext = this;
	
	 InterstitialAd interstitialAds;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.act_picker1);
	        
	        // Created before loadAds runs later in onCreate, because loadAds loads into this
	        // field.
	        interstitialAds = new InterstitialAd(ColorPickerActivity.this);
			interstitialAds.setAdUnitId(Global.inter);

			AdView mAdView = new AdView(this);
			mAdView.setAdUnitId(Global.bannertop);
			mAdView.setAdSize(AdSize.BANNER);

			RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.mainLayout1);
			RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relativeLayout1.addView(mAdView, adParams);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			loadAds();
	        colorPicker = (ColorPicker) findViewById(R.id.colorPicker);
	        button = (Button) findViewById(R.id.button);
	        button.setOnClickListener(new View.OnClickListener() {
	 
	            @Override
	            public void onClick(View v) {
	            	int color=colorPicker.getColor();
	            	// The preference is written with commit before finish, so the color is already
	            	// stored when this screen closes.
	            	CommomPref.setcolor(mContext, color);
	            	CommomPref.setrandomornot(mContext, 0);
	            	loadAds();
	            	finish();
	            }
	        });
	        
	        Btn_Random = (Button) findViewById(R.id.Btn_Random);
	        Btn_Random.setOnClickListener(new View.OnClickListener() {
	        	@Override
	        	public void onClick(View v) {

	        	// The saved color stays unchanged and only the flag switches; getrandomornot also
	        	// returns 1 when nothing was ever saved, so this matches a fresh install.
	        	CommomPref.setrandomornot(mContext, 1);
	        	loadAds();
            	finish();
	        	}
	        });
	    }
	 /**
	  * Builds a fresh request on each call and shows the interstitial only if isLoaded reports
	  * true right after loadAd; otherwise nothing is shown.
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
			super.onBackPressed();
			loadAds();
		}

		@Override
		protected void onRestart() {

			super.onRestart();
			loadAds();
		}
}
