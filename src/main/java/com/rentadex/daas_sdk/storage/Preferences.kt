/*
 * Small typed wrappers read and write single values in one preferences file, and each call fetches
 * that file again through prefs(). Every getter except getString takes its own default value.
 */
package com.rentadex.daas_sdk.storage

import android.app.Application
import android.content.SharedPreferences

/**
 * The SDK's values (such as the ekid) in the host app's private preferences file
 * "rentadex_daas_sdk". A missing string reads as "".
 */
private fun prefs(context: Application): SharedPreferences =
    context.getSharedPreferences("rentadex_daas_sdk", Application.MODE_PRIVATE)

/**
 * apply() updates the in-memory values at once and writes the file in the background, so a get
 * right after a put already sees the new value.
 */
internal fun putInt(context: Application, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

internal fun putString(context: Application, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

internal fun putBool(context: Application, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

internal fun getInt(context: Application, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

internal fun getString(context: Application, key: String): String? = prefs(context).getString(key, "")

internal fun getBool(context: Application, key: String, defaultValue: Boolean): Boolean = prefs(context).getBoolean(key, defaultValue)
