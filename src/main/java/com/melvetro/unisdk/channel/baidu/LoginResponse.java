/*
 * Handles the Baidu SDK login result. On success it stores uid and token in the helper, registers
 * the account-change and session-invalid listeners, starts the real-name query and shows the float
 * view. A cancel is only logged, and every other code reports LOGIN_FAILED with the code and
 * message.
 */
package com.melvetro.unisdk.channel.baidu;

import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;

final class LoginResponse implements IResponse {

	final BaiduSdkHelper channel;

	LoginResponse(BaiduSdkHelper helper) {
		this.channel = helper;
	}

	@Override
	public final void onResponse(final int code, final String msg, final Object data) {

		switch (code) {
			case 0://登录成功
			{
				Log.i("BaiduSdk", "Baidu Sdk doSdkLogin() SUCCESS !");
				channel.uid = BDGameSDK.getLoginUid();
				channel.token = BDGameSDK.getLoginAccessToken();
				// The success branch makes no CallLoginResult call itself; only the failure branch
				// reports to listeners directly.
				channel.registerAccountChangeListener();
				channel.registerSessionInvalidListener();
				channel.queryAuthenticateState();//发起实名认证查询
				BDGameSDK.showFloatView(channel.activity);
			}
			break;
			case -20://登录操作取消
			{
				Log.i("BaiduSdk", "Baidu Sdk doSdkLogin() CANCEL !");
			}
			break;
			default://登录失败
			{
				Log.i("BaiduSdk", "Baidu Sdk doSdkLogin() FAIL !");
				// 回调 登录失败
				UniListenerManager.getInstance().CallLoginResult(
						"登录失败，错误码: " + code + ", 错误信息：" + msg,
						UniErrCode.LOGIN_FAILED);
			}
			break;
		}
	}
}
