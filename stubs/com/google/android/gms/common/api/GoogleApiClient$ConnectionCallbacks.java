package com.google.android.gms.common.api;

import android.os.Bundle;

/**
 * Stand-in for Google Play services: told when a client has connected.
 */
public interface GoogleApiClient$ConnectionCallbacks {
	void onConnected(Bundle connectionHint);
}
