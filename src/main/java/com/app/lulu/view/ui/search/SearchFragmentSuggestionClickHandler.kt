/*
 * Function object for suggestion clicks in the search results that forwards each clicked
 * suggestion to the fragment's onSuggestionsClicked.
 */
package com.app.lulu.view.ui.search

import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel

internal class SearchFragmentSuggestionClickHandler(private val fragment: SearchFragment) : (SearchResultApiModel.Suggestion) -> Unit
{
    override fun invoke(suggestion: SearchResultApiModel.Suggestion) {
        fragment.onSuggestionsClicked(suggestion)
    }
}
