package com.qq.gdt.action;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the GDT action SDK: each call writes one line to the Android log under the tag
 * "GDTAction", naming the call and its arguments.
 */
public class GDTAction {
	/**
	 * Only logs; the real SDK reports these actions to its service.
	 */
	private static final String TAG = "GDTAction";

	public static void init(Application application, String actionSetId, String secretKey) {
		Log.i(TAG, "init " + application + " " + actionSetId + " " + secretKey);
	}

	public static void logAction(String actionType) {
		Log.i(TAG, "logAction " + actionType);
	}

	public static void logAction(String actionType, JSONObject actionParam) {
		Log.i(TAG, "logAction " + actionType + " " + actionParam);
	}
}
