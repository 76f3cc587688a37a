/*
 * Defines the serializable seller-details model, nested in a holder object; every property
 * defaults to null, so a seller missing any key still decodes.
 */
package com.app.lulu.view.ui.seller.model

import kotlinx.serialization.Serializable

object SellerDetailsApi {
    /**
     * Only approvalRate and premium are typed; all other values, including registrationDate and
     * customFields, remain raw strings.
     */
    @Serializable
    data class SellerDetailsApiResponse(
        val approvalDelay: String? = null,
        val approvalRate: Double? = null,
        val banner: String? = null,
        val customFields: String? = null,
        val description: String? = null,
        val id: String? = null,
        val logo: String? = null,
        val name: String? = null,
        val registrationDate: String? = null,
        val shippingCountry: String? = null,
        val returnPolicy: String? = null,
        val premium: Boolean? = null
    )
}
