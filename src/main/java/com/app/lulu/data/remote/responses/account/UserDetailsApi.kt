/*
 * Describes the user-details payload as a tree of kotlinx.serialization data classes, with a
 * top-level response that nests currency, language and a default address, which in turn nests
 * country, area, city and region objects. Decoding fills each class from the matching JSON object,
 * and nested objects become nested instances. Every property in every class is nullable with a
 * null default, so a key missing at any depth leaves that property null. Callers must null-check
 * each level before reading deeper values. The classes hold no logic or shared state.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Acts only as a namespace that groups the response types. It holds no state and has no methods,
 * so the types are referred to as UserDetailsApi.UserDetailsApiResponse and so on.
 */
object UserDetailsApi {
    // Every field is optional in the payload and falls back to null when absent.
    @Serializable
    data class UserDetailsApiResponse(
        val birthDate: String? = null,
        val currency: Currency? = null,
        val customerId: String? = null,
        val defaultAddress: DefaultAddress? = null,
        val displayUid: String? = null,
        val dob: String? = null,
        val emailVerified: Boolean? = null,
        val firstName: String? = null,
        val gender: String? = null,
        val happinessPrgmEnrolled: Boolean? = null,
        val hybrisCustomer: Boolean? = null,
        val language: Language? = null,
        val lastName: String? = null,
        val loyaltyEnable: Boolean? = null,
        val maxxingCardId: String? = null,
        val maxxingCustomerId: String? = null,
        val mobilePhone: String? = null,
        val name: String? = null,
        val optinEmail: Boolean? = null,
        val optinSms: Boolean? = null,
        val phoneVerified: Boolean? = null,
        val profileCompletionPercentage: Double? = null,
        val showVerifyButtonForEmail: Boolean? = null,
        val removedFromEmarsys: Boolean? = null,
        val type: String? = null,
        val uid: String? = null,
        val age: Double? = null,
        val hasCCInWallet: Boolean? = null,
        val memberSince: String? = null
    ) {
        /**
         * The currency object nested in the response. All of its values, including digits, are
         * passed through as received, with no checks on range or format.
         */
        @Serializable
        data class Currency(
            val active: Boolean? = null,
            val digits: Int? = null,
            val isocode: String? = null,
            val name: String? = null,
            val symbol: String? = null
        )

        /**
         * The address object. Its defaultAddress flag is a separate Boolean from the outer
         * property of the same name. Because shortAddress is private, it is still filled from JSON
         * but cannot be read from outside this class.
         */
        @Serializable
        data class DefaultAddress(
            val addressTitle: String? = null,
            val addressVerified: Boolean? = null,
            val country: Country? = null,
            val defaultAddress: Boolean? = null,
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
            val visibleInAddressBook: Boolean? = null,
            private val shortAddress: String? = null
        ) {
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

            /**
             * Differs from LuluCity only in lacking isocodeShort. A payload that carries that key
             * for an area is not mapped here.
             */
            @Serializable
            data class LuluArea(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val name: String? = null
            )

            /**
             * Decoded from the luluCity key of the address.
             */
            @Serializable
            data class LuluCity(
                val code: String? = null,
                val expressServiceable: Boolean? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null,
            )

            /**
             * Carries its own countryIso alongside the separate Country object, and nothing here
             * checks that the two agree.
             */
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null
            )
        }

        /**
         * The language object of the response, with the same all-nullable shape as Currency.
         */
        @Serializable
        data class Language(
            val active: Boolean? = null,
            val isocode: String? = null,
            val name: String? = null,
            val nativeName: String? = null
        )
    }
}
