/*
 * Checks app start on the Baidu channel. The launcher proxy initialises BDGameSDK from the
 * manifest's meta-data. The game activity then starts, initialises the SDK layer, hands device
 * info and the channel name to the engine, and uploads a Lua error log found in app storage. A
 * second test switches the proxy's meta-data to portrait and calls the init response by hand, so a
 * failed init is shown and the proxy closes.
 */
package com.zenlaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.melvetro.unisdk.channel.baidu.BaiduInitProxyActivity;
import com.zenlaren.Activity.zbApplication;
import com.zenlaren.Activity.zbMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherInitsBaiduThenGameStartsAndInitsTheSdk() throws Exception {
        SdkServer server = AppHarness.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof zbApplication);
        // The log is written before the launch, so the upload must come from a file that is
        // already there when the app starts.
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gamedmp/luaLog.txt");
        log.getParentFile().mkdirs();
        byte[] lua = "lua error at line 3".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(lua);
        }

        zbMainActivity game = AppHarness.launch().get();

        assertEquals(game, zbMainActivity.getInstance());
        assertTrue(BDGameSDK.setting.toString().contains("appId=10001,appKey=zb-baidu-app-key,RELEASE,LANDSCAPE"));
        Field sdkInit = zbMainActivity.class.getDeclaredField("bsdkInit");
        sdkInit.setAccessible(true);
        assertTrue("UniInit reported success", sdkInit.getBoolean(game));
        String engine = AppHarness.out();
        // The device info must be a 36-character UUID, the model Robolectric reports, a number and
        // an empty field.
        assertTrue(engine, engine.matches("(?s).*SetInitPhoneInfo\\([0-9a-f-]{36}\\|robolectric\\|\\d+\\|, \\).*"));
        assertTrue(engine, engine.contains("SetChannelName(ralnorix)"));

        // Polls at most 100 times with 50 ms pauses, about 5 s, until the logo result is logged
        // and the log file has reached the server.
        for (int i = 0; i < 100 && !(AppHarness.logged("CallShowLogoResult") && server.uploads.containsKey("luaLog.txt")); i++) {
            AppHarness.pause(50);
            AppHarness.settle();
        }
        assertTrue(AppHarness.logged("CallShowLogoResult 0 showlogo success"));
        assertArrayEquals(lua, server.uploads.get("luaLog.txt"));
    }

    @Test
    public void portraitMetaDataInitsPortraitAndAFailedInitIsShownAndCloses() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo info = packages.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), BaiduInitProxyActivity.class),
                PackageManager.GET_META_DATA);
        // Rewriting the activity's meta-data through the package manager shadow is what makes the
        // next proxy start read portrait.
        info.metaData.putString("BaiduScreenOrientation", "portrait");
        shadowOf(packages).addOrUpdateActivity(info);
        Robolectric.buildActivity(BaiduInitProxyActivity.class).setup();
        assertTrue(BDGameSDK.setting.toString(), BDGameSDK.setting.toString().endsWith(",PORTRAIT"));

        Activity proxy = Robolectric.buildActivity(BaiduInitProxyActivity.class).get();
        // BaiduInitResponse is reached by reflection and built around a proxy that was created but
        // never set up. -10 with this message is what BDGameSDK.init answers for an invalid appId
        // or appKey.
        Constructor<?> response = Class.forName("com.melvetro.unisdk.channel.baidu.BaiduInitResponse")
                .getDeclaredConstructor(BaiduInitProxyActivity.class);
        response.setAccessible(true);
        ((IResponse<?>) response.newInstance(proxy)).onResponse(-10, "invalid appid or appkey", null);
        assertEquals("invalid appid or appkey", ShadowToast.getTextOfLatestToast());
        assertTrue(proxy.isFinishing());
    }
}
