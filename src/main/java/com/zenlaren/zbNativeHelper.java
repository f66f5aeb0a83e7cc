/*
 * Bridges Java and the native Cocos2d-x code in both directions. The native methods are
 * implemented in the shared library that zbMainActivity loads, and the activity calls them to
 * report device info, channel, login state, account data and notices such as the realname
 * messages. Native code calls the static EventHandler with an event code and two strings, and
 * EventHandler forwards them to the activity instance. Only the login, pay, exit, user-data and
 * open-URL codes are acted on.
 */
package com.zenlaren;

import com.zenlaren.Activity.zbMainActivity;

public class zbNativeHelper {
    static private String LOG_TAG = "zbNativeHelper"; //log 说明
    //----------------
    //定义给c++回调的事件
    static public int NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE = 1001;// 启动游戏检测是否有包更新
    static public int NATIVE_EVENT_USER_LOGIN                  = 1002; //启动第三方登录
    static public int NATIVE_EVENT_USER_PAY                    = 1003;//启动第三方支付
    static public int NATIVE_EVENT_EXIT_GAME                   = 1004;//调用第三方平台退出
    static public int NATIVE_EVENT_USER_DATA                   = 1005;//提交玩家统计数据
    static public int NATIVE_EVENT_UPDATA_RES                  = 1006;//资源更新
    static public int NATIVE_EVENT_PLAY_VIDEO                  = 1008;//游戏内播放视频
    static public int NATIVE_EVENT_OPEN_URL                   = 1009;//打开网页
    static public int NATIVE_EVENT_OPEN_CAMERA                   = 1010;//打开相机
    static public int NATIVE_EVENT_OPEN_PHOTO                   = 1011;//打开相册
    static public int NATIVE_EVENT_GET_VRIFY                   = 1012;//获取渠道回调验证值
    static public int NATIVE_EVENT_INIT_PUSHPARAMS             = 1013;//推送参数
    static public int NATIVE_EVENT_SHARE                   = 1014;//调用第三方平台分享接口
    static public int NATIVE_EVENT_GAMEOPTION                   = 1016;//选项恢复默认
    //----------------
//////////////////////////////////////////////////////////////////////////////////////////
// 以下方法由 .so 实现，供 Java 调用；EventHandler 由 c++ 调用，所以必需是 public static
/////////////////////////////////////////////////////////////////////////////////////////
    //-----------------设置设备信息------------------------
    static public native void SetInitPhoneInfo(String Params, String otherString);

    //----------------设置版本名------------------------
    static public native void SetVersionName(String VersionName);

    //----------------设置渠道名-----------------------
    static public native void SetChannelName(String channelName);

    //---------------包更新完成之后的回呼-----------------------
    static public native void FinishPackageUpgrade(int nErrorCode);

    //---------------SDK登錄完成保存登錄信息------------------------
    static public native void SetLoginUserData(String nickName, String userID, String otherString);

    //----------------SDK登入状态回调------------------------
    static public native void SetLoginState(boolean bIsLogin);

    //----------------分享完成回调------------------------
    static public native void SetShareResult(int shareType,int nCode);

    //----------------悬浮图标-------------
    static public native void ShowFloatIcon(boolean isShowIcon, int nDiretion);

    //Cocos2dx的截圖----------------------------
    static public native void GetUniScreenCapture();

    //------------暂停/回到前台------------------------
    static public native void DoPause();

    static public native void DoResume();

    //------------退出-------------------
    static public native void ExitGame();

    //調用第三方包更新----------------------
    static public native void StartPackageUpdate();

    /**
     * Called with event type "realname_info" and data made of a prefix, "|" and a message, where
     * the prefix is "logintime0", "logintime1" or "pay".
     */
    static public native void CallJavaBack(String eventType,String data);


    static public native void ChangeheadBack(String headname);


///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
///////////---------- 以上c++部分-----------
//////---------------- 以下由c++调用-------------------------------////////////////
    //事件分发
    public static void EventHandler(int nEvent,String nEventDataA,String nEventDataB)
    {


        // Every branch calls getInstance, so onCreate must already have assigned the activity; for
        // login nEventDataA is the type, for pay A is the pay string and B the extra, for user
        // data A is the type code and B the JSON, and codes such as 1001 or 1006 fall through with
        // no action.
        if(nEvent == NATIVE_EVENT_USER_LOGIN)
        {
            zbMainActivity.getInstance().login(nEventDataA);
        }
        else if (nEvent == NATIVE_EVENT_USER_PAY){
            zbMainActivity.getInstance().payGame(nEventDataA,nEventDataB);
        }
        else if (nEvent == NATIVE_EVENT_EXIT_GAME){
            // exitGame runs on the calling thread and ends the process at once, without going
            // through the SDK exit flow.
            zbMainActivity.getInstance().exitGame();
        }
        else if (nEvent == NATIVE_EVENT_USER_DATA){
            zbMainActivity.getInstance().submitGameData(nEventDataA,nEventDataB);
        }
        else if (nEvent == NATIVE_EVENT_OPEN_URL){
            zbMainActivity.getInstance().openUrl(nEventDataA);
        }


    }
}
