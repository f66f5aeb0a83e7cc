/*
 * Created with the notice text and the online manager. Confirm reads the manager's kickListener
 * when clicked, not when created, so a listener set or cleared while the notice is open takes
 * effect.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.CommonDialog;
import com.melvetro.unisdk.utils.UniErrCode;

/**
 * Confirm on a limit notice hands the notice to the kick listener; the notice has no cancel.
 */
final class KickDialogListener implements CommonDialog.OnCommonDialogClickListener {
	final UniSdkOnlineManager manager;
	private final String msg;

	KickDialogListener(UniSdkOnlineManager manager, String msg) {
		this.manager = manager;
		this.msg = msg;
	}

	@Override
	public final void cancel() {
	}

	@Override
	public final void confirm() {
		// With no kickListener, confirm does nothing; the kick is sent with COMMON_SUCCESS.
		if (manager.kickListener != null) {
			manager.kickListener.kick(msg, UniErrCode.COMMON_SUCCESS);
		}
	}
}
