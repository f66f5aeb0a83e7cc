/*
 * Forwards a kick from the online manager to game listeners as a logout result, passing the
 * message and error code through unchanged.
 */
package com.melvetro.unisdk.channel.baidu;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;

final class OnlineKickHandler implements UniSdkOnlineManager.KickListener {

	final BaiduSdkHelper channel;

	OnlineKickHandler(BaiduSdkHelper helper) {
		this.channel = helper;
	}

	@Override
	public final void kick(String msg, int errCode) {
		UniListenerManager.getInstance().CallLogoutResult(msg, errCode);
	}
}
