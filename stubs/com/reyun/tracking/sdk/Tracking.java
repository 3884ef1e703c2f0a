package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the Tracking attribution SDK: each call writes one line to the Android log under
 * the tag "Tracking", naming the call and its arguments.
 */
public class Tracking {
	/**
	 * Every method here only logs. Unlike the real SDK, nothing is sent to an attribution service.
	 */
	private static final String TAG = "Tracking";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
		Log.i(TAG, "initWithKeyAndChannelId " + application + " " + appKey + " " + channelId);
	}

	public static void setRegisterWithAccountID(String accountId) {
		Log.i(TAG, "setRegisterWithAccountID " + accountId);
	}

	public static void setLoginSuccessBusiness(String accountId) {
		Log.i(TAG, "setLoginSuccessBusiness " + accountId);
	}

	public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
		Log.i(TAG, "setPayment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
	}

	public static void setEvent(String eventName) {
		Log.i(TAG, "setEvent " + eventName);
	}
}
