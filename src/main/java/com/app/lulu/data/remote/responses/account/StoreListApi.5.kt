package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

object StoreListApi {
    /**
     * areas and emirates have no defaults, so with default Json settings both keys must be
     * present, though an explicit null is accepted.
     */
    @Serializable
    data class StoreListApiResponse(
        val areas: List<Area>?,
        val emirates: List<StoreList>?,

    ) {
        /**
         * Every field has a default, so {} decodes. A missing flag reads as false, but an explicit
         * JSON null stays null, so callers see three states.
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
        @Serializable
        data class StoreList(
            val id: Int?=null,
            val name: String?=null,
            val areas: List<Area>?

        )

        @Serializable
        data class Store(
            val categories: List<Category>,
            val name: String?=null,
            val address: Address
        ) {
            @Serializable
            data class Category(
                val code: String?=null,
                val name: String?=null,
                val description: String?=null
            )

            /**
             * country, city, firstName, lastName and latitude have no defaults, so decoding fails
             * when any is absent. Missing flags decode as false.
             */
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
                val city: City,
                val firstName: String ,
                val isCNCEnabled : Boolean = false ,
                val isCODEnabled: Boolean= false ,
                val isOnlinePaymentEnabled: Boolean= false ,
                val isPOBoxEnabled: Boolean= false ,
                val isStoreConfigured :Boolean= false ,
                val isStorePickupEnabled :Boolean= false ,
                val lastName : String? ,
                val latitude: Double ,
                val regionId: String?=null ,
            ) {
                @Serializable
                data class Country(
                    val isAppEnabled : Boolean?= null ,
                    val isCncEnabled :Boolean? = null ,
                    val isocode :String ?= null,
                    val name:String ?= null
                )
            }


        }
    }

}
