package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvetro.unisdk.data.UniGameData;

import java.util.List;

/**
 * A channel's implementation, named by class in the operator config's login and pay sections and
 * got through its static getInstance(). LoginPlatform calls these; a channel overrides what it
 * supports and the rest does nothing.
 */
public abstract class UniSdkPlatformTemplate {
	public void init(Activity activity) {}
	public void init(Activity activity, Bundle bundle) {}
	public void login(UniGameData gameData) {}
	public void pay(int price, String productId, String productName, String productDesc, String roleName, String serverName,
			String currencyName, String uniOrderNum, int rate, UniGameData gameData) {}
	public void exit(UniGameData gameData) {}
	public void logout(UniGameData gameData) {}
	public void logEvent() {}
	public void showFloatBtn() {}
	public void hideFloatBtn() {}
	public void jumpToForum() {}
	public void showRealNameAuth() {}
	public void getCertificationInfo() {}
	public void onResUpdate(UniGameData gameData) {}
	public void onEnterLoginViewEvent() {}
	public void onCreatRoleEvent(UniGameData gameData) {}
	public void onEnterGameEvent(UniGameData gameData) {}
	public void onExitGame(UniGameData gameData) {}
	public void onLevelUpEvent(UniGameData gameData) {}
	public void onOpenMainPage(UniGameData gameData) {}
	public void onNoviceProcessFinish(UniGameData gameData) {}
	public void onRegisterFinish(UniGameData gameData) {}
	public void onPlay30Min(UniGameData gameData) {}
	public void onCreateGame(Activity activity) {}
	public void onResumeGame(Activity activity) {}
	public void onStartGame(Activity activity) {}
	public void onStopGame(Activity activity) {}
	public void onPauseGame(Activity activity) {}
	public void onRestartGame(Activity activity) {}
	public void onDestroy(Activity activity) {}
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, UniGameData unigameData) {}
	public void onSaveInstanceState(Bundle outState) {}
	public void onConfigurationChanged(Configuration newConfig) {}
	public void onNewIntent(Activity activity, Intent intent) {}
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
	public void checkVersion() {}
	public void onGameCheckVersionBegin() {}
	public void onGameCheckVersionEnd(boolean isNeedUpdate) {}
	public String getGameDataAccountId() { return null; }
	public void setGameDataAccountId(String accountId) {}
	public void setGameDataRoleCreateTime(String roleCreateTime) {}
	public void setGameDataRoleId(String roleId) {}
	public void setGameDataRoleLevel(String roleLevel) {}
	public void setGameDataRoleName(String roleName) {}
	public void setGameDataServerId(String serverId) {}
	public void setGameDataServerName(String serverName) {}
	public String getChannelId() { return null; }
	public void bingAccount() {}
	public Boolean isGuest() { return null; }
	public void fastLogin(UniGameData gameData) {}
	public boolean hasFastLogin() { return false; }
	public void setLoginPlatform(int loginPlatform) {}
	public void setScreenDirction(int direction) {}
	public void setHeightRate(double rate) {}
	public void setMeanList(List<Integer> meanList) {}
}
