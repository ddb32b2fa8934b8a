package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' ad request: the test devices it is made for.
 */
public final class AdRequest {
	/** The id that names the emulator as a test device. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	/**
	 * Builds a request.
	 */
	public static final class Builder {
		private final Set<String> testDevices = new HashSet<>();

		/** Adds a test device. */
		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		/** Builds the request. */
		public AdRequest build() {
			return new AdRequest(testDevices);
		}
	}

	final Set<String> testDevices;

	AdRequest(Set<String> testDevices) {
		this.testDevices = testDevices;
	}
}
