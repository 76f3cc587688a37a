package com.app.lulu.view.ui.language

import androidx.test.core.app.ApplicationProvider
import com.app.lulu.AppDriver.tap
import com.app.lulu.R
import com.app.lulu.application.BaseApp
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.view.ui.splash.SplashActivityAlternative
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing Arabic stores it and starts the app again from the splash, so the new locale applies everywhere. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    @Test
    fun arabicIsStoredAndTheAppRestartsFromTheSplash() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        tap(language.findViewById(R.id.llArabic))
        tap(language.findViewById(R.id.btnContinue))

        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        val preferences = EntryPointAccessors.fromApplication(app, PreferenceInterface::class.java).preferences()
        assertEquals("ar", preferences.selectedLanguage)
        assertEquals(SplashActivityAlternative::class.java.name, shadowOf(language).nextStartedActivity.component?.className)
    }
}
