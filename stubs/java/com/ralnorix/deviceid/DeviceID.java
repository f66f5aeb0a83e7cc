package com.ralnorix.deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the device-id library: makes a device id once, keeps it in the app's preferences
 * and gives it back.
 */
public class DeviceID {
    private static DeviceID instance;
    private String deviceId;

    public static DeviceID getInstance() {
        if (instance == null) {
            instance = new DeviceID();
        }
        return instance;
    }

    public String init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("deviceid", Context.MODE_PRIVATE);
        deviceId = prefs.getString("id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("id", deviceId).apply();
        }
        return deviceId;
    }

    public String readDeviceID() {
        return deviceId;
    }
}
