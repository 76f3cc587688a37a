/*
 * Holds visitor, device and spend attributes that serialize under short JSON keys and turns them
 * into an offer request for a banner. buildGetOfferRequestUrl picks an endpoint based on whether
 * the banner is a RentadexCatalog. It then appends each set field as a query pair, encoding string
 * values through the banner. Catalog requests get the bare URL back, while all other banners get
 * it wrapped by buildIFrameSnippet into an HTML page holding an iframe. The fields are mutable and
 * read only when the URL is built, so callers set them first.
 */
package com.rentadex.daas_sdk.model

import com.rentadex.daas_sdk.core.RentadexBanner
import com.rentadex.daas_sdk.core.RentadexCatalog
import com.rentadex.daas_sdk.utils.ApiConstants
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class DataPoint : UtmParameters() {
    /**
     * Each SerialName gives the short JSON key, and the same short names serve as query keys
     * below. Empty strings and 0.0 defaults mean unset, so the builder leaves such fields out.
     */
    @SerialName("mid")
    var merchantId: String = ""
    @SerialName("pgid")
    var pageId: String = ""
    @SerialName("vid")
    var visitorId: String = ""
    @SerialName("hvid")
    var hashedVisitorId: String = ""
    @SerialName("ekId")
    var ekId: String = ""
    @SerialName("e")
    var email: String = ""
    @SerialName("m")
    var mobile: String = ""
    @SerialName("did")
    var deviceId: String = ""
    @SerialName("dt")
    var deviceType: String = ""
    @SerialName("ip")
    var ipAddress: String = ""
    @SerialName("ll")
    var latLng: String = ""
    @SerialName("pl")
    var preferredLanguage: String = ""
    @SerialName("n")
    var nationality: String = ""
    @SerialName("mcs")
    var merchantCustomerSegment: String = ""
    /**
     * Since 0.0 means unset, an age of exactly zero is never sent.
     */
    @SerialName("a")
    var age: Double = 0.0
    @SerialName("ms")
    var memberSince: String = ""
    /**
     * Unlike most fields, this flag and subscriber are always sent, so false reaches the request
     * as "ccw=false".
     */
    @SerialName("ccw")
    var hasCCInWallet: Boolean = false
    @SerialName("ccb")
    var ccBank: String = ""
    @SerialName("ts")
    var totalSpend: Double = 0.0
    @SerialName("ts3m")
    var totalSpendInLast3Months: Double = 0.0
    @SerialName("ts1y")
    var totalSpendInLastYear: Double = 0.0
    @SerialName("rb")
    var rewardBalance: Double = 0.0
    @SerialName("d")
    var dimension: String = ""
    @SerialName("sub")
    var subscriber: Boolean = false
    @SerialName("pc")
    var pageCategory: String = ""
    @SerialName("v")
    var version: String = ""
    @SerialName("p")
    var platform: String = ""

    /**
     * Builds endpoint, "?" and then the set fields as "key=value&" pairs in a fixed order. For
     * example, with only merchantId set to "m1", a non-catalog banner yields GET_OFFER_API_V2 +
     * "?mid=" + encodeUrl("m1") + "&ccw=false&sub=false", which is then wrapped in HTML.
     */
    internal fun buildGetOfferRequestUrl(banner: RentadexBanner): String {
        // This one check selects both the endpoint and whether the result is wrapped in an iframe
        // page.
        val isRequestFromCatalog = banner is RentadexCatalog
        val urlEncodedBanner = StringBuilder()
        urlEncodedBanner.apply {
            append(if (isRequestFromCatalog) ApiConstants.GET_OFFER_CATALOG_API else ApiConstants.GET_OFFER_API_V2)
            append("?")
            // String fields are skipped when blank, meaning empty or whitespace only. Each
            // appended pair ends with "&" so the next pair can follow directly.
            if (utmId.isNotBlank()) append("utm_id=").append(banner.encodeUrl(utmId)).append("&")
            if (utmSource.isNotBlank()) append("utm_source=").append(banner.encodeUrl(utmSource))
                .append("&")
            if (utmMedium.isNotBlank()) append("utm_medium=").append(banner.encodeUrl(utmMedium))
                .append("&")
            if (utmCampaign.isNotBlank()) append("utm_campaign=").append(
                banner.encodeUrl(utmCampaign)
            ).append("&")
            if (merchantId.isNotBlank()) append("mid=").append(banner.encodeUrl(merchantId))
                .append("&")
            if (visitorId.isNotBlank()) append("vid=").append(banner.encodeUrl(visitorId))
                .append("&")
            if (hashedVisitorId.isNotBlank()) append("hvid=").append(banner.encodeUrl(hashedVisitorId))
                .append("&")
            if (pageId.isNotBlank()) append("pgid=").append(banner.encodeUrl(pageId))
                .append("&")
            if (dimension.isNotBlank()) append("d=").append(banner.encodeUrl(dimension)).append("&")
            if (ekId.isNotBlank()) append("ekId=").append(banner.encodeUrl(ekId))
                .append("&")
            if (deviceId.isNotBlank()) append("did=").append(banner.encodeUrl(deviceId))
                .append("&")
            if (deviceType.isNotBlank()) append("dt=").append(banner.encodeUrl(deviceType)).append("&")
            if (email.isNotBlank()) append("e=").append(banner.encodeUrl(email)).append("&")
            if (mobile.isNotBlank()) append("m=").append(banner.encodeUrl(mobile)).append("&")
            if (nationality.isNotBlank()) append("n=").append(banner.encodeUrl(nationality)).append("&")
            // Doubles are appended through their default string form without encodeUrl, so 30.0 is
            // sent as "a=30.0".
            if (age != 0.0) append("a=").append(age).append("&")
            if (latLng.isNotBlank()) append("ll=").append(banner.encodeUrl(latLng)).append("&")
            if (ipAddress.isNotBlank()) append("ip=").append(banner.encodeUrl(ipAddress))
                .append("&")
            if (preferredLanguage.isNotBlank()) append("pl=").append(banner.encodeUrl(preferredLanguage))
                .append("&")
            if (memberSince.isNotBlank()) append("ms=").append(banner.encodeUrl(memberSince)).append("&")
            if (merchantCustomerSegment.isNotBlank()) append("mcs=")
                .append(banner.encodeUrl(merchantCustomerSegment)).append("&")
            if (totalSpend != 0.0) append("ts=").append(totalSpend).append("&")
            if (totalSpendInLast3Months != 0.0) append("ts3m=").append(totalSpendInLast3Months)
                .append("&")
            if (totalSpendInLastYear != 0.0) append("ts1y=").append(totalSpendInLastYear)
                .append("&")
            if (rewardBalance != 0.0) append("rb=").append(rewardBalance).append("&")
            // Because ccw and sub are appended unconditionally, the buffer always ends with "&"
            // here and later. The final deleteCharAt therefore removes that separator and never
            // the "?".
            append("ccw=").append(hasCCInWallet).append("&")
            if (ccBank.isNotBlank()) append("ccb=").append(banner.encodeUrl(ccBank)).append("&")
            append("sub=").append(subscriber).append("&")
            if (pageCategory.isNotBlank()) append("pc=").append(banner.encodeUrl(pageCategory))
                .append("&")
            if (version.isNotBlank()) append("v=").append(banner.encodeUrl(version)).append("&")
            if (platform.isNotBlank()) append("p=").append(banner.encodeUrl(platform)).append("&")
            // drop the trailing separator
            deleteCharAt(length - 1)
        }

        // Catalog callers get the plain URL; everything else becomes an HTML document.
        return if (isRequestFromCatalog) {
            urlEncodedBanner.toString()
        } else {
            // isRequestFromCatalog is always false on this branch, so the snippet uses "100%"
            // height and no onload attribute.
            buildIFrameSnippet(urlEncodedBanner.toString(), isRequestFromCatalog)
        }
    }

    /**
     * Returns a single-line HTML page whose body has no margin or padding. It holds one
     * borderless, non-scrolling iframe with id "ek-iframe" whose src is the escaped URL.
     */
    internal fun buildIFrameSnippet(
        urlEncodedBanner: String,
        isRequestFromCatalog: Boolean
    ): String {
        // Catalog pages get full viewport height and an onload call to dismissLoader. Other
        // callers get 100% height and an empty attribute string, which leaves a double space in
        // the tag.
        val iframeHeight = if (isRequestFromCatalog) "100vh" else "100%"
        val iframeCatalogLoadFunction =
            if (isRequestFromCatalog) "onload=dismissLoader()" else ""

        // "&" is escaped first so the "&amp;", "&quot;" and similar entities added by the later
        // replacements are not escaped a second time. Escaping keeps the URL inside the quoted src
        // attribute, e.g. "a=1&b=2" becomes "a=1&amp;b=2".
        return "<html><head></head><body style=" +
                "\"margin: 0; padding: 0\"><iframe id=\"ek-iframe\" style=\"width:100%; height:" +
                iframeHeight +
                "; border:none; display:flex; align-items:center; justify-content:center;\" scrolling=\"no\" " +
                iframeCatalogLoadFunction +
                " src=\"" + urlEncodedBanner.replace("&", "&amp;").replace("\"", "&quot;")
                    .replace("<", "&lt;").replace(">", "&gt;") + "\"></iframe></body></html>"
    }
}
