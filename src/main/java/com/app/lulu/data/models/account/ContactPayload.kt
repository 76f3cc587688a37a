/*
 * Models one contact record as JSON through kotlinx.serialization, with a top-level payload
 * holding four nested record types. Every property is nullable and defaults to null, so a key
 * missing from the JSON decodes to null instead of failing. Each @SerialName maps a camelCase
 * Kotlin property to the PascalCase key used on the wire.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List elements are themselves nullable, so a JSON null inside MarketingAreas or
 * MarketingPermissions decodes as a null entry that callers must skip.
 */
@Serializable
data class ContactPayload(
    @SerialName("AdditionalIds") val additionalIds: AdditionalIds? = null,
    @SerialName("ContactOriginData") val contactOriginData: ContactOriginData? = null,
    @SerialName("MarketingAreas") val marketingAreas: List<MarketingArea?>? = null,
    @SerialName("MarketingPermissions") val marketingPermissions: List<MarketingPermission?>? = null,
    @SerialName("DeviceType") val deviceType: String? = null
) {

    /**
     * Each nested record carries its own ContactID and ContactOrigin, and nothing here ties them
     * to the values in ContactOriginData.
     */
    @Serializable
    data class AdditionalIds(
        @SerialName("ContactID") val contactID: String? = null,
        @SerialName("ContactOrigin") val contactOrigin: String? = null,
        @SerialName("InteractionContactAdditionalExternalID") val interactionContactAdditionalExternalID: String? = null,
        @SerialName("InteractionContactAdditionalOrigin") val interactionContactAdditionalOrigin: String? = null
    )

    /**
     * GenderCode is typed as Int and IsConsumer as Boolean, so these keys must hold a JSON number
     * and boolean while every other key here is a string.
     */
    @Serializable
    data class ContactOriginData(
        @SerialName("ContactID") val contactID: String? = null,
        @SerialName("ContactOrigin") val contactOrigin: String? = null,
        @SerialName("Country") val country: String? = null,
        @SerialName("EmailAddress") val emailAddress: String? = null,
        @SerialName("FirstName") val firstName: String? = null,
        @SerialName("GenderCode") val genderCode: Int? = null,
        @SerialName("IsConsumer") val isConsumer: Boolean? = null,
        @SerialName("Language") val language: String? = null,
        @SerialName("LastName") val lastName: String? = null,
        @SerialName("MobileNumber") val mobileNumber: String? = null,
        @SerialName("OriginDataLastChgUTCDateTime") val originDataLastChgUTCDateTime: String? = null
    )

    /**
     * Holds one marketing-area link for a contact, with the area as a plain string.
     */
    @Serializable
    data class MarketingArea(
        @SerialName("ContactID") val contactID: String? = null,
        @SerialName("ContactOrigin") val contactOrigin: String? = null,
        @SerialName("InteractionContactMktgArea") val interactionContactMktgArea: String? = null
    )

    /**
     * PermissionGranted and both opt-in fields are strings rather than booleans, so callers
     * compare their text instead of testing a flag.
     */
    @Serializable
    data class MarketingPermission(
        @SerialName("CommunicationMedium") val communicationMedium: String? = null,
        @SerialName("ContactID") val contactID: String? = null,
        @SerialName("ContactOrigin") val contactOrigin: String? = null,
        @SerialName("PermissionGranted") val permissionGranted: String? = null,
        @SerialName("ContactPermissionID") val contactPermissionID: String? = null,
        @SerialName("ContactPermissionOrigin") val contactPermissionOrigin: String? = null,
        @SerialName("MarketingArea") val marketingArea: String? = null,
        @SerialName("PermissionUTCDateTime") val permissionUTCDateTime: String? = null,
        @SerialName("EMAIL_OPTIN") val EMAIL_OPTIN: String? = null,
        @SerialName("MOBILE_OPTIN") val MOBILE_OPTIN: String? = null,
    )
}
