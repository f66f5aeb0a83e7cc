/*
 * Backs the verify-timeout dialog. confirm repeats verifyLogin as VERIFY_LOGIN_TASK on the owner,
 * while cancel does nothing, so login stays unreported.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.utils.CommonDialog;

final class VerifyRetryClickListener implements CommonDialog.OnCommonDialogClickListener {

	final BeeChannel owner;

	VerifyRetryClickListener(BeeChannel channel) {
		this.owner = channel;
	}

	@Override
	public final void cancel() {
	}

	@Override
	public final void confirm() {
		BeeChannel.verifyLogin(owner, WebTaskIds.VERIFY_LOGIN_TASK);
	}
}
