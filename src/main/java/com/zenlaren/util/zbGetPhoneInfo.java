package com.zenlaren.util;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备信息：设备 uuid、机型、系统版本
 */
public class zbGetPhoneInfo {
    private static Activity activity;

    public static void setActivity(Activity act) {
        activity = act;
    }

    // 由 ANDROID_ID 得出，同一设备不变
    public static UUID getUuid() {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(("zb" + androidId).getBytes());
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
