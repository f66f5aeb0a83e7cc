/*
 * Reacts to the SDK's session-invalid notice. When the code is 0 it logs and starts a fresh login
 * through the helper; other codes are ignored.
 */
package com.melvetro.unisdk.channel.baidu;

import android.util.Log;

import com.baidu.gamesdk.IResponse;

final class SessionInvalidResponse implements IResponse {

	final BaiduSdkHelper channel;

	SessionInvalidResponse(BaiduSdkHelper helper) {
		this.channel = helper;
	}

	@Override
	public final void onResponse(final int code, final String msg, final Object data) {
		if (code == 0) {//session 失效
			Log.i("BaiduSdk", "Baidu Sdk setSessionInvalidListener() SESSION_INVALID !");
			channel.login();
		}
	}
}
