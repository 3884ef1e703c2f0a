package cn.sirius.nga.properties;

import android.app.Activity;

/** Stand-in for the NGA ad SDK: one rewarded video request. */
public class NGAVideoProperties {
	public final String appId;
	public final String adId;
	public NGAVideoListener listener;

	public NGAVideoProperties(Activity activity, String appId, String adId) {
		this.appId = appId;
		this.adId = adId;
	}

	public void setListener(NGAVideoListener listener) {
		this.listener = listener;
	}
}
