package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi {
    /**
     * Every property defaults to null, so a response lacking pagination or stores still decodes. A
     * null stores list is distinct from an empty one.
     */
    @Serializable
    data class StoreListApiResponse(
        val pagination: Pagination? = null,
        val stores: List<Store>? = null,
    ) {
        /**
         * Each store field is optional, so consumers must check geoPoint, openingHours and the
         * others before use.
         */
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
            val openingHours: OpeningHours? = null,
            val storeImages: List<StoreImage>? = null,
            val url: String? = null,
        ) {
            /**
             * A null defaultAddress, shippingAddress or visibleInAddressBook means the key was
             * absent, which callers must not read as false.
             */
            @Serializable
            data class Address(
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val line1: String? = null,
                // line2 goes through its own serializer rather than the plain string one
                @Serializable(with = Line2StringSerializer::class)
                val line2: String? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val postalCode: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null,
            )
        }
    }
}
