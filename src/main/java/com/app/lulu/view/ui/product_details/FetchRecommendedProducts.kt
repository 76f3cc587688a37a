package com.app.lulu.view.ui.product_details

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.product_details.RecommendedProductResponse

/**
 * Returns null when no product is selected.
 */
internal suspend fun DetailsViewModel.fetchRecommendedProducts(): ResultWrapper<RecommendedProductResponse>? {
    return selectedProductId.value?.let {
        var productId = it
        // A selected id may carry an "@wac@" suffix; only the first token is used for the lookup
        if (it.contains("@wac@")) {
            // The id is split on the whole "@wac@" marker, skipping empty parts.
            val tokenizer = it.split("@wac@").filter(String::isNotEmpty).iterator()
            // An id with no part has no token, so the lookup gets an empty string.
            productId = try {
                tokenizer.next()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        repository.recommendedProducts(productId)
    }
}
