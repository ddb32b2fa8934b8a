/*
 * Runs one game screen. onCreate makes a TileBoard both the canvas container and a source of
 * callbacks here, attaches a TitlePanel with this activity as listener, and loads an ad. Each
 * match advances the board, shows the new level and redraws the canvas. When time is up, the level
 * reached is saved to PlayStats and a GameOverPanel is attached. onDestroy clears the canvas
 * listeners, resets the board items, disposes the title panel and destroys the ad.
 */
package com.solnezo.match.color;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.solnezo.ads.AdController;
import com.solnezo.draw.DrawCanvasView;
import com.solnezo.match.color.board.TileBoard;
import com.solnezo.match.color.board.TileListener;
import com.solnezo.match.color.dialog.ExitDialog;
import com.solnezo.match.color.gameservices.PlayStats;
import com.solnezo.match.color.overlay.GameOverPanel;
import com.solnezo.match.color.overlay.TimerListener;
import com.solnezo.match.color.overlay.TitlePanel;

public class MatchActivity extends Activity implements TileListener, TimerListener {
	private DrawCanvasView drawCanvas = null;
	private TileBoard board = null;
	private TitlePanel titlePanel = null;
	private GameOverPanel gameOverPanel = null;
	private AdController adController = null;

	@Override
	public final void onMatch() {
		if(board != null){
			board.advance();
			int level = board.getLevel();

			if(titlePanel != null){
				titlePanel.showLevel(level);
			}
		}

		// 刷新画布控件
		if (drawCanvas != null) {
			drawCanvas.invalidate();
		}
	}

	@Override
	public final void onTimeUp() {
		// The null check makes game over run once: later onTimeUp calls, made after the panel
		// exists, neither count another play nor add a second panel.
		if(gameOverPanel == null){
			int level = board.getLevel();
			PlayStats playStats = new PlayStats(this);
			playStats.raiseLevel(level);
			playStats.incrementPlays();

			gameOverPanel = new GameOverPanel(this, level);
			ViewGroup parent = findViewById(R.id.main_layer);
			gameOverPanel.attachTo(parent);
		}
	}

	@Override
	public void onBackPressed(){
		new ExitDialog(this).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_color);

		// 设置画布控件与其它实例化数据对象
		drawCanvas = findViewById(R.id.color_draw_canvas);
		board = new TileBoard(this);
		board.setListener(this);
		drawCanvas.setContainer(board);

		// 初始化界面顶部状态
		titlePanel = new TitlePanel(this);
		titlePanel.setListener(this);
		ViewGroup parent = findViewById(R.id.color_title_layer);
		titlePanel.attachTo(parent);

		// 谷歌广告
		adController = new AdController(findViewById(R.id.ADMobAD));
		adController.loadAd();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(drawCanvas != null){
			drawCanvas.clearListeners();
		}
		if(board != null){
			board.resetItems();
		}
		if(titlePanel != null){
			titlePanel.dispose();
		}
		if(adController != null){
			adController.destroyAd();
		}
	}
}
