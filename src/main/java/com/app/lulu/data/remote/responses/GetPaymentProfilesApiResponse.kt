/*
 * Describes the JSON shape of a payment-profiles response for kotlinx.serialization: a top-level
 * object with name, uid, subtitle and two lists of profiles, where each profile carries card
 * details, addresses and optional nested payment data. Decoding goes from
 * GetPaymentProfilesApiResponse into PaymentProfile, then into ShippingAddress or PaymentData and
 * their nested country, city, area and region types. The nested BillingAddress, Country, LuluArea,
 * LuluCity and Region types are separate classes that share names, and each reference resolves to
 * the one declared in the nearest enclosing class. As a result, the same JSON key can map to
 * different field sets depending on where it appears. Every property is nullable, and most default
 * to null, so an absent key usually decodes to null.
 */
package com.app.lulu.data.remote.responses

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two profile lists come from separate keys. paymentProfiles allows null elements, so [null,
 * {...}] decodes to a two-item list whose first item is null. payments has a non-null element
 * type, so a null inside that array fails decoding. payments is private, so the generated
 * serializer reads and writes it but callers cannot. Because every property here has a default, {}
 * decodes to an instance with all fields null.
 */
@Serializable
data class GetPaymentProfilesApiResponse(
    val name: String? = null,
    val uid: String? = null,
    val subtitle: String? = null,
    val paymentProfiles: List<PaymentProfile?>? = null,
    private val payments: List<PaymentProfile>? = null
) {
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
        val code: String? = null,
        val name: String? = null,
        val nonBuyer: Boolean? = null,
        val state: String? = null,
        val binNumber: String? = null,
        val defaultValue: Boolean? = null,
        val paymentData: PaymentData? = null,
        val paymentProvider: String? = null,
        val paymentTocken: String? = null,
        val expiredCard: Boolean? = null,
        val shippingAddress: ShippingAddress? = null,
        private val cardHolderName: String? = null,
        private val cardNumber: String? = null,
        val alias: String? = null,
        val paymentUrl: String? = null,
        val paymentType: String? = null,
        val integrationStatus: String? = null,
        private val address: ShippingAddress? = null,
        private val payment: PaymentData? = null,
        private val paymentProfileId: String? = null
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
            val visibleInAddressBook: Boolean? = null
        ) {
            // Country inside a shipping address. Each @SerialName equals its property name, so the
            // annotation only matters if a property is renamed: the JSON key then stays the same.
            // isocode and name are strings; the other five fields are Boolean flags that stay null
            // when their key is absent.
            @Serializable
            data class Country(
                @SerialName("isAddressVerificaitonEnabled")
                val isAddressVerificaitonEnabled: Boolean? = null,
                @SerialName("isAppEnabled")
                val isAppEnabled: Boolean? = null,
                @SerialName("isCancelEnabled")
                val isCancelEnabled: Boolean? = null,
                @SerialName("isCncEnabled")
                val isCncEnabled: Boolean? = null,
                @SerialName("isReturnEnabled")
                val isReturnEnabled: Boolean? = null,
                @SerialName("isocode")
                val isocode: String? = null,
                @SerialName("name")
                val name: String? = null
            )

            // All area fields are optional and default to null when absent.
            @Serializable
            data class LuluArea(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null,
                @SerialName("id")
                val id: String? = null
            )

            // City of a shipping address. Compared with BillingAddress.LuluCity it also holds id.
            // Both city types carry postalCode, so for a shipping address the postal code is read
            // from the city object because ShippingAddress has no postalCode of its own.
            @Serializable
            data class LuluCity(
                @SerialName("code")
                val code: String? = null,
                @SerialName("countryIso")
                val countryIso: String? = null,
                @SerialName("expressServiceable")
                val expressServiceable: Boolean? = null,
                @SerialName("isocode")
                val isocode: String? = null,
                @SerialName("isocodeShort")
                val isocodeShort: String? = null,
                @SerialName("name")
                val name: String? = null,
                @SerialName("postalCode")
                val postalCode: String? = null,
                @SerialName("id")
                val id: String? = null
            )

            // Region of a shipping address, holding a full and a short ISO code; all four keys are
            // optional. The two other Region classes in this file have the same field names but
            // are distinct types, so values cannot be passed between them without copying.
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }

        // The first twenty-four properties mirror ShippingAddress but are private, so callers can
        // read only houseNumber, isEmiratiEnabled, postalCode, street, type, state and
        // expressServiceable. Inside this class, Country, LuluArea, LuluCity and Region resolve to
        // its own nested classes. Their field sets differ from the ones under ShippingAddress; for
        // example, this LuluArea has no id.
        @Serializable
        data class BillingAddress(
            private val addressTitle: String? = null,
            private val addressType: String? = null,
            private val addressVerified: Boolean? = null,
            private val country: Country? = null,
            private val defaultAddress: Boolean? = null,
            private val firstName: String? = null,
            private val formattedAddress: String? = null,
            private val id: String? = null,
            private val lastName: String? = null,
            private val latitude: Double? = null,
            private val line1: String? = null,
            private val line2: String? = null,
            private val longitude: Double? = null,
            private val luluArea: LuluArea? = null,
            private val luluCity: LuluCity? = null,
            private val phone: String? = null,
            private val phone2: String? = null,
            private val region: Region? = null,
            private val shippingAddress: Boolean? = null,
            private val showVerifyButton: Boolean? = null,
            private val title: String? = null,
            private val titleCode: String? = null,
            private val town: String? = null,
            private val visibleInAddressBook: Boolean? = null,
            val houseNumber: String? = null,
            val isEmiratiEnabled: Boolean? = null,
            val postalCode: String? = null,
            val street: String? = null,
            val type: String? = null,
            val state: String? = null,
            val expressServiceable: Boolean? = null
        ) {
            // Billing country with its feature flags and ISO code.
            @Serializable
            data class Country(
                val isAddressVerificaitonEnabled: Boolean? = null,
                val isAppEnabled: Boolean? = null,
                val isCancelEnabled: Boolean? = null,
                val isCncEnabled: Boolean? = null,
                val isReturnEnabled: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )

            // Area without the id carried by ShippingAddress.LuluArea. No @SerialName is used, so
            // the JSON keys are the property names themselves, and every key is optional.
            @Serializable
            data class LuluArea(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )

            // City of a billing address with seven optional keys, the same as
            // ShippingAddress.LuluCity except for id.
            @Serializable
            data class LuluCity(
                val code: String? = null,
                val countryIso: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null,
                val postalCode: String? = null
            )

            // Same four optional ISO and name fields as the other Region types. It is declared
            // here so that BillingAddress.region resolves to this class.
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }

        // Card details nested in a profile under paymentData and the private payment key. Expiry
        // arrives as two strings, expiryMonth and expiryYear, rather than the single expiryDate
        // string on PaymentProfile. Its billingAddress is typed as the BillingAddress declared
        // just below, not PaymentProfile.BillingAddress, because Kotlin resolves the name from the
        // innermost enclosing class first. Tokens, id, subscriptionId and the wallet flags are
        // private. Card type, expiry, holder name, card number, defaultPaymentInfo and saved are
        // public.
        @Serializable
        data class PaymentData(
            private val defaultPayment: Boolean? = null,
            private val isHyperPayRegistered: Boolean? = null,
            private val billingAddress: BillingAddress? = null,
            val cardType: String? = null,
            val cardTypeData: CardTypeData? = null,
            val expiryMonth: String? = null,
            val expiryYear: String? = null,
            private val httpsToken: String? = null,
            private val id: String? = null,
            private val isApplePay: Boolean? = null,
            private val isGooglePay: Boolean? = null,
            private val subscriptionId: String? = null,
            private val token: String? = null,
            val accountHolderName: String? = null,
            val cardNumber: String? = null,
            val defaultPaymentInfo: Boolean? = null,
            val saved: Boolean? = null
        ) {
            /**
             * Billing address shape used inside payment data. Unlike ShippingAddress it has email
             * and a billingAddress Boolean flag, and it lacks latitude, longitude, phone2,
             * addressTitle and addressType. All of its keys are optional.
             */
            @Serializable
            data class BillingAddress(
                val addressVerified: Boolean? = null,
                val billingAddress: Boolean? = null,
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val email: String? = null,
                val firstName: String? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val lastName: String? = null,
                val line1: String? = null,
                val line2: String? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val phone: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val showVerifyButton: Boolean? = null,
                val title: String? = null,
                val titleCode: String? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null
            ) {
                /**
                 * Four optional region fields. The trailing comma after name is allowed by Kotlin
                 * and does not change the generated serializer.
                 */
                @Serializable
                data class Region(
                    val countryIso: String? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null,
                )

                /**
                 * The richest Country type in this file: besides the flags the other Country types
                 * have, it adds displayPriority as an Int and useOldSite. Every key is optional,
                 * so each field is null when its key is absent or explicitly null.
                 */
                @Serializable
                data class Country
                (
                    @SerialName("displayPriority")
                    val displayPriority: Int? = null,

                    @SerialName("isAddressVerificaitonEnabled")
                    val isAddressVerificaitonEnabled: Boolean? = null,

                    @SerialName("isAppEnabled")
                    val isAppEnabled: Boolean? = null,

                    @SerialName("isCancelEnabled")
                    val isCancelEnabled: Boolean? = null,

                    @SerialName("isCncEnabled")
                    val isCncEnabled: Boolean? = null,

                    @SerialName("isReturnEnabled")
                    val isReturnEnabled: Boolean? = null,

                    @SerialName("isocode")
                    val isocode: String? = null,

                    @SerialName("name")
                    val name: String? = null,

                    @SerialName("useOldSite")
                    val useOldSite: Boolean? = null,
                )

                /**
                 * City here holds only the express flag. Other city keys in the input are rejected
                 * under default Json settings unless the Json instance ignores unknown keys.
                 */
                @Serializable
                data class LuluCity(
                    val expressServiceable: Boolean? = null,
                )

                /**
                 * Area with code, name and the express flag. Unlike the area types under
                 * ShippingAddress and PaymentProfile.BillingAddress, it has no isocode.
                 */
                @Serializable
                data class LuluArea(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val name: String? = null
                )
            }

            /**
             * Card type as a code and name pair, read from cardTypeData alongside the plain
             * cardType string.
             */
            @Serializable
            data class CardTypeData(
                val code: String? = null,
                val name: String? = null,
            )
        }
    }

    /**
     * Wrapper around a profile list whose default is an empty list rather than null. {} decodes to
     * an empty list, while "paymentProfiles": null decodes to null because the list type itself is
     * nullable. The list is private, so only the serializer and this class can read it. The
     * top-level payments property is a plain list, not this type.
     */
    @Serializable
    data class Payments(private val paymentProfiles: List<PaymentProfile>? = emptyList())
}
