/*
 * Chooses which splash activity serves as the launcher entry from two Remote Config flags. On
 * lifecycle start, two separate fetches read the "blackFriday" and "ramadan" booleans and store
 * the chosen icon name, or null, in the preferences. On stop, that stored name decides which of
 * the three splash activity components is switched on. The preference is the only state linking
 * the fetch step to the component step, so a value fetched during one start takes effect at the
 * next stop.
 */
package com.app.lulu.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.injection.PreferenceInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

class IconChangeUtils(private val context: Context) : DefaultLifecycleObserver {
    /**
     * Resolved through a Hilt entry point on the application, which lets this class reach the
     * preferences with only a Context.
     */
    val preferences: AppPreferences = EntryPointAccessors.fromApplication(
        context,
        PreferenceInterface::class.java,
    ).preferences()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Both fetches run concurrently and their listeners write the same preference, so when
        // both flags are true, the listener that completes last decides the stored icon.
        checkLauncherIconRemoteConfigStatus()
        checkLauncherIconRemoteConfigStatusRamadan()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        checkCurrentLauncherIcon()
    }

    private fun checkLauncherIconRemoteConfigStatus() {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // A fetch made within 10 seconds of the last one returns cached values instead of
                // contacting the server.
                minimumFetchIntervalInSeconds = 10
            },
        )

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val updated = remoteConfig.getBoolean("blackFriday")
                    Timber.d("blackFriday $updated")
                    if (updated) {
                        preferences.setLauncherIcon("blackFriday")
                    } else {
                        // When the flag is off, a stored "ramadan" is kept so that this check does
                        // not undo the other flag's choice. Any other value is cleared to null,
                        // which means the default icon.
                        if (preferences.launcherIcon == "ramadan") {
                        } else {
                            preferences.setLauncherIcon(null)
                        }
                    }
                } else {
                    Timber.d("Launcher icon check failed")
                }
            }
            .addOnFailureListener {
                Timber.d("Launcher icon check failed")
                Timber.e(it)
            }
    }

    private fun checkLauncherIconRemoteConfigStatusRamadan() {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                minimumFetchIntervalInSeconds = 10
            },
        )

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val updated = remoteConfig.getBoolean("ramadan")
                    Timber.d("ramadan $updated")
                    if (updated) {
                        preferences.setLauncherIcon("ramadan")
                    } else {
                        // This mirrors the blackFriday check: a stored "blackFriday" is left for
                        // that flag's listener to manage.
                        if (preferences.launcherIcon == "blackFriday") {
                        } else {
                            preferences.setLauncherIcon(null)
                        }
                    }
                } else {
                    Timber.d("Launcher icon check failed")
                }
            }
            .addOnFailureListener {
                Timber.d("Launcher icon check failed")
                Timber.e(it)
            }
    }

    /**
     * Components change only when the stored choice's splash activity is not already enabled, so
     * repeated stops with an unchanged preference make no setComponentStatus calls. Any value
     * other than the two names, including null, falls through to the default SplashActivity.
     */
    private fun checkCurrentLauncherIcon() {
        if (preferences.launcherIcon == "blackFriday") {
            val isBlackFridayEnabled = context.isComponentEnabled("com.app.lulu.view.ui.splash.SplashActivityBlackFriday")
            if (!isBlackFridayEnabled) {
                changeIconToBlackFriday()
            }
        } else if (preferences.launcherIcon == "ramadan") {
            val isRamadanEnabled = context.isComponentEnabled("com.app.lulu.view.ui.splash.SplashActivityRamadan")
            if (!isRamadanEnabled) {
                changeIconToRamadan()
            }
        } else {
            val isActivityEnabled = context.isComponentEnabled("com.app.lulu.view.ui.splash.SplashActivity")
            if (!isActivityEnabled) {
                resetIcon()
            }
        }
    }

    /**
     * Each of the three switch methods passes true for exactly one splash activity and false for
     * the other two, so after any switch only one variant is requested enabled.
     */
    private fun changeIconToBlackFriday() {
        Timber.d("Changing icon to black friday")
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivity", false)
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivityBlackFriday", true)
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivityRamadan", false)
    }

    private fun changeIconToRamadan() {
        Timber.d("Changing icon to ramadan")
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivity", false)
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivityBlackFriday", false)
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivityRamadan", true)
    }

    private fun resetIcon() {
        Timber.d("Resetting icon")
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivity", true)
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivityBlackFriday", false)
        context.setComponentStatus("com.app.lulu.view.ui.splash.SplashActivityRamadan", false)
    }
}
