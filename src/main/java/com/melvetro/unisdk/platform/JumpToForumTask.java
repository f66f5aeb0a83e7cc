/*
 * Runnable that opens the forum through the owning LoginPlatform's loginSdkManager when one exists
 * at run time, and otherwise only logs a warning and does nothing else.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class JumpToForumTask implements Runnable {
    JumpToForumTask(LoginPlatform platform) {
        super();
        owner = platform;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "jumpToForum : 调用底层sdk");
            owner.loginSdkManager.jumpToForum();
        } else {
            UniSdkLog.w(owner.TAG, "jumpToForum : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    final LoginPlatform owner;
}
