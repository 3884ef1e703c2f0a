package com.ck.sdk.utils;

import android.util.Log;

/** Stand-in for the host framework's tools: debug lines go to the Android log. */
public class SDKTools {
	public static void logd(String msg) {
		Log.d("SDKTools", msg);
	}
}
