/*
 * Ends the app when the SDK reports a game exit, killing the current process and then calling
 * System.exit(0).
 */
package com.melvetro.unisdk.channel.baidu;

import android.os.Process;

import com.baidu.gamesdk.OnGameExitListener;

final class GameExitListener implements OnGameExitListener {

	final BaiduSdkHelper channel;

	GameExitListener(BaiduSdkHelper helper) {
		this.channel = helper;
	}

	@Override
	public final void onGameExit() {
		Process.killProcess(Process.myPid());
		System.exit(0);
	}
}
