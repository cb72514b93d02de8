/*
 * Holds the string keys that the ad code reads: one analytics app key and ad unit IDs grouped by
 * ad format (splash, banner, full-screen video, interstitial, feed, icon feed and rewarded video).
 * GameSplashActivity reads AD_SPLASH_ID when it shows its splash.
 */
package com.android.ad.sdk;

public class AdConstant {

    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    // 开屏广告
    public static final String AD_SPLASH_ID = "YOUR_AD_UNIT_ID_8";
  
    // 横幅广告
    public static final String AD_BANNER_ID_1 = "YOUR_AD_UNIT_ID_1";
    /**
     * This is the same string as AD_BANNER_ID_1, so both names select one unit.
     */
    public static final String AD_BANNER_ID_2 = "YOUR_AD_UNIT_ID_1";

    // FULLVIDEO
    public static final String AD_FULLVIDEO_ID = "YOUR_AD_UNIT_ID_3";


    // 插屏广告
    public static final String AD_INTERSTITIAL_ID_1 = "YOUR_AD_UNIT_ID_5";
    public static final String AD_INTERSTITIAL_ID_2 = "YOUR_AD_UNIT_ID_6";
    /**
     * This is the same string as AD_INTERSTITIAL_ID_1.
     */
    public static final String AD_INTERSTITIAL_ID_3 = "YOUR_AD_UNIT_ID_5";


    // 原生信息流广告
    public static final String AD_FEED_ID_1 = "YOUR_AD_UNIT_ID_2";
    /**
     * This is the same string as AD_FEED_ID_1.
     */
    public static final String AD_FEED_ID_2 = "YOUR_AD_UNIT_ID_2";

    // 原生图标信息流广告
    public static final String AD_ICON_FEED_ID = "YOUR_AD_UNIT_ID_4";


    // 激励视频广告
    public static final String AD_REWARDVIDEO_1 = "YOUR_AD_UNIT_ID_1";
    public static final String AD_REWARDVIDEO_2 = "YOUR_AD_UNIT_ID_7";

}
