/*
 * Observer that puts a new home list into the adapter, stops the refresh spinner and passes
 * non-empty lists to the main ViewModel.
 */
package com.app.lulu.view.ui.home

import com.app.lulu.data.models.home.HomeModels

class SubmitHomeList(private val fragment : HomeFragment) : (List<HomeModels>?) -> Unit {
    override fun invoke(it: List<HomeModels>?) {
        // Submitting null first clears the adapter, so the new list is shown in full instead of
        // diffed against the old one.
        fragment.homeAdapter.submitList(null)
        fragment.homeAdapter.submitList(it)
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        // A null or empty result leaves the shared value as it was.
        if (!it.isNullOrEmpty())
            fragment.mainViewModel._homeApiData.value = it

    }
}
