package com.melvetro.unisdk.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ConfigFileUtil {
	/**
	 * Reads a config file from assets; "" when it cannot be read.
	 */
	public static String readConfig(Context context, String fileName) {
		try {
			InputStream in = context.getAssets().open(fileName);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			UniSdkLog.e("ConfigFileUtil", "readConfig " + fileName + ": " + e);
			return "";
		}
	}
}
