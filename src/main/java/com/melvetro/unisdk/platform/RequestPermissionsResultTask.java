/*
 * Runnable that passes a permission result (request code, permission names and grant results) to
 * the owner's loginSdkManager, or only logs a warning when that manager is null at run time.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class RequestPermissionsResultTask implements Runnable {
    RequestPermissionsResultTask(LoginPlatform platform, int requestCode, String[] permissions, int[] grantResults) {
        super();
        owner = platform;
        this.requestCode = requestCode;
        this.permissions = permissions;
        // The arrays are stored by reference, so any change the caller makes to them before run
        // executes is what the manager receives.
        this.grantResults = grantResults;
    }


    @Override
    public final void run() {
        if(owner.loginSdkManager != null) {
            UniSdkLog.d(owner.TAG, "onRequestPermissionsResult : 调用底层sdk");
            owner.loginSdkManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            UniSdkLog.w(owner.TAG, "onRequestPermissionsResult : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
        }
    }

    private final int[] grantResults;
    final LoginPlatform owner;
    private final String[] permissions;
    private final int requestCode;

}
