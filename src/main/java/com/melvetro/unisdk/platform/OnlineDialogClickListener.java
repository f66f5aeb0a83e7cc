/*
 * Receives the common dialog's cancel and confirm clicks for the online manager. Both handlers
 * have empty bodies, so neither button triggers anything here.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.utils.CommonDialog;

final class OnlineDialogClickListener implements CommonDialog.OnCommonDialogClickListener {
   final UniSdkOnlineManager manager;

   OnlineDialogClickListener(UniSdkOnlineManager manager) {
      this.manager = manager;
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final void confirm() {
   }
}
