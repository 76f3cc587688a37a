package com.app.lulu.view.ui.search

internal class SearchFragmentEditTextChangeHandler(private val fragment: SearchFragment) {
   /**
    * Text made only of spaces still shows the clear button but hides the results.
    */
   suspend operator fun invoke(text:String) {
        // Only show this button if there is some text.
        fragment. showClearButton(text.isNotEmpty())
        // Hide the search results when the text is blank.
        if (text.isBlank()) {
            fragment.viewModel.hideSearchResults()
        }
        // Prevent the user from starting their search with a space.
        if (text.startsWith(" ")) {
            fragment. binding.etSearch.setText("")
        }
    }
}
