package pellevan.bridge.unity;

/**
 * Implemented by the game's scripts and handed in with SayKitBridge.setCallback.
 */
public interface SayKitBridgeCallback {
    void onInterstitialClosed();

    void onRewardedClosed(boolean rewarded);
}
