/*
 * Holds state for the card verification web view. It derives a locale and a country code from the
 * saved site id, and it keeps a counter and two flags that its callers read and write.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview

import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import javax.inject.Inject

class CardVerificationWebViewViewModel @Inject constructor(
    val preferences: AppPreferences
) : ViewModel() {

    val siteIdFromCountry: String
        get() {
            // Any site id outside the five listed falls back to en-ae; for example, lulu-kw gives
            // en-kw.
            return when (preferences.selectedSiteId) {
                "lulu-bh" -> "en-bh"
                "lulu-qa" -> "en-qa"
                "lulu-sa" -> "en-sa"
                "lulu-kw" -> "en-kw"
                "lulu-om" -> "en-om"
                else -> "en-ae"
            }
        }

    val countryCode: String
        get() {
            // Uses the same mapping as siteIdFromCountry without the en- prefix, and also defaults
            // to ae.
            return when (preferences.selectedSiteId) {
                "lulu-bh" -> "bh"
                "lulu-qa" -> "qa"
                "lulu-sa" -> "sa"
                "lulu-kw" -> "kw"
                "lulu-om" -> "om"
                else -> "ae"
            }
        }

    /**
     * These start at zero and false; nothing in this class changes them.
     */
    var statusAPICount = 0
    var isOrderConfirmed = false
    var cookieFlag = false
}
