/*
 * Stand-in for the ad SDK's playing, shared by its ad managers. Nothing is drawn: an empty or null
 * unit id reports onAdFailed; any other id plays at once.
 */
package com.hn.union.ad.sdk.api;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

abstract class HNAdPlayer {
    protected IHNAdListener listener;

    /** Returns whether the ad was shown; a shown ad is dismissed at once when dismiss is set. */
    protected boolean play(String adId, boolean reward, boolean dismiss) {
        if (listener == null) {
            return false;
        }
        if (adId == null || adId.isEmpty()) {
            listener.onAdFailed(new HNAdError(-1, "no ad unit id"));
            return false;
        }
        listener.onAdReady();
        listener.onAdShow();
        if (reward) {
            listener.onAdReward();
        }
        if (dismiss) {
            listener.onAdDismissed();
        }
        return true;
    }
}
