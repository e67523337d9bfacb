/*
 * Passes messages to android.util.Log only while SdkConfig's logging switches allow it.
 */
package mm.yp.purchasesdk.info;

import android.util.Log;

public class LogUtil {

	public static void debug(String tag, String msg) {
		if (SdkConfig.debugEnabled) {
			Log.d(tag, msg);
		}
	}

	/**
	 * level 0 is Log.VERBOSE, up to 5 for Log.ASSERT
	 */
	public static void log(int level, String tag, String msg) {
		if (SdkConfig.isLogEnabled()) {
			// Log.VERBOSE is 2, so level 3 prints at priority 5, which is Log.WARN.
			Log.println(Log.VERBOSE + level, tag, msg);
		}
	}
}
