package com.rentadex.daas_sdk.model

import com.rentadex.daas_sdk.core.RentadexBanner
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents customer and financial details for a catalog-style offer.
 *
 * Extends [DataPoint] and includes partner details, branding preferences, and layout options.
 */
@Serializable
class CatalogDataPoint : DataPoint() {

    /**
     * The source channel of the offer (defaults to "CAT").
     */
    @SerialName("sc")
    var sourcingChannel = "CAT"

    /**
     * Identifier or name of the channel partner branch.
     */
    @SerialName("cpb")
    var channelPartnerBranch = ""

    /**
     * Name or ID of the sales person associated with the offer.
     */
    @SerialName("sp")
    var salesPerson = ""

    /**
     * Whether to show the logo on the offer page.
     */
    @SerialName("sl")
    var showLogo = true

    /**
     * Whether to show the footer section on the offer page.
     */
    @SerialName("sf")
    var showFooter = true

    /**
     * Builds the GET request URL for a catalog-style offer.
     *
     * Appends additional query parameters for partner branding and layout control.
     *
     * @param banner RentadexBanner instance used to build the base request URL and encode values.
     * @return Full URL string for a catalog offer request.
     */
    internal fun buildOfferCatalogUrl(banner: RentadexBanner): String {

        // Get the base offer request URL
        val getOfferURL = this.buildGetOfferRequestUrl(banner)

        val urlBuilder = StringBuilder()
        urlBuilder.append(getOfferURL)
        // Every parameter appended below ends with '&', so exactly one trailing '&' is left for
        // the removal before returning.
        urlBuilder.append("&")

        // Blank values, empty or whitespace-only, are left out entirely rather than sent empty.
        if (channelPartnerBranch.isNotBlank()) {
            urlBuilder.append("cpb=")
            urlBuilder.append(banner.encodeUrl(channelPartnerBranch))
            urlBuilder.append("&")
        }

        if (salesPerson.isNotBlank()) {
            urlBuilder.append("sp=")
            urlBuilder.append(banner.encodeUrl(salesPerson))
            urlBuilder.append("&")
        }

        // Defaults to "CAT", so it is sent unless set to blank.
        if (sourcingChannel.isNotBlank()) {
            urlBuilder.append("sc=")
            urlBuilder.append(banner.encodeUrl(sourcingChannel))
            urlBuilder.append("&")
        }

        // Add display options
        urlBuilder.append("sl=")
        // Booleans are always sent, as the literals "true" or "false", which need no encoding.
        urlBuilder.append(showLogo)
        urlBuilder.append("&sf=")
        urlBuilder.append(showFooter)
        urlBuilder.append("&")

        // Remove trailing "&"
        urlBuilder.deleteCharAt(urlBuilder.length - 1)
        // With defaults and blank partner fields, the base URL gains "&sc=CAT&sl=true&sf=true".
        return urlBuilder.toString()
    }
}
