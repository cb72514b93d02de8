/*
 * Receives ad results: AdManager.init calls onSuccess at once, and AdManager.showAdFail forwards
 * failures here.
 */
package com.android.ad.sdk;

public interface AdCallBack {
    void showAdFail();

    void onSuccess();
}
