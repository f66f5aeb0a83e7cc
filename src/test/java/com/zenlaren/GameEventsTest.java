/*
 * Checks how the Baidu channel handles role data, exit, open-URL and lifecycle events. It sends
 * engine events to a launched zbMainActivity and reads the results through private fields (by
 * reflection), BDGameSDK's static fields, and Robolectric's shadows of started intents and
 * processes.
 */
package com.zenlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.KeyEvent;

import com.baidu.gamesdk.BDGameSDK;
import com.melvetro.unisdk.channel.baidu.BaiduSdkHelper;
import com.zenlaren.Activity.zbMainActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Role data, exit, open URL, lifecycle and anti-addiction on the Baidu channel. */
@RunWith(RobolectricTestRunner.class)
public class GameEventsTest {
    private ActivityController<zbMainActivity> controller;
    private zbMainActivity game;

    @Before
    public void startApp() throws Exception {
        AppHarness.start();
        controller = AppHarness.launch();
        game = controller.get();
    }

    @Test
    public void roleDataReachesTheChannel() throws Exception {
        // gameData is reset before every action, so assertSame proves that this event, not an
        // earlier one, handed the channel the very object the activity kept in fgSubGameData.
        Field kept = BaiduSdkHelper.class.getDeclaredField("gameData");
        kept.setAccessible(true);
        Field sent = zbMainActivity.class.getDeclaredField("fgSubGameData");
        sent.setAccessible(true);
        for (String action : new String[] {"1", "2", "3", "4"}) {
            kept.set(BaiduSdkHelper.getInstance(), null);
            // Each action gets its own role id, such as role3, so the check also confirms the
            // right payload arrived.
            AppHarness.event(1005, action, AppHarness.ROLE.replace("r7", "role" + action));
            assertSame("action " + action, sent.get(game), kept.get(BaiduSdkHelper.getInstance()));
            assertEquals("role" + action, ((com.melvetro.unisdk.data.UniGameData) sent.get(game)).getRoleId());
        }
        // Action 6 goes to the SDK layer's register-finish call instead.
        AppHarness.event(1005, "6", AppHarness.ROLE);
        assertTrue(AppHarness.logged("onRegisterFinish : 调用底层sdk"));

        kept.set(BaiduSdkHelper.getInstance(), null);
        // JSON without its closing brace is dropped: the channel keeps no data, and the event call
        // does not throw.
        AppHarness.event(1005, "3", "{\"RoleId\":\"no closing brace\"");
        assertNull(kept.get(BaiduSdkHelper.getInstance()));
    }

    @Test
    public void exitEventAndBackKeyEndTheProcess() {
        try {
            // The exit arrives as AppHarness.ExitCalled carrying the status, which must be 0.
            // Exiting also starts the local-send service checked below.
            AppHarness.event(1004, "", "");
            fail("event 1004 did not exit");
        } catch (AppHarness.ExitCalled exit) {
            assertEquals(0, exit.status);
        }
        assertEquals("com.zenlaren.ACTION_ZBLocalSendService", shadowOf(game).getNextStartedService().getAction());

        try {
            // The back key takes the same exit path and also kills the process.
            game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the back key did not exit");
        } catch (AppHarness.ExitCalled exit) {
            assertEquals(0, exit.status);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void openUrlStartsAViewIntent() {
        AppHarness.event(1009, "http://sdk.example/notice.html", "");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://sdk.example/notice.html"), intent.getData());
    }

    @Test
    public void lifecycleReachesBaiduAndAntiAddictionClosesTheGame() {
        // BDGameSDK's counters are static, so they are compared before and after each step rather
        // than against fixed numbers.
        int resumes = BDGameSDK.resumes;
        int pauses = BDGameSDK.pauses;
        controller.pause();
        assertEquals(pauses + 1, BDGameSDK.pauses);
        controller.resume();
        assertEquals(resumes + 1, BDGameSDK.resumes);

        // The anti-addiction listener must force-close this very activity.
        BDGameSDK.antiAddictionListener.onResponse(0, "play time used up", null);
        assertSame(game, BDGameSDK.forceClosed);

        // destroyed is reset first, so only this teardown can set it.
        BDGameSDK.destroyed = false;
        controller.pause().stop().destroy();
        AppHarness.settle();
        assertTrue(BDGameSDK.destroyed);
    }
}
