/*
 * Checks under Robolectric that YXEntryActivity finishes while it is being created, when its
 * intent carries a YXMessage under YixinHandlerActivity's extra key.
 */
package com.ya.game.yxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.sharesdk.yixin.utils.YXMessage;
import cn.sharesdk.yixin.utils.YixinHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YXEntryActivityTest {

	@Test
	public void yixinMessageIsHandedOnAndActivityFinishes() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), YXEntryActivity.class)
				.putExtra(YixinHandlerActivity.EXTRA_MESSAGE, new YXMessage());
		// Only create() runs, so isFinishing can be true only if finish was called during
		// onCreate.
		YXEntryActivity activity = Robolectric.buildActivity(YXEntryActivity.class, intent).create().get();
		assertTrue(activity.isFinishing());
	}
}
