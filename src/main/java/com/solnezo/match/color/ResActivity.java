/*
 * Shows a final score taken from the Intent extra that putScore writes, and falls back to 1 when
 * the intent or the extra is missing. Tapping the home view closes the screen.
 */
package com.solnezo.match.color;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * <b>用于显示在结束游戏时产生的结果</b>
 */
public class ResActivity extends Activity implements View.OnClickListener {
	/**
	 * 结果界面显示的等级
	 */
	private static final String KEY_SCORE = "EXTRA_SCORE";

	public static void putScore(Intent intent, int score) {
		intent.putExtra(KEY_SCORE, score);
	}

	@Override
	public void onClick(View v) {
		// Any click finishes the activity, because only the home view registers this listener.
		finish();
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.layout_result);

		TextView levelView = findViewById(R.id.res_lv_text);
		int score = 1;
		Intent intent = getIntent();
		if(intent != null){
			score = intent.getIntExtra(KEY_SCORE, 1);
		}
		levelView.setText(String.valueOf(score));

		// 点击直接返回上页
		View viewHome = findViewById(R.id.res_go_home);
		viewHome.setOnClickListener(this);
	}
}
