package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK: the rewarded video's callbacks. */
public interface NGAVideoListener {
	<T extends NGAdController> void onReadyAd(T t);

	void onErrorAd(int code, String msg);

	void onCompletedAd();

	void onCloseAd();

	void onClickAd();

	void onShowAd();

	void onRequestAd();
}
