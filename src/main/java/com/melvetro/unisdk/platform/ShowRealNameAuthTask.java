/*
 * Runnable that calls showRealNameAuth on the owning LoginPlatform's loginSdkManager, which is
 * checked for null at run time; when that manager is missing it only logs a warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class ShowRealNameAuthTask implements Runnable {
    ShowRealNameAuthTask(LoginPlatform platform) {
        super();
        owner = platform;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "showRealNameAuth : 调用底层sdk");
            owner.loginSdkManager.showRealNameAuth();
        } else {
            UniSdkLog.w(owner.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    final LoginPlatform owner;
}
