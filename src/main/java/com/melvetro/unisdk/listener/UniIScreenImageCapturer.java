/*
 * Supplied by the game to return a Bitmap through caputureImage; UniSdkManager stores it.
 */
package com.melvetro.unisdk.listener;

import android.graphics.Bitmap;

/**
 * 截屏器，由游戏提供当前画面
 */
public interface UniIScreenImageCapturer {
	Bitmap caputureImage();
}
