package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * Every property here is nullable with a null default, so kotlinx.serialization treats each key as
 * optional and decodes a missing key as null instead of failing.
 */
object SavedCartApi {

    /**
     * This is the only data class here, so two AddressX values compare equal when their fields
     * match. The other classes compare by reference.
     */
    @Serializable
    data  class AddressX(
        val country: CountryX?=null,
        val defaultAddress: Boolean?=null,
        val formattedAddress: String?=null,
        val id: String?=null,
        val line1: String?=null,
        val line2: String?=null,
        val luluArea: LuluAreaX?=null,
        val luluCity: LuluCityX?=null,
        val postalCode: String?=null,
        val region: RegionX?=null,
        val shippingAddress: Boolean?=null,
        val town: String?=null,
        val visibleInAddressBook: Boolean?=null
    )
        /**
         * Same fields as AddressX, but a distinct type, so values of the two do not mix.
         */
        @Serializable
class AddressXX(
    val country: CountryXX?=null,
    val defaultAddress: Boolean?=null,
    val formattedAddress: String?=null,
    val id: String?=null,
    val line1: String?=null,
    val line2: String?=null,
    val luluArea: LuluAreaXX?=null,
    val luluCity: LuluCityXX?=null,
    val postalCode: String?=null,
    val region: RegionXX?=null,
    val shippingAddress: Boolean?=null,
    val town: String?=null,
    val visibleInAddressBook: Boolean?=null
)
@Serializable
class CountryX(
    val isdcode: String?=null,
    val isocode: String?=null,
    val name: String?=null
)
@Serializable
class CountryXX(
    val isdcode: String?=null,
    val isocode: String?=null,
    val name: String?=null
)
@Serializable
class AttributesX(
    val partner_purchase_status: String?=null,
    val lulu_orden_id: String?=null,
    val lulu_ps: String?=null
)
@Serializable
 class LuluAreaX(
    val areaCode: String?=null,
    val areaName: String?=null,
    val cityID: String?=null,
    val cityName: String?=null
)
@Serializable
class LuluAreaXX(
    val areaCode: String?=null,
    val areaName: String?=null,
    val cityID: String?=null,
    val cityName: String?=null
)
@Serializable
class LuluCityX(
    val code: String?=null,
    val name: String?=null
)
@Serializable
class LuluCityXX(
    val code: String?=null,
    val name: String?=null
)
@Serializable
class RegionX(
    val isocode: String?=null,
    val name: String?=null
)
@Serializable
class RegionXX(
    val isocode: String?=null,
    val name: String?=null
)
}
