/*
 * Defines the JSON shape of an address for kotlinx.serialization. AddAddressJsonBody holds the
 * flat address fields and nests a Country, a LuluArea, a LuluCity and an optional list of Error
 * entries. The enclosing object only groups these classes and holds no state.
 */
package com.app.lulu.data.models.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object AddUpdateAddressJson {


    /**
     * Every property is nullable and defaults to null, so keys missing from the input decode to
     * null. Under the default Json setting, properties still equal to their null default are left
     * out when encoding. The longitude, latitude and errors properties have no SerialName, so
     * their JSON keys are the property names.
     */
    @Serializable
    data class AddAddressJsonBody(
        @SerialName("addressTitle")
        val addressTitle: String? = null,
        @SerialName("country")
        val country: Country? = null,
        @SerialName("defaultAddress")
        val defaultAddress: Boolean? = null,
        @SerialName("firstName")
        val firstName: String? = null,
        @SerialName("lastName")
        val lastName: String? = null,
        @SerialName("line1")
        val line1: String? = null,
        @SerialName("line2")
        val line2: String? = null,
        @SerialName("luluArea")
        val luluArea: LuluArea? = null,
        @SerialName("luluCity")
        val luluCity: LuluCity? = null,
        @SerialName("phone")
        val phone: String? = null,
        @SerialName("shippingAddress")
        val shippingAddress: Boolean? = null,
        @SerialName("titleCode")
        val titleCode: String? = null,
        @SerialName("phone2")
        val phone2: String? = null,
        @SerialName("id")
        val id: String? = null,
        @SerialName("town")
        val town: String? = null,
        @SerialName("zoneNumber")
        val zoneNumber: String? = null,
        @SerialName("landmark")
        val landmark: String? = null,
        val longitude: String? = null,
        val latitude: String? = null,

        val errors: List<Error>? = null
    )

    @Serializable
    data class Country(
        @SerialName("isocode")
        val isocode: String? = null,
        @SerialName("name")
        val name: String? = null,
    )

    /**
     * LuluArea carries the same four keys as LuluCity except isocodeShort, which only the city
     * has.
     */
    @Serializable
    data class LuluArea(
        @SerialName("code")
        val code: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("expressServiceable")
        val expressServiceable: Boolean? = null,
        @SerialName("isocode")
        val isocode: String? = null,
    )

    @Serializable
    data class LuluCity(
        @SerialName("code")
        val code: String? = null,
        @SerialName("expressServiceable")
        val expressServiceable: Boolean? = null,
        @SerialName("isocode")
        val isocode: String? = null,
        @SerialName("isocodeShort")
        val isocodeShort: String? = null,
        @SerialName("name")
        val name: String? = null,
    )


    /**
     * Neither property has a default, so under default Json settings both keys must be present in
     * each error object, though either may be null.
     */
    @Serializable
    data class Error(
        val message: String?,
        val type: String?
    )
}
