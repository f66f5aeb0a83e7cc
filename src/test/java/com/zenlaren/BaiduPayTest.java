/*
 * Checks the Baidu pay path. After a login and a role event, event 1003 carries amount;product
 * id;name;description;custom data. The app first creates an order on SdkServer, then hands it to
 * BDGameSDK.pay, whose answer the test picks through payResult. The order id and the pay result
 * are checked through the SDK layer's log.
 */
package com.zenlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.gamesdk.BDGameSDK;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sdkserver.SdkServer;

/** Pay (event 1003) on the Baidu channel. */
@RunWith(RobolectricTestRunner.class)
public class BaiduPayTest {
    private SdkServer server;

    @Before
    public void startApp() throws Exception {
        server = AppHarness.start();
        server.clock = LocalDateTime.parse("2026-12-15T15:00");
        BDGameSDK.accessToken = "token";
        // -31 is BDGameSDK's unpaid answer; it must surface as CallPayResult -200.
        BDGameSDK.payResult = -31;
        AppHarness.launch();
    }

    private void loginAs(String account, int authState) {
        BDGameSDK.account = account;
        BDGameSDK.authState = authState;
        AppHarness.event(1002, "login", "");
        // The role event supplies the role and server ids, r7 and z3, that the order must include.
        AppHarness.event(1005, "3", AppHarness.ROLE);
        AppHarness.out();
    }

    private String lastRequest() {
        return server.requests.get(server.requests.size() - 1);
    }

    @Test
    public void payOrdersOnTheServerThenPaysWithBaidu() throws Exception {
        loginAs("payer", 2);
        AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-1", "");

        assertTrue(lastRequest(), lastRequest().startsWith("Order.create"));
        for (String param : new String[] {"amount=6.00", "custom_data=cd-1", "product_id=gem60", "uni_user_id=1009_payer",
                "game_role_id=r7", "server_id=z3"}) {
            assertTrue(lastRequest(), lastRequest().contains(param));
        }
        assertTrue(AppHarness.logged("CallPayGetOrderId 0 ZB"));
        // The order sent to Baidu carries the server's ZB order id and the amount in cents: 6
        // becomes 600, and 30 below becomes 3000.
        assertTrue(BDGameSDK.lastOrder.toString(), BDGameSDK.lastOrder.toString().matches("order=ZB\\d{8},cents=600,product=Gems,uid=payer"));
        assertTrue(AppHarness.logged("CallPayResult -200 支付失败"));

        BDGameSDK.payResult = 0;
        AppHarness.event(1003, "30;gem300;Gems;300 gems;cd-2", "");
        assertTrue(BDGameSDK.lastOrder.toString().contains("cents=3000"));
        assertTrue(AppHarness.logged("CallPayResult 0 支付成功"));

        // With only two fields the order still goes out, but with an empty amount and an empty
        // product id.
        AppHarness.event(1003, "6;gem60", "");
        assertTrue(lastRequest(), lastRequest().contains("amount=.00"));
        assertTrue(lastRequest(), lastRequest().contains("product_id=,"));

        ShadowLog.clear();
        // Empty custom data does not stop the order, and -30, like -31, is reported as -200.
        BDGameSDK.payResult = -30;
        AppHarness.event(1003, "6;gem60;Gems;60 gems;", "");
        assertTrue(lastRequest(), lastRequest().contains("amount=6.00") && lastRequest().contains("product_id=gem60"));
        assertTrue(AppHarness.logged("CallPayResult -200 支付失败"));

        ShadowLog.clear();
        server.stop();
        AppHarness.event(1003, "6;gem60;Gems;60 gems;cd-3", "");
        SdkServer.start();
        assertTrue(AppHarness.logged("CallPayResult -200"));
    }

    @Test
    public void serverRefusalsByAgeReachTheEngine() {
        // Each row holds the real-name state, the amount already paid this month, the amount asked
        // and the refusal code the engine must receive. The code also names the account, so every
        // row gets its own record.
        Object[][] cases = {
            {1, 0.0, "6", "age0_err"},
            {3, 0.0, "6", "age8_err"},
            {4, 0.0, "60", "age16_50_err"},
            {4, 160.0, "50", "age16_200_err"},
            {5, 0.0, "101", "age18_100_err"},
            {5, 350.0, "60", "age18_400_err"},
        };
        for (Object[] refusal : cases) {
            loginAs("age" + refusal[3], (Integer) refusal[0]);
            server.account("1009_age" + refusal[3]).paidThisMonth = (Double) refusal[1];
            AppHarness.event(1003, refusal[2] + ";gem;Gems;gems;cd", "");
            assertEquals("CallJavaBack(realname_info, pay|{\"ret\":1,\"msg\":\"" + refusal[3] + "\"})\n", AppHarness.out());
        }
    }
}
