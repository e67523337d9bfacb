/*
 * Receives billing SDK callbacks and turns purchase outcomes into calls on the game activity.
 * onBillingFinish checks the status code and reads the order fields from the result map. It then
 * finds the returned Paycode in AppActivity.mPayCode and reports success or failure through
 * AppActivity's static methods. Query and unsubscribe results are only printed. Every finishing
 * callback closes the progress dialog of the AppActivity given to the constructor.
 */
package com.zalrilin.gamejni;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.cpp.AppActivity;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	private AppActivity context;

	/**
	 * The context must be an AppActivity; any other Context makes this cast throw
	 * ClassCastException.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (AppActivity) context;
		this.iapHandler = iapHandler;
	}

	

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		
		iapHandler.obtainMessage(10001);
		String ordersid = null;
		String Paycode = null;
		String tradeID = null;
		// Only these three status codes count as a completed purchase; any other code takes the
		// failure branch with the SDK's reason text.
		if ("1030000".equalsIgnoreCase(code)
				|| "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {
			// Without a result map Paycode stays null, so the lookup below finds no match and the
			// order is reported as failed despite a success code.
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");

				if (leftday != null && leftday.trim().length() != 0) {
					result += ",剩余时间 \ufffd?" + leftday;
				}

				final String orderID = (String) arg1
						.get("OrderId");
				// ordersid holds the same OrderId outside this block so it can be passed to
				// OrderSuccessJava.
				ordersid=(String) arg1
						.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID \ufffd?" + orderID;
				}
				Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0) {
					result += ",Paycode:" + Paycode;
				}
				tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				final String ORDERTYPE = (String) arg1.get("OrderType");
				if (ORDERTYPE != null && ORDERTYPE.trim().length() != 0) {
					result += ",ORDERTYPE:" + ORDERTYPE;
				}
			}
			
			// Paypos becomes the index of the matching entry; if mPayCode[2] equals the returned
			// Paycode, OrderSuccessJava receives 2, and -1 means no entry matched.
			int Paypos = -1;
			for (int i = 0; i < AppActivity.mPayCode.length; i++) {
				if (Paycode != null && Paycode.equals(AppActivity.mPayCode[i])) {
					Paypos = i;
					break;
				}
			}
			if (Paypos == -1) {
				AppActivity.OrderFailJava("购买未成功，请检查手机卡或者网络，稍后再试");				
			}else{
				AppActivity.OrderSuccessJava(Paypos,ordersid,tradeID);
			}
		} else {
			result = "订购结果" + Purchase.getReason(code);
			AppActivity.OrderFailJava("购买未成功，请检查手机卡或者网络，稍后再试");
		} 
		// Reached on both branches, so the dialog closes whatever the result.
		this.context.dismissProgressDialog();
		System.out.println(result);

	}
	

	@SuppressWarnings("rawtypes")
	@Override
	public void onQueryFinish(String code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);

		String result = "查询成功,该商品已购买";
		// Only this one code means the item is already owned and gets its details appended; every
		// other code is described by the SDK's reason.
		if (code.compareTo("1050000") != 0) {
			result = "查询结果:" + Purchase.getReason(code);
		} else {
			String leftday = (String) arg1.get("LeftDay");

			if (leftday != null && leftday.trim().length() != 0) {
				result += ",剩余时间 \ufffd?" + leftday;
			}

			final String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID \ufffd?" + orderID;
			}
			final String Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0) {
				result += ",Paycode:" + Paycode;
			}
		}
		System.out.println(result);

		this.context.dismissProgressDialog();
		

	}
	
	
	@Override
	public void onUnsubscribeFinish(String codeOk) {
		String result = "结果" + Purchase.getReason(codeOk);
		System.out.println(result);
		this.context.dismissProgressDialog();
	}

	

}
