package com.evdatro.android.payment.iap.view.x;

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
public class PbManagerDeclinedTest {
    private PaymentGateway gateway;

    @Before
    public void setUp() {
        gateway = PaymentGateway.startForApps();
    }

    @After
    public void tearDown() {
        // Cleared here even though setUp does not set it, so no gateway URL carries over to later
        // tests.
        System.clearProperty("payby.gateway.url");
        gateway.shutdown();
    }

    @Test
    public void payAsksTheGatewayForTheCashDeskAndClosesWhenItDeclines() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> states = new ArrayList<>();
        PbManager manager = PbManager.getInstance(host);
        // Every pay state reported through the listener is collected, so an empty list at the end
        // shows that none was sent.
        manager.onPayResultListener = states::add;

        manager.pay(PayTask.with("order-token-1", manager.getIAPDeviceID(), "partner-1", "sign-1", "app-1"), Environment.UAT);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PayActivity> cashDesk = Robolectric.buildActivity(PayActivity.class, started).setup();

        RecordedRequest request = gateway.takeRequest(10);
        assertNotNull(request);
        assertEquals("/cgs/api/cashdesk/u/queryIapConfig", request.getPath());
        String body = request.getBody().readUtf8();
        // The order token must appear as the JSON token field, and the partner id only somewhere
        // in the body.
        assertTrue(body, body.contains("\"token\":\"order-token-1\"") && body.contains("partner-1"));

        // the gateway refuses the order, whose signature is not its own: the cash desk closes
        AppDriver.waitUntil(() -> cashDesk.get().isFinishing());
        assertTrue("a declined order reports no pay state", states.isEmpty());
    }
}
