/*
 * Lazily created singleton through which the game calls the SDK. The game's calls either set a
 * listener on UniListenerManager and then go to LoginPlatform, or go to LoginPlatform directly.
 * Both init forms first init DeviceID and then run the given DeviceIdCallback at once on the same
 * thread; the callback objects receive the activity and the game's callbacks. Config reads parse
 * the operator config file on every call and return "" instead of throwing. The class also keeps
 * the current Activity, a uid, a screen capturer and the UniGameData used for login.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.listener.UniIScreenImageCapturer;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.utils.ConfigFileUtil;
import com.melvetro.unisdk.utils.DeviceIdCallback;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.ralnorix.deviceid.DeviceID;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Behind UniSdkOpenApi: init (device id, then the operator config and the channel), the splash
 * logo, the config reads, and the game's calls handed to LoginPlatform.
 */
public class UniSdkManager {
	public static final String TAG = "UniSdkManager";
	/**
	 * The same object every UniListenerManager.getInstance call returns, because that singleton is
	 * only ever created once.
	 */
	static UniListenerManager _listenerMgr = UniListenerManager.getInstance();
	static boolean reportUniBuyingQuantityReport = true;

	private static UniSdkManager instance;

	/** oldInit: the plain init has run; newInit: the Bundle init ran the plain one itself. */
	boolean oldInit = false;
	boolean newInit = false;
	/**
	 * Set through setActivity by package code. getContext returns it and gives null until it is
	 * set.
	 */
	private Activity activity;
	private String uniUid;
	private UniIScreenImageCapturer screenCapturer;
	/**
	 * One instance for the whole session. login passes it, and setGameDataAccountId fills its
	 * account id; the other calls take the game's own UniGameData instead.
	 */
	private final UniGameData gameData = new UniGameData();

	public static UniSdkManager getInstance() {
		if (instance == null) {
			instance = new UniSdkManager();
		}
		return instance;
	}

	public void init(Activity activity, UniInitCallback initCallback, UniLogoutCallback logoutCallback) {
		// oldInit is set before initDeviceId, so it is already true when the callback runs.
		oldInit = true;
		initDeviceId(activity, new InitDeviceIdCallback(this, activity, initCallback, logoutCallback));
	}

	public void init(Activity activity, Bundle extras, UniInitCallback initCallback, UniLogoutCallback logoutCallback) {
		// Leaves oldInit unchanged; InitWithBundleCallback also receives the extras.
		initDeviceId(activity, new InitWithBundleCallback(this, activity, initCallback, logoutCallback, extras));
	}

	private void initDeviceId(Activity activity, DeviceIdCallback callback) {
		// DeviceID's init result is only logged. The callback runs right after, on the same
		// thread, whatever that result is.
		UniSdkLog.d(TAG, "initDeviceId : " + DeviceID.getInstance().init(activity));
		callback.onInitDeviceId();
	}

	void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Context getContext() {
		return activity;
	}

	/**
	 * A top-level value of the operator config, "" when absent. Works before init.
	 */
	public String getUniConfig(Context context, String key) {
		// A missing key gives "" through optString. A non-string value comes back as its string
		// form, e.g. 3 gives "3".
		return readConfig(context, null).optString(key);
	}

	/**
	 * A value of the operator config's pay section, "" when absent. Works before init.
	 */
	public String getUniConfigByPaySdkData(Context context, String key) {
		// If the config has no object under PAYMENT_SDK_NAME, getJSONObject throws and readConfig
		// returns an empty object, so every key gives "".
		return readConfig(context, UniSdkStaticContent.PAYMENT_SDK_NAME).optString(key);
	}

	private static JSONObject readConfig(Context context, String section) {
		// A null section means the whole file. The file is read and parsed on every call, and
		// nothing is cached.
		try {
			JSONObject config = new JSONObject(ConfigFileUtil.readConfig(context, UniSdkStaticContent.OP_CONFIG_FILE));
			return section == null ? config : config.getJSONObject(section);
		} catch (JSONException e) {
			UniSdkLog.e(TAG, "readConfig : " + e);
			return new JSONObject();
		}
	}

	public String getChannelId() {
		// Read from the top-level PlatformConfig; gives "" when the key was never set.
		return PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "");
	}

	public void setUniUid(String uniUid) {
		this.uniUid = uniUid;
	}

	public void setGameDataAccountId(String accountId) {
		gameData.setAccountId(accountId);
	}

	public void setScreenCapturer(UniIScreenImageCapturer screenCapturer) {
		this.screenCapturer = screenCapturer;
	}

	public void showLogo(Activity activity, String logoPath, UniShowLogoCallback logoCallback) {
		// Posted through the given activity rather than LoginPlatform's handler; the path and
		// callback go to ShowLogoRunnable.
		activity.runOnUiThread(new ShowLogoRunnable(this, logoCallback, activity, logoPath));
	}

	public void login(UniLoginCallback loginCallback) {
		// The listener is set before the call, so a result the channel reports synchronously still
		// reaches it. A second login replaces the earlier listener.
		_listenerMgr.setLoginListener(loginCallback);
		// Passes this manager's own gameData, not one supplied by the game.
		LoginPlatform.getInstance().login(gameData);
	}

	public void logout(UniGameData gameData) {
		LoginPlatform.getInstance().logout(gameData);
	}

	public void pay(int price, String productId, String productName, String productDesc, String roleName, String serverName,
			String currencyName, String uniOrderNum, int rate, UniPayCallback uniPayCallback, UniGameData gameData) {
		// Set before LoginPlatform schedules the pay, so both the order id and the result reach
		// this callback.
		_listenerMgr.setPayListener(uniPayCallback);
		LoginPlatform.getInstance().pay(price, productId, productName, productDesc, roleName, serverName,
				currencyName, uniOrderNum, rate, gameData);
	}

	public void exitgame(UniGameData gameData) {
		// Sets no exit listener here; the exit result goes to whatever listener UniListenerManager
		// holds.
		LoginPlatform.getInstance().exit(gameData);
	}

	public void onResUpdate(UniGameData gameData) {
		LoginPlatform.getInstance().onResUpdate(gameData);
	}

	public void onCreatRoleEvent(UniGameData gameData) {
		LoginPlatform.getInstance().onCreatRoleEvent(gameData);
	}

	public void onLevelUpEvent(UniGameData gameData) {
		// Goes straight to the channel on the caller's thread, as do logEvent, setScreenDirction
		// and setLoginPlatform below; most other calls are posted to the main thread by
		// LoginPlatform.
		LoginPlatform.getInstance().onLevelUpEvent(gameData);
	}

	public void onEnterGameEvent(UniGameData gameData) {
		LoginPlatform.getInstance().onEnterGameEvent(gameData);
	}

	public void onOpenMainPage(UniGameData gameData) {
		LoginPlatform.getInstance().onOpenMainPage(gameData);
	}

	public void onNoviceProcessFinish(UniGameData gameData) {
		LoginPlatform.getInstance().onNoviceProcessFinish(gameData);
	}

	public void onRegisterFinish(UniGameData gameData) {
		LoginPlatform.getInstance().onRegisterFinish(gameData);
	}

	public void onPlay30Min(UniGameData gameData) {
		LoginPlatform.getInstance().onPlay30Min(gameData);
	}

	public void onEnterLoginViewEvent() {
		LoginPlatform.getInstance().onEnterLoginViewEvent();
	}

	public void logEvent() {
		LoginPlatform.getInstance().logEvent();
	}

	public void showRealNameAuth() {
		LoginPlatform.getInstance().showRealNameAuth();
	}

	public void showFloatBtn() {
		LoginPlatform.getInstance().showFloatBtn();
	}

	public void hideFloatBtn() {
		LoginPlatform.getInstance().hideFloatBtn();
	}

	public void jumpToForum() {
		LoginPlatform.getInstance().jumpToForum();
	}

	public void setMeanList(List<Integer> list) {
		LoginPlatform.getInstance().setMeanList(list);
	}

	public void setHeightRate(double rate) {
		LoginPlatform.getInstance().setHeightRate(rate);
	}

	public void setScreenDirction(int direction) {
		LoginPlatform.getInstance().setScreenDirction(direction);
	}

	public void setLoginPlatform(int loginPlatform) {
		LoginPlatform.getInstance().setLoginPlatform(loginPlatform);
	}
}
