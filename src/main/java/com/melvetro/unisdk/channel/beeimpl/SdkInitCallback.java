/*
 * Listens for the Bee SDK's init. Code 0 is success and any other code maps to INIT_FAILED; Bee's
 * msg is passed on in both cases.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.ralnorix.jz.listeners.BeeInitListener;

/**
 * The Bee SDK's init result becomes the channel's init result.
 */
final class SdkInitCallback implements BeeInitListener {

	final BeeChannel owner;

	SdkInitCallback(BeeChannel channel) {
		this.owner = channel;
	}

	@Override
	public final void onInitFinished(int code, String msg) {
		// sdkReady is set before the game is called back, so the flag is already current when the
		// game reacts.
		BeeChannel.sdkReady = (code == 0);
		UniListenerManager.getInstance().CallInitResult(msg, code == 0 ? UniErrCode.COMMON_SUCCESS : UniErrCode.INIT_FAILED);
	}
}
