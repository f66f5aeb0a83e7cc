package com.melvetro.unisdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvetro.unisdk.base.UniSdkOpenApi;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.listener.UniIScreenImageCapturer;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.zenlaren.Activity.zbMainActivity;
import com.zenlaren.AppHarness;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sdkserver.SdkServer;

/** The rest of UniSdkOpenApi and the lifecycle reach the channel through LoginPlatform. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    /** Stands in the config's channel and notes each call that reaches it. */
    static class RecordingChannel extends UniSdkPlatformTemplate {
        final List<String> calls = new ArrayList<String>();

        @Override public void init(Activity activity, Bundle bundle) { calls.add("init " + bundle.getString("from")); }
        @Override public void showFloatBtn() { calls.add("showFloatBtn"); }
        @Override public void hideFloatBtn() { calls.add("hideFloatBtn"); }
        @Override public void jumpToForum() { calls.add("jumpToForum"); }
        @Override public void setMeanList(List<Integer> meanList) { calls.add("setMeanList " + meanList); }
        @Override public void setHeightRate(double rate) { calls.add("setHeightRate " + rate); }
        @Override public void setScreenDirction(int direction) { calls.add("setScreenDirction " + direction); }
        @Override public void showRealNameAuth() { calls.add("showRealNameAuth"); }
        @Override public void logEvent() { calls.add("logEvent"); }
        @Override public void onOpenMainPage(UniGameData gameData) { calls.add("onOpenMainPage"); }
        @Override public void onNoviceProcessFinish(UniGameData gameData) { calls.add("onNoviceProcessFinish"); }
        @Override public void onPlay30Min(UniGameData gameData) { calls.add("onPlay30Min"); }
        @Override public void onEnterLoginViewEvent() { calls.add("onEnterLoginViewEvent"); }
        @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            calls.add("onRequestPermissionsResult " + requestCode + " " + permissions[0] + " " + grantResults[0]);
        }
        @Override public void onStartGame(Activity activity) { calls.add("onStartGame"); }
        @Override public void onStopGame(Activity activity) { calls.add("onStopGame"); }
        @Override public void onRestartGame(Activity activity) { calls.add("onRestartGame"); }
        @Override public void onNewIntent(Activity activity, Intent intent) { calls.add("onNewIntent " + intent.getAction()); }
        @Override public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, UniGameData unigameData) {
            calls.add("onActivityResult " + requestCode + " " + resultCode);
        }
    }

    @Test
    public void restOfTheApiAndTheLifecycleReachTheChannel() throws Exception {
        AppHarness.start();
        ActivityController<zbMainActivity> controller = AppHarness.launch();
        zbMainActivity game = controller.get();
        UniSdkOpenApi api = UniSdkOpenApi.GetInstance();
        assertEquals("1009", api.getUniConfig(game, "channel_id"));
        assertEquals("10001", api.getUniConfigByPaySdkData(game, "appid"));
        assertEquals("", api.getUniConfig(game, "landScreenP"));
        assertEquals("1009", api.getChannelId());

        RecordingChannel channel = new RecordingChannel();
        LoginPlatform.getInstance().loginSdkManager = channel;
        api.ShowFloatBtn();
        api.HideFloatBtn();
        api.jumpToForum();
        api.setMeanList(Arrays.asList(UniSdkOpenApi.BEESDK_MEAN_LOGOUT, UniSdkOpenApi.BEESDK_MEAN_SECURITY));
        api.setHeightRate(0.25);
        api.setScreenDirction(UniSdkStaticContent.SCREEN_DIRCTION_LANDSPACE);
        api.showRealNameAuth();
        api.logEvent();
        UniGameData data = new UniGameData();
        api.onOpenMainPage(data);
        api.onNoviceProcessFinish(data);
        api.onPlay30Min(data);
        api.onEnterLoginView();
        api.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {0});
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent("notice"));
        shadowOf(game).callOnActivityResult(3, Activity.RESULT_OK, new Intent());
        Bundle extras = new Bundle();
        extras.putString("from", "push");
        api.UniInit(game, extras, null, null);
        AppHarness.settle();

        assertEquals(Arrays.asList("showFloatBtn", "hideFloatBtn", "jumpToForum", "setMeanList [1, 2]", "setHeightRate 0.25",
                "setScreenDirction 0", "showRealNameAuth", "logEvent", "onOpenMainPage", "onNoviceProcessFinish", "onPlay30Min",
                "onEnterLoginViewEvent", "onRequestPermissionsResult 7 android.permission.CAMERA 0", "onStopGame", "onRestartGame",
                "onStartGame", "onNewIntent notice", "onActivityResult 3 -1", "init push"), channel.calls);

        Field capturer = UniSdkManager.class.getDeclaredField("screenCapturer");
        capturer.setAccessible(true);
        AppHarness.out();
        ((UniIScreenImageCapturer) capturer.get(UniSdkManager.getInstance())).caputureImage();
        assertEquals("GetUniScreenCapture()\n", AppHarness.out());
    }

    @Test
    public void withNoChannelConfiguredLoginWaitsAndLogoutAndPayReportConfigErrors() throws Exception {
        SdkServer server = AppHarness.start();
        UniSdkStaticContent.OP_CONFIG_FILE = "missing_config.json";
        try {
            Robolectric.buildActivity(zbMainActivity.class).setup();
            AppHarness.settle();
            assertTrue(AppHarness.logged("CallInitResult -2 config error"));
            int requests = server.requests.size();
            AppHarness.out();

            AppHarness.event(1002, "login", "");
            assertFalse(AppHarness.logged("login : 调用底层sdk"));
            assertEquals(requests, server.requests.size());
            AppHarness.event(1002, "tencent_out", "");
            assertEquals("SetLoginState(false)\nFinishPackageUpgrade(0)\n", AppHarness.out());
            AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-1", "");
            assertEquals("", AppHarness.out());
            assertTrue(AppHarness.logged("CallPayResult -2 _paySdkManager没有实例"));
            assertEquals(requests, server.requests.size());
        } finally {
            UniSdkStaticContent.OP_CONFIG_FILE = "uni_config.json";
        }
    }
}
