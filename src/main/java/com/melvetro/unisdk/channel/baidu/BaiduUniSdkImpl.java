/*
 * Baidu channel version of the platform template: a lazily created singleton that forwards calls
 * to BaiduSdkHelper. Init, login, pay, exit, logout, the float button, resume, pause and destroy
 * reach the helper or the Baidu SDK. The create-role, level-up, main-page, enter-game and
 * exit-game events only store the latest game data in the helper for later orders. Most other
 * overrides are empty or return null or false.
 */
package com.melvetro.unisdk.channel.baidu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniSdkPlatformTemplate;

import java.util.List;

public class BaiduUniSdkImpl extends UniSdkPlatformTemplate {
	private static BaiduUniSdkImpl instance;
	
	/**
	 * The activity from init, passed to every pay call on the helper.
	 */
	private Activity mActivity;
	
	public static BaiduUniSdkImpl getInstance(){
		if(null == instance){
			instance = new BaiduUniSdkImpl();
		}
		
		return instance;
	}
	
	@Override
	public void init(Activity activity) {
		mActivity = activity;
		
		// Must run before login or pay, because the helper's activity and order info are set up
		// here.
		BaiduSdkHelper.getInstance().init(mActivity);
		
	}

	@Override
	public void login(UniGameData gameData) {
		BaiduSdkHelper.getInstance().login();
	}

	@Override
	public void pay(int price, String productId, String productName,
			String productDesc, String roleName, String serverName,
			String currencyName, String uniOrderNum, int rate,
			UniGameData gameData) {
		// uniOrderNum is sent as the order's custom_data; productDesc, roleName, serverName,
		// currencyName and rate are not used.
		BaiduSdkHelper.getInstance().pay(mActivity, price, productId, productName, uniOrderNum, gameData);
	}

	@Override
	public void exit(UniGameData gameData) {
		// The game data is stored before exiting so that the helper holds the latest role.
		BaiduSdkHelper.getInstance().setGameData(gameData);
		BaiduSdkHelper.getInstance().exit();
	}

	@Override
	public void logout(UniGameData gameData) {
		BaiduSdkHelper.getInstance().setGameData(gameData);
		// The static logout stops the online tracker and then logs out of Baidu.
		BaiduSdkHelper.getInstance().logout();
		
	}

	@Override
	public void logEvent() {
		// Only makes sure the helper instance exists; no event is sent.
		BaiduSdkHelper.getInstance();
	}

	@Override
	public void hideFloatBtn() {
		BaiduSdkHelper.getInstance().hideFloatView();
	}

	@Override
	public void showFloatBtn() {
		BaiduSdkHelper.getInstance().showFloatView();
	}

	@Override
	public void onEnterLoginViewEvent() {
	}

	@Override
	public void onCreatRoleEvent(UniGameData gameData) {
		BaiduSdkHelper.getInstance().setGameData(gameData);
	}

	@Override
	public void onEnterGameEvent(UniGameData gameData) {
		BaiduSdkHelper.getInstance().setGameData(gameData);
	}

	@Override
	public void onExitGame(UniGameData gameData) {
		BaiduSdkHelper.getInstance().setGameData(gameData);
	}

	@Override
	public void onLevelUpEvent(UniGameData gameData) {
		BaiduSdkHelper.getInstance().setGameData(gameData);
	}

	@Override
	public void onOpenMainPage(UniGameData gameData) {
		BaiduSdkHelper.getInstance().setGameData(gameData);
		
	}

	@Override
	public void onCreateGame(Activity activity) {
		
	}

	@Override
	public void onResumeGame(Activity activity) {
		// Only resume, pause and destroy reach the Baidu SDK; the other lifecycle hooks are empty.
		BaiduSdkHelper.getInstance().onResume();
	}

	@Override
	public void onStartGame(Activity activity) {
		
	}

	@Override
	public void onStopGame(Activity activity) {
		
	}

	@Override
	public void onPauseGame(Activity activity) {
		BaiduSdkHelper.getInstance().onPause();
	}

	@Override
	public void onRestartGame(Activity activity) {
		
	}

	@Override
	public void onDestroy(Activity activity) {
		BaiduSdkHelper.getInstance();
		// Destroys the Baidu SDK; the getInstance call above only creates the helper if it does
		// not exist yet.
		BaiduSdkHelper.destroy();
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data, UniGameData unigameData) {
		
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		
	}

	@Override
	public void checkVersion() {
		
	}

	@Override
	public void onGameCheckVersionBegin() {
		
	}

	@Override
	public void onGameCheckVersionEnd(boolean isNeedUpdate) {
		
	}

	@Override
	public String getGameDataAccountId() {
		// This class keeps no account id, so it returns null.
		return null;
	}

	@Override
	public void setGameDataAccountId(String accountId) {
		
	}

	@Override
	public void setGameDataRoleCreateTime(String roleCreateTime) {
		
	}

	@Override
	public void setGameDataRoleId(String roleId) {
		
	}

	@Override
	public void setGameDataRoleLevel(String roleLevel) {
		
	}

	@Override
	public void setGameDataRoleName(String roleName) {
		
	}

	@Override
	public void setGameDataServerId(String serverId) {
		
	}

	@Override
	public void setGameDataServerName(String serverName) {
		
	}

	@Override
	public String getChannelId() {
		return null;
	}

	@Override
	public void bingAccount() {
		
	}

	@Override
	public Boolean isGuest() {
		// Returns null rather than true or false.
		return null;
	}

	@Override
	public void fastLogin(UniGameData gameData) {
		
	}
	
	@Override
	public boolean hasFastLogin() {
		// Fast login is reported as unavailable, and fastLogin does nothing.
		return false;
	}

	@Override
	public void setLoginPlatform(int loginPlatform) {
		
	}

	@Override
	public void setScreenDirction(int direction) {
		
	}
	
	@Override
	public void setHeightRate(double rate) {
		
	}

	/**
	 * This channel ignores the menu list, height rate, screen direction and login platform
	 * settings.
	 */
	@Override
	public void setMeanList(List<Integer> meanList) {
		
	}

}
