package com.android.ad.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.melsazo.hotel.R;

/**
 * Keeps the host activity and the AdCallBack given to init; starts the splash ad and asks
 * before the game quits.
 */
public class AdManager {
    private static Activity mActivity;
    private static AdCallBack mCallBack;

    public static void init(Activity activity, AdCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
        callBack.onSuccess();
    }

    /** Reports a failed ad to the callback kept by init. */
    public static void showAdFail() {
        if (mCallBack != null) {
            mCallBack.showAdFail();
        }
    }

    public static void showSplash() {
        mActivity.startActivity(new Intent(mActivity, GameSplashActivity.class));
    }

    public static void exitGame(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.exit_cancel, null)
                .show();
    }
}
