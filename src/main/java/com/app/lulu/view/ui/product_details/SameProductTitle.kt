/*
 * A predicate tied to one product that matches any item whose title is equal to its title,
 * including two null titles.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.data.models.product_details.RecentlyViewedModel

internal class SameProductTitle(
    private val currentProduct: RecentlyViewedModel
) : Function1<RecentlyViewedModel, Boolean> {
    override fun invoke(it: RecentlyViewedModel): Boolean =
        it.productTitle == currentProduct.productTitle
}
