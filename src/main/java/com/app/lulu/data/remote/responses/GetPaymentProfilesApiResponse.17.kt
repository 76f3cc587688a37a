package com.app.lulu.data.remote.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list and each of its elements may be null, so callers must handle a null list and skip null
 * entries. The key itself must still be present.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    @SerialName("paymentProfiles")
    val paymentProfiles: List<PaymentProfile?>?,
) {
    /**
     * Every property is nullable but has no default, so with default Json settings each key must
     * appear in the payload: an explicit null decodes, but a missing key fails decoding. The
     * billing address reuses the ShippingAddress type, where every key may be absent.
     */
    @Serializable
    data class PaymentProfile(
        @SerialName("accountHolderName")
        val accountHolderName: String?,
        @SerialName("accountNumber")
        val accountNumber: String?,
        @SerialName("active")
        val active: Boolean?,
        @SerialName("billingAddress")
        val billingAddress: ShippingAddress?,
        @SerialName("bin")
        val bin: String?,
        @SerialName("cardBrand")
        val cardBrand: String?,
        @SerialName("cardToken")
        val cardToken: String?,
        @SerialName("cardType")
        val cardType: CardType?,
        @SerialName("defaultPayment")
        val defaultPayment: Boolean?,
        @SerialName("expiryDate")
        val expiryDate: String?,
        @SerialName("id")
        val id: String?,
        @SerialName("issuingBank")
        val issuingBank: String?,
        @SerialName("saved")
        val saved: Boolean?,
        @SerialName("subscriptionId")
        val subscriptionId: String?,
    ) {

        // Every element is optional when decoding.
        @Serializable
        data class ShippingAddress(
            @SerialName("addressTitle")
            val addressTitle: String? = null,
            @SerialName("addressType")
            val addressType: String? = null,
            @SerialName("addressVerified")
            val addressVerified: Boolean? = null,
            @SerialName("country")
            val country: Country? = null,
            @SerialName("defaultAddress")
            val defaultAddress: Boolean? = null,
            @SerialName("firstName")
            val firstName: String? = null,
            @SerialName("formattedAddress")
            val formattedAddress: String? = null,
            @SerialName("id")
            val id: String? = null,
            @SerialName("lastName")
            val lastName: String? = null,
            @SerialName("latitude")
            val latitude: Double? = null,
            @SerialName("line1")
            val line1: String? = null,
            @SerialName("line2")
            val line2: String? = null,
            @SerialName("longitude")
            val longitude: Double? = null,
            @SerialName("luluArea")
            val luluArea: LuluArea? = null,
            @SerialName("luluCity")
            val luluCity: LuluCity? = null,
            @SerialName("phone")
            val phone: String? = null,
            @SerialName("phone2")
            val phone2: String? = null,
            @SerialName("region")
            val region: Region? = null,
            @SerialName("shippingAddress")
            val shippingAddress: Boolean? = null,
            @SerialName("showVerifyButton")
            val showVerifyButton: Boolean? = null,
            @SerialName("title")
            val title: String? = null,
            @SerialName("titleCode")
            val titleCode: String? = null,
            @SerialName("town")
            val town: String? = null,
            @SerialName("visibleInAddressBook")
            val visibleInAddressBook: Boolean? = null,
        ) {

            // Unlike ShippingAddress, these nested types give no defaults, so both keys are
            // required, though either may be null. @Keep stops code shrinking from removing or
            // renaming the class.
            @Keep
            @Serializable
            data class Country(
                @SerialName("isocode")
                val isocode: String?,
                @SerialName("name")
                val name: String?,
            )

            @Keep
            @Serializable
            data class LuluArea(
                @SerialName("id")
                val id: String?,
                @SerialName("name")
                val name: String?,
            )

            @Keep
            @Serializable
            data class LuluCity(
                @SerialName("id")
                val id: String?,
                @SerialName("name")
                val name: String?,
            )

            // All three keys are required for decoding, and each may be null.
            @Keep
            @Serializable
            data class Region(
                @SerialName("countryIso")
                val countryIso: String?,
                @SerialName("isocode")
                val isocode: String?,
                @SerialName("name")
                val name: String?,
            )
        }
    }
}
