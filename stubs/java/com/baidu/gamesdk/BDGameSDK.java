package com.baidu.gamesdk;

import android.app.Activity;

import com.baidu.platformsdk.PayOrderInfo;

/**
 * Stand-in for the Baidu game SDK (a sign-in and billing service, not rebuilt). Its dialogs are
 * replaced by what a run or a test sets here: the account that logs in (none: the login is
 * cancelled, -20) with its real-name state, and the pay result (unpaid, -31, unless set). The
 * listeners the game registers are kept so that a caller can fire them; what the game asked for
 * is kept so that a caller can see it.
 */
public class BDGameSDK {
    public static String account;
    public static String accessToken;
    public static int authState;
    public static int payResult = -31;

    public static IResponse<Object> changeAccountListener;
    public static IResponse<Object> sessionInvalidListener;
    public static IResponse<Object> antiAddictionListener;

    public static BDGameSDKSetting setting;
    public static PayOrderInfo lastOrder;
    public static boolean floatViewShown;
    public static int resumes;
    public static int pauses;
    public static boolean destroyed;
    public static Activity forceClosed;

    private static String loginUid;
    private static String loginToken;

    public static void init(Activity activity, BDGameSDKSetting sdkSetting, IResponse<Object> response) {
        setting = sdkSetting;
        boolean valid = sdkSetting.appId > 0 && sdkSetting.appKey != null && !sdkSetting.appKey.isEmpty();
        response.onResponse(valid ? 0 : -10, valid ? "init success" : "invalid appid or appkey", null);
    }

    /**
     * This method and getAnnouncementInfo below are empty in this stub, so no update check or
     * announcement happens, whereas the Baidu SDK queries its service for both.
     */
    public static void queryGameUpdateInfo(Activity activity) {
    }

    public static void getAnnouncementInfo(Activity activity) {
    }

    /**
     * The Baidu SDK shows its login UI and answers later; this stub answers at once, on the
     * caller's thread, from the static account and token.
     */
    public static void login(IResponse<Object> response) {
        if (account == null) {
            response.onResponse(-20, "login cancelled", null);
            return;
        }
        loginUid = account;
        loginToken = accessToken;
        response.onResponse(0, "login success", null);
    }

    public static String getLoginUid() {
        return loginUid;
    }

    public static String getLoginAccessToken() {
        return loginToken;
    }

    public static void queryLoginUserAuthenticateState(Activity activity, IResponse<Object> response) {
        response.onResponse(loginUid == null ? -1 : 0, "", Integer.valueOf(authState));
    }

    public static void logout() {
        loginUid = null;
        loginToken = null;
        floatViewShown = false;
    }

    public static void destroy() {
        destroyed = true;
    }

    public static void pay(Activity activity, PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
        lastOrder = order;
        response.onResponse(payResult, payResult == 0 ? "paid" : "unpaid", order);
    }

    public static void gameExit(Activity activity, OnGameExitListener listener) {
        listener.onGameExit();
    }

    /** The person switches to the account set here in Baidu's float window. */
    public static void switchAccount() {
        loginUid = account;
        loginToken = accessToken;
        changeAccountListener.onResponse(0, "change account", null);
    }

    public static void setSuspendWindowChangeAccountListener(Activity activity, IResponse<Object> listener) {
        changeAccountListener = listener;
    }

    public static void setSessionInvalidListener(IResponse<Object> listener) {
        sessionInvalidListener = listener;
    }

    public static void setAntiAddictionListener(IResponse<Object> listener) {
        antiAddictionListener = listener;
    }

    public static void forceCloseDialog(Activity activity) {
        forceClosed = activity;
    }

    public static void showFloatView(Activity activity) {
        floatViewShown = true;
    }

    public static void closeFloatView(Activity activity) {
        floatViewShown = false;
    }

    public static void onResume(Activity activity) {
        resumes++;
    }

    public static void onPause(Activity activity) {
        pauses++;
    }
}
