package com.app.lulu.view.ui.search

internal class SearchFragmentEditTextSearchHandler(private val fragment: SearchFragment) {
    suspend operator fun invoke(query:String) {
        // Only search on non-blank input of at least three characters.
        if (query.isNotBlank() && query.length >= 3)
            // Length is checked before trimming, so "  ab" passes and searches "ab".
            fragment. viewModel.fetchResults(query.trim())
    }
}
