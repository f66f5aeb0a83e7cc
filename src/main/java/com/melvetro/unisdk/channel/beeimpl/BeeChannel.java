/*
 * Connects the game to the BeeSdk classes through a lazily created singleton and a backend reached
 * with WebTask requests. initSdk fetches a config, and the CONFIG_TASK reply initialises the SDK.
 * verifyLogin posts uid and token for checking, and pay requests a backend order whose reply opens
 * the SDK payment. Every reply arrives in onWebTaskFinish, which dispatches on the task id and
 * reads state the request left behind, such as startTime, gameData and orderInfo. The static
 * activity set by initSdk is used by every request and dialog, so initSdk must run first.
 */
package com.melvetro.unisdk.channel.beeimpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.melvetro.net.WebTask;
import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.BuyingQuantity.UniBuyingQuantityReport;
import com.melvetro.unisdk.data.ChannelPayDataResult;
import com.melvetro.unisdk.data.LoginSdkConfig;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.melvetro.unisdk.utils.CommonDialog;
import com.melvetro.unisdk.utils.CommonLoadingDialog;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.ralnorix.deviceid.DeviceID;
import com.ralnorix.jz.platform.BeeOrderInfo;
import com.ralnorix.jz.platform.BeePlatformData;
import com.ralnorix.jz.platform.BeeSdkBasePlatform;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class BeeChannel implements WebTaskListener
{
	/**
	 * Endpoint for the config request in initSdk; the other requests take their URLs from
	 * WebTaskIds.
	 */
	private static String configUrl = "http://sdk.example/json.php?_c=Cfg&_f=get";
	/**
	 * Set by initSdk. Every WebTask, dialog and SDK call here uses it, so a call made before
	 * initSdk passes null.
	 */
	public static Activity activity = null;
	public static boolean sdkReady = false;
	/**
	 * Records what showFloatBtn or hideFloatBtn last requested, not what the SDK actually
	 * displays.
	 */
	public static boolean floatBtnShown = false;
    private static BeeChannel instance = null;
    
    String tag = "BeeSdk";
    boolean verifying = false;
    /**
     * startTime is stamped in verifyLogin and endTime in a successful reply; their difference is
     * logged in seconds, e.g. 1500 ms is logged as 1.5s.
     */
    long startTime = 0;
    long endTime = 0;
    
    /**
     * Sent as uid and token by verifyLogin; both start empty.
     */
    String uid = "";
    String token = "";
    /**
     * Backend user id taken from a successful verify reply. It is sent as uni_user_id with each
     * order request and passed to the online manager.
     */
    private String uniUserId = "";
    
    private UniGameData gameData = null;
    
    /**
     * Set true when a verify reply has ret 0 and data. It is set false by the reply failures,
     * except for an empty result or a parse error in the retry branch.
     */
    public boolean loginSuccess = false;
    
    
    /**
     * Built in pay and completed in the PAY_ORDER_TASK reply, which adds the backend order id
     * before handing it to the SDK.
     */
    private BeeOrderInfo orderInfo = null;
    
    private int payAmount = 0;
    
    private String orderId = "";
    
    private BeeChannel()
    {
    	
    }
    
    public static void setMeanList(List<Integer> meanlist)
    {	
    	BeeSdkBasePlatform.getInstance().setMeanList(meanlist);
    }
    

    public static void logout()
    {
    	BeeSdkBaseTransit.getInstance().logout(activity);
    }
    
    
    public static void showFloatBtn()
    {	
    	floatBtnShown = true;
    	BeeSdkBasePlatform.getInstance().showFloatBtn(activity);
    }
    
    
    public static void hideFloatBtn()
    {
    	floatBtnShown = false;
    	BeeSdkBasePlatform.getInstance().hideFloatBtn(activity);
    }
    
    
    public final static void setHeightRate(double heightRate)
    {
    	BeeSdkBaseTransit.getInstance().setHeightRate(heightRate);
    }
    
    
    public static void showRealNameAuth()
    {
    	// Passes no listener, so nothing in this class runs when this real-name flow ends, unlike
    	// the age0_err path, which re-verifies login.
    	BeeSdkBaseTransit.getInstance().showRealNameAuth(null);
    }
    
	/**
	 * 支付
	 * @param amount 金额
	 * @param productId 商品ID
	 * @param productName 商品名称
	 * @param productDesc 商品描述
	 * @param customData 透传参数
	 * @param gameData UniGameData对象
	 */
	
	public final void pay(int amount, String productId, String productName, String productDesc, String customData, UniGameData gameData)
	{
		// gameData and orderInfo are kept because the PAY_ORDER_TASK reply reads them. A second
		// pay before that reply overwrites them.
		this.gameData = gameData;
		orderInfo = new BeeOrderInfo();

		
		payAmount = amount;
		orderInfo.setAmount(amount);
		orderInfo.setCustomData(customData);
		// The SDK order takes its game id from LoginSdkConfig's appid, while the backend request
		// below uses PlatformConfig's game id, defaulting to "0".
		orderInfo.setGameId(LoginSdkConfig.getInstance().getMap().get("appid"));
		orderInfo.setGameRoldId(gameData.getRoleId());
		orderInfo.setProductId(productId);
		orderInfo.setProductName(productName);
		orderInfo.setProductDesc(productDesc);
		orderInfo.setServerId(gameData.getServerId());
		
	    // The reply comes back to onWebTaskFinish on this same instance under the PAY_ORDER_TASK
	    // id.
	    WebTask wt = new WebTask(BeeChannel.activity,this,WebTaskIds.PAY_ORDER_TASK);
	    
	    Map<String, String> params = new HashMap<String, String>();
		params.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		Log.i("UniSdk", "game_id == "  + PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		Log.i("UniSdk", "channel_id == "  + PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		
		params.put("uni_user_id", uniUserId );
		params.put("game_role_id", gameData.getRoleId());
		params.put("server_id", gameData.getServerId());
		params.put("amount", String.valueOf(amount));
		params.put("product_id",productId);
		params.put("product_name",productName);
		params.put("custom_data", customData);		
		params.put("device_id", DeviceID.getInstance().readDeviceID());	
		// If the params cannot be encoded, the exception is only printed and the request is still
		// sent.
		try {
			wt.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		wt.execute(WebTaskIds.PAY_ORDER_URL);
	}
	
	public final static BeeChannel getInstance()
	{
		if(instance == null)
		{
			instance = new BeeChannel();
		}
		return instance;
	}



    /**
     * 初始化
     * @param act
     */
    @SuppressLint("NewApi")
	public final void initSdk(Activity act)
    {  	
    	// Stored first because the WebTask below and every later request and dialog take this
    	// activity.
    	activity = act; 
        
    	    	
	    WebTask wt = new WebTask(BeeChannel.activity,this,WebTaskIds.CONFIG_TASK);
	    
	    Map<String, String> params = new HashMap<String, String>();
		params.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		try {
			wt.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The SDK init happens only in the CONFIG_TASK reply. An empty reply returns early and
		// skips it, while an unparsable one still inits with real_switch 0.
		wt.execute(configUrl);
	    	
    }
    


    
    /**
     * Shows the loading dialog, stamps startTime and posts the channel's uid and token to the
     * verify URL. taskId selects the reply branch, either VERIFY_LOGIN_TASK or
     * VERIFY_LOGIN_RETRY_TASK. The method is static so that callbacks holding only a BeeChannel
     * can call it.
     */
    static void verifyLogin(BeeChannel channel ,int taskId) {
    	CommonLoadingDialog.getInstance(BeeChannel.activity).show();
    	//记录登录验证的开始时间
    	channel.startTime = new Date().getTime();
    	UniSdkLog.i(channel.tag,"verifyLogin startTime: "+channel.startTime);
    	//创建一个web请求
        WebTask wt = new WebTask(BeeChannel.activity,channel,taskId);
        //请求参数
        Map<String, String> params = new HashMap<String, String>();
		
		
		params.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		Log.i("UniSdk", "game_id == "  + PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		Log.i("UniSdk", "channel_id == "  + PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		params.put("uid", channel.uid);
		params.put("token", channel.token);
		
		try {
			wt.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		wt.execute(WebTaskIds.VERIFY_LOGIN_URL);
	}


	/**
	 * Handles the replies to every request in this class. The loading dialog is dismissed first,
	 * and an empty result is handled before any parsing.
	 */
	@Override
	public final void onWebTaskFinish(int taskId, String result, int err) {
	     UniSdkLog.i(tag,"result = "+result+"   err == "+err);
	    
	    CommonLoadingDialog.getInstance(BeeChannel.activity).dismiss();
	    
	    // A null or empty result ends handling. Only VERIFY_LOGIN_TASK offers a retry dialog, so
	    // an empty retry, pay or config reply is dropped with no callback.
	    if(result == null || "".equals(result) )
	    {
	    	if( taskId == WebTaskIds.VERIFY_LOGIN_TASK )
	    	{  
	    		CommonDialog dialog = new CommonDialog.Builder(BeeChannel.activity)
				.setTitle("验证超时")
				.setContent("你想要重新验证吗?")
				.setOnCommonDialogClick(new VerifyRetryClickListener(this)).create();
			    
				dialog.show();
	    		
	    	}
	    	
	    	return;
	    }
	    
	    if( taskId == WebTaskIds.VERIFY_LOGIN_TASK )
	    {
	    	try{
				JSONObject jb = new JSONObject(result);
	    	    // ret 0 means success. Any other value reads "msg" and passes it with the raw
	    	    // result to handleLoginFail.
	    	    if(jb.getInt("ret") == 0)
	    	    {
	    	    	JSONObject data = jb.getJSONObject("data");
	    	    	// org.json's getJSONObject throws when "data" is missing or is not an object,
	    	    	// so that case reaches the catch with LOGIN_FAILED rather than this null
	    	    	// branch.
	    	    	if(data != null)
	    	    	{	    	    		
	    	    		uniUserId = data.getString("uni_user_id");
	    	    		
	    	    		// The backend id is stored here and in UniSdkManager before listeners hear
	    	    		// of the success.
	    	    		UniSdkManager.getInstance().setUniUid(uniUserId);
	    	    		
	    	    		loginSuccess = true;
	                      
	                	UniSdkLog.i(tag, "unisdk 登录成功");
	                	
	                	//获取验证完成时的时间  得到验证共计用时
	                	endTime = new Date().getTime();
	                	UniSdkLog.i(tag, "verifyLogin endtime: "+endTime);
						double d = (double)(endTime - startTime)/1000;
						UniSdkLog.i(tag, "verifyLogin : "+d + "s");
	                	
	                	// Listeners receive the whole data object as a JSON string.
	                	UniListenerManager.getInstance().CallLoginResult(data.toString(),UniErrCode.COMMON_SUCCESS);
	                	
                    	// The login result is already sent at this point; a missing "age" field
                    	// throws into the catch, which reports a failure after it.
                    	if(data.getInt("age") < 18)
                    	{
                    		//未满18岁，启动在线管理
                    		UniSdkOnlineManager.getInstance().start(BeeChannel.activity, uniUserId, 60000, new LogoutRealNameCallback(this));
                    	}
	                	
	    	    		
	    	    	}else
	    	    	{
	    	    		UniSdkLog.e(tag, "login result data is null");
	    	    		loginSuccess = false;
	    	    		UniListenerManager.getInstance().CallLoginResult("",UniErrCode.LOGIN_RESULT_NULL);
	    	    	}
	    	    }else
	    	    {
	    	    	UniSdkLog.e(tag, "verifyLogin failed." );
	    	    	loginSuccess = false;
	    	    	String msg = jb.getString("msg");
	    	    	UniListenerManager.getInstance().handleLoginFail(result,msg);
	    	    }
	    	    
	    	}catch(Exception e)
	    	{
	    		e.printStackTrace();
	    		loginSuccess = false;
	    		// Covers bad JSON and any missing ret, msg, data or uni_user_id field, passing the
	    		// raw reply text with LOGIN_FAILED.
	    		UniListenerManager.getInstance().CallLoginResult(result,UniErrCode.LOGIN_FAILED);
	    	}
	    
	    }else if(taskId == WebTaskIds.PAY_ORDER_TASK)
	    {
	    	try{
				JSONObject jb = new JSONObject(result);
	    		if(jb.getInt("ret") == 0)
	    		{
	    			JSONObject data = jb.getJSONObject("data");
	    			// order_id and amount are both read as strings; amount reaches listeners and
	    			// the report as text.
	    			String orderId = data.getString("order_id");
	    			String amount = data.getString("amount");
	    			// The order callback and the purchase report both run before the integer check
	    			// on amount. For an amount of "6.00", both happen, then parseInt throws and
	    			// the catch reports PAY_FAILED.
	    			UniListenerManager.getInstance().CallPayGetOrderId("Order Success", UniErrCode.COMMON_SUCCESS, orderId, amount);//返回微端定单
	    			
	    			ChannelPayDataResult payDataResult = new ChannelPayDataResult();
	    			// Uses the gameData saved by the most recent pay call.
	    			payDataResult.setAccountId(this.gameData.getAccountId());
	    			payDataResult.setMoney(amount);
	    			payDataResult.setRoleId(this.gameData.getRoleId());
	    			payDataResult.setServerId(this.gameData.getServerId());
	    			payDataResult.setUniOrderId(orderId);
	    			
	    			UniBuyingQuantityReport.getInstance().reportPayForUni(payDataResult, null);
	    			
	    			//invoke pay
					//金额须为整数，否则抛出异常不发起支付
					Integer.parseInt(amount);
					UniSdkLog.i(tag,"invoke requestPay");
					
					// The backend order id is set on the saved SDK order only now, after the
					// backend has accepted it.
					orderInfo.setOrderId(orderId);
					
					this.orderId = orderId;
					
					BeeSdkBaseTransit.getInstance().pay(activity, orderInfo, new PayResultCallback(this));

	    		}else{
	    			String msg = jb.getString("msg");
	    			// Every non-zero ret reports a pay failure. A msg of "age0_err" also opens the
	    			// SDK real-name flow, and RealNamePayCallback re-verifies login when that flow
	    			// ends.
	    			UniListenerManager.getInstance().handlePayFail(result, msg);
	    			if("age0_err".equals(msg))
	    			{
	    				BeeSdkBaseTransit.getInstance().showRealNameAuth(new RealNamePayCallback(this));
	    			}
	    		}
				
	    	}catch(Exception e)
	    	{
	    		UniSdkLog.e(tag, "TASK_ID_ORDER result cast to jsonObject error");
	    		e.printStackTrace();
	    		// Reached on bad JSON, a missing field or a non-integer amount; reports PAY_FAILED
	    		// with the raw result.
	    		UniListenerManager.getInstance().CallPayResult(result, UniErrCode.PAY_FAILED);
	    	}
	    }else if(taskId == WebTaskIds.VERIFY_LOGIN_RETRY_TASK)
	    {
	    	//重新登录验证
	    	
	    	try{
				// Runs the same checks as the first verify, but success only stores the user id
				// and logs the timing. It sends no login result and starts no online manager, and
				// a parse error is only printed.
				JSONObject jb = new JSONObject(result);
	    	    if(jb.getInt("ret") == 0)
	    	    {
	    	    	JSONObject data = jb.getJSONObject("data");
	    	    	if(data != null)
	    	    	{	    	    		
	    	    		uniUserId = data.getString("uni_user_id");
	    	    		
	    	    		UniSdkManager.getInstance().setUniUid(uniUserId);
	    	    		
	    	    		loginSuccess = true;
	                
	                	UniSdkLog.i(tag, "unisdk 登录成功");
	                	
	                	endTime = new Date().getTime();
	                	UniSdkLog.i(tag, "verifyLogin endtime: "+endTime);
						double d = (double)(endTime - startTime)/1000;
						UniSdkLog.i(tag, "verifyLogin : "+d + "s");
	                	
	                	
	    	    		
	    	    	}else
	    	    	{
	    	    		UniSdkLog.e(tag, "login result data is null");
	    	    		loginSuccess = false;
	    	    		UniListenerManager.getInstance().CallLoginResult("",UniErrCode.LOGIN_RESULT_NULL);
	    	    	}
	    	    }else
	    	    {
	    	    	UniSdkLog.e(tag, "verifyLogin failed.");
	    	    	loginSuccess = false;
	    	    	String msg = jb.getString("msg");
	    	    	UniListenerManager.getInstance().handleLoginFail(result,msg);
	    	    }
	    	    
	    	}catch(Exception e)
	    	{
	    		e.printStackTrace();
	    	}
	    	
	    }else if(taskId == WebTaskIds.CONFIG_TASK)
	    {
	    	//微端配置参数类
	    	BeePlatformData data = new BeePlatformData();
	    	// real_switch defaults to 0 and is replaced only when ret is 0 and data holds an
	    	// integer real_switch; otherwise the SDK still inits with 0.
	    	data.setRealSwitch(0);
	    	
	    	try{
				JSONObject jb = new JSONObject(result);
	    		if(jb.getInt("ret") == 0)
	    		{
	    			JSONObject d = jb.getJSONObject("data");
	    			
	    			if(d != null)
	    			{
	    				data.setRealSwitch(d.getInt("real_switch"));
	    			}
	    		}
	    		
	    		
	    	}catch(Exception e )
	    	{
	    		e.printStackTrace();
	    	}
	    	
	    	
	    	UniSdkLog.i(tag, "sdk config："+ data.getRealSwitch());
	    	
	    	UniSdkLog.d(tag, "unisdk init start ");
	    	// SdkInitCallback and SdkEventCallback each hold this instance to receive the SDK's
	    	// init result and later events.
	    	BeeSdkBaseTransit.getInstance().init(activity, new SdkInitCallback(this), new SdkEventCallback(this),data);//微端初始化
	    	
	    }
    }
}
