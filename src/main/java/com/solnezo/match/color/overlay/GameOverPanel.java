/*
 * Overlay shown when a game ends. It inflates the game-over layout, starts the over animation on
 * its image, and listens for clicks on both the image and the background. Clicking the image
 * finishes the current Activity and starts ResActivity with the reached level as its score.
 * Background clicks reach onClick but match no case.
 */
package com.solnezo.match.color.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.solnezo.match.color.R;
import com.solnezo.match.color.ResActivity;

public final class GameOverPanel extends OverlayPanel implements View.OnClickListener
{
	
	private int level = 1;
	
	public GameOverPanel(final Context context, final int level)
	{
		super(context);
		this.level = level;
	}
	
	@Override
	protected final View createView()
	{
		final LayoutInflater inflater = getInflater();
		final View view = inflater.inflate(R.layout.item_over, null);
		
		final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.over);
		view.findViewById(R.id.over_img).startAnimation(anim);
		view.findViewById(R.id.over_bg).setOnClickListener(this);
		view.findViewById(R.id.over_img).setOnClickListener(this);
		
		return view;
	}
	
	@Override
	protected final void onDetach()
	{
	}
	
	@Override
	public final void onClick(final View v)
	{
		switch (v.getId())
		{
			case R.id.over_img:
			{
				((Activity) getContext()).finish();
				final Intent intent = new Intent(getContext(), ResActivity.class);
				ResActivity.putScore(intent, level);
				getContext().startActivity(intent);
				break;
			}
		}
	}
	
}
