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

		connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
		assertTrue(networkstatus.getInstance(app).isOnline(app));

		connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_ETHERNET));
		assertFalse(networkstatus.getInstance(app).isOnline(app));

		connectivity.setActiveNetworkInfo(null);
		assertFalse(networkstatus.getInstance(app).isOnline(app));
	}

	private static NetworkInfo network(int type) {
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
				NetworkInfo.State.CONNECTED);
	}
}
