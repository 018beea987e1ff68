/*
 * Lists twelve rows that each show the same label in a different bundled font, and saves the one
 * the user picks. The adapter renders row N in the font at asset path fonts/ plus a file name. The
 * click listener maps the same N to that file name and saves both N and the name through
 * CommomPref before closing. The two position tables and stockArr must stay aligned: stockArr's
 * length sets the row count, and a row past 11 would render in the default typeface and do nothing
 * on click. onCreate sets up a top banner and an interstitial, and loadAds runs on create, back
 * and restart.
 */
package com.EldeRel.eNIX;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fontselectionactivity extends Activity {
	ListView l1;
	/**
	 * Holds one label per font row. getCount returns this array's length, so adding a font needs a
	 * label here as well as entries in getView and in the click listener.
	 */
	String[] stockArr = new String[] { "Your Name", "Your Name", "Your Name",
			"Your Name", "Your Name", "Your Name", "Your Name", "Your Name",
			"Your Name", "Your Name", "Your Name", "Your Name" };
	Context mContext = this;
	InterstitialAd interstitialAds;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.fontlayout);

		interstitialAds = new InterstitialAd(Fontselectionactivity.this);
		interstitialAds.setAdUnitId(Global.inter);

		AdView mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannertop);
		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		relativeLayout.addView(mAdView, adParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		loadAds();

		l1 = (ListView) findViewById(R.id.listView1);

		l1.setAdapter(new dataListAdapter(Fontselectionactivity.this, stockArr));

		l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// The checks are separate ifs, but at most one matches a given position. For
				// example, tapping the third row gives position 2, which stores 2 and
				// "BLESD___.otf".
				if (position == 0) {
					CommomPref.setfontposition(mContext, position);
					// The name is stored without the fonts/ prefix that getView adds when loading
					// the same file from assets.
					CommomPref.setfont(mContext, "timeburner_regular.ttf");
					finish();
				}
				if (position == 1) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "[Jen Luvs Ben] (4ever).ttf");
					finish();
				}
				if (position == 2) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "BLESD___.otf");
					finish();
				}
				if (position == 3) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "budmo jiggler.ttf");
					finish();
				}
				if (position == 4) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "CARIB___.otf");
					finish();
				}
				if (position == 5) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "Love & Trust (Hearted).ttf");
					finish();
				}
				if (position == 6) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "Mickey Ears.ttf");
					finish();
				}
				if (position == 7) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "Parisienne-Regular.ttf");
					finish();
				}
				if (position == 8) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "RAPSCALL.TTF");
					finish();
				}
				if (position == 9) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "Smell The Roses.ttf");
					finish();
				}
				if (position == 10) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "PHYTOPLANKTON.ttf");
					finish();
				}
				if (position == 11) {
					CommomPref.setfontposition(mContext, position);
					CommomPref.setfont(mContext, "ChasingTime.ttf");
					finish();
				}

			}
		});

	}

	/**
	 * As an inner, non-static class, it can call the enclosing activity's getLayoutInflater and
	 * getAssets in getView; the stored context field is not used by these methods.
	 */
	public class dataListAdapter extends BaseAdapter {

		Context context = null;
		String submain[] = null;

		/**
		 * Leaves submain null, and getCount dereferences it, so only the two-argument constructor
		 * gives a usable adapter.
		 */
		public dataListAdapter() {
			context = null;
			submain = null;

		}

		public dataListAdapter(Context context, String[] text) {
			this.context = context;
			submain = text;
		}

		@Override
		public int getCount() {
			return submain.length;

		}

		@Override
		public Object getItem(int position) {
			// Returns null for every row; the click listener relies only on the position, never on
			// item objects.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call instead of reusing convertView. attachToRoot is
			// false because the ListView adds the returned row itself.
			View row = getLayoutInflater().inflate(R.layout.list_items, parent,
					false);

			TextView title = (TextView) row.findViewById(R.id.textView1);

			title.setText(submain[position]);

			if (position == 0) {
				// Typeface.createFromAsset fails with an exception if the path does not exist, so
				// each name must match a file in the assets fonts folder exactly, including case
				// and spaces.
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/timeburner_regular.ttf");
				title.setTypeface(tf);
			}
			if (position == 1) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/[Jen Luvs Ben] (4ever).ttf");
				title.setTypeface(tf);
			}
			if (position == 2) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/BLESD___.otf");
				title.setTypeface(tf);
			}
			if (position == 3) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/budmo jiggler.ttf");
				title.setTypeface(tf);
			}
			if (position == 4) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/CARIB___.otf");
				title.setTypeface(tf);
			}
			if (position == 5) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/Love & Trust (Hearted).ttf");
				title.setTypeface(tf);
			}
			if (position == 6) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/Mickey Ears.ttf");
				title.setTypeface(tf);
			}
			if (position == 7) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/Parisienne-Regular.ttf");
				title.setTypeface(tf);
			}
			if (position == 8) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/RAPSCALL.TTF");
				title.setTypeface(tf);
			}
			if (position == 9) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/Smell The Roses.ttf");
				title.setTypeface(tf);
			}
			if (position == 10) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/PHYTOPLANKTON.ttf");
				title.setTypeface(tf);
			}
			if (position == 11) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"fonts/ChasingTime.ttf");
				title.setTypeface(tf);
			}

			return row;

		}

	}

	/**
	 * Builds a fresh request on each call and shows the interstitial only if isLoaded is true
	 * right after loadAd.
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
