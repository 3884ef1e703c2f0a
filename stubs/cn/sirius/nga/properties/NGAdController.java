package cn.sirius.nga.properties;

/** Stand-in for the NGA ad SDK: the base type of ad controllers. */
public interface NGAdController {
	void showAd();

	void destroyAd();
}
