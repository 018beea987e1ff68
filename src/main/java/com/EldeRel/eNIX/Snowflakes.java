package com.EldeRel.eNIX;

import android.graphics.Bitmap;

/**
 * One moving item of the wallpaper. delta() moves it down and to the right by its speed; the draw
 * loop wraps it back past the bottom and the right edge.
 */
public class Snowflakes {
	Bitmap bitmap;
	private int x, y, speed;

	public Snowflakes(Bitmap bitmap, int x, int y, int speed) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
		this.speed = speed;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void delta() {
		x += speed;
		y += speed;
	}
}
