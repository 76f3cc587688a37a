package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

object GetStoreListApi {

    /**
     * Every property defaults to null, so a payload missing any key, including "stores", still
     * decodes. Callers get null here rather than an empty list.
     */
    @Serializable
    data class GetStoreListResponse (
        val stores: List<Store>? = null
    ) {
        /**
         * storeTags stays a raw JsonElement, so whatever JSON shape arrives for it decodes without
         * a matching class.
         */
        @Serializable
        data class Store(
            val address: Address? = null,
            val closingTime: String? = null,
            val countryIsoCode: String? = null,
            val currencyIso: String? = null,
            val inStockStatus: Boolean? = null,
            val location: Location? = null,
            val name: String? = null,
            val openingTime: String? = null,
            val storeCode: String? = null,
            val storeTags: JsonElement? = null,
            val storeType: String? = null,
            val storeZone: String? = null
        ) {
            /**
             * line2 is decoded through Line2StringSerializer, not the built-in String serializer.
             * Keep the annotation with the field if it is renamed or moved.
             */
            @Serializable
            data class Address(
                val addressTitle: String? = null,
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val latitude: Double? = null,
                val line1: String? = null,
                @Serializable(Line2StringSerializer::class)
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
                val visibleInAddressBook: Boolean? = null,
            )
        }

    }

}
