/*
 * Holds the billing SDK's process-wide settings and device identity in static fields and builds
 * the transaction ID from them. Callers fill the fields through the setters. setContext must run
 * before any method that reads the Context, such as getImsi, getImei, getVersionName or
 * getDisplayMetrics2. generateTransactionId stamps the current time and base-36 encodes the
 * channel, price, serial, IMEI and IMSI after stripping letters and punctuation, then hands them
 * to IdentifyApp. In test mode the serial and device number getters replace their stored values
 * with a fixed one.
 */
package mm.yp.purchasesdk.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mm.yp.purchasesdk.PayInfo;
import mm.yp.purchasesdk.fingerprint.IdentifyApp;

public class SdkConfig {

	public static int resultCode = -1;
	
	private static Context mContext;
	public static Boolean debugEnabled = false;

	private static Boolean sdkEnabled = true;

	private static String appId = "";

	private static String merchantId = "";

	private static int sdkMode = 1;

	private static String signKey = "";

	private static String sdkVersion = "1.5.0";

	private static Boolean logEnabled = false;
	

	private static String appCode = "15985";

	private static int maxRetry = 25;

	private static Boolean testMode = false;

	private static String orderId = "";

	private static String productId = "";

	private static String deviceSerial = "";

	private static String channelNumber = "";

	private static String timestamp = "";

	private static String userId = "";
	

	private static boolean initialized = false;

	private static boolean networkAvailable = true;

	private static String imsi = "";

	private static String imei = "";

	private static String serialNo = "";

	private static String deviceNumber = "";

	private static Boolean loggable = false;

	public static String androidSdk = Build.VERSION.SDK;

	public static String deviceModel = Build.MODEL;

	
	/**
	 * Needs setContext first; with a null context this throws NullPointerException.
	 */
	public static DisplayMetrics getDisplayMetrics2() {
		return SdkConfig.getContext().getResources().getDisplayMetrics();
	}

	public static Boolean isTestMode() {
		return testMode;
	}

	public static String getExtraInfo() {
		return "";
	}

	/**
	 * 将数字转为36进制用字符串
	 */
	public static String encodeBase36(long t10) {
		LogUtil.debug("MMBillingSDk", "t10=  " + t10);
		LogUtil.debug("MMBillingSDk", "tt=  " + t10);
		// Digits come out least significant first and are reversed at the end. For example, 100
		// gives 100 % 36 = 28, which is 'S', then quotient 2 gives '2'; "S2" reverses to "2S",
		// since 2*36 + 28 = 100. Zero yields "0" because the first digit is emitted before the
		// loop.
		long quotient = t10 / 36;
		String result = toBase36Digit(t10 % 36) + "";
		while (quotient > 0) {
			result += toBase36Digit(quotient % 36);
			quotient = quotient / 36;

		}
		StringBuffer s = new StringBuffer(result);

		s.reverse();
		LogUtil.debug("MMBillingSDk", "result=  " + result);
		LogUtil.debug("MMBillingSDk", "reresult=  " + s);

		LogUtil.debug("MMBillingSDk", "result.length()=  " + result.length());

		return s.toString();
	}

	public static void setSdkMode(int sdkMode) {
		SdkConfig.sdkMode = sdkMode;
	}

	public static Boolean isLogEnabled() {
		return logEnabled;
	}

	/**
	 * Maps 0..9 to decimal characters and 10..35 to 'A'..'Z'; adding 55 turns 10 into 65, the code
	 * of 'A', and 35 into 90, 'Z'.
	 */
	public static String toBase36Digit(long n) {
		String digit = "";
		if (n < 10) {
			digit = n + "";
		} else {
			digit = String.valueOf((char) (n + 55));

		}
		return digit;
	}

	public static String setUserId(String userId) {
		SdkConfig.userId = userId;
		return userId;
	}

	public static void setTestMode(Boolean testMode) {
		SdkConfig.testMode = testMode;
	}

	public static void setNetworkAvailable(boolean networkAvailable) {
		SdkConfig.networkAvailable = networkAvailable;
	}

	public static boolean isNetworkAvailable() {
		return networkAvailable;
	}

	public static int getMaxRetry() {
		return maxRetry;
	}

	public static void setLogEnabled(Boolean logEnabled) {
		SdkConfig.logEnabled = logEnabled;
	}

	/**
	 * Deletes ASCII letters and the listed ASCII and full-width punctuation, keeping digits and
	 * other characters. Callers parse the result as a long, so the input must reduce to digits
	 * only.
	 */
	public static String removeSymbols(String text) {
		return text.replaceAll(
				"[a-zA-Z`~!@#$%^&*()+=|{}':;',.\\[\\]<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’，。、？]",
				"");
	}

	public static int getSdkMode() {
		return sdkMode;
	}

	public static void setSdkEnabled(Boolean sdkEnabled) {
		SdkConfig.sdkEnabled = sdkEnabled;
	}

	public static void setProductId(String productId) {
		SdkConfig.productId = productId;
	}

	private static int lastErrorCode = -1;

	public static int getLastErrorCode() {
		return lastErrorCode;
	}

	public static void setOrderId(String orderId) {
		if (orderId.trim().length() == 0) {
			SdkConfig.orderId = null;
		}
		SdkConfig.orderId = orderId;
	}

	public static void setAppId(String appId) {
		// A null appId is ignored and the previous value kept.
		if (appId != null) {
			SdkConfig.appId = appId;
		}
	}

	public static void setSerialNo(String serialNo) {
		SdkConfig.serialNo = serialNo;
	}

	public static Context getContext() {
		return mContext;
	}

	public static String getProductId() {
		return productId;
	}

	public static void setDeviceNumber(String deviceNumber) {
		SdkConfig.deviceNumber = deviceNumber;
	}

	public static String getOrderId() {
		return orderId;
	}

	public static void setTimestamp(String timestamp) {
		SdkConfig.timestamp = timestamp;
	}

	public static String getPaymentNotice() {
		return "尊敬的用户，欢迎使用中国移动手机话费支付，您的支付请求将通过短信加密方式发送给中国移动支付系统。支付成功后，您可登陆mm.10086.cn或拨打10086查询购买记录。 ";
	}

	public static void setSignKey(String signKey) {
		SdkConfig.signKey = signKey;
	}

	public static String getAppId() {
		return appId;
	}

	public static void setDeviceSerial(String deviceSerial) {
		SdkConfig.deviceSerial = deviceSerial;
	}

	public static String getUserId() {
		return userId;
	}

	public static String getPayMethod() {
		return "SMS";
	}
	
	public static void setChannelNumber(String channelNumber) throws Exception {
		// A non-numeric string throws NumberFormatException here before the range check.
		int channel = Integer.parseInt(channelNumber);
		// Accepts only 1 to 1295. 1295 is 36*36 - 1, so the channel always fits in two base-36
		// digits, at most "ZZ".
		if (channel >= 1296 || channel <= 0) {
			throw new Exception("PutChannel Error! you must input 0-1295 numbers");
		} else {
			SdkConfig.channelNumber = channelNumber;
		}
	}

	public static String getImsi() {
		String subscriberId = "";
		// 获取USIM卡的IMSI
		TelephonyManager telManager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		subscriberId = telManager.getSubscriberId();
		// A missing or empty subscriber ID is replaced by a fixed numeric fallback so
		// generateTransactionId can still parse it. The value is also cached in imsi.
		if (subscriberId == null || subscriberId.equals("")) {
			subscriberId = "10086";
		}
		LogUtil.log(0, "MMBillingSDk", "Imsi-->" + subscriberId);
		SdkConfig.imsi = subscriberId;
		return imsi;
	}

	public static String getImei() {
		String deviceId = "";
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		/** 手机国际唯一识别码 */
		deviceId = tm.getDeviceId();
		LogUtil.log(0, "MMBillingSDk", "mImei-->" + deviceId);
		// Same fallback as getImsi, so the IMEI passed to parseLong in generateTransactionId is
		// never empty.
		if (deviceId == null || deviceId.equals("")) {
			deviceId = "10086";
		}
		SdkConfig.imei = deviceId;
		return imei;
	}
	
	public static String getVersionName(){
		
		PackageInfo packageInfo = null;
		try {
			packageInfo = SdkConfig.getContext().getPackageManager()
					.getPackageInfo(SdkConfig.getContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
	return packageInfo.versionName;
	}
	public static String getPackageName() {

		PackageInfo packageInfo = null;
		try {
			packageInfo = SdkConfig.getContext().getPackageManager()
					.getPackageInfo(SdkConfig.getContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo.packageName;

	}

	public static String getSerialNo() {
		// While test mode is on, every read overwrites the stored serial with the fixed value,
		// undoing any earlier setSerialNo.
		if (isTestMode()) {
			SdkConfig.serialNo = "99999999";
		}
		return serialNo;
	}

	public static String getDeviceNumber() {
		if (isTestMode()) {
			SdkConfig.deviceNumber = "99999999";
		}
		return deviceNumber;
	}

	/**
	 * The timestamp is set before getTimestamp reads it, so each ID carries the current time. The
	 * channel number is encoded only when one was set. The device serial, IMEI and IMSI are always
	 * parsed, so an empty or non-numeric device serial (empty by default) makes Long.parseLong
	 * throw NumberFormatException. Values are passed in the order timestamp, device number, price,
	 * serial, channel, IMEI, IMSI.
	 */
	public static String generateTransactionId() {

		String channelNumber = SdkConfig.getChannelNumber();
		SdkConfig.setTimestamp(SdkConfig.getElapsedTime());
		if (channelNumber.length() > 0) {
			channelNumber = SdkConfig.encodeBase36(Long
					.parseLong(SdkConfig.removeSymbols(channelNumber)));
		}
		// 时间戳、设备号、价格、序列号、渠道号、IMEI、IMSI
		return IdentifyApp.generateTransactionID(
				getTimestamp(), getDeviceNumber(),
				SdkConfig.encodeBase36(PayInfo.getItemPrice()),
				SdkConfig.encodeBase36((Long.parseLong(SdkConfig
						.removeSymbols(getDeviceSerial())))), channelNumber,
				SdkConfig.encodeBase36(Long.parseLong(SdkConfig
						.removeSymbols(SdkConfig.getImei()))), SdkConfig
						.encodeBase36(Long.parseLong(SdkConfig
								.removeSymbols(SdkConfig.getImsi()))));

	}

	public static String getTimestamp() {
		return timestamp;
	}

	public static String getSignKey() {
		return signKey;
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	public static String getElapsedTime() {

		// 创建文本格式
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Date base_date = new Date();
		try {
			// The base date is read in the default time zone; if parsing fails, base_date keeps
			// the current time and the duration is about zero.
			base_date = formatter.parse("2010-01-01 0:0:0");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Date date_now = new Date();

		// Whole seconds since the base date, base-36 encoded; 36 seconds after it would give "10".
		long duration = (date_now.getTime() - base_date.getTime()) / 1000;
		return SdkConfig.encodeBase36(duration);
	}

	/**
	 * 获取SDK的版本号
	 */
	public static String getSdkVersion() {
		return sdkVersion;
	}

	public static String getDeviceSerial() {
		return deviceSerial;
	}

	public static String getChannelNumber() {
		return channelNumber;
	}
}
