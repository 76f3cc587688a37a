package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.evvara.commerce.service.ServiceConnector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Cart;

/** The older version's cart against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldCartTest {

    private static final BackendServer server = new BackendServer().start(0);

    private final SharedPreferences prefs = ApplicationProvider.getApplicationContext()
            .getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        prefs.edit().clear().apply();
    }

    @Test
    public void anUnknownVoucherIsRefusedAndNotApplied() throws Exception {
        Cart cart = server.getState().newCart("test.user@example.com");
        prefs.edit().putString("selected_country", "AE").putString("site_id", "lulu-ae").putString("access_token", server.getState().issueToken("test.user@example.com", "r").getAccess())
                .putString("user", "{\"uid\":\"test.user@example.com\"}").putString("user_cart", "{\"code\":\"" + cart.getCode() + "\"}").apply();
        System.setProperty("backend.url", server.getUrl());
        ServiceConnector.getInstance().reset(ApplicationProvider.getApplicationContext());
        CartActivity screen = Robolectric.buildActivity(CartActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.txtPromoCode)).setText("NOPE");
        screen.findViewById(R.id.btnVoucherApply).performClick();
        OldAppStartTest.settle(1500);

        assertEquals("Invalid coupon code. Please try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(cart.getVouchers().isEmpty());
    }
}
