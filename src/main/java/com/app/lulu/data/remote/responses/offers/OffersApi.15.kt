package com.app.lulu.data.remote.responses.offers

import kotlinx.serialization.Serializable

// Nested serializable classes that model the product, offer summary, best offer and small banner
// parts of the offers payload.
object OffersApi {

    /**
     * Without a default, a product missing code fails to decode.
     */
    @Serializable
    data class Product(
        val code: String
    ){
        @Serializable
        data class OffersSummary(
            val bestOffer: BestOffer? = null
        ){
            /**
             * A missing code decodes as null here.
             */
            @Serializable
            data class BestOffer(
                val code: String? = null
            )
        }
    }

    @Serializable
    data class SmallBanner1(
        val en: EnX? = null
    )
}
