/*
 * Wraps an optional list of policy entries whose selected flag can be reassigned after
 * construction.
 */
package com.app.lulu.view.ui.seller.model

data class PolicyListModel(val policyList: List<PolicyList>? = null) {
    data class PolicyList(
        val id: Int? = 0,
        val name: String? = "",
        val description: String? = "",
        var selected: Boolean? = false
    )

}
