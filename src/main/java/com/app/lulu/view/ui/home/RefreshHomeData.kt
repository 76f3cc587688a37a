/*
 * Asks the home ViewModel to reload home data, passing true to getHomeDataApi.
 */
package com.app.lulu.view.ui.home

fun refreshHomeData(fragment: HomeFragment) {
    fragment.viewModel.getHomeDataApi(true)
}
