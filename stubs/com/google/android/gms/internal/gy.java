package com.google.android.gms.internal;

/**
 * Stand-in for Google Play services: the sign-in settings handed to each API's builder.
 */
public final class gy {
	private final String accountName;
	private final String[] scopes;

	public gy(String accountName, String[] scopes) {
		this.accountName = accountName;
		this.scopes = scopes;
	}

	/** The signed-in account's name. */
	public String b() {
		return accountName;
	}

	/** The scopes asked for. */
	public String[] e() {
		return scopes;
	}
}
