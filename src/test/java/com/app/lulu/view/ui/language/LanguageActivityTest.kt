package com.app.lulu.view.ui.language

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.app.lulu.AppDriver.tap
import com.app.lulu.AppDriver.views
import com.app.lulu.AppDriver.waitUntil
import com.app.lulu.R
import com.app.lulu.application.BaseApp
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.view.ui.onboarding.OnBoardingActivity
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import dagger.hilt.android.EntryPointAccessors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing Arabic stores it and starts the app again from the splash, so the new locale applies everywhere. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    companion object {
        private val server = BackendServer.startForApps()

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    @Test
    fun arabicIsStoredAndTheAppRestartsFromTheSplashInArabicRightToLeft() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Continue waits for a choice
        assertFalse(language.findViewById<View>(R.id.btnContinue).isEnabled)
        tap(language.findViewById(R.id.llArabic))
        tap(language.findViewById(R.id.btnContinue))

        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val preferences = EntryPointAccessors.fromApplication(app, PreferenceInterface::class.java).preferences()
        assertEquals("ar", preferences.selectedLanguage)
        val restart = shadowOf(language).nextStartedActivity
        assertEquals(SplashActivityAlternative::class.java.name, restart.component?.className)

        // the restarted splash opens onboarding, whose first page reads in Arabic, right to left
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivityAlternative::class.java, restart).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val decor = onboarding.window.decorView
        waitUntil { decor.views().any { (it as? TextView)?.text?.toString() == "توصيل مجاني حتى باب المنزل" } }
        assertEquals(View.LAYOUT_DIRECTION_RTL, decor.layoutDirection)
    }
}
