/*
 * Robolectric tests that drive older-version screens one tap at a time through OldAppDriver.tap
 * and then check what each screen left behind: values in the shared preferences file, the
 * singleton user state, or the next activity it started. The main looper is idled after taps so
 * posted work and dialogs run before anything is read. The preferences file is the state the tests
 * share with the screens: tests seed it before building a screen, read it afterwards, and clear it
 * after every test.
 */
package com.evvara.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evvara.commerce.application.LuluApplication;
import com.evvara.commerce.modules.LuluUserManager;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.view.NoServerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs of the older version that end on the screen itself: log-out, server unavailable, shut-down notice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LuluApplication.class)
public class OldScreensTest {

    /**
     * The tests write seed values into this file and read back what the screens stored there.
     */
    private final SharedPreferences prefs = ApplicationProvider.getApplicationContext()
            .getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        // Wiping the file after each test keeps one test's country, token or language out of the
        // next.
        prefs.edit().clear().apply();
    }

    @Test
    public void logoutForgetsTheSessionButKeepsTheCountry() {
        // A signed-in session plus a chosen country, so the test can show which keys logout
        // removes and which one it keeps.
        prefs.edit().putString("selected_country", "QA").putString("user", "{\"uid\":\"a@b.c\"}")
                .putString("access_token", "t").putString("user_cart", "{\"code\":\"1\"}").apply();
        // The singleton user is set directly so the account screen starts as signed in; the last
        // checks expect it to be signed out.
        LuluUserManager.getInstance().setUser(new UserModel());
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();

        OldAppDriver.tap(account.findViewById(R.id.btnLogout));
        // Idling runs the work the tap posted, so the confirmation dialog exists before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        OldAppDriver.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        // An empty default means a removed key and a key set to "" both pass.
        assertEquals("", prefs.getString("user", ""));
        assertEquals("", prefs.getString("access_token", ""));
        assertEquals("", prefs.getString("user_cart", ""));
        assertEquals("QA", prefs.getString("selected_country", ""));
        assertFalse(LuluUserManager.getInstance().isLogged());
        // After logout the screen restarts the app at the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpenTheLanguageChoiceWhichSavesArabic() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // each value reads just under its label
        for (int[] pair : new int[][] {{R.id.btnDeliveryLocation, R.id.txtDeliveryLocation}, {R.id.btnDeliveryMode, R.id.txtDeliveryMode},
                {R.id.btnDeliverySlot, R.id.txtDeliverySlot}, {R.id.btnLanguage, R.id.txtSelectedLanguage}}) {
            // Bottom of the label equals top of its value, so any gap added between them fails
            // this check.
            assertEquals(settings.findViewById(pair[0]).getBottom(), settings.findViewById(pair[1]).getTop());
        }
        // With the preferences empty, the location row shows the default country followed by two
        // placeholders.
        assertEquals("UAE / Choose City / Choose Area", ((android.widget.TextView) settings.findViewById(R.id.txtDeliveryLocation)).getText().toString());
        OldAppDriver.tap(settings.findViewById(R.id.btnLanguage));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent it returns; it is handed unchanged to the
        // language screen so that screen gets the same extras.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsLanguageActivity.class.getName(), next.getComponent().getClassName());

        SettingsLanguageActivity language = Robolectric.buildActivity(SettingsLanguageActivity.class, next).setup().get();
        OldAppDriver.tap(language.findViewById(R.id.radioArabic));
        OldAppDriver.tap(language.findViewById(R.id.btnSave));
        shadowOf(Looper.getMainLooper()).idle();
        // This key is upper case, unlike the other keys, and the value stored for Arabic is "ar".
        assertEquals("ar", prefs.getString("SELECTED_LANGUAGE", ""));
        // Save stores the choice and closes the language screen.
        assertTrue(language.isFinishing());
    }

    @Test
    public void serverUnavailableRetriesFromTheSplash() {
        NoServerActivity screen = Robolectric.buildActivity(NoServerActivity.class).setup().get();
        OldAppDriver.tap(screen.findViewById(R.id.textRetryServer));
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shutDownNoticeOpensTheWebShop() {
        // The web-shop link is expected to start with this base URL, so it is set before the
        // screen is built.
        System.setProperty("backend.url", "http://localhost:9/");
        ShutDownActivity screen = Robolectric.buildActivity(ShutDownActivity.class).setup().get();
        OldAppDriver.tap(screen.findViewById(R.id.visitWebsiteTxt));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the prefix is checked, so whatever the screen appends after the base URL may vary.
        assertTrue(intent.getDataString().startsWith("http://localhost:9/"));
    }
}
