/*
 * Sends screen-view analytics to Firebase: one call to logScreenEvent logs four separate events, a
 * custom View_Screen event, then country_status, currency_status and finally the standard
 * screen_view event. Each event gets its own new Bundle. Nullable user and region arguments are
 * added only when non-null, so a missing value leaves its key out rather than sending an empty
 * string.
 */
package com.app.lulu.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsUtils {

    fun logScreenEvent(
        screen_name: String,
        screen_class: String,
        customerId: String?,
        marketingArea: String?,
        currency: String?,
        countryName: String?
    ) {
        val viewScreenBundle = Bundle()
        // The user_id and marketing_area keys come from Constants and are attached to the first
        // three events, not the last.
        customerId?.let { viewScreenBundle.putString(USER_ID, customerId) }
        marketingArea?.let { viewScreenBundle.putString(MARKETING_AREA, marketingArea) }
        viewScreenBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen_class)
        viewScreenBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name)
        Firebase.analytics.logEvent("View_Screen", viewScreenBundle)

        val countryBundle = Bundle()
        customerId?.let { countryBundle.putString(USER_ID, customerId) }
        marketingArea?.let { countryBundle.putString(MARKETING_AREA, marketingArea) }
        // The country name argument is stored under the country_code key.
        countryName?.let { countryBundle.putString("country_code", countryName) }
        Firebase.analytics.logEvent("country_status", countryBundle)

        val currencyBundle = Bundle()
        customerId?.let { currencyBundle.putString(USER_ID, customerId) }
        marketingArea?.let { currencyBundle.putString(MARKETING_AREA, marketingArea) }
        currency?.let { currencyBundle.putString("currency", currency) }
        Firebase.analytics.logEvent("currency_status", currencyBundle)

        // The standard screen_view event carries only the screen name and class, with no user or
        // region fields.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen_name)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screen_class)
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
