package com.google.android.gms.ads;

import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' ad request: the test devices it is made for.
 */
public final class AdRequest {
	/** The id that names the emulator as a test device. */
	public static final String a = "emulator";

	final Set<String> testDevices;

	AdRequest(Set<String> testDevices) {
		this.testDevices = testDevices;
	}
}
