package com.app.lulu.view.ui.home

import com.app.lulu.data.models.cart.CartModelObject
import com.app.lulu.data.models.home.HomeModels
import com.app.lulu.data.remote.responses.home.HomeApi

/**
 * Builds home items from the CMS components of the first home response.
 * Returns null when there is no response or no components.
 */
class HomeResponseUpdater(
    private val response: List<HomeApi.HomeApiResponse>?,
    private val viewModel: HomeViewModel,
    private val cartItems: List<CartModelObject.CartDbModel>,
    private val home: MutableList<HomeModels>
) {
    /**
     * Only the first response is used. Unit is returned once components exist, even if none of
     * them yields an item.
     */
    suspend fun update(): Unit? {
        val apiResponse = response?.getOrNull(0) ?: return null
        return apiResponse.cmsComponents?.forEach { component ->
            val homeItem = viewModel.retrieveHomeItems(component, cartItems)
            // Components that yield no item are skipped, and the others keep their order.
            homeItem?.let { home.add(it) }
        }
    }
}
