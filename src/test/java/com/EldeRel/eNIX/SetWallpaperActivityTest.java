/*
 * Resolves the app's launch intent, checks that it names SetWallpaperActivity, starts the activity
 * from it and presses both buttons, checking each intent that follows.
 */
package com.EldeRel.eNIX;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher would; the README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperActivityTest {

	@Test
	public void launcherOpensWallpaperChooserAndSettings() {
		Application app = RuntimeEnvironment.getApplication();
		// Going through the package manager checks that the manifest makes this activity the
		// launcher entry.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SetWallpaperActivity.class.getName(), launch.getComponent().getClassName());
		SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, launch).setup().get();

		activity.findViewById(R.id.Btn_Set_Wallpaper).performClick();
		// Robolectric records started activities instead of running them; this call reads and
		// removes the next one.
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		// The extra must name this app's own wallpaper service class.
		assertEquals(new ComponentName(app, MyWallpaperService.class),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		activity.findViewById(R.id.Btn_Settings).performClick();
		assertEquals(MyWallpaperSettings.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
