/*
 * Adapts the IAdvert interface to PlatformAdsSDK. Constructing it starts SDK initialization with
 * the channel parameters from CKAdsSDKInterface, reward requests are forwarded to the shared
 * PlatformAdsSDK instance, and splash requests do nothing.
 */
package com.ixdetix.sdk;

import android.app.Activity;

import com.ckadsdk.ADModel;
import com.ckadsdk.CKAdsSDKInterface;
import com.ckadsdk.IAdvert;

public class PlatformAds implements IAdvert{
	 private Activity context;

	public PlatformAds(Activity activity) {
		context = activity;
		initSDK();
	}


	/**
	 * 初始化广告，在构造时调用
	 */
	public void initSDK() {
		//CKAdsSDKInterface.getInstance().getSDKParams() 为渠道配置参数，
		//CKAdSDKConfigData.getString 获取对应的渠道参数字段
		PlatformAdsSDK.getInstance().initSDK(context,CKAdsSDKInterface.getInstance().getSDKParams());
	}


	/**
	 * 开屏广告，此渠道不实现
	 */
	@Override
	public void CKAdSplsh(Activity activity, ADModel model){

	}

	/**
	 * Loads and shows the ad with the activity captured at construction, not one passed per call.
	 */
	@Override
	public void CKAdReward(ADModel model) {
		// 加载并播放激励广告
		PlatformAdsSDK.getInstance().setAds(context,model);
	}

}
