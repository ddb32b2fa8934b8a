package com.google.android.gms.plus.internal;

/**
 * Stand-in for Google+ in Google Play services: extras sent with each call, none here.
 */
public final class PlusCommonExtras {
}
