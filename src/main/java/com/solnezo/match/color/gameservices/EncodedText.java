/*
 * Wraps a string for Base64 storage: encode turns its default-charset bytes into Base64 text, and
 * decode turns Base64 text back into a string.
 */
package com.solnezo.match.color.gameservices;

import android.util.Base64;

public final class EncodedText
{
	private String text = null;
	
	public EncodedText(final String text)
	{
		this.text = text;
	}
	
	public final String decode()
	{
		final byte[] data = Base64.decode(text, Base64.DEFAULT);
		return new String(data);
	}
	
	public final String encode()
	{
		final byte[] data = Base64.encode(text.getBytes(), Base64.DEFAULT);
		return new String(data);
	}
}
