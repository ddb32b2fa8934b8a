package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' request builder.
 */
public final class AdRequest$Builder {
	private final Set<String> testDevices = new HashSet<>();

	/** Adds a test device. */
	public AdRequest$Builder b(String deviceId) {
		testDevices.add(deviceId);
		return this;
	}

	/** Builds the request. */
	public AdRequest a() {
		return new AdRequest(testDevices);
	}
}
