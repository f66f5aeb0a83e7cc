/*
 * Called by UniListenerManager.CallLogoutResult with the message and the result code.
 */
package com.melvetro.unisdk.listener;

/**
 * 登出回调
 */
public interface UniLogoutCallback {
	void OnLogoutCallback(String msg, int resCode);
}
