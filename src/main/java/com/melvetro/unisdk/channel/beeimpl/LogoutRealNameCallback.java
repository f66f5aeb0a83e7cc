/*
 * Handles every kick, whatever its message or code, by opening Bee's real-name auth with a
 * RealNameLogoutCallback that holds this object. That callback reaches the owning BeeChannel
 * through the channel field.
 */
package com.melvetro.unisdk.channel.beeimpl;

import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;

/**
 * A minor's kick from the online manager opens real-name auth; RealNameLogoutCallback decides
 * between a new verification and a logout.
 */
final class LogoutRealNameCallback implements UniSdkOnlineManager.KickListener {

	final BeeChannel channel;

	LogoutRealNameCallback(BeeChannel channel) {
		this.channel = channel;
	}

	@Override
	public final void kick(String msg, int errCode) {
		BeeSdkBaseTransit.getInstance().showRealNameAuth(new RealNameLogoutCallback(this));
	}
}
