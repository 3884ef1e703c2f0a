package com.ck.sdk.Interface;

import android.app.Application;

/** Stand-in for the host framework: the host sets the application at start. */
public class CKUnionSDK {
	public static Application application;
}
