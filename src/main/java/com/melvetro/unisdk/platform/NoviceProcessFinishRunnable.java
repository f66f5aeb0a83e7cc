/*
 * Reports to the underlying login SDK that the novice process has finished, passing the captured
 * game data. run calls the platform's login manager when it is set; otherwise it only logs a
 * warning.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniSdkLog;

final class NoviceProcessFinishRunnable implements Runnable {
   private final UniGameData gameData;

   final LoginPlatform platform;

   NoviceProcessFinishRunnable(LoginPlatform platform, UniGameData gameData) {
      this.platform = platform;
      this.gameData = gameData;
   }

   @Override
   public final void run() {
      if(this.platform.loginSdkManager != null) {
         UniSdkLog.d(this.platform.TAG, "onNoviceProcessFinish : 调用底层sdk");
         this.platform.loginSdkManager.onNoviceProcessFinish(this.gameData);
      } else {
         UniSdkLog.w(this.platform.TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
      }

   }
}
