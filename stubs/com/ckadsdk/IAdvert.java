package com.ckadsdk;

import android.app.Activity;

/** Stand-in for the host framework: the ad interface that a channel's plug-in implements. */
public interface IAdvert {
	void CKAdSplsh(Activity activity, ADModel model);

	void CKAdReward(ADModel model);
}
