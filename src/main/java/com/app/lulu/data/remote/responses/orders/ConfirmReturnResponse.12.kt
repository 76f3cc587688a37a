package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing. Private constructor properties are still serialized and still count in equals, hashCode
 * and toString.
 */
@Serializable
data class ConfirmReturnResponse(
    private val returnRequest: ReturnRequest? = null
) {
    @Serializable
    data class ReturnRequest(
        private val code: String? = null,
        private val creationTime: String? = null,
        private val order: Order? = null,
        private val rmaStatus: String? = null,
        private val subOrderEntry: List<SubOrderEntry>? = null
    ) {
        /**
         * The three order totals reuse the nested TotalPrice type, so a change to TotalPrice also
         * changes how these fields decode.
         */
        @Serializable
        data class Order(
            private val code: String? = null,
            private val consignments: List<Consignment>? = null,
            private val deliveryAddress: DeliveryAddress? = null,
            private val deliveryMode: DeliveryMode? = null,
            private val entries: List<Entry>? = null,
            private val guestCustomer: Boolean? = null,
            private val payments: List<Payment>? = null,
            private val status: String? = null,
            private val statusDisplay: String? = null,
            private val totalItems: Int? = null,
            private val totalPrice: Consignment.Entry.OrderEntry.TotalPrice? = null,
            private val totalPriceWithTax: Consignment.Entry.OrderEntry.TotalPrice? = null,
            private val totalTax: Consignment.Entry.OrderEntry.TotalPrice? = null
        ) {

            /**
             * A null list means the key was absent or null, while an empty list means the key was
             * present with no items. Callers that need that difference must check for both.
             */
            @Serializable
            data class Consignment(
                private val trackingID: String? = null,
                private val shippingAddress: ShippingAddress? = null
            ){

                @Serializable
                data class Entry(
                    private val orderEntry: OrderEntry? = null
                ){

                    @Serializable
                    data class OrderEntry(
                        private val basePrice: TotalPrice? = null,
                        private val basePriceWithTax: TotalPrice? = null,
                        private val entryNumber: Int? = null,
                        private val product: Product? = null,
                        private val quantity: Int? = null,
                        private val totalPrice: TotalPrice? = null,
                        private val totalPriceWithTax: TotalPrice? = null
                    ) {

                        /**
                         * These properties are public, unlike the private fields around them, so
                         * outside code can read prices directly. The value property is nullable,
                         * so every arithmetic use needs a null check first.
                         */
                        @Serializable
                        data class TotalPrice(
                            val currencyIso: String? = null,
                            val formattedValue: String? = null,
                            val priceType: String? = null,
                            val value: Double? = null
                        )
                    }
                }

                @Serializable
                data class ShippingAddress(
                    private val addressTitle: String? = null,
                    private val addressVerified: Boolean? = null,
                    private val country: Country? = null,
                    private val defaultAddress: Boolean? = null,
                    private val firstName: String? = null,
                    private val formattedAddress: String? = null,
                    private val id: String? = null,
                    private val lastName: String? = null,
                    private val latitude: Double? = null,
                    private val line1: String? = null,
                    private val line2: String? = null,
                    private val longitude: Double? = null,
                    private val luluArea: LuluArea? = null,
                    private val luluCity: LuluCity? = null,
                    private val phone: String? = null,
                    private val region: Region? = null,
                    private val shippingAddress: Boolean? = null,
                    private val showVerifyButton: Boolean? = null,
                    private val title: String? = null,
                    private val titleCode: String? = null,
                    private val town: String? = null,
                    private val visibleInAddressBook: Boolean? = null
                )
            }
        }

    }
}
