package com.zenlaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.melvetro.unisdk.channel.baidu.BaiduInitProxyActivity;
import com.zenlaren.Activity.zbMainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Assert;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import sdkserver.SdkServer;

/**
 * Starts the app as Android does (the launcher, Baidu init, the intent it starts) and then plays
 * the engine's part: events in through zbNativeHelper.EventHandler, the native stand-in's lines
 * out through System.out. Used by the tests and by AppLaunch.
 */
public final class AppHarness {
    /** Role data as the engine sends it with event 1005. */
    public static final String ROLE = "{\"RoleId\":\"r7\",\"RoleName\":\"Hero\",\"RoleLv\":\"12\",\"ZoneId\":\"z3\",\"ZoneName\":\"Zone 3\","
            + "\"AccountId\":\"a7\",\"RoleCreateTm\":\"1700000000\",\"Viplv\":\"1\",\"Profession\":\"mage\",\"ProfessionId\":\"2\","
            + "\"Power\":\"900\",\"FriendData\":\"\",\"LegionRoleId\":\"\",\"LegionRoleName\":\"\"}";

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static boolean capturing;

    /** Thrown instead of ending the JVM when the app exits. */
    public static final class ExitCalled extends SecurityException {
        public final int status;

        ExitCalled(int status) {
            super("exit(" + status + ")");
            this.status = status;
        }
    }

    private AppHarness() {
    }

    /** The SDK server stand-in, with System.out copied for out() and System.exit trapped. */
    public static SdkServer start() throws IOException {
        if (!capturing) {
            capturing = true;
            final PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public void write(int b) {
                    write(new byte[] {(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    console.write(b, off, len);
                    synchronized (printed) {
                        printed.write(b, off, len);
                    }
                }
            }, true, "UTF-8"));
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkPermission(Permission perm, Object context) {
                }

                @Override
                public void checkExit(int status) {
                    for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                        if (frame.getClassName().endsWith("ForkedBooter")) {
                            return; // surefire ending the test JVM
                        }
                    }
                    throw new ExitCalled(status);
                }
            });
        }
        return SdkServer.start();
    }

    /** Launches BaiduInitProxyActivity, follows the intent it starts and runs that activity. */
    public static ActivityController<zbMainActivity> launch() throws Exception {
        Activity proxy = Robolectric.buildActivity(BaiduInitProxyActivity.class).setup().get();
        Intent intent = shadowOf(proxy).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException("Baidu init did not start the game (BDGameSDK.setting " + BDGameSDK.setting + ")");
        }
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (target == null || !zbMainActivity.class.getName().equals(target.activityInfo.name)) {
            throw new IllegalStateException(intent + " does not resolve to zbMainActivity");
        }
        ActivityController<zbMainActivity> game = Robolectric.buildActivity(zbMainActivity.class, intent).setup();
        settle();
        return game;
    }

    /** An event from the C++ core, then what it set off. */
    public static void event(int event, String dataA, String dataB) {
        zbNativeHelper.EventHandler(event, dataA, dataB);
        settle();
    }

    /** Runs the main looper until it and the web tasks are quiet. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int quiet = 0, i = 0; quiet < 3 && i < 600; i++) {
            main.idle();
            quiet = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && main.isIdle() ? quiet + 1 : 0;
            pause(20);
        }
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Asserts that these lines were printed, in this order, since the last out(); gives all. */
    public static String assertOut(String... lines) {
        String text = out();
        int at = 0;
        for (String line : lines) {
            int found = text.indexOf(line, at);
            Assert.assertTrue("'" + line + "' after " + at + " in:\n" + text, found >= 0);
            at = found + line.length();
        }
        return text;
    }

    /** Whether a log line holds this text. */
    public static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    /** What was printed (the native stand-in's lines among it) since the last call. */
    public static String out() {
        synchronized (printed) {
            String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
            printed.reset();
            return text;
        }
    }
}
