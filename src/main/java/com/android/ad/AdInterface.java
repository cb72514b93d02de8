package com.android.ad;

import android.util.Log;

import com.android.ad.sdk.AdConstant;
import com.android.ad.sdk.AdManager;
import com.hn.union.ad.sdk.api.HNInterstitialMgr;
import com.hn.union.ad.sdk.api.HNNativeMgr;
import com.hn.union.ad.sdk.api.HNRewardVideoMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import pellevan.bridge.unity.SayKitBridge;

/**
 * Plays the ads the game asks for. No placement maps to a unit of its own, so one unit of each
 * kind serves every placement. A failed ad is reported to the AdCallBack kept by AdManager.init.
 */
public class AdInterface {

    private static final String TAG = AdInterface.class.getSimpleName() + "xNative:";

    public static void ShowInterstitial(String placement) {
        Log.i(TAG, "ShowInterstitial " + placement);
        HNInterstitialMgr.getInstance().createInterstitial(new AdListener("interstitial"));
        HNInterstitialMgr.getInstance().showInterstitial(AdConstant.AD_INTERSTITIAL_ID_1);
    }

    /** Tells SayKitBridge, once the video closes, whether its reward was earned. */
    public static void ShowRewardedVideo(String placement) {
        Log.i(TAG, "ShowRewardedVideo " + placement);
        HNRewardVideoMgr.getInstance().createRewardVideo(new AdListener("rewardVideo") {
            @Override
            void onClosed(boolean rewarded) {
                SayKitBridge.notifyRewardedClosed(rewarded);
            }
        });
        HNRewardVideoMgr.getInstance().showRewardVideo(AdConstant.AD_REWARDVIDEO_1);
    }

    public static void showNative(String placement) {
        Log.i(TAG, "showNative " + placement);
        HNNativeMgr.getInstance().createNative(new AdListener("native"));
        HNNativeMgr.getInstance().showNative(AdConstant.AD_FEED_ID_1);
    }

    public static void hideNative() {
        Log.i(TAG, "hideNative");
        HNNativeMgr.getInstance().hideNative();
    }

    /** Logs each callback as GameSplashActivity does; onClosed runs when the ad ends. */
    private static class AdListener implements IHNAdListener {
        private final String kind;
        private boolean rewarded;

        AdListener(String kind) {
            this.kind = kind;
        }

        void onClosed(boolean rewarded) {
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, kind + " onAdShow");
        }

        @Override
        public void onAdFailed(HNAdError hnAdError) {
            Log.i(TAG, kind + " onAdFailed: " + hnAdError.toString());
            AdManager.showAdFail();
            onClosed(false);
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, kind + " onAdReady");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, kind + " onAdClick");
        }

        @Override
        public void onAdDismissed() {
            Log.i(TAG, kind + " onAdDismissed");
            onClosed(rewarded);
        }

        @Override
        public void onAdReward() {
            Log.i(TAG, kind + " onAdReward");
            rewarded = true;
        }
    }
}
