/*
 * A background thread started after the plain logo toast is shown. It sleeps 2000 ms, then posts
 * ShowLogoImageSuccessRunnable to the activity's UI thread. If the sleep is interrupted, it logs
 * the error and posts no result.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;

import com.melvetro.unisdk.utils.UniSdkLog;

final class ShowLogoImageDelayThread extends Thread {
   private final Activity activity;

   final ShowLogoRunnable logoTask;

   ShowLogoImageDelayThread(ShowLogoRunnable logoTask, Activity activity) {
      this.logoTask = logoTask;
      this.activity = activity;
   }

   @Override
   public final void run() {
      try {
         sleep(2000L);
         this.activity.runOnUiThread(new ShowLogoImageSuccessRunnable(this));
      } catch (InterruptedException ex) {
         UniSdkLog.d(UniSdkManager.TAG, "showLogo : 新线程中处理出错");
         ex.printStackTrace();
      }

   }
}
