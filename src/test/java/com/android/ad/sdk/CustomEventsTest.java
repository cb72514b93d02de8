/*
 * Checks how CustomEvents turns a JSON list of customEvents entries into whole-number percentages
 * read through getEventSwitch. The state is static, so each test loads its own config first.
 */
package com.android.ad.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomEventsTest {

    private static String config(String entries) {
        return "{\"customEvents\":[" + entries + "]}";
    }

    /**
     * Builds one entry: the switch goes in as a bare JSON boolean, and the value always as a
     * quoted string, even for numbers.
     */
    private static String entry(String id, boolean on, String value) {
        return "{\"eventId\":\"" + id + "\",\"eventSwitch\":" + on + ",\"eventValue\":\"" + value + "\"}";
    }

    @Test
    public void defaultsWithoutConfig() {
        CustomEvents.initCustomEvents(config(entry(CustomEvents.AD_0, true, "50")));
        // A well-formed config that lacks the event resets it: AD_0 was loaded as 50 one line
        // above, yet it reads back as its default 10.
        CustomEvents.initCustomEvents("{}");
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_0));
        assertEquals(10, CustomEvents.getEventSwitch(CustomEvents.AD_5));
        assertEquals(30, CustomEvents.getEventSwitch(CustomEvents.AD_6));
        assertEquals(5, CustomEvents.getEventSwitch(CustomEvents.AD_10));
        assertEquals(90, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        assertEquals(100, CustomEvents.getEventSwitch(CustomEvents.Game_1));
    }

    @Test
    public void valuesReadAsPercentagesFromTheFirstUsableMatch() {
        CustomEvents.initCustomEvents(config(entry(CustomEvents.AD_1, true, "0.3") + ","
                + entry(CustomEvents.AD_2, true, "45") + ","
                + entry(CustomEvents.AD_2, true, "70") + ","
                + entry(CustomEvents.AD_4, false, "20") + ","
                + entry(CustomEvents.AD_6, true, "")));
        // The fraction "0.3" comes back as 30, while "45" stays 45 and beats the later AD_2 entry
        // of 70.
        assertEquals(30, CustomEvents.getEventSwitch(CustomEvents.AD_1));
        assertEquals(45, CustomEvents.getEventSwitch(CustomEvents.AD_2));
        // The switched-off entry is skipped, so AD_4 keeps its default 90 instead of 20, and the
        // empty AD_6 value falls back to 30.
        assertEquals(90, CustomEvents.getEventSwitch(CustomEvents.AD_4));
        assertEquals(30, CustomEvents.getEventSwitch(CustomEvents.AD_6));
        assertEquals(5, CustomEvents.getEventSwitch(CustomEvents.AD_10));
    }

    @Test
    public void malformedOrEmptyConfigKeepsThePreviousOne() {
        CustomEvents.initCustomEvents(config(entry(CustomEvents.AD_3, true, "60")));
        // Neither unparseable JSON nor an empty string clears what was loaded, unlike the "{}"
        // case in the first test.
        CustomEvents.initCustomEvents("{not json");
        CustomEvents.initCustomEvents("");
        assertEquals(60, CustomEvents.getEventSwitch(CustomEvents.AD_3));
    }
}
