/*
 * Keeps three per-country feature flags in the app preferences in step with Firebase Remote
 * Config, and runs as a lifecycle observer so the checks repeat each time the owner starts.
 * onStart launches three independent fetch-and-activate calls. When each one completes, it reads
 * one JSON key, decodes it into the same FreshChatRemoteConfigModel shape, matches the user's
 * country against its enabledCountries list and writes one boolean to the shared AppPreferences.
 * The callbacks run in whatever order the tasks finish, and each writes a separate preference
 * field.
 */
package com.app.lulu.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.account.FreshChatRemoteConfigModel
import com.app.lulu.injection.PreferenceInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.EntryPointAccessors
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class FirebaseRemoteConfigUtils(private val context: Context) : DefaultLifecycleObserver {

    /**
     * Resolved once at construction through a Hilt entry point on the application, so the class
     * can be built with a plain constructor call; all three checks read the site id and login
     * state from it and write their flags back to it.
     */
    val preferences : AppPreferences = EntryPointAccessors.fromApplication(
        context,
        PreferenceInterface::class.java
    ).preferences()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each call only starts an asynchronous task and returns at once, so no flag has changed
        // by the time onStart returns.
        checkHappinessRemoteConfigStatus()
                checkHappinessNewUiRemoteConfigStatus()
        checkEReceiptEnabled()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun checkHappinessRemoteConfigStatus() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // With this short interval, a start more than ten seconds after the last fetch asks
            // the server again instead of reusing cached values.
            minimumFetchIntervalInSeconds = 10
        })
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val string =
                        remoteConfig.getString("happiness_enabled_countries")
                    val freshChatRemoteConfig =
                        Json.decodeFromString<FreshChatRemoteConfigModel>(string)
                    val selectedCountryCode =
                        preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    val happinessEnabled =
                        freshChatRemoteConfig.enabledCountries?.find {
                            it.equals(selectedCountryCode, true)
                        } != null
                    Timber.d("happinessEnabled rc utils:$happinessEnabled")
                    preferences.happinessEnabled = happinessEnabled
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }

        private fun checkHappinessNewUiRemoteConfigStatus(){
    val remoteConfig = Firebase.remoteConfig
    remoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 10 })
    remoteConfig.fetchAndActivate()
    .addOnCompleteListener {
        try {
            val string = remoteConfig.getString("happiness_new_ui_enabled_countries")
            val freshChatRemoteConfig = Json.decodeFromString<FreshChatRemoteConfigModel>(string)
            val selectedCountryCode = preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
            // Same country matching as the first check, but a logged-out user also gets false;
            // login state is read when the fetch completes, not when onStart ran.
            val happinessEnabled = freshChatRemoteConfig.enabledCountries?.find{it.equals(selectedCountryCode ,true )}!=null &&
                    preferences.isUserLoggedIn
            Timber.d("happinessNewUiEnabled rc utils:$happinessEnabled")
            preferences.happinessNewUiEnabled = happinessEnabled
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
    .addOnFailureListener {
        Timber.e(it)
    }
}

    private fun checkEReceiptEnabled() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 10 })
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                try {
                    val string =
                        remoteConfig.getString("e_receipt_enabled_countries")
                    val freshChatRemoteConfig =
                        Json.decodeFromString<FreshChatRemoteConfigModel>(string)
                    val selectedCountryCode =
                        preferences.selectedSiteId?.removePrefix("lulu-")?.trim()
                    val eReceiptEnabled =
                        freshChatRemoteConfig.enabledCountries?.find {
                            it.equals(
                                selectedCountryCode,
                                true
                            )
                        } != null && preferences.isUserLoggedIn
                    Timber.d("bill rc utils:$eReceiptEnabled")
                    preferences.eReceiptEnabled = eReceiptEnabled
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            .addOnFailureListener {
                Timber.e(it)
            }
    }
}
