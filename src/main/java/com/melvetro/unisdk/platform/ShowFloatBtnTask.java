/*
 * Runnable that shows the floating button through the owning LoginPlatform's loginSdkManager,
 * which is checked for null when the task runs; with no manager it logs a warning and does nothing
 * more.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class ShowFloatBtnTask implements Runnable {
    ShowFloatBtnTask(LoginPlatform platform) {
        super();
        owner = platform;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "showFloatBtn : 调用底层sdk");
            owner.loginSdkManager.showFloatBtn();
        } else {
            UniSdkLog.w(owner.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    final LoginPlatform owner;
}
