/*
 * Contract for any class that can hand out the app's AppPreferences.
 */
package com.app.lulu.injection

import com.app.lulu.data.local.preference.AppPreferences

interface PreferenceInterface {
    fun preferences(): AppPreferences
}
