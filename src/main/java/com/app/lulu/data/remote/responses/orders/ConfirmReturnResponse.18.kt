package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ConfirmReturnResponse(
) {
    @Serializable
    class ReturnRequest {
        /**
         * Order declares no properties of its own. It only groups the nested types.
         */
        @Serializable
        class Order{
            @Serializable
            class Consignment {
                @Serializable
                data class StatusTracking(
                    val expectedDelivery: ExpectedDelivery? = null,
                    val ordered: Ordered? = null
                ) {
                    @Serializable
                    data class Ordered(
                        @SerialName("entry")
                        val entry: List<Entry?>? = null
                    ) {
                        @Serializable
                        data class Entry(
                            @SerialName("key")
                            val key: String? = null,
                            @SerialName("value")
                            val value: String? = null
                        )
                    }
                }
            }

            /**
             * Every property defaults to null, so keys missing from the response decode as null
             * rather than failing. Callers must handle each field being absent.
             */
            @Serializable
            class DeliveryAddress(
                val addressTitle: String? = null,
                val addressVerified: Boolean? = null,
                val country: Country? = null,
                val defaultAddress: Boolean? = null,
                val firstName: String? = null,
                val formattedAddress: String? = null,
                val id: String? = null,
                val lastName: String? = null,
                val latitude: Double? = null,
                val line1: String? = null,
                val line2: String? = null,
                val longitude: Double? = null,
                val luluArea: LuluArea? = null,
                val luluCity: LuluCity? = null,
                val phone: String? = null,
                val region: Region? = null,
                val shippingAddress: Boolean? = null,
                val showVerifyButton: Boolean? = null,
                val title: String? = null,
                val titleCode: String? = null,
                val town: String? = null,
                val visibleInAddressBook: Boolean? = null
            )

        }
    }


}
