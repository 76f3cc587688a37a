package com.app.lulu.application

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * BaseApp as Robolectric starts it (it picks a "Test" class beside the app's own). Firebase
 * Sessions binds its lifecycle service at start; Robolectric connects a binding only to the binder
 * it is told of, so the service is created here and its binder handed to Robolectric.
 * WorkManager starts from the manifest's start-up provider, ML Kit as its own provider would start it.
 * Crashlytics' handler ends the JVM on an uncaught exception; the exception is printed first.
 */
class TestBaseApp : BaseApp() {

    override fun onCreate() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val name = ComponentName(this, type)
        val service = Robolectric.buildService(type).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(name, service.onBind(Intent().setComponent(name)))
        // Robolectric starts no content provider: androidx.startup's (the manifest's) runs WorkManager's initializer, as on a
        // device; the process name is the package's, as on a device (WorkManager runs work only in the app's default process).
        applicationInfo.processName = applicationInfo.processName ?: packageName
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
        // ML Kit's components (the barcode scanner's client), which its start-up provider sets up on a device; once per JVM
        MlKitContext.initializeIfNeeded(this)
        // a new process's start: Firebase's apps (Remote Config's fetched values with them) are not those of an earlier test
        FirebaseApp.clearInstancesForTest()
        super.onCreate()
        val crashlytics = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> e.printStackTrace(); crashlytics?.uncaughtException(thread, e) }
    }
}
