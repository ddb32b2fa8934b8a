package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.gy;

/**
 * Stand-in for Google Play services: an API's client and the builder of that client.
 */
public final class Api {

	/**
	 * The client of one API, built by its Api.b.
	 */
	public interface a {
	}

	/**
	 * Builds the client of one API.
	 */
	public interface b {
		/** The API's priority. */
		int a();

		/** Builds the API's client from the sign-in settings and the API's options. */
		a a(Context context, Looper looper, gy settings, Object options,
				GoogleApiClient.ConnectionCallbacks connectionCallbacks,
				GoogleApiClient.OnConnectionFailedListener connectionFailedListener);
	}
}
