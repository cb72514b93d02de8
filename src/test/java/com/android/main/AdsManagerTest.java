/*
 * Drives AdsManager through a running MainActivity and checks its ad calls by reading log lines.
 * AdInterface logs under its class name plus "xNative:". The stub ad managers play, reward and
 * dismiss synchronously, so each ad run is fully logged before the next assertion.
 */
package com.android.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hn.union.ad.sdk.api.HNRewardVideoMgr;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import pellevan.bridge.unity.SayKitBridge;
import pellevan.bridge.unity.SayKitBridgeCallback;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the launch logs, so each test sees only what it causes.
        ShadowLog.clear();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> adLog() {
        return logs("AdInterfacexNative:");
    }

    /** AdsManager stamps wall-clock time; moving the stamp back stands for that much time passing. */
    private static void letTimePass(long millis) throws Exception {
        Field stamp = AdsManager.class.getDeclaredField("showSplashTime");
        stamp.setAccessible(true);
        // showSplashTime is a static long, so it is read and written with a null receiver.
        stamp.setLong(null, stamp.getLong(null) - millis);
    }

    @Test
    public void returnFromBackgroundPlaysInterstitialAtMostOncePer30Seconds() throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause().resume();
        // It is too soon after the stamp, so no interstitial plays.
        assertEquals(Arrays.asList(), adLog());

        letTimePass(30_000);
        controller.pause().resume();
        // Once 30 seconds count as gone, resuming plays placement "3-2". The unit id is not empty,
        // so the stub logs ready, show and dismiss.
        assertEquals(Arrays.asList("ShowInterstitial 3-2", "interstitial onAdReady", "interstitial onAdShow",
                "interstitial onAdDismissed"), adLog());

        ShadowLog.clear();
        controller.pause().resume();
        letTimePass(30_000);
        // The test expects a bare onResume, with no new pause before it, to play nothing, even
        // after another 30 seconds have gone.
        AdsManager.onResume();
        assertEquals(Arrays.asList(), adLog());
    }

    @Test
    public void gameRequestedInterstitialPlaysForItsPlacement() {
        AdsManager.showInterstitial(2);
        assertEquals(Arrays.asList("ShowInterstitial 2", "interstitial onAdReady", "interstitial onAdShow",
                "interstitial onAdDismissed"), adLog());
    }

    @Test
    public void rewardedVideoTellsTheGameWhetherTheRewardWasEarned() {
        List<Boolean> closed = new ArrayList<>();
        SayKitBridge.setCallback(new SayKitBridgeCallback() {
            @Override
            public void onInterstitialClosed() {
            }

            @Override
            public void onRewardedClosed(boolean rewarded) {
                closed.add(rewarded);
            }
        });
        // The stub grants the reward before dismissing, so AdInterface's listener reports true.
        SayKitBridge.showRewarded("x");
        assertEquals(Arrays.asList(true), closed);

        // The reward listener is still registered. An empty unit id makes the stub fail it, and
        // onAdFailed reports false.
        HNRewardVideoMgr.getInstance().showRewardVideo("");
        assertEquals(Arrays.asList(true, false), closed);
    }

    @Test
    public void nativeBannerShowsAndHides() {
        AdsManager.showNativeBanner();
        assertTrue(adLog().contains("native onAdShow"));
        AdsManager.hideNativeBanner();
        // The stub dismisses a shown native ad only when it is hidden, so the dismissal is the
        // last line.
        assertEquals("native onAdDismissed", adLog().get(adLog().size() - 1));
    }

    @Test
    public void bannerCallsOnlyLog() {
        AdsManager.showBanner();
        AdsManager.hideBanner();
        // setUp cleared the launch logs, so the xNative tag holds just the two banner lines.
        assertEquals(Arrays.asList("-----showBanner", "-----hideBanner"), logs("xNative"));
        assertEquals(Arrays.asList(), adLog());
    }
}
