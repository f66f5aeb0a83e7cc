/*
 * Takes Baidu's result for an order started by BaiduSdkHelper and passes it to
 * UniListenerManager.CallPayResult; Baidu's errMsg and the order info in extraData are not passed
 * on.
 */
package com.melvetro.unisdk.channel.baidu;

import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;

/**
 * The BaiduSdkHelper constructor creates one instance, and every BDGameSDK.pay call reuses it.
 */
final class BaiduPayResponse implements IResponse<PayOrderInfo>
{
	final BaiduSdkHelper helper;

	BaiduPayResponse(BaiduSdkHelper helper)
	{
		this.helper = helper;
	}

	@Override
	public final void onResponse(int resultCode, String errMsg,
			PayOrderInfo extraData)
	{
		// Every code but 0 is reported as PAY_FAILED, -31 and -32 among them.
		switch (resultCode)
		{
		case 0: // 支付成功
			UniListenerManager.getInstance().CallPayResult("支付成功", UniErrCode.COMMON_SUCCESS);
			break;
		case -31:// 支付失败
			UniListenerManager.getInstance().CallPayResult("支付失败", UniErrCode.PAY_FAILED);
			break;
		case -32:
			UniListenerManager.getInstance().CallPayResult("支付失败", UniErrCode.PAY_FAILED);
			break;
		default:
			UniListenerManager.getInstance().CallPayResult("支付失败", UniErrCode.PAY_FAILED);
			break;
		}
	}
}
