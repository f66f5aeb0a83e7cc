/*
 * Lazily created singleton that writes the init activity's package name and each channel order to
 * UniSdkLog; it does no other work.
 */
package com.melvetro.unisdk.BuyingQuantity;

import android.app.Activity;

import com.melvetro.unisdk.data.ChannelPayDataResult;
import com.melvetro.unisdk.utils.UniSdkLog;

/**
 * 买量上报：记录初始化和每笔渠道订单。本工程未接入买量平台，上报只写入日志。
 */
public class UniBuyingQuantityReport {
	private static final String TAG = "UniBuyingQuantityReport";
	private static UniBuyingQuantityReport instance;

	public static UniBuyingQuantityReport getInstance() {
		if (instance == null) {
			instance = new UniBuyingQuantityReport();
		}
		return instance;
	}

	public void initReport(Activity activity) {
		UniSdkLog.d(TAG, "initReport " + activity.getPackageName());
	}

	public void reportPayForUni(ChannelPayDataResult result, String extra) {
		// The order appears in the log as ChannelPayDataResult.toString, e.g.
		// "account=u1,money=6,...".
		UniSdkLog.d(TAG, "reportPayForUni " + result + " " + extra);
	}
}
