/*
 * When the SDK's real-name flow ends, re-runs login verification as VERIFY_LOGIN_TASK on the
 * BeeChannel reached through the nested owner chain, whatever state or message is reported.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.ralnorix.jz.listeners.BeeRealNameListener;

final class RealNameLoginCallback implements BeeRealNameListener {

	final PayRealNameCallback owner;

	RealNameLoginCallback(PayRealNameCallback callback) {
		this.owner = callback;
	}

	@Override
	public final void onRealNameFinished(int state, String msg) {
		BeeChannel.verifyLogin(owner.owner.owner,WebTaskIds.VERIFY_LOGIN_TASK);

	}
}
