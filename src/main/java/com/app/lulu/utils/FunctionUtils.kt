/*
 * Top-level helpers: one maps a phone number's dialing prefix to a two-letter country code, and
 * two read a query parameter from a URL string or a Uri, returning an empty string instead of
 * null.
 */
package com.app.lulu.utils

import android.net.Uri
import android.net.UrlQuerySanitizer

fun getCountryIsoCode(number: String): String {
    val phoneCode = if(!number.startsWith("+")){
        "+$number"
    }else number
    // Checks run in order and the first substring match wins; e.g. "971501234567" gets "+"
    // prepended, matches "+971" and gives "AE", and numbers that match nothing fall back to "AE"
    // as well.
    return when {
        phoneCode.contains("+971") -> "AE"
        phoneCode.contains("+973") -> "BH"
        phoneCode.contains("+965") -> "KW"
        phoneCode.contains("+968") -> "OM"
        phoneCode.contains("+974") -> "QA"
        phoneCode.contains("+966") -> "SA"
        phoneCode.contains("+20") -> "EG"
        else -> "AE"
    }
}

fun getUrlValue(url : String, key : String):String {
    val parser = UrlQuerySanitizer().apply {
        // Without this, parseUrl keeps only registered parameter names, so arbitrary keys would
        // come back missing.
        allowUnregisteredParamaters = true
    }.apply {
        parseUrl(url)
    }
    return parser.getValue(key) ?: ""
}

fun getUriValue(uri : Uri, key: String):String {
    // Any exception from the lookup, such as for a non-hierarchical Uri, becomes an empty string.
    return try {
        uri.getQueryParameter(key)?:""
    } catch (ex : Exception) {
        ""
    }
}
