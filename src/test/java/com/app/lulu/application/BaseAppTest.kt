package com.app.lulu.application

import androidx.test.core.app.ApplicationProvider
import com.app.lulu.injection.PreferenceInterface
import com.app.lulu.utils.PreferenceHandlerContentProviderEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current app starts as BaseApp, built on its checked-in Hilt component. */
@RunWith(RobolectricTestRunner::class)
class BaseAppTest {

    @Test
    fun startsAsBaseAppWithItsSingletonComponent() {
        val app = ApplicationProvider.getApplicationContext<BaseApp>()
        assertTrue(app.generatedComponent() is BaseApp_HiltComponents.SingletonC)
        // Both entry points reach the one singleton AppPreferences of that component.
        val preferences = EntryPointAccessors.fromApplication(app, PreferenceInterface::class.java).preferences()
        val handler = EntryPointAccessors.fromApplication(app, PreferenceHandlerContentProviderEntryPoint::class.java)
            .provideAppPreferenceHandler()
        assertSame(preferences, handler)
    }
}
