/*
 * Runs on the UI thread after the plain-logo delay thread finishes its sleep. It ends the splash
 * by reporting a show-logo result with COMMON_SUCCESS through the listener manager.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

final class ShowLogoImageSuccessRunnable implements Runnable {
   final ShowLogoImageDelayThread thread;

   ShowLogoImageSuccessRunnable(ShowLogoImageDelayThread thread) {
      this.thread = thread;
   }

   @Override
   public final void run() {
      UniSdkLog.d(UniSdkManager.TAG, "showLogo : 闪屏结束");
      UniSdkManager._listenerMgr.CallShowLogoResult("showlogo success", UniErrCode.COMMON_SUCCESS);
   }
}
