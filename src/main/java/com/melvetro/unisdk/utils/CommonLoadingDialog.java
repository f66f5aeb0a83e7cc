package com.melvetro.unisdk.utils;

import android.app.Dialog;
import android.content.Context;

import com.ralnorix.mzsgz.samsung.R;

/**
 * The loading dialog shown while a request runs; one for the current activity.
 */
public class CommonLoadingDialog extends Dialog {
	private static CommonLoadingDialog instance;

	private final Context owner;

	private CommonLoadingDialog(Context context) {
		super(context, R.style.BeeLoadingDialog);
		owner = context;
		setContentView(R.layout.bee_loading_dialog);
		setCancelable(false);
	}

	public static CommonLoadingDialog getInstance(Context context) {
		if (instance == null || instance.owner != context) {
			instance = new CommonLoadingDialog(context);
		}
		return instance;
	}
}
