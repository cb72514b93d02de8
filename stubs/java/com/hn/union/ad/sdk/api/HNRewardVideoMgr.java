/* Stand-in for the ad SDK's rewarded videos; see HNAdPlayer. */
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNRewardVideoMgr extends HNAdPlayer {
    private static final HNRewardVideoMgr INSTANCE = new HNRewardVideoMgr();

    public static HNRewardVideoMgr getInstance() {
        return INSTANCE;
    }

    public void createRewardVideo(IHNAdListener listener) {
        this.listener = listener;
    }

    public void showRewardVideo(String adId) {
        play(adId, true, true);
    }
}
