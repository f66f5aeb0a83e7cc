package com.melvetro.unisdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.listener.UniIScreenImageCapturer;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.melvetro.unisdk.platform.LoginPlatform;
import com.melvetro.unisdk.utils.UniSdkLog;

import java.util.List;

/**
 * Public entry point for the game. Each call forwards to the UniSdkManager singleton, except the
 * activity lifecycle hooks and onExitGame, which go to LoginPlatform.
 */
public class UniSdkOpenApi {
	private static UniSdkOpenApi instance;
	
	/**
	 * setMeanList 可用的选项
	 * BEESDK_MEAN_LOGOUT             注销选项
	 * BEESDK_MEAN_SECURITY           账号安全选项
	 * BEESDK_MEAN_CUSTOMER_SERVICE   客服选项
	 */
	public static Integer BEESDK_MEAN_LOGOUT = 1;
	public static Integer BEESDK_MEAN_SECURITY = 2;
	public static Integer BEESDK_MEAN_CUSTOMER_SERVICE = 3;
	
	private UniSdkOpenApi(){
		
	}
	
    /**
     * Created on the first call and reused after that. There is no locking, so make the first call
     * from a single thread.
     */
    public static UniSdkOpenApi GetInstance()
    {
    	if (instance == null)
    		instance = new UniSdkOpenApi();
    	
        return instance;
    }
    
    /**
     * The logout callback is registered at init time, so logouts that happen after init are
     * reported through it.
     */
    public void UniInit(Activity mActivity, UniInitCallback uniInitCallback, UniLogoutCallback logoutCallback)
    {
    	UniSdkManager.getInstance().init(mActivity, uniInitCallback, logoutCallback);
    }
    
    /**
     * Same as the overload above, but also passes the launch extras through to the manager.
     */
    public void UniInit(Activity mActivity, Bundle extras, UniInitCallback uniInitCallback, UniLogoutCallback logoutCallback)
    {
    	UniSdkManager.getInstance().init(mActivity, extras, uniInitCallback, logoutCallback);
    }
    
    /**
     * 设置登录平台
     * @param loginPlatform 登录平台
     */
	public void UniSetLoginPlatform(int loginPlatform)
    {
		UniSdkManager.getInstance().setLoginPlatform(loginPlatform);
    }

    /**
     * 当前不做任何处理
     * @param showLog 是否开启log
     */
	public void setLogStatus(boolean showLog)
    {
    }
	
    /**
     * 游戏登录接口
     * @param loginCallback 登录回调
     */
	public void UniLogin(UniLoginCallback loginCallback)
    {
		UniSdkManager.getInstance().login(loginCallback);
    }
	
	/**
	 * 登出
	 * @param gameData 游戏数据
	 */
	public void UniLogout(UniGameData gameData)
    {
		UniSdkManager.getInstance().logout(gameData);
    }
	
	/**
     * 充值接口
     * @param price 充值金额，单位是元
     * @param productId 商品Id
     * @param productName 商品名称
     * @param productDesc 商品描述
     * @param roleName 角色名称
     * @param serverName 服务器名称
     * @param currencyName 货币单位
     * @param uniOrderNum 厂商订单号
     * @param rate 货币与虚拟货币比例
     * @param uniPayCallback 充值回调
     * @param gameData 游戏数据实体类对象
     */
	public void UniPay(int price, String productId, String productName, String productDesc, String roleName, String serverName,
							   String currencyName, String uniOrderNum, int rate, UniPayCallback uniPayCallback, UniGameData gameData)
    {
		// price is in whole yuan. The Baidu channel turns it into cents (6 becomes 600) and into
		// an amount string ("6.00").
		UniSdkManager.getInstance().pay(price, productId, productName, productDesc, roleName, serverName,
				currencyName, uniOrderNum, rate, uniPayCallback, gameData);
    }
	
	/**
	 * 设置游戏创建角色事件
	 * @param gameData 游戏数据
	 */
	public void onCreatRole(UniGameData gameData){
		UniSdkManager.getInstance().onCreatRoleEvent(gameData);
	}
	
	/**
	 * 设置角色升级事件
	 * @param gameData 游戏数据
	 */
	public void onLevelUp(UniGameData gameData){
		UniSdkManager.getInstance().onLevelUpEvent(gameData);
	}
	
	/**
	 * 设置游戏主界面打开事件
	 * @param gameData 游戏数据
	 */
	public void onOpenMainPage(UniGameData gameData){
		UniSdkManager.getInstance().onOpenMainPage(gameData);
	}
	
	/**
	 * 设置完成新手事件
	 * @param gameData 游戏数据
	 */
	public void onNoviceProcessFinish(UniGameData gameData){
		UniSdkManager.getInstance().onNoviceProcessFinish(gameData);
	}
	
	/**
	 * 注册完成埋点事件
	 * @param gameData 游戏数据
	 */
	public void onRegisterFinish(UniGameData gameData){
		UniSdkLog.d("UniSdkOpenApi","onRegisterFinish");
		UniSdkManager.getInstance().onRegisterFinish(gameData);
	}
	
	/**
	 * 进入游戏埋点
	 * @param gameData 游戏数据
	 */
	public void onEnterGame(UniGameData gameData){
		UniSdkManager.getInstance().onEnterGameEvent(gameData);
	}
	
	/**
	 * 游戏退出调用
	 * @param gameData 游戏数据
	 */
	public void onExitGame(UniGameData gameData)
    {
		// Goes to LoginPlatform, unlike UniExit, which goes through UniSdkManager.exitgame.
		LoginPlatform.getInstance().onExitGame(gameData);
    }
	
	/**
	 * 退出游戏
	 * @param gameData 游戏数据
	 */
	public void UniExit(UniGameData gameData)
    {
		UniSdkManager.getInstance().exitgame(gameData);
    }
	
	/**
	 * 记录进入登陆界面事件
	 */
	public void onEnterLoginView(){
		UniSdkManager.getInstance().onEnterLoginViewEvent();
	}
	/**
	 * 测量游戏玩的时间
	 * @param gameData 游戏数据
	 */
	public void onPlay30Min(UniGameData gameData){
		UniSdkManager.getInstance().onPlay30Min(gameData);
	}
	
	/**
	 * 记录游戏版本更新事件数据
	 * @param gameData 游戏数据
	 */
	public void onResUpdate(UniGameData gameData){
		UniSdkLog.d("UniSdkOpenApi","onResUpdate");
		UniSdkManager.getInstance().onResUpdate(gameData);
	}
	
	/**
	 * 游戏开始检查版本（空实现）
	 */
	public void onGameCheckVersionBegin(){
	}
	
	/**
	 * 游戏结束检查版本（空实现）
	 */
	public void onGameCheckVersionEnd(){
	}
	
	
	/**
	 * 游戏初始化结束（空实现）
	 */
	public void onGameInitEnd(){
	}
	
	/**
	 * 游戏自定义打点数据
	 */
	public void logEvent()
	{
		UniSdkManager.getInstance().logEvent();
	}
	
	/**
	 * 显示实名认证
	 */
	public void showRealNameAuth(){
		UniSdkManager.getInstance().showRealNameAuth();
	}
	
	/**
	 * 设置游戏角色所在服务器名字（空实现）
     * @param serverName 服务器名字
	 */
	public static void setGameDataServerName(String serverName)
	{
	}
	/**
	 * 设置游戏角色所在服务器id（空实现）
     * @param serverId 服务器id
	 */
	public static void setGameDataServerId(String serverId)
	{
	}
	/**
	 * 设置游戏用户的角色名字（空实现）
     * @param roleName 角色名字
	 */
	public static void setGameDataRoleName(String roleName)
	{
	}
	/**
	 * 设置游戏用户的级别（空实现）
     * @param roleLevel 角色级别
	 */
	public static void setGameDataRoleLevel(String roleLevel)
	{
	}
	/**
	 * 设置游戏用户的id（空实现）
     * @param roleId 角色ID
	 */
	public static void setGameDataRoleId(String roleId)
	{
	}
	/**
	 * 当前返回 null
	 */
	public static String getGameDataAccountId()
	{
		// Does not read back the value passed to setGameDataAccountId.
		return null;
	}
	/**
	 * 设置游戏用户的登录账号id
     * @param accountId 登录账号id
	 */
	public static void setGameDataAccountId(String accountId)
	{
		UniSdkManager.getInstance().setGameDataAccountId(accountId);
	}
	/**
	 * 设置游戏用户创建角色时间（空实现）
     * @param roleCreateTime 创建角色时间
	 */
	public static void setGameDataRoleCreateTime(String roleCreateTime)
	{
	}
	
	/**
	 * Reads a value from the pay SDK configuration. BaiduInitProxyActivity reads "appid" and
	 * "AppKey" through this.
	 */
	public String getUniConfigByPaySdkData(Context context, String key)
	{
		return UniSdkManager.getInstance().getUniConfigByPaySdkData(context, key);
	}
	
	public String getPlatformConfigByName(String keyName)
	{
		// Returns null for every key.
		return null;
	}
	
	/**
     * 读取配置项
     * @param key 配置名
     * @return 内容
     */
	public String getUniConfig(Context context, String key)
    {
		return UniSdkManager.getInstance().getUniConfig(context, key);
    }
	
	/***
	 * 获取渠道号
	 */
	public String getChannelId(){
		return UniSdkManager.getInstance().getChannelId();
	}
	
	
	/**
	 * 当前返回 null
	 */
	public String getUniUid(){
		return null;
	}
	
	/**
	 * 当前返回 null
	 */
	public String getUniDeviceID(){
		return null;
	}
	
	/**
	 * Does nothing, so loginCallback is never called. Use UniLogin when you need a result.
	 */
	public void UniFastLogin(Context context, UniLoginCallback loginCallback)
    {
    }
	
	/**
	 * Does nothing, so loginCallback is never called.
	 */
	public void UniGuestLogin(Context context, UniLoginCallback loginCallback)
    {
    }
	
	/**
     * 显示logo
     * @param activity acitvity上下文
     * @param logoCallback logo回调
     */
	public void ShowLogo(Activity activity, UniShowLogoCallback logoCallback)
    {
    	// The logo file name is fixed to "uni_logo.png". The caller cannot choose it.
    	UniSdkManager.getInstance().showLogo(activity, "uni_logo.png", logoCallback);
    }
	/**
     * 显示浮动按钮
     */
	public void ShowFloatBtn()
    {
    	UniSdkManager.getInstance().showFloatBtn();
    }
	
	/**
     * 隐藏浮动按钮
     */
	public void HideFloatBtn()
    {
    	UniSdkManager.getInstance().hideFloatBtn();
    }
	
	public void jumpToForum()
	{
		UniSdkManager.getInstance().jumpToForum();
	}
	
	/**
	 * 设置 mean 列表。<br>
	 * 如：{@link #BEESDK_MEAN_LOGOUT} <br>
	 * {@link #BEESDK_MEAN_SECURITY} <br>
	 * {@link #BEESDK_MEAN_CUSTOMER_SERVICE} <br>
	 * @param list
	 */
	public void setMeanList(List<Integer> list)
	{
		UniSdkManager.getInstance().setMeanList(list);
	}

	/**
	 * 设置 带悬浮按钮的 界面  的高度  占整个屏幕上面的比率
	 * @param rate 占比
	 */
	public void setHeightRate(double rate) {
		UniSdkManager.getInstance().setHeightRate(rate);
	}

	/**
	 * 屏幕方向的设置
	 * @param direction 屏幕方向
	 */
	public void setScreenDirction(int direction) {
		UniSdkManager.getInstance().setScreenDirction(direction);
	}
	
	/**
	 * The lifecycle hooks from here on forward unchanged to LoginPlatform. Call each one from the
	 * host activity's matching callback.
	 */
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, UniGameData unigameData)
	{
		LoginPlatform.getInstance().onActivityResult(activity, requestCode, resultCode, data, unigameData);
	}
	
	/**
	 * 前台事件
	 * @param activity
	 */
	public void onResumeGame(Activity activity)
	{
		LoginPlatform.getInstance().onResumeGame(activity);
	}
	
	/**
	 * 后台事件
	 * @param activity
	 */
	public void onPauseGame(Activity activity)
	{
		LoginPlatform.getInstance().onPauseGame(activity);
	}
	
	public void onStartGame(Activity activity)
	{
		LoginPlatform.getInstance().onStartGame(activity);
	}
	
	public void onStopGame(Activity activity)
	{
		LoginPlatform.getInstance().onStopGame(activity);
	}
	
	public void onRestartGame(Activity activity)
	{
		LoginPlatform.getInstance().onRestartGame(activity);
	}
	
	public void onDestroy(Activity activity)
	{
		LoginPlatform.getInstance().onDestroy(activity);
	}
	
	public void onSaveInstanceState(Bundle outState)
	{
		LoginPlatform.getInstance().onSaveInstanceState(outState);
	}
	
	public void onConfigurationChanged(Configuration newConfig)
	{
		LoginPlatform.getInstance().onConfigurationChanged(newConfig);
	}
	
	public void onNewIntent(Activity activity, Intent intent)
	{
		LoginPlatform.getInstance().onNewIntent(activity, intent);
	}
	/**
	 * 动态权限回调
	 * @param requestCode
	 * @param permissions
	 * @param grantResults
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		LoginPlatform.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public void onCreateGame(Activity activity)
	{
		LoginPlatform.getInstance().onCreateGame(activity);
	}

	/**
	 * 设置截屏器
	 * @param screenCapturer
	 */
	public void setScreenCapturer(UniIScreenImageCapturer screenCapturer) {
		UniSdkManager.getInstance().setScreenCapturer(screenCapturer);
	}

}
