/*
 * A Timber tree that sends log calls to Firebase Crashlytics as non-fatal exceptions, with the log
 * tag, the message and the current user's details attached. Verbose, debug and info logs are
 * dropped. The preferences are fetched once at construction through a Hilt entry point, so the
 * tree must be created after the Hilt application component exists.
 */
package com.app.lulu.utils

import android.content.Context
import android.util.Log
import com.app.lulu.injection.PreferenceInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

class CrashlyticsTree(context: Context) : Timber.Tree() {

    private val preferences = EntryPointAccessors.fromApplication(
        context,
        PreferenceInterface::class.java
    ).preferences()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }
        FirebaseCrashlytics.getInstance().apply {
            // Custom keys replace the earlier values on each call, so a report shows the values
            // from the most recent logged line.
            setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "")
            setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
            setCustomKey(CRASHLYTICS_LOGGED_IN_STATUS, preferences.isUserLoggedIn)
            // -1 marks a missing user id; the site falls back from the selected site id to the
            // temporary one, then to an empty string.
            setCustomKey(CRASHLYTICS_USER, preferences.userId ?: "-1")
            setCustomKey(
                CRASHLYTICS_USER_SITE,
                preferences.selectedSiteId ?: preferences.tempSelectedSiteId ?: ""
            )
            // Without a throwable, the message is wrapped in a new Exception so Crashlytics still
            // gets a stack trace, pointing at this method.
            if (t == null) {
                recordException(Exception(message))
            } else {
                recordException(t)
            }
        }
    }

    companion object {
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
        private const val CRASHLYTICS_USER = "user-id"
        private const val CRASHLYTICS_USER_SITE = "user-site"
        private const val CRASHLYTICS_LOGGED_IN_STATUS = "user-logged-in"
    }
}
