/*
 * Called with no arguments when UniListenerManager.CallExitResult runs.
 */
package com.melvetro.unisdk.listener;

/**
 * 渠道确认退出游戏时回调
 */
public interface UniExitCallback {
	void onExitCallback();
}
