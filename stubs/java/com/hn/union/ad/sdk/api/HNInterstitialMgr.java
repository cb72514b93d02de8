/* Stand-in for the ad SDK's interstitial ads; see HNAdPlayer. */
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNInterstitialMgr extends HNAdPlayer {
    private static final HNInterstitialMgr INSTANCE = new HNInterstitialMgr();

    public static HNInterstitialMgr getInstance() {
        return INSTANCE;
    }

    public void createInterstitial(IHNAdListener listener) {
        this.listener = listener;
    }

    public void showInterstitial(String adId) {
        play(adId, false, true);
    }
}
