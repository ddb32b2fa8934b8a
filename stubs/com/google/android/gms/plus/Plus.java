package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google+ in Google Play services: its API is the builder of its client, c.
 */
public final class Plus {
	public static final Api.b API = new c();

	/**
	 * The options of its API, the activity types the app may write.
	 */
	static final class PlusOptions {
		final Set<String> b = new HashSet<>();

		PlusOptions(byte unused) {
		}
	}
}
