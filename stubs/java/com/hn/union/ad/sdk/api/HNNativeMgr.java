/* Stand-in for the ad SDK's native feed ads; see HNAdPlayer. A shown ad is dismissed when hidden. */
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNNativeMgr extends HNAdPlayer {
    private static final HNNativeMgr INSTANCE = new HNNativeMgr();
    private boolean showing;

    public static HNNativeMgr getInstance() {
        return INSTANCE;
    }

    public void createNative(IHNAdListener listener) {
        this.listener = listener;
    }

    public void showNative(String adId) {
        showing = play(adId, false, false);
    }

    public void hideNative() {
        if (showing) {
            showing = false;
            listener.onAdDismissed();
        }
    }
}
