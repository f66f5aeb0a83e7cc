/*
 * Serves as the click listener for the real-name dialog built by PayResultCallback. The owner
 * field links back to that callback, and through it to BeeChannel. Cancel reports PAY_FAILED to
 * the game's pay listener. Confirm hands a RealNameLoginCallback holding this object to Bee's
 * real-name auth.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.CommonDialog;
import com.melvetro.unisdk.utils.UniErrCode;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;

/**
 * Confirm opens real-name auth, after which login is verified again; cancel ends the pay unpaid.
 */
final class PayRealNameCallback implements CommonDialog.OnCommonDialogClickListener {

	final PayResultCallback owner;

	PayRealNameCallback(PayResultCallback callback) {
		this.owner = callback;
	}

	@Override
	public final void cancel() {
		UniListenerManager.getInstance().CallPayResult("支付失败", UniErrCode.PAY_FAILED);
	}

	@Override
	public final void confirm() {
		BeeSdkBaseTransit.getInstance().showRealNameAuth(new RealNameLoginCallback(this));
	}
}
