/*
 * Persists two counters in the private preferences file "color": plays under "p" and best level
 * under "l", each as Base64-encoded decimal text. Reads decode the text and return "1" when a key
 * is missing. Getters fall back to 1 when parsing fails, and writers commit synchronously and log
 * errors instead of throwing.
 */
package com.solnezo.match.color.gameservices;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlayStats
{
	
	private Context context = null;
	
	public PlayStats(final Context context)
	{
		this.context = context;
	}
	
	private String readValue(final String key)
	{
		String result = prefs().getString(key, null);
		if (result == null)
		{
			// not found
			result = "1";
		} else
		{
			result = new EncodedText(result).decode();
		}
		
		return result;
	}
	
	private void writeValue(final String key, final String value)
	{
		final SharedPreferences.Editor editor = prefs().edit();
		editor.putString(key, new EncodedText(value).encode());
		editor.commit();
	}
	
	private SharedPreferences prefs()
	{
		return context.getSharedPreferences("color", Context.MODE_PRIVATE);
	}
	
	public final void incrementPlays()
	{
		try
		{
			// A missing key reads as 1, so the first increment stores 2; on a parse failure
			// nothing is written.
			final int value = Integer.valueOf(readValue("p")) + 1;
			writeValue("p", String.valueOf(value));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public final void raiseLevel(final int level)
	{
		try
		{
			// Only raises the stored level: with 7 stored, raiseLevel(5) leaves 7 and
			// raiseLevel(9) writes 9.
			if (getLevel() < level)
			{
				writeValue("l", String.valueOf(level));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public final int getLevel()
	{
		int result = 1;
		
		try
		{
			result = Integer.valueOf(readValue("l"));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	public final int getPlays()
	{
		int result = 1;
		
		try
		{
			result = Integer.valueOf(readValue("p"));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	public final void resetLevel()
	{
		try
		{
			writeValue("l", "1");
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public final void resetPlays()
	{
		try
		{
			writeValue("p", "1");
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
