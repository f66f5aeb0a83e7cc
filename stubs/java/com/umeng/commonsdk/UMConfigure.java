package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's set-up (not served): does nothing.
 */
public class UMConfigure {
    /**
     * Umeng's init reads the app key and channel from the manifest meta-data and starts the SDK,
     * but this stub reads none of it.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
