/*
 * Listener that BaiduSdkHelper.init registers for Baidu anti-addiction events; whatever code it
 * receives, it force-closes the dialog on the helper's activity.
 */
package com.melvetro.unisdk.channel.baidu;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

final class BaiduForceCloseResponse implements IResponse<Object>
{
	final BaiduSdkHelper helper;

	BaiduForceCloseResponse(BaiduSdkHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public final void onResponse(int resultCode, String errMsg, Object extraData)
	{
		BDGameSDK.forceCloseDialog(helper.activity);
	}
}
