/*
 * Checks how CKSDKEventUtils passes host event bundles to the Tracking and ylh (GDT) trackers, by
 * reading the lines that the stub SDKs write to the Android log. A tracker is used only when its
 * section is in the JSON config. Plain event forwarding depends on the static TrackTag and
 * GDTSDKTag, which the forwarding test sets to 1 by hand. Login and pay reach the trackers even
 * with both tags left at 0.
 */
package com.platform.sdk.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.ck.sdk.Interface.CKUnionSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CKSDKEventUtilsTest {

	/**
	 * The tags are static, so they are reset to 0 before each test. The application is set because
	 * both trackers' init receives it.
	 */
	@Before
	public void setUp() {
		CKUnionSDK.application = RuntimeEnvironment.getApplication();
		CKSDKTracking.TrackTag = 0;
		CKSDKGDTSDK.GDTSDKTag = 0;
	}

	/**
	 * pairs alternates key and value. An odd count throws ArrayIndexOutOfBoundsException at
	 * pairs[i + 1].
	 */
	private static Bundle event(String type, String... pairs) {
		Bundle bundle = new Bundle();
		bundle.putString("EventType", type);
		for (int i = 0; i < pairs.length; i += 2) {
			bundle.putString(pairs[i], pairs[i + 1]);
		}
		return bundle;
	}

	private static List<String> logged(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(i -> i.msg).collect(Collectors.toList());
	}

	@Test
	public void initStartsBothTrackersAndDropsEarlierEvents() throws Exception {
		JSONObject config = new JSONObject("{\"tracking\":{\"appKey\":\"key1\",\"channelId\":\"ch1\"},"
				+ "\"ylh\":{\"appid\":\"set1\",\"secretKey\":\"sec1\"}}");
		CKSDKEventUtils.CKSDKEventInit(config, event("SDK_EARLY"));
		CKSDKEventUtils.CKSDKEventInit(config, event("SDK_INIT_CHANNE_OK"));
		String app = String.valueOf(CKUnionSDK.application);
		assertEquals(List.of("setDebugMode true", "initWithKeyAndChannelId " + app + " key1 ch1"), logged("Tracking"));
		assertEquals(List.of("init " + app + " set1 sec1", "logAction START_APP"), logged("GDTAction"));
	}

	@Test
	public void forwardingExcludesPerTrackerAndSendsOnceOnIncludeMatch() throws Exception {
		// With both tags at 1, these events are forwarded without any init call.
		CKSDKTracking.TrackTag = 1;
		CKSDKGDTSDK.GDTSDKTag = 1;
		JSONObject config = new JSONObject("{\"tracking\":{\"exclude\":[\"SECRET\"],\"include\":[\"PAY\",\"_OK\"]},"
				+ "\"ylh\":{\"include\":[]}}");
		// For Tracking, SDK_SECRET_OK is excluded even though it ends in _OK, SDK_PAY_OK matches
		// both include entries yet is sent once, and SDK_LEVEL_UP matches none. ylh, with an empty
		// include list, gets all three.
		for (String type : new String[] {"SDK_SECRET_OK", "SDK_PAY_OK", "SDK_LEVEL_UP"}) {
			CKSDKEventUtils.CKSDKEventInit(config, event(type));
		}
		// A tracking section with no include list forwards SDK_ROLE and writes the CKSDKTrackEvent
		// debug line checked below.
		CKSDKEventUtils.CKSDKEventInit(new JSONObject("{\"tracking\":{}}"), event("SDK_ROLE"));
		assertEquals(List.of("setEvent SDK_PAY_OK", "setEvent SDK_ROLE"), logged("Tracking"));
		assertEquals(List.of("logAction SDK_SECRET_OK", "logAction SDK_PAY_OK", "logAction SDK_LEVEL_UP"), logged("GDTAction"));
		assertTrue(logged("SDKTools").contains("CKSDKTrackEvent:SDK_ROLE"));
	}

	@Test
	public void loginReportsRegisterForNewAccountsToEachTracker() throws Exception {
		Bundle fresh = event("SDK_LOGIN_CK_OK", "userid", "u1");
		fresh.putInt("is_register", 1);
		CKSDKEventUtils.CKSDKEventLogin(new JSONObject("{\"tracking\":{},\"ylh\":{}}"), fresh);
		// With no ylh section and no is_register, u2 gets only the Tracking login line.
		CKSDKEventUtils.CKSDKEventLogin(new JSONObject("{\"tracking\":{}}"), event("SDK_LOGIN_CK_OK", "userid", "u2"));
		assertEquals(List.of("setRegisterWithAccountID u1", "setLoginSuccessBusiness u1", "setLoginSuccessBusiness u2"),
				logged("Tracking"));
		assertEquals(List.of("logAction REGISTER {\"userid\":\"u1\"}"), logged("GDTAction"));
		assertEquals(List.of("onLogin u1 true"), logged("ActionUtils"));
	}

	@Test
	public void payReportsYuanToTrackingAndFenToYlh() throws Exception {
		// Tracking gets the price in yuan as given, 6.5, with payment type FREE rather than wx.
		// ylh gets 650 fen.
		CKSDKEventUtils.CKSDKEventPay(new JSONObject("{\"tracking\":{},\"ylh\":{}}"),
				event("SDK_PAY_OK", "OrderId", "o1", "price", "6.5", "goodsName", "gem", "goodsId", "g1", "pay_type", "wx"));
		JSONObject ylh = new JSONObject("{\"ylh\":{}}");
		// Fen is yuan times 100 with anything past fen dropped: 1,234.5 loses its comma and gives
		// 123450, 9.999 gives 999, 7. gives 700 and 12 gives 1200.
		for (String price : new String[] {"1,234.5", "9.999", "7.", "12"}) {
			CKSDKEventUtils.CKSDKEventPay(ylh, event("SDK_PAY_OK", "price", price, "goodsName", "gem", "goodsId", "g1", "pay_type", "wx"));
		}
		assertEquals(List.of("setPayment o1 FREE CNY 6.5"), logged("Tracking"));
		assertEquals(List.of("onPurchase 付费道具 gem g1 1 wx CNY 650 true", "onPurchase 付费道具 gem g1 1 wx CNY 123450 true",
				"onPurchase 付费道具 gem g1 1 wx CNY 999 true", "onPurchase 付费道具 gem g1 1 wx CNY 700 true",
				"onPurchase 付费道具 gem g1 1 wx CNY 1200 true"), logged("ActionUtils"));
	}
}
