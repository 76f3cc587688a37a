// Backend stand-in: Firebase Remote Config's server, and the Firebase Installations server whose installation its
// client sends with each fetch (stubs/shadows/RemoteConfigClient.java points both at backend.url). The values are computed
// from [RemoteConfig]'s state: which features each country's site has, and the other values the apps read.
package backend

import java.util.UUID

/** Remote Config's state: each country's features (by the site's code without "lulu-") and the other values. */
class RemoteConfig {
    /** Per country, its features: a flag's key, to true or to what the flag gives the country (a page, a row's place). */
    val countries: MutableMap<String, MutableMap<String, Any>> = mutableMapOf(
        "ae" to (COUNTRY_LISTS.associateWith<String, Any> { true } + mapOf(
            "seller_page_enabled" to "sell-with-us", "rentadex_banner_index" to 1)).toMutableMap(),
    )

    /** The other values by key: JSON in the shapes the apps' models parse, or plain numbers and booleans. */
    val values: MutableMap<String, Any> = mutableMapOf(
        // the store's latest build is this one (the current app's VERSION_CODE), with the update prompt on
        "android_update" to obj("isInAppUpdateEnabled" to true, "appUpdateType" to 0, "latestVersionCode" to 0),
        "offer_disabled_countries" to obj("offerDisabledCountries" to emptyList<String>()),
        // minutes: home and offers are not kept, a home pop-up shows again after three hours
        "home_cache_time" to 0, "offer_cache_time" to 0, "android_pop_up_duration" to 180,
        "pay_it_offer" to obj("en" to "5% back when you pay with PayIt", "ar" to "استرداد 5% عند الدفع عبر PayIt"),
        "tap_pay_promotion_over_message" to obj("en" to "The card offer has ended", "ar" to "انتهى عرض البطاقة"),
        "blackFriday" to false, "ramadan" to false,
    )

    /** Turns [feature] on for [country]'s site, with what it gives the country (true for a flag of a country list). */
    fun on(country: String, feature: String, setting: Any = true) {
        countries.getOrPut(country) { mutableMapOf() }[feature] = setting
    }

    /** Turns [feature] off for [country]'s site. */
    fun off(country: String, feature: String) {
        countries[country]?.remove(feature)
    }

    /** Every key as the client stores it (a string), links made absolute against the server's [base]. */
    fun entries(base: String): Map<String, String> {
        fun having(key: String) = countries.filterValues { key in it }.mapValues { it.value[key]!! }
        val lists = COUNTRY_LISTS.associateWith { key -> obj("enabledCountries" to having(key).keys.toList()) }
        return (values + lists + mapOf(
            "seller_page_enabled" to obj("enabledCountries" to having("seller_page_enabled").map { (c, page) -> obj("country" to c, "url" to "$base$page") }),
            "rentadex_banner_index" to obj("countryWithIndex" to having("rentadex_banner_index").map { (c, i) -> obj("country" to c, "index" to i) }),
        )).mapValues { it.value.toString() }
    }

    companion object {
        /** The flags read as a list of countries (`{"enabledCountries":[...]}`). */
        val COUNTRY_LISTS = listOf(
            "happiness_enabled_countries", "happiness_new_ui_enabled_countries", "e_receipt_enabled_countries",
            "return_enabled_countries_android", "cancellation_enabled_countries_android", "android_market_place_enabled",
            "freshChat_Android", "android_arabic_enabled", "android_gift_card_enabled", "otp_enabled_countries",
            "payment_profile_tappay", "payment_profile_Android", "vat_related_info_enabled_countries",
            "lulu_credit_enabled_countries", "plastic_bag_price_android", "substitute_enabled_countries",
            "tamara_enabled_countries", "tabby_enabled_countries", "extended_warranty_enabled_countries",
        )
    }
}

class RemoteConfigApi(private val st: State, private val rc: RemoteConfig) {
    /** Installations by refresh token, and the auth tokens issued to them. */
    private val installations = HashMap<String, String>()
    private val authTokens = HashSet<String>()

    private fun authToken() = obj("token" to UUID.randomUUID().toString().also { authTokens += it }, "expiresIn" to "604800s")

    fun register(r: Router) {
        // Firebase Installations: a new installation, its id (the server's), a refresh token and a first auth token
        r.on("POST", "v1/projects/{project}/installations") { q ->
            val fid = "f" + UUID.randomUUID().toString().replace("-", "").take(21)
            val refresh = UUID.randomUUID().toString().also { installations[it] = fid }
            obj("name" to "projects/${q.p("project")}/installations/$fid", "fid" to fid, "refreshToken" to refresh, "authToken" to authToken())
        }
        r.on("POST", "v1/projects/{project}/installations/{fid}/{call}") { q ->
            if (q.p("call") != "authTokens:generate") fail(404, "NOT_FOUND", "No method ${q.p("call")}")
            if (installations[q.bearer?.removePrefix("FIS_v2")?.trim()] != q.p("fid")) fail(401, "UNAUTHENTICATED", "Unknown installation")
            authToken()
        }
        // Remote Config's fetch for an installation: the values as they stand now
        r.on("POST", "v1/projects/{project}/namespaces/{call}") { q ->
            if (!q.p("call").endsWith(":fetch")) fail(404, "NOT_FOUND", "No method ${q.p("call")}")
            if (q.str(q.json, "appInstanceIdToken") !in authTokens) fail(401, "UNAUTHENTICATED", "Unknown installation token")
            obj("state" to "UPDATE", "entries" to rc.entries(q.base))
        }
        // the marketplace's sell-with-us page of a site ("en-ae"): the shops of its country that sell there
        r.on("GET", "sell-with-us/{site}") { q ->
            val country = q.p("site").substringAfter('-').uppercase()
            val shops = st.shops.values.filter { it.s("shippingCountry") == country }.joinToString("") { "<li>${it.s("name")}</li>" }
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h2>Sell with us</h2><p>Open your shop on the marketplace, beside:</p><ul>$shops</ul></body></html>")
        }
    }
}
