package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services: the client of one API, built by its Api$b.
 */
public interface Api$a {
}
