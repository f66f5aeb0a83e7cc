/*
 * Loads the platform configuration file as JSON and spreads it over three stores: top-level game
 * settings go into PlatformConfig, the login SDK object into LoginSdkConfig and the payment SDK
 * object into PaySdkConfig. initialize is the only public entry point and returns whether every
 * step worked. Each step runs in its own try block, so one failure marks the result false while
 * the later steps still run with whatever the earlier ones produced. The file is read with the
 * context held by UniSdkManager.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.util.Log;

import com.melvetro.unisdk.data.LoginSdkConfig;
import com.melvetro.unisdk.data.PaySdkConfig;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.utils.ConfigFileUtil;
import com.melvetro.unisdk.utils.JsonUtil;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;

import java.util.Map;

import org.json.JSONObject;

public final class PlatformInit {
    private static String TAG = "PlatformInit";

    private static Activity activity;

    public static boolean initialize() {
        UniSdkLog.d(TAG, "PlatformInit start");

        return loadConfigFile(UniSdkStaticContent.OP_CONFIG_FILE);
    }


    /**
     * Returns true only when the file parses and the game keys, the login object and the payment
     * object are all present; any exception turns the result false without stopping the remaining
     * steps.
     */
    private static boolean loadConfigFile(String configName) {

        boolean succ = true;

        String prefsString = ConfigFileUtil.readConfig(UniSdkManager.getInstance().getContext(), configName);

        JSONObject config = null;

        JSONObject loginSdk = null;

        JSONObject paySdk = null;


        // If this parse fails, config stays null, so each of the next three blocks throws on its
        // first use of config and is caught, and both SDK configs are left unset.
        try {
            //把json字符串转换成json对象

            config = new JSONObject(prefsString);

            UniSdkLog.d(TAG, "getConfigFromFile: json result : jsonObj="+config.toString());

            succ = true;

        } catch (Exception e) {

            UniSdkLog.d(TAG, "getConfigFromFile: 解析json数据失败");

            e.printStackTrace();

            succ = false;

        }

		/*
         * 设置PlatformConfig里面的一些数据
		 */
        try {

            // Orientation, REYUN_APPKEY and the report array fall back to "0", "" and "" when
            // absent. Game id, name and channel have no default, so a missing one throws and skips
            // the assignments after it; for example, a missing game id leaves name and channel
            // unset too.
            PlatformConfig.getInstance().setData(UniSdkStaticContent.ORIENTATION_KEY, config.has(UniSdkStaticContent.ORIENTATION_KEY)? config.getString(UniSdkStaticContent.ORIENTATION_KEY):"0");

            PlatformConfig.getInstance().setData(UniSdkStaticContent.REYUN_APPKEY, config.has(UniSdkStaticContent.REYUN_APPKEY)? config.getString(UniSdkStaticContent.REYUN_APPKEY):"");

            PlatformConfig.getInstance().setData(UniSdkStaticContent.THREE_REPORT_ARRAY, config.has(UniSdkStaticContent.THREE_REPORT_ARRAY)? config.getString(UniSdkStaticContent.THREE_REPORT_ARRAY):"");

            PlatformConfig.getInstance().setData(UniSdkStaticContent.GAME_ID_KEY, config.getString(UniSdkStaticContent.GAME_ID_KEY));

            PlatformConfig.getInstance().setData(UniSdkStaticContent.GAME_NAME_KEY, config.getString(UniSdkStaticContent.GAME_NAME_KEY));

            PlatformConfig.getInstance().setData(UniSdkStaticContent.CHANNEL_ID_KEY, config.getString(UniSdkStaticContent.CHANNEL_ID_KEY));

        } catch (Exception e) {

            e.printStackTrace();

            succ = false;

        }


		/*
         * 解析json的data数据
		 */
        try {

            UniSdkLog.d(TAG, "getConfigFromFile: 开始解析data，获取登录数据");

            // getJSONObject throws when the key is missing or its value is not an object, which
            // leaves loginSdk null for the check below.
            loginSdk = config.getJSONObject(UniSdkStaticContent.LOGIN_SDK_NAME);

            UniSdkLog.d(TAG, "getConfigFromFile: json result :loginSdk="+loginSdk.toString());

            UniSdkLog.d(TAG, "getConfigFromFile: 解析login_sdk，获取登录数据成功");

        } catch (Exception e) {

            UniSdkLog.d(TAG, "getConfigFromFile: json result :loginSdk=null data里面没有loginSDK参数");

            e.printStackTrace();

            succ = false;

        }


		/*
         * 解析json的data数据
		 */

        try {

            UniSdkLog.d(TAG, "getConfigFromFile: 开始解析data，获取支付数据");

            paySdk = config.getJSONObject(UniSdkStaticContent.PAYMENT_SDK_NAME);

            UniSdkLog.d(TAG, "getConfigFromFile: json result :paySdk="+paySdk.toString());

            UniSdkLog.d(TAG, "getConfigFromFile: 解析pay_sdk，获取支付数据成功");

        } catch (Exception e) {

            UniSdkLog.d(TAG, "getConfigFromFile: json result :paySdk=null data里面没有paySdk参数");

            e.printStackTrace();

            succ = false;

        }

		/*
         * 设置登录参数
		 */

        UniSdkLog.d(TAG, "getConfigFromFile: 开始设置登录参数");

        boolean loginSucc;

        if (loginSdk == null) {

            UniSdkLog.d(TAG, "setLoginSdkData: loginData == null");

            loginSucc = false;

        } else {

            // JsonUtil turns the login object into a string map for LoginSdkConfig, and its
            // PARAM_EXT value, or "" when missing, is then copied into PlatformConfig.
            Map<String, String> loginMap = JsonUtil.toMap(loginSdk);

            Log.i("UniSdk", "map === " + loginMap.toString());

            LoginSdkConfig.getInstance().setMap(loginMap);

            String ext = LoginSdkConfig.getInstance().getData(UniSdkStaticContent.PARAM_EXT, "");

            PlatformConfig.getInstance().setData(UniSdkStaticContent.PARAM_EXT, ext);

            loginSucc = true;

        }

        // This only lowers succ, so a successful login step cannot undo an earlier failure.
        if (!loginSucc)	succ = loginSucc;

		/*
         * 设置支付参数
		 */

        UniSdkLog.d(TAG, "getConfigFromFile: 开始设置支付参数" );


        // Starts true and turns false only when no payment object was found.
        boolean paySucc = true;

        if (paySdk == null) {

            UniSdkLog.d(TAG, "setPaySdkData: paySdkArray == null");

            paySucc = false;

        } else {

            UniSdkLog.d(TAG, "setPaySdkData: 开始设置PaySdkConfig");

            Map<String, String> payMap = JsonUtil.toMap(paySdk);

            PaySdkConfig.getInstance().setMap(payMap);

            UniSdkLog.d(TAG, "setPaySdkData : SdkConfigData=" + paySdk.toString());

            UniSdkLog.d(TAG, "setPaySdkData: platform里面传入自定义参数");

            // Written after the login ext, so the payment ext wins: a login ext "a" with a payment
            // ext "b" leaves "b" in PlatformConfig, while a payment object without the key keeps
            // "a".
            if (payMap.containsKey(UniSdkStaticContent.PARAM_EXT)) {

                String ext = payMap.get(UniSdkStaticContent.PARAM_EXT);

                PlatformConfig.getInstance().setData(UniSdkStaticContent.PARAM_EXT, ext);

            }

        }

        if (!paySucc) succ = paySucc;

        return succ;

    }
}
