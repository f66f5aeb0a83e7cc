/*
 * Runnable that passes the stored game data to the logout call on the owner's loginSdkManager;
 * when that manager is null it logs a warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

final class LogoutTask implements Runnable {
	LogoutTask(LoginPlatform platform, UniGameData gameData) {
		super();
		owner = platform;
		this.gameData = gameData;
	}


	@Override
	public final void run() {
		if (owner.loginSdkManager != null){
			UniSdkLog.d(owner.TAG, " logout : 调用底层sdk");
			owner.loginSdkManager.logout(gameData);
		} else {
			UniSdkLog.w(owner.TAG, "logout : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
			// Without a manager, logout still reports a result through UniListenerManager, and
			// that result carries the config error code.
			UniListenerManager.getInstance().CallLogoutResult("config error", UniErrCode.UNI_CONFIG_ERR);
		}
	}

	private final UniGameData gameData;
	final LoginPlatform owner;
}
