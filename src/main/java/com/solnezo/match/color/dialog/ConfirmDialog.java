/*
 * Shows a two-button alert whose title and message come from overridable getters; either is
 * skipped when its getter returns null. Both buttons and the dismiss event call back into this
 * object. The default handlers do nothing, so subclasses supply the behaviour by overriding
 * onClick and onDismiss.
 */
package com.solnezo.match.color.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solnezo.match.color.R;

public class ConfirmDialog extends DialogBase implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener
{
	public ConfirmDialog(final Context context)
	{
		super(context);
	}
	
	protected String getMessage()
	{
		return null;
	}
	
	protected String getTitle()
	{
		return null;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		
	}
	
	@Override
	public void onDismiss(final DialogInterface dialog)
	{
		
	}
	
	public final void show()
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		
		builder.setPositiveButton(getContext().getString(R.string.ok), this);
		builder.setNegativeButton(getContext().getString(R.string.cancel), this);
		
		final String title = getTitle();
		if (title != null)
		{
			builder.setTitle(title);
		}
		final String message = getMessage();
		if (message != null)
		{
			builder.setMessage(message);
		}
		// Cancelling is turned off on both the builder and the dialog, and outside touches are
		// ignored, so only the two buttons close it.
		builder.setCancelable(false);
		
		final AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(this);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
		dialog.show();
	}
	
}
