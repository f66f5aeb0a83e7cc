/*
 * Handles the outcome of an account switch in the Baidu SDK. On code 0 it copies the new uid and
 * token into the helper, resets its login state and reports a logout result to listeners. Cancel
 * (-20) and failure (-21) are only logged.
 */
package com.melvetro.unisdk.channel.baidu;

import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;

final class ChangeAccountResponse implements IResponse {

	final BaiduSdkHelper channel;

	ChangeAccountResponse(BaiduSdkHelper helper) {
		this.channel = helper;
	}

	@Override
	public final void onResponse(final int code, final String msg, final Object data) {
		switch (code) {
			case 0://切换账号成功
			{
				Log.i("BaiduSdk", "Baidu Sdk changeAccount() SUCCESS !");
				//已切换到新账户，更新uid和token
				channel.uid = BDGameSDK.getLoginUid();
				channel.token = BDGameSDK.getLoginAccessToken();
				BaiduSdkHelper.resetLoginState(channel);
				UniListenerManager.getInstance().CallLogoutResult("切换账号",
						UniErrCode.COMMON_SUCCESS);
			}
			break;
			case -20://取消切换账号
			{
				Log.i("BaiduSdk", "Baidu Sdk changeAccount() CANCEL !");
			}
			break;
			case -21://切换账号失败
			{
				Log.i("BaiduSdk", "Baidu Sdk changeAccount() FAIL !");
			}
			break;
			// Any other code is ignored without a log line.
			default:
				break;
		}
	}
}
