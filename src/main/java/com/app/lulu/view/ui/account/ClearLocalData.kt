/*
 * Wipes locally stored user data in sequence: the recently viewed product, local cart, API cache
 * and undeliverable products.
 */
package com.app.lulu.view.ui.account

suspend fun AccountFragment.clearLocalData(): Unit {
    accountViewModel.preferences.recentlyViewedProduct = null
    accountViewModel.cartDao.deleteLocalCartProducts()
    accountViewModel.appCacheDao.deleteAllApiCache()
    accountViewModel.undeliverableDao.removeAllUndeliverableProducts()
}
