package com.app.lulu.application

import androidx.lifecycle.ProcessLifecycleOwner
import com.app.lulu.utils.CrashlyticsTree
import com.app.lulu.utils.FirebaseRemoteConfigUtils
import com.app.lulu.utils.IconChangeUtils
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

/**
 * The current app's Application. Hilt_BaseApp builds the singleton component before onCreate
 * runs here, so the entry points CrashlyticsTree, IconChangeUtils and FirebaseRemoteConfigUtils read resolve at once.
 */
@HiltAndroidApp
open class BaseApp : Hilt_BaseApp() {

    companion object {
        /** The running app, for helpers with no context of their own (passwordStrength reads the stored language). */
        lateinit var instance: BaseApp
            private set
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
        // Crashlytics and Remote Config below need the default Firebase app; this returns the
        // one Firebase's own start-up provider made where that provider runs.
        FirebaseApp.initializeApp(this)
        // Warnings and errors logged through Timber anywhere in the app reach Crashlytics.
        Timber.plant(CrashlyticsTree(this))
        // The launcher icon flags are read when the app comes to the foreground and applied when
        // it goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(IconChangeUtils(this))
        // The loyalty and e-receipt flags that app links and pushes read are refreshed from Remote Config the same way.
        ProcessLifecycleOwner.get().lifecycle.addObserver(FirebaseRemoteConfigUtils(this))
    }
}
