/*
 * A background thread started after the icon splash toast is shown. It sleeps 2000 ms, then posts
 * ShowLogoSuccessRunnable to the activity's UI thread. If the sleep is interrupted, it logs the
 * error and posts no result.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;

import com.melvetro.unisdk.utils.UniSdkLog;

final class ShowLogoDelayThread extends Thread {
   private final Activity activity;

   final ShowLogoRunnable logoTask;

   ShowLogoDelayThread(ShowLogoRunnable logoTask, Activity activity) {
      this.logoTask = logoTask;
      this.activity = activity;
   }

   @Override
   public final void run() {
      try {
         sleep(2000L);
         this.activity.runOnUiThread(new ShowLogoSuccessRunnable(this));
      } catch (InterruptedException ex) {
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 新线程中处理出错");
         ex.printStackTrace();
      }

   }
}
