/*
 * Hosts the Cocos2d-x game and connects it to the UniSdk platform, analytics and crash reporting.
 * onCreate loads the native library and passes device info and the channel name to native code. It
 * then starts a background upload of the Lua log and initializes the SDK, whose init callback
 * gates later logins. Native code reaches this activity through the static instance via
 * zbNativeHelper.EventHandler, which calls login, payGame, submitGameData, exitGame and openUrl;
 * SDK results go back through zbNativeHelper's native methods. Role data stored by submitGameData
 * lives in one shared UniGameData that logout, resource update, pay and exit all reuse, and
 * lastUid carries the signed-in account from one login callback to the next.
 */
package com.zenlaren.Activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.melvetro.unisdk.base.UniSdkOpenApi;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.listener.UniExitCallback;
import com.melvetro.unisdk.listener.UniIScreenImageCapturer;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.zenlaren.util.UploadUtil;
import com.zenlaren.util.zbGetPhoneInfo;
import com.zenlaren.zbNativeHelper;
import com.zenlaren.zbPayInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class zbMainActivity extends Cocos2dxActivity{

    /**
     * Static handle assigned in onCreate and read by zbNativeHelper.EventHandler through
     * getInstance and by the login callback; getInstance returns null until onCreate has assigned
     * it.
     */
    public static zbMainActivity msInstance = null;
    /**
     * Channel name handed to native code in doInit.
     */
    private static String channel_name = "ralnorix";
    /**
     * Single role record shared by every SDK call that takes game data; submitGameData overwrites
     * its fields, so logout, resource update, pay and exit report whatever role was submitted
     * last.
     */
    UniGameData fgSubGameData = new UniGameData();
    /**
     * Uid from the last successful login on channels other than "1021" and "1116"; empty means no
     * account seen yet, and a different uid on a later login is handled as an account switch.
     */
    private String lastUid = "";
    public static zbMainActivity getInstance(){
        return msInstance;
    }

    /**
     * Set only by the UniInit callback, true when init reports COMMON_SUCCESS; loginGame drops
     * login requests while it is false instead of queueing them.
     */
    private boolean bsdkInit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // add screen keep on flag
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Loaded before super.onCreate so zbNativeHelper's native methods are bound before the
        // engine starts and before SetInitPhoneInfo runs below.
        loadNativeLib();

        super.onCreate(savedInstanceState);

        // Must be assigned before getPhoneIme, which passes msInstance to zbGetPhoneInfo, and
        // before native events call getInstance.
        msInstance = this;
        zbNativeHelper.SetInitPhoneInfo(getPhoneIme(),"");

        // Parser and IO errors from reading webservices.xml are only printed, so startup still
        // goes on to doInit and sdkInit.
        try {
            upload();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The channel name reaches native code and the navigation bar is hidden before the SDK is
        // started.
        doInit();
        sdkInit();

    }

    // 读取 webservices.xml 中的上传地址，在后台上传 lua 日志
    private void upload()
            throws ParserConfigurationException, SAXException, IOException {
        AssetManager assetManager = getAssets();

        DocumentBuilderFactory builderFactory = DocumentBuilderFactory
                .newInstance();

        DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();

        Document parse = documentBuilder.parse(assetManager.open("webservices.xml"));

        // Only the first DumpUploaderUrl element is used; any later ones are ignored.
        Element element = (Element) parse.getElementsByTagName(
                "DumpUploaderUrl").item(0);

        // Declared final so the upload thread below can capture it.
        final String dumpUploadUrl = element.getTextContent();

        // The upload runs on its own thread so network IO stays off the main thread during
        // onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The gamedmp directory is created even when there is no log; the upload itself
                // only happens if luaLog.txt already exists.
                createDir();
                final String path = getFilesDir().getAbsolutePath()
                        + "/gamedmp/luaLog.txt";

                File file = new File(path);

                // With no log file nothing is sent and the thread just ends.
                if (file.exists()) {
                    try {
                        // An upload IOException is printed and the thread ends without retrying.
                        UploadUtil.getInstance().upload(dumpUploadUrl, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }).start();
    }

    private void createDir() {
        // mkdirs also creates missing parent folders; its boolean result is ignored.
        File dir = new File(getFilesDir().getAbsolutePath() + "/gamedmp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private void doInit() {
        zbNativeHelper.SetChannelName(channel_name);
        // hideNagivation posts its work to the UI thread itself.
        hideNagivation();
    }
    /**
     * Starts crash reporting, registers this activity with the SDK through onCreateGame before the
     * other SDK calls, shows the logo, sets listeners and landscape orientation, and calls UniInit
     * with one callback for the init result and one for logout.
     */
    private void sdkInit() {

    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    UniSdkOpenApi.GetInstance().onCreateGame(this);
    // channel_id comes from the SDK configuration and is compared as a string; uniLoginCallback
    // reads it again to pick its login handling.
    String channel_id = UniSdkOpenApi.GetInstance().getUniConfig(this,  "channel_id");
    // The splash logo is shown for every channel except "1020"; its callback is empty, so nothing
    // here waits for the logo to finish.
    if(!channel_id.equals("1020"))
    {
        UniSdkOpenApi.GetInstance().ShowLogo(this, new UniShowLogoCallback() {// 显示闪屏
            @Override
            public void onShowLogoCallback(String msg, int resCode) {
            }
        });
    }

    // The same callback object is passed again to UniLogin in loginGame.
    UniListenerManager.getInstance().setLoginListener(this.uniLoginCallback);
    UniSdkOpenApi.GetInstance().setScreenDirction(UniSdkStaticContent.SCREEN_DIRCTION_LANDSPACE);
    // msInstance is already this activity here, because onCreate assigns it before calling
    // sdkInit.
    UniSdkOpenApi.GetInstance().UniInit(msInstance, new UniInitCallback() {
        @Override
        public void OnInitCallback(String msg, int resCode) {
            // 初始化成功后才允许登录
            bsdkInit = (resCode == UniErrCode.COMMON_SUCCESS) ;
        }
        } , new UniLogoutCallback()
    {
        @Override
        public void OnLogoutCallback(String msg, int resCode) {
            // On SDK logout, native code is told the user is signed out and receives
            // FinishPackageUpgrade(0), the same pair sent for a failed login.
            zbNativeHelper.SetLoginState(false);
            zbNativeHelper.FinishPackageUpgrade(0);
        }
    });

    UniListenerManager.getInstance().setExitListener(this.exitCallback);
    UniSdkOpenApi.GetInstance().setScreenCapturer(new UniIScreenImageCapturer() { // 截屏
        @Override
        public Bitmap caputureImage() {
            // 让cocos引擎截屏，再读取截屏文件交给sdk
            zbNativeHelper.GetUniScreenCapture();
            Bitmap shareBitmap = null;
            // This path must match where the native capture writes its image, since the read
            // happens right after GetUniScreenCapture returns.
            String shareImgPath = "/data/data/" + getApplicationInfo().packageName + "/files/uniscreencapture.png";
            // A missing file throws FileNotFoundException, an IOException, so the capturer returns
            // null; decodeStream also yields null for data it cannot decode.
            try {
                FileInputStream fileStream = new FileInputStream(shareImgPath);
                shareBitmap = BitmapFactory.decodeStream(fileStream);
                fileStream.close();
            } catch (IOException e) {
                e.printStackTrace();

            }
            return shareBitmap;

        }
    });

}

    /**
     * Handles every login result from the SDK; on success it stores the account in native code,
     * applies the minor playtime rules from the returned JSON, and only then marks the user logged
     * in and shows the floating button.
     */
    public UniLoginCallback uniLoginCallback = new UniLoginCallback() {
    @Override
    public void OnLoginCallback(String msg, int resCode) {
        //msg为CP服务器返回信息，可以为空，resCode为返回码。
        String uid;
        String tiket;
        if (resCode == UniErrCode.COMMON_SUCCESS) {
            try {
                // msg must be JSON holding uni_user_id, ticket and age, plus remain_time_total or
                // remain_time_today depending on age; a missing key throws and lands in the catch
                // below.
                JSONObject jsonObject = new JSONObject(msg);
                uid = jsonObject.getString("uni_user_id");
                tiket = jsonObject.getString("ticket");
                String channel_id = UniSdkOpenApi.GetInstance().getUniConfig(msInstance, "channel_id");
                // For channels "1021" and "1116" every successful login is stored directly and
                // lastUid is left unchanged.
                if (channel_id.equals("1021") || channel_id.equals("1116")) {
                    // The ticket goes in as the first argument and the uid as the second.
                    zbNativeHelper.SetLoginUserData(tiket, uid, "");
                    zbNativeHelper.FinishPackageUpgrade(0);
                }
                else
                {
                    // First login since launch: store the account and remember its uid.
                    if (lastUid.equals(""))
                    {
                        zbNativeHelper.SetLoginUserData(tiket, uid, "");
                        zbNativeHelper.FinishPackageUpgrade(0);
                    }
                    else if (!lastUid.equals(uid))
                    {
                        // 换了账号：先回到未登录状态
                        zbNativeHelper.SetLoginState(false);
                        zbNativeHelper.FinishPackageUpgrade(0);
                        lastUid =  uid;
                        // Returning here skips the age checks, SetLoginState(true) and the
                        // floating button; example: lastUid "A" and a login as "B" give
                        // SetLoginState(false) and lastUid "B", and a second login as "B" then
                        // takes the same-uid branch and is stored.
                        return;
                    }
                    else
                    {
                        // Same uid as last time: store the account again.
                        zbNativeHelper.SetLoginUserData(tiket, uid, "");
                        zbNativeHelper.FinishPackageUpgrade(0);
                    }
                    // Reached only by the first-login and same-uid branches.
                    lastUid =  uid;

                }

                // Age 0 reads remain_time_total and ages below 18 read remain_time_today; at 18 or
                // above remainTime stays 0 but is never checked.
                int age = jsonObject.getInt("age");
                int remainTime = 0;
                if(age == 0)
                {
                    remainTime = jsonObject.getInt("remain_time_total");
                }
                else if (age < 18)
                {
                    remainTime = jsonObject.getInt("remain_time_today");
                }
                if(age < 18)
                {

                    // With no time left the user is set to signed out, native code gets a
                    // "logintime0|" notice, and the method returns before SetLoginState(true).
                    if (remainTime == 0)
                    {
                        zbNativeHelper.SetLoginState(false);
                        String info = "今日游戏时长已耗尽，明天将会恢复，请下线休息吧！剩余时间：0分钟";
                        zbNativeHelper.CallJavaBack("realname_info", "logintime0|"+info);
                        return;
                    }

                    // Seconds are split into hours and whole minutes and leftover seconds are
                    // dropped: 5400 gives 1 hour 30 minutes, 3599 gives 0 hours 59 minutes.
                    int hour = remainTime / 3600;
                    int minute =(remainTime % 3600) / 60;
                    String info = String.format("尊敬的玩家您好，根据国家相关规定，法定节假日未成年玩家累计不得超过3小时，其它时间每日累计不得超过1.5小时。剩余时间：%d小时%d分钟", hour, minute);
                    // "logintime1|" marks a reminder while time remains; unlike "logintime0|", the
                    // login goes on.
                    zbNativeHelper.CallJavaBack("realname_info", "logintime1|"+info);
                }
                // Reached by adults and by minors who still have time left.
                zbNativeHelper.SetLoginState(true);
                UniSdkOpenApi.GetInstance().ShowFloatBtn();

            } catch (JSONException e) {
                // Bad JSON or a missing key is only printed; if it fails after SetLoginUserData,
                // for example with no "age" key, the account is stored but SetLoginState(true) is
                // never called.
                e.printStackTrace();
            }


        } else if (resCode == UniErrCode.LOGIN_RESULT_AGE18_FAIL)
        {
            // Age-limit failures forward the SDK's msg with the "logintime0|" prefix and change
            // neither the login state nor FinishPackageUpgrade.
            zbNativeHelper.CallJavaBack("realname_info", "logintime0|"+msg);

        } else if (resCode == UniErrCode.LOGIN_RESULT_AGE18_TIMEOUT)
        {

            zbNativeHelper.CallJavaBack("realname_info", "logintime0|"+msg);

        }
        else if (resCode == UniErrCode.LOGIN_RESULT_AGE0_TIMEOUT)
        {

            zbNativeHelper.CallJavaBack("realname_info", "logintime0|"+msg);
        }
        else {
            // Any other failure code signs out in native code and sends FinishPackageUpgrade(0).
            zbNativeHelper.SetLoginState(false);
            zbNativeHelper.FinishPackageUpgrade(0);
        }
    }
    };

    public UniExitCallback exitCallback = new UniExitCallback() {
        @Override
        public void onExitCallback() {
            // The SDK's exit confirmation ends the process through exitGame.
            zbMainActivity.this.exitGame();
        }
    };
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, can bring the system bars back, so
        // they are hidden again.
        if (hasFocus) {
            hideNagivation();
        }
    }

    public void hideNagivation() {
        // Window flags must be changed on the UI thread; runOnUiThread runs the task at once when
        // already on it.
        this.runOnUiThread(new Runnable() {
            public void run() {
                // From API 19, sticky immersive mode hides the bars and hides them again after a
                // swipe; API 12 to 18 can only dim them with low profile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {

                    findViewById(android.R.id.content).setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_VISIBLE);
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }

            }
        });

    }

    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
        return new LuaGLSurfaceView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each activity callback is mirrored to the SDK, and the Umeng session timing is paired
        // between onResume and onPause.
        UniSdkOpenApi.GetInstance().onResumeGame(this);
        hideNagivation();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause()
    {
        super.onPause();
        UniSdkOpenApi.GetInstance().onPauseGame(this);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        UniSdkOpenApi.GetInstance().onStartGame(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        UniSdkOpenApi.GetInstance().onRestartGame(this);
    }

    @Override
    protected void onStop() {
        // The SDK hears about onStop before super.onStop runs, whereas onDestroy notifies it after
        // super.
        UniSdkOpenApi.GetInstance().onStopGame(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UniSdkOpenApi.GetInstance().onDestroy(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {// 返回键弹出退出框
            // Only the first ACTION_DOWN of a press opens the exit flow; repeats and the key-up
            // are ignored, and the event still goes on to super.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exitActivity();
            }
        }
        return super.dispatchKeyEvent(event);
    }
    public void exitActivity() {
        // Hands the current role data to the SDK's exit flow; confirmation comes back through
        // exitCallback, which calls exitGame.
        UniSdkOpenApi.GetInstance().UniExit(fgSubGameData);

    }
    public void exitGame()
    {
        // The action together with setPackage limits the service start to this app's own package.
        Intent kikeStopService = new Intent("com.zenlaren.ACTION_ZBLocalSendService");
        kikeStopService.setPackage(getPackageName());
        startService(kikeStopService);
        // Ends the process right after the service start is requested, so onPause, onStop and
        // onDestroy do not run.
        System.exit(0);
    }
    public String getPhoneIme() {
        // Relies on msInstance already being set, which onCreate does before calling this.
        zbGetPhoneInfo.setActivity(msInstance);
        String uid = zbGetPhoneInfo.getUuid().toString();
        String os = zbGetPhoneInfo.getModel();

        String version = zbGetPhoneInfo.getVersion();
        // The fields are joined with "|", including a trailing one, as uuid|model|version|.
        String Params = uid + "|" + os + "|" + version + "|";
        return Params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the SDK, with null as the last argument.
        UniSdkOpenApi.GetInstance().onActivityResult(this, requestCode, resultCode, data,null);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        UniSdkOpenApi.GetInstance().onNewIntent(this,intent);
    }

    // 优先加载补丁目录中的 so
    private void loadNativeLib()
    {
        File patchFile = new File(getFilesDir().getAbsolutePath()+
                "/autopatch/res/libsgcraft.so");
        // A patched libsgcraft.so under files/autopatch/res takes the place of the bundled
        // library; exactly one of the two is loaded.
        if(patchFile.exists()){
            System.load(patchFile.getAbsolutePath());
        }else{
            System.loadLibrary("zenlaren");
        }
    }

    public void login(final String  type)
    {

        // EventHandler is called from native code, so the SDK work is moved onto the UI thread.
        this.runOnUiThread(new Runnable() {
            public void run() {
                loginGame(type);
            }
        });

    }


    public void loginGame(String type)  {

        // "tencent_out" requests a logout; any other type is treated as a login request.
        if(type.equals("tencent_out")) {
            UniSdkOpenApi.GetInstance().UniLogout(fgSubGameData);
        }
        else
        {
            // 资源更新完成后通知SDK，再登录
            UniSdkOpenApi.GetInstance().onResUpdate(fgSubGameData);
            // If init has not succeeded yet, the login request is silently dropped, though the
            // resource update has already been reported.
            if (bsdkInit)
            {
                UniSdkOpenApi.GetInstance().UniLogin(uniLoginCallback);
            }
        }
    }


    public void payGame(final String data, final String extra)
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                // data is parsed as amount;productId;productName;productDesc;customData, while
                // pointRate, orderTitle and channelId keep zbPayInfo's defaults.
                zbPayInfo payinfo = new zbPayInfo();
                payinfo.doParseStringData(data);
                payinfo.pointName = "diamond";
                // The shared role data goes along with every payment.
                UniSdkOpenApi.GetInstance().UniPay(payinfo.amount, payinfo.productId, payinfo.productName, payinfo.productDesc, payinfo.pointRate,payinfo.pointName,payinfo.orderTitle,payinfo.customData, payinfo.channelId, new UniPayCallback() {
                    @Override
                    public void OnPayCallback(String msg, int resCode) {
                        // Only failures with one of the six age-limit codes reach native code,
                        // each as "pay|" plus the SDK message; success and other failures send
                        // nothing back from here.
                        if(resCode != UniErrCode.COMMON_SUCCESS)
                        {
                            if (resCode ==  UniErrCode.PAY_RESULT_AGE0_ERR)
                            {
                                zbNativeHelper.CallJavaBack("realname_info", "pay|"+msg);
                            }
                            else if (resCode ==   UniErrCode.PAY_RESULT_AGE8_ERR)
                            {
                                zbNativeHelper.CallJavaBack("realname_info", "pay|"+msg);
                            }
                            else if (resCode ==  UniErrCode.PAY_RESULT_AGE16_50_ERR)
                            {
                                zbNativeHelper.CallJavaBack("realname_info", "pay|"+msg);
                            }
                            else if (resCode ==  UniErrCode.PAY_RESULT_AGE16_200_ERR)
                            {
                                zbNativeHelper.CallJavaBack("realname_info", "pay|"+msg);
                            }
                            else if (resCode ==  UniErrCode.PAY_RESULT_AGE18_100_ERR)
                            {
                                zbNativeHelper.CallJavaBack("realname_info", "pay|"+msg);
                            }
                            else if (resCode ==  UniErrCode.PAY_RESULT_AGE18_400_ERR)
                            {
                                zbNativeHelper.CallJavaBack("realname_info", "pay|"+msg);
                            }
                        }

                    }

                    // Order-id notifications are ignored.
                    @Override
                    public void OnGetOrderIdSuccess(String msg, int resCode, String orderId, String koAmount)
                    {
                    }


                }, fgSubGameData);

            }
        });

    }


    public void submitGameData(final String type, final String data) {

        try {
            // Every key below must be present; a missing one throws before any setter runs, so
            // fgSubGameData keeps its previous values.
            JSONObject jsonObject = new JSONObject(data);
            String RoleId = jsonObject.getString("RoleId");
            String RoleName = jsonObject.getString("RoleName");
            String RoleLv = jsonObject.getString("RoleLv");
            String ZoneId = jsonObject.getString("ZoneId");
            String ZoneName = jsonObject.getString("ZoneName");
            String AccountId = jsonObject.getString("AccountId");
            String RoleCreateTm = jsonObject.getString("RoleCreateTm");
            String Viplv = jsonObject.getString("Viplv");
            String Profession = jsonObject.getString("Profession");
            String ProfessionId = jsonObject.getString("ProfessionId");
            String Power = jsonObject.getString("Power");
            String FriendData = jsonObject.getString("FriendData");
            String LegionRoleId = jsonObject.getString("LegionRoleId");
            String LegionRoleName = jsonObject.getString("LegionRoleName");

            // These values persist and are reused by later pay, logout, resource update and exit
            // calls.
            fgSubGameData.setAccountId(AccountId);
            fgSubGameData.setRoleId(RoleId);
            fgSubGameData.setRoleName(RoleName);
            fgSubGameData.setRoleLevel(RoleLv);
            fgSubGameData.setServerId(ZoneId);
            fgSubGameData.setServerName(ZoneName);
            fgSubGameData.setData("roleCTime", RoleCreateTm);
            fgSubGameData.setData("power", Power);
            // Balance, intimacy, nexus and gender fields always get fixed values, and the party
            // fields reuse the zone id and name.
            fgSubGameData.setData("balance", "0");
            fgSubGameData.setData("balanceid", "0");
            fgSubGameData.setData("balancename", "0");
            fgSubGameData.setData("balancenum", "0");
            fgSubGameData.setData("partyid", ZoneId);
            fgSubGameData.setData("partyname", ZoneName);
            fgSubGameData.setData("partyroleid", LegionRoleId);
            fgSubGameData.setData("partyrolename", LegionRoleName);
            fgSubGameData.setData("friendlist", FriendData);
            fgSubGameData.setData("intimacy", "0");
            fgSubGameData.setData("nexusid", "6");
            fgSubGameData.setData("nexusname", "好友");
            fgSubGameData.setData("vip", Viplv);
            fgSubGameData.setData("profession", Profession);
            fgSubGameData.setData("professionid", ProfessionId);
            fgSubGameData.setData("gender", "无");


            // Codes "1" to "4" set a "type" value and fire the matching SDK event; "6" fires
            // onRegisterFinish without setting "type", and any other code, such as "5", only
            // updates the stored data.
            if (type.equals("1")) {// 创角
                fgSubGameData.setData("type", "createRole");
                UniSdkOpenApi.GetInstance().onCreatRole(fgSubGameData);
            } else if (type.equals("2")) {// 等级提升
                fgSubGameData.setData("type", "levelUp");
                UniSdkOpenApi.GetInstance().onLevelUp(fgSubGameData);
            } else if (type.equals("3")) {// 进入游戏/登录
                fgSubGameData.setData("type", "enterServer");
                UniSdkOpenApi.GetInstance().onEnterGame(fgSubGameData);
            } else if (type.equals("4")) {// 退出游戏
                fgSubGameData.setData("type", "exitServer");
                UniSdkOpenApi.GetInstance().onExitGame(fgSubGameData);
            }
            else if (type.equals("6")) {// 注册完成
                UniSdkOpenApi.GetInstance().onRegisterFinish(fgSubGameData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void openUrl(String url)
    {

        // Opens the URL in whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

    }
}
