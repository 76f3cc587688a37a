/*
 * Hilt entry point on the singleton component that lets classes Hilt cannot inject directly fetch
 * the app-wide AppPreferences instance.
 */
package com.app.lulu.utils

import com.app.lulu.data.local.preference.AppPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PreferenceHandlerContentProviderEntryPoint {
    fun provideAppPreferenceHandler(): AppPreferences
}
