/*
 * Asks the user to confirm leaving: OK dismisses the dialog and finishes the hosting Activity,
 * while Cancel only dismisses it.
 */
package com.solnezo.match.color.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.match.color.R;

public final class ExitDialog extends ConfirmDialog
{
	public ExitDialog(final Context context)
	{
		super(context);
	}
	
	/**
	 * Skips a null dialog and logs any exception from dismiss instead of letting it propagate.
	 */
	private static void dismissQuietly(final DialogInterface dialog)
	{
		if (dialog != null)
		{
			try
			{
				dialog.dismiss();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected final String getTitle()
	{
		return getContext().getString(R.string.exit);
	}
	
	@Override
	protected final String getMessage()
	{
		return getContext().getString(R.string.want_exit);
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		switch (which)
		{
			case DialogInterface.BUTTON_POSITIVE:
				
				// The context must be an Activity here, or the cast throws.
				dismissQuietly(dialog);
				((Activity) getContext()).finish();
				
				break;
			
			case DialogInterface.BUTTON_NEGATIVE:
				
				dismissQuietly(dialog);
				
				break;
		}
	}
}
