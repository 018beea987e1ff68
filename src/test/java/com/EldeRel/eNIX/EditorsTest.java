/*
 * Opens each settings editor in Robolectric, works it as a user would and reads back what
 * CommomPref stored. Each choice must also finish its editor, and the name editor must refuse
 * blank input with a toast and keep its input trimmed.
 */
package com.EldeRel.eNIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The editors that the settings screen opens, each as the user works it. */
@RunWith(RobolectricTestRunner.class)
public class EditorsTest {
	/**
	 * This is the same application context the editors store preferences in, so the CommomPref
	 * reads see their writes.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void enterNameStoresTrimmedNameAndRefusesBlank() {
		EnterNameActivity activity = Robolectric.setupActivity(EnterNameActivity.class);
		EditText field = activity.findViewById(R.id.Edt_Name);

		// The input is spaces only, so it is blank once trimmed.
		field.setText("   ");
		activity.findViewById(R.id.Btn_Ok).performClick();
		assertEquals("Please Enter name", ShadowToast.getTextOfLatestToast());
		// Nothing has been stored yet, so the getter still gives its default.
		assertEquals("NAME", CommomPref.getname(app));
		assertFalse(activity.isFinishing());

		field.setText("  Ann  ");
		activity.findViewById(R.id.Btn_Ok).performClick();
		assertEquals("Ann", CommomPref.getname(app));
		assertTrue(activity.isFinishing());

		// A fresh editor shows the stored name as its hint.
		EditText next = Robolectric.setupActivity(EnterNameActivity.class).findViewById(R.id.Edt_Name);
		assertEquals("Ann", next.getHint().toString());
	}

	@Test
	public void nameTypeButtonsStoreTwoThenOne() {
		assertEquals(2, pickType(R.id.Cube_Two));
		assertEquals(1, pickType(R.id.Cube_One));
	}

	@Test
	public void colorPickerStoresTouchedColourAndRandomStoresFlag() {
		// By ColorPicker's 360 × fraction mapping these touches pick hues of 72 and 216 degrees,
		// so the stored colours must differ.
		int left = pickColor(0.2f);
		int right = pickColor(0.6f);
		assertNotEquals(left, right);
		// The unsigned shift leaves only the alpha byte; 0xff means the colour is opaque.
		assertEquals(0xff, right >>> 24);

		ColorPickerActivity activity = Robolectric.setupActivity(ColorPickerActivity.class);
		activity.findViewById(R.id.Btn_Random).performClick();
		assertEquals(1, CommomPref.getrandomornot(app));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fontListShowsTwelveFontsAndTapStoresTheRowsFont() {
		Fontselectionactivity activity = Robolectric.setupActivity(Fontselectionactivity.class);
		ListView list = activity.findViewById(R.id.listView1);
		assertEquals(12, list.getAdapter().getCount());
		String[] families = new String[12];
		for (int i = 0; i < 12; i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			// The shadow keeps the asset path each typeface was made from, which names the row's
			// font file.
			families[i] = shadowOf(row.getTypeface()).getFontDescription().getFamilyName();
			assertTrue(families[i], families[i].startsWith("fonts/"));
		}

		// Row 5 must store its file name without the fonts/ prefix, along with its position.
		list.performItemClick(null, 5, 5);
		assertEquals(families[5], "fonts/" + CommomPref.getfont(app));
		assertEquals(5, CommomPref.getfontposition(app));
		assertTrue(activity.isFinishing());
	}

	private int pickType(int button) {
		Activity activity = Robolectric.setupActivity(Nametypeselectactivity.class);
		activity.findViewById(button).performClick();
		assertTrue(activity.isFinishing());
		return CommomPref.getnametype(app);
	}

	/** Touches the picker at a fraction of its width, then presses the set button. */
	private int pickColor(float fraction) {
		// The picker must have a laid-out width: its hue is markX / getWidth(), which at width 0
		// is 0/0.
		Activity activity = Robolectric.buildActivity(ColorPickerActivity.class).setup().visible().get();
		ColorPicker picker = activity.findViewById(R.id.colorPicker);
		long now = SystemClock.uptimeMillis();
		picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				picker.getWidth() * fraction, picker.getHeight() / 2f, 0));
		activity.findViewById(R.id.button).performClick();
		assertEquals(picker.getColor(), CommomPref.getcolor(app));
		// Setting a colour also stores the random flag as 0.
		assertEquals(0, CommomPref.getrandomornot(app));
		assertTrue(activity.isFinishing());
		return picker.getColor();
	}
}
