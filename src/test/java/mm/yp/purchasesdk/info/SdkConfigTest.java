/*
 * Tests SdkConfig's static state under Robolectric: the base-36 transaction ID, the 1 to 1295
 * range for channel numbers, and the app and device info read from the context. setUp hands
 * SdkConfig the application context and turns test mode off before each test, because these static
 * settings carry over from one test to the next.
 */
package mm.yp.purchasesdk.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;

import mm.yp.purchasesdk.PayInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {

	@Before
	public void setUp() {
		SdkConfig.setContext(RuntimeEnvironment.getApplication());
		SdkConfig.setTestMode(false);
	}

	@Test
	public void transactionIdJoinsItsPartsInBase36() throws Exception {
		PayInfo.setItemPrice(10);
		SdkConfig.setDeviceSerial("36");
		SdkConfig.setChannelNumber("35");
		// Seconds since 2010-01-01 in the default time zone, to compare with the timestamp the SDK
		// produced.
		long since2010 = (System.currentTimeMillis()
				- new SimpleDateFormat("yyyy-MM-dd").parse("2010-01-01").getTime()) / 1000;
		// Each number is written in base 36: 10 is A, 36 is 10, 35 is Z, and 10086 = 7×1296 +
		// 28×36 + 6 is 7S6.
		String id = SdkConfig.generateTransactionId();
		String time = SdkConfig.getTimestamp();
		// The timestamp is base-36 text; the 5-second allowance covers time passing between the
		// two clock reads.
		assertTrue(Math.abs(Long.parseLong(time, 36) - since2010) < 5);
		// price 10, serial 36, channel 35, then IMEI and IMSI 10086 (none on this device)
		assertEquals(time + "A" + "10" + "Z" + "7S6" + "7S6", id);
	}

	@Test
	public void channelNumberMustBeFrom1To1295() throws Exception {
		SdkConfig.setChannelNumber("35");
		assertEquals("35", SdkConfig.getChannelNumber());
		// Both values lie just outside the range; 1295 is 36×36 − 1, written ZZ in base 36.
		for (String wrong : new String[] { "0", "1296" }) {
			try {
				SdkConfig.setChannelNumber(wrong);
				fail(wrong);
			} catch (Exception e) {
				assertTrue(e.getMessage().startsWith("PutChannel Error!"));
			}
		}
		// A rejected value leaves the earlier channel number in place.
		assertEquals("35", SdkConfig.getChannelNumber());
	}

	@Test
	public void deviceAndAppInfoComeFromTheContext() {
		// Read from the application context that setUp gave SdkConfig.
		assertEquals("1.0", SdkConfig.getVersionName());
		assertEquals("com.ya.game.sanwang", SdkConfig.getPackageName());
		// In test mode the serial and device number both come back as 99999999 instead of coming
		// from the device.
		SdkConfig.setTestMode(true);
		assertEquals("99999999", SdkConfig.getSerialNo());
		assertEquals("99999999", SdkConfig.getDeviceNumber());
	}
}
