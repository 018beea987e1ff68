/*
 * Asks for a name, rejects it if it is blank after trimming, and otherwise saves it through
 * CommomPref and closes. onCreate sets the layout, creates the interstitial and adds top and
 * bottom banners to two layouts. It then calls widget, OnClickListener and filldata in that order,
 * because the last two use the views that widget looks up. Back presses and restarts also call
 * loadAds.
 */
package com.EldeRel.eNIX;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class EnterNameActivity extends Activity {
	 EditText Edt_Name;
	 Button Btn_Ok;
	 Context mContext = this;
	 InterstitialAd interstitialAds;
	 
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.entername);
        
		// Must exist before loadAds runs at the end of onCreate, because loadAds loads into it.
		interstitialAds = new InterstitialAd(EnterNameActivity.this);
		interstitialAds.setAdUnitId(Global.inter);
        
		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannertop);
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeLayout.addView(mAdView, adParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		AdView mAdView1 = new AdView(this);
		mAdView1.setAdUnitId(Global.bannerbottom);
		mAdView1.setAdSize(AdSize.BANNER);

		RelativeLayout relativeLayout1 = (RelativeLayout) findViewById(R.id.mainLayout1);
		RelativeLayout.LayoutParams adParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeLayout1.addView(mAdView1, adParams1);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mAdView1.loadAd(adRequest1);
		
		loadAds();
		
        widget();
        OnClickListener();
        filldata();
	}
	
	 
	
	private void filldata() {
	
		// Shows the saved name only as a hint, so the field starts empty and submitting it
		// untouched is rejected. Before any name is saved, the hint reads "NAME".
		Edt_Name.setHint(CommomPref.getname(mContext));
		
	}

	private void OnClickListener()
	{
		Btn_Ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Because the text is trimmed first, whitespace-only input such as "   " counts as
				// empty; it triggers the toast and leaves the screen open.
				if(Edt_Name.getText().toString().trim().equals(""))
				{
					Toast.makeText(getApplicationContext(), "Please Enter name", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Stores the trimmed text, so "  abc  " is saved as "abc".
					CommomPref.setname(mContext, Edt_Name.getText().toString().trim());
					loadAds();
					finish();
				}
			}
		});
	}
	
	private void widget() {
		Edt_Name = (EditText) findViewById(R.id.Edt_Name);
		Btn_Ok = (Button) findViewById(R.id.Btn_Ok);
	}
	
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
