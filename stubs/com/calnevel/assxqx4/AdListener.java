// Stand-in for the ad SDK's listener.
package com.calnevel.assxqx4;

public interface AdListener {
	enum AdType { smartwall }

	void onAdCached(AdType type);

	void onAdError(String message);

	void onSDKIntegrationError(String message);

	void onSmartWallAdClosed();

	void onSmartWallAdShowing();

	void noAdAvailableListener();
}
