/*
 * Runnable that asks the owning LoginPlatform's loginSdkManager for certification info, or only
 * logs a warning when that manager is null.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class GetCertificationInfoTask implements Runnable {
    GetCertificationInfoTask(LoginPlatform platform) {
        super();
        owner = platform;
    }


    @Override
    public final void run() {
        // The manager is read when the task runs, not when it is built.
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "getCertificationInfo : 调用底层sdk");
            owner.loginSdkManager.getCertificationInfo();
        } else {
            UniSdkLog.w(owner.TAG, "getCertificationInfo : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    final LoginPlatform owner;
}
