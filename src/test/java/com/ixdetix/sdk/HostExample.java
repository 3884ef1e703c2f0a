/*
 * Runs the plug-in once as the host would, with no assertions, so its reports can be read on
 * standard output. After setting the application and the channel params, it builds PlatformAds on
 * a Robolectric activity and asks for one rewarded ad. It then sends four event bundles through
 * all three CKSDKEventUtils entry points with one JSON config.
 */
package com.ixdetix.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ck.sdk.Interface.CKUnionSDK;
import com.ckadsdk.ADModel;
import com.ckadsdk.CKAdSDKConfigData;
import com.ckadsdk.CKAdsSDKInterface;
import com.platform.sdk.event.CKSDKEventUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host framework's part, with Robolectric as the Android host, and prints the
 * Android log. Run it with: mvn -B -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		// Set first, so that every log line the calls below write is printed.
		ShadowLog.stream = System.out;
		CKUnionSDK.application = RuntimeEnvironment.getApplication();
		// The params must be in place before PlatformAds is built, because creating it reports
		// init success or failure from ADAPP_ID, as PlatformAdsTest shows.
		CKAdsSDKInterface.getInstance().setSDKParams(new CKAdSDKConfigData(Map.of("ADAPP_ID", "demo-app")));
		PlatformAds ads = new PlatformAds(Robolectric.buildActivity(Activity.class).setup().get());
		ads.CKAdReward(new ADModel("demo-reward-slot"));

		JSONObject config = new JSONObject("{\"tracking\":{\"appKey\":\"demo-key\",\"channelId\":\"demo-channel\"},"
				+ "\"ylh\":{\"appid\":\"demo-set\",\"secretKey\":\"demo-secret\"}}");
		Bundle init = new Bundle();
		init.putString("EventType", "SDK_INIT_CHANNE_OK");
		Bundle login = new Bundle();
		login.putString("EventType", "SDK_LOGIN_CK_OK");
		login.putString("userid", "user-1");
		login.putInt("is_register", 1);
		Bundle pay = new Bundle();
		pay.putString("EventType", "SDK_PAY_OK");
		pay.putString("OrderId", "order-1");
		pay.putString("price", "6.00");
		pay.putString("goodsName", "60 gems");
		pay.putString("goodsId", "gems-60");
		pay.putString("pay_type", "wechat");
		Bundle levelUp = new Bundle();
		levelUp.putString("EventType", "SDK_LEVEL_UP");
		// Init comes first in the list because CKSDKEventInit forwards nothing for events that
		// come before SDK_INIT_CHANNE_OK.
		for (Bundle bundle : List.of(init, login, pay, levelUp)) {
			CKSDKEventUtils.CKSDKEventInit(config, bundle);
			CKSDKEventUtils.CKSDKEventLogin(config, bundle);
			CKSDKEventUtils.CKSDKEventPay(config, bundle);
		}
	}
}
