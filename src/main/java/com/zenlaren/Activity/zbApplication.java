/*
 * Runs the UniApplication startup first, then initializes the Umeng common SDK once when the app
 * process starts.
 */
package com.zenlaren.Activity;

import com.melvetro.unisdk.UniApplication;
import com.umeng.commonsdk.UMConfigure;

public class zbApplication extends UniApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        //***********Umeng Config**************************
        UMConfigure.init(this, 1, "");
        //***********************************************

    }

}
