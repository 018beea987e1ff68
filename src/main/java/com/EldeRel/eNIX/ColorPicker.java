package com.EldeRel.eNIX;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A band of hues from left to right. A touch or drag picks the hue under the finger, which is
 * marked with a line; getColor() returns it as an opaque ARGB colour.
 */
public class ColorPicker extends View {
	private final Paint band = new Paint();
	private final Paint mark = new Paint();
	private float markX;
	private int color = Color.RED;

	public ColorPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		mark.setColor(Color.WHITE);
		mark.setStrokeWidth(4);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++) {
			hues[i] = Color.HSVToColor(new float[] { i * 60f, 1f, 1f });
		}
		band.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(0, 0, getWidth(), getHeight(), band);
		canvas.drawLine(markX, 0, markX, getHeight(), mark);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		markX = Math.max(0, Math.min(event.getX(), getWidth()));
		color = Color.HSVToColor(new float[] { 360f * markX / getWidth() % 360f, 1f, 1f });
		invalidate();
		return true;
	}

	public int getColor() {
		return color;
	}
}
