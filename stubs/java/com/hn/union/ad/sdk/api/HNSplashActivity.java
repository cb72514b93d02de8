/* Stand-in for the ad SDK's splash host activity: a plain Activity. */
package com.hn.union.ad.sdk.api;

import android.app.Activity;

public class HNSplashActivity extends Activity {
}
