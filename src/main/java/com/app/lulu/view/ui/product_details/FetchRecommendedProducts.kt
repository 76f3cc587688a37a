package com.app.lulu.view.ui.product_details

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import java.util.StringTokenizer

/**
 * Returns null when no product is selected.
 */
internal suspend fun DetailsViewModel.fetchRecommendedProducts(): ResultWrapper<RecommendedProductResponse>? {
    return selectedProductId.value?.let {
        var productId = it
        // A selected id may carry an "@wac@" suffix; only the first token is used for the lookup
        if (it.contains("@wac@")) {
            // StringTokenizer splits on each of the characters '@', 'w', 'a', 'c', not on the
            // whole string.
            val tokenizer = StringTokenizer(it, "@wac@")
            // An id made only of those characters has no token, so the lookup gets an empty
            // string.
            productId = try {
                tokenizer.nextToken()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        repository.recommendedProducts(productId)
    }
}
