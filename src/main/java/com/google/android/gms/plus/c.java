/*
 * Builds the Plus client for an Api.b entry. a() with no arguments returns the constant 2. The
 * six-argument a() settles on an options object, packs the settings values, that object's b
 * collection as a String array, an empty array, the context package name and new PlusCommonExtras
 * into an h, and returns an e wired to the looper and both connection callbacks.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.gy;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.e;
import com.google.android.gms.plus.internal.h;

final class c implements Api.b{

	@Override
	public final int a(){
		return 2;
	}

	@Override
	public final Api.a a(
			Context context,
			Looper looper,
			gy settings,
			Object plusOptions,
			GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			GoogleApiClient.OnConnectionFailedListener connectionFailedListener
	){
		// A null options argument falls back to a PlusOptions built with the byte constructor, so
		// the field read below always has an object; any other type makes the cast throw
		// ClassCastException.
		Plus.PlusOptions resolvedOptions = plusOptions == null
				? new Plus.PlusOptions((byte) 0)
				: (Plus.PlusOptions) plusOptions;

		// The package name fills two adjacent argument positions, and the second array is always
		// empty.
		h options = new h(settings.b(), settings.e(), resolvedOptions.b
		                                                                        .toArray(new String[0]), new String[0], context.getPackageName(), context
				.getPackageName(), new PlusCommonExtras());

		return new e(context, looper, connectionCallbacks, connectionFailedListener, options);
	}
}
