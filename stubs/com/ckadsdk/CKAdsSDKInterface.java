package com.ckadsdk;

import android.util.Log;

/**
 * Stand-in for the host framework's ad interface: it holds the channel params that the host gave
 * it and writes the plug-in's reports to the Android log under the tag "CKAdsSDKInterface".
 */
public class CKAdsSDKInterface {
	private static final CKAdsSDKInterface instance = new CKAdsSDKInterface();
	private CKAdSDKConfigData params;

	public static CKAdsSDKInterface getInstance() {
		return instance;
	}

	public void setSDKParams(CKAdSDKConfigData params) {
		this.params = params;
	}

	public CKAdSDKConfigData getSDKParams() {
		return params;
	}

	public void CKSDKADInitCallBack(int code, String msg) {
		Log.i("CKAdsSDKInterface", "CKSDKADInitCallBack " + code + " " + msg);
	}

	public void CKSDKAdsRewardCallBack(int code, String msg) {
		Log.i("CKAdsSDKInterface", "CKSDKAdsRewardCallBack " + code + " " + msg);
	}
}
