/*
 * Tests of how the older version's REST clients build requests: the Authorization header and the
 * host picked by the stored country. Two MockWebServer instances act as the two hosts, and the
 * system properties pointing at them are set before any client is built. Each test writes country
 * and token into shared preferences, builds a client through ServiceGenerator or ServiceConnector,
 * makes a call, then reads the recorded request from the server that should have received it.
 */
package com.evvara.commerce;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.evvara.commerce.application.LuluApplication;
import com.evvara.commerce.service.LuluService;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The older version's request rules: the auth header its interceptors add, and the host chosen by country. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LuluApplication.class)
public class OldServiceRulesTest {

    /**
     * Receives calls for the default country, reached through backend.url.
     */
    private final MockWebServer gulf = new MockWebServer();
    /**
     * Receives calls once the country is IN, reached through backend.url.india.
     */
    private final MockWebServer india = new MockWebServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        gulf.start();
        india.start();
        // url("/") ends in a slash, which Retrofit needs on a base URL.
        System.setProperty("backend.url", gulf.url("/").toString());
        System.setProperty("backend.url.india", india.url("/").toString());
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("backend.url.india");
        // Clearing the stored country and token keeps them out of the next test.
        context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit().clear().apply();
        gulf.shutdown();
        india.shutdown();
    }

    /**
     * token_type and access_token together form the header: "bearer" and "first" arrive as "bearer
     * first".
     */
    private void prefs(String country, String tokenType, String token) {
        context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit()
                .putString("selected_country", country).putString("token_type", tokenType)
                .putString("access_token", token).apply();
    }

    @Test
    public void everyCallCarriesTheTokenSavedAtThatMoment() throws Exception {
        prefs("AE", "bearer", "first");
        // The client is built once, before the token changes, so the second header shows the token
        // is read when each call is made.
        LuluService service = ServiceGenerator.createService(context, LuluService.class);
        // One queued response for each of the two calls.
        gulf.enqueue(new MockResponse().setBody("{}"));
        gulf.enqueue(new MockResponse().setBody("{}"));
        service.getTitles("lulu-ae", "FULL").execute();
        prefs("AE", "bearer", "second");
        service.getTitles("lulu-ae", "FULL").execute();
        // takeRequest returns requests in the order they arrived.
        assertEquals("bearer first", gulf.takeRequest().getHeader("Authorization"));
        assertEquals("bearer second", gulf.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void addToCartClientAlsoSignsItsCalls() throws Exception {
        prefs("AE", "bearer", "cart-token");
        // The add-to-cart client is built separately, and its calls must carry the header too.
        LuluService service = ServiceGenerator.createAddToCartService(context, LuluService.class);
        gulf.enqueue(new MockResponse().setBody("{}"));
        service.getTitles("lulu-ae", "FULL").execute();
        assertEquals("bearer cart-token", gulf.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void indiaGoesToItsOwnHostAfterTheCountryChanges() throws Exception {
        prefs("AE", "bearer", "t");
        // reset runs after each change of country so the connector is rebuilt from the country
        // stored at that moment.
        ServiceConnector.getInstance().reset(context);
        gulf.enqueue(new MockResponse().setBody("{}"));
        ServiceConnector.getInstance().service().getTitles("lulu-ae", "FULL").execute();
        // Base path, then the site and the titles resource, with the fields argument as a query.
        assertEquals("/commercewebservices/v2/lulu-ae/titles?fields=FULL", gulf.takeRequest().getPath());

        prefs("IN", "bearer", "t");
        ServiceConnector.getInstance().reset(context);
        india.enqueue(new MockResponse().setBody("{}"));
        ServiceConnector.getInstance().service().getTitles("lulu-in", "FULL").execute();
        assertEquals("/commercewebservices/v2/lulu-in/titles?fields=FULL", india.takeRequest().getPath());
        // Still one request on the default host, so the IN call went only to its own host.
        assertEquals(1, gulf.getRequestCount());
    }
}
