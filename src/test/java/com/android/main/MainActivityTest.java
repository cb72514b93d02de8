/*
 * Runs MainActivity under Robolectric and checks its startup screen, splash timing, back-key
 * handling, lifecycle forwarding and a saved flag. Delayed work is driven by idling the main
 * looper in set steps, so timings are asserted to the millisecond. The log tags separate the
 * activity's own lines (xNative) from those written by the stub ad SDK (HNCUnionSDK).
 */
package com.android.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.melsazo.hotel.R;

import com.android.ad.sdk.GameSplashActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the tasks that fall due.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startShowsUnityPlayerUnderCyclingLoadingOverlay() {
        MainActivity activity = start();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(logs("HNCUnionSDK").contains("onMainActivityCreate"));
        // The player view sits under the loading overlay, which is the later child and so is drawn
        // on top.
        assertEquals(2, content(activity).getChildCount());
        assertTrue(content(activity).getChildAt(0) instanceof UnityPlayer);
        TextView text = content(activity).getChildAt(1).findViewById(R.id.unity_splash_text);
        // The text cycles through the base text followed by zero to three dots.
        List<String> dots = Arrays.asList("请稍候", "请稍候.", "请稍候..", "请稍候...");
        idle(100);
        // The phase of the cycle at start is not pinned down, so the test finds it and then
        // expects one step per 100 ms, wrapping after three dots: from index 3 the next tick gives
        // index 0.
        int first = dots.indexOf(text.getText().toString());
        assertTrue(first >= 0);
        for (int tick = 1; tick <= 4; tick++) {
            idle(100);
            assertEquals(dots.get((first + tick) % 4), text.getText().toString());
        }
    }

    @Test
    public void splashAdStartsTwoSecondsAfterStartAndFinishesWhenDismissed() {
        MainActivity activity = start();
        idle(1900);
        // Nothing starts at 1900 ms; the splash ad activity starts at exactly 2000.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(100);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), started.getComponent().getClassName());

        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class, started).setup().get();
        // The test expects the splash activity to be finishing as soon as its setup completes.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hideUnitySplashRemovesOverlayAfterHalfASecondAndStopsTheDots() throws Exception {
        MainActivity activity = start();
        TextView text = content(activity).getChildAt(1).findViewById(R.id.unity_splash_text);
        // hideUnitySplash is static and is called here from a thread other than the main one; the
        // removal then runs on the main looper.
        Thread game = new Thread(MainActivity::hideUnitySplash);
        game.start();
        game.join();
        idle(499);
        assertEquals(2, content(activity).getChildCount());
        idle(1);
        // The overlay is removed at 500 ms, not at 499.
        assertEquals(1, content(activity).getChildCount());
        idle(100);
        String stopped = text.getText().toString();
        idle(500);
        // Removing the overlay also stops the dot cycle, so the text stays the same for another
        // 500 ms.
        assertEquals(stopped, text.getText().toString());

        // A second call, made after the overlay is gone, leaves the content as it is.
        MainActivity.hideUnitySplash();
        idle(600);
        assertEquals(1, content(activity).getChildCount());
    }

    @Test
    public void backKeyAsksBeforeQuittingAndStillReachesUnity() {
        MainActivity activity = start();
        List<Integer> unityKeys = new ArrayList<>();
        View unity = content(activity).getChildAt(0);
        // A ViewGroup passes a key to its own listener only while it holds focus, so the player
        // view is made focusable and focused.
        unity.setFocusable(true);
        unity.requestFocus();
        unity.setOnKeyListener((view, keyCode, event) -> unityKeys.add(keyCode));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One back press reaches Unity and also opens the exit dialog.
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_BACK), unityKeys);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // A button click dismisses the dialog through a posted message, so the looper runs once
        // before the check.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleIsLoggedAndForwardedToTheAdSdk() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent());
        controller.configurationChange(new Configuration());
        controller.get().onActivityResult(1, Activity.RESULT_OK, null);
        controller.get().onRequestPermissionsResult(2, new String[0], new int[0]);
        controller.pause().stop().destroy();

        // The activity logs only its lifecycle steps under xNative, in order. The stub SDK's log
        // must also hold the forwarded new-intent, configuration, result and permission calls, in
        // any order.
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume",
                "onPause", "onStop", "onDestroy"), logs("xNative"));
        assertTrue(logs("HNCUnionSDK").containsAll(Arrays.asList("onRestart", "onNewIntent",
                "onConfigurationChanged", "onActivityResult", "onRequestPermissionsResult", "onDestroy")));
    }

    @Test
    public void petFlagIsTrueUntilSaved() {
        MainActivity activity = start();
        // isPet reads true until savePet runs, and the saved false is stored under the key "pet"
        // in the private preferences file "data".
        assertTrue(MainActivity.isPet());
        MainActivity.savePet();
        assertFalse(MainActivity.isPet());
        assertFalse(activity.getSharedPreferences("data", Activity.MODE_PRIVATE).getBoolean("pet", true));
    }
}
