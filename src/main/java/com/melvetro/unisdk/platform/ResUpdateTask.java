/*
 * Runnable that forwards a resource-update call with the stored game data to the owner's
 * loginSdkManager, or logs a warning when no manager is set.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniSdkLog;

final class ResUpdateTask implements Runnable {
	ResUpdateTask(LoginPlatform platform, UniGameData gameData) {
		super();
		owner = platform;
		this.gameData = gameData;
	}


	@Override
	public final void run() {
		// Logs the current thread name, so the logs show which thread executed the task.
		UniSdkLog.d(owner.TAG, "onResUpdate:" + Thread.currentThread().getName());
		if (owner.loginSdkManager != null){
			UniSdkLog.d(owner.TAG, "onResUpdate : 调用底层sdk");
			owner.loginSdkManager.onResUpdate(gameData);
		} else {
			UniSdkLog.w(owner.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
		}
	}

	private final UniGameData gameData;
	final LoginPlatform owner;

}
