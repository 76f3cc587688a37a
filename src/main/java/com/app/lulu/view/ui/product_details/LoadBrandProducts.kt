/*
 * Fetches the products of one brand, optionally narrowed to a category, and turns them into
 * ProductGroceryModel cards. The fetch result first goes to _brandProductsResponse as the raw
 * response. Each product is then mapped: its pack or size variants become VariantListModel
 * entries, and the first entry supplies the card's price, discount labels, id and name, with
 * product-level fields used when there are no variants. Cart and wishlist flags are copied from
 * localDbProducts and wishlistItems, so those must be filled before this runs for the flags to
 * appear. The finished list goes to _brandProducts, and on failure only the response holder
 * receives the error.
 */
package com.app.lulu.view.ui.product_details

import androidx.lifecycle.viewModelScope
import com.app.lulu.base.BaseResult
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.models.product_lists.VariantListModel
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun DetailsViewModel.loadBrandProducts(categoryCode: String, brandCode: String) {
    // With categoryCode "C1" and brandCode "B2" the query is ":relevance:category:C1:brand:B2".
    // With an empty categoryCode it is ":relevance:brand:B2", so the category segment is dropped
    // rather than sent empty.
    val brandQuery = if (categoryCode.isNotEmpty()) ":relevance:category:$categoryCode:brand:$brandCode" else ":relevance:brand:$brandCode"
    Timber.e("brandQuery->>>>>>$brandQuery")
    // Suspends the caller until fetchBrandProducts returns, so everything below runs on the
    // finished result.
    val result = viewModelScope.async { fetchBrandProducts(brandQuery) }.await()
    when (result) {
        is ResultWrapper.Success -> {
            // The raw response is published before the product list is built, so observers of the
            // two holders get them in that order.
            _brandProductsResponse.value =
                BaseResult.success(data = result.data, result.code)

            val productList: ArrayList<ProductGroceryModel> = arrayListOf()
            // Null entries are skipped. If data or products is null, nothing is added, and an
            // empty list is still published below.
            result.data?.products?.filterNotNull()?.forEach { product ->
                val productImage = product.images?.find { it?.format.equals("product") }?.url?.let { "https://www.store.example/$it" } ?: "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"

                // For pack products, packVariants is used when present and variantOptions
                // otherwise. Entries from the fallback are still tagged as pack variants and take
                // their price from priceData. Any other variantType gets no variants.
                val variantList = if (product.variantType == "LuluPackVariantProduct") {
                    product.packVariants?.mapIndexed { index, packOption ->
                        var discountPercent = ""
                        var offerPrice = ""
                        // The elvis binds tighter than the comparison, so a missing or unparsable
                        // discountValue counts as 0.0. For example, "15.50" parses to 15.5, which
                        // is positive, so the label becomes "15% OFF" after the text is cut at the
                        // dot.
                        if (packOption?.discountValue?.toDoubleOrNull() ?: 0.0 > 0 && packOption != null) {
                            // In sites listed in offersDisabledCountries the percentage label is
                            // blanked. The struck-through price on the next line is still kept.
                            discountPercent = if (preferences.selectedSiteId in offersDisabledCountries) "" else "${packOption.discountValue?.substringBefore(".")}% OFF"
                            offerPrice = packOption.wasPrice ?: ""
                        }
                        // A member discount of "0" or "" gives no label. "10.0" becomes "10% OFF".
                        var loyaltyDiscountPercent = ""
                        if (packOption?.memberDiscountPercent != null && packOption.memberDiscountPercent
                                .isNotEmpty() && packOption.memberDiscountPercent != "0"
                        ) {
                            loyaltyDiscountPercent = "${packOption.memberDiscountPercent.substringBefore(".")}% OFF"
                        }
                        // The dropdown shows weight and unit, such as "500 g", only when both are
                        // non-blank. Otherwise it shows the pack count, such as "6 pc". Only index
                        // 0 is marked selected, which is the entry the card fields below are read
                        // from.
                        VariantListModel(packOption?.code, discountPercent, loyaltyDiscountPercent, packOption?.name, finalPrice = packOption?.price?.formattedValue, originalPrice = offerPrice, dropDownName = if (packOption?.displayWt.isNullOrBlank() || packOption?.displayUnit.isNullOrBlank()) {
                            "${packOption?.packQuantity} pc"
                        } else {
                            "${packOption?.displayWt} ${packOption?.displayUnit}"
                        }, selected = index == 0, variantType = "LuluPackVariantProduct", offerCode = packOption?.offersSummary?.bestOffer?.code ?: "", shopName = packOption?.offersSummary?.bestOffer?.shopName
                            ?: "", shopID = packOption?.offersSummary?.bestOffer?.shopId ?: "", fishCut = packOption?.fishCut ?: false, extraPoints = packOption?.extraPoints
                        )
                    }
                        ?: product.variantOptions?.mapIndexed { index, variantOption ->
                            var discountPercent = ""
                            var offerPrice = ""
                            // Same positive-discount rule as the pack entries above, applied to
                            // the fallback options.
                            if (variantOption?.discountValue?.toDoubleOrNull() ?: 0.0 > 0 && variantOption != null) {
                                discountPercent = if (preferences.selectedSiteId in offersDisabledCountries) "" else "${variantOption.discountValue?.substringBefore(".")}% OFF"
                                offerPrice = variantOption.wasPrice ?: ""
                            }
                            var loyaltyDiscountPercent = ""
                            // The == true comparison treats a null memberDiscountPercent as no
                            // loyalty label.
                            if (variantOption?.memberDiscountPercent?.isNotEmpty() == true && variantOption.memberDiscountPercent != "0") {
                                loyaltyDiscountPercent = "${variantOption.memberDiscountPercent.substringBefore(".")}% OFF"
                            }
                            VariantListModel(variantOption?.code, discountPercent, loyaltyDiscountPercent, variantOption?.name, finalPrice = variantOption?.priceData?.formattedValue, originalPrice = offerPrice, dropDownName = if (variantOption?.displayWt.isNullOrBlank() || variantOption?.displayUnit.isNullOrBlank()) {
                                "${variantOption?.packQuantity} pc"
                            } else {
                                "${variantOption?.displayWt} ${variantOption?.displayUnit}"
                            }, selected = index == 0, variantType = "LuluPackVariantProduct", offerCode = variantOption?.offersSummary?.bestOffer?.code ?: "", shopName = variantOption?.offersSummary?.bestOffer?.shopName
                                ?: "", shopID = variantOption?.offersSummary?.bestOffer?.shopId ?: "", fishCut = variantOption?.fishCut ?: false, extraPoints = variantOption?.extraPoints
                            )
                        } ?: arrayListOf()
                } else if (product.variantType == "LuluSizeVariantProduct") {
                    // Size products prefer sizeVariants and fall back to variantOptions. In both,
                    // the dropdown label is the variant's size instead of a weight or pack count.
                    product.sizeVariants?.mapIndexed { index, sizeOption ->
                        var discountPercent = ""
                        var offerPrice = ""
                        if (sizeOption?.discountValue?.toDoubleOrNull() ?: 0.0 > 0 && sizeOption != null) {
                            discountPercent = if (preferences.selectedSiteId in offersDisabledCountries) "" else "${sizeOption.discountValue?.substringBefore(".")}% OFF"
                            // Unlike the pack branch, a size variant without its own wasPrice
                            // falls back to the product's wasPrice.
                            offerPrice = sizeOption.wasPrice ?: product.wasPrice ?: ""
                        }

                        var loyaltyDiscountPercent = ""
                        if (sizeOption?.memberDiscountPercent?.isNotEmpty() == true && sizeOption.memberDiscountPercent != "0") {
                            loyaltyDiscountPercent = "${sizeOption.memberDiscountPercent.substringBefore(".")}% OFF"
                        }

                        VariantListModel(sizeOption?.code, discountPercent, loyaltyDiscountPercent, sizeOption?.name, finalPrice = sizeOption?.price?.formattedValue, originalPrice = offerPrice, dropDownName = sizeOption?.size, selected = index == 0, variantType = "LuluSizeVariantProduct", offerCode = sizeOption?.offersSummary?.bestOffer?.code ?: "", shopName = sizeOption?.offersSummary?.bestOffer?.shopName
                            ?: "", shopID = sizeOption?.offersSummary?.bestOffer?.shopId ?: "", fishCut = sizeOption?.fishCut ?: false, extraPoints = sizeOption?.extraPoints
                        )
                    }
                        ?: product.variantOptions?.mapIndexed { index, variantOption ->
                            var discountPercent = ""
                            var offerPrice = ""
                            if (variantOption?.discountValue?.toDoubleOrNull() ?: 0.0 > 0 && variantOption != null) {
                                discountPercent = if (preferences.selectedSiteId in offersDisabledCountries) "" else "${variantOption.discountValue?.substringBefore(".")}% OFF"
                                // Same wasPrice fallback to the product as for sizeVariants.
                                offerPrice = variantOption.wasPrice ?: product.wasPrice ?: ""
                            }

                            var loyaltyDiscountPercent = ""
                            if (variantOption?.memberDiscountPercent?.isNotEmpty() == true && variantOption.memberDiscountPercent != "0") {
                                loyaltyDiscountPercent = "${variantOption.memberDiscountPercent.substringBefore(".")}% OFF"
                            }

                            // A null size becomes "" here, while the sizeVariants branch passes
                            // size through unchanged.
                            VariantListModel(variantOption?.code, discountPercent, loyaltyDiscountPercent, variantOption?.name, finalPrice = variantOption?.priceData?.formattedValue, originalPrice = offerPrice, dropDownName = variantOption?.size ?: "", selected = index == 0, variantType = "LuluSizeVariantProduct", offerCode = variantOption?.offersSummary?.bestOffer?.code ?: "", shopName = variantOption?.offersSummary?.bestOffer?.shopName
                                ?: "", shopID = variantOption?.offersSummary?.bestOffer?.shopId ?: "", fishCut = variantOption?.fishCut ?: false, extraPoints = variantOption?.extraPoints
                            )
                        } ?: arrayListOf()
                } else {
                    // Products of any other variant type are shown from their own product-level
                    // fields only.
                    emptyList()
                }

                // The first variant drives the card, matching the entry marked selected. The
                // variant builders above always pass a String for originalPrice.
                val productOriginalPrice = if (variantList.isNotEmpty()) {
                    variantList[0].originalPrice!!
                } else {
                    product.wasPrice ?: ""
                }

                // The extra points come from the first variant if there is one, otherwise from the
                // product.
                val extraPoints = if (variantList.isNotEmpty()) variantList[0].extraPoints else product.extraPoints
                // The site check overrides both sources, so no discount label appears in disabled
                // sites even when a variant carries one.
                val discountPercent = if (preferences.selectedSiteId in offersDisabledCountries) {
                    ""
                } else {
                    if (variantList.isNotEmpty()) {
                        variantList[0].offer!!
                    } else {
                        // This uses the same rule as the variants: for example, "20.0" gives "20%
                        // OFF", while null, "0" or text that is not a number gives "".
                        if (product.discountValue?.toDoubleOrNull() ?: 0.0 > 0) {
                            "${product.discountValue?.substringBefore(".")}% OFF"
                        } else {
                            ""
                        }
                    }

                }

                var loyaltyDiscountPercent = ""
                loyaltyDiscountPercent = if (variantList.isNotEmpty()) {
                    // The variant builders always pass a String for the loyalty label, so this
                    // reads the first variant's label as built above.
                    variantList[0].loyaltyDiscount!!
                } else {
                    if (product.memberDiscountPercent != null && product.memberDiscountPercent
                            .isNotEmpty() && product.memberDiscountPercent != "0"
                    ) {
                        "${product.memberDiscountPercent.substringBefore(".")}% OFF"
                    } else {
                        ""
                    }
                }

                val price = if (variantList.isNotEmpty()) {
                    variantList.getOrNull(0)?.finalPrice ?: ""
                } else {
                    // Without variants, a user enrolled in userHappinessEnrolled sees memberPrice
                    // when a non-zero member discount exists. Everyone else sees the regular
                    // price. A missing formatted value gives "".
                    if (preferences.userHappinessEnrolled && !product.memberDiscountPercent.isNullOrEmpty() && product.memberDiscountPercent != "0") {
                        product.memberPrice?.formattedValue ?: ""
                    } else {
                        product.price?.formattedValue ?: ""
                    }
                }
                // The card id comes from the first variant, then the product code, and finally "0"
                // when neither is present. This id is what the cart and wishlist lookups below
                // compare against.
                val productId = variantList.firstOrNull()?.id ?: product.code ?: "0"
                val productName = variantList.getOrNull(0)?.name ?: product.name ?: ""
                val isOfferProduct = product.isOfferProduct ?: false
                val shopId = product.shopId ?: ""
                val shopName = product.shopName ?: ""
                val shopCode = product.offersSummary?.bestOffer?.code ?: ""
                val isAvailableForExpress = product.isAvailableForExpress ?: false
                val categories = product.categories
                val eanCode = product.eanCode ?: ""
                // The button label depends on two things: whether the order type is "PREORDER",
                // and whether the selected language is "ar", which chooses the Arabic wording.
                val orderType = (if (product.orderType == "PREORDER") if (preferences.selectedLanguage == "ar") "النظام السابق" else "Preorder" else if (preferences.selectedLanguage == "ar") "يضيف" else "Add")
                // The promoMsg is taken from the response as a whole, so every card in the list
                // gets the same value.
                val promoMsg = result.data.promoMsg

                productList.add(
                    ProductGroceryModel(productId,
                        offer = discountPercent,
                        loyaltyDiscount = loyaltyDiscountPercent,
                        image = productImage, name = productName, finalPrice = price, originalPrice = productOriginalPrice, quantity = "",
                        isExpressAvailable = isAvailableForExpress, isOfferProduct = isOfferProduct, shopId = shopId, shopName = shopName, offerCode = shopCode,
                        badgeOne = product.badgeIcons?.getOrNull(0)?.url?.let { "https://www.store.example/$it" }, badgeTwo = product.badgeIcons?.getOrNull(1)?.url?.let { "https://www.store.example/$it" }, badgeThree = product.badgeIcons?.getOrNull(2)?.url?.let { "https://www.store.example/$it" },
                        departmentType = product.departmentType,
                        exclusiveBadge = product.exclusiveBadge?.url?.let { "https://www.store.example/$it" },
                        badgeFour = product.badgeIcons?.getOrNull(3)?.url?.let { "https://www.store.example/$it" },
                        category = categories, eanCode = eanCode, pagePosition = productList.size, addButtonString = orderType, isCake = product.cake,
                        extraPoints = extraPoints, promoMsg = promoMsg
                    ).apply {
                        // The apply block attaches the variants and then copies cart and wishlist
                        // state onto the new card before it is added.
                        this.variantList = variantList
                        // Non-offer products match cart rows by exact id.
                        if (!this.isOfferProduct) {
                            // On a match, the card is marked as in the cart and takes the cart
                            // row's countInCart.
                            val isOfferProduct = localDbProducts.find { it.id == this.id }
                            if (isOfferProduct != null) {
                                isInCart = true
                                countInCart = isOfferProduct.countInCart
                            }
                        } else {
                            // Cart ids containing "@wac@" are matched by their first token
                            val isOfferProduct = localDbProducts.find { cartProduct ->
                                val id = if (cartProduct.id.contains("@wac@")) {
                                    // The id is split on the whole "@wac@" marker. Empty parts
                                    // are skipped, and the first part ends at the first marker.
                                    val tokenizer = cartProduct.id.split("@wac@").filter(String::isNotEmpty).iterator()
                                    // For example, "123@wac@S1" yields "123" and matches a card
                                    // whose id is "123".
                                    try {
                                        // An id with no part has no token. next then throws, and
                                        // the id becomes "", which matches no product id except
                                        // an empty one.
                                        tokenizer.next()
                                    } catch (e: Exception) {
                                        // The exception is only logged, and the lookup carries on
                                        // with the next cart row.
                                        e.printStackTrace()
                                        ""
                                    }
                                } else {
                                    // Ids without the marker are compared as they are.
                                    cartProduct.id
                                }
                                id == this.id
                            }
                            // The first cart row whose reduced id matches decides countInCart, so
                            // other rows with the same product are not added.
                            if (isOfferProduct != null) {
                                isInCart = true
                                countInCart = isOfferProduct.countInCart
                            }
                        }

                        // The wishlist is checked by the card's id only. A match marks the card as
                        // wish-listed, and no match leaves isWishListed unchanged.
                        if (wishlistItems.contains(this.id)) {
                            isWishListed = true
                        }
                    }
                )
            }

            // The list keeps the order of the response's products, and each card's pagePosition is
            // its zero-based index in this list.
            _brandProducts.value = BaseResult.success(data = productList, result.code)
        }

        is ResultWrapper.Failure -> {
            // On failure, only the response holder gets the error. _brandProducts keeps whatever
            // value it held before.
            _brandProductsResponse.value = BaseResult.error(result.message, data = result.data, result.code)
        }
    }
}
