/*
 * Stand-in for ShareSDK's Yixin handler: hands the message that its starting
 * intent carries (extra EXTRA_MESSAGE) to onReceiveMessageFromYX, then finishes.
 */
package cn.sharesdk.yixin.utils;

import android.app.Activity;
import android.os.Bundle;

public class YixinHandlerActivity extends Activity {
	public static final String EXTRA_MESSAGE = "yxmessage";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onReceiveMessageFromYX((YXMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE));
		finish();
	}

	public void onReceiveMessageFromYX(YXMessage message) {
	}
}
