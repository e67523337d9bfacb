package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, as Android does from the manifest, then
 * stands in for the game's C++ side and orders two items.
 * Run with: mvn -q test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() {
		// Log output goes to stdout, so init and order results show in the Maven run.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity.Order(0);
		// Idling delivers each order's posted answer before the next order starts.
		shadowOf(Looper.getMainLooper()).idle();
		AppActivity.Order(1);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
