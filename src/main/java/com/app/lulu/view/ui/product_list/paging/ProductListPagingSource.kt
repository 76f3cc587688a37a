package com.app.lulu.view.ui.product_list.paging

import android.content.Context
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_lists.CircleBannerItem
import com.app.lulu.data.models.product_lists.PlpItem
import com.app.lulu.data.models.product_lists.ProductGroceryModel
import com.app.lulu.data.models.product_lists.VariantListModel
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.data.remote.responses.remoteconfig.DisabledCountriesListResponse
import com.app.lulu.rxbus.RxBus
import com.app.lulu.rxbus.RxEvent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException

/**
 * Loads pages of product-list results for one query as PlpItem rows, keyed by page index. On the
 * first page it also fixes the product type, logs analytics and adds a banner row. On every page
 * it publishes filter, sort and redirect data over RxBus. A fresh instance has no cached product
 * type, so this instance must load page 0 before later pages can reuse it.
 */
class ProductListPagingSource(
    private val mainApis: MainApis,
    private val query: String,
    private val preferencesHandler: AppPreferences,
    private val context: Context,
    private val shouldLog: Boolean
) : PagingSource<Int, PlpItem>() {

    /**
     * Department type of the first product on page 0. Every product mapped on later pages of this
     * instance reuses it, and it stays null until page 0 has loaded.
     */
    private var productType: String? = null
    /**
     * Decoded only on first use, so a later change to the stored setting is not seen by this
     * instance. Each country code gets the site-id prefix so it compares directly with the
     * selected site id. If decoding throws for any reason, the list is empty and no discount is
     * ever blanked.
     */
    private val offersDisabledCountries by lazy {
        try {
            Json.decodeFromString<DisabledCountriesListResponse>(preferencesHandler.disabledCountries ?: "")
                .offerDisabledCountries?.filterNotNull()?.map { "lulu-$it" } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * A thrown exception or an error response ends in LoadResult.Error before any event is
     * published. Only a successful response is mapped, logged and broadcast.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlpItem> {
        // A null key means the initial load or a refresh, and both start at page 0 (see
        // getRefreshKey).
        val currentPage = params.key ?: 0
        Timber.d(query)
        val results = mutableListOf<PlpItem>()

        // Takes the HTTP code as soon as the call returns. An exception thrown afterwards, such as
        // while decoding an error body, still reports that code; if the call itself throws, it
        // stays 0.
        var status = 0
        val apiResponse: ResultWrapper<ProductListResponse?> = try {
            // The temporary site id takes priority over the saved one, with a fixed default site
            // when both are null. The language defaults to "en".
            val productsResponse = mainApis.getProducts(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                query,
                currentPage,
                params.loadSize,
                lang = preferencesHandler.selectedLanguage ?: "en"
            ).run {
                status = code()
                when {
                    isSuccessful -> ResultWrapper.Success(body(), code())
                    // When the final request URL points at the token endpoint, the error body is
                    // decoded with the default strict Json. An unexpected key then throws and
                    // lands in the catch below as the generic failure. Other error bodies ignore
                    // unknown keys.
                    raw().request.url.toString().contains("authorizationserver/oauth/token") -> {
                        errorBody()?.let { responseBody ->
                            val responseString = responseBody.string()
                            val errorResponse = Json.decodeFromString<ProductListResponse>(responseString)
                            ResultWrapper.Failure(message(), errorResponse, code())
                        } ?: ResultWrapper.Failure(message(), null, code())
                    }
                    else -> {
                        errorBody()?.let { responseBody ->
                            val responseString = responseBody.string()
                            val errorResponse =
                                Json { ignoreUnknownKeys = true }.decodeFromString<ProductListResponse>(
                                    responseString
                                )
                            ResultWrapper.Failure(message(), errorResponse, code())
                        } ?: ResultWrapper.Failure(message(), null, code())
                    }
                }
            }
            productsResponse
        } catch (e: Exception) {
            Timber.e(e)
            // A missing host is reported with code 0 and a connectivity message. Every other
            // exception keeps whatever status was captured before it was thrown.
            if (e is UnknownHostException) ResultWrapper.Failure(
                "Please check your internet connection", null, 0
            )
            else ResultWrapper.Failure("An unknown error has occurred", null, status)
        }

        // The Failure branch returns from load, so from here on apiResponse can only be a Success.
        val keywordRedirectUrl = when (apiResponse) {
            is ResultWrapper.Success -> apiResponse.data?.keywordRedirectUrl
            is ResultWrapper.Failure -> return LoadResult.Error(Exception(apiResponse.message))
        }

        val currentQuery = apiResponse.data?.currentQuery?.query?.value ?: ""

        val data = apiResponse.data

        // The brand facet is matched by its English name or by its Arabic counterpart. Null values
        // inside it are dropped, and with no matching facet the list is empty.
        val brandListForFiltering = data?.facets?.firstOrNull {
            it?.name == "Brand" || it?.name == "ماركة"
        }?.values?.filterNotNull() ?: emptyList()

        val sortList = data?.sorts?.filterNotNull() ?: emptyList()

        // Work done only for the first page: fixing productType, logging analytics and adding the
        // banner row, so each runs once per query.
        if (currentPage == 0) {
            productType = data?.products?.firstOrNull()?.departmentType
            if (shouldLog) {
                Timber.d("query: $query")

                // Firebase Events
                try {
                    // Exceptions from Firebase logging are swallowed so analytics cannot fail the
                    // page load. The AppsFlyer call below has no such guard.
                    logViewItemListEvent(data)
                } catch (e: Exception) {
                }

                // AppsFlyer Events
                logAppsFlyerListAndSearchEvent(data)
            }

            // Only categories with a non-empty title, image and url become banners. The banner row
            // is added before any product, so page 0 holds one more item than it has products.
            var marqueesList: List<CircleBannerItem>? =
                data?.categoriesContainerComponents?.filterNotNull()
                    ?.filter { !it.title.isNullOrEmpty() && !it.image.isNullOrEmpty() && !it.url.isNullOrEmpty() }?.map {
                        CircleBannerItem(
                            it.image.toString(), it.title.toString(), it.url.toString()
                        )
                    }

            if (marqueesList?.isNotEmpty() == true) {
                // Rebuilds each banner with the same image, title and url, then wraps the whole
                // list in one row.
                marqueesList = marqueesList.map { CircleBannerItem(it.image, it.title, it.url) }
                results.add(PlpItem(marqueesList, null))
            }
        }

        // Send the generated filter list to the UI/Rx
        val sorts = data?.pagination?.sort
        // Drops facets whose name is exactly empty. A non-null facet with a null name passes,
        // because null is not equal to "".
        val facetsList = data?.facets?.filter { it?.name != "" }?.filterNotNull()
        // Published on every page, not just the first, so listeners get the same filter and sort
        // data again as each page arrives.
        RxBus.publish(RxEvent.ProductListParams(brandListForFiltering, sortList, sorts, facetsList, currentQuery))

        RxBus.publish(
            RxEvent.ProductRedirectUrl(
                keywordRedirectUrl
            )
        )

        // Null products are dropped first. Each remaining product is mapped with the current page
        // index as its position and with the response's promo message.
        val products = data?.products?.filterNotNull()
            ?.map { mapToGroceryType(it, productType, currentPage, data.promoMsg) }

        val totalPages = data?.pagination?.totalPages
        val totalResults = data?.pagination?.totalResults

        // Determine the next key (nextOffset)
        val nextOffset = if (totalPages != null && currentPage < totalPages - 1 && products?.isNotEmpty() == true) {
            // Paging stops when the total page count is unknown, the last page is reached, or this
            // page returned no products. Example: 5 total pages, loadSize 20, currentPage 1 gives
            // 1 + 20 / 10 = 3. On page 4 (5 - 1) the next key is null.
            currentPage + (params.loadSize / 10)
        } else null

        val productItemList = products?.map { it.toPlpItem() } ?: emptyList()
        results.addAll(productItemList)

        // Estimates the items still to come from the total result count, assuming every earlier
        // page held loadSize items. Example with 45 results and loadSize 20: page 0 gives 45 - 20
        // = 25, and page 2 gives 60 > 45, so 0. With no total the count is left undefined.
        val itemsAfter = totalResults?.let {
            val loadedCount = (currentPage + 1) * params.loadSize
            if (loadedCount > it) 0 else totalResults - loadedCount
        } ?: LoadResult.Page.COUNT_UNDEFINED

        // prevKey is always null, so the list only grows forward from page 0.
        return LoadResult.Page(
            data = results, prevKey = null, nextKey = nextOffset, itemsAfter = itemsAfter
        )
    }

    /**
     * One parameter map is shared by both AppsFlyer events. When both are sent, the search event
     * also carries the list fields added here.
     */
    private fun logAppsFlyerListAndSearchEvent(data: ProductListResponse?) {
        val afEventMap = HashMap<String, Any>()
        preferencesHandler.customerId?.let {
            afEventMap.put("af_customer_user_id", it)
        }
        afEventMap["marketing_area"] = getMarketingArea()

        // AF List View Event
        data?.products?.let {
            // Product codes are joined with commas and no spaces. Within a product, category names
            // are joined with ", ", and each product's group is joined to the next with ",".
            // Products A in X and Y and B in Z give codes "A,B" and categories "X, Y,Z".
            var productCodes = ""
            var categoryNames = ""
            it.forEach { product ->
                product?.let {
                    productCodes = if (productCodes.equals("")) product.code
                        ?: "" else productCodes + "," + product.code
                    val productCategoryNames = product.categories?.let { categories ->
                        if (categories.isNotEmpty()) {
                            var result = ""
                            for (index in categories.indices) {
                                categories[index].name?.let { categoryName ->
                                    result = if (result.equals("")) {
                                        categoryName
                                    } else {
                                        "$result, $categoryName"
                                    }
                                }
                            }
                            result
                        } else ""
                    } ?: ""
                    categoryNames = if (categoryNames.equals("")) productCategoryNames else "$categoryNames,$productCategoryNames"
                }
            }
            // The same code string fills both the content list and the content id fields.
            afEventMap.put("af_content_list", productCodes)
            afEventMap.put("af_content_type", categoryNames)
            afEventMap.put("af_content_id", productCodes)
            // Sent whenever the product list is non-null, even when it is empty; in that case both
            // strings are empty.
            AppsFlyerLib.getInstance().logEvent(context, "af_list_view", afEventMap)
        }

        // AF Search Event
        val searchTerm = query.substringBefore(":", "")
        // The search term is the text before the first colon of the query; "milk:relevance" gives
        // "milk". With no colon the term is empty and no search event is sent.
        if (searchTerm.isNotEmpty()) {
            afEventMap.put("af_search_string", searchTerm)
            AppsFlyerLib.getInstance().logEvent(
                context, "af_search", afEventMap
            )
        }
    }

    /**
     * Reads only the saved site id, not the temporary one used for the request. An unknown or
     * missing site maps to the same code as the default site.
     */
    private fun getMarketingArea(): String {
        return when (preferencesHandler.selectedSiteId ?: "lulu-ae") {
            "lulu-ae" -> "MA-UAE"
            "lulu-bh" -> "MA-BHN"
            "lulu-in" -> "MA-IND"
            "lulu-kw" -> "MA-KWT"
            "lulu-om" -> "MA-OMN"
            "lulu-qa" -> "MA-QTR"
            "lulu-sa" -> "MA-KSA"
            else -> "MA-UAE"
        }
    }

    /**
     * Sends a view-item-list event with one bundle per product, then a search event when the query
     * holds a search term. Nothing is sent for a null or empty product list.
     */
    private fun logViewItemListEvent(mSearch: ProductListResponse?) {
        mSearch?.products?.let { products ->
            if (products.isNotEmpty()) {
                val items = ArrayList<Bundle>()
                val firebaseParams = Bundle()
                preferencesHandler.customerId?.let {
                    firebaseParams.putString("user_id", it)
                }
                firebaseParams.putString("marketing_area", getMarketingArea())

                // A null product still adds a bundle, which then holds only an empty category
                // string.
                products.forEach { product ->
                    val item = Bundle()
                    product?.name?.let {
                        item.putString("item_name", it)
                    }
                    product?.code?.let {
                        item.putString("item_id", it)
                    }
                    product?.brand?.let {
                        item.putString("item_brand", it)
                    }
                    // Category names are joined with ", ". The string stays empty when the product
                    // has no named categories.
                    var cats = ""
                    product?.categories?.let {
                        if (it.isNotEmpty()) {
                            for (index in it.indices) {
                                it[index].name?.let { categoryName ->
                                    cats = if (cats.equals("")) {
                                        categoryName
                                    } else {
                                        "$cats, $categoryName"
                                    }
                                }
                            }
                        }
                    }
                    item.putString("item_category", cats)
                    product?.price?.let {
                        // The price goes in as a string form of its value, next to the currency
                        // code.
                        item.putString("price", "${it.value}")
                        item.putString("currency", it.currencyIso)
                    }
                    items.add(item)
                }

                firebaseParams.putParcelableArrayList("items", items)
                Firebase.analytics.logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM_LIST, firebaseParams
                )

                val searchTerm = query.substringBefore(":", "")
                if (searchTerm.isNotEmpty()) {
                    // Added to the same bundle, so the search event also carries the user, the
                    // marketing area and the full items list.
                    firebaseParams.putString("search_term", searchTerm)
                    Firebase.analytics.logEvent(
                        FirebaseAnalytics.Event.SEARCH, firebaseParams
                    )
                }
            }
        }
    }

    /**
     * Every refresh restarts at page 0 whatever the scroll position, so the first-page work in
     * load runs again.
     */
    override fun getRefreshKey(state: PagingState<Int, PlpItem>): Int? {
        return 0
    }

    /**
     * To remove html
     */
    private fun String.removeHtml(): String {
        return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }

    /**
     * Turns one API product into the card model. Variant rows are built first, and when any exist
     * the first row's prices, discounts, points, id and name take precedence over the product's
     * own fields. position is the page index, not the item's place within the page.
     */
    private fun mapToGroceryType(
        apiModel: ProductListResponse.Product?,
        productType: String?,
        position: Int,
        promoMsg: String?
    ): ProductGroceryModel {
        val missingProduct =
            "https://www.store.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg"
        // Takes the first image whose format is "product" and prefixes its relative url with the
        // store host. Without one, a fixed placeholder image is used.
        val firstImageUrl = apiModel?.images?.firstOrNull { it?.format == "product" }?.url
            ?.let { "https://www.store.example/$it" } ?: missingProduct

        // Only these two variant types produce variant rows. Any other type, or a null product,
        // gives an empty list, and the product-level fields are used instead.
        val variantListModel = when (apiModel?.variantType) {
            "LuluPackVariantProduct" -> {
                // Pack variants are preferred. When they are null, the generic variant options are
                // mapped the same way, and if both are null the list is empty.
                if (apiModel.packVariants != null) {
                    apiModel.packVariants?.mapIndexed { index, packVariant ->
                        var discount = ""
                        var originalPrice = ""
                        // A discount badge appears only when the value parses as a number above
                        // zero. It keeps the part before the dot, so "15.50" becomes "15% OFF".
                        // For a site listed in offersDisabledCountries the badge is blanked, but
                        // the was-price is still set.
                        if (packVariant?.discountValue != null) {
                            val parsedDiscountValue = packVariant.discountValue!!.toDoubleOrNull()
                            if (packVariant.discountValue != null && parsedDiscountValue != null && parsedDiscountValue > 0.0) {
                                if (offersDisabledCountries.contains(preferencesHandler.selectedSiteId))
                                    discount = ""
                                else
                                    discount = packVariant.discountValue!!.substringBefore(".") + "% OFF"
                                originalPrice = packVariant.wasPrice ?: ""
                            }
                        }

                        // A member percent that is empty or exactly "0" gives no loyalty badge;
                        // "10.0" becomes "10% OFF".
                        var loyaltyDiscount = packVariant?.memberDiscountPercent?.let {
                            if (it.isNotEmpty() && it != "0") {
                                it.substringBefore(".") + "% OFF"
                            } else {
                                ""
                            }
                        } ?: ""

                        // Enrolled members see wasPrice struck through even without a regular
                        // discount, when a member percent is set.
                        if (preferencesHandler.userHappinessEnrolled && !packVariant?.memberDiscountPercent.isNullOrEmpty() && packVariant?.memberDiscountPercent != "0") {
                            originalPrice = packVariant?.wasPrice ?: ""
                        }

                        // Enrolled members with a non-empty, non-zero member percent get the member
                        // price. A missing member price shows "".
                        val finalPrice = if (preferencesHandler.userHappinessEnrolled != false && !packVariant?.memberDiscountPercent.isNullOrEmpty() && packVariant?.memberDiscountPercent != "0") {
                            packVariant?.memberPrice?.formattedValue ?: ""
                        } else packVariant?.price?.formattedValue ?: ""

                        val id = packVariant?.code
                        val name = packVariant?.name

                        // Uses weight and unit when both are non-blank, as in "500 g". Otherwise
                        // it falls back to the pack count, as in "6 pc".
                        val size = (if (packVariant?.displayWt.isNullOrBlank() || packVariant?.displayUnit.isNullOrBlank()) {
                            "${packVariant?.packQuantity} pc"
                        } else {
                            "${packVariant?.displayWt} ${packVariant?.displayUnit}"
                        })

                        // The first variant in the list is the pre-selected one.
                        val isChecked = if (index == 0) true else false

                        // Calling toString on a missing code gives the text "null" rather than an
                        // empty string. The same holds for shopId below, while shopName falls back
                        // to "".
                        val bestOfferCode = packVariant?.offersSummary?.bestOffer?.code.toString()

                        val shopName = packVariant?.offersSummary?.bestOffer?.shopName ?: ""
                        val shopId = packVariant?.offersSummary?.bestOffer?.shopId.toString()

                        val isFishCutAvailable = packVariant?.fishCut ?: false
                        val extraPoints = packVariant?.extraPoints

                        VariantListModel(
                            id, discount, loyaltyDiscount,
                            name, finalPrice, originalPrice, size, isChecked,
                            "LuluPackVariantProduct", bestOfferCode, shopName, shopId,
                            isFishCutAvailable, extraPoints
                        )
                    }
                } else {
                    // Follows the same rules as the pack-variant mapping above, but reads the
                    // regular price from priceData instead of price.
                    apiModel.variantOptions?.mapIndexed { index, variantOption ->
                        var discount = ""
                        var originalPrice = ""
                        if (variantOption?.discountValue != null) {
                            val parsedDiscountValue = variantOption.discountValue!!.toDoubleOrNull()
                            if (variantOption.discountValue != null && parsedDiscountValue != null && parsedDiscountValue > 0.0) {
                                if (offersDisabledCountries.contains(preferencesHandler.selectedSiteId))
                                    discount = ""
                                else
                                    discount = variantOption.discountValue!!.substringBefore(".") + "% OFF"
                                originalPrice = variantOption.wasPrice ?: ""
                            }
                        }

                        var loyaltyDiscount = variantOption?.memberDiscountPercent?.let {
                            if (it.isNotEmpty() && it != "0") {
                                it.substringBefore(".") + "% OFF"
                            } else {
                                ""
                            }
                        } ?: ""

                        if (preferencesHandler.userHappinessEnrolled && !variantOption?.memberDiscountPercent.isNullOrEmpty() && variantOption?.memberDiscountPercent != "0") {
                            originalPrice = variantOption?.wasPrice ?: ""
                        }

                        val finalPrice = if (preferencesHandler.userHappinessEnrolled != false && !variantOption?.memberDiscountPercent.isNullOrEmpty() && variantOption?.memberDiscountPercent != "0") {
                            variantOption?.memberPrice?.formattedValue ?: ""
                        } else variantOption?.priceData?.formattedValue ?: ""

                        val id = variantOption?.code
                        val name = variantOption?.name
                        // Weight and unit for variants, otherwise pack quantity
                        val size =
                            (if (variantOption?.displayWt.isNullOrBlank() || variantOption?.displayUnit.isNullOrBlank()) {
                                "${variantOption?.packQuantity} pc"
                            } else {
                                "${variantOption?.displayWt} ${variantOption?.displayUnit}"
                            })

                        val isChecked = if (index == 0) true else false

                        val bestOfferCode = variantOption?.offersSummary?.bestOffer?.code.toString()

                        val shopName = variantOption?.offersSummary?.bestOffer?.shopName ?: ""
                        val shopId = variantOption?.offersSummary?.bestOffer?.shopId.toString()

                        val isFishCutAvailable = variantOption?.fishCut ?: false
                        val extraPoints = variantOption?.extraPoints

                        VariantListModel(
                            id, discount, loyaltyDiscount,
                            name, finalPrice, originalPrice, size, isChecked,
                            "LuluPackVariantProduct", bestOfferCode, shopName, shopId,
                            isFishCutAvailable, extraPoints
                        )
                    }
                } ?: emptyList()
            }

            "LuluSizeVariantProduct" -> {
                // Differs from the pack branch in two ways: size comes straight from the variant,
                // and the struck-through price can fall back to the product's own wasPrice.
                if (apiModel.sizeVariants != null) {
                    apiModel.sizeVariants?.mapIndexed { index, sizeVariant ->
                        var discount = ""
                        var originalPrice = ""
                        if (sizeVariant?.discountValue != null) {
                            val parsedDiscountValue = sizeVariant.discountValue!!.toDoubleOrNull()
                            if (sizeVariant.discountValue != null && parsedDiscountValue != null && parsedDiscountValue > 0.0) {
                                if (offersDisabledCountries.contains(preferencesHandler.selectedSiteId))
                                    discount = ""
                                else
                                    discount = sizeVariant.discountValue!!.substringBefore(".") + "% OFF"
                                // When the variant has no was-price of its own, the product-level
                                // was-price is used.
                                originalPrice = sizeVariant.wasPrice
                                    ?: apiModel.wasPrice ?: ""
                            }
                        }

                        var loyaltyDiscount = sizeVariant?.memberDiscountPercent?.let {
                            if (it.isNotEmpty() && it != "0") {
                                it.substringBefore(".") + "% OFF"
                            } else {
                                ""
                            }
                        } ?: ""

                        // Unlike the pack branch, a missing variant was-price leaves the earlier
                        // original price in place instead of clearing it to "".
                        if (preferencesHandler.userHappinessEnrolled && !sizeVariant?.memberDiscountPercent.isNullOrEmpty() && sizeVariant?.memberDiscountPercent != "0") {
                            sizeVariant?.wasPrice?.let { originalPrice = it }
                        }

                        val finalPrice = if (preferencesHandler.userHappinessEnrolled != false && !sizeVariant?.memberDiscountPercent.isNullOrEmpty() && sizeVariant?.memberDiscountPercent != "0") {
                            sizeVariant?.memberPrice?.formattedValue ?: ""
                        } else sizeVariant?.price?.formattedValue ?: ""

                        val id = sizeVariant?.code
                        val name = sizeVariant?.name
                        val size = sizeVariant?.size

                        val isChecked = if (index == 0) true else false

                        val bestOfferCode = sizeVariant?.offersSummary?.bestOffer?.code.toString()

                        val shopName = sizeVariant?.offersSummary?.bestOffer?.shopName ?: ""
                        val shopId = sizeVariant?.offersSummary?.bestOffer?.shopId.toString()

                        val isFishCutAvailable = sizeVariant?.fishCut ?: false
                        val extraPoints = sizeVariant?.extraPoints

                        VariantListModel(
                            id, discount, loyaltyDiscount,
                            name, finalPrice, originalPrice, size, isChecked,
                            "LuluSizeVariantProduct", bestOfferCode, shopName, shopId,
                            isFishCutAvailable, extraPoints
                        )
                    }
                } else {
                    // Generic options mapped with the size-variant rules; a missing size becomes
                    // "".
                    apiModel.variantOptions?.mapIndexed { index, variantOption ->
                        var discount = ""
                        var originalPrice = ""
                        if (variantOption?.discountValue != null) {
                            val parsedDiscountValue = variantOption.discountValue!!.toDoubleOrNull()
                            if (variantOption.discountValue != null && parsedDiscountValue != null && parsedDiscountValue > 0.0) {
                                if (offersDisabledCountries.contains(preferencesHandler.selectedSiteId))
                                    discount = ""
                                else
                                    discount = variantOption.discountValue!!.substringBefore(".") + "% OFF"
                                originalPrice = variantOption.wasPrice
                                    ?: apiModel.wasPrice ?: ""
                            }
                        }

                        var loyaltyDiscount = variantOption?.memberDiscountPercent?.let {
                            if (it.isNotEmpty() && it != "0") {
                                it.substringBefore(".") + "% OFF"
                            } else {
                                ""
                            }
                        } ?: ""

                        if (preferencesHandler.userHappinessEnrolled && !variantOption?.memberDiscountPercent.isNullOrEmpty() && variantOption?.memberDiscountPercent != "0") {
                            variantOption?.wasPrice?.let { originalPrice = it }
                        }

                        val finalPrice = if (preferencesHandler.userHappinessEnrolled != false && !variantOption?.memberDiscountPercent.isNullOrEmpty() && variantOption?.memberDiscountPercent != "0") {
                            variantOption?.memberPrice?.formattedValue ?: ""
                        } else variantOption?.priceData?.formattedValue ?: ""

                        val id = variantOption?.code
                        val name = variantOption?.name
                        val size = variantOption?.size ?: ""

                        val isChecked = if (index == 0) true else false

                        val bestOfferCode = variantOption?.offersSummary?.bestOffer?.code.toString()

                        val shopName = variantOption?.offersSummary?.bestOffer?.shopName ?: ""
                        val shopId = variantOption?.offersSummary?.bestOffer?.shopId.toString()

                        val isFishCutAvailable = variantOption?.fishCut ?: false
                        val extraPoints = variantOption?.extraPoints

                        VariantListModel(
                            id, discount, loyaltyDiscount,
                            name, finalPrice, originalPrice, size, isChecked,
                            "LuluSizeVariantProduct", bestOfferCode, shopName, shopId,
                            isFishCutAvailable, extraPoints
                        )
                    }
                } ?: emptyList()
            }

            else -> emptyList()
        }

        // With variants present, the card takes the first variant's values, so the default card
        // matches the pre-selected row.
        val price = if (variantListModel.isEmpty())
            apiModel?.wasPrice ?: ""
        else variantListModel[0].originalPrice!!

        // A disabled site blanks the discount even when it would come from the first variant.
        val discount = if (offersDisabledCountries.contains(preferencesHandler.selectedSiteId))
            ""
        else if (variantListModel.isEmpty()) {
            // Applies the same positive-number check and truncation at the dot as the variant
            // mapping.
            if (apiModel?.discountValue != null) {
                val parsedDiscountValue = apiModel.discountValue?.toDoubleOrNull()
                if (apiModel.discountValue != null && parsedDiscountValue != null && parsedDiscountValue > 0.0) {
                    apiModel.discountValue?.substringBefore(".") + "% OFF"
                } else ""
            } else ""
        } else variantListModel[0].offer!!

        val loyaltyDiscount = if (variantListModel.isEmpty()) {
            apiModel?.memberDiscountPercent?.let {
                if (it.isNotEmpty() && it != "0") {
                    it.substringBefore(".") + "% OFF"
                } else ""
            } ?: ""
        } else variantListModel[0].loyaltyDiscount!!

        val finalPrice = if (variantListModel.isEmpty())
            // The member price is shown only to enrolled users whose product has a non-empty,
            // non-zero member percent. Everyone else gets the regular formatted price, or "" when
            // it is missing.
            if (preferencesHandler.userHappinessEnrolled != false && !apiModel?.memberDiscountPercent.isNullOrEmpty() && apiModel?.memberDiscountPercent != "0") {
                apiModel?.memberPrice?.formattedValue ?: ""
            } else apiModel?.price?.formattedValue ?: ""
        else variantListModel[0].finalPrice ?: ""

        val extraPoints = if (variantListModel.isEmpty())
            apiModel?.extraPoints ?: null
        else variantListModel[0].extraPoints

        // Handle business rules on null, 0, "",
        val id = variantListModel.firstOrNull()?.id ?: apiModel?.code ?: "0"

        // At most four badges are read, by position, and each badge url, like the exclusive badge,
        // gets the store host prefix. The button label switches to preorder text when orderType is
        // "PREORDER", and to the Arabic wording when the language is "ar".
        return ProductGroceryModel(
            id = id,
            offer = discount,
            loyaltyDiscount = loyaltyDiscount,
            image = firstImageUrl,
            name = variantListModel.getOrNull(0)?.name ?: apiModel?.name ?: "",
            finalPrice = finalPrice,
            originalPrice = price,
            quantity = "",
            isExpressAvailable = apiModel?.isAvailableForExpress ?: false,
            isOfferProduct = apiModel?.isOfferProduct ?: false,
            shopId = apiModel?.shopId ?: "",
            shopName = apiModel?.shopName ?: "",
            offerCode = apiModel?.offersSummary?.bestOffer?.code ?: "",
            badgeOne = apiModel?.badgeIcons?.getOrNull(0)?.url?.let { "https://www.store.example/${it}" },
            badgeTwo = apiModel?.badgeIcons?.getOrNull(1)?.url?.let { "https://www.store.example/${it}" },
            badgeThree = apiModel?.badgeIcons?.getOrNull(2)?.url?.let { "https://www.store.example/${it}" },
            badgeFour = apiModel?.badgeIcons?.getOrNull(3)?.url?.let { "https://www.store.example/${it}" },
            exclusiveBadge = apiModel?.exclusiveBadge?.url?.let { "https://www.store.example/${it}" },
            departmentType = productType,
            category = apiModel?.categories,
            eanCode = apiModel?.eanCode ?: "",
            pagePosition = position,
            addButtonString = if (apiModel?.orderType == "PREORDER") (if (preferencesHandler.selectedLanguage == "ar") "النظام السابق" else "Preorder") else (if (preferencesHandler.selectedLanguage == "ar") "يضيف" else "Add"),
            isCake = apiModel?.cake,
            extraPoints = extraPoints,
            promoMsg = promoMsg
        ).also {
            // variantList is assigned after construction, because the constructor does not take
            // it.
            it.variantList = variantListModel
        }
    }
}
