/*
 * Builds a transaction ID by joining the seven parts in argument order with no separator; a null
 * part shows up as the text "null".
 */
package mm.yp.purchasesdk.fingerprint;

public class IdentifyApp {

	/**
	 * 交易号：时间戳、设备号、价格、序列号、渠道号、IMEI、IMSI 依次相连
	 */
	public static String generateTransactionID(String timestamp,
			String deviceNumber, String price, String serial, String channel,
			String imei, String imsi) {
		return timestamp + deviceNumber + price + serial + channel + imei
				+ imsi;
	}
}
