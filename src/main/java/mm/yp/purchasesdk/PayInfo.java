/*
 * Keeps one item price for the whole process in a static field, starting at 0.
 */
package mm.yp.purchasesdk;

public class PayInfo {

	// 所购商品的价格
	private static int itemPrice = 0;

	public static int getItemPrice() {
		return itemPrice;
	}

	public static void setItemPrice(int price) {
		PayInfo.itemPrice = price;
	}
}
