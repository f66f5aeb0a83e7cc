/*
 * Launch activity that starts the Baidu game SDK before the game runs. It requests update info,
 * reads the screen orientation from its own manifest meta-data and the app id and key from the pay
 * SDK config, then calls BDGameSDK.init. BaiduInitResponse handles the result: on success it
 * starts the "baidu.MAIN" activity, otherwise it shows the error, and in both cases it finishes
 * this one.
 */
package com.melvetro.unisdk.channel.baidu;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.BDGameSDKSetting.Domain;
import com.baidu.gamesdk.BDGameSDKSetting.Orientation;
import com.melvetro.unisdk.platform.UniSdkManager;

public class BaiduInitProxyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		BDGameSDK.queryGameUpdateInfo(this);

		final PackageManager packageManager = getPackageManager();
		final ComponentName componentName = getComponentName();
		final Bundle metaData = getMetaDataBundle(packageManager,
				componentName);

		// Orientation is portrait for "portrait" and for the spelling "potrait", else landscape.
		String orientation = "potrait";
        if (metaData != null
                && metaData.containsKey("BaiduScreenOrientation")) {
            orientation = metaData.getString("BaiduScreenOrientation");
        }

		String baiduAppid = UniSdkManager.getInstance().getUniConfigByPaySdkData(this, "appid");
		// The configured appid must be a decimal integer; any other value makes Integer.valueOf
		// throw, and onCreate fails.
		int appId = Integer.valueOf(baiduAppid);
		String appKey = UniSdkManager.getInstance().getUniConfigByPaySdkData(this, "AppKey");
		final BDGameSDKSetting baiduSdkSetting = new BDGameSDKSetting();
		baiduSdkSetting.setAppID(appId);
		baiduSdkSetting.setAppKey(appKey);
		baiduSdkSetting.setDomain(Domain.RELEASE);
		final Orientation orientationType = orientation.equals("potrait")
				|| orientation.equals("portrait") ? Orientation.PORTRAIT : Orientation.LANDSCAPE;
		baiduSdkSetting.setOrientation(orientationType);
		BDGameSDK.init(this, baiduSdkSetting, new BaiduInitResponse(this));
	}

	/**
	 * Returns this activity's manifest meta-data, or null when the component cannot be found or
	 * declares no meta-data, in which case the caller keeps its "potrait" default.
	 */
	private static Bundle getMetaDataBundle(PackageManager packageManager,
											ComponentName componentName) {
		try {
			ActivityInfo info = packageManager.getActivityInfo(componentName,
					PackageManager.GET_META_DATA);
			return info.metaData;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("getMetaDataBundle", e.getMessage(), e);
		}

		return null;
	}
}
