package com.google.android.gms.plus.internal;

/**
 * Stand-in for Google+ in Google Play services: the options the Plus client is built with.
 */
public final class h {
	final String accountName;
	final String[] scopes;
	final String[] visibleActivities;
	final String[] requiredFeatures;
	final String packageName;
	final String clientPackageName;
	final PlusCommonExtras extras;

	public h(String accountName, String[] scopes, String[] visibleActivities, String[] requiredFeatures,
			String packageName, String clientPackageName, PlusCommonExtras extras) {
		this.accountName = accountName;
		this.scopes = scopes;
		this.visibleActivities = visibleActivities;
		this.requiredFeatures = requiredFeatures;
		this.packageName = packageName;
		this.clientPackageName = clientPackageName;
		this.extras = extras;
	}
}
