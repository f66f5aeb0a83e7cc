/*
 * A timer task that, each time it fires, asks the online manager to update its online time, but
 * only while the manager's runinng flag is set.
 */
package com.melvetro.unisdk.platform;

import java.util.TimerTask;

final class OnlineTimeTask extends TimerTask {
   final UniSdkOnlineManager manager;

   OnlineTimeTask(UniSdkOnlineManager manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      if(this.manager.runinng) {
         this.manager.updateOnlineTime();
      }

   }
}
