package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google+ in Google Play services: the Plus client, holding what it was built with;
 * it reaches no server.
 */
public final class e implements Api.a {
	final Context context;
	final Looper looper;
	final GoogleApiClient.ConnectionCallbacks connectionCallbacks;
	final GoogleApiClient.OnConnectionFailedListener connectionFailedListener;
	final h options;

	public e(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener connectionFailedListener, h options) {
		this.context = context;
		this.looper = looper;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
		this.options = options;
	}
}
