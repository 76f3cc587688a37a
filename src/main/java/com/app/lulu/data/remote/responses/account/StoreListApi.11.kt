package com.app.lulu.data.remote.responses.account

import kotlinx.serialization.Serializable

/**
 * Only groups the nested response types; holds no state.
 */
object StoreListApi {
    @Serializable
    class StoreListApiResponse {
        /**
         * Every field defaults to null, so a store missing any key still decodes and callers must
         * null-check each value.
         */
        @Serializable
        data class Store(
            val address: Address? = null,
            val averageCalculatedRating: Double? = null,
            val countReview: Int? = null,
            val id: String? = null,
            val name: String? = null,
            val nextOpeningTime: String? = null,
            val openingHours: OpeningHours? = null,
            val status: String? = null
        ) {
            @Serializable
            class Address

            @Serializable
            class OpeningHours {
                @Serializable
                data class WeekDayOpening(
                    val closingTime: ClosingTime? = null,
                    var isClosed: Boolean? = null,
                    val openingTime: OpeningTime? = null
                ) {
                    /**
                     * Same fields as OpeningTime, but a separate type, so one can't be passed
                     * where the other is expected.
                     */
                    @Serializable
                    data class ClosingTime(
                        val formattedHour: String? = null,
                        val hour: Int? = null,
                        val minute: Int? = null
                    )

                    @Serializable
                    data class OpeningTime(
                        val formattedHour: String? = null,
                        val hour: Int? = null,
                        val minute: Int? = null
                    )
                }
            }
        }
    }
}
