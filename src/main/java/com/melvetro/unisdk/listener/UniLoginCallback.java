/*
 * On a server refusal, msg is the whole reply and resCode comes from handleLoginFail.
 */
package com.melvetro.unisdk.listener;

/**
 * 登录回调，成功时 msg 为服务器返回的用户数据
 */
public interface UniLoginCallback {
	void OnLoginCallback(String msg, int resCode);
}
