package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.gy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' sign-in client: no account or server is reached. connect()
 * builds the client of each registered API through its builder, then reports the connection.
 */
public final class GoogleApiClient {

	/**
	 * Told when a client has connected.
	 */
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
	}

	/**
	 * The listener for failed connections, which the stand-in sign-in never has.
	 */
	public interface OnConnectionFailedListener {
	}

	private final Context context;
	private final ConnectionCallbacks callbacks;
	private final Map<Api.b, Api.a> clients = new LinkedHashMap<>();
	private boolean connected = false;

	public GoogleApiClient(Context context, ConnectionCallbacks callbacks) {
		this.context = context;
		this.callbacks = callbacks;
	}

	public void addApi(Api.b api) {
		clients.put(api, null);
	}

	public void connect() {
		// The stand-in picks no account, asks for no scope and never fails, so no failure listener
		// is handed on; each API gets its default options.
		gy settings = new gy(null, new String[0]);
		for (Api.b api : clients.keySet()) {
			clients.put(api, api.a(context, context.getMainLooper(), settings, null, callbacks, null));
		}
		connected = true;
		// Reports the connection before connect() returns; the real client connects in the
		// background and calls back later.
		callbacks.onConnected(null);
	}

	public boolean isConnected() {
		return connected;
	}

	/** The client that connect() built for the API, or null before. */
	public Api.a getClient(Api.b api) {
		return clients.get(api);
	}
}
