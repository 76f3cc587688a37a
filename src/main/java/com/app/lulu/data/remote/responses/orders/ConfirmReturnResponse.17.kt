package com.app.lulu.data.remote.responses.orders

import kotlinx.serialization.Serializable

/**
 * These outer classes hold no fields of their own and only group the nested types under this
 * response's name.
 */
@Serializable
class ConfirmReturnResponse {

    @Serializable
    class ReturnRequest {

        @Serializable
        class Order {

            @Serializable
            class Consignment {

                @Serializable
                class StatusTracking {

                    // Optional list of key/value entries describing the expected delivery.
                    @Serializable
                    data class ExpectedDelivery(
                        val entry: List<Entry>? = null
                    ) {

                        /**
                         * Both fields default to null, so an entry missing either key still
                         * decodes.
                         */
                        @Serializable
                        data class Entry(
                            val key: String? = null,
                            val value: String? = null
                        )
                    }
                }
            }
        }
    }
}
