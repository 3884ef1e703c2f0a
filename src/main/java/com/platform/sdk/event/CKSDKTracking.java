/*
 * Static wrappers over the Tracking library for init, register, login, payment and custom events,
 * each logged through SDKTools before it is forwarded.
 */
package com.platform.sdk.event;

import android.app.Application;

import com.ck.sdk.utils.SDKTools;
import com.reyun.tracking.sdk.Tracking;

public class CKSDKTracking {

	public static String TAG = "TrackingIO";
	/**
	 * Set to 1 by CKSDKEventUtils when the channel init event arrives. While it is 0,
	 * CKSDKEventUtils drops custom events for this tracker.
	 */
	public static int TrackTag = 0;
	
	public static void CKSDKTrackInit(Application application, String trackappkey, String trackchannelid) {
		SDKTools.logd("CKSDKTrackInit");
		SDKTools.logd("trackappkey="+trackappkey);
		Tracking.setDebugMode(true);
		Tracking.initWithKeyAndChannelId(application, trackappkey, trackchannelid);
		
	}

	public static void CKSDKTrackRegister(String accountId) {
		SDKTools.logd("CKSDKTrackRegister:"+accountId);
		Tracking.setRegisterWithAccountID(accountId);
		
	}

	public static void CKSDKTrackLogin(String accountId) {
		SDKTools.logd("CKSDKTrackLogin:"+accountId);
		Tracking.setLoginSuccessBusiness(accountId);
		
	}
	
	/**
	 * CKSDKEventUtils calls this with "FREE" as the payment type, "CNY", and the bundle price
	 * parsed as a float in yuan.
	 */
	public static void CKSDKTrackPay(String transactionId, String paymentType, String currencyType, float currencyAmount) {
		
		SDKTools.logd("CKSDKTrackPay:"+transactionId+".."+paymentType+".."+currencyType+".."+currencyAmount);
		Tracking.setPayment(transactionId,paymentType,currencyType,currencyAmount);
	}
	
	public static void CKSDKTrackEvent(String eventName)
	{
		SDKTools.logd("CKSDKTrackEvent:"+eventName);
		Tracking.setEvent(eventName);
	}

}
