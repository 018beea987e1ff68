/*
 * Stores a name and its drawing settings, builds the wallpaper engine by hand and checks that one
 * pass draws the name at each of the 15 items in the stored colour, size, stroke style and font.
 * The main looper then shows a second pass within 20 ms, and none after the wallpaper is hidden.
 */
package com.EldeRel.eNIX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperServiceTest {

	@Test
	public void engineDrawsStoredNameAtEachItemWhileVisible() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		CommomPref.setname(app, "Ann");
		CommomPref.settextsize(app, 40);
		CommomPref.settextspeed(app, 20);
		CommomPref.setnametype(app, 1);
		CommomPref.setfont(app, "Mickey Ears.ttf");
		CommomPref.setcolor(app, 0xff0000ff);
		CommomPref.setrandomornot(app, 0);

		// As the wallpaper system does: create the service and its engine, attach it, then give
		// it a surface and show it.
		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// The system would set this when it attaches the engine; while it is false the holder
		// hands out no canvas.
		field(WallpaperService.Engine.class, "mDrawingAllowed").setBoolean(engine, true);
		SurfaceHolder holder = engine.getSurfaceHolder();
		((Rect) field(BaseSurfaceHolder.class, "mSurfaceFrame").get(holder)).set(0, 0, 480, 800);
		// The test keeps this canvas, with a bitmap set on it, to read the text the engine draws
		// later.
		Canvas canvas = holder.lockCanvas();
		canvas.setBitmap(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		holder.unlockCanvasAndPost(canvas);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBX_8888, 480, 800);
		// Start positions are saved before any drawing so that each item's move can be measured.
		List<?> items = (List<?>) field(engine.getClass(), "snowflakes").get(engine);
		int[] startX = new int[15], startY = new int[15];
		for (int i = 0; i < 15; i++) {
			startX[i] = ((Snowflakes) items.get(i)).getX();
			startY[i] = ((Snowflakes) items.get(i)).getY();
		}
		engine.onVisibilityChanged(true);
		// Runs the drawing posted to the main thread when the wallpaper became visible.
		ShadowLooper.idleMainLooper();

		ShadowCanvas drawn = shadowOf(canvas);
		// There are 15 items, each drawn 6 times, in item order, giving 90 text events.
		assertEquals(15 * 6, drawn.getTextHistoryCount());
		for (int i = 0; i < 15; i++) {
			// Each item has moved down and to the right by its speed, 1 to 5.
			Snowflakes item = (Snowflakes) items.get(i);
			// delta() adds the same speed to x and y, so both moves must match.
			int speed = item.getX() - startX[i];
			assertEquals(speed, item.getY() - startY[i]);
			assertTrue(speed >= 1 && speed <= 5);
			for (int k = 0; k < 6; k++) {
				ShadowCanvas.TextHistoryEvent text = drawn.getDrawnTextEvent(i * 6 + k);
				assertEquals("Ann", text.text);
				assertEquals(item.getX(), text.x, 0);
				assertEquals(item.getY(), text.y, 0);
				assertEquals(0xff0000ff, text.paint.getColor());
			}
		}
		// Robolectric's Paint.set() copies no size, style or font, so they are read from the
		// first paint, which the others copy.
		Paint paint = drawn.getDrawnTextEvent(0).paint;
		assertEquals(40, paint.getTextSize(), 0);
		assertEquals(Paint.Style.STROKE, paint.getStyle());
		assertEquals("fonts/Mickey Ears.ttf", shadowOf(paint.getTypeface()).getFontDescription().getFamilyName());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		// The next pass, within 20 ms, doubles the count to 180.
		assertEquals(2 * 15 * 6, drawn.getTextHistoryCount());

		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Once hidden, a whole further second adds no text.
		assertEquals(2 * 15 * 6, drawn.getTextHistoryCount());
	}

	private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
