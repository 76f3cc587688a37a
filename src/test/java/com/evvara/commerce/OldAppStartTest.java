package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.lulu.AppDriver;
import com.evvara.commerce.application.LuluApplication;
import com.evvara.commerce.modules.LuluLocationManager;
import com.evvara.commerce.service.ServiceConnector;
import com.google.firebase.sessions.SessionLifecycleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** The older version started from its launcher, with its own Application, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OldAppStartTest.App.class, instrumentedPackages = "retrofit2")
public class OldAppStartTest {

    private static final BackendServer server = new BackendServer().start(0);

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit()
                .putString("selected_country", "AE").putString("site_id", "lulu-ae").apply();
        // The clients read the host when they are built; the application built them at start.
        System.setProperty("backend.url", server.getUrl());
        ServiceConnector.getInstance().reset(context);
    }

    /** LuluApplication, started after Retrofit has picked its Android platform, so callbacks run on the main looper
     *  (retrofit2 is instrumented so that these tests get a sandbox of their own, where Retrofit loads afresh). */
    public static class App extends LuluApplication {
        @Override
        public void onCreate() {
            androidPlatform();
            // Robolectric installs no content providers; on a device the Facebook SDK's and Firebase's start before the application.
            new com.facebook.internal.FacebookInitProvider().attachInfo(this, new android.content.pm.ProviderInfo());
            // Firebase as a new process starts it (not an earlier test's app); its crash reporter would end the JVM on any
            // uncaught exception, so the test's own handler stays. Firebase Sessions binds its lifecycle service at start, and
            // Robolectric connects a binding only to the binder it is told of.
            ComponentName sessions = new ComponentName(this, SessionLifecycleService.class);
            shadowOf(this).setComponentNameAndServiceForBindService(sessions, Robolectric.buildService(SessionLifecycleService.class)
                    .create().get().onBind(new Intent().setComponent(sessions)));
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            new com.google.firebase.provider.FirebaseInitProvider().attachInfo(this, new android.content.pm.ProviderInfo());
            Thread.setDefaultUncaughtExceptionHandler(handler);
            super.onCreate();
        }
    }

    /** Retrofit picks its platform once, from java.vm.name, when its Platform class loads. */
    static void androidPlatform() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @After
    public void tearDown() {
        context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit().clear().apply();
        LuluLocationManager.getInstance().clear();
    }

    /** Waits until the screen starts another one, and gives its intent. */
    static Intent nextStarted(android.app.Activity activity) {
        AppDriver.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashGetsAGuestTokenAndOpensHome() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("access_token", "").isEmpty());
        // Home inflates the shared layout; with no home feed cached yet (the location screen caches it) it restarts the splash.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppDriver.settled();
        assertNotNull(home.findViewById(R.id.nav_view));
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        dump(splash.get(), next);
    }

    /** Leaves what the start showed in target/old-app-start.txt: the launcher's view tree and the screen it opened. */
    private static void dump(android.app.Activity activity, Intent next) throws java.io.IOException {
        StringBuilder out = new StringBuilder(activity.getClass().getName() + " opened " + next.getComponent().getClassName() + "\n");
        tree(activity.getWindow().getDecorView(), "", out);
        java.nio.file.Files.write(java.nio.file.Paths.get("target", "old-app-start.txt"), out.toString().getBytes());
    }

    private static void tree(android.view.View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        try {
            if (view.getId() != android.view.View.NO_ID) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        } catch (android.content.res.Resources.NotFoundException e) {
            out.append(" #").append(view.getId());
        }
        if (view instanceof android.widget.TextView) out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        out.append(view.getVisibility() == android.view.View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }

    /** The first start asks for the delivery location: India, its area found by name, then home on the Indian site with the guest's cart there. */
    @Test
    public void firstStartAsksForTheDeliveryLocation() throws Exception {
        context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).edit().remove("selected_country").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent asking = shadowOf(splash).getNextStartedActivity();
        assertEquals(DeliveryLocationAndModeSettingActivity.class.getName(), asking.getComponent().getClassName());

        DeliveryLocationAndModeSettingActivity location = Robolectric.buildActivity(DeliveryLocationAndModeSettingActivity.class, asking).setup().get();
        AppDriver.settled();
        OldAppDriver.tap(location.findViewById(R.id.btnCountry));
        android.view.ViewGroup countries = location.findViewById(R.id.layoutCountries);
        for (int i = 0; i < countries.getChildCount(); i++) {
            TextView country = countries.getChildAt(i).findViewById(R.id.txtCountry);
            if (country.getText().toString().equals("India")) OldAppDriver.tap(country);
        }
        OldAppDriver.tap(location.findViewById(R.id.btnAreaIndia));
        Intent searching = nextStarted(location);
        PinCodeAreaSearchingActivity search = Robolectric.buildActivity(PinCodeAreaSearchingActivity.class, searching).setup().get();
        OldAppDriver.type(search.findViewById(R.id.txtCityIndia), "edap");
        AppDriver.settled();
        OldAppDriver.tap(OldAppDriver.row(search, R.id.suggestionList, 0));
        assertTrue(search.isFinishing());
        shadowOf(location).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Edappally", ((TextView) location.findViewById(R.id.txtAreaIndia)).getText().toString());
        OldAppDriver.tap(location.findViewById(R.id.btnSave));

        Intent next = nextStarted(location);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        assertEquals("lulu-in", prefs.getString("site_id", ""));
        assertEquals("IN-EDAPPALLY", server.getState().getCarts().values().stream()
                .filter(c -> c.getGuid().equals(prefs.getString("Guest_Cart_ID", ""))).findFirst().get().getAreaCode());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppDriver.settled();
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recyclerHomeCategory)).getAdapter().getItemCount());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // the first start's tutorial: its two pages, Next and Start shopping, then it is gone, and the next start shows none
        AppDriver.waitUntil(() -> home.findViewById(R.id.layoutFirstPage).isShown());
        OldAppDriver.tap(home.findViewById(R.id.btnNext));
        assertTrue(home.findViewById(R.id.layoutSecondPage).isShown());
        OldAppDriver.tap(home.findViewById(R.id.layoutStartShopping));
        assertFalse(home.findViewById(R.id.layoutFirstPage).isShown() || home.findViewById(R.id.layoutSecondPage).isShown());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppDriver.settled();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the 500 ms a first start's page waits
        assertFalse(again.findViewById(R.id.layoutFirstPage).isShown());
    }

    /** With location allowed, the delivery location screen of a first start takes the country of the area nearest the device
     *  (the fused location stand-in's position, in Abu Dhabi). */
    @Test
    public void firstStartWithLocationAllowedTakesTheNearestAreasCountry() {
        SharedPreferences prefs = context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(DeliveryLocationAndModeSettingActivity.class.getName(), next.getComponent().getClassName());
        DeliveryLocationAndModeSettingActivity location = Robolectric.buildActivity(DeliveryLocationAndModeSettingActivity.class, next).setup().get();
        AppDriver.waitUntil(() -> prefs.getString("site_id", "").equals("lulu-ae") && prefs.getString("selected_country", "").equals("AE"));
        AppDriver.settled();
        assertEquals("UAE", ((android.widget.TextView) location.findViewById(R.id.txtCountry)).getText().toString());
    }

    @Test
    public void loginSignsInAndHomeShowsTheFeed() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        OldAppDriver.type(login.findViewById(R.id.etxtEmail), "test.user@example.com");
        OldAppDriver.type(login.findViewById(R.id.etxtPassword), "Secret123");
        OldAppDriver.tap(login.findViewById(R.id.btnLogin));
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(context.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "").contains("test.user@example.com"));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppDriver.settled();
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recyclerHomeCategory)).getAdapter().getItemCount());
        long grocery = server.getState().getProducts().values().stream()
                .filter(p -> server.getState().inCategory(p, "grocery") && p.getStock() > 0).count();
        assertEquals(grocery, ((RecyclerView) home.findViewById(R.id.recyclerPopularProducts)).getAdapter().getItemCount());
        // the first, bananas at 5.25 instead of 6.00, carries its discount badge
        android.view.View bananas = OldAppDriver.row(home, R.id.recyclerPopularProducts, 0);
        assertEquals(android.view.View.VISIBLE, bananas.findViewById(R.id.layoutOffer).getVisibility());
        assertEquals("13% Off", ((android.widget.TextView) bananas.findViewById(R.id.txtWasPricePercent)).getText().toString());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
