package com.zenlaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;
import com.zenlaren.Activity.zbApplication;
import com.zenlaren.Activity.zbMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherInitsBaiduThenGameStartsAndInitsTheSdk() throws Exception {
        SdkServer server = AppHarness.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof zbApplication);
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
        assertTrue(engine, engine.matches("(?s).*SetInitPhoneInfo\\([0-9a-f-]{36}\\|robolectric\\|\\d+\\|, \\).*"));
        assertTrue(engine, engine.contains("SetChannelName(ralnorix)"));

        for (int i = 0; i < 100 && !(AppHarness.logged("CallShowLogoResult") && server.uploads.containsKey("luaLog.txt")); i++) {
            AppHarness.pause(50);
            AppHarness.settle();
        }
        assertTrue(AppHarness.logged("CallShowLogoResult 0 showlogo success"));
        assertArrayEquals(lua, server.uploads.get("luaLog.txt"));
    }
}
