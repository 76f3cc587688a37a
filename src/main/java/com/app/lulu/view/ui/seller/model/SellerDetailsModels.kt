/*
 * Describes a seller with nullable fields defaulting to null, plus policy entries whose selection
 * is an ObservableBoolean that data-binding observers are notified through when set.
 */
package com.app.lulu.view.ui.seller.model

import androidx.databinding.ObservableBoolean

data class SellerDetailsModels(
    val id: String? = null,
    val name: String? = null,

    val logo: String? = null,
    val banner: String? = null,
    val approvalDelay: String? = null,
    val approvalRate: String? = null,
    val description: String? = null,

    val registrationDate: String? = null,
    val shippingCountry: String? = null,
    val premium: Boolean? = null,
    val policyList: List<PolicyList>? = null
) {
    /**
     * Each construction that relies on the default gets a new ObservableBoolean, while copy()
     * passes the same instance along.
     */
    data class PolicyList(
        val id: Int? = 0,
        val name: String? = "",
        val description: String? = "",
        var selected: ObservableBoolean? = ObservableBoolean(false)
    )

}
