package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.app.lulu.AppDriver;
import com.evdatro.android.payment.iap.view.x.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Address;
import backend.Cart;
import backend.Slot;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import paymentgateway.PaymentGateway;

/** The older version's PayBy: the purchase screen's payment page pays through the older payment SDK, whose gateway page declines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldPayByTest extends OldAppDriver {

    /** The first view under [root] whose text is [text], or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = withText(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** What the browser asks for when a page sends it to the URL (Robolectric's web view loads nothing itself). */
    private static WebResourceRequest navigation(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void walletPayByOpensTheSdksCashDeskWhoseWebPageDeclines() throws Exception {
        Cart cart = server.getState().newCart("test.user@example.com");
        server.getState().addToCart(cart, "100002", 1);
        cart.setDeliveryAddress(new Address("a1", new JsonObject(Map.of()), true));
        cart.setSlot(new Slot("Monday", 1, 1, "10:00-12:00", "HOME_DELIVERY"));
        signedIn(cart, null);
        PaymentGateway gateway = PaymentGateway.startForApps();
        try {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PurchaseProcessActivity.class)
                    .putExtra(PurchaseProcessActivity.CART_ID, cart.getCode());
            PurchaseProcessActivity screen = Robolectric.buildActivity(PurchaseProcessActivity.class, intent).setup().get();
            AppDriver.settled();
            // the payment page, as Continue on the delivery page opens it
            ViewPager pager = screen.findViewById(R.id.vPager);
            pager.setCurrentItem(1);
            AppDriver.settled();
            payByDeclines(screen, cart, gateway);
            assertEquals(1, pager.getCurrentItem());
        } finally {
            System.clearProperty("payby.gateway.url");
            gateway.shutdown();
        }
    }

    /** The payment page's Wallet section and its PayBy option: the SDK's cash desk, whose web page declines; the app says so, no order. */
    static void payByDeclines(PurchaseProcessActivity screen, Cart cart, PaymentGateway gateway) throws Exception {
        // the Wallet section, opened by its title; its first option is PayBy (shown by its logo)
        RecyclerView list = screen.findViewById(R.id.recyclerPaymentType);
        int section = 0;
        while (withText(row(list, section), "Wallet") == null) section++;
        tap(row(list, section).findViewById(R.id.btnTitle));
        View option = ((ViewGroup) row(list, section).findViewById(R.id.productsLayout)).getChildAt(0);
        tap(option.findViewById(R.id.btn_pay));

        Intent started = OldAppStartTest.nextStarted(screen);
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PayActivity> cashDesk = Robolectric.buildActivity(PayActivity.class, started).setup();
        // the gateway serves the cash desk
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_go) != null);
        // read once the gateway has answered: the gateway reads the same body while it answers
        String body = gateway.takeRequest(10).getBody().readUtf8();
        assertTrue(body, body.contains("PB" + cart.getCode() + "-") && body.contains("200000038"));
        // Pay opens its web page, which declines and sends the browser to the close page
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go));
        WebView page = cashDesk.get().findViewById(R.id.wv);
        String html = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(page).getLastLoadedUrl()).build()).execute().body().string();
        assertTrue(html, html.contains("Payment declined"));
        shadowOf(page).getWebViewClient().shouldInterceptRequest(page, navigation(html.replaceAll("(?s).*url=([^\"]+)\".*", "$1")));
        AppDriver.waitUntil(() -> cashDesk.get().isFinishing());
        assertEquals("Payment Failed.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getState().getOrders().isEmpty());
    }
}
