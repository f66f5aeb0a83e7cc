/*
 * Called by UniListenerManager.CallShowLogoResult with the message and the result code.
 */
package com.melvetro.unisdk.listener;

/**
 * 闪屏结束回调
 */
public interface UniShowLogoCallback {
	void onShowLogoCallback(String msg, int resCode);
}
