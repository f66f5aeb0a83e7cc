/*
 * Lazily created singleton whose inherited map is separate from PlatformConfig's and
 * PaySdkConfig's.
 */
package com.melvetro.unisdk.data;

/**
 * The operator config's login section.
 */
public class LoginSdkConfig extends PlatformConfig {
	private static LoginSdkConfig instance;

	public static LoginSdkConfig getInstance() {
		if (instance == null) {
			instance = new LoginSdkConfig();
		}
		return instance;
	}
}
