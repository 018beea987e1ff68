/*
 * Stores the app's display settings as key-value pairs in a private SharedPreferences file named
 * after the package, through paired static setters and getters. Each call looks the file up again,
 * and each setter writes with commit, so the value is on disk before the setter returns. Getters
 * return a fixed default when a key was never written. The screens write different keys:
 * ColorPickerActivity the color and random flag, EnterNameActivity the name, and
 * Fontselectionactivity the font name and position.
 */
package com.EldeRel.eNIX;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class CommomPref {
	/**
	 * Each key string names one stored value. Renaming a key makes values saved under the old key
	 * unreachable, and the getter then falls back to its default.
	 */
	private static String NAME="name";
	private static String COLOR="color";
	private static String RANDOMORNOT="randomornot";
	private static String BACKGROUND="background";
	private static String TEXTSIZE="textsize";
	private static String TEXTSPEED="textspeed";
	private static String FONT="font";
	private static String FONTPOSITION="fontposition";
	private static String NAMETYPE="nametype";
	
	
	public static void setname(Context con,String name)
	{
		// The file name is the package name, so every Context from this app resolves to the same
		// preferences file.
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		// commit returns whether the write succeeded, and that result is ignored here.
		editor.putString(NAME, name).commit();
	}
	public static String getname(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		// Before any name is saved this returns the literal "NAME", which EnterNameActivity shows
		// as its hint.
		return pre.getString(NAME, "NAME");
	}
	public static void setcolor(Context con,int color)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putInt(COLOR, color).commit();
	}
	public static int getcolor(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		// Returned until ColorPickerActivity saves a color.
		return pre.getInt(COLOR, 0xff43ff02);
	}
	public static void setrandomornot(Context con,int randomornot)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putInt(RANDOMORNOT, randomornot).commit();
	}
	public static int getrandomornot(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		// Defaults to 1, the same value the Random button stores, so a fresh install behaves as if
		// Random had been chosen.
		return pre.getInt(RANDOMORNOT, 1);
	}
	public static void setBackground(Context con,int img)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putInt(BACKGROUND, img).commit();
	}
	public static int getBackground(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		return pre.getInt(BACKGROUND, 0);
	}
	public static void settextsize(Context con,int size)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		// No range check is applied, so any int passed in is stored and returned unchanged.
		editor.putInt(TEXTSIZE, size).commit();
	}
	public static int gettextsize(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		return pre.getInt(TEXTSIZE, 35);
	}
	public static void settextspeed(Context con,int speed)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putInt(TEXTSPEED, speed).commit();
	}
	public static int gettextspeed(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		return pre.getInt(TEXTSPEED, 30);
	}
	public static void setfont(Context con,String font)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putString(FONT, font).commit();
	}
	public static String getfont(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		// The font is stored as a bare asset file name, without the fonts/ folder prefix that
		// Fontselectionactivity uses when loading previews.
		return pre.getString(FONT, "RAPSCALL.TTF");
	}
	
	public static void setfontposition(Context con,int position)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putInt(FONTPOSITION, position).commit();
	}
	public static int getfontposition(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		// The font position is stored apart from the font name, so the two agree only when both
		// are written together, as Fontselectionactivity does.
		return pre.getInt(FONTPOSITION, 0);
	}
	
	public static void setnametype(Context con,int position)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		Editor editor=pre.edit();
		editor.putInt(NAMETYPE, position).commit();
	}
	public static int getnametype(Context con)
	{
		SharedPreferences pre=con.getSharedPreferences(con.getPackageName(), Context.MODE_PRIVATE);
		return pre.getInt(NAMETYPE, 1);
	}
	
	
}
