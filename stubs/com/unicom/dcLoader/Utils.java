/*
 * Stand-in for the China Unicom billing SDK: init only. It never pays.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	private static Utils instance;
	private Context context;
	private UnipayPayResultListener listener;

	public interface UnipayPayResultListener {
		void PayResult(String arg0, int arg1, int arg2, String arg3);
	}

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		this.context = context;
		this.listener = listener;
		Log.d("Utils", "Unicom SDK initialised for " + context.getPackageName());
	}
}
