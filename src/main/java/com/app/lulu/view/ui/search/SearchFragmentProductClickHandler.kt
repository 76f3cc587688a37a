/*
 * Function object for product clicks in the search results that forwards each clicked product to
 * the fragment's onProductItemClicked.
 */
package com.app.lulu.view.ui.search

import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel

internal class SearchFragmentProductClickHandler(private val fragment: SearchFragment) : (SearchResultApiModel.Product) -> Unit
{
    override fun invoke(product: SearchResultApiModel.Product) {
        fragment.onProductItemClicked(product)
    }
}
