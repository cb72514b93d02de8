/*
 * Turns a JSON config into one integer value per event ID, usually a percentage. initCustomEvents
 * must run first; it keeps the config's "customEvents" array in shared static state.
 * getEventSwitch then looks up the entry for an eventId. When the array, the entry, its switch or
 * its value is missing or unreadable, a fixed default for that event ID is returned instead.
 */
package com.android.ad.sdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvents {
	
	/**
	 * Set by initCustomEvents. It stays unchanged when the config is empty or fails to parse, and
	 * becomes null when the parsed object has no "customEvents" array.
	 */
	private static JSONArray customEvents;	 

    public final static String AD_0 = "AD_0";
    public final static String AD_1 = "AD_1";
    public final static String AD_2 = "AD_2";
    public final static String AD_3 = "AD_3";
    public final static String AD_4 = "AD_4";
    public final static String AD_5 = "AD_5";
    public final static String AD_6 = "AD_6";
    public final static String AD_7 = "AD_7";
    public final static String AD_8 = "AD_8";
    public final static String AD_9 = "AD_9";
    public final static String AD_10 = "AD_10";
    public final static String AD_11 = "AD_11";
    public final static String AD_12 = "AD_12";

    public final static String Game_1 = "Game_1";
    public final static String Game_2 = "Game_2";
    public final static String Game_3 = "Game_3";
    public final static String Game_4 = "Game_4";


    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    public static void initCustomEvents(String config){
    	if(isEmpty(config)){
    		return;
    	}
    	try{
	    	JSONObject object = new JSONObject(config);
	    	customEvents = object.optJSONArray("customEvents");
    	} catch (JSONException e) {	  
		}
    }
    
    private static boolean isJSONArrayEmpty(JSONArray array) {
        return (array == null || array.length() == 0);
    }

    public static int getEventSwitch(String eventId) {
        if (isJSONArrayEmpty(customEvents)) {
            return getDefaultValue(eventId);
        }
        JSONObject obj = null;
        try {

            // Linear scan where the first item whose eventId matches wins, so any later duplicates
            // are ignored.
            for (int i = 0; i < customEvents.length(); i++) {
                JSONObject item = customEvents.getJSONObject(i);
                if (item != null && eventId.equals(item.optString("eventId"))) {
                    obj = item;
                    break;
                }
            }
        } catch (JSONException e) {
            return getDefaultValue(eventId);
        }
        if (obj == null) {
            return getDefaultValue(eventId);
        }
        // A missing or false eventSwitch falls back to the event's default value, not to zero.
        if (!obj.optBoolean("eventSwitch")) {
            return getDefaultValue(eventId);
        }
        int count = 100;
        String value = obj.optString("eventValue");
        if (isEmpty(value)) {
            return getDefaultValue(eventId);
        }
        try {
            // A value with a dot is read as a fraction, so "0.25" gives (int)(0.25f * 100) = 25. A
            // value without a dot is used as is, so "25" also gives 25. Text that does not parse
            // falls back to the default.
            if (value.contains(".")) {
                count = (int) (Float.valueOf(value) * 100);
            } else {
                count = Integer.valueOf(value);
            }
        } catch (Exception e) {
            return getDefaultValue(eventId);
        }

        return count;
    }

    /**
     * AD_0, AD_1, AD_2, AD_3 and AD_5 give 10, AD_6 gives 30, AD_10 gives 5 and AD_4 gives 90. Any
     * other ID, the Game_ ones included, gives 100.
     */
    private static int getDefaultValue(String eventId) {
        if ("AD_0".equals(eventId))
            return 10;

        if ("AD_3".equals(eventId) || "AD_1".equals(eventId) || "AD_2".equals(eventId) || "AD_5".equals(eventId))
            return 10;

        if ("AD_6".equals(eventId))
            return 30;

        if ("AD_10".equals(eventId))
            return 5;

        if ("AD_4".equals(eventId))
            return 90;

        return 100;
    }

}
