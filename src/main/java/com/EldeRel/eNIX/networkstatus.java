/*
 * Reports whether the active network is Wi-Fi or mobile and connected or connecting. getInstance
 * always returns the one shared instance and stores the given context in a static field, while
 * isOnline uses its own argument. Any exception is printed and logged, and the result is then
 * whatever the flag held.
 */
package com.EldeRel.eNIX;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class networkstatus {

	private static networkstatus instance = new networkstatus();
	ConnectivityManager connectivityManager;
	boolean connected = false;
	static Context context;

	public static networkstatus getInstance(Context ctx) {
		context = ctx;
		return instance;
	}

	public Boolean isOnline(Context con) {
		// Reset first so a true left by an earlier call does not leak into this one.
		connected = false;
		try {
			connectivityManager = (ConnectivityManager) con
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			final NetworkInfo activeNetworkInfo = connectivityManager
					.getActiveNetworkInfo();
			// No active network gives null here, and the result stays false.
			if (activeNetworkInfo != null) {
				if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
						&& activeNetworkInfo.isConnectedOrConnecting()) {
					connected = true;
				}
				// Only Wi-Fi and mobile types count; other types such as Ethernet leave the result
				// false.
				if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE
						&& activeNetworkInfo.isConnectedOrConnecting()) {
					connected = true;
				}
			}
		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("connectivity", e.toString());
		}
		return connected;
	}
}
