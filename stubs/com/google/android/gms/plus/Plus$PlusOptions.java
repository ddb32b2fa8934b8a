package com.google.android.gms.plus;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google+ in Google Play services: the options of its API, the activity types the app
 * may write.
 */
final class Plus$PlusOptions {
	final Set<String> b = new HashSet<>();

	Plus$PlusOptions(byte unused) {
	}
}
