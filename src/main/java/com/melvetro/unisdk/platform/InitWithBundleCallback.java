/*
 * Performs the bundle-carrying start-up once the device id is ready. onInitDeviceId does the same
 * report, activity and listener setup as the plain path. It then runs the login platform's bundle
 * init, and before that it may run the one-argument init as well, depending on the manager's
 * oldInit flag.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.os.Bundle;

import com.melvetro.unisdk.BuyingQuantity.UniBuyingQuantityReport;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.utils.DeviceIdCallback;

final class InitWithBundleCallback implements DeviceIdCallback {
   private final Activity activity;
   private final Bundle bundle;
   private final UniInitCallback initCallback;
   private final UniLogoutCallback logoutCallback;

   final UniSdkManager manager;

   InitWithBundleCallback(UniSdkManager manager, Activity activity, UniInitCallback initCallback, UniLogoutCallback logoutCallback, Bundle bundle) {
      this.manager = manager;
      this.activity = activity;
      this.initCallback = initCallback;
      this.logoutCallback = logoutCallback;
      this.bundle = bundle;
   }

   @Override
   public final void onInitDeviceId() {
      if(UniSdkManager.reportUniBuyingQuantityReport) {
         UniBuyingQuantityReport.getInstance().initReport(this.activity);
      }

      this.manager.setActivity(this.activity);
      UniListenerManager.getInstance().setInitListener(this.initCallback);
      UniListenerManager.getInstance().setLogoutListener(this.logoutCallback);
      // When oldInit is false, the code marks newInit true and runs the one-argument init, so both
      // init overloads run in turn. When oldInit is true, only the bundle init below runs.
      if(!this.manager.oldInit) {
         this.manager.newInit = true;
         LoginPlatform.getInstance().init(this.activity);
      }

      LoginPlatform.getInstance().init(this.activity, this.bundle);
   }
}
