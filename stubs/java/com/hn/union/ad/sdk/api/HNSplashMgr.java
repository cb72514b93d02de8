/* Stand-in for the ad SDK's splash ads; see HNAdPlayer. */
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr extends HNAdPlayer {
    private static final HNSplashMgr INSTANCE = new HNSplashMgr();

    public static HNSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void showSplash(String adId) {
        play(adId, false, true);
    }
}
