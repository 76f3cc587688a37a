/*
 * Gathers fixed string identifiers shared across the SDK in a companion object for static-style
 * access.
 */
package com.rentadex.daas_sdk.utils

internal class Constants {
    companion object {
        var EKID = "ekid"
        var IFRAME_BANNER_ID = "ek_single_banner_iframe"
        var SIMPLE_BANNER_ID = "ek_single_banner"
        var OFFER_CATALOG_ID = "ek_offer_catalog"
        var GET_IFRAME_HEIGHT = "heightForRentadexIFrame"
        var SAVE_EKID_IN_LOCAL_STORAGE = "saveEkIdInLocalStorage"
    }
}
