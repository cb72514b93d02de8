/*
 * Writes info-level messages under the xNative tag, which the tests read back.
 */
package com.android.main;

import android.util.Log;

public class Logger {
    private static final String TAG = "xNative";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
