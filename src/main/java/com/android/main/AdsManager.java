/*
 * Static bridge between the game and the ad calls. init stores the activity, initializes AdManager
 * and shows a splash ad two seconds later. The show and hide methods switch to the UI thread
 * before calling AdInterface. MainActivity forwards onPause and onResume here; on a return from
 * background they show interstitial "3-2", but only if at least 30 seconds have passed since the
 * last splash or that interstitial. init must run before any method that uses mActivity.
 */
package com.android.main;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.android.ad.AdInterface;
import com.android.ad.sdk.AdCallBack;
import com.android.ad.sdk.AdManager;
import com.unity3d.player.UnityPlayer;

public class AdsManager {
    /**
     * Set only by init. Every runOnUiThread call below needs it to be non-null.
     */
    private static Activity mActivity;
    
    private static Handler mHandler = new Handler();
    private static int timer = 90;
	
	private static Runnable interRunnable = new Runnable() {
		@Override
		public void run() {
		}
	};
    public static boolean isPause = false;
    public static void onPause() {
    	isPause = true;
    }

    /**
     * One timestamp is shared by the delayed splash in init and the resume interstitial, so either
     * of them restarts the 30-second window. It starts at 0, so an early resume passes the check.
     */
    private static long showSplashTime = 0;

    public static void onResume() {
		
    	// Example: a splash shown at t=0 followed by a resume at t=20 s gives 20000 < 30000, so no
    	// ad is shown; a resume at t=45 s shows the ad.
    	boolean isShowsplash = System.currentTimeMillis() - showSplashTime >= 30 * 1000; //距上次显示广告超过30秒
    	Log.i("xNative_CustomEvents","------------------CustomEvents onResume isShowsplash "+isShowsplash);

    	if(isPause && isShowsplash) {
    		showSplashTime = System.currentTimeMillis();
			AdInterface.ShowInterstitial("3-2");
    	}
    	// Cleared on every resume, so only a resume that follows a pause can show the ad.
    	isPause = false;
    }
    public static void autoShwo(){
    }
    
    private static Runnable mRunable = new Runnable() {
		
		@Override
		public void run() {
			// Asks the Unity GameObject "Player" to run its ActivateBoosterTxt method with the
			// argument "autoShwo".
			UnityPlayer.UnitySendMessage("Player", "ActivateBoosterTxt", "autoShwo");
			autoShwo();
		}
	};
    
    public static void initSDK(Application app){
    }
	public static void init(Activity activity) {
    	mActivity = activity;
    	AdManager.init(mActivity, new AdCallBack() {
			
			@Override
			public void showAdFail() {
			}
			
			@Override
			public void onSuccess() {
				
			}
		});
    		// The timestamp is set just before the splash call that runs 2000 ms later, so a
    		// resume within 30 s of that splash shows no interstitial.
    		new Handler().postDelayed(new Runnable() {
     			@Override
     			public void run() {
     				showSplashTime = System.currentTimeMillis();
     				AdManager.showSplash();
     			}
     		},2000);
    	
	}

	public static void showReward(final String id) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdInterface.ShowRewardedVideo(id);
			}
		});
	}
	
    public static void showBanner() {
    	Log.i("xNative", "-----showBanner");    
        mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
		
    }

    public static void hideBanner() {
    	Log.i("xNative", "-----hideBanner");     	
        mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
    }

    public static void showNativeBanner() {

    	Log.i("xNative", "-----showNativeBanner ");    
    	mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdInterface.showNative("");
			}
		});

    }

    public static void hideNativeBanner() {
    	Log.i("xNative", "-----hideNativeBanner ");    
        mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AdInterface.hideNative();
			}
		});
    }

    public static void showInterstitial(final int type) {
    	Log.i("xNative", "-----showInterstitial " + type);    
        mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The int is passed on as its decimal string, so 2 becomes "2".
				AdInterface.ShowInterstitial(type + "");
			}
		});
    }
 
}
