/*
 * Function object for category clicks in the search results that forwards each clicked category to
 * the search fragment's onCategoryItemClicked.
 */
package com.app.lulu.view.ui.search

import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel

internal class SearchFragmentCategoryClickHandler(private val fragment: SearchFragment) : (SearchResultApiModel.Category) -> Unit
{
    override fun invoke(category: SearchResultApiModel.Category) {
        fragment.onCategoryItemClicked(category)
    }
}
