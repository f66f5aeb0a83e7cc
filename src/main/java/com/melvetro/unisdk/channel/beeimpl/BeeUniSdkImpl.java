/*
 * Maps the SDK layer's template calls onto the Bee channel. Init, pay, logout and the float
 * button, mean list, height rate and real-name calls go to BeeChannel, and login goes to
 * BeeSdkBaseTransit with BeeChannel's stored activity. Exit reports the exit result to the game at
 * once. LoginPlatform creates this class by reflection through its static getInstance.
 */
package com.melvetro.unisdk.channel.beeimpl;

import android.app.Activity;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkPlatformTemplate;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;

import java.util.List;

/**
 * Bee channel implementation, chosen when the operator config names it. The work is done by
 * BeeChannel; the calls not overridden do nothing.
 */
public class BeeUniSdkImpl extends UniSdkPlatformTemplate {
	private static BeeUniSdkImpl instance;

	/**
	 * LoginPlatform calls this by reflection, so it has to stay public, static and without
	 * arguments; the first call creates the instance.
	 */
	public static BeeUniSdkImpl getInstance() {
		if (null == instance) {
			instance = new BeeUniSdkImpl();
		}

		return instance;
	}

	@Override
	public void init(Activity activity) {
		BeeChannel.getInstance().initSdk(activity);
	}

	@Override
	public void login(UniGameData gameData) {
		// The result reaches BeeChannel through SdkEventCallback.
		BeeSdkBaseTransit.getInstance().login(BeeChannel.activity);
	}

	@Override
	public void pay(int price, String productId, String productName,
			String productDesc, String roleName, String serverName,
			String currencyName, String uniOrderNum, int rate,
			UniGameData gameData) {
		// Only the price, the product fields, the SDK order number and gameData are passed to
		// BeeChannel.
		BeeChannel.getInstance().pay(price, productId, productName, productDesc, uniOrderNum, gameData);
	}

	@Override
	public void exit(UniGameData gameData) {
		// Bee has no exit dialog: the game exits at once.
		UniListenerManager.getInstance().CallExitResult();
	}

	@Override
	public void logout(UniGameData gameData) {
		BeeChannel.logout();
	}

	@Override
	public void showFloatBtn() {
		BeeChannel.showFloatBtn();
	}

	@Override
	public void hideFloatBtn() {
		BeeChannel.hideFloatBtn();
	}

	@Override
	public void setMeanList(List<Integer> meanList) {
		BeeChannel.setMeanList(meanList);
	}

	@Override
	public void setHeightRate(double rate) {
		BeeChannel.setHeightRate(rate);
	}

	@Override
	public void showRealNameAuth() {
		BeeChannel.showRealNameAuth();
	}
}
