/*
 * Unity host activity that wires the ad SDKs into the game. onCreate initializes the union SDK,
 * runs the native entry point on a worker thread, starts AdsManager and lays a text overlay over
 * the Unity view. The overlay animates a waiting message until hideUnitySplash removes it. Each
 * lifecycle callback is forwarded to HNCUnionSDK, and pause and resume also reach AdsManager,
 * which uses them to time interstitials. The static helpers below read mActivity, so they work
 * only after onCreate has set it.
 */
package com.android.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsazo.hotel.R;

import com.android.ad.sdk.AdManager;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    public static Activity mActivity;
	static final int HANDLER_MSG_CALLJAVA = 1000;
    private static RelativeLayout mSplashContainer;

	static {
		// Loads libnative-lib.so when the class is initialized, so it is loaded before nativeApi
		// can be called.
		System.loadLibrary("native-lib");
	}

	/**
	 * This handler is bound to the main looper, so the runnables it posts (the overlay animation
	 * and the overlay removal) run on the UI thread.
	 */
	static final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_MSG_CALLJAVA:
				String param = (String) msg.obj;
				break;
			}
			super.handleMessage(msg);
		}
	};
    private static TextView mTextView;
    /**
     * The overlay sits above the Unity view. mSplashContainer keeps it so hideUnitySplash can
     * detach it later.
     */
    private static void showUnitySplash(Activity activity){
		
		// The layout is inflated without a parent, so its size comes from the full-width,
		// full-height params passed to addContentView.
		mSplashContainer = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_unity_splash,null);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
    			ViewGroup.LayoutParams.MATCH_PARENT);
		activity.addContentView(mSplashContainer, params);
		mTextView = mSplashContainer.findViewById(R.id.unity_splash_text);
		// Called only after mSplashContainer is set, because loading returns at once when the
		// container is null.
		loading();
	}

	public static void hideUnitySplash(){
    	mActivity.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				// Removal waits 500 ms. A repeat call finds the field already null and does
				// nothing.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if(mSplashContainer!=null){
			    			((ViewGroup)mSplashContainer.getParent()).removeView(mSplashContainer);
			    			mSplashContainer = null;
			    		}
					}
				}, 500);				

			}
		});    	
	}

    private static int loadingCount = 0;
    /**
     * Cycles the suffix "", ".", "..", "..." every 100 ms while the overlay exists. The chain
     * stops on the first tick after mSplashContainer becomes null.
     */
    private static void loading(){
    	if(mSplashContainer==null){
    		return;
    	}
    	handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				String[] str = new String[4];
				str[0] = "";
				str[1] = ".";
				str[2] = "..";
				str[3] = "...";
				// The index wraps after four ticks: counts 0, 1, 2 and 3 pick "", ".", ".." and
				// "...", then 4 resets to 0.
				if(loadingCount>=4){
					loadingCount = 0;
				}
				if(mTextView != null)
				mTextView.setText("请稍候" + str[loadingCount]);
				loadingCount++;
				loading();
			}
		}, 100);
    }
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		HNCUnionSDK.onMainActivityCreate(this);

		
		mActivity = this;
		 // nativeApi runs on a separate thread, so onCreate does not wait for it. It receives the
		 // activity as its Context.
		 new Thread(new Runnable() {
		 public void run() {
		 nativeApi(mActivity);
		 }
		 }).start();


		// Runs after mActivity is set; the splash that AdsManager schedules appears 2 s later.
		AdsManager.init(this);
		
		
		showUnitySplash(this);
	}
	
	private static String getUnityNativeLibraryPath(Context context) {
		return context.getApplicationInfo().nativeLibraryDir;
	}

	/**
	 * Tries the full path first and falls back to loading by name. For example, libPath "/lib" and
	 * name "main" try "/lib/libmain.so". Returns "" on success, or an error message if the
	 * fallback also fails or a SecurityException is thrown.
	 */
	private static String loadNative(String libPath, String name) {
		String libMainPath = libPath + "/lib" + name + ".so";
		try {
			try {
				System.load(libMainPath);
			} catch (UnsatisfiedLinkError e) {
				// 按完整路径加载失败时，按库名加载
				System.loadLibrary(name);
			}
		} catch (SecurityException e2) {
			return logLoadLibMainError(libMainPath, e2.toString(), name);
		} catch (UnsatisfiedLinkError e3) {
			return logLoadLibMainError(libMainPath, e3.toString(), name);
		}
		return "";
	}

	/**
	 * Builds "Failed to load 'lib<name>.so'", then a blank line, then the exception text.
	 */
	private static String logLoadLibMainError(String libMainPath, String e, String libName) {
		StringBuilder errorMessage = new StringBuilder();
		errorMessage.append("Failed to load 'lib").append(libName).append(".so'\n\n");
		errorMessage.append(e);
		return errorMessage.toString();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Logger.log("onRestart");
		HNCUnionSDK.onRestart(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.log("onStart");
		HNCUnionSDK.onStart(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Logger.log("onPause");
		HNCUnionSDK.onPause(this);
        // Marks the app as paused so that the next onResume may show an interstitial.
        AdsManager.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		HNCUnionSDK.onResume(this);
		Logger.log("onResume");
        // Runs after the SDK's resume handling, and shows an interstitial only if a pause came
        // before it.
        AdsManager.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.log("onDestroy");
		HNCUnionSDK.onDestroy(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		HNCUnionSDK.onStop(this);
		Logger.log("onStop");
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		HNCUnionSDK.onNewIntent(this, intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		HNCUnionSDK.onConfigurationChanged(this, newConfig);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		HNCUnionSDK.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		HNCUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// AdManager handles the exit on back, and the key event still goes to the Unity player
			// afterwards.
			AdManager.exitGame(this);
		}

		return mUnityPlayer.injectEvent(event);
	}

	private static native void nativeApi(Context ctx);
	
	public static void savePet(){
		// savePet and isPet share the private "data" preferences and the "pet" key. isPet reads
		// true until savePet stores false, and commit writes the change synchronously.
		SharedPreferences sp = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("pet", false);
		editor.commit();  
	}
	
	public static boolean isPet(){
		SharedPreferences sp = mActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
		boolean pet = sp.getBoolean("pet", true);  
		Log.e("xNative"," diy: " + pet);
		return pet;
	}	
}
