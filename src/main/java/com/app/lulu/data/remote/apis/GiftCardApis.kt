/*
 * Declares suspend Retrofit calls for gift cards: loading a CMS content page, fetching the details
 * for a product under a theme category, and adding or replacing a gift card in a user's cart. Each
 * call takes the base URL extension and site id as encoded path segments plus a lang query. Each
 * returns a Retrofit Response, so callers check the status and body themselves.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.gift_cards.LuluGiftCardWsDto
import com.app.lulu.data.remote.responses.gift_cards.AddGiftCardToCartApi
import com.app.lulu.data.remote.responses.gift_cards.GiftCardDetailsApi
import com.app.lulu.data.remote.responses.gift_cards.GiftCardsApi
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftCardApis {
    /**
     * The page id is sent as the uid query parameter, and the reply is parsed as a list of page
     * entries.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/lulucms/page")
    suspend fun getGiftCardContentPage(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query("uid") query: String,
        @Query("lang") lang: String
    ): Response<List<GiftCardsApi.GiftCardsApiResponse>>

    /**
     * Because of encoded = true, the product code and theme category code go into the path
     * unescaped, so they must already be URL-safe.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/products/{productCode}/giftCardProductData/{giftCardThemeCategoryCode}")
    suspend fun getGiftCardDetails(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("productCode", encoded = true) productCode: String,
        @Path("giftCardThemeCategoryCode", encoded = true) giftCardThemeCategoryCode: String,
        @Query("lang") lang: String
    ): Response<GiftCardDetailsApi.GiftCardDetailsApiResponse>

    /**
     * Sends the gift card DTO as the request body for the given user and cart.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/giftCard/add")
    suspend fun addGiftCardToCart(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId", encoded = true) userId: String,
        @Path("cartId", encoded = true) cartId: String,
        @Body luluGiftCardWsDto: LuluGiftCardWsDto.LuluGiftCardWsDtoJsonBody,
        @Query("lang") lang: String
    ): Response<AddGiftCardToCartApi.AddGiftCardToCartApiResponse>

    /**
     * Takes the same inputs and returns the same response type as addGiftCardToCart; only the
     * final path segment differs, replace instead of add.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/giftCard/replace")
    suspend fun replaceGiftCardToCart(
        @Path("baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path("baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId", encoded = true) userId: String,
        @Path("cartId", encoded = true) cartId: String,
        @Body luluGiftCardWsDto: LuluGiftCardWsDto.LuluGiftCardWsDtoJsonBody,
        @Query("lang") lang: String
    ): Response<AddGiftCardToCartApi.AddGiftCardToCartApiResponse>
}
