/*
 * Checks the Baidu channel's login path from end to end. Each test sets BDGameSDK's account, token
 * and real-name state and the SdkServer clock and account records, then sends event 1002. It then
 * asserts on the server request the login made and on the calls handed to the engine. startApp
 * drains the launch's engine output, so later assertions see only what logins add. Several checks
 * depend on their order within one test, because the account record and the clock are shared by
 * all of that test's logins.
 */
package com.zenlaren;

import static com.zenlaren.AppHarness.assertOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdkserver.SdkServer;

/** Login (event 1002) and logout on the Baidu channel. */
@RunWith(RobolectricTestRunner.class)
public class BaiduLoginTest {
    /**
     * A fixed afternoon clock keeps the time-of-day rule out of the way. The 23:00 case below
     * shows a login refused by the clock alone.
     */
    private static final String AFTERNOON = "2026-12-15T15:00";
    private SdkServer server;

    @Before
    public void startApp() throws Exception {
        server = AppHarness.start();
        server.clock = LocalDateTime.parse(AFTERNOON);
        BDGameSDK.accessToken = "token";
        BDGameSDK.authState = 2;
        AppHarness.launch();
        AppHarness.out();
    }

    private String lastRequest() {
        return server.requests.get(server.requests.size() - 1);
    }

    private static void login() {
        AppHarness.event(1002, "login", "");
    }

    @Test
    public void loginIsVerifiedByTheServerAndHandedToTheEngine() {
        BDGameSDK.account = "adult";
        login();

        assertTrue(AppHarness.logged("onResUpdate : 调用底层sdk"));
        // authState 2 reaches the server as age=18, while authState 4 below becomes age=15.
        assertTrue(lastRequest(), lastRequest().matches("User\\.login \\{.*uid=adult.*"));
        assertTrue(lastRequest(), lastRequest().contains("age=18"));
        String engine = assertOut("SetLoginUserData(", ", 1009_adult, )", "FinishPackageUpgrade(0)", "SetLoginState(true)");
        assertFalse(engine, engine.contains("realname_info"));
        assertTrue(BDGameSDK.floatViewShown);
    }

    @Test
    public void minorIsToldTheTimeLeftAndReportsOnlineTime() {
        BDGameSDK.account = "minor";
        BDGameSDK.authState = 4;
        // 1740 seconds already played, against the 1.5 hours (5400 s) the notice names, leaves
        // 3660 s: the 1 hour 1 minute the notice must show.
        server.account("1009_minor").playedToday = 1740;
        login();

        assertTrue(lastRequest(), lastRequest().contains("age=15"));
        assertOut("SetLoginUserData(", "CallJavaBack(realname_info, logintime1|尊敬的玩家您好，根据国家相关规定，"
                + "法定节假日未成年玩家累计不得超过3小时，其它时间每日累计不得超过1.5小时。剩余时间：1小时1分钟)", "SetLoginState(true)");
        assertEquals("1009_minor", UniSdkOnlineManager.getInstance().mUid);
        assertTrue(UniSdkOnlineManager.getInstance().runinng);
    }

    @Test
    public void usedUpTimeAndServerRefusalsReachTheEngineAsNotices() throws Exception {
        BDGameSDK.account = "limits";
        BDGameSDK.authState = 4;
        SdkServer.Account record = server.account("1009_limits");
        record.playedToday = SdkServer.DAY_ALLOWANCE;
        login();
        assertOut("SetLoginUserData(", "SetLoginState(false)",
                "CallJavaBack(realname_info, logintime0|今日游戏时长已耗尽，明天将会恢复，请下线休息吧！剩余时间：0分钟)");

        // At 60 seconds past the allowance, the server's refusal reaches the engine as raw JSON
        // instead of a login.
        record.playedToday = SdkServer.DAY_ALLOWANCE + 60;
        login();
        assertEquals("CallJavaBack(realname_info, logintime0|{\"ret\":1,\"msg\":\"age18_timeout\"})\n", AppHarness.out());

        record.playedToday = 0;
        server.clock = LocalDateTime.parse("2026-12-15T23:00");
        login();
        assertEquals("CallJavaBack(realname_info, logintime0|{\"ret\":1,\"msg\":\"age18_fail\"})\n", AppHarness.out());

        // The clock goes back to the afternoon, so the next refusal comes from the unverified
        // trial total alone and not from the night rule.
        server.clock = LocalDateTime.parse(AFTERNOON);
        BDGameSDK.authState = 1;
        record.playedTotal = SdkServer.TRIAL_ALLOWANCE + 60;
        login();
        assertEquals("CallJavaBack(realname_info, logintime0|{\"ret\":1,\"msg\":\"age0_timeout\"})\n", AppHarness.out());

        // An empty token, and below it an unreachable server, both end in a plain logout with no
        // notice. The server is started again before the assertion so that nothing is left
        // stopped.
        BDGameSDK.accessToken = "";
        login();
        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());

        server.stop();
        login();
        SdkServer.start();
        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());
    }

    @Test
    public void cancelledLoginReportsNothing() {
        BDGameSDK.account = null;
        // BDGameSDK answers a null account with -20, and no request may reach the server.
        int requests = server.requests.size();
        login();

        assertFalse(AppHarness.out().contains("SetLogin"));
        assertEquals(requests, server.requests.size());
    }

    @Test
    public void anotherUidAfterTheFirstLoginLogsOut() {
        BDGameSDK.account = "first";
        login();
        AppHarness.out();
        BDGameSDK.account = "second";
        // A second uid after a first login makes the game log out instead of logging in.
        login();

        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());
    }

    @Test
    public void logoutAccountSwitchAndSessionExpiry() {
        BDGameSDK.account = "player";
        BDGameSDK.authState = 5;
        login();
        assertTrue(UniSdkOnlineManager.getInstance().runinng);
        // tencent_out clears Baidu's login and stops online-time reporting.
        AppHarness.event(1002, "tencent_out", "");
        assertNull(BDGameSDK.getLoginUid());
        assertFalse(UniSdkOnlineManager.getInstance().runinng);

        login();
        AppHarness.out();
        BDGameSDK.account = "switched";
        BDGameSDK.switchAccount();
        AppHarness.settle();
        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());
        BDGameSDK.account = null; // Baidu's dialog would be cancelled now: the login must skip it
        login();
        assertTrue(lastRequest(), lastRequest().contains("uid=switched"));

        BDGameSDK.account = "switched";
        int requests = server.requests.size();
        // Firing the stored session-invalid listener must send exactly one new login request for
        // the switched uid, and the result must reach the engine.
        BDGameSDK.sessionInvalidListener.onResponse(0, "session invalid", null);
        AppHarness.settle();
        assertEquals(requests + 1, server.requests.size());
        assertTrue(lastRequest(), lastRequest().contains("uid=switched"));
        assertOut("SetLoginUserData(", ", 1009_switched, )", "SetLoginState(true)");
    }
}
