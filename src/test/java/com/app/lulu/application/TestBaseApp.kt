package com.app.lulu.application

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * BaseApp as Robolectric starts it (it picks a "Test" class beside the app's own). Firebase
 * Sessions binds its lifecycle service at start; Robolectric connects a binding only to the binder
 * it is told of, so the service is created here and its binder handed to Robolectric.
 * WorkManager and the process lifecycle start from the manifest's start-up provider, ML Kit as its own provider would start it.
 * Crashlytics' handler ends the JVM on an uncaught exception; the exception is printed first.
 */
class TestBaseApp : BaseApp() {

    override fun onCreate() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val name = ComponentName(this, type)
        val service = Robolectric.buildService(type).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(name, service.onBind(Intent().setComponent(name)))
        // The process lifecycle is a new process's: not an earlier test's, with that test's activities counted and its app's
        // observers. androidx.startup runs an initializer once per JVM, so it is attached below to a later test's app.
        val process = ProcessLifecycleOwner.get()
        ReflectionHelpers.setField(process, "registry", LifecycleRegistry(process))
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (field, value) -> ReflectionHelpers.setField(process, field, value) }
        // Robolectric starts no content provider: androidx.startup's (the manifest's) runs WorkManager's initializer, as on a
        // device; the process name is the package's, as on a device (WorkManager runs work only in the app's default process).
        applicationInfo.processName = applicationInfo.processName ?: packageName
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
        if (process.lifecycle.currentState == Lifecycle.State.INITIALIZED) ProcessLifecycleInitializer().create(this)
        // ML Kit's components (the barcode scanner's client), which its start-up provider sets up on a device; once per JVM
        MlKitContext.initializeIfNeeded(this)
        // a new process's start: Firebase's apps (Remote Config's fetched values with them) are not those of an earlier test
        FirebaseApp.clearInstancesForTest()
        super.onCreate()
        val crashlytics = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> e.printStackTrace(); crashlytics?.uncaughtException(thread, e) }
    }
}
