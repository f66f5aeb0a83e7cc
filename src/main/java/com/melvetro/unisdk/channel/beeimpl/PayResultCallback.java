/*
 * Receives the Bee pay result and gives the game's pay listener one of three outcomes. PAY_SUCCESS
 * maps to COMMON_SUCCESS. PAY_NEED_REAL_NAME opens a dialog. Any other code maps to PAY_FAILED.
 * Bee's msg is only used as the dialog's content.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.CommonDialog;
import com.melvetro.unisdk.utils.UniErrCode;
import com.ralnorix.jz.listeners.BeePayListener;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;

/**
 * The Bee pay result becomes the game's pay result. When Bee asks for the real name first, the
 * player is offered real-name auth.
 */
final class PayResultCallback implements BeePayListener {

	final BeeChannel owner;

	PayResultCallback(BeeChannel channel) {
		this.owner = channel;
	}

	@Override
	public final void onPayResult(int code, String msg) {
		if (code == BeeSdkBaseTransit.PAY_SUCCESS) {
			UniListenerManager.getInstance().CallPayResult("支付成功", UniErrCode.COMMON_SUCCESS);
		} else if (code == BeeSdkBaseTransit.PAY_NEED_REAL_NAME) {
			// The dialog uses BeeChannel.activity as its context. The game hears nothing about
			// this pay until the player confirms or cancels in PayRealNameCallback.
			new CommonDialog.Builder(BeeChannel.activity)
					.setTitle("实名认证")
					.setContent(msg)
					.setOnCommonDialogClick(new PayRealNameCallback(this)).create().show();
		} else {
			UniListenerManager.getInstance().CallPayResult("支付失败", UniErrCode.PAY_FAILED);
		}
	}
}
