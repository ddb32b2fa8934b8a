package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api$b;

/**
 * Stand-in for Google+ in Google Play services: its API is the builder of its client, c.
 */
public final class Plus {
	public static final Api$b API = new c();
}
