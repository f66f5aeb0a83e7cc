package com.melvetro.unisdk.utils;

/**
 * Called once the device id is ready.
 */
public interface DeviceIdCallback {
	void onInitDeviceId();
}
