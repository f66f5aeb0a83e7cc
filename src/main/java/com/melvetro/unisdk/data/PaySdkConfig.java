/*
 * Lazily created singleton whose inherited map is separate from PlatformConfig's and
 * LoginSdkConfig's.
 */
package com.melvetro.unisdk.data;

/**
 * The operator config's pay section.
 */
public class PaySdkConfig extends PlatformConfig {
	private static PaySdkConfig instance;

	public static PaySdkConfig getInstance() {
		if (instance == null) {
			instance = new PaySdkConfig();
		}
		return instance;
	}
}
