/*
 * Tells the underlying login SDK that the login view was entered. run takes no data and calls the
 * platform's login manager when it is set; otherwise it only logs a warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniSdkLog;

final class EnterLoginViewRunnable implements Runnable {
   final LoginPlatform platform;

   EnterLoginViewRunnable(LoginPlatform platform) {
      this.platform = platform;
   }

   @Override
   public final void run() {
      if(this.platform.loginSdkManager != null) {
         UniSdkLog.d(this.platform.TAG, " onEnterLoginViewEvent : 调用底层sdk");
         this.platform.loginSdkManager.onEnterLoginViewEvent();
      } else {
         UniSdkLog.w(this.platform.TAG, "logout : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
      }

   }
}
