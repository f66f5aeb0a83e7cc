package com.melvetro.unisdk.channel.baidu;

import android.content.Intent;
import android.widget.Toast;

import com.baidu.gamesdk.IResponse;

final class BaiduInitResponse implements IResponse
{
	final BaiduInitProxyActivity activity;

	BaiduInitResponse(BaiduInitProxyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(int resultCode, String desc, Object extraData)
	{
		switch (resultCode)
		{
		// Only code 0 continues to "baidu.MAIN". Any other code shows the SDK's reason and closes
		// the proxy.
		case 0: // 初始化SDK成功
			final Intent intent = new Intent("baidu.MAIN");
			activity.startActivity(intent);
			activity.finish();
			break;
		default:
			Toast.makeText(activity, desc, Toast.LENGTH_LONG).show();
			activity.finish();
			break;
		}
	}
}
