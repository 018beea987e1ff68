/*
 * Runs a live wallpaper: onCreateEngine hands out an engine whose constructor reads CommomPref to
 * build six paints that share typeface, text size and style but differ in colour and inner blur.
 * The engine fills a list of Snowflakes when its surface is created. draw() repaints on a Handler
 * loop: it locks the canvas, paints it black, rotates and shifts it, draws the saved name at each
 * item's position once per paint, then posts itself again while visible. Visibility and
 * surface-destroyed callbacks start and stop that loop.
 */
package com.EldeRel.eNIX;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Random;

/**
 * Live wallpaper service whose engine draws the saved name over a black background many times per
 * frame. The bitmaps and colours are fields of the service; each engine keeps its own item list.
 */
public class MyWallpaperService extends WallpaperService {
	
	/**
	 * Multiplies the delay read from CommomPref.gettextspeed; at 1 the postDelayed delay in
	 * milliseconds equals the saved speed, so a speed of 30 gives a 30 ms gap between frames.
	 */
	int timeshedule=1;

	/*
	 * You can control the total number of Snowflakes by
	 * changing the NUM_OF_SNOWFLAKES value here
	 */
	private static int NUM_OF_SNOWFLAKES = 15;
	/**
	 * Decoded in the engine constructor and replaced by a scaled copy in onSurfaceChanged; as a
	 * service field it is shared by every engine the service creates.
	 */
	Bitmap main;
	/**
	 * Filled by each engine constructor, so a newer engine overwrites them, while paints built
	 * earlier keep the colour ints already copied into them.
	 */
	int color, color1, color2, color3, color4,color5;
	Context mContext = this;
	/**
	 * Only read in the constructor's out-of-memory path, where it is recycled and cleared if set.
	 */
	Bitmap bitmap;
	/**
	 * Read from the default preferences under "bgID", 0 when absent.
	 */
	int bgID;
	@Override
	public Engine onCreateEngine() {
		return new MyWallpaperEngine();
	}


	/**
	 * Each engine owns its paints, handler and item list; the Handler binds to the looper of the
	 * thread that builds the engine, so draw() runs on that thread.
	 */
	private class MyWallpaperEngine extends Engine {

		/*
		 * Is ArrayList to maintain the Snowflakes
		 */
		ArrayList<Snowflakes> snowflakes;

		private final Handler handler = new Handler();

		/**
		 * A single Runnable instance, so removeCallbacks(drawRunner) can cancel whichever frame is
		 * pending.
		 */
		private final Runnable drawRunner = new Runnable() {

			@Override
			public void run() {
				draw();
			}
		};

		/**
		 * Base paint; paint1 to paint5 copy it with set(), so anything that must be shared has to
		 * be applied to it before those copies.
		 */
		private Paint paint = new Paint();
		private Paint paint1 = new Paint();
		private Paint paint2 = new Paint();
		private Paint paint3 = new Paint();
		private Paint paint4 = new Paint();
		private Paint paint5 = new Paint();
		/**
		 * Starts true so the frame posted from the constructor reschedules itself before any
		 * visibility callback arrives.
		 */
		private boolean visible = true;
		private int width;
		private int height;
		

		public MyWallpaperEngine() {
			
			try {
				// Only an OutOfMemoryError from this block switches to the fallback decode below;
				// other exceptions propagate.
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				bgID 	= prefs.getInt("bgID", 0);
				main = BitmapFactory.decodeResource(getResources(), R.drawable.bg);

				paint.setAntiAlias(true);
				paint.setFilterBitmap(true); 
				paint.setDither(true); 
			} catch(OutOfMemoryError o) {
				if (bitmap != null) {
					bitmap.recycle();
					bitmap = null;
					System.gc();
				}
				BitmapFactory.Options bfo = new BitmapFactory.Options();
				// RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888, halving the bitmap's
				// memory.
				bfo.inPreferredConfig = Bitmap.Config.RGB_565; //16 bits per pixel, no alpha channel
				// A sample size of 1 keeps full resolution; only the pixel format shrinks.
				bfo.inSampleSize = 1;
				bfo.inPurgeable = true;
				main = BitmapFactory.decodeResource(getResources(), R.drawable.bg, bfo);
			}
			// A value of 1 picks six independent random colours; anything else reads the saved
			// colour for all six.
			if(CommomPref.getrandomornot(mContext)==1){
			Random rnd = new Random();
			// nextInt(256) yields 0 to 255 per channel, and alpha 255 keeps every colour fully
			// opaque.
			color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
			color1 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
			color2 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
			color3 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
			color4 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
			color5 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
			}else{
				color= CommomPref.getcolor(mContext);
				color1= CommomPref.getcolor(mContext);
				color2= CommomPref.getcolor(mContext);
				color3= CommomPref.getcolor(mContext);
				color4 = CommomPref.getcolor(mContext);
				color5 = CommomPref.getcolor(mContext);
			}

			// The font file name comes from preferences and is looked up under assets/fonts/;
			// createFromAsset throws a RuntimeException if that asset is missing.
			Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/"+CommomPref.getfont(mContext));

			paint.setTypeface(tf);
			paint.setAntiAlias(true);
			paint.setColor(color);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setTextSize(CommomPref.gettextsize(mContext));
			paint.setFilterBitmap(true); 
			paint.setDither(true); 
			// The post only queues the frame; it runs on this thread's looper after the
			// constructor returns, so paint1 to paint5 are ready by then.
			handler.post(drawRunner);

			// Runs before the copies below, so all five copies inherit the stroke style; any other
			// type keeps the default fill.
			if(CommomPref.getnametype(mContext)==1){
				paint.setStyle(Paint.Style.STROKE);
			}

			/*
			 * paint1 to paint5 copy paint, then each gets its own
			 * colour and inner blur radius
			 */
			paint1.set(paint);
			// An INNER blur softens only inside the glyph edges, so the outline width is kept; the
			// radius grows by 1 for each later paint.
			paint1.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER));
			paint1.setColor(color1);

			paint2.set(paint);

			paint2.setMaskFilter(new BlurMaskFilter(2, BlurMaskFilter.Blur.INNER));
			paint2.setColor(color2);

			paint3.set(paint);

			paint3.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.INNER));
			paint3.setColor(color3);

			paint4.set(paint);

			paint4.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.INNER));
			paint4.setColor(color4);

			paint5.set(paint);

			paint5.setColor(color5);
			paint5.setMaskFilter(new BlurMaskFilter(5, BlurMaskFilter.Blur.INNER));
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			
			
			// Rebuilt on every surface creation, dropping earlier items; each of the 15 items gets
			// its own decode of the drawable.
			snowflakes = new ArrayList<Snowflakes>();
			for (int i = 0; i < NUM_OF_SNOWFLAKES; i++) {
				// x falls in 0 to width-1 and y in 0 to height-1; Math.random()*5 lies in [0,5),
				// truncates to 0..4, and +1 gives 1 to 5.
				snowflakes.add(new Snowflakes(BitmapFactory.decodeResource(getResources(), R.drawable.e1), (int)(Math.random() * holder.getSurfaceFrame().width()), (int)(Math.random() * holder.getSurfaceFrame().height()),
						(int)(Math.random() * 5) + 1));

			}

		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				handler.post(drawRunner);
			} else {
				// Cancels the pending frame; draw() also checks visible before reposting, so a
				// frame already running will not restart the loop.
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Cleared so a frame already running will not post another one after the surface is
			// gone.
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			this.width = width;
			this.height = height;
			// Replaces main with a copy at the new size; a later change scales this copy, not the
			// decoded resource.
			main = Bitmap.createScaledBitmap(main, width, height, false);
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			super.onTouchEvent(event);
			switch (event.getAction()) {
			default:
				break;
			}
		}

		private void draw() {

			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;

			try {
				// lockCanvas returns null when the surface is not ready; drawing is then skipped
				// but the next frame is still scheduled below.
				c = holder.lockCanvas();
				if (c != null) {	

					// Background colour
					c.drawColor(Color.BLACK);

					// setting rotation of c (45 degree)
					c.rotate(45);

					// Applied after the rotation, so the shift is along the rotated axes, not the
					// screen axes.
					c.translate(300, -300); 
					for(int i=0;i<snowflakes.size(); i++) {
						snowflakes.get(i).setY( snowflakes.get(i).getY());
						// Items past the canvas height or width restart at -48, measured in the
						// rotated and shifted frame.
						if(snowflakes.get(i).getY() > c.getHeight()) { 
							snowflakes.get(i).setY(-48);
						}
						if(snowflakes.get(i).getX() > c.getWidth()) {
							snowflakes.get(i).setX(-48);
						}
					}
					for(int i=0;i<snowflakes.size(); i++) {
						snowflakes.get(i).delta();
						/*
						 * The name is drawn six times, each with its own paint,
						 * rotating the canvas 45 degrees after each one
						 */
						c.drawText(CommomPref.getname(mContext), snowflakes.get(i).getX(), snowflakes.get(i).getY(),
								paint); 	
						// The canvas is never saved or restored, so each item adds six 45-degree
						// turns (270 degrees): item 0 starts at 45, item 1 at 315, item 2 at 225.
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), snowflakes.get(i).getX(), snowflakes.get(i).getY(),
								paint1); 	
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), snowflakes.get(i).getX(), snowflakes.get(i).getY(),
								paint2); 	
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), snowflakes.get(i).getX(), snowflakes.get(i).getY(),
								paint3); 	
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), snowflakes.get(i).getX(), snowflakes.get(i).getY(),
								paint4); 	
						c.rotate(45);
						c.drawText(CommomPref.getname(mContext), snowflakes.get(i).getX(), snowflakes.get(i).getY(),
								paint5); 	
						c.rotate(45);
					}
				}
			} finally {
				if (c != null) {
					// Inside finally so the canvas is posted and released even when drawing
					// throws.
					holder.unlockCanvasAndPost(c);
				}
			}

			/*
			 * removes the specified Runnable from the message queue.
			 * checks if the current wallpaper is visible on the screen
			 *  and then calls postDelayed(Runnable, long) to run draw()
			 */
			handler.removeCallbacks(drawRunner);
			if (visible) {
				// Reschedules only while visible; the delay is read again each frame, so a changed
				// speed applies on the next frame.
				handler.postDelayed(drawRunner, timeshedule*CommomPref.gettextspeed(mContext));
			}
		}
	}
}
