package cn.sirius.nga.properties;

/**
 * Stand-in for the NGA ad SDK's rewarded video: showAd plays it as a viewer who watches it to the
 * end and then closes it.
 */
public class NGAVideoController implements NGAdController {
	private final NGAVideoListener listener;
	private boolean destroyed;

	public NGAVideoController(NGAVideoListener listener) {
		this.listener = listener;
	}

	@Override
	public void showAd() {
		if (destroyed) {
			return;
		}
		listener.onShowAd();
		listener.onCompletedAd();
		listener.onCloseAd();
	}

	@Override
	public void destroyAd() {
		destroyed = true;
	}
}
