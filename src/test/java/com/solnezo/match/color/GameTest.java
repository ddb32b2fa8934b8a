/*
 * Plays the game as a player would, starting from the start screen's button: MatchActivity is
 * built from the Intent that button started, and game keeps its controller so a test can run it
 * down. tileColors draws the board into a bitmap and samples each tile's centre, oddTile finds the
 * one colour no other tile shares, and tap sends a down and up at a tile's centre, so tests find
 * and hit the odd tile through the screen alone. Time is moved by idling the main looper, which
 * drives the 60-second countdown. The tests cover level-up, time-up with saved stats, the
 * game-over and result screens, the back dialog and the default exception handler the game sets.
 */
package com.solnezo.match.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnezo.draw.DrawCanvasView;
import com.solnezo.match.color.gameservices.PlayStats;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The game's jobs, from the start screen's button on, as a player drives them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	/**
	 * Read when the test object is built, before any test replaces it, and put back after each
	 * test because the default handler is shared by the whole process.
	 */
	private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();
	private ActivityController<MatchActivity> game;

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(savedHandler);
	}

	private MatchActivity startGame() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.findViewById(R.id.main_start_button).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
		game = Robolectric.buildActivity(MatchActivity.class, intent).setup();
		return game.get();
	}

	/** The colour at the centre of each tile of an n by n board, as drawn, row by row. */
	private static int[] tileColors(MatchActivity match, int n) {
		DrawCanvasView canvas = match.findViewById(R.id.color_draw_canvas);
		Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(bitmap));
		// Tiles are taken to fill a square as wide as the canvas, row i / n and column i % n; with
		// n 2 and width 800 a tile is 400, so index 3 samples (600, 600).
		float tile = canvas.getWidth() / (float) n;
		int[] colors = new int[n * n];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = bitmap.getPixel((int) ((i % n + 0.5f) * tile), (int) ((i / n + 0.5f) * tile));
		}
		return colors;
	}

	/** The index of the one tile whose colour no other tile has. */
	private static int oddTile(int[] colors) {
		// -1 means no unique colour found yet; a second one fails the assertion inside the loop.
		int odd = -1;
		for (int i = 0; i < colors.length; i++) {
			int same = 0;
			for (int color : colors) {
				// The count includes the tile itself, so 1 means no other tile has that colour.
				same += (color == colors[i]) ? 1 : 0;
			}
			if (same == 1) {
				assertEquals("more than one odd tile", -1, odd);
				odd = i;
			}
		}
		assertTrue("no odd tile", odd >= 0);
		return odd;
	}

	private static void tap(MatchActivity match, int n, int index) {
		DrawCanvasView canvas = match.findViewById(R.id.color_draw_canvas);
		float tile = canvas.getWidth() / (float) n;
		float x = (index % n + 0.5f) * tile;
		float y = (index / n + 0.5f) * tile;
		// Down and up at the same point 10 ms apart, which the view reads as a tap on that tile.
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static String text(MatchActivity match, int id) {
		return ((TextView) match.findViewById(id)).getText().toString();
	}

	@Test
	public void startButtonOpensBoardCountdownAndAd() {
		MatchActivity match = startGame();

		// The level 1 board is 2 by 2 and has exactly one odd tile.
		oddTile(tileColors(match, 2));
		assertEquals(1, ((ViewGroup) match.findViewById(R.id.color_title_layer)).getChildCount());
		assertEquals("Level 1", text(match, R.id.title_level_text));
		assertEquals("60", text(match, R.id.title_time_text));
		// One second of main-looper time ticks the countdown from 60 to 59.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("59", text(match, R.id.title_time_text));
		// The banner gets a background only once an ad has been loaded into it.
		assertNotNull(match.findViewById(R.id.ADMobAD).getBackground());
	}

	@Test
	public void tapOnOddTileRaisesLevelAndGrowsBoard() {
		MatchActivity match = startGame();
		int[] colors = tileColors(match, 2);
		int odd = oddTile(colors);

		// On a 2 by 2 board, (odd + 1) % 4 is always a different tile (odd 3 taps tile 0); a wrong
		// tap leaves the level and the colours as they were.
		tap(match, 2, (odd + 1) % 4);
		assertEquals("Level 1", text(match, R.id.title_level_text));
		assertEquals(colors[odd], tileColors(match, 2)[odd]);

		tap(match, 2, odd);
		assertEquals(match.getString(R.string.level, 2), text(match, R.id.title_level_text));
		// At level 2 the board is 3 by 3.
		oddTile(tileColors(match, 3));
	}

	private static void reachLevelTwo(MatchActivity match) {
		tap(match, 2, oddTile(tileColors(match, 2)));
	}

	/** Past the end of the 60-second countdown, whose ticks each run a few milliseconds late. */
	private static void timeUp() {
		ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
	}

	@Test
	public void timeUpSavesStatsAndShowsGameOver() {
		MatchActivity match = startGame();
		reachLevelTwo(match);
		PlayStats stats = new PlayStats(match);

		// After 58 seconds the countdown has not ended, so no game-over image exists yet.
		ShadowLooper.idleMainLooper(58, TimeUnit.SECONDS);
		assertNull(match.findViewById(R.id.over_img));
		timeUp();
		assertEquals("0", text(match, R.id.title_time_text));
		// The game-over background is added straight into the main layer.
		assertSame(match.findViewById(R.id.main_layer), match.findViewById(R.id.over_bg).getParent());
		// Time-up stores the level reached, 2, and raises plays from 1 to 2.
		assertEquals(2, stats.getLevel());
		assertEquals(2, stats.getPlays());
	}

	@Test
	public void gameOverImageOpensResultWithLevelReached() {
		MatchActivity match = startGame();
		reachLevelTwo(match);
		timeUp();

		// Only the game-over image moves on; a click on the background leaves the game open.
		match.findViewById(R.id.over_bg).performClick();
		assertFalse(match.isFinishing());
		match.findViewById(R.id.over_img).performClick();
		assertTrue(match.isFinishing());
		Intent intent = shadowOf(match).getNextStartedActivity();
		assertEquals(ResActivity.class.getName(), intent.getComponent().getClassName());

		ResActivity result = Robolectric.buildActivity(ResActivity.class, intent).setup().get();
		// The result screen shows the level passed in the Intent.
		assertEquals("2", ((TextView) result.findViewById(R.id.res_lv_text)).getText().toString());
		result.findViewById(R.id.res_go_home).performClick();
		assertTrue(result.isFinishing());
	}

	private static AlertDialog pressBack(MatchActivity match) {
		match.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		match.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog must be showing with the exit title and question before either button is
		// pressed.
		assertTrue(dialog.isShowing());
		assertEquals(match.getString(R.string.exit), shadowOf(dialog).getTitle().toString());
		assertEquals(match.getString(R.string.want_exit), shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void backAsksBeforeLeavingAndLeavingStopsCountdownAndAd() {
		MatchActivity match = startGame();

		AlertDialog dialog = pressBack(match);
		// The negative button only closes the dialog, and the game keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(match.isFinishing());

		pressBack(match).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(match.isFinishing());

		// With the game destroyed, running past the end of the countdown saves nothing (plays
		// stays 1), and destroying the ad has cleared the banner.
		game.pause().stop().destroy();
		timeUp();
		assertEquals(1, new PlayStats(match).getPlays());
		assertNull(match.findViewById(R.id.ADMobAD).getBackground());
	}

	@Test
	public void adWorkerFaultsAreOnlyLogged() {
		List<Throwable> passedOn = new ArrayList<>();
		// Records whatever the game's handler passes on to the handler it replaced.
		Thread.UncaughtExceptionHandler mine = (thread, throwable) -> passedOn.add(throwable);
		Thread.setDefaultUncaughtExceptionHandler(mine);
		startGame();
		// By now the game has set its own default handler in front of mine.
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

		// A fault on a thread named like the ad worker is swallowed and never reaches mine.
		handler.uncaughtException(new Thread("AdWorker #1"), new IllegalStateException("ad"));
		assertTrue(passedOn.isEmpty());
		Throwable other = new IllegalStateException("game");
		// Any other thread's fault is passed on to the handler that was set before.
		handler.uncaughtException(new Thread("main"), other);
		assertEquals(List.of(other), passedOn);
		game.pause().stop().destroy();
		// Destroying the game puts the previous handler back.
		assertSame(mine, Thread.getDefaultUncaughtExceptionHandler());

		// With no previous handler, the game's handler rethrows the fault wrapped in a
		// RuntimeException.
		Thread.setDefaultUncaughtExceptionHandler(null);
		startGame();
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("main"), other);
			throw new AssertionError("not rethrown");
		} catch (RuntimeException wrapped) {
			assertSame(other, wrapped.getCause());
		}
	}
}
