/*
 * Sends an exit request, with the captured game data, to the underlying login SDK as a deferred
 * task. run calls the platform login manager's exit when that manager is set; otherwise it only
 * logs a warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniSdkLog;

final class ExitRunnable implements Runnable {
   private final UniGameData gameData;

   final LoginPlatform platform;

   ExitRunnable(LoginPlatform platform, UniGameData gameData) {
      this.platform = platform;
      this.gameData = gameData;
   }

   @Override
   public final void run() {
      if(this.platform.loginSdkManager != null) {
         UniSdkLog.d(this.platform.TAG, " exit : 调用底层sdk");
         this.platform.loginSdkManager.exit(this.gameData);
      } else {
         UniSdkLog.w(this.platform.TAG, "logout : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
      }

   }
}
