package com.app.lulu.data.remote.responses.cart

import kotlinx.serialization.Serializable

/**
 * This object only groups the response types and holds no state.
 */
object CartApi {
    /**
     * Every property defaults to null, so a key missing from the JSON decodes to null instead of
     * failing. JSON keys match the property names, so renaming one, such as storeWiseToalItems,
     * changes the key that is read. Lists may contain null elements, which callers have to skip.
     */
    @Serializable
    data class CartApiResponse(
        val entries: List<EntryX?>? = null,
        val code: String? = null,
        val guid: String? = null,
        val net: Boolean? = null,
        val paymentTypes: List<PaymentTypeX?>? = null,
        val pickupOrderGroups: List<PickupOrderGroupX?>? = null,
        val entryGroups: List<EntryGroupX?>? = null,
        val store: String? = null,
        val storeWiseToalItems: List<StoreWiseToalItemX?>? = null,
        val type: String? = null,
        val site: String? = null,
        val errors: List<String?>? = null
    ) {
        /**
         * Nested entries reuse EntryX, but their list elements are non-null, so a JSON null inside
         * that list fails decoding. The private properties are still decoded; they are only hidden
         * from callers.
         */
        @Serializable
        data class EntryX(
            val basePrice: BasePriceX? = null,
            val deliveryMode: String? = null,
            val entryNumber: Int? = null,
            val youSaveInfo: String? = null,
            val orderType: String? = null,
            val product: ProductX? = null,
            val productStatus: String? = null,
            val qty: Int? = null,
            val sapTrueQty: Int? = null,
            val selected: Boolean? = null,
            val selectedEdit: Boolean? = null,
            val storeNumber: Int? = null,
            val totalPrice: TotalPriceX? = null,
            val confirmedDeliveryDate: ConfirmedDeliveryDateX? = null,
            val cakeMessage: String? = null,
            val cakeComment: String? = null,
            val pickupTime: String? = null,
            val slot: String? = null,
            val confirmedDeliveryTimeSlot: String? = null,
            private val isAvailableForExpress: Boolean? = null,
            private val cakeDeliveryDate: String? = null,
            private val cakeDeliveryTimeSlot: String? = null,
            val entries: List<EntryX>? = null
        ) {
            /**
             * The private flags are decoded along with the rest but cannot be read outside
             * ProductX.
             */
            @Serializable
            data class ProductX(
                private val availableForPickup: Boolean? = null,
                val averageRating: Double? = null,
                val brand: String? = null,
                val categories: List<CategoryX>? = null,
                val code: String? = null,
                val eanCode: String? = null,
                private val courierDeliveryTime: String? = null,
                private val cakeDeliveryDate: String? = null,
                private val cakeDeliveryTimeSlot: String? = null,
                val deliveryModes: List<DeliveryModeX>? = null,
                val exclusiveBadge: ExclusiveBadgeX? = null,
                val images: List<ImageX>? = null,
                private val isAvailableForExpress: Boolean? = null,
                val name: String? = null,
                val orderType: String? = null,
                val purchasable: Boolean? = null,
                val stock: StockX? = null,
                val url: String? = null,
                val isOfferProduct: Boolean? = null,
            )

            @Serializable
            data class BasePriceX(
                val currencyIso: String? = null,
                val formattedValue: String? = null,
                val priceType: String? = null,
                val value: Double? = null
            )
        }
    }
}
