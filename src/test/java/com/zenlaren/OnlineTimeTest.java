/*
 * Checks online-time reporting for a minor. Each test logs in an authState 4 account on a fixed
 * afternoon clock. Instead of waiting for a timer, tick runs the reporting task by hand and reads
 * the notice dialog it shows. The test shares the account record with SdkServer, so setting
 * playedToday or playedTotal before a tick chooses which notice appears.
 */
package com.zenlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.baidu.gamesdk.BDGameSDK;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.ralnorix.mzsgz.samsung.R;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sdkserver.SdkServer;

/** A minor's online time: reports, the 10-minute notice, the limit notices and the kick. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTimeTest {
    private SdkServer server;
    private SdkServer.Account record;

    @Before
    public void loginAMinor() throws Exception {
        server = AppHarness.start();
        server.clock = LocalDateTime.parse("2026-12-15T15:00");
        AppHarness.launch();
        BDGameSDK.account = "teen";
        BDGameSDK.accessToken = "token";
        BDGameSDK.authState = 4;
        record = server.account("1009_teen");
        AppHarness.event(1002, "login", "");
        AppHarness.out();
    }

    private static Dialog tick() {
        // Runs exactly one report, then returns the latest dialog for the test to read.
        UniSdkOnlineManager.getInstance().task.run();
        AppHarness.settle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void eachTickReportsAndTenMinutesLeftIsNoticed() {
        // Each report adds 60 s, so 660 s left becomes 600 s: the 10 minutes in the notice.
        record.playedToday = SdkServer.DAY_ALLOWANCE - 660;
        Dialog notice = tick();

        String request = server.requests.get(server.requests.size() - 1);
        assertTrue(request, request.startsWith("Online.update") && request.contains("addtime=60") && request.contains("uni_user_id=1009_teen"));
        assertTrue(text(notice), text(notice).endsWith("（剩余时间：10分钟）"));
        notice.findViewById(R.id.btnConfire).performClick();
        assertFalse(notice.isShowing());
        assertTrue(UniSdkOnlineManager.getInstance().runinng);
        assertEquals("", AppHarness.out());
    }

    @Test
    public void cancelledReportingStartsAgain() {
        UniSdkOnlineManager manager = UniSdkOnlineManager.getInstance();
        manager.cancel();
        int requests = server.requests.size();
        // Restarts reporting with the manager's own activity, uid and kick listener. The loop
        // settles up to 100 times, until a new request shows that reporting is running again.
        // cancel then stops it before the test ends.
        manager.start(manager.mActivity, manager.mUid, 20, manager.kickListener);
        for (int i = 0; i < 100 && server.requests.size() == requests; i++) {
            AppHarness.settle();
        }
        manager.cancel();
        assertTrue(server.requests.size() > requests);
    }

    @Test
    public void limitCodesShowTheirNoticeAndConfirmKicks() {
        // 60 s left minus one 60-second report leaves 0, so reporting stops and confirming the
        // notice logs the player out.
        record.playedToday = SdkServer.DAY_ALLOWANCE - 60;
        Dialog notice = tick();
        assertEquals("您今日游戏时长已耗尽，明天将会恢复，请好好休息吧。（剩余时间：0分钟）", text(notice));
        assertFalse(UniSdkOnlineManager.getInstance().runinng);
        notice.findViewById(R.id.btnConfire).performClick();
        assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());

        // the reporting stopped at the limit; each login starts it again
        record.playedToday = 0;
        AppHarness.event(1002, "login", "");
        // The clock moves to 22:30 after the login, so the report, not the login, runs into the
        // night rule.
        server.clock = LocalDateTime.parse("2026-12-15T22:30");
        assertEquals("根据国家相关规定，未成年，每日22时至次日8禁止登录", text(tick()));

        server.clock = LocalDateTime.parse("2026-12-15T15:00");
        BDGameSDK.authState = 1;
        // An unverified account 60 s short of the trial total is stopped by its first report.
        record.playedTotal = SdkServer.TRIAL_ALLOWANCE - 60;
        AppHarness.event(1002, "login", "");
        assertTrue(text(tick()).startsWith("未实名认证，只能体验1小时"));
    }
}
