package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

object CartApi {
    /**
     * code has no default, so decoding fails with a missing-field error when the JSON lacks it.
     * Private constructor properties are still serialized.
     */
    @Serializable
    class CartApiResponse(private val code:String){
        @Serializable
        class DeliveryOrderGroup{
            /**
             * Every field defaults to null, so absent keys decode instead of failing. Product and
             * Price are not fields of Entry; nesting only scopes their names.
             */
            @Serializable
            class Entry(
                private val isAvailableForExpress:Boolean? = null ,
                private val cakeDeliveryDate: String? = null,
                private val cakeDeliveryTimeSlot: String? = null,
            ){
                /**
                 * Category, DeliveryMode, ExclusiveBadge, Image and Stock must also be
                 * serializable for this class to compile.
                 */
                @Serializable
                data class Product(
                    private val availableForPickup:Boolean? = null,
                    private val averageRating:Double? = null,
                    private val brand:String? = null,
                    private val categories: List<Category>? = null,
                    private val code:String? = null,
                    private val courierDeliveryTime:String? = null,
                    private val cakeDeliveryDate: String? = null,
                    private val cakeDeliveryTimeSlot: String? = null,
                    private val deliveryModes:List<DeliveryMode>? = null,
                    private val exclusiveBadge:ExclusiveBadge? = null,
                    private val images:List<Image>? = null,
                    private val isAvailableForExpress:Boolean? = null,
                    private val name:String? = null,
                    private val orderType:String? = null,
                    private val purchasable:Boolean? = null,
                    private val stock: Stock? = null,
                    private val url:String? = null,
                )

                @Serializable
                data class Price(
                    private val currencyIso:String? = null,
                    private val discountPrice:Double? = null,
                    private val value: Double? = null,
                )
            }

            companion object{
                const val TAG = "DeliveryOrderGroup"
            }
        }

        companion object{
            const val TAG = "CartApiResponse"
        }

    }
    /**
     * Unlike the nullable Entry fields, code is required here.
     */
    @Serializable
    data class AppliedCompanyPromotion(
        private val code:String
    )
}
