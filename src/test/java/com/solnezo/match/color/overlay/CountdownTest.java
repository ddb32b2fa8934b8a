/*
 * Attaches a TitlePanel to a bare FrameLayout and moves the main looper on a second at a time,
 * checking that the time text counts from 60 down to 0 and that the listener fires once, at zero,
 * and never after.
 */
package com.solnezo.match.color.overlay;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnezo.match.color.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

	@Test
	public void countdownFiresOnceAtZero() {
		int[] timeUps = {0};
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		TitlePanel panel = new TitlePanel(parent.getContext());
		panel.setListener(() -> timeUps[0]++);
		panel.attachTo(parent);
		TextView time = parent.findViewById(R.id.title_time_text);

		// Idling with no time passing runs posted work only, so the text still reads 60.
		ShadowLooper.idleMainLooper();
		assertEquals("60", time.getText().toString());
		for (int second = 59; second >= 0; second--) {
			assertEquals(0, timeUps[0]);
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals(String.valueOf(second), time.getText().toString());
		}
		assertEquals(1, timeUps[0]);
		// Ten more seconds bring no second call, so the countdown stops once it reaches zero.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(1, timeUps[0]);
	}
}
