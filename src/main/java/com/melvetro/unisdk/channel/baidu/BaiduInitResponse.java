package com.melvetro.unisdk.channel.baidu;

import android.content.Intent;

import com.baidu.gamesdk.IResponse;

final class BaiduInitResponse implements IResponse
{
	final BaiduInitProxyActivity activity;

	BaiduInitResponse(BaiduInitProxyActivity localBaiduGameAdapterActivity)
	{
		this.activity = localBaiduGameAdapterActivity;
	}

	@Override
	public final void onResponse(int resultCode, String desc, Object extraData)
	{
		switch (resultCode)
		{
		// Only code 0 continues to "baidu.MAIN" and finishes the proxy. Any other code leaves the
		// proxy on screen with nothing further done.
		case 0: // 初始化SDK成功
			final Intent intent = new Intent("baidu.MAIN");
			activity.startActivity(intent);
			activity.finish();
			break;
		default:
			break;
		}
	}
}
