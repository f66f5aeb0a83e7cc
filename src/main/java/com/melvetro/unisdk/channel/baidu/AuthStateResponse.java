/*
 * Receives the result of the logged-in user's real-name authentication query. On success it
 * converts the SDK's state value into a code and hands it to BaiduSdkHelper.handleAuthState; a
 * failure is only logged.
 */
package com.melvetro.unisdk.channel.baidu;

import android.util.Log;

import com.baidu.gamesdk.IResponse;

final class AuthStateResponse implements IResponse {

	final BaiduSdkHelper channel;

	AuthStateResponse(BaiduSdkHelper helper) {
		this.channel = helper;
	}

	@Override
	public final void onResponse(int code, String msg, Object obj) {
		Integer authenticateState = (Integer) obj;
		if (code == 0) {
			Log.i("BaiduSdk", "Baidu Sdk queryLoginUserAuthenticateState() OK !" + code + "," + msg + "," + authenticateState);
			//根据实名认证状态取值

			int state = 0;
			// Maps SDK state 2 to 18, 3 to 7, 4 to 15 and 5 to 17; any other value becomes 0.
			switch (authenticateState) {
				case 2:
					state = 18;
					break;

				case 3:
					state = 7;
					break;

				case 4:
					state = 15;
					break;

				case 5:
					state = 17;
					break;
				default:
					state = 0;
					break;
			}
			BaiduSdkHelper.handleAuthState(channel, state);

		} else {
			Log.i("BaiduSdk", "Baidu Sdk queryLoginUserAuthenticateState() FAIL !");
		}
	}
}
