/*
 * Runnable that hides the floating button through the owner's loginSdkManager, which is checked
 * for null at run time; with no manager it only logs a warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class HideFloatBtnTask implements Runnable {
	HideFloatBtnTask(LoginPlatform platform) {
		super();
		owner = platform;
	}


	@Override
	public final void run() {
		if (owner.loginSdkManager != null) {
			UniSdkLog.d(owner.TAG, "hideFloatBtn : 调用底层sdk");
			owner.loginSdkManager.hideFloatBtn();
		} else {
			UniSdkLog.w(owner.TAG, "hideFloatBtn : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
		}
	}

	final LoginPlatform owner;
}
