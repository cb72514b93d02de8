/*
 * Serves as a static facade for the game's SDK calls. Nearly every method ignores its arguments
 * and either does nothing or returns a fixed value. Two paths do real work: showInterstitial
 * reports a close at once through the stored callback, and showRewarded forwards to AdsManager and
 * always returns true. The one piece of shared state is the callback set by setCallback, so it
 * must be registered before any show call, or close notifications are silently dropped.
 */
package pellevan.bridge.unity;

import com.android.main.AdsManager;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Stand-in for the SayKit bridge: most calls do nothing and return fixed values,
 * rewarded ads are routed to {@link AdsManager}.
 */
public final class SayKitBridge {
    /**
     * Single static slot: each setCallback call replaces the previous listener, and while it is
     * null both notify methods do nothing.
     */
    private static SayKitBridgeCallback callback;
    /**
     * Holds no state, since the one field and every method are static.
     */
    public static final SayKitBridge INSTANCE = new SayKitBridge();

    /**
     * Reads the field once into a local so the null check and the call use the same reference even
     * if setCallback swaps it in between.
     */
    private static final void notifyInterstitialClosed() {
        SayKitBridgeCallback callback = SayKitBridge.callback;
        if (callback != null) {
            callback.onInterstitialClosed();
        }
    }

    /**
     * Public, unlike the interstitial variant, because showRewarded does not report the close
     * itself; the flag reaches the callback unchanged, and it is lost if no callback is set.
     */
    public static final void notifyRewardedClosed(boolean rewarded) {
        SayKitBridgeCallback callback = SayKitBridge.callback;
        if (callback != null) {
            callback.onRewardedClosed(rewarded);
        }
    }

    public static final void changeLanguage(int language) {
    }

    public static final void checkInAppProduct(String productId) {
    }

    /**
     * Does nothing, so a registered callback never hears of an ad opening, only of closings.
     */
    private static final void notifyInterstitialOpened() {
    }

    public static final void disableLogs() {
    }

    public static final void disablePremium() {
    }

    private static final void notifyRewardedOpened() {
    }

    public static final void enablePremium() {
    }

    /**
     * Fixed value that does not track BuildConfig: this returns 44 while BuildConfig.VERSION_CODE
     * is 100, so callers comparing the two will always see a mismatch.
     */
    public static final int getAppVersionCode() {
        return 44;
    }

    /**
     * Fixed string that differs from both BuildConfig.VERSION_NAME ("1.0.0") and
     * getAppVersionOriginalName below.
     */
    public static final String getAppVersionFullName() {
        return "1.2.3";
    }

    public static final String getAppVersionOriginalName() {
        return "1.4.28";
    }

    public static final int getBackgroundBannerSize() {
        return 200;
    }

    public static final int getCurrentLanguage() {
        return 0;
    }

    /**
     * Fixed value; with getTotalMemory returning 1000000, free memory always reads as one tenth of
     * total, and no unit is defined here.
     */
    public static final int getFreeMemory() {
        return 100000;
    }

    public static final boolean getGdprStatus() {
        return false;
    }

    public static final int getInitStateNumber() {
        return 0;
    }

    public static final float getInitStateProgress() {
        return 0.0F;
    }

    /**
     * Returns an empty string for every key, which matches hasLocalizedMessage always answering
     * false.
     */
    public static final String getLocalizedString(String category, String context, String genre, String table, String action, String key) {
        return "";
    }

    /**
     * Gson serialises an empty JsonObject as "{}", so callers always get a valid but empty JSON
     * object rather than an empty string.
     */
    public static final String getLocalizedTuple(String category, String context, String genre, String table, String action, String key) {
        return new JsonObject().toString();
    }

    public static final String getNotificationToken() {
        return "";
    }

    public static final String getPrivacyPolicyLink() {
        return "";
    }

    public static final int getRequestConfigTimestamp() {
        return 0;
    }

    /**
     * Each getter below returns "", so the result always has six keys with empty values. The key
     * names differ from the getter names: the advertising ID is stored under "idfa" and the device
     * ID under "idfv".
     */
    public static final String getRuntimeInfo() {
        String runtimeInfoAdvertisingId = getRuntimeInfoAdvertisingId();
        String runtimeInfoAppVersion = getRuntimeInfoAppVersion();
        String runtimeInfoDeviceId = getRuntimeInfoDeviceId();
        String runtimeInfoDeviceModel = getRuntimeInfoDeviceModel();
        String runtimeInfoDeviceOs = getRuntimeInfoDeviceOs();
        String runtimeInfoLanguage = getRuntimeInfoLanguage();
        JsonObject object = new JsonObject();
        object.addProperty("deviceModel", runtimeInfoDeviceModel);
        object.addProperty("deviceOs", runtimeInfoDeviceOs);
        object.addProperty("idfa", runtimeInfoAdvertisingId);
        object.addProperty("idfv", runtimeInfoDeviceId);
        object.addProperty("language", runtimeInfoLanguage);
        object.addProperty("version", runtimeInfoAppVersion);
        return object.toString();
    }

    public static final String getRuntimeInfoAdvertisingId() {
        return "";
    }

    public static final String getRuntimeInfoAppVersion() {
        return "";
    }

    public static final String getRuntimeInfoDeviceId() {
        return "";
    }

    public static final String getRuntimeInfoDeviceModel() {
        return "";
    }

    public static final String getRuntimeInfoDeviceOs() {
        return "";
    }

    public static final String getRuntimeInfoLanguage() {
        return "";
    }

    public static final int getSdkVersionCode() {
        return 0;
    }

    public static final String getSdkVersionName() {
        return "";
    }

    public static final int getSubscriptionExpirationTimestamp() {
        return 0;
    }

    /**
     * The only getter here that reads live device state: it returns the default Locale's language
     * code, e.g. "en", while getCurrentLanguage always returns 0.
     */
    public static final String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static final String getThermalState() {
        return "";
    }

    public static final int getTotalMemory() {
        return 1000000;
    }

    public static final void grantGdprConsent() {
    }

    public static final boolean hasLocalizedMessage(String key) {
        return false;
    }

    public static final void hideBanner() {
    }

    public static final void initIfNeeded(String appKey, String userId) {
    }

    public static final boolean isFacebookSdkInitialized() {
        return false;
    }

    public static final boolean isGdprApplicable() {
        return false;
    }

    /**
     * Reports initialized even though initIfNeeded does nothing, so code waiting on init goes
     * ahead; meanwhile getInitStateNumber and getInitStateProgress stay at 0.
     */
    public static final boolean isInitialized() {
        return true;
    }

    /**
     * Interstitials are never reported as available, whatever the placement or timeout.
     */
    public static final boolean isInterstitialAvailable(String placement, int timeout) {
        return false;
    }

    public static final boolean isInterstitialWithCustomPopup(String placement) {
        return false;
    }

    /**
     * Stays false because enablePremium and disablePremium change nothing.
     */
    public static final boolean isPremium() {
        return false;
    }

    /**
     * Rewarded ads are reported as available for any placement, including null, because the
     * argument is never read.
     */
    public static final boolean isRewardedAvailable(String placement) {
        return true;
    }

    public static final boolean isRewardedPlacementAvailable(String placement) {
        return true;
    }

    public static final void logCrashlytics(String message) {
    }

    public static final void logCrashlyticsException(String message) {
    }

    public static final void logFacebookEvent(String eventName, float value, String params) {
    }

    public static final void logFirebaseEvent(String eventName, float value, String params) {
    }

    public static final void openGooglePlaySubscriptionCenter(String sku) {
    }

    /**
     * Returns an empty string for every source.
     */
    public static final String openSupportPage(String source) {
        return "";
    }

    public static final void overrideSystemLanguage(int language) {
    }

    public static final void overrideTrackLevel(int level) {
    }

    public static final void requestConfigMigration(String config) {
    }

    public static final void requestNotificationToken() {
    }

    /**
     * Always false, and no update request is made.
     */
    public static final boolean requestRemoteConfigUpdate() {
        return false;
    }

    public static final void revokeGdprConsent() {
    }

    /**
     * Overwrites any earlier listener; passing null turns off all close notifications.
     */
    public static final void setCallback(SayKitBridgeCallback callback) {
        SayKitBridge.callback = callback;
    }

    public static final void setCrashlyticsParam(String key, String value) {
    }

    public static final void setFirebaseUserProperty(String property, String value) {
    }

    public static final void showBanner() {
    }

    public static final boolean showCustomRateAppPopup(int rateStyle) {
        return false;
    }

    // No interstitial is shown; the callback is told it closed right away.
    public static final boolean showInterstitial(String placement, int timeout) {
        // The callback runs synchronously before the return, so the caller's close handler runs
        // before the caller sees false.
        notifyInterstitialClosed();
        return false;
    }

    public static final boolean showInterstitialWithPopup(String placement, int timeout) {
        return false;
    }

    public static final void showMediationDebugger() {
    }

    public static final boolean showRateAppPopup() {
        return false;
    }

    /**
     * The placement is ignored and AdsManager.showReward always receives an empty string. This
     * method returns true whatever the ad does; the rewarded outcome only reaches the callback if
     * notifyRewardedClosed is called.
     */
    public static final boolean showRewarded(String placement) {
        AdsManager.showReward("");
        return true;
    }

    public static final void showSayCatalogue() {
    }

    /**
     * This and every track method below discard all their arguments and record nothing.
     */
    public static final void trackApplicationLoaded() {
    }

    public static final void trackAvailableMemory() {
    }

    public static final void trackChunkCompleted(String chunkId) {
    }

    public static final void trackChunkFailed(String chunkId) {
    }

    public static final void trackChunkStarted(String chunkId, int attempt, String params) {
    }

    public static final void trackClick(String target, String params) {
    }

    /**
     * The four ints and three strings are accepted only so the signature matches its callers; none
     * is read.
     */
    public static final void trackEvent(String event, int value1, int value2, int value3, int value4, String extra1, String extra2, String extra3) {
    }

    public static final void trackHardIncome(int amount, int balance, String category, String item) {
    }

    public static final void trackHardOutcome(int amount, int balance, String category, String item) {
    }

    public static final void trackInterstitialOffer(String placement, String params) {
    }

    public static final void trackItem(String item, int amount, int balance, String category) {
    }

    public static final void trackItemLoss(String item, int amount, int balance, String category) {
    }

    public static final void trackLevelCompleted(int level, int value1, int value2, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelExtraCompleted(int level, int value, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelExtraFailed(int level, int value, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelExtraStarted(int level, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelFailed(int level, int value1, int value2, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelStageCompleted(int stage, int value, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelStageFailed(int stage, int value, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelStageStarted(int stage, String extra1, String extra2, String extra3) {
    }

    public static final void trackLevelStarted(int level, int value1, int value2, String extra1, String extra2, String extra3) {
    }

    public static final void trackRewardedOffer(String placement, String params) {
    }

    public static final void trackScreen(String screen) {
    }

    public static final void trackSoftIncome(int amount, int balance, String category, String item) {
    }

    public static final void trackSoftOutcome(int amount, int balance, String category, String item) {
    }

    public static final void trackTutorialCompleted() {
    }

    /**
     * Like the other tracking calls, tutorial steps and their params are dropped with no side
     * effect.
     */
    public static final void trackTutorialStep(String step, String params) {
    }
}
