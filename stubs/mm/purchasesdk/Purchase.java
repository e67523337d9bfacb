/*
 * Stand-in for the China Mobile billing SDK's Purchase: it sends no SMS and asks
 * no server. Every order answers unpaid, unless a test's own call to setPaid
 * makes it answer paid. Answers come later on the main thread, as the SDK's do.
 */
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
	private static final String INIT_OK = "100";
	private static final String BILL_OK = "1030000";
	private static final String BILL_UNPAID = "1040000";

	private static Purchase instance;
	private boolean paid = false;
	private int orders = 0;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** Only tests call this. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, final OnPurchaseListener listener) {
		orders++;
		final String code = paid ? BILL_OK : BILL_UNPAID;
		final HashMap<String, String> info = new HashMap<String, String>();
		if (paid) {
			info.put("Paycode", paycode);
			info.put("OrderId", "ORDER" + orders);
			info.put("TradeID", "TRADE" + orders);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onBillingFinish(code, paid ? info : null);
			}
		});
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code)) {
			return "初始化成功";
		} else if (BILL_OK.equals(code)) {
			return "订购成功";
		} else if (BILL_UNPAID.equals(code)) {
			return "未付费";
		}
		return "未知结果码 " + code;
	}
}
