package com.qq.gdt.action;

import android.util.Log;

/**
 * Stand-in for the GDT action SDK's helpers: each call writes one line to the Android log under
 * the tag "ActionUtils", naming the call and its arguments.
 */
public class ActionUtils {
	private static final String TAG = "ActionUtils";

	public static void onLogin(String method, boolean success) {
		Log.i(TAG, "onLogin " + method + " " + success);
	}

	public static void onPurchase(String type, String name, String id, int num, String channel,
			String currency, int value, boolean success) {
		Log.i(TAG, "onPurchase " + type + " " + name + " " + id + " " + num + " " + channel + " "
				+ currency + " " + value + " " + success);
	}
}
