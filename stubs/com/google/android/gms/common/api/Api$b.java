package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.gy;

/**
 * Stand-in for Google Play services: builds the client of one API.
 */
public interface Api$b {
	/** The API's priority. */
	int a();

	/** Builds the API's client from the sign-in settings and the API's options. */
	Api$a a(Context context, Looper looper, gy settings, Object options,
			GoogleApiClient$ConnectionCallbacks connectionCallbacks,
			GoogleApiClient$OnConnectionFailedListener connectionFailedListener);
}
