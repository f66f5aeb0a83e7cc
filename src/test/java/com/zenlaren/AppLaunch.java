package com.zenlaren;

import com.baidu.gamesdk.BDGameSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdkserver.SdkServer;

/**
 * The README's start command: mvn -q test -Dtest=AppLaunch [-Daccount=… -Dauth=… -Devents=…].
 * Starts the app under Robolectric with the SDK server stand-in, then sends the engine's events:
 * "event|dataA|dataB", several joined by "||". Prints what the engine is handed back, the SDK
 * layer's results and the server's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
    private int requestsShown;
    private int resultsShown;

    @Test
    public void run() throws Exception {
        SdkServer server = AppHarness.start();
        // What a person would type into Baidu's login dialog; no account: the login is cancelled.
        BDGameSDK.account = System.getProperty("account");
        BDGameSDK.accessToken = System.getProperty("token", "token-" + BDGameSDK.account);
        BDGameSDK.authState = Integer.parseInt(System.getProperty("auth", "2"));

        System.out.println("== start");
        AppHarness.launch();
        AppHarness.pause(2100);
        AppHarness.settle();
        report(server);

        String events = System.getProperty("events", "");
        for (String event : events.isEmpty() ? new String[0] : events.split("\\|\\|")) {
            String[] parts = (event + "||").split("\\|", 3);
            System.out.println("== event " + event);
            try {
                AppHarness.event(Integer.parseInt(parts[0].trim()), parts[1], parts[2].replaceAll("\\|+$", ""));
            } catch (AppHarness.ExitCalled exit) {
                report(server);
                System.out.println("== the app ended the process: " + exit.getMessage());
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
    }
}
