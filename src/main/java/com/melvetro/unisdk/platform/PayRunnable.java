/*
 * A deferred pay request. The constructor captures the price, product id, name and description,
 * role and server names, currency name, order number, rate and game data. run then hands all ten
 * values, in that order, to the platform's pay manager. Unlike the login-event tasks, a missing
 * pay manager is also reported back to the caller as a pay result, not only logged.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

final class PayRunnable implements Runnable {
   private final int price;
   private final String productId;
   private final String productName;
   private final String productDesc;
   private final String roleName;
   private final String serverName;
   private final String currencyName;
   private final String uniOrderNum;
   private final int rate;
   private final UniGameData gameData;

   final LoginPlatform platform;

   /**
    * The parameters follow the order of the pay call's arguments. Most of them are Strings, so
    * swapping two would still compile but would send values into the wrong slots; price and rate
    * are the only ints.
    */
   PayRunnable(LoginPlatform platform, int price, String productId, String productName, String productDesc, String roleName, String serverName, String currencyName, String uniOrderNum, int rate, UniGameData gameData) {
      this.platform = platform;
      this.price = price;
      this.productId = productId;
      this.productName = productName;
      this.productDesc = productDesc;
      this.roleName = roleName;
      this.serverName = serverName;
      this.currencyName = currencyName;
      this.uniOrderNum = uniOrderNum;
      this.rate = rate;
      this.gameData = gameData;
   }

   @Override
   public final void run() {
      if(this.platform.paySdkManager != null) {
         UniSdkLog.d(this.platform.TAG, " pay : 调用底层sdk");
         this.platform.paySdkManager.pay(this.price, this.productId, this.productName, this.productDesc, this.roleName, this.serverName, this.currencyName, this.uniOrderNum, this.rate, this.gameData);
      } else {
         UniSdkLog.w(this.platform.TAG, "pay : _paySdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
         // With no pay manager, no pay call is made. The failure goes out through CallPayResult
         // with UNI_CONFIG_ERR.
         UniListenerManager.getInstance().CallPayResult("_paySdkManager没有实例", UniErrCode.UNI_CONFIG_ERR);
      }

   }
}
