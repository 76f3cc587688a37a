/*
 * Loads offer products for a code through the repository, or returns null without any call when
 * the code is null.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.product_details.OfferProductsResponse

internal suspend fun DetailsViewModel.fetchOfferProducts(code: String?): ResultWrapper<OfferProductsResponse>? {
    return if (code == null) {
        null
    } else {
        repository.getOfferProducts(code)
    }
}
