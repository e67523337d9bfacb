/*
 * Runs AppActivity under Robolectric with ShadowGame in place of its two native methods, so each
 * test reads from ShadowGame.received what would have reached the C++ side. The Purchase stub
 * posts its billing answer to the main looper, so tests idle the looper before they check.
 * System.out is captured so that the results IAPListener prints can be read back. tearDown
 * restores stdout, the unpaid answer and platform 1, because these are static and would otherwise
 * carry into later tests.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.zalrilin.gamejni.IAPHandler;
import com.zalrilin.gamejni.IAPListener;
import com.zalrilin.gamejni.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowGame.class)
public class AppActivityTest {

	/** Stands in for the game's C++ side: keeps what the natives receive. */
	@Implements(AppActivity.class)
	public static class ShadowGame extends ShadowActivity {
		/**
		 * Static because the natives are static; setUp clears it so that no test sees a call made
		 * in an earlier test.
		 */
		static String received;

		@Implementation
		protected static void OrderSuccess(int index, String orderId, String tradeId) {
			received = "OrderSuccess " + index + " " + orderId + " " + tradeId;
		}

		@Implementation
		protected static void OrderFail(String message) {
			received = "OrderFail " + message;
		}
	}

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private AppActivity activity;

	@Before
	public void setUp() {
		ShadowGame.received = null;
		// setup() runs onCreate, which initialises Purchase for platform 1.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Redirected after setup, so only output from the test body is captured and exact
		// comparisons of the output hold.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		// Purchase is a process-wide singleton, so its paid flag must be reset.
		Purchase.getInstance().setPaid(false);
		AppActivity.M_CURRENT_PLATFORM = 1;
	}

	/** Orders an item and leaves its answer pending, with the dialog showing. */
	private Dialog orderPending(int index) {
		AppActivity.Order(index);
		// runOnUiThread runs at once on the test's main thread, so the dialog already shows, while
		// Purchase's answer waits on the looper.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void launchInitialisesChinaMobileBilling() {
		// The stub's init answers code 100 at once, and that is the first message IAPListener
		// logs.
		assertEquals("Init finish, status code = 100",
				ShadowLog.getLogsForTag("IAPListener").get(0).msg);
	}

	@Test
	public void unicomPlatformInitialisesUnicomSdk() {
		// The application was already created with platform 1, so its onCreate is called again by
		// hand after the switch.
		AppActivity.M_CURRENT_PLATFORM = 2;
		((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
		assertEquals("Unicom SDK initialised for com.ya.game.sanwang",
				ShadowLog.getLogsForTag("Utils").get(0).msg);
	}

	@Test
	public void orderReachesTheGameAndClosesTheDialog() {
		// Paid orders get ORDERn and TRADEn ids from the stub's order counter; the regex accepts
		// any n.
		Purchase.getInstance().setPaid(true);
		Dialog dialog = orderPending(2);
		// Runs the posted billing answer, which reaches OrderSuccess and closes the dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowGame.received, ShadowGame.received.matches("OrderSuccess 2 ORDER\\d+ TRADE\\d+"));
		assertFalse(dialog.isShowing());
		assertTrue(out.toString().contains("Paycode:" + AppActivity.mPayCode[2]));

		// An unpaid order gets code 1040000 with null info from the stub, and the game receives
		// OrderFail.
		Purchase.getInstance().setPaid(false);
		AppActivity.Order(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("OrderFail 购买未成功，请检查手机卡或者网络，稍后再试", ShadowGame.received);
		assertTrue(out.toString().contains("订购结果未付费"));
	}

	@Test
	public void paidWithUnknownPaycodeFails() {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", "30000000000000");
		// 1030000 is the stub's paid code, yet a pay code missing from mPayCode still ends in
		// OrderFail.
		new IAPListener(activity, new IAPHandler()).onBillingFinish("1030000", info);
		assertTrue(ShadowGame.received.startsWith("OrderFail"));
	}

	@Test
	public void queryResultIsPrintedAndClosesTheDialog() {
		Dialog dialog = orderPending(0);
		IAPListener listener = new IAPListener(activity, new IAPHandler());
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("OrderId", "11");
		info.put("Paycode", AppActivity.mPayCode[0]);
		// 1050000 is a code the stub never sends, so onQueryFinish is called directly; this result
		// also closes the dialog.
		listener.onQueryFinish("1050000", info);
		assertFalse(dialog.isShowing());
		// Null info is accepted for an unpaid result, and only the result line is printed.
		listener.onQueryFinish("1040000", null);
		assertEquals("查询成功,该商品已购买,OrderID \ufffd?11,Paycode:" + AppActivity.mPayCode[0] + "\n"
				+ "查询结果:未付费\n", out.toString());
	}

	@Test
	public void unsubscribeResultIsPrintedAndClosesTheDialog() {
		Dialog dialog = orderPending(0);
		// onUnsubscribeFinish takes only a code; 1040000 prints as unpaid and closes the pending
		// dialog.
		new IAPListener(activity, new IAPHandler()).onUnsubscribeFinish("1040000");
		assertFalse(dialog.isShowing());
		assertEquals("结果未付费\n", out.toString());
	}
}
