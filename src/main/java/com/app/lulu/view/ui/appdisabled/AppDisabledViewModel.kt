package com.app.lulu.view.ui.appdisabled

import androidx.lifecycle.ViewModel
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.responses.account.GetCountriesApi
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AppDisabledViewModel
@Inject
constructor(private val preferencesHandler: AppPreferences) : ViewModel() {

    var websiteLink: String? = null

    // Runs once at construction; both branches below set websiteLink, so it is never null
    // afterwards.
    init {
        getWebsiteLinkFromPreferences()
    }

    private fun getWebsiteLinkFromPreferences() {
        val defaultWebsiteUrl = "https://www.store-site.example/"
        if (preferencesHandler.countryList != null) {
            val format: StringFormat = Json
            // Malformed stored JSON throws here, which fails construction of the view model.
            val countries = format.decodeFromString<GetCountriesApi.GetCountriesResponse>(
                preferencesHandler.countryList ?: ""
            )
            // A site ID like "lulu-ae" becomes "ae", which is compared case-insensitively with
            // each trimmed ISO code.
            val countryCode = preferencesHandler.selectedSiteId?.removePrefix("lulu-")?.trim()
            // Store URL of the country whose ISO code matches the selected site
            val storeUrl = countries.countries?.firstOrNull {
                it?.isocode?.trim().equals(countryCode, true)
            }?.luluWebStoreUrl

            websiteLink = if (storeUrl != null && isValidUrl(storeUrl)) storeUrl else defaultWebsiteUrl
        } else {
            websiteLink = "https://www.store-site.example/"
        }
    }

    private fun isValidUrl(url: String): Boolean {
        // matches() needs the whole string to fit; an optional path, query or trailing slash
        // after the host is accepted, and letters match in any case.
        val pattern =
            Pattern.compile(
                "(?:(?:https?:\\/\\/)?(?:www\\.)?)?[-a-z0-9]+(?:\\.[-a-z0-9]+)*\\.[a-z]{2,}(?::\\d+)?(?:[/?#]\\S*)?",
                Pattern.CASE_INSENSITIVE
            )
        val matcher = pattern.matcher(url)
        return matcher.matches()
    }
}
