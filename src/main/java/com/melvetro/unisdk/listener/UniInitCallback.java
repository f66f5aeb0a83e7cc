/*
 * Called by UniListenerManager.CallInitResult with the message and the result code.
 */
package com.melvetro.unisdk.listener;

/**
 * 初始化回调，resCode 为 0 时初始化成功
 */
public interface UniInitCallback {
	void OnInitCallback(String msg, int resCode);
}
