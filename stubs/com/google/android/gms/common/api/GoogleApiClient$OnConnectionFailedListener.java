package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services: the listener for failed connections, which the stand-in
 * sign-in never has.
 */
public interface GoogleApiClient$OnConnectionFailedListener {
}
