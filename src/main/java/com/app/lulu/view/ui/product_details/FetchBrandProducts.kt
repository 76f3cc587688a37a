/*
 * Fetches brand products by passing the query to the view model's repository unchanged.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.remote.responses.product_list.ProductListResponse

internal suspend fun DetailsViewModel.fetchBrandProducts(query: String): ResultWrapper<ProductListResponse> =
    repository.brandProducts(query)
