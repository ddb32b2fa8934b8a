package com.solnezo.match.color.gms;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * An Activity that signs in to the game services through its GameClientHolder.
 */
public abstract class BaseGameActivity extends Activity {
	/**
	 * Built only in onCreate, so getClient gives null, and getApiClient and beginSignIn throw
	 * NullPointerException, if called before onCreate has run.
	 */
	private GameClientHolder client = null;

	/**
	 * Called once sign-in has succeeded, or at once when already signed in.
	 */
	public abstract void onSignInSucceeded();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		client = new GameClientHolder(this);
	}

	public final GameClientHolder getClient() {
		return client;
	}

	public final GoogleApiClient getApiClient() {
		return client.getApiClient();
	}

	protected final void beginSignIn() {
		client.signIn();
	}
}
