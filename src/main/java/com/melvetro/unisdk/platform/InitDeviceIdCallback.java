/*
 * Finishes SDK start-up once the device id is ready. onInitDeviceId starts the buying-quantity
 * report if reportUniBuyingQuantityReport is set, stores the activity on the manager, registers
 * the init and logout listeners, and then initialises the login platform. The listeners are
 * registered before LoginPlatform.init runs, so they are already in place when init starts.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;

import com.melvetro.unisdk.BuyingQuantity.UniBuyingQuantityReport;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.utils.DeviceIdCallback;
import com.melvetro.unisdk.utils.UniSdkLog;

final class InitDeviceIdCallback implements DeviceIdCallback {
   private final Activity activity;
   private final UniInitCallback initCallback;
   private final UniLogoutCallback logoutCallback;

   final UniSdkManager manager;

   InitDeviceIdCallback(UniSdkManager manager, Activity activity, UniInitCallback initCallback, UniLogoutCallback logoutCallback) {
      this.manager = manager;
      this.activity = activity;
      this.initCallback = initCallback;
      this.logoutCallback = logoutCallback;
   }

   @Override
   public final void onInitDeviceId() {
      UniSdkLog.d(UniSdkManager.TAG, "initDeviceId after");
      if(UniSdkManager.reportUniBuyingQuantityReport) {
         UniBuyingQuantityReport.getInstance().initReport(this.activity);
      }

      this.manager.setActivity(this.activity);
      UniListenerManager.getInstance().setInitListener(this.initCallback);
      UniListenerManager.getInstance().setLogoutListener(this.logoutCallback);
      LoginPlatform.getInstance().init(this.activity);
   }
}
