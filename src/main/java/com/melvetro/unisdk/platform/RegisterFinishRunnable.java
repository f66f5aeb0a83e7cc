/*
 * Reports a finished registration to the underlying login SDK, passing the captured game data. run
 * always writes a debug line first, then calls the platform's login manager when it is set;
 * otherwise it logs a warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniSdkLog;

final class RegisterFinishRunnable implements Runnable {
   private final UniGameData gameData;

   final LoginPlatform platform;

   RegisterFinishRunnable(LoginPlatform platform, UniGameData gameData) {
      this.platform = platform;
      this.gameData = gameData;
   }

   @Override
   public final void run() {
      UniSdkLog.d(this.platform.TAG, "onRegisterFinish:");
      if(this.platform.loginSdkManager != null) {
         UniSdkLog.d(this.platform.TAG, "onRegisterFinish : 调用底层sdk");
         this.platform.loginSdkManager.onRegisterFinish(this.gameData);
      } else {
         UniSdkLog.w(this.platform.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
      }

   }
}
