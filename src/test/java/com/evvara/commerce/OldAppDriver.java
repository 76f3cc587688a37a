package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lulu.AppDriver;
import com.evvara.commerce.modules.LuluLocationManager;
import com.evvara.commerce.service.ServiceConnector;

import org.junit.After;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.BackendServer;
import backend.Cart;

/** What the older version's job tests share: the backend stand-in, the app's preferences, a guest or signed-in start. */
public abstract class OldAppDriver {

    protected static final BackendServer server = new BackendServer().start(0);
    protected static final String USER = "test.user@example.com";

    protected final SharedPreferences prefs = ApplicationProvider.getApplicationContext()
            .getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        prefs.edit().clear().apply();
        LuluLocationManager.getInstance().clear();
    }

    /** Points the app's services at the stand-in. */
    protected void connect() {
        System.setProperty("backend.url", server.getUrl());
        ServiceConnector.getInstance().reset(ApplicationProvider.getApplicationContext());
    }

    /** A returning guest on the UAE site (the tutorial seen). */
    protected void guest() {
        prefs.edit().putString("selected_country", "AE").putString("site_id", "lulu-ae").putString("tutorial", "shown").apply();
        connect();
    }

    /** The test user signed in on the UAE site (in the area, if given) with the cart as theirs. */
    protected Cart signedIn(Cart cart, String area) {
        prefs.edit().putString("selected_country", "AE").putString("site_id", "lulu-ae").putString("selected_area_code", area)
                .putString("access_token", server.getState().issueToken(USER, "r").getAccess())
                .putString("user", "{\"uid\":\"" + USER + "\"}").putString("user_cart", "{\"code\":\"" + cart.getCode() + "\"}").apply();
        connect();
        return cart;
    }

    /** Signs in on the login screen and gives the home screen it opens, with its feed loaded. */
    protected MainActivity home() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.findViewById(R.id.etxtEmail), USER);
        type(login.findViewById(R.id.etxtPassword), "Secret123");
        tap(login.findViewById(R.id.btnLogin));
        return follow(login, MainActivity.class);
    }

    /** The screen the given one started, as a person sees it once its calls are answered. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = OldAppStartTest.nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        AppDriver.settled();
        return screen;
    }

    /** Taps a view once the screens' double-tap guards (2 s of the app's clock) have passed, and waits for the screen to settle. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppDriver.checkTappable(view);
        view.performClick();
        AppDriver.settled();
    }

    /** Types the text into the field as a person does: a tap into it, then the text (see AppDriver.type). */
    protected static void type(View field, String text) {
        AppDriver.type((TextView) field, text);
    }

    /** The list's row at the position as the shown list has it, the list scrolled to it. */
    protected static View row(Activity screen, int list, int position) {
        return row((RecyclerView) screen.findViewById(list), position);
    }

    /** The list's row at the position as the shown list has it, the list scrolled to it. */
    protected static View row(RecyclerView list, int position) {
        return AppDriver.INSTANCE.row(list, position);
    }

    /** Opens the home screen's drawer with the toolbar's drawer button and taps the drawer's row. */
    protected static void drawerRow(MainActivity home, int id) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        // the drawer slides in as the screen draws its frames, which Robolectric doesn't draw
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        AppDriver.waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        tap(home.findViewById(id));
    }
}
