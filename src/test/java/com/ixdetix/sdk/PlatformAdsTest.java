/*
 * Checks the reports that PlatformAds sends to the host through CKAdsSDKInterface, read back from
 * the Android log: the init result when it is created, and the rewarded-ad results.
 */
package com.ixdetix.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ckadsdk.ADModel;
import com.ckadsdk.CKAdSDKConfigData;
import com.ckadsdk.CKAdsSDKInterface;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformAdsTest {

	/**
	 * Params are set before construction because the constructor's init reads ADAPP_ID from them.
	 */
	private static PlatformAds hostCreates(Map<String, String> params) {
		CKAdsSDKInterface.getInstance().setSDKParams(new CKAdSDKConfigData(params));
		return new PlatformAds(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private static List<String> reports() {
		return ShadowLog.getLogsForTag("CKAdsSDKInterface").stream().map(i -> i.msg).collect(Collectors.toList());
	}

	@Test
	public void initReportsSuccessOnlyWithAnAppId() {
		hostCreates(Map.of("ADAPP_ID", "app1"));
		hostCreates(Map.of());
		// The map with ADAPP_ID gives 2101 and the empty map gives 2102, in creation order.
		assertEquals(List.of("CKSDKADInitCallBack 2101 ", "CKSDKADInitCallBack 2102 "), reports());
	}

	@Test
	public void rewardedAdReportsEarnedThenClosedOrFailureWhenItCannotLoad() {
		PlatformAds ads = hostCreates(Map.of("ADAPP_ID", "app1"));
		// Drops the init report so that only the reward reports are compared.
		ShadowLog.clear();
		ads.CKAdReward(new ADModel("slot1"));
		ads.CKAdReward(new ADModel(""));
		assertEquals(List.of("CKSDKAdsRewardCallBack 2201 广告展示完毕", "CKSDKAdsRewardCallBack 2204 广告被关闭",
				"CKSDKAdsRewardCallBack 2203 广告展示失败"), reports());
	}
}
