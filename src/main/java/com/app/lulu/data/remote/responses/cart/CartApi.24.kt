package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {

    /**
     * No field here has a default, so with default Json settings each key must be present in the
     * payload even when its value is null; a missing key fails decoding.
     */
    @Serializable
    data class CartApiResponse(
        val code:String?,

        val entry:List<EntryX>?,

        ){
        @Serializable
        data class EntryX(
            val entryNumber:Int?,
            val freeGiftSth:String?,
            val isoffer:Boolean?,
            val modeofShipping:String?,
            val netPrice:String?,
            val netTotalPrice: String?,
            val price: String?,
            val product: ProductX?,
            val productCode:String?,
            val quantity:Int?,
            val totalPrice:String?,
            val totalPriceWithTax:String?,
            val usePaypal:String?,
            val userType:String?,
            val volumePricesFlag:Boolean?,
        ){
            /**
             * category and deliveryModes are non-null lists: a JSON null or missing key fails
             * decoding, but individual null elements are accepted.
             */
            @Serializable
            data class ProductX(
                val barCode:String?,
                val baseProduct:String?,
                val baseProductImageURL:String?,
                val baseProductName:String?,
                val code:String?,
                val countryOfOrgin:String?,
                val freeGift:Boolean?,
                val mirrorPrice:String?,
                val name:String?,
                val normalPrice:String?,
                val percentageDiscount:String?,
                val price:String?,
                val salesPrice:String?,
                val stock:String?,
                val url:String?,
                val category:List<CategoryX?>,
                val deliveryModes:List<DeliveryModeX?>,
                val exclusiveBadge:ExclusiveBadgeX?
            ){
                /**
                 * Every field defaults to null, so an object may omit any key.
                 */
                @Serializable
                data class CategoryX(
                    val code:String? = null,
                    val name:String? = null,
                    val url:String? = null,
                )
                @Serializable
                data class DeliveryModeX(
                    val code:String? = null,
                )
                @Serializable
                data class ExclusiveBadgeX(
                    val url: String? = null,
                )
            }
        }
    }
}
