/*
 * Turns a saved-carts API response into SavedCartModel entries, appending each to savedCart and
 * its name to savedCartName; a null response or carts list adds nothing, and the function never
 * clears either list. Prices use the selected currency ISO (or "AED") and site id (or an empty
 * string), and image paths are joined to the site's base URL.
 */
package com.app.lulu.view.ui.main

import com.app.lulu.data.models.saved_cart.Product
import com.app.lulu.data.models.saved_cart.SavedCartModel
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.utils.toPriceString

suspend fun MainViewModel.processSavedCartResponseCoroutine(
    response: SavedCartApi.SavedCartApiResponse?
) {
    if (response != null) {
        // map is used only for its side effects: carts with null or empty entries are skipped, so
        // three carts with one empty yield two models.
        response.carts?.map { cart ->
            if (!cart.entries.isNullOrEmpty()) {
                savedCart.add(
                    SavedCartModel(
                        cartCode = cart.code,
                        products = cart.entries.map { entry ->
                            Product(
                                code = entry.product?.code,
                                imageUrl = entry.product?.images?.firstOrNull {
                                    // A product's imageUrl comes only from the first image that is
                                    // both "product" format and "PRIMARY" type, and is null if
                                    // none matches. The cart's images list below instead takes
                                    // each entry's first image of any kind and falls back to a
                                    // placeholder.
                                    it.format == "product" && it.imageType == "PRIMARY"
                                }?.url?.let { "https://www.luluhypermarket.com/$it" },
                                name = entry.product?.name,
                                currentPrice = entry.totalPrice?.value.toPriceString(
                                    preferences.selectedCountryCurrencyIso ?: "AED",
                                    preferences.selectedSiteId ?: ""
                                ),
                                null,
                                hasExpressDelivery = entry.isAvailableForExpress,
                                null,
                                quantity = entry.quantity,
                                offerCode = entry.offerCode ?: "",
                                variantType = entry.product?.variantType ?: ""
                            )
                        },
                        totalAmount = cart.totalPriceWithTax?.value.toPriceString(
                            preferences.selectedCountryCurrencyIso ?: "AED",
                            preferences.selectedSiteId ?: ""
                        ),
                        cartName = cart.name,
                        images = cart.entries.map {
                            (it.product?.images?.getOrElse(0) { null }?.url)?.let { "https://www.luluhypermarket.com/$it" }
                                ?: "https://www.luluhypermarket.com/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
                        }
                    )
                )
                // Added right after the model, so both lists grow together in the same order; a
                // null cart name is stored as the text "null".
                savedCartName.add(cart.name.toString())
            }
        }
    }
}
