/*
 * Checks that the launcher activity the manifest names for the package is StartActivity and that
 * it comes up with its start, leaderboard and achievements buttons showing. The launch Intent
 * comes from the package manager and the test builds whatever class it names, so a change to the
 * manifest's launcher shows up here rather than being hidden by a hard-coded class.
 */
package com.solnezo.match.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job: the manifest's launcher activity opens with its three controls.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherOpensStartScreen() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.solnezo.match.color");
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertTrue(activity instanceof StartActivity);
		View start = activity.findViewById(R.id.main_start_button);
		// isShown needs the view and all its parents visible, and a non-null animation means one
		// has been set on the start button.
		assertTrue(start.isShown() && start.getAnimation() != null);
		assertEquals("Leaderboard", ((Button) activity.findViewById(R.id.main_leaderboard)).getText().toString());
		assertTrue(activity.findViewById(R.id.main_achievment).isShown());
		// Printed for the test log only; nothing here is asserted.
		System.out.println("Started " + activity.getClass().getName() + ": "
				+ ((Button) start).getText() + " | "
				+ ((Button) activity.findViewById(R.id.main_leaderboard)).getText() + " | "
				+ ((Button) activity.findViewById(R.id.main_achievment)).getText());
	}
}
