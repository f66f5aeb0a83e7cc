/*
 * Lazily created singleton that sits between UniSdkManager and the channel. init calls
 * PlatformInit.initialize. It then builds the login and pay managers by reflection from the
 * SDK_CLASS_KEY entries of LoginSdkConfig and PaySdkConfig, and calls init on the login manager
 * only. Most later calls are wrapped in small Runnable classes and run on the main thread through
 * runOnUiThread. The remaining calls reach loginSdkManager directly on the caller's thread, and
 * are skipped while it is null, so init has to succeed first.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melvetro.unisdk.data.LoginSdkConfig;
import com.melvetro.unisdk.data.PaySdkConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;

import java.util.List;

/**
 * Creates the channel's login and pay managers from the class names in the operator config and
 * hands every call to them, the tasks on the UI thread.
 */
public final class LoginPlatform {
	private static LoginPlatform instance;

	final String TAG = "LoginPlatform";
	/**
	 * Null before init, and also when the configured class cannot be loaded, lacks a public static
	 * no-argument getInstance, or returns something other than a UniSdkPlatformTemplate.
	 */
	UniSdkPlatformTemplate loginSdkManager;
	/**
	 * Built the same way from the pay section. init never calls init on it, and a null pay manager
	 * is not reported.
	 */
	UniSdkPlatformTemplate paySdkManager;
	/**
	 * Bound to the main looper, so tasks posted from any thread run on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static LoginPlatform getInstance() {
		if (instance == null) {
			instance = new LoginPlatform();
		}
		return instance;
	}

	private void runOnUiThread(Runnable task) {
		// On the main thread the task runs inline and finishes before the call returns. From any
		// other thread it is only posted, and the caller returns before it runs.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			handler.post(task);
		}
	}

	/**
	 * Reads the operator config, creates the managers it names and inits the login one. A config
	 * that cannot be read or names no channel is reported as UNI_CONFIG_ERR.
	 */
	public void init(Activity activity) {
		// Both managers are cleared first, so a repeated init whose config fails keeps no manager
		// from the earlier run.
		loginSdkManager = null;
		paySdkManager = null;
		if (PlatformInit.initialize()) {
			loginSdkManager = createSdkManager(LoginSdkConfig.getInstance().getData(UniSdkStaticContent.SDK_CLASS_KEY, ""));
			paySdkManager = createSdkManager(PaySdkConfig.getInstance().getData(UniSdkStaticContent.SDK_CLASS_KEY, ""));
		}
		// Only the login manager decides between success and the config error; a missing pay
		// manager alone goes unreported.
		if (loginSdkManager == null) {
			UniSdkLog.w(TAG, "init : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
			UniListenerManager.getInstance().CallInitResult("config error", UniErrCode.UNI_CONFIG_ERR);
			return;
		}
		UniSdkLog.d(TAG, "init : 调用底层sdk");
		// From here the result is up to the channel's init; this path reports nothing itself.
		loginSdkManager.init(activity);
	}

	public void init(Activity activity, Bundle bundle) {
		// Only schedules InitRunnable with the bundle; this method does not call the plain init
		// itself.
		runOnUiThread(new InitRunnable(this, activity, bundle));
	}

	private UniSdkPlatformTemplate createSdkManager(String className) {
		try {
			// Loads className, finds its public getInstance method and invokes it with a null
			// receiver. An empty name, a missing class or method, an exception inside getInstance,
			// or a result of the wrong type all land in the catch, are logged, and give null.
			return (UniSdkPlatformTemplate) Class.forName(className).getMethod("getInstance").invoke(null);
		} catch (Exception e) {
			UniSdkLog.e(TAG, "createSdkManager " + className + ": " + e);
			return null;
		}
	}

	public String getConfig(Context context, String key) {
		// Reads the config file through UniSdkManager, so it does not depend on this class's
		// managers.
		return UniSdkManager.getInstance().getUniConfig(context, key);
	}

	public void login(UniGameData gameData) {
		// Unlike most calls here, login runs on the caller's thread and does not go through
		// runOnUiThread.
		if (loginSdkManager != null) {
			UniSdkLog.d(TAG, "login : 调用底层sdk");
			loginSdkManager.login(gameData);
		} else {
			UniSdkLog.w(TAG, "login : _loginSdkManager = null. 无法调用底层sdk,接口为空,请检查配置文件");
		}
	}

	public void logout(UniGameData gameData) {
		// Like the calls below, this only schedules a task. Results come back through
		// UniListenerManager callbacks, not as return values.
		runOnUiThread(new LogoutTask(this, gameData));
	}

	public void pay(int price, String productId, String productName, String productDesc, String roleName, String serverName,
			String currencyName, String uniOrderNum, int rate, UniGameData gameData) {
		// All ten arguments are captured in PayRunnable. When called off the main thread, they
		// reach the channel only after this method returns.
		runOnUiThread(new PayRunnable(this, price, productId, productName, productDesc, roleName, serverName,
				currencyName, uniOrderNum, rate, gameData));
	}

	public void exit(UniGameData gameData) {
		runOnUiThread(new ExitRunnable(this, gameData));
	}

	public void onResUpdate(UniGameData gameData) {
		runOnUiThread(new ResUpdateTask(this, gameData));
	}

	public void onCreatRoleEvent(UniGameData gameData) {
		runOnUiThread(new CreateRoleEventRunnable(this, gameData));
	}

	public void onEnterGameEvent(UniGameData gameData) {
		runOnUiThread(new EnterGameEventRunnable(this, gameData));
	}

	public void onEnterLoginViewEvent() {
		runOnUiThread(new EnterLoginViewRunnable(this));
	}

	public void onOpenMainPage(UniGameData gameData) {
		runOnUiThread(new OpenMainPageRunnable(this, gameData));
	}

	public void onNoviceProcessFinish(UniGameData gameData) {
		runOnUiThread(new NoviceProcessFinishRunnable(this, gameData));
	}

	public void onRegisterFinish(UniGameData gameData) {
		runOnUiThread(new RegisterFinishRunnable(this, gameData));
	}

	public void onPlay30Min(UniGameData gameData) {
		runOnUiThread(new Play30MinRunnable(this, gameData));
	}

	public void showFloatBtn() {
		runOnUiThread(new ShowFloatBtnTask(this));
	}

	public void hideFloatBtn() {
		runOnUiThread(new HideFloatBtnTask(this));
	}

	public void jumpToForum() {
		runOnUiThread(new JumpToForumTask(this));
	}

	public void showRealNameAuth() {
		runOnUiThread(new ShowRealNameAuthTask(this));
	}

	public void setMeanList(List<Integer> meanList) {
		runOnUiThread(new SetMeanListTask(this, meanList));
	}

	public void setHeightRate(double rate) {
		runOnUiThread(new SetHeightRateTask(this, rate));
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		runOnUiThread(new RequestPermissionsResultTask(this, requestCode, permissions, grantResults));
	}

	public void onDestroy(Activity activity) {
		runOnUiThread(new OnDestroyTask(this, activity));
	}

	/*
	 * The calls below have no task of their own: they reach the channel at once, when there is one.
	 */
	public void onLevelUpEvent(UniGameData gameData) {
		// Runs on the caller's thread. Unlike login, it logs no warning when there is no channel.
		if (loginSdkManager != null) loginSdkManager.onLevelUpEvent(gameData);
	}

	public void onExitGame(UniGameData gameData) {
		if (loginSdkManager != null) loginSdkManager.onExitGame(gameData);
	}

	public void logEvent() {
		if (loginSdkManager != null) loginSdkManager.logEvent();
	}

	public void setScreenDirction(int direction) {
		if (loginSdkManager != null) loginSdkManager.setScreenDirction(direction);
	}

	public void setLoginPlatform(int loginPlatform) {
		if (loginSdkManager != null) loginSdkManager.setLoginPlatform(loginPlatform);
	}

	public void onCreateGame(Activity activity) {
		if (loginSdkManager != null) loginSdkManager.onCreateGame(activity);
	}

	public void onResumeGame(Activity activity) {
		if (loginSdkManager != null) loginSdkManager.onResumeGame(activity);
	}

	public void onPauseGame(Activity activity) {
		if (loginSdkManager != null) loginSdkManager.onPauseGame(activity);
	}

	public void onStartGame(Activity activity) {
		if (loginSdkManager != null) loginSdkManager.onStartGame(activity);
	}

	public void onStopGame(Activity activity) {
		if (loginSdkManager != null) loginSdkManager.onStopGame(activity);
	}

	public void onRestartGame(Activity activity) {
		if (loginSdkManager != null) loginSdkManager.onRestartGame(activity);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, UniGameData unigameData) {
		if (loginSdkManager != null) loginSdkManager.onActivityResult(activity, requestCode, resultCode, data, unigameData);
	}

	public void onNewIntent(Activity activity, Intent intent) {
		if (loginSdkManager != null) loginSdkManager.onNewIntent(activity, intent);
	}

	public void onSaveInstanceState(Bundle outState) {
		if (loginSdkManager != null) loginSdkManager.onSaveInstanceState(outState);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if (loginSdkManager != null) loginSdkManager.onConfigurationChanged(newConfig);
	}
}
