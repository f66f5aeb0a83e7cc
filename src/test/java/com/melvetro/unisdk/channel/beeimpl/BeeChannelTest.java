package com.melvetro.unisdk.channel.beeimpl;

import static com.zenlaren.AppHarness.assertOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.melvetro.unisdk.base.UniSdkOpenApi;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.ralnorix.jz.platform.BeePlatformData;
import com.ralnorix.jz.platform.BeeSdkBasePlatform;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;
import com.ralnorix.mzsgz.samsung.R;
import com.zenlaren.Activity.zbMainActivity;
import com.zenlaren.AppHarness;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sdkserver.SdkServer;

/** The Bee channel, chosen by an operator config that names BeeUniSdkImpl. */
@RunWith(RobolectricTestRunner.class)
public class BeeChannelTest {
    private SdkServer server;
    private zbMainActivity game;

    @Before
    public void startApp() throws Exception {
        server = AppHarness.start();
        server.clock = LocalDateTime.parse("2026-12-15T15:00");
        UniSdkStaticContent.OP_CONFIG_FILE = "bee_config.json";
        BeeSdkBaseTransit.token = "bee-token";
        BeeSdkBaseTransit.realNameState = 0;
        BeeSdkBaseTransit.payResult = BeeSdkBaseTransit.PAY_UNPAID;
        game = AppHarness.launch().get();
        AppHarness.out();
    }

    private void login(String account, int age) {
        BeeSdkBaseTransit.account = account;
        server.account("1009_" + account).age = age;
        AppHarness.event(1002, "login", "");
    }

    private int logins() {
        int count = 0;
        for (String request : server.requests) {
            count += request.startsWith("User.login") ? 1 : 0;
        }
        return count;
    }

    private static int loginResults() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UniListenerManager")) {
            count += item.msg.startsWith("CallLoginResult") ? 1 : 0;
        }
        return count;
    }

    private static Dialog confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.btnConfire).performClick();
        AppHarness.settle();
        return dialog;
    }

    @Test
    public void initFetchesTheConfigThenInitsBee() throws Exception {
        assertTrue(server.requests.toString(), server.requests.toString().contains("Cfg.get {channel_id=1009, game_id=101}"));
        BeePlatformData data = BeeSdkBaseTransit.getInstance().data;
        assertEquals(1, data.getRealSwitch());
        Field sdkInit = zbMainActivity.class.getDeclaredField("bsdkInit");
        sdkInit.setAccessible(true);
        assertTrue(sdkInit.getBoolean(game));
        assertTrue(BeeChannel.sdkReady);

        server.stop();
        BeeChannel.getInstance().initSdk(game);
        AppHarness.settle();
        SdkServer.start();
        assertSame(data, BeeSdkBaseTransit.getInstance().data);
    }

    @Test
    public void loginIsVerifiedAndAnEmptyReplyOffersARetry() throws Exception {
        login("bee1", 15);
        assertOut("SetLoginUserData(", ", 1009_bee1, )", "CallJavaBack(realname_info, logintime1|", "SetLoginState(true)");
        assertTrue(UniSdkOnlineManager.getInstance().kickListener instanceof LogoutRealNameCallback);

        server.stop();
        AppHarness.event(1002, "login", "");
        SdkServer.start();
        assertFalse(AppHarness.out().contains("SetLogin"));
        confirm("验证超时");
        assertOut("SetLoginUserData(", ", 1009_bee1, )", "SetLoginState(true)");
    }

    @Test
    public void payOrdersOnTheServerThenPaysWithBee() {
        login("payer", 20);
        AppHarness.event(1005, "3", AppHarness.ROLE);
        AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-1", "");
        String order = BeeSdkBaseTransit.getInstance().lastOrder.toString();
        assertTrue(order, order.matches("order=ZB\\d{8},amount=6,game=20001,role=r7,server=z3,product=gem60/Gems/60 gems,custom=cd-1"));
        assertTrue(AppHarness.logged("CallPayGetOrderId 0 ZB"));
        assertTrue(AppHarness.logged("CallPayResult -200 支付失败"));
        BeeSdkBaseTransit.payResult = BeeSdkBaseTransit.PAY_SUCCESS;
        AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-2", "");
        assertTrue(AppHarness.logged("CallPayResult 0 支付成功"));

        BeeChannel.getInstance().onWebTaskFinish(WebTaskIds.PAY_ORDER_TASK,
                "{\"ret\":0,\"msg\":\"ok\",\"data\":{\"order_id\":\"ZB99\",\"amount\":\"6.00\"}}", 0);
        assertFalse(BeeSdkBaseTransit.getInstance().lastOrder.toString().startsWith("order=ZB99"));

        login("unverified", 0);
        AppHarness.out();
        int shown = BeeSdkBaseTransit.getInstance().realNameShown;
        int logins = logins();
        int loginResults = loginResults();
        AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-3", "");
        assertEquals("CallJavaBack(realname_info, pay|{\"ret\":1,\"msg\":\"age0_err\"})\n", AppHarness.out());
        assertEquals(shown + 1, BeeSdkBaseTransit.getInstance().realNameShown);
        assertEquals(logins + 1, logins());
        assertEquals("no second login result", loginResults, loginResults());
    }

    @Test
    public void realNameBeforePayThenLoginIsVerifiedAgain() {
        BeeSdkBaseTransit.realNameState = -1;
        login("newcomer", 20);
        AppHarness.out();
        AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-1", "");
        BeeSdkBaseTransit.realNameState = 0;
        confirm("实名认证");
        assertOut("SetLoginUserData(", ", 1009_newcomer, )", "SetLoginState(true)");
    }

    @Test
    public void kickOpensRealNameThenVerifiesAgainOrLogsOut() {
        login("teen", 15);
        server.account("1009_teen").playedToday = SdkServer.DAY_ALLOWANCE - 60;
        UniSdkOnlineManager.getInstance().task.run();
        AppHarness.settle();
        int logins = logins();
        confirm("提示");
        assertEquals(logins + 1, logins());

        BeeSdkBaseTransit.realNameState = -1;
        server.account("1009_teen").playedToday = 0;
        AppHarness.event(1002, "login", "");
        server.account("1009_teen").playedToday = SdkServer.DAY_ALLOWANCE - 60;
        UniSdkOnlineManager.getInstance().task.run();
        AppHarness.settle();
        AppHarness.out();
        confirm("提示");
        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());
    }

    @Test
    public void floatButtonMenuHeightRealNameLogoutAndExitReachBee() {
        UniSdkOpenApi api = UniSdkOpenApi.GetInstance();
        api.HideFloatBtn();
        AppHarness.settle();
        assertFalse(BeeSdkBasePlatform.getInstance().floatBtnShown);
        api.ShowFloatBtn();
        api.setMeanList(Arrays.asList(UniSdkOpenApi.BEESDK_MEAN_LOGOUT, UniSdkOpenApi.BEESDK_MEAN_CUSTOMER_SERVICE));
        api.setHeightRate(0.6);
        int shown = BeeSdkBaseTransit.getInstance().realNameShown;
        api.showRealNameAuth();
        AppHarness.settle();
        assertTrue(BeeSdkBasePlatform.getInstance().floatBtnShown);
        assertEquals(Arrays.asList(1, 3), BeeSdkBasePlatform.getInstance().meanList);
        assertEquals(0.6, BeeSdkBaseTransit.getInstance().heightRate, 0);
        assertEquals(shown + 1, BeeSdkBaseTransit.getInstance().realNameShown);

        AppHarness.event(1002, "tencent_out", "");
        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());
        try {
            game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the back key did not exit");
        } catch (AppHarness.ExitCalled exit) {
            assertEquals(0, exit.status);
        }
    }
}
