/*
 * Handles the end of an SDK real-name flow for a LogoutRealNameCallback owner. State 0 re-runs
 * login verification as VERIFY_LOGIN_TASK on the owner's channel, and any other state reports a
 * successful logout to listeners.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.ralnorix.jz.listeners.BeeRealNameListener;

final class RealNameLogoutCallback implements BeeRealNameListener {

	final LogoutRealNameCallback owner;

	RealNameLogoutCallback(LogoutRealNameCallback callback) {
		this.owner = callback;
	}

	@Override
	public final void onRealNameFinished(int state, String msg) {
		if(state == 0)
		{
			BeeChannel.verifyLogin(owner.channel,WebTaskIds.VERIFY_LOGIN_TASK);
		}else
		{
			UniListenerManager.getInstance().CallLogoutResult("logout Success", UniErrCode.COMMON_SUCCESS);
		}

	}
}
