/*
 * Runnable that passes a height rate, captured at construction, to the owner's loginSdkManager
 * when it runs, or only logs a warning when that manager is null.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class SetHeightRateTask implements Runnable {
    SetHeightRateTask(LoginPlatform platform, double heightRate) {
        super();
        owner = platform;
        this.heightRate = heightRate;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "setHeightRate : 调用底层sdk");
            owner.loginSdkManager.setHeightRate(heightRate);
        } else {
            UniSdkLog.w(owner.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    /**
     * Copied as a primitive, so later changes in the caller do not affect the value sent.
     */
    private final double heightRate;
    final LoginPlatform owner;
}
