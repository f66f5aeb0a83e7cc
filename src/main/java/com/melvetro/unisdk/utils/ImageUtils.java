package com.melvetro.unisdk.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
	/**
	 * A drawable from an image in assets; null when there is none.
	 */
	public static Drawable loadDrawable(Context context, String path) {
		try {
			InputStream in = context.getAssets().open(path);
			Drawable drawable = Drawable.createFromStream(in, path);
			in.close();
			return drawable;
		} catch (IOException e) {
			return null;
		}
	}
}
