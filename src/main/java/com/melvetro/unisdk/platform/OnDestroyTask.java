/*
 * Runnable that hands the stored Activity to onDestroy on the owner's loginSdkManager, checking
 * for a null manager when it runs; with no manager it only logs a warning.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;

import com.melvetro.unisdk.utils.UniSdkLog;

final class OnDestroyTask implements Runnable {
    OnDestroyTask(LoginPlatform platform, Activity activity) {
        super();
        owner = platform;
        this.activity = activity;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, " onDestroy : 调用底层sdk");
            owner.loginSdkManager.onDestroy(activity);
        } else {
            UniSdkLog.w(owner.TAG, "logout : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    /**
     * Held by reference from construction until run executes.
     */
    private final Activity activity;
    final LoginPlatform owner;
}
