package com.app.lulu.data.remote.responses.gift_cards

import kotlinx.serialization.Serializable

// Response models of the gift card details API, including the reviews of a gift card.
object GiftCardDetailsApi {

    @Serializable
    class GiftCardDetailsApiResponse {

         /**
          * Every field defaults to null, so a review that lacks any of these keys still decodes
          * instead of failing.
          */
         @Serializable
        data class Review(
            val comment: String? = null,
            val date: String? = null,
            val disLikeCount: Int? = null,
            val displayDate: String? = null,
            val headline: String? = null,
            val id: String? = null,
            val likeCount: Int? = null,
            val principal: Principal? = null,
            val rating: Double? = null
        ) {

            @Serializable
            class Principal {
                /**
                 * These fields are private and have no getters, so they are decoded but cannot be
                 * read outside Principal.
                 */
                private val emailVerified: Boolean? = null
                private val hybrisCustomer: Boolean? = null
                private val loyaltyEnable: Boolean? = null
                private val name: String? = null
                private val optinEmail: Boolean? = null
                private val optinSms: Boolean? = null
                private val phoneVerified: Boolean? = null
                private val profileCompletionPercentage: Double? = null
                private val showVerifyButtonForEmail: Boolean? = null
                private val uid: String? = null
            }
        }

    }

}
