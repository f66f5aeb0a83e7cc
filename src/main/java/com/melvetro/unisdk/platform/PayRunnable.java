package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniErrCode;

/**
 * Holds every pay argument until run, then hands them unchanged, in the same order, to the pay SDK
 * manager.
 */
final class PayRunnable implements Runnable {
   private final int price;
   private final String orderId;
   private final String payPointId;
   private final String payPointName;
   private final String payPointType;
   private final String roleId;
   private final String serverId;
   private final String extraInfo;
   private final int count;
   private final UniGameData gameData;

   final LoginPlatform platform;

   PayRunnable(LoginPlatform platform, int price, String orderId, String payPointId, String payPointName, String payPointType, String roleId, String serverId, String extraInfo, int count, UniGameData gameData) {
      this.platform = platform;
      this.price = price;
      this.orderId = orderId;
      this.payPointId = payPointId;
      this.payPointName = payPointName;
      this.payPointType = payPointType;
      this.roleId = roleId;
      this.serverId = serverId;
      this.extraInfo = extraInfo;
      this.count = count;
      this.gameData = gameData;
   }

   @Override
   public final void run() {
      // This checks paySdkManager, not loginSdkManager, so pay can fail while login events still
      // go through.
      if(this.platform.paySdkManager != null) {
         com.melvetro.unisdk.utils.UniSdkLog.d(this.platform.TAG, " pay : 调用底层sdk");
         this.platform.paySdkManager.pay(this.price, this.orderId, this.payPointId, this.payPointName, this.payPointType, this.roleId, this.serverId, this.extraInfo, this.count, this.gameData);
      } else {
         com.melvetro.unisdk.utils.UniSdkLog.w(this.platform.TAG, "pay : _paySdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
         // With no pay manager, no pay call is made. The failure goes out through CallPayResult
         // with UNI_CONFIG_ERR.
         UniListenerManager.getInstance().CallPayResult("_paySdkManager没有实例", UniErrCode.UNI_CONFIG_ERR);
      }

   }
}
