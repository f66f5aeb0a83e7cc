/*
 * Runs the app once under Robolectric and prints what happens, without asserting anything. System
 * properties set the account, token and real-name states that BDGameSDK and BeeSdkBaseTransit will
 * answer with. The app is then launched and each event in the events property is sent in turn.
 * After the launch and after every event, report prints only what is new since the last report, so
 * its three counters must keep their values across calls on one instance. An event that ends the
 * process stops the run after one last report.
 */
package com.zenlaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.gamesdk.BDGameSDK;
import com.melvetro.unisdk.base.UniSdkOpenApi;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.ralnorix.jz.platform.BeeSdkBaseTransit;
import com.ralnorix.mzsgz.samsung.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sdkserver.SdkServer;

/**
 * The README's start command: mvn -q test -Dtest=AppLaunch [-Dconfig=… -Daccount=… -Dauth=… -Devents=…].
 * Starts the app under Robolectric with the SDK server stand-in, then sends the engine's events:
 * "event|dataA|dataB", several joined by "||". Prints what the engine is handed back, the SDK
 * layer's results, the server's requests, the activities and services started and the dialogs shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
    /**
     * Counts of SDK results, server requests and dialogs already printed. Those lists keep growing
     * for the whole run, so report starts each loop from these counts and moves them forward.
     */
    private int requestsShown;
    private int resultsShown;
    private int dialogsShown;

    @Test
    public void run() throws Exception {
        SdkServer server = AppHarness.start();
        // What a person would type into Baidu's login dialog; no account: the login is cancelled.
        BDGameSDK.account = System.getProperty("account");
        // Without -Dtoken the token is built from the account: -Daccount=ann gives token-ann.
        BDGameSDK.accessToken = System.getProperty("token", "token-" + BDGameSDK.account);
        BDGameSDK.authState = Integer.parseInt(System.getProperty("auth", "2"));
        // The same for Bee's login and real-name dialogs, with the operator config that names Bee.
        UniSdkStaticContent.OP_CONFIG_FILE = System.getProperty("config", UniSdkStaticContent.OP_CONFIG_FILE);
        // Bee gets the same account and token, so one -Daccount drives whichever channel the
        // chosen config names.
        BeeSdkBaseTransit.account = BDGameSDK.account;
        BeeSdkBaseTransit.token = BDGameSDK.accessToken;
        BeeSdkBaseTransit.realNameState = Integer.parseInt(System.getProperty("realname", "0"));

        System.out.println("== start");
        AppHarness.launch();
        AppHarness.pause(2100);
        AppHarness.settle();
        report(server);
        // The age is written after the launch but before any event, so it applies to the logins
        // the events make. The record key joins the channel id and the account, for example
        // 1009_ann when the channel id is 1009.
        String age = System.getProperty("age");
        if (age != null) {
            // Bee's login sends no age: the server's record of the account holds it.
            server.account(UniSdkOpenApi.GetInstance().getChannelId() + "_" + BDGameSDK.account).age = Integer.parseInt(age);
        }

        String events = System.getProperty("events", "");
        for (String event : events.isEmpty() ? new String[0] : events.split("\\|\\|")) {
            // Two bars are appended so that even short events give three parts. For "1002|login"
            // the parts are 1002, login and "|", and the regex strips the "|" to an empty dataB.
            // "1004" alone gives two empty strings.
            String[] parts = (event + "||").split("\\|", 3);
            System.out.println("== event " + event);
            try {
                AppHarness.event(Integer.parseInt(parts[0].trim()), parts[1], parts[2].replaceAll("\\|+$", ""));
            } catch (AppHarness.ExitCalled exit) {
                report(server);
                System.out.println("== the app ended the process: " + exit.getMessage());
                // No later event is sent once the app has ended the process.
                return;
            }
            report(server);
        }
    }

    private void report(SdkServer server) {
        List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag("UniListenerManager");
        for (; resultsShown < results.size(); resultsShown++) {
            System.out.println("sdk: " + results.get(resultsShown).msg);
        }
        for (; requestsShown < server.requests.size(); requestsShown++) {
            System.out.println("server: " + server.requests.get(requestsShown));
        }
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity and getNextStartedService remove what they return, so these loops
        // empty each queue and need no counter.
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            printStarted("activity", intent);
        }
        for (Intent intent = app.getNextStartedService(); intent != null; intent = app.getNextStartedService()) {
            printStarted("service", intent);
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (; dialogsShown < dialogs.size(); dialogsShown++) {
            // Only dialogs that have a tvTitle view are printed. The others are passed over but
            // still counted.
            TextView title = dialogs.get(dialogsShown).findViewById(R.id.tvTitle);
            if (title != null) {
                TextView text = dialogs.get(dialogsShown).findViewById(R.id.tvContent);
                System.out.println("dialog: " + title.getText() + ": " + text.getText());
            }
        }
    }

    private static void printStarted(String kind, Intent intent) {
        System.out.println("started: " + kind + " " + intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData()));
    }
}
