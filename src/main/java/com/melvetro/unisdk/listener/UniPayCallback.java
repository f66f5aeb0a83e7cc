/*
 * Two hooks: the final pay result, and the order id with its amount.
 */
package com.melvetro.unisdk.listener;

/**
 * 支付回调：先回调服务器订单号，再回调支付结果
 */
public interface UniPayCallback {
	void OnPayCallback(String msg, int resCode);

	void OnGetOrderIdSuccess(String msg, int resCode, String orderId, String koAmount);
}
