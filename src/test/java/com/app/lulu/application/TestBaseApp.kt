package com.app.lulu.application

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * BaseApp as Robolectric starts it (it picks a "Test" class beside the app's own). Firebase
 * Sessions binds its lifecycle service at start; Robolectric connects a binding only to the binder
 * it is told of, so the service is created here and its binder handed to Robolectric.
 * Crashlytics' handler ends the JVM on an uncaught exception; the exception is printed first.
 */
class TestBaseApp : BaseApp() {

    override fun onCreate() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<Service>
        val name = ComponentName(this, type)
        val service = Robolectric.buildService(type).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(name, service.onBind(Intent().setComponent(name)))
        super.onCreate()
        val crashlytics = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> e.printStackTrace(); crashlytics?.uncaughtException(thread, e) }
    }
}
