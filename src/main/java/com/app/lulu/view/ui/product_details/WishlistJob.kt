/*
 * Turns a wishlist API response into display models and records every product code in the view
 * model's wishlist stores. It then publishes the models and the raw response, and finally asks for
 * the brand list to be refreshed against the new wishlists.
 */
package com.app.lulu.view.ui.product_details

import com.app.lulu.base.BaseResult
import com.app.lulu.data.models.wishlist.Product
import com.app.lulu.data.models.wishlist.WishListModel
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.hadiyarajesh.flower.Resource

internal class WishlistJob(
    private val response: Resource<WishlistApi.WishlistApiResponse?>,
    private val viewModel: DetailsViewModel,
    private val wishlistResponse: WishlistApi.WishlistApiResponse
) {
        fun run() {
            // A missing best offer gives an empty offerCode. The cover image is the first entry's
            // image with format "product" and type "PRIMARY", prefixed with the site root;
            // otherwise a fixed placeholder image is used.
            val data = wishlistResponse.wishlists?.map {
                WishListModel(products = it.entries?.map { response ->
                    Product(
                        code = response.product?.code,
                        name = response.product?.name,
                        offerCode = response.product?.offersSummary?.bestOffer?.code ?: ""
                    )
                }, wishlistName = it.name, isDefault = it.isDefault,
                    imageUrl = it.entries?.getOrNull(0)
                        ?.product?.images?.firstOrNull { image ->
                        image.format == "product" && image.imageType == "PRIMARY"
                    }?.url?.let { "https://www.shop.example/" + it } ?: "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

                )
            }

            wishlistResponse.wishlists?.map {
                // Every entry's code is added; a null code is added as the text "null" through
                // toString.
                it.entries?.map { entry -> viewModel.wishlistItems.add(entry.product?.code.toString()) }
            }
            data?.map {
                // A null wishlist name becomes an empty key, and a later wishlist with the same
                // name replaces the earlier one.
                viewModel.wishlistNameAndProducts[it.wishlistName.orEmpty()] = it.products.orEmpty().mapNotNull { it.code }
            }
            viewModel._bottomWishlist.postValue(data)
            // The success result wraps the raw response data with code 200, not the mapped models.
            viewModel._wishlistResponse.postValue(
                BaseResult.success(
                    response.data, 200
                )
            )
            // This runs after the name-to-codes map above is filled, so the refresh can see the
            // new contents.
            viewModel.refreshListWithWishList()
        }
}
