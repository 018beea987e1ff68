/*
 * Sets Robolectric's active network to different types and states and checks isOnline after each.
 * Only a connected Wi-Fi or mobile network counts as online. A disconnected network, a connected
 * Ethernet network or no active network at all does not.
 */
package com.EldeRel.eNIX;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class networkstatusTest {

	@Test
	public void onlineOnlyForConnectedWifiOrMobile() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowConnectivityManager connectivity = shadowOf(
				(ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));

		connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
		assertTrue(networkstatus.getInstance(app).isOnline(app));

		connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, true));
		assertTrue(networkstatus.getInstance(app).isOnline(app));

		connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, false));
		assertFalse(networkstatus.getInstance(app).isOnline(app));

		// Ethernet is connected but is neither Wi-Fi nor mobile, so the result is still offline.
		connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET, true));
		assertFalse(networkstatus.getInstance(app).isOnline(app));

		// Having no active network at all must give false rather than fail.
		connectivity.setActiveNetworkInfo(null);
		assertFalse(networkstatus.getInstance(app).isOnline(app));
	}

	private static NetworkInfo network(int type, boolean connected) {
		// Subtype 0 and available true stay fixed; only the detailed state and the connected flag
		// follow the argument, and they are set together so that they agree.
		return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
	}
}
