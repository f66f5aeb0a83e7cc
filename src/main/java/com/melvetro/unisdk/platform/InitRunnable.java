/*
 * Runs the bundle-carrying init of the underlying login SDK as a deferred task. run passes the
 * captured activity and bundle to the platform's login manager when one is set; otherwise it only
 * logs a warning and no init takes place.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.os.Bundle;

import com.melvetro.unisdk.utils.UniSdkLog;

final class InitRunnable implements Runnable {
   private final Activity activity;
   private final Bundle bundle;

   final LoginPlatform platform;

   InitRunnable(LoginPlatform platform, Activity activity, Bundle bundle) {
      this.platform = platform;
      this.activity = activity;
      this.bundle = bundle;
   }

   @Override
   public final void run() {
      if(this.platform.loginSdkManager != null) {
         UniSdkLog.d(this.platform.TAG, "init : 调用底层sdk");
         this.platform.loginSdkManager.init(this.activity, this.bundle);
      } else {
         UniSdkLog.w(this.platform.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
      }

   }
}
