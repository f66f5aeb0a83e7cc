/*
 * Stores string keys and values in a map, behind a lazily created singleton. Subclasses inherit
 * the map and its accessors but keep their own instance.
 */
package com.melvetro.unisdk.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Values read from the operator config (game id, channel id, ...). LoginSdkConfig and
 * PaySdkConfig hold the login and pay sections the same way.
 */
public class PlatformConfig {
	private static PlatformConfig instance;

	private Map<String, String> map = new HashMap<String, String>();

	public static PlatformConfig getInstance() {
		if (instance == null) {
			instance = new PlatformConfig();
		}
		return instance;
	}

	public String getData(String key, String defValue) {
		String value = map.get(key);
		// A key that is absent, or stored with a null value, gives defValue.
		return value == null ? defValue : value;
	}

	public void setData(String key, String value) {
		map.put(key, value);
	}

	/**
	 * Returns the live map, so changes made through it show in getData.
	 */
	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		// Replaces the map wholesale; later setData calls write into the map passed in.
		this.map = map;
	}
}
