package com.ralnorix.jz.platform;

import android.app.Activity;

import com.ralnorix.jz.listeners.BeeEventListener;
import com.ralnorix.jz.listeners.BeeInitListener;
import com.ralnorix.jz.listeners.BeePayListener;
import com.ralnorix.jz.listeners.BeeRealNameListener;

/**
 * Stand-in for the Bee SDK (a sign-in and billing service, not rebuilt). Its dialogs are replaced
 * by what a run or a test sets here: the account that logs in (none: the login is cancelled), the
 * real-name state the player reaches (0 verified; none: -1) and the pay result (unpaid unless
 * set). With real_switch on, an unverified player's pay asks for the real name first.
 */
public class BeeSdkBaseTransit {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_UNPAID = -1;
    public static final int PAY_NEED_REAL_NAME = -2;

    public static String account;
    public static String token;
    public static int realNameState = -1;
    public static int payResult = PAY_UNPAID;

    private static BeeSdkBaseTransit instance;

    public BeePlatformData data;
    public BeeOrderInfo lastOrder;
    public double heightRate;
    public int realNameShown;
    private BeeEventListener eventListener;

    public static BeeSdkBaseTransit getInstance() {
        if (instance == null) {
            instance = new BeeSdkBaseTransit();
        }
        return instance;
    }

    public void init(Activity activity, BeeInitListener initListener, BeeEventListener eventListener, BeePlatformData data) {
        this.eventListener = eventListener;
        this.data = data;
        initListener.onInitFinished(activity == null ? -1 : 0, activity == null ? "no activity" : "init success");
    }

    public void login(Activity activity) {
        if (account == null) {
            eventListener.onLogin(-1, "", "");
        } else {
            eventListener.onLogin(0, account, token);
        }
    }

    public void logout(Activity activity) {
        eventListener.onLogout();
    }

    public void pay(Activity activity, BeeOrderInfo order, BeePayListener listener) {
        lastOrder = order;
        if (data.getRealSwitch() == 1 && realNameState != 0) {
            listener.onPayResult(PAY_NEED_REAL_NAME, "根据国家相关规定，充值前请先完成实名认证");
        } else {
            listener.onPayResult(payResult, payResult == PAY_SUCCESS ? "paid" : "unpaid");
        }
    }

    public void showRealNameAuth(BeeRealNameListener listener) {
        realNameShown++;
        if (listener != null) {
            listener.onRealNameFinished(realNameState, realNameState == 0 ? "verified" : "not verified");
        }
    }

    public void setHeightRate(double heightRate) {
        this.heightRate = heightRate;
    }
}
