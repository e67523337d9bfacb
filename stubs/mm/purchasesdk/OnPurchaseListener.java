/*
 * Stand-in for the China Mobile billing SDK's listener: the callbacks that
 * Purchase answers with.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onInitFinish(String code);

	@SuppressWarnings("rawtypes")
	void onBillingFinish(String code, HashMap arg1);

	@SuppressWarnings("rawtypes")
	void onQueryFinish(String code, HashMap arg1);

	void onUnsubscribeFinish(String code);
}
