/*
 * Describes the JSON of a store list lookup so kotlinx.serialization can decode it into nested
 * data classes. The response carries a map bounding box, the point the search started from, paging
 * data and store lists. Each store holds its address, features, location and opening hours. Nearly
 * every field is nullable with a null default, so absent keys decode to null, while the header and
 * body types at the end require their fields.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Serves only as a namespace that groups the response types.
 */
object GetStoreListApi {
    /**
     * Store lists may arrive as stores or storeEntities, or inside the private header and body
     * fields. Both public lists allow null elements, so callers must skip them. The bounds form a
     * box in which east and north hold the larger values and west and south the smaller ones.
     */
    @Serializable
    data class GetStoreListResponse(
        // 较大经度边界（浮点数）
        val boundEastLongitude: Double? = null,
        // 较大纬度边界（浮点数）
        val boundNorthLatitude: Double? = null,
        // 较小纬度边界（浮点数）
        val boundSouthLatitude: Double? = null,
        // 较小经度边界（浮点数）
        val boundWestLongitude: Double? = null,
        // 分页信息对象
        val pagination: Pagination? = null,
        // 从哪个纬度查询（浮点数）
        val sourceLatitude: Double? = null,
        // 从哪个经度查询（浮点数）
        val sourceLongitude: Double? = null,
        // 门店列表
        val stores: List<Store?>? = null,
        private val header: GetStoreListHeader? = null,
        private val body: GetStoreListBody? = null,
        val storeEntities: List<Store?>? = null
    ) {
        /**
         * One store entry, in which storeTags is kept as a raw JsonElement so that a tag value of
         * any JSON shape decodes without a fixed type.
         */
        @Serializable
        data class Store(
            val address: Address? = null,
            val closingTime: String? = null,
            val countryIsoCode: String? = null,
            val currencyIso: String? = null,
            val inStockStatus: Boolean? = null,
            val name: String? = null,
            val openingTime: String? = null,
            val storeCode: String? = null,
            val storeTags: JsonElement? = null,
            val storeType: String? = null,
            val storeZone: String? = null,
            val displayName: String? = null,
            val features: Features? = null,
            val formattedDistance: String? = null,
            val geoPoint: GeoPoint? = null,
            val isTaxiPickUpAvailable: Boolean? = null,
            val maxExpressLineItem: Int? = null,
            val storeContent: String? = null,
            val url: String? = null,
            val areaName: String? = null
        ) {
            // Every element is optional and nullable; line2 is decoded with its own serializer.
            @Serializable
            data class Address(
                private val addressTitle: String? = null,
                private val country: Country? = null,
                private val defaultAddress: Boolean? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                private val latitude: Double? = null,
                private val line1: String? = null,
                @Serializable(with = Line2StringSerializer::class)
                private val line2: String? = null,
                private val longitude: Double? = null,
                val luluArea: LuluArea? = null,
                private val luluCity: LuluCity? = null,
                private val phone: String? = null,
                private val region: Region? = null,
                private val shippingAddress: Boolean? = null,
                private val title: String? = null,
                private val titleCode: String? = null,
                private val town: String? = null,
                private val visibleInAddressBook: Boolean? = null,
                val companyName: String? = null,
                val mobile: String? = null
            ) {
                @Serializable
                data class Country(
                    val isAppEnabled: Boolean? = null,
                    val isCncEnabled: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                ){
                    /**
                     * This empty companion object exists so that extension functions can be
                     * declared on Country.Companion.
                     */
                    companion object
                }

                /**
                 * An empty companion object that serves as an extension target for Address, as
                 * Country's does.
                 */
                companion object{}

                @Serializable
                data class LuluArea(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                )

                /**
                 * Each SerialName repeats its property name, which keeps the JSON keys fixed even
                 * if a property is later renamed.
                 */
                @Serializable
                data class Region(
                    @SerialName("countryIso")
                    val countryIso: String? = null,
                    @SerialName("isocode")
                    val isocode: String? = null,
                    @SerialName("isocodeShort")
                    val isocodeShort: String? = null,
                    @SerialName("name")
                    val name: String? = null)
            }

            /**
             * An empty companion object that serves as an extension target for Store.
             */
            companion object {}

            /**
             * Features arrive as a list of key and value string pairs rather than as a JSON
             * object, so finding one feature means scanning entry.
             */
            @Serializable
            data class Features(
                val entry: List<Entry?>? = null
            ) {
                @Serializable
                data class Entry(
                    val key: String? = null,
                    val value: String? = null,
                )
            }

            @Serializable
            data class GeoPoint(
                val latitude: Double? = null,
                val longitude: Double? = null
            )
        }

        @Serializable
        data class Pagination(
            val currentPage: Int? = null,
            val pageSize: Int? = null,
            val sort: String? = null,
            val totalPages: Int? = null,
            val totalResults: Int? = null
        )

        /**
         * An empty companion object that serves as an extension target for the response type.
         */
        companion object {}
    }
}

/**
 * Unlike the response fields, error_code and status have no defaults and are non-null, so a header
 * object that lacks either key makes decoding of the whole response fail.
 */
@Serializable
data class GetStoreListHeader(
    private val error_code: String,
    private val status: Int
)

/**
 * storeList has no default and its elements are non-null, so a missing list or a null store entry
 * fails to decode, whereas stores accepts null elements.
 */
@Serializable
class GetStoreListBody(
    private val storeList: List<GetStoreListApi.GetStoreListResponse.Store>
)
