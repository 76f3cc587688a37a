/*
 * Holds the four UTM tracking values as mutable strings, each starting empty.
 */
package com.rentadex.daas_sdk.model

open class UtmParameters {
    var utmId = ""
    var utmSource = ""
    var utmMedium = ""
    var utmCampaign = ""
}
