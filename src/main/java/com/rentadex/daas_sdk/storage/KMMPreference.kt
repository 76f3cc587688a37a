/*
 * Wraps an Application so callers can store and read Int, String and Boolean values by key without
 * passing the application each time. Every method forwards to a top-level function with the stored
 * application.
 */
package com.rentadex.daas_sdk.storage

import android.app.Application

class KMMPreference(private val applicationContext: Application) {
    fun put(key: String, value: Int) = putInt(applicationContext, key, value)
    fun put(key: String, value: String) = putString(applicationContext, key, value)
    fun put(key: String, value: Boolean) = putBool(applicationContext, key, value)
    fun getInt(key: String, defaultValue: Int) = getInt(applicationContext, key, defaultValue)
    /**
     * Unlike getInt and getBool, this takes no default value.
     */
    fun getString(key: String) = getString(applicationContext, key)
    fun getBool(key: String, defaultValue: Boolean) = getBool(applicationContext, key, defaultValue)
}
