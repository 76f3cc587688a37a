/*
 * Tests for the offer banner, with a MockWebServer as the offer endpoint and the rentadex.url
 * property pointing at it. Each test builds a RentadexBanner from a DataPoint, attaches it to a
 * RentadexOfferBanner view with into, then calls loadBanner. The first test checks the POST that
 * goes out and the HTML the banner's WebView receives. The second reaches the page's "mobile"
 * JavaScript interface by reflection and checks that stored values are readable only while a page
 * on the banner's own host is open.
 */
package com.rentadex.daas_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.lulu.AppDriver;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.rentadex.daas_sdk.core.RentadexBanner;
import com.rentadex.daas_sdk.model.DataPoint;
import com.rentadex.daas_sdk.view.RentadexOfferBanner;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RentadexBannerTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // One response is enough because each test loads a single banner.
        server.enqueue(new MockResponse().setBody("<div id=\"offer\">0% instalments</div>"));
        server.start();
        // The final slash is dropped because the banner adds the path itself: a base of ".../"
        // becomes "..." and the request arrives as "/merchant-offers".
        System.setProperty("rentadex.url", server.url("/").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("rentadex.url");
        server.shutdown();
    }

    @Test
    public void bannerPostsTheDataPointAndShowsTheOfferHtml() throws Exception {
        // A plain activity serves as the context for the banner and its view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RentadexOfferBanner view = new RentadexOfferBanner(activity);
        DataPoint dataPoint = new DataPoint();
        dataPoint.setMerchantId("merchant-1");
        dataPoint.setPageId("home_page");

        // into comes before loadBanner so the loaded offer has a view to appear in.
        RentadexBanner banner = new RentadexBanner(activity, dataPoint);
        banner.into(view);
        banner.loadBanner();

        // the offer request goes out from a coroutine on the main looper, so the looper runs while waiting
        AppDriver.waitUntil(() -> server.getRequestCount() > 0);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/merchant-offers", request.getPath());
        // Read once, because readUtf8 consumes the recorded body.
        String body = request.getBody().readUtf8();
        // The expected device id comes from the same advertising-id call, so no fixed value is
        // built into the test.
        assertTrue(body, body.contains("\"mid\":\"merchant-1\"") && body.contains("\"did\":\"" + AdvertisingIdClient.getAdvertisingIdInfo(activity).getId() + "\""));

        // the banner receives the offer
        AppDriver.waitUntil(() -> view.getChildCount() > 0);
        WebView webView = (WebView) view.getChildAt(0);
        // The offer HTML reaches the WebView unchanged, through loadDataWithBaseURL.
        assertEquals("<div id=\"offer\">0% instalments</div>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void onlyTheBannersOwnPagesReachTheStoredData() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RentadexOfferBanner view = new RentadexOfferBanner(activity);
        DataPoint dataPoint = new DataPoint();
        dataPoint.setMerchantId("merchant-1");
        dataPoint.setPageId("home_page");
        // into returns the banner, so the three calls chain.
        new RentadexBanner(activity, dataPoint).into(view).loadBanner();
        AppDriver.waitUntil(() -> view.getChildCount() > 0);
        WebView webView = (WebView) view.getChildAt(0);
        // "mobile" is the name under which the interface object was added to the WebView.
        Object mobile = shadowOf(webView).getJavascriptInterface("mobile");
        Method save = mobile.getClass().getMethod("saveDataToLocalStorage", String.class);
        Method get = mobile.getClass().getMethod("getDataFromLocalStorage", String.class);
        // setAccessible lets invoke reach these methods even if the class that declares them is
        // not public.
        save.setAccessible(true);
        get.setAccessible(true);

        // the banner's page (its offer HTML, loaded on the offer endpoint's address) keeps a value and reads it back
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Starting a page at the base URL of the loaded offer HTML makes the banner's own page the
        // current one.
        client.onPageStarted(webView, shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl, null);
        // One string carries key and value split at the comma: "lastOffer,offer-1" stores
        // "offer-1" under "lastOffer".
        save.invoke(mobile, "lastOffer,offer-1");
        assertEquals("offer-1", get.invoke(mobile, "lastOffer"));
        // a page the banner went on to, on another host, reads nothing
        client.onPageStarted(webView, "https://www.shop.example/offers", null);
        // The same key read from a page on another host gives null, even though a value was
        // stored.
        assertNull(get.invoke(mobile, "lastOffer"));
    }
}
