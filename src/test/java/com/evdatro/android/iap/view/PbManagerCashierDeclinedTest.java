/*
 * Exercises PbManager's two payment entry points and the screens they start, under Robolectric.
 * pay starts IAPCashierActivity, which asks the PaymentGateway started in setUp for a token and,
 * once the order is declined, finishes and reports CANCEL to the listener; payWithOrderCallback
 * starts PayActivity, whose method dialog and web page the tests drive by hand. Robolectric does
 * not launch started activities, so each test reads the intent from the host's shadow and builds
 * the screen from it. The card-delete test points the gateway URL at its own MockWebServer through
 * the payby.gateway.url system property, which tearDown clears.
 */
package com.evdatro.android.iap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.iap.cashier2.CashierPresenter;
import app.iap.internal.PayActivityHolder;
import app.iap.internal.PayMethodItem;
import app.iap.internal.widget.CardDeleteTask;

import com.app.lulu.AppDriver;
import com.evdatro.android.hundun.dto.cashier.CashierPayMethod;
import com.evdatro.android.iap.domain.value.HostAppDetail;
import com.evdatro.android.iap.view.widget.IAPCashierMethodListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import paymentgateway.PaymentGateway;

@RunWith(RobolectricTestRunner.class)
public class PbManagerCashierDeclinedTest {
    /**
     * A new gateway for each test, shut down in tearDown.
     */
    private PaymentGateway gateway;

    @Before
    public void setUp() {
        gateway = PaymentGateway.startForApps();
    }

    @After
    public void tearDown() {
        // Cleared so that the URL set by the card-delete test does not reach later tests in the
        // same JVM.
        System.clearProperty("payby.gateway.url");
        gateway.shutdown();
    }

    @Test
    public void payOpensTheCashierWhichClosesUnpaidWhenTheGatewayDeclines() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Collects every pay state code, in the order the listener gets them.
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

        // Order token, partner, sign and app are test values; the device id comes from the manager
        // itself.
        manager.pay(PayTask.with("order-token-1", manager.getIAPDeviceID(), "partner-1", "sign-1", "app-1"), Environment.DEV);

        // pay only starts an intent; the cashier is built from it on the next line.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(IAPCashierActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<IAPCashierActivity> cashier = Robolectric.buildActivity(IAPCashierActivity.class, started).setup();

        // Returns null if no request arrives in time, hence the null check.
        RecordedRequest request = gateway.takeRequest(10);
        assertNotNull(request);
        assertEquals("/cgs/api/cashierii/common/v1/unauth/apply-iap-token", request.getPath());
        String body = request.getBody().readUtf8();
        // The body is the failure message, so a mismatch shows what was sent.
        assertTrue(body, body.contains("order-token-1") && body.contains("partner-1"));

        // the declined order closes the cashier
        AppDriver.waitUntil(() -> cashier.get().isFinishing());
        // Exactly one code, CANCEL, and no other state before or after it.
        assertEquals("a declined order is never reported paid", List.of("CANCEL"), states);
    }

    @Test
    public void payWithOrderCallbackButNoListenerClosesTheEmptyCashDesk() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PbManager manager = PbManager.getInstance(host);
        // The case under test: no listener to place the order.
        manager.onPayResultListener = null;

        manager.payWithOrderCallback(host);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PayActivity> cashDesk = Robolectric.buildActivity(PayActivity.class, started).setup();
        // with no one to place the order the cash desk has nothing to show, so it closes
        AppDriver.waitUntil(() -> cashDesk.get().isFinishing());
    }

    /**
     * Only the URL differs between calls; the rest describe a plain GET for a subresource with no
     * headers.
     */
    private static WebResourceRequest resource(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void theCashDesksWebPageDownloadsAnAppOnlyFromItsOwnHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PbManager manager = PbManager.getInstance(host);
        manager.onPayResultListener = new OnPayResultListener() {
            @Override
            public void onGetPayState(String stateCode) {
            }

            @Override
            public void onGetProtocolState(String stateCode) {
            }

            @Override
            public void onOrder(OnOrderSuccessCallback orderSuccessCallback, OnOrderFailCallback callback) {
            }
        };
        manager.payWithOrderCallback(host);
        // The cash desk is built from the intent payWithOrderCallback started on the host.
        PayActivity cashDesk = Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // the order is placed and the gateway offers its web page (the gateway here is not https, which the cash desk asks for)
        cashDesk.iapSign = "sign-1";
        // A web method: appCode and redirectUrl fix the host the page is served from.
        HostAppDetail web = new HostAppDetail("0", "0");
        web.appCode = "payby-h5";
        web.redirectUrl = "https://pay.example/payby-h5";
        // The dialog is given this one method in a mutable list.
        cashDesk.selectDialog.setUp(cashDesk, new ArrayList<>(List.of(new PayMethodItem(web, true))), "Pay with", "Pay", new PayActivityHolder(cashDesk));
        cashDesk.selectDialog.dialog.show();
        cashDesk.selectDialog.goButton.performClick();
        // Runs the work the click posted, so the WebView is set up before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = cashDesk.findViewById(R.id.wv);
        DownloadManager downloads = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);

        // a package linked from another site is not fetched; the payment page's own one is
        shadowOf(page).getWebViewClient().shouldInterceptRequest(page, resource("https://files.example/payby.apk"));
        // A package from another host makes no download request.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        shadowOf(page).getWebViewClient().shouldInterceptRequest(page, resource("https://pay.example/app/payby.apk"));
        // A package from the redirect URL's host makes exactly one.
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void aSavedCardTheGatewayDeletesLeavesTheMethodList() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Called before the list view is built; its result is not kept.
        PbManager.getInstance(host);
        MockWebServer cardGateway = new MockWebServer();
        // A success envelope: head code "0" and an empty body.
        cardGateway.enqueue(new MockResponse().setBody("{\"head\":{\"code\":\"0\",\"msg\":\"ok\",\"traceCode\":\"t-1\"},\"body\":{}}"));
        cardGateway.start();
        // Points the card calls at this server; tearDown clears the property.
        System.setProperty("payby.gateway.url", cardGateway.url("/cgs/api").toString());
        IAPCashierMethodListView methods = new IAPCashierMethodListView(host);
        // The view is built off-screen, so its activity is set by hand.
        methods.activity = host;
        CashierPayMethod card = new CashierPayMethod();
        card.payMethodShortNo = "card-1";
        // One method whose short number matches the id passed to deleteCard.
        methods.payMethods.add(card);

        // The task is given the list view and index 0, the card's position in it.
        new CashierPresenter().deleteCard("card-1", new CardDeleteTask(methods, 0));
        // The card leaves the list only after the gateway's reply has been handled.
        AppDriver.waitUntil(() -> methods.payMethods.isEmpty());
        cardGateway.shutdown();
    }
}
