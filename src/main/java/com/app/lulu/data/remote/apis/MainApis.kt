/*
 * Declares the Retrofit endpoints for content pages, product search and details, product
 * references, offers, barcode lookup, wishlists, seller ratings and shop profiles. Every path
 * starts with the raw segments baseUrlExtension and baseUrlSiteId, resolved against the Retrofit
 * instance's base URL, and every call sends a lang query. Suspend methods return Response, so HTTP
 * error statuses arrive as a Response with a null body, not an exception. fetchWishlist alone is
 * non-suspend and returns a Flow.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.product_details.OfferProductsResponse
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.barcode.BarCodeApi
import com.app.lulu.data.remote.responses.home.BannerCardApi
import com.app.lulu.data.remote.responses.home.HomeApi
import com.app.lulu.data.remote.responses.offers.OffersApi
import com.app.lulu.data.remote.responses.product_details.CakeDetailsResponseModel
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel
import com.app.lulu.view.ui.seller.model.RateSellerResponseApi
import com.app.lulu.view.ui.seller.model.SellerDetailsApi
import com.hadiyarajesh.flower.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * When a caller omits a defaulted parameter, its Kotlin default is sent; for example,
 * getSearchResult without max sends max=6. Path values marked encoded = true are inserted
 * verbatim, so an extension of "a/b" yields two segments rather than a%2Fb.
 */
interface MainApis {

    /**
     * getHomePage, getOffersPage and getBannerCard send identical requests and differ only in the
     * model the JSON array is parsed into. The uid passed must name a page whose JSON fits that
     * model.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun getHomePage(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") query: String,
        @Query("lang") lang: String
    ): Response<List<HomeApi.HomeApiResponse>>

    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun getOffersPage(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") query: String,
        @Query("lang") lang: String
    ): Response<List<OffersApi.OffersApiResponse>>

    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun getBannerCard(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") query: String,
        @Query("lang") lang: String
    ): Response<List<BannerCardApi.BannerCardApiResponse>>

    /**
     * Retrofit percent-encodes term and max, so callers pass plain text. Omitting term still sends
     * its default value, so a user query must be passed explicitly.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/suggestionsV2")
    suspend fun getSearchResult(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("term") term: String = "iphone",
        @Query("max") max: String = "6",
        @Query("fields") fields: String = "DEFAULT",
        @Query("lang") lang: String
    ): Response<SearchResultApiModel>

    /**
     * query is marked encoded = true and reaches the URL unchanged, so the caller must pre-encode
     * it, for example passing a%20b rather than a b. currentPage and pageSize select the page.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/search")
    suspend fun getBrandProducts(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("query", encoded = true) query: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchQueryContext") searchQueryContext: String = "SUGGESTIONS",
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<ProductListResponse>

    /**
     * Builds exactly the same request as getBrandProducts, with the same pre-encoding rule for
     * query.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/search")
    suspend fun getProducts(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("query", encoded = true) query: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchQueryContext") searchQueryContext: String = "SUGGESTIONS",
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<ProductListResponse>

    /**
     * Shares its endpoint with getRecommendedProducts; the two differ only in defaults: 3
     * CROSSELLING references here, 5 SIMILAR there.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/{productId}/references")
    suspend fun getFrequentlyBoughtProducts(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("productId", encoded = true) productId: String,
        @Query("fields") field: String = "DEFAULT",
        @Query("pageSize") pageSize: String = "3",
        @Query("referenceType") referenceType: String = "CROSSELLING",
        @Query("lang") lang: String
    ): Response<RecommendedProductResponse>

    /**
     * Overriding pageSize and referenceType makes this call identical to
     * getFrequentlyBoughtProducts.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/{productId}/references")
    suspend fun getRecommendedProducts(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("productId", encoded = true) productId: String,
        @Query("fields") field: String = "DEFAULT",
        @Query("pageSize") pageSize: String = "5",
        @Query("referenceType") referenceType: String = "SIMILAR",
        @Query("lang") lang: String
    ): Response<RecommendedProductResponse>

    /**
     * The product identifier goes into the productCode query parameter, not the path, and Retrofit
     * encodes it.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/offers")
    suspend fun getOfferProducts(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("productCode") productId: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<OfferProductsResponse>

    /**
     * productId is inserted raw, so a slash in it would add a path segment.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/{productId}")
    suspend fun getProductDetails(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("productId", encoded = true) productId: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<ProductDetailsApi.ProductDetailsApiResponse>

    /**
     * Takes no product identifier, only the site path segments and language.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/cakeDetails")
    suspend fun getCakeOptions(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("lang") lang: String
    ): Response<CakeDetailsResponseModel>

    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/ean/{barCode}")
    suspend fun getBarCodeData(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("barCode", encoded = true) barCode: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<BarCodeApi.BarCodeApiResponse>

    /**
     * POST with no body. productCode and wishListName are marked encoded = true, so callers must
     * pre-encode them, for example a name with a space passed as My%20List.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/wishlist/addProductToWishList")
    suspend fun addToWishlist(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId", encoded = true) emailId: String,
        @Query("productCode", encoded = true) productCode: String,
        @Query("wishListName", encoded = true) wishListName: String,
        @Query("lang") lang: String
    ): Response<WishlistApi.WishlistApiResponse>

    /**
     * Retrofit can return Flow<ApiResponse<...>> only through a call adapter registered for that
     * type. emailId is nullable here, but a null path value makes Retrofit throw
     * IllegalArgumentException instead of sending the request.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/wishlist/getWishlists")
    fun fetchWishlist(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId", encoded = true) emailId: String?,
        @Query("fields") fields: String = "DEFAULT",
        @Query("lang") lang: String
    ): Flow<ApiResponse<WishlistApi.WishlistApiResponse>>

    /**
     * Unlike addToWishlist, productCode and wishListName are encoded by Retrofit, so callers pass
     * plain text; a pre-encoded name would have its percent signs encoded again. The body is read
     * as a bare boolean.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/wishlist/removeProductInWishList")
    suspend fun removeFromWishlist(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId", encoded = true) emailId: String,
        @Query("productCode") productCode: String,
        @Query("wishListName") wishListName: String,
        @Query("lang") lang: String
    ): Response<Boolean>

    /**
     * Deletes a whole wishlist by name, which Retrofit encodes, and reads a boolean body.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/wishlist/deleteWishList")
    suspend fun removeWishlist(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId", encoded = true) emailId: String,
        @Query("wishListName") wishListName: String,
        @Query("lang") lang: String
    ): Response<Boolean>

    /**
     * The Authorization value is sent verbatim, so any scheme prefix must already be in the token.
     * cartId is not marked encoded, so a slash in it is percent-encoded and stays within one
     * segment.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/reorder")
    suspend fun wishListToCart(
        @Header("Authorization") token: String,
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("emailId", encoded = true) emailId: String,
        @Path("cartId") cartId: String,
        @Body requestBody: WishlistApi.WishListMoveToCartRequest,
        @Query("lang") lang: String
    ): Response<WishlistApi.WishListMoveToCartResponse>

    // Rate Seller Apis
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/consignment/assessments")
    suspend fun getRateSellerList(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId", encoded = true) userId: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<RateSellerResponseApi.RateSellerResponse>

    /**
     * Sends the token header verbatim. Retrofit encodes consignmentCode, while userId is inserted
     * raw. The reply uses the same model as getRateSellerList.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/consignment/{consignmentCode}/evaluation")
    suspend fun postRateSeller(
        @Header("Authorization") token: String,
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId", encoded = true) userId: String,
        @Path("consignmentCode") consignmentCode: String,
        @Body requestBody: RateSellerResponseApi.RateSellerRequest,
        @Query("lang") lang: String
    ): Response<RateSellerResponseApi.RateSellerResponse>

    /**
     * shopId is placed raw in the path, and fields defaults to FULL.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/shops/{shopId}")
    suspend fun getSellerDetails(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("shopId", encoded = true) shopId: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<SellerDetailsApi.SellerDetailsApiResponse>
}
