/*
 * Runnable that hands a list to setMeanList on the owner's loginSdkManager when it runs, or only
 * logs a warning if that manager is null.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

import java.util.List;

final class SetMeanListTask implements Runnable {
    SetMeanListTask(LoginPlatform platform, List meanList) {
        super();
        owner = platform;
        this.meanList = meanList;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "setMeanList : 调用底层sdk");
            owner.loginSdkManager.setMeanList(meanList);
        } else {
            UniSdkLog.w(owner.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    /**
     * Raw List held by reference, so any edits the caller makes before run are visible to the
     * manager.
     */
    private final List meanList;
    final LoginPlatform owner;
}
