/*
 * Suspending callable that hides the soft keyboard through the fragment's hideKeyboard extension.
 */
package com.app.lulu.view.ui.search

import com.app.lulu.utils.hideKeyboard
import kotlinx.coroutines.CoroutineScope

internal class SearchFragmentImeHider(private val fragment: SearchFragment) {
    suspend operator fun invoke(scope:CoroutineScope) {
        fragment. hideKeyboard()
    }
}
