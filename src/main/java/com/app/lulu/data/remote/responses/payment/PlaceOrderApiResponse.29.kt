package com.app.lulu.data.remote.responses.payment

import kotlinx.serialization.Serializable

// Payment section of the place-order response: the payment info with its billing address,
// region and card type.
@Serializable
data class PlaceOrderApiResponse(
	val code: String? = null,
	val type: String? = null
) {

	/**
	 * Every field defaults to null, so a response missing any key still decodes; callers must
	 * null-check each nesting level.
	 */
	@Serializable
	data class PaymentInfo(
		val billingAddress: BillingAddress? = null,
		val cardType: CardType? = null,
	) {

        @Serializable
        data class BillingAddress(
            val region: Region? = null
        ) {
            /**
             * Each ISO code field is nullable on its own, so one may be present while another is
             * absent.
             */
            @Serializable
            data class Region(
                val countryIso: String? = null,
                val isocode: String? = null,
                val isocodeShort: String? = null,
                val name: String? = null,
            )
        }

        @Serializable
        data class CardType(
            val code: String? = null,
            val name: String? = null,
        )
    }
}
