package cn.sirius.nga;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Map;

import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoProperties;

/**
 * Stand-in for the NGA ad SDK, with no ad service behind it: init accepts any non-empty app id,
 * and a load with that app id and a non-empty ad id gives an ad at once.
 */
public class NGASDK {
	public interface InitCallback {
		void success();

		void fail(Throwable e);
	}

	private String appId;

	public void init(Activity activity, Map<String, Object> config, InitCallback callback) {
		String id = (String) config.get("appId");
		appId = TextUtils.isEmpty(id) ? null : id;
		if (appId != null) {
			callback.success();
		} else {
			callback.fail(new IllegalArgumentException("appId is missing or empty"));
		}
	}

	public void loadAd(NGAVideoProperties properties) {
		if (appId == null || !appId.equals(properties.appId)) {
			properties.listener.onErrorAd(1001, "the SDK was not initialised with this appId");
		} else if (TextUtils.isEmpty(properties.adId)) {
			properties.listener.onErrorAd(1002, "adId is empty");
		} else {
			properties.listener.onRequestAd();
			properties.listener.onReadyAd(new NGAVideoController(properties.listener));
		}
	}
}
