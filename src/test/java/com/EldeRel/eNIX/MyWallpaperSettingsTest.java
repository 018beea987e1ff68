/*
 * Checks the settings screen's routing and its two seek-bar dialogs. Each button must start its
 * editor, and back must return to the launcher and finish. The size and speed dialogs must store a
 * value on release, clamped to a floor, and reopen showing what they stored.
 */
package com.EldeRel.eNIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperSettingsTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Each test gets a fresh settings activity, since JUnit creates a new instance of the class
	 * per test.
	 */
	private final MyWallpaperSettings settings = Robolectric.setupActivity(MyWallpaperSettings.class);

	@Test
	public void buttonsOpenEditorsAndBackReturnsToLauncher() {
		int[] buttons = { R.id.Btn_Enter_name, R.id.Btn_Color, R.id.Btn_name_style, R.id.Btn_name_type };
		Class<?>[] editors = { EnterNameActivity.class, ColorPickerActivity.class,
				Fontselectionactivity.class, Nametypeselectactivity.class };
		for (int i = 0; i < buttons.length; i++) {
			settings.findViewById(buttons[i]).performClick();
			// getNextStartedActivity consumes the intent, so each click is checked against its own
			// start.
			assertEquals(editors[i].getName(), startedClass());
		}

		settings.onBackPressed();
		assertEquals(SetWallpaperActivity.class.getName(), startedClass());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void sizeDialogStoresProgressWithFloorOf15() {
		SeekBar bar = openDialog(R.id.Btn_Name_Size);
		release(bar, 40);
		assertEquals(40, CommomPref.gettextsize(app));
		bar = openDialog(R.id.Btn_Name_Size);
		// Releasing without moving the bar stores 40 again, so the reopened bar must start at the
		// stored size.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(40, CommomPref.gettextsize(app));
		// 8 is below the floor, so 15 is stored instead.
		release(bar, 8);
		assertEquals(15, CommomPref.gettextsize(app));
	}

	@Test
	public void speedDialogStoresHalfTheProgressWithFloorOf5() {
		SeekBar bar = openDialog(R.id.Btn_Namepeed);
		assertEquals("Name Speed",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView1)).getText().toString());
		release(bar, 60);
		// The stored speed is half the progress: 60 becomes 30.
		assertEquals(30, CommomPref.gettextspeed(app));
		bar = openDialog(R.id.Btn_Namepeed);
		// On reopening, the bar shows twice the stored speed, so 30 goes back to 60, out of 100.
		assertEquals(60, bar.getProgress());
		assertEquals("60/100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtPercentage))
				.getText().toString());
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(30, CommomPref.gettextspeed(app));
		release(bar, 8);
		// 8 halves to 4, which is under the floor of 5.
		assertEquals(5, CommomPref.gettextspeed(app));
	}

	private String startedClass() {
		return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
	}

	private SeekBar openDialog(int button) {
		settings.findViewById(button).performClick();
		return (SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.brightbar);
	}

	/** The user drags the bar to progress, then lets go. */
	private static void release(SeekBar bar, int progress) {
		bar.setProgress(progress);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}
}
