/*
 * Listens for Bee's login and logout events and updates the owning BeeChannel's uid, token and
 * loginSuccess.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.ralnorix.jz.listeners.BeeEventListener;

/**
 * A Bee login is verified on the SDK server; a Bee logout stops the online reporting and is
 * reported to the game.
 */
final class SdkEventCallback implements BeeEventListener {

	final BeeChannel owner;

	SdkEventCallback(BeeChannel channel) {
		this.owner = channel;
	}

	@Override
	public final void onLogin(int code, String uid, String token) {
		// Any nonzero code fails the login at once. For example, code 5 gives "登录失败，错误码: 5" with
		// LOGIN_FAILED.
		if (code != 0) {
			UniListenerManager.getInstance().CallLoginResult("登录失败，错误码: " + code, UniErrCode.LOGIN_FAILED);
			return;
		}
		// uid and token are stored on the channel before the SDK server check starts under
		// VERIFY_LOGIN_TASK. The game's login result then comes from that check, not from here.
		owner.uid = uid;
		owner.token = token;
		BeeChannel.verifyLogin(owner, WebTaskIds.VERIFY_LOGIN_TASK);
	}

	@Override
	public final void onLogout() {
		// The login flag is cleared before online reporting stops and before the game is told.
		owner.loginSuccess = false;
		UniSdkOnlineManager.getInstance().stop();
		UniListenerManager.getInstance().CallLogoutResult("logout Success", UniErrCode.COMMON_SUCCESS);
	}
}
