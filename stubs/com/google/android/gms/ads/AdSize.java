/*
 * Stand-in for the ad SDK's AdSize, which no registry here serves: only the size the app uses.
 */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
