package com.evdatro.android.iap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.lulu.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;
import paymentgateway.PaymentGateway;

@RunWith(RobolectricTestRunner.class)
public class PbManagerCashierDeclinedTest {
    private PaymentGateway gateway;

    @Before
    public void setUp() {
        gateway = PaymentGateway.startForApps();
    }

    @After
    public void tearDown() {
        System.clearProperty("payby.gateway.url");
        gateway.shutdown();
    }

    @Test
    public void payOpensTheCashierWhichClosesUnpaidWhenTheGatewayDeclines() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> states = new ArrayList<>();
        PbManager manager = PbManager.getInstance(host);
        manager.onPayResultListener = new OnPayResultListener() {
            @Override
            public void onGetPayState(String stateCode) {
                states.add(stateCode);
            }

            @Override
            public void onGetProtocolState(String stateCode) {
            }

            @Override
            public void onOrder(OnOrderSuccessCallback orderSuccessCallback, OnOrderFailCallback callback) {
            }
        };

        manager.pay(PayTask.with("order-token-1", manager.getIAPDeviceID(), "partner-1", "sign-1", "app-1"), Environment.DEV);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IAPCashierActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<IAPCashierActivity> cashier = Robolectric.buildActivity(IAPCashierActivity.class, started).setup();

        RecordedRequest request = gateway.takeRequest(10);
        assertNotNull(request);
        assertEquals("/cgs/api/cashierii/common/v1/unauth/apply-iap-token", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("order-token-1") && body.contains("partner-1"));

        // the declined order closes the cashier
        AppDriver.waitUntil(() -> cashier.get().isFinishing());
        assertEquals("a declined order is never reported paid", List.of("CANCEL"), states);
    }

    @Test
    public void payWithOrderCallbackButNoListenerClosesTheEmptyCashDesk() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PbManager manager = PbManager.getInstance(host);
        manager.onPayResultListener = null;

        manager.payWithOrderCallback(host);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PayActivity> cashDesk = Robolectric.buildActivity(PayActivity.class, started).setup();
        // with no one to place the order the cash desk has nothing to show, so it closes
        AppDriver.waitUntil(() -> cashDesk.get().isFinishing());
    }
}
