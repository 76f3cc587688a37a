/*
 * Describes, as kotlinx.serialization data classes, the JSON of a store listing response. The
 * top-level response holds optional map bounds, a source position, pagination, store records and
 * area or emirate lists, and nested types cover each store's address, opening hours, features,
 * images and categories. Decoding runs from StoreListApiResponse down through the nested classes,
 * and none of these types holds behaviour or shared state. Most properties are nullable with
 * defaults, so a missing key yields null or the default, while properties without defaults must be
 * present or decoding of the enclosing object fails.
 */
package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Serves only as a namespace for the nested types and has no properties or functions of its own.
 */
object StoreListApi {
    // Store list response: optional coordinate bounds, source position, pagination and stores.
    @Serializable
    data class StoreListApiResponse(
        val boundEastLongitude: Double?=null,
        val boundNorthLatitude: Double?=null,
        val boundSouthLatitude: Double?=null,
        val boundWestLongitude: Double?=null,
        val pagination: Pagination?=null,
        val sourceLatitude: Double?=null,
        val sourceLongitude: Double?=null,
        val stores: List<Store>?=null,
        val areas: List<Area>? = null,
        val emirates: List<StoreList>? = null,
        val catchmentLocationExpressService: String? = null,
        val store: List<Store>? = null,
        val content: List<Store>? = null,
        val pageable: String? = null
    ) {
        /**
         * longitude is a String here, whereas GeoPoint uses Double. The flags default to false but
         * are nullable, so a missing key gives false while an explicit JSON null gives null, and
         * callers must treat null separately from false.
         */
        @Serializable
        data class Area(
            val id: Int?=null,
            val name: String?=null,
            val longitude :String?=null ,
            val isPOBoxEnabled : Boolean?=false ,
            val isCODEnabled :Boolean? = false ,
            val isOnlinePaymentEnabled:Boolean?= false ,
            val regionId:Int?= null
        )

        /**
         * Decoded from the emirates list. areas has no default, so an object without an areas key
         * fails to decode, while areas: null is accepted.
         */
        @Serializable
        data class StoreList(
            val id: Int?=null,
            val name: String?=null,
            val areas: List<Area>?

        )

        /**
         * The same type is used for the stores, store and content lists of the response, so a
         * caller must read whichever list is filled. Several fields look alike by name (name,
         * displayName and storeName; images, storeImages and image; distance, distanceKm and
         * formattedDistance), and each is decoded on its own with no fallback between them.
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
            val categories: List<Category>? = null,
            val storeId: String? = null,
            val closed: Boolean? = null,
            val openToday: Boolean? = null,
            val specialDayOpeningHoursPresent: Boolean? = null,
            val specialDayClosingHoursPresent: Boolean? = null,
            val displayOrder: Int? = null,
            val barcode: String? = null,
            val distanceKm: String? = null,
            val images: List<StoreImage>? = null,
            val averageCalculatedRating: Double? = null,
            val countReview: Int? = null,
            val id: String? = null,
            val nextOpeningTime: String? = null,
            val status: String? = null,
            val image: StoreImage? = null,
            val addressInfo: String? = null,
            val storeSeq: Int? = null,
            val storeName: String? = null,
            val storeReviewScore: Double? = null,
            val distance: String? = null,
            val storeType: String? = null
        ) {
            // country, firstName, lastName and latitude have no defaults and must appear in the
            // JSON, otherwise the whole Store fails to decode, and lastName may be null but not
            // absent. The Boolean flags are non-nullable with false as default, so a missing key
            // gives false, while with default Json settings an explicit null for them is rejected.
            // regionId is a String here but an Int in Area.
            @Serializable
            data class Address(
                val area: String?=null,
                val emirate: String?=null,
                val formattedAddress: String?=null,
                val country: Country,
                val email: String?=null,
                val line1: String?=null,
                val line2: String?=null,
                val phone:String?=null,
                val firstName: String,
                val isCNCEnabled : Boolean = false,
                val isCODEnabled: Boolean= false,
                val isOnlinePaymentEnabled: Boolean= false,
                val isPOBoxEnabled: Boolean= false,
                val isStoreConfigured :Boolean= false,
                val isStorePickupEnabled :Boolean= false,
                val lastName : String?,
                val latitude: Double,
                val regionId: String?=null,
                val defaultAddress: Boolean? = null,
                val id: String? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val postalCode: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null,
                val longitude: Double? = null,
                val cellphone: String? = null
            ) {
                /**
                 * Every field is nullable with a null default, so an empty JSON object decodes to
                 * a Country with all fields null.
                 */
                @Serializable
                data class Country(
                    val isAppEnabled : Boolean?= null ,
                    val isCncEnabled :Boolean? = null ,
                    val isocode :String ?= null,
                    val name:String ?= null
                )

                // Area a store belongs to; every field is optional in the response.
                @Serializable
                data class LuluArea(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val isocode: String? = null,
                    val name: String? = null
                )

                // City details; every field is optional in the payload.
                @Serializable
                data class LuluCity(
                    val code: String? = null,
                    val expressServiceable: Boolean? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null
                )

                /**
                 * Every field is optional, so a region decodes even from an empty object.
                 */
                @Serializable
                data class Region(
                    val countryIso: String? = null,
                    val isocode: String? = null,
                    val isocodeShort: String? = null,
                    val name: String? = null
                )
            }

            // All three fields are optional and decode to null when absent.
            @Serializable
            data class Category(
                val code: String?=null,
                val name: String?=null,
                val description: String?=null
            )

            // Pairs arrive as a list, not a map, so finding a value means scanning entries, and
            // nothing here stops the same key from appearing twice.
            @Serializable
            data class Features(
                val entry: List<Entry>? = null
            ) {
                /**
                 * key and value are both nullable, so an entry may carry a value without a key.
                 */
                @Serializable
                data class Entry(
                    val key: String? = null,
                    val value: String? = null
                )
            }

            // latitude and longitude are independent nullables, so a point may have one without
            // the other, and both need checking before use as a location.
            @Serializable
            data class GeoPoint(
                val latitude: Double? = null,
                val longitude: Double? = null
            )

            @Serializable
            data class OpeningHours(
                val code: String? = null,
                val weekDayOpeningList: List<WeekDayOpening>? = null
            ) {
                /**
                 * closed is read-only, while isClosed is the only var in this file and can be
                 * changed after decoding. Data class equality and hashCode include it, so changing
                 * it on an instance held in a hash-based collection breaks lookups.
                 */
                @Serializable
                data class WeekDayOpening(
                    val closed: Boolean? = null,
                    val closingTime: ClosingTime? = null,
                    val openingTime: OpeningTime? = null,
                    val weekDay: String? = null,
                    var isClosed: Boolean? = null
                ) {
                    /**
                     * hour and minute sit beside a preformatted string, and nothing checks that
                     * they agree or fall within clock ranges.
                     */
                    @Serializable
                    data class ClosingTime(
                        val formattedHour: String? = null,
                        val hour: Int? = null,
                        val minute: Int? = null
                    )

                    /**
                     * Same shape as ClosingTime but a distinct type, so an opening time cannot be
                     * passed where a closing time is expected.
                     */
                    @Serializable
                    data class OpeningTime(
                        val formattedHour: String? = null,
                        val hour: Int? = null,
                        val minute: Int? = null
                    )
                }
            }

            @Serializable
            data class StoreImage(
                val format: String? = null,
                val url: String? = null
            )
        }

        /**
         * Every count is nullable, so paging code needs a fallback when, for example, totalPages
         * is absent.
         */
        @Serializable
        data class Pagination(
            val currentPage: Int? = null,
            val pageSize: Int? = null,
            val totalPages: Int? = null,
            val totalResults: Int? = null
        )
    }
}
