package com.ralnorix.jz.platform;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the Bee SDK's float button: keeps what the game set so that a caller can see it.
 */
public class BeeSdkBasePlatform {
    private static BeeSdkBasePlatform instance;

    public List<Integer> meanList;
    public boolean floatBtnShown;

    public static BeeSdkBasePlatform getInstance() {
        if (instance == null) {
            instance = new BeeSdkBasePlatform();
        }
        return instance;
    }

    public void setMeanList(List<Integer> meanList) {
        this.meanList = meanList;
    }

    public void showFloatBtn(Activity activity) {
        floatBtnShown = true;
    }

    public void hideFloatBtn(Activity activity) {
        floatBtnShown = false;
    }
}
