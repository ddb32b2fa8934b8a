/*
 * Serves as the start screen. The start button opens MatchActivity, while the leaderboard and
 * achievement buttons store the wanted screen in pendingRequest and begin sign-in. When sign-in
 * succeeds, the stored value selects which data to sync and which Games screen to open with that
 * value as request code. onActivityResult clears the value when that screen returns, so a later
 * sign-in success with no button pressed opens nothing.
 */
package com.solnezo.match.color;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.games.Games;
import com.solnezo.match.color.gameservices.AchievementSync;
import com.solnezo.match.color.gameservices.LeaderboardSync;
import com.solnezo.match.color.gms.BaseGameActivity;

public class StartActivity extends BaseGameActivity implements View.OnClickListener {
	// 5710: 排行榜请求，5700: 成就请求
	private int pendingRequest = 0;

	@Override
	public final void onSignInSucceeded() {
		if(pendingRequest == 5710){
			//同步成就与排行榜
			new AchievementSync(this, getClient()).sync();
			new LeaderboardSync(this, getClient()).sync();
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), getString(R.string.leaderboard_high_score)),
					5710);
		}else{
			if(pendingRequest == 5700){
				//同步成就项
				new AchievementSync(this, getClient()).sync();
				startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()),
						5700);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent){
		super.onActivityResult(requestCode, responseCode, intent);

		if(requestCode == 5710){
			pendingRequest = 0;
		}else{
			if(requestCode == 5700){
				pendingRequest = 0;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.main_start_button:
				Intent intent = new Intent(this, MatchActivity.class);
				startActivity(intent);
			break;

			case R.id.main_leaderboard:
				pendingRequest = 5710;
				beginSignIn();
			break;

			case R.id.main_achievment:
				pendingRequest = 5700;
				beginSignIn();
			break;

			default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_start);

		// 开始按钮
		View viewStart = findViewById(R.id.main_start_button);
		viewStart.setOnClickListener(this);
		Animation startButtonAnim = AnimationUtils.loadAnimation(this, R.anim.start);
		viewStart.setAnimation(startButtonAnim);

		// 排行榜
		View viewLeaderboard = findViewById(R.id.main_leaderboard);
		viewLeaderboard.setOnClickListener(this);

		// 成就
		View viewAchievement = findViewById(R.id.main_achievment);
		viewAchievement.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		pendingRequest = 0;
	}
}
