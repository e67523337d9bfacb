/*
 * Connects the game's C++ side to China Mobile billing. onCreate keeps the activity in a static
 * field and, on platform 1, initialises Purchase with an IAPListener. Order shows a progress
 * dialog on the UI thread and orders the pay code at the given index. OrderSuccessJava and
 * OrderFailJava pass results on to the natives.
 */
package org.cocos2dx.cpp;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.zalrilin.gamejni.IAPHandler;
import com.zalrilin.gamejni.IAPListener;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	// 1: China Mobile billing through IAPListener; 2: China Unicom, which MyApplication initialises
	public static int M_CURRENT_PLATFORM = 1;

	// China Mobile pay code of each item, by the index the game orders it with
	public static String[] mPayCode = { "30000899240001", "30000899240002",
			"30000899240003", "30000899240004" };

	/**
	 * Set in onCreate, so calling Order before onCreate throws NullPointerException.
	 */
	private static AppActivity instance;
	/**
	 * Stays null unless the platform was 1 when onCreate ran.
	 */
	private IAPListener mListener;
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		if (M_CURRENT_PLATFORM == 1) {
			IAPHandler iapHandler = new IAPHandler();
			mListener = new IAPListener(this, iapHandler);
			Purchase.getInstance().init(this, mListener);
		}
	}

	// called by the game's C++ side through JNI
	public static void Order(final int index) {
		// Dialogs must be created on the UI thread, so the work is posted there.
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				instance.mProgressDialog = ProgressDialog.show(instance, null, "正在请求订购，请稍候...", true);
				// An index outside 0 to 3 throws here, after the dialog is already showing.
				Purchase.getInstance().order(instance, mPayCode[index], instance.mListener);
			}
		});
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public static void OrderSuccessJava(int index, String orderId, String tradeId) {
		OrderSuccess(index, orderId, tradeId);
	}

	public static void OrderFailJava(String message) {
		OrderFail(message);
	}

	private static native void OrderSuccess(int index, String orderId, String tradeId);

	private static native void OrderFail(String message);
}
