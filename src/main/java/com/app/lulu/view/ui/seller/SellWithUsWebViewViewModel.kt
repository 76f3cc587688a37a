/*
 * Supplies the web view screen with an English and an Arabic site string, both derived from the
 * stored selected site id.
 */
package com.app.lulu.view.ui.seller

import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import javax.inject.Inject

class SellWithUsWebViewViewModel @Inject constructor(
val preferences: AppPreferences
) : ViewModel() {

    /**
     * Replaces the lulu- prefix with en-, so lulu-kw gives en-kw; any other stored value falls
     * back to en-ae.
     */
    fun getSiteIdFromCountry(): String {
        return when (preferences.selectedSiteId) {
            "lulu-ae" -> "en-ae"
            "lulu-sa" -> "en-sa"
            "lulu-bh" -> "en-bh"
            "lulu-kw" -> "en-kw"
            "lulu-qa" -> "en-qa"
            "lulu-om" -> "en-om"
            else -> {
                "en-ae"
            }
        }
    }

    /**
     * Uses the same table with an ar- prefix, so lulu-qa gives ar-qa; unknown values give ar-ae.
     */
    fun getSiteIdFromCountryArabic(): String {
        return when (preferences.selectedSiteId) {
            "lulu-ae" -> "ar-ae"
            "lulu-sa" -> "ar-sa"
            "lulu-bh" -> "ar-bh"
            "lulu-kw" -> "ar-kw"
            "lulu-qa" -> "ar-qa"
            "lulu-om" -> "ar-om"
            else -> {
                "ar-ae"
            }
        }    }

}
