/*
 * Links the Baidu game SDK with the game's own server for one shared session. Login either opens
 * Baidu's login dialog or, after an account switch, re-registers the listeners and queries the
 * real-name state. The uid, token and age are then posted to the login URL, and the reply sets
 * uniUserId and notifies UniListenerManager. A payment first asks the server for an order id, then
 * fills the shared PayOrderInfo and starts BDGameSDK.pay. init must run first, because it stores
 * the activity and creates the payOrderInfo that later steps use.
 */
package com.melvetro.unisdk.channel.baidu;

import android.app.Activity;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.melvetro.net.WebTask;
import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.BuyingQuantity.UniBuyingQuantityReport;
import com.melvetro.unisdk.data.ChannelPayDataResult;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.ralnorix.deviceid.DeviceID;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BaiduSdkHelper implements WebTaskListener {
	private static BaiduSdkHelper instance;
	/**
	 * Server-side user id, empty until a login reply succeeds; pay sends it as uni_user_id.
	 */
	private String uniUserId = "";
	/**
	 * The game data most recently passed to setGameData or pay; the order reply reads its account,
	 * role and server ids.
	 */
	private UniGameData gameData;

	/**
	 * requestUniLogin sends token and uid to the server, and uid also becomes the cpUid of each
	 * order.
	 */
	String token;
	String uid;
	/**
	 * When true, login skips Baidu's login dialog; markLoggedIn sets it, and a successful server
	 * login clears it.
	 */
	boolean loggedIn = false;
	Activity activity;

	IResponse<PayOrderInfo> payCallback;

	/**
	 * Created in init and reused for every purchase, so each pay call and its order reply
	 * overwrite its product, price and order serial.
	 */
	private PayOrderInfo payOrderInfo;

	private BaiduSdkHelper() {
		payCallback = new BaiduPayResponse(this);
	}

	public static BaiduSdkHelper getInstance() {
		if (instance == null) {
			instance = new BaiduSdkHelper();
		}

		return instance;
	}

	// 把百度登录得到的 uid 和 token 提交到服务器校验
	void requestUniLogin(int age) {
		// The reply comes back to onWebTaskFinish under TASK_ID_LOGIN.
		WebTask task = new WebTask(activity, this,
				UniSdkStaticContent.TASK_ID_LOGIN);
		Map<String, String> params = new HashMap<String, String>();
		// A missing game id or channel id is sent as "0".
		params.put("game_id", PlatformConfig.getInstance()
				.getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance()
				.getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		params.put("uid", uid);
		params.put("token", token);
		params.put("age", String.valueOf(age));
		Log.i("BaiduSdk", age + ",");
		// If encoding the form fails, the stack trace is printed and the request still executes.
		try {
			task.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		task.execute(UniSdkStaticContent.LOGIN_URL);
	}

	void markLoggedIn() {
		loggedIn = true;
	}

	// 实名状态（折算成年龄）查到后，提交服务器校验登录
	static void handleAuthState(BaiduSdkHelper helper, int age) {
		helper.requestUniLogin(age);
	}

	// 悬浮窗切换账号后，下次登录跳过百度登录框，直接校验新账号
	static void resetLoginState(BaiduSdkHelper helper) {
		helper.markLoggedIn();
	}

	/**
	 * Stops the online tracker that is started for minors, then logs out of Baidu.
	 */
	public static void logout() {
		UniSdkOnlineManager.getInstance().stop();
		BDGameSDK.logout();
	}

	public static void destroy() {
		BDGameSDK.destroy();
	}

	public final void init(Activity activity) {
		this.activity = activity;
		payOrderInfo = new PayOrderInfo();

		UniSdkLog.d("BaiduSdk", "getBaiduAnnouncement");
		BDGameSDK.getAnnouncementInfo(this.activity);

		UniListenerManager.getInstance().CallInitResult("SDK初始化成功",
				UniErrCode.COMMON_SUCCESS);
		BDGameSDK.setAntiAddictionListener(new BaiduForceCloseResponse(this));
	}

	public final void pay(Activity activity, int price, String productId,
			String productName, String customData, UniGameData gameData) {

		this.gameData = gameData;

		// The pattern ".00" keeps two decimals and forces no integer digit, so a price of 6 gives
		// "6.00" and a price of 0 gives ".00".
		DecimalFormat df = new DecimalFormat(".00");
		String amount = df.format(price);

		Map<String, String> params = new HashMap<String, String>();
		params.put("game_id", PlatformConfig.getInstance()
				.getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance()
				.getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		params.put("uni_user_id", uniUserId);
		params.put("game_role_id", gameData.getRoleId());
		params.put("server_id", gameData.getServerId());
		params.put("amount", amount);
		params.put("product_id", productId);
		params.put("product_name", productName);
		params.put("custom_data", customData);
		params.put("device_id", DeviceID.getInstance()
				.readDeviceID());
		payOrderInfo.setProductName(productName);
		// The price is in whole yuan and Baidu takes cents, so 6 becomes 600.
		payOrderInfo.setTotalPriceCent(price * 100);
		payOrderInfo.setCpUid(uid);
		WebTask task = new WebTask(activity, this,
				UniSdkStaticContent.TASK_ID_ORDER);
		try {
			task.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The order id comes back to onWebTaskFinish, which then starts the Baidu payment.
		task.execute(UniSdkStaticContent.ORDER_URL);
	}

	public final void setGameData(UniGameData gameData) {
		this.gameData = gameData;
	}

	public final void login() {
		// When the flag is true the current Baidu session is reused: the listeners are registered
		// again, the authenticate state is queried and the float view is shown, with no login
		// dialog.
		if (loggedIn) {
			registerAccountChangeListener();
			registerSessionInvalidListener();
			queryAuthenticateState();
			BDGameSDK.showFloatView(activity);
		} else {
			BDGameSDK.login(new LoginResponse(this));
		}
	}

	public final void exit() {
		BDGameSDK.gameExit(activity, new GameExitListener(this));
	}

	public final void registerAccountChangeListener() {
		BDGameSDK.setSuspendWindowChangeAccountListener(activity,
				new ChangeAccountResponse(this));
	}

	public final void registerSessionInvalidListener() {
		BDGameSDK.setSessionInvalidListener(new SessionInvalidResponse(this));
	}

	public final void queryAuthenticateState() {
		BDGameSDK.queryLoginUserAuthenticateState(activity,
				new AuthStateResponse(this));
	}

	public final void showFloatView() {
		BDGameSDK.showFloatView(activity);
	}

	public final void hideFloatView() {
		BDGameSDK.closeFloatView(activity);
	}

	public final void onResume() {
		BDGameSDK.onResume(activity);
	}

	public final void onPause() {
		BDGameSDK.onPause(activity);
	}

	/**
	 * Both replies are JSON with "ret" 0 on success and a "data" object; a parse error or a
	 * missing key falls into the catch, which reports failure with the raw reply.
	 */
	@Override
	public final void onWebTaskFinish(int taskId, String result, int resultCode) {
		if (taskId == UniSdkStaticContent.TASK_ID_LOGIN) {
			try {
				JSONObject jsonObj = new JSONObject(result);

				Log.i("BaiduSdk", "TASK_ID_LOGIN jsonObj = " + jsonObj);

				if (jsonObj.getInt("ret") == 0) {
					JSONObject data = jsonObj.getJSONObject("data");
					if (data != null) {
						uniUserId = data.getString("uni_user_id");

						// Cleared so the next login call opens Baidu's login dialog again.
						loggedIn = false;

						UniListenerManager.getInstance().CallLoginResult(
								data.toString(), UniErrCode.COMMON_SUCCESS);

						// For players under 18, the online tracker starts with uniUserId, the
						// value 60000 and an OnlineKickHandler.
						if (data.getInt("age") < 18) {
							UniSdkOnlineManager.getInstance().start(activity,
									uniUserId, 60000,
									new OnlineKickHandler(this));
						}
					} else {
						UniListenerManager.getInstance().CallLoginResult(
								data.toString(), UniErrCode.LOGIN_FAILED);
					}
				} else {
					String msg = jsonObj.getString("msg");
					UniListenerManager.getInstance().handleLoginFail(result,
							msg);
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				UniListenerManager.getInstance().CallLoginResult(result, UniErrCode.LOGIN_FAILED);
			}
		} else if (taskId == UniSdkStaticContent.TASK_ID_ORDER) // 获取服务器订单号
		{
			try {
				JSONObject jsonObj = new JSONObject(result);
				Log.i("BaiduSdk",
						"TASK_ID_ORDER jsonObj =  jsonObj = " + jsonObj);
				int ret = jsonObj.getInt("ret");
				if (ret == 0) {
					JSONObject data = jsonObj.getJSONObject("data");
					if (data != null) {
						String orderId = data.getString("order_id");
						// The server's order id becomes Baidu's cooperator order serial, which
						// ties the Baidu payment to it.
						payOrderInfo.setCooperatorOrderSerial(orderId);
						UniListenerManager.getInstance().CallPayGetOrderId(
								"get success", UniErrCode.COMMON_SUCCESS,
								orderId, data.getString("amount"));

						ChannelPayDataResult channelPayDataResult = new ChannelPayDataResult();
						channelPayDataResult.setAccountId(gameData
								.getAccountId());
						// The amount reported here and passed to the game comes from the server,
						// not from the locally formatted amount.
						channelPayDataResult.setMoney(data.getString("amount"));
						channelPayDataResult.setRoleId(gameData.getRoleId());
						channelPayDataResult
								.setServerId(gameData.getServerId());
						channelPayDataResult.setUniOrderId(orderId);
						UniBuyingQuantityReport.getInstance().reportPayForUni(
								channelPayDataResult, null);

						// BDGameSDK.pay reports its result to payCallback.
						BDGameSDK.pay(activity, payOrderInfo, null, payCallback);
					}
				} else {
					Log.i("BaiduSdk", "ret" + ret);
					String msg = jsonObj.getString("msg");
					UniListenerManager.getInstance().handlePayFail(result, msg);
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
				UniListenerManager.getInstance().CallPayResult(result, UniErrCode.PAY_FAILED);
			}
		}
	}
}
