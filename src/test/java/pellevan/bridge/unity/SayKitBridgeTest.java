/*
 * Checks SayKitBridge on its own: an interstitial request returns false and reports closed at
 * once, a null callback makes the reports do nothing, and the info calls return fixed JSON.
 */
package pellevan.bridge.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SayKitBridgeTest {

    @Test
    public void interstitialClosesAtOnceAndNoCallbackIsHarmless() {
        List<String> events = new ArrayList<>();
        SayKitBridge.setCallback(new SayKitBridgeCallback() {
            @Override
            public void onInterstitialClosed() {
                events.add("interstitialClosed");
            }

            @Override
            public void onRewardedClosed(boolean rewarded) {
                events.add("rewardedClosed " + rewarded);
            }
        });
        assertFalse(SayKitBridge.showInterstitial("level", 5));
        assertEquals(Arrays.asList("interstitialClosed"), events);

        SayKitBridge.setCallback(null);
        assertFalse(SayKitBridge.showInterstitial("level", 5));
        SayKitBridge.notifyRewardedClosed(true);
        // With the callback cleared, neither call adds an event.
        assertEquals(Arrays.asList("interstitialClosed"), events);
    }

    @Test
    public void runtimeInfoAndLocalizedTupleAreJson() {
        // All six runtime fields come back empty, with their keys in alphabetical order.
        assertEquals("{\"deviceModel\":\"\",\"deviceOs\":\"\",\"idfa\":\"\",\"idfv\":\"\",\"language\":\"\",\"version\":\"\"}",
                SayKitBridge.getRuntimeInfo());
        assertEquals("{}", SayKitBridge.getLocalizedTuple("c", "x", "g", "t", "a", "k"));
    }
}
