package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Holds no state; it only groups the store-list response types under one name.
 */
object GetStoreListApi {

    /**
     * Declares no properties itself, so it encodes as an empty JSON object; nested Store and
     * Address are separate serializable types. Every field of theirs defaults to null, so a
     * missing JSON key decodes as null instead of failing.
     */
    @Serializable
    class GetStoreListResponse {

        // ── Store Model ──
        @Serializable
        data class Store(
            val address: Address? = null,
            val displayName: String? = null,
            val features: Features? = null,
            val formattedDistance: String? = null,
            val geoPoint: GeoPoint? = null,
            val isTaxiPickUpAvailable: Boolean? = null,
            val maxExpressLineItem: Int? = null,
            val name: String? = null,
            val storeContent: String? = null,
            val url: String? = null
        ) {

            // ── Address Model ──
            @Serializable
            class Address(
                val addressTitle: String? = null,
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val latitude: Double? = null,
                val line1: String? = null,
                val line2: String? = null,
                val longitude: Double? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val phone: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val title: String? = null,
                val titleCode: String? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null
            )
        }
    }
}
