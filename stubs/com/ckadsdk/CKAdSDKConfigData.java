package com.ckadsdk;

import java.util.Map;

/** Stand-in for the host framework: the channel's config values. */
public class CKAdSDKConfigData {
	private final Map<String, String> values;

	public CKAdSDKConfigData(Map<String, String> values) {
		this.values = values;
	}

	public String getString(String key) {
		return values.get(key);
	}
}
