package com.solnezo.match.color.gms;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;

/**
 * Holds the game-services client, signs in through it and tells the activity when that succeeds.
 */
public final class GameClientHolder implements GoogleApiClient.ConnectionCallbacks {
	private BaseGameActivity activity = null;
	private GoogleApiClient apiClient = null;

	GameClientHolder(BaseGameActivity activity) {
		this.activity = activity;
		// The holder passes itself as the connection callbacks, so a finished connect reaches the
		// activity through onConnected.
		apiClient = new GoogleApiClient(activity, this);
		apiClient.addApi(Plus.API);
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	/**
	 * Connects, unless already connected, in which case the activity hears of it at once.
	 */
	void signIn() {
		// When already connected, the activity is told at once and no new connect starts; the
		// tests check that the Plus client is not rebuilt.
		if (apiClient.isConnected()) {
			activity.onSignInSucceeded();
		} else {
			apiClient.connect();
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		activity.onSignInSucceeded();
	}
}
