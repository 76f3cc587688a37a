/*
 * Declares the Retrofit contract for the cart, voucher, address, order and payment endpoints, with
 * one suspend method per HTTP call. Most paths begin with two segments, baseUrlExtension and a
 * site id, followed by a user or email segment and a cart id, so callers pass the same identity
 * values to nearly every method. Other endpoint groups, such as giftCard, eWallet, MPGS and PayBy,
 * identify the cart by a cartCode or cartId query and sometimes the user by an access_token query.
 * Every method returns a Retrofit Response, so an HTTP error status arrives as an unsuccessful
 * response that the caller must check, while network failures still throw.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.cart.CakeDataRequestModel
import com.app.lulu.data.models.cart.CardPromotionRequestBody
import com.app.lulu.data.models.cart.DeliveryInstructionsJson
import com.app.lulu.data.models.cart.ExpressCheckoutCybersourceBody
import com.app.lulu.data.models.cart.SaveClickNCollectDataRequestBody
import com.app.lulu.data.models.cart.SavePaymentProfileBody
import com.app.lulu.data.models.cart.ShippingAndBillingJson
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.data.models.payment.CheckEmirateCardBalanceRequest
import com.app.lulu.data.models.payment.CyberSourceModel
import com.app.lulu.data.models.payment.DonationRequestModel
import com.app.lulu.data.models.payment.EWalletAuthorizeRequestModel
import com.app.lulu.data.models.payment.EWalletRequestPaymentResponseModel
import com.app.lulu.data.models.payment.EWalletTransactionStatusResponseModel
import com.app.lulu.data.models.payment.EppEmiTenureResponseModel
import com.app.lulu.data.models.payment.GetMPGSFormResponseModel
import com.app.lulu.data.models.payment.PayByCreateTokenResponseModel
import com.app.lulu.data.models.payment.PayByEmirateIdRequest
import com.app.lulu.data.models.payment.PayByEmirateIdResponse
import com.app.lulu.data.models.payment.PayByPaymentStatusResponseModel
import com.app.lulu.data.models.payment.PayItAuthoriseAppRequesBody
import com.app.lulu.data.models.payment.PayItCaptureRequestBody
import com.app.lulu.data.models.payment.PlaceOrderRequestJson
import com.app.lulu.data.models.payment.TapPaySavedCardResponse
import com.app.lulu.data.models.payment.ValidateEmirateIdRequest
import com.app.lulu.data.models.payment.ValidateGiftCardRequest
import com.app.lulu.data.models.tap_pay.TapPayTokenRequest
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import com.app.lulu.data.remote.responses.cart.OrderConfirmationApi
import com.app.lulu.data.remote.responses.cart.ProductAddOrUpdateApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.remote.responses.cart.ShippingAndBillingApi
import com.app.lulu.data.remote.responses.cart.VoucherModels
import com.app.lulu.data.remote.responses.orders.GetOrderResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.payment.ApplyGiftCardResponse
import com.app.lulu.data.remote.responses.payment.ApplyLuluHappinessResponse
import com.app.lulu.data.remote.responses.payment.CheckEmirateCardBalanceResponse
import com.app.lulu.data.remote.responses.payment.PayItAuthorizeAppResponse
import com.app.lulu.data.remote.responses.payment.PayItCaptureResponse
import com.app.lulu.data.remote.responses.payment.PaymentProvidersResponse
import com.app.lulu.data.remote.responses.payment.PlaceOrderApiResponse
import com.app.lulu.data.remote.responses.payment.TabbyCheckoutResponseBody
import com.app.lulu.data.remote.responses.payment.TamaraCheckoutResponseBody
import com.app.lulu.data.remote.responses.payment.ValidateEmirateIdResponse
import com.app.lulu.data.remote.responses.payment.ValidateGiftCardResponse
import com.app.lulu.data.remote.responses.payment.VerifyCardResponseModel
import com.app.lulu.data.remote.responses.tap_pay.ChargeApi

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations at runtime, and the interface holds no
 * state. A path placeholder is filled by the annotation's name, not the Kotlin parameter's name,
 * so a parameter called baseUrlSiteId can fill {baseSiteId}. With encoded = true a value is
 * inserted verbatim, so a '/' inside baseUrlExtension splits into extra path segments; without
 * that flag Retrofit percent-encodes it. Kotlin defaults such as fields = "FULL" let callers omit
 * an argument, but the query is still sent with the default value.
 */
interface CartApis {

    /**
     * To enter a product in cart.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/entries")
    suspend fun addProductToCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "code") code: String,
        @Query(value = "qty") qty: String,
        @Query(value = "pickupStore") pickupStore: String,
        @Query(value = "areaCode") areaCode: String,
        @Query(value = "fields") fields: String = "DEFAULT",
        @Query(value = "lang") lang: String,
    ): Response<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>

    /**
     * Reads the vouchers applied to the cart from the same vouchers path that applyVoucher posts
     * to and that deleteVoucher extends with a voucher id. Only lang is sent as a query; no fields
     * level is requested.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/vouchers")
    suspend fun getAppliedVouchers(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String
    ): Response<VoucherModels.AppliedVouchersResponse>

    // Add Voucher
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/vouchers")
    suspend fun applyVoucher(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "voucherId", encoded = true) voucherId: String,
        @Query(value = "lang") lang: String,
    ): Response<VoucherModels.ApplyVoucherResponse>

    // Delete Voucher
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/vouchers/{voucherId}")
    suspend fun deleteVoucher(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Path(value = "voucherId", encoded = true) voucherId: String,
        @Query(value = "lang") lang: String,
    ): Response<VoucherModels.DeleteVoucherResponse>

    /**
     * Posts several entries at once to updateEntries. It uses the same SavedCartToCartRequest body
     * and SavedCartToCartResponse result as savedCartToCart. Here cartId has no encoded flag, so
     * Retrofit percent-encodes it, and a '/' in it reaches the server as %2F.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/updateEntries")
    suspend fun bulkAddToCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId") cartId: String,
        @Body requestBody: SavedCartApi.SavedCartToCartRequest,
        @Query(value = "lang") lang: String,
    ): Response<SavedCartApi.SavedCartToCartResponse>

    /**
     * Adds a cake product described by CakeDataRequestModel. The reply is a raw ResponseBody with
     * no model parsing, so the caller must read and close it; an unclosed body keeps its OkHttp
     * connection in use.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/addCakeProduct/cake")
    suspend fun cakeDataAddToCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId") cartId: String,
        @Body requestBody: CakeDataRequestModel,
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Replaces the cart's delivery details with the ShippingAndBillingJson body at
     * addresses/deliveryWithNote and parses ShippingAndBillingApiResponse. The related calls are
     * removeAddressFromCart, which deletes addresses/delivery, and setBillingAddress, which writes
     * addresses/billing from a single form field.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/addresses/deliveryWithNote")
    suspend fun setBillingAndShippingAddress(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body shippingAndBillingJson: ShippingAndBillingJson,
        @Query(value = "lang") lang: String,
    ): Response<ShippingAndBillingApi.ShippingAndBillingApiResponse>

    /**
     * Sends only the cart identity and lang, with no body, because GET carries none. All server
     * input therefore comes from the path segments, and the reply is parsed as
     * CheckAndExtendReservationsApiResponse.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/checkAndExtendReservations")
    suspend fun checkAndExtendReservations(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String,
    ): Response<CheckAndExtendReservationsApi.CheckAndExtendReservationsApiResponse>

    /**
     * Bodyless POST to the user's carts collection; Retrofit sends an empty request body.
     * mergeCart targets the identical URL and adds only oldCartId and toMergeCartGuid. Retrofit
     * drops null query values, so mergeCart with both ids null sends exactly this request.
     * Example: userId u1 and lang en give .../users/u1/carts?fields=FULL&lang=en.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts")
    suspend fun createOrGetCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    // Merges the cart given by toMergeCartGuid into the user's cart
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts")
    suspend fun mergeCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query(value = "oldCartId") oldCartId: String?,
        @Query(value = "toMergeCartGuid") toMergeCartGuid: String?,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Reads one cart from the carts/{cartId} path that removeCart deletes. fields defaults to
     * FULL, the level createOrGetCart and mergeCart also request, so all three parse into
     * CartApiResponse at the same detail.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}")
    suspend fun getCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    @PATCH("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/save")
    @FormUrlEncoded
    suspend fun saveCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Field(value = "saveCartName") saveCartName: String,
        @Field(value = "fields") wishListName:String = "DEFAULT",
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * GETs the same carts collection that createOrGetCart POSTs to. savedCartsOnly defaults to the
     * string "true", which filters the request to saved carts unless the caller passes another
     * value. Example: .../users/u1/carts?savedCartsOnly=true&fields=FULL&lang=en.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts")
    suspend fun getSavedCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query(value = "savedCartsOnly") savedCartsOnly: String = "true",
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<SavedCartApi.SavedCartApiResponse>

    /**
     * Posts to the cart's reorder path with the same request and response models as bulkAddToCart.
     * As there, cartId lacks encoded = true and is percent-encoded.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/reorder")
    suspend fun savedCartToCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId") cartId: String,
        @Body requestBody: SavedCartApi.SavedCartToCartRequest,
        @Query(value = "lang") lang: String,
    ): Response<SavedCartApi.SavedCartToCartResponse>

    /**
     * Apart from the cart identity, the only input is the areaCode query. The companion
     * removeNonServiceAbleProducts sends no area code and returns a different model.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/nonServiceableProducts")
    suspend fun getNonServiceAbleProducts(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "areaCode") areaCode: String,
        @Query(value = "lang") lang: String,
    ): Response<NonServiceableProductsApi.NonServiceableProductsApiResponse>

    /**
     * DELETE on addresses/delivery. The reply is a raw ResponseBody, so success is judged from
     * Response.isSuccessful and the code rather than from a parsed model.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/addresses/delivery")
    suspend fun removeAddressFromCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Deletes the cart at the carts/{cartId} path that getCart reads. As with the other raw
     * ResponseBody calls, the caller must close the body.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}")
    suspend fun removeCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * MPGS route keyed by cart id, with no user segment. The Kotlin sessionId parameter is sent as
     * the mpgsSessionId query. The {baseSiteId} placeholder is filled by a parameter named
     * baseUrlSiteId, which works because Retrofit matches on the annotation value. The reply is
     * left raw for the caller to interpret.
     */
    @GET("{baseUrlExtension}/{baseSiteId}/MPGS/{cartId}/check3DsEnrollment")
    suspend fun check3DsEnrollmentMPGS(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "mpgsSessionId") sessionId: String,
        @Query(value = "paymentProvider") paymentProvider: String,
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Deletes by product code under carts/{cartId}/products/{productCode};
     * updateProductCountInCart sends PUT to the same path. The result model is the one
     * addProductToCart uses, so add, update and remove results can share one handling path.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/products/{productCode}")
    suspend fun removeProductFromCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Path(value = "productCode", encoded = true) productCode: String,
        @Query(value = "lang") lang: String,
    ): Response<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>

    /**
     * GET carrying only the cart identity and lang, so every repeat sends an identical request.
     * The result is RemoveNonServiceableProductsApiResponse, separate from the listing model that
     * getNonServiceAbleProducts returns.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/removeNonServiceableProducts")
    suspend fun removeNonServiceAbleProducts(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String,
    ): Response<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse>

    /**
     * Form-encoded PUT that sends the chosen addressId as a form field. userId and cartId lack
     * encoded = true, so characters such as '/' or '?' in them are escaped and cannot change the
     * URL structure.
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/addresses/billing")
    @FormUrlEncoded
    suspend fun setBillingAddress(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId") userId: String,
        @Path(value = "cartId") cartId: String,
        @Field(value = "addressId") addressId: String,
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Sets the quantity of a product already in the cart. qty has encoded = true, so its string
     * goes into the query verbatim, while pickupStore is percent-encoded as usual. Example:
     * productCode P1 and qty "3" give
     * .../products/P1?qty=3&pickupStore=...&fields=DEFAULT&lang=... .
     */
    @PUT("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/products/{productCode}")
    suspend fun updateProductCountInCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Path(value = "productCode", encoded = true) productCode: String,
        @Query(value = "qty", encoded = true) qty: String,
        @Query(value = "pickupStore") pickupStore: String,
        @Query(value = "fields") fields: String = "DEFAULT",
        @Query(value = "lang") lang: String,
    ): Response<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>

    /**
     * The giftCard endpoints sit outside the users/carts tree. The user is identified by the
     * access_token query and the cart by cartCode, and both are inserted without encoding.
     * applyGiftCard posts the same ValidateGiftCardRequest to giftCard/pay, whereas this call
     * parses ValidateGiftCardResponse.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/giftCard/validateGiftCard")
    suspend fun validateGiftCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "access_token", encoded = true) userToken: String,
        @Query(value = "cartCode", encoded = true) cartCode: String,
        @Body validateGiftCardRequest: ValidateGiftCardRequest,
        @Query("lang") lang: String,
    ): Response<ValidateGiftCardResponse>

    /**
     * Sends an access_token but, unlike the other giftCard calls, no cartCode, so the request
     * names no cart. The card details travel in CheckEmirateCardBalanceRequest.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/giftCard/checkEmirateCardBalance")
    suspend fun checkEmirateCardBalance(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "access_token", encoded = true) userToken: String,
        @Body checkEmirateCardBalanceRequest: CheckEmirateCardBalanceRequest,
        @Query("lang") lang: String,
    ): Response<CheckEmirateCardBalanceResponse>

    /**
     * Also names no cart: the request carries only access_token and the ValidateEmirateIdRequest
     * body. payByEmirateId is the counterpart that adds cartCode.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/giftCard/validateEmirateId")
    suspend fun validateEmirateId(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "access_token", encoded = true) userToken: String,
        @Body validateEmirateIdRequest: ValidateEmirateIdRequest,
        @Query("lang") lang: String,
    ): Response<ValidateEmirateIdResponse>

    /**
     * Adds cartCode to the token, so the request names the cart the payment applies to. Its
     * request and response models are separate from the gift-card pay models.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/giftCard/payByEmirateId")
    suspend fun payByEmirateId(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "access_token", encoded = true) userToken: String,
        @Query(value = "cartCode", encoded = true) cartCode: String,
        @Body payByEmirateIdRequest: PayByEmirateIdRequest,
        @Query("lang") lang: String,
    ): Response<PayByEmirateIdResponse>


    /**
     * Posts to giftCard/pay with the same body type as validateGiftCard. It returns
     * ApplyGiftCardResponse, the same model that payUsingLuluCredit returns.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/giftCard/pay")
    suspend fun applyGiftCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "access_token", encoded = true) userToken: String,
        @Query(value = "cartCode", encoded = true) cartCode: String,
        @Body validateGiftCardRequest: ValidateGiftCardRequest,
        @Query("lang") lang: String,
    ): Response<ApplyGiftCardResponse>

    /**
     * Sends a GiftCardTransactions object, a type nested in the cart response model, as the body
     * and receives the same type back. The transaction to cancel is therefore described with data
     * the cart response already holds.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/giftCard/cancelRedeem")
    suspend fun removeOneGiftCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "access_token", encoded = true) userToken: String,
        @Query(value = "cartCode", encoded = true) cartCode: String,
        @Body request: CartApi.CartApiResponse.GiftCardTransactions,
        @Query("lang") lang: String,
    ): Response<CartApi.CartApiResponse.GiftCardTransactions>

    /**
     * First of two placeOrder overloads; Kotlin tells them apart by parameter list, and this one
     * takes a PlaceOrderRequestJsonBody. It posts to the cart's paymentdetails path and returns
     * PlaceOrderApiResponse, the type the redirectUrl calls also return. fields has a default but
     * is declared before the body, so callers that omit it must pass the later arguments by name.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/paymentdetails")
    suspend fun placeOrder(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Body jsonBody: PlaceOrderRequestJson.PlaceOrderRequestJsonBody,
        @Query("lang") lang: String,
    ): Response<PlaceOrderApiResponse>

    /**
     * Second overload: posts to orders/placeOrder and passes cartId as a query, not a path
     * segment. fields has no default here, so every caller must supply it. baseSiteId and userId
     * are percent-encoded. The result is OrderDetailsResponse, the same type as getOrderDetails,
     * luluHappinessPlaceOrder and placeCodOrder.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/orders/placeOrder")
    suspend fun placeOrder(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId") baseSiteId: String,
        @Path(value = "userId") userId: String,
        @Query(value = "cartId") cartId: String,
        @Query(value = "fields") fields: String,
        @Query(value = "lang") lang: String,
    ): Response<OrderDetailsResponse>

    /**
     * Reads an order by id under the email-addressed user path and parses it as
     * OrderConfirmationApiResponse. getOrderDetails reads a path of the same shape but parses
     * OrderDetailsResponse, so their results are different types.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/orders/{orderId}")
    suspend fun fetchOrderDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "orderId", encoded = true) orderId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<OrderConfirmationApi.OrderConfirmationApiResponse>

    /**
     * paymentProvider is nullable, and Retrofit omits a null query, so passing null requests the
     * form details with lang alone.
     */
    @GET("{baseUrlExtension}/{baseSiteId}/MPGS/fetchMpgsFormDetails")
    suspend fun fetchMpgsFormDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Query("paymentProvider") paymentProvider: String?,
        @Query("lang") lang: String,
    ): Response<GetMPGSFormResponseModel>

    @POST
    suspend fun redirectUrl(
        @Url redirectUrl: String,
        @Query(value = "lang") lang: String,
    ): Response<PlaceOrderApiResponse>


    @GET
    suspend fun redirectUrlTapPayPaymentProfile(
        @Url redirectUrl: String,
        @Query(value = "lang") lang: String,
    ): Response<PlaceOrderApiResponse>

    /**
     * The Kotlin parameter is named field but fills the fields query, which defaults to FULL. The
     * getOrders call below defaults currentPage to "0" and pageSize to "1", so a call that relies
     * on those defaults requests one order from the first page.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/orders/{orderId}")
    suspend fun getOrderDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "orderId", encoded = true) orderId: String,
        @Query(value = "fields") field: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<OrderDetailsResponse>

    // Get Orders
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/orders")
    suspend fun getOrders(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("currentPage") currentPage: String = "0",
        @Query("fields") fields: String = "FULL",
        @Query("pageSize") pageSize: String = "1",
        @Query(value = "lang") lang: String,
    ): Response<GetOrderResponse>

    /**
     * Looks up a status by verifyId, with no cart or user in the path. verifyId is nullable and
     * Retrofit drops a null query, which leaves only fields and lang. The reply is a raw
     * ResponseBody.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/customers/getVerifyStatus")
    suspend fun getVerifyStatus(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "verifyId") verifyId: String?,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    // lulu points USE APIs

    @GET("{baseUrlExtension}/{baseUrlSiteId}/luluPoints/{cartId}/luluPointsPlaceOrder")
    suspend fun luluHappinessPlaceOrder(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "cartCode") cartCode: String,
        @Query(value = "money") money: String,
    ): Response<OrderDetailsResponse>

    // Donation
    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/carts/{cartId}/donationSelection")
    suspend fun donationSelection(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body body: DonationRequestModel,
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Posts a PayItAuthoriseAppRequesBody for the cart. payItCapture posts to the sibling
     * payit-capture path with its own body. Both key the cart by a path id and send no user
     * segment or token.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/payit/{cartId}/authorize-app")
    suspend fun authorisePayItApp(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body body: PayItAuthoriseAppRequesBody,
        @Query(value = "lang") lang: String,
    ): Response<PayItAuthorizeAppResponse>

    // eWallet
    @POST("{baseUrlExtension}/{baseSiteId}/eWallet/eWalletAuthorize")
    suspend fun eWalletAuthorize(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Query("access_token") userToken: String,
        @Query("cartCode") cartCode: String,
        @Body body: EWalletAuthorizeRequestModel,
        @Query("lang") lang: String,
    ): Response<EWalletRequestPaymentResponseModel>

    /**
     * POST with no body; Retrofit sends an empty one. It uses the same access_token and cartCode
     * queries as eWalletAuthorize. Neither call marks these queries as encoded, so Retrofit
     * percent-encodes them, unlike the giftCard calls.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/eWallet/getTransactionStatus")
    suspend fun getEWalletTransactionStatus(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Query("access_token") userToken: String,
        @Query("cartCode") cartCode: String,
        @Query("lang") lang: String,
    ): Response<EWalletTransactionStatusResponseModel>

    /**
     * The path has no leading slash and no baseUrlExtension or site segment, so it resolves
     * directly against the Retrofit base URL. The amount travels as the redemptionPrice string.
     */
    @GET("checkout/multi/payment-method-india/sodexomobile")
    suspend fun foodCardRedeem(
        @Query("cartCode") cartCode: String,
        @Query("redemptionPrice") redemptionPrice: String,
        @Query("lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Counterpart on the same relative checkout path family. It sends only cartCode, with no
     * amount.
     */
    @GET("checkout/multi/payment-method-india/cancelRedeemSodexoMObile")
    suspend fun removeFoodCard(
        @Query("cartCode") cartCode: String,
        @Query("lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Posts cartCode and a money string to customers/redeemLuluPoints. No lang or access_token
     * query is sent. removeLuluHappiness uses the same two queries on cancelRedeemLuluPoints.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/redeemLuluPoints")
    suspend fun payUsingLuluHappiness(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "cartCode") cartCode: String,
        @Query(value = "money") money: String,
    ): Response<ApplyLuluHappinessResponse>

    /**
     * The result type is Response<String>, so the reply is read as text rather than a model. Like
     * payUsingLuluHappiness, it sends no lang.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/cancelRedeemLuluPoints")
    suspend fun removeLuluHappiness(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "cartCode") cartCode: String,
        @Query(value = "money") money: String,
    ): Response<String>

    /**
     * Unlike the lulu points calls, this path is under users/{userId} and the amount query is
     * named redeemAmount. The result reuses ApplyGiftCardResponse.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/lulucredit/pay")
    suspend fun payUsingLuluCredit(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query(value = "cartCode") cartCode: String,
        @Query(value = "redeemAmount") redeemAmount: String,
        @Query(value = "lang") lang: String,
    ): Response<ApplyGiftCardResponse>

    /**
     * Lists the user's payment profiles at FULL detail. deleteGiftCardFromCart and
     * savePaymentProfile use the same users/{userId} prefix to remove and add entries.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/getPaymentProfiles")
    suspend fun getPaymentProfiles(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<GetPaymentProfilesApiResponse>

    /**
     * POST with no body, so Retrofit sends an empty one; the request carries only user and cart
     * ids plus fields and lang. tabbyPreScoringCheck uses the same path shape. tabbyResponseApi
     * instead puts the literal segment current where the user id would go.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tabby/users/{userId}/carts/{cartId}/createTabbyCheckoutSession")
    suspend fun createTabbySession(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<TabbyCheckoutResponseBody>

    /**
     * The path puts the literal segment current where a user id would be, so no userId is passed
     * and only cartId varies between calls.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tamara/users/current/carts/{cartId}/createTamaraCheckoutSession")
    suspend fun createTamaraSession(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<TamaraCheckoutResponseBody>

    /**
     * The path carries userId and giftCardPaymentProfileId but no cart id, so the target is a
     * stored payment profile, not a cart entry.
     */
    @DELETE("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/deleteGiftCardPaymentProfile/{giftCardPaymentProfileId}")
    suspend fun deleteGiftCardFromCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "giftCardPaymentProfileId", encoded = true) giftCardPaymentProfileId: String,
        @Query(value = "fields") field: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * baseSiteId has encoded = false, so Retrofit percent-encodes it, and a '/' in it becomes %2F
     * instead of a path separator, unlike the encoded site segments elsewhere. iapDeviceId and
     * merchantOrderNo are the only other inputs. queryOrderStatus takes the same merchantOrderNo.
     */
    @GET("{baseUrlExtension}/{baseSiteId}/Payby/createToken")
    suspend fun createPayByToken(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = false) baseSiteId: String,
        @Query("iapDeviceId") iapDeviceId: String,
        @Query("merchantOrderNo") merchantOrderNo: String,
        @Query("lang") lang: String,
    ): Response<PayByCreateTokenResponseModel>

    /**
     * GET keyed only by merchantOrderNo plus lang, so repeating it sends an identical request. The
     * site segment is percent-encoded, as in createPayByToken.
     */
    @GET("{baseUrlExtension}/{baseSiteId}/Payby/queryOrderStatus")
    suspend fun queryOrderStatus(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = false) baseSiteId: String,
        @Query("merchantOrderNo") merchantOrderNo: String,
        @Query("lang") lang: String,
    ): Response<PayByPaymentStatusResponseModel>

    /**
     * Reports the outcome through the paymentStatus and payment_id queries; the Kotlin parameter
     * is paymentId. Retrofit adds queries in parameter order, giving
     * ...?fields=FULL&lang=en&paymentStatus=...&payment_id=... . tamaraResponseApi below follows
     * the same pattern with orderId instead of payment_id.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tabby/users/current/carts/{cartId}/tabbyResponse")
    suspend fun tabbyResponseApi(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
        @Query(value = "paymentStatus") paymentStatus: String,
        @Query(value = "payment_id") paymentId: String,
    ): Response<ResponseBody>

    // Tamara Response
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tamara/users/current/carts/{cartId}/tamaraResponse")
    suspend fun tamaraResponseApi(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
        @Query(value = "orderId") orderId: String,
        @Query(value = "paymentStatus") paymentStatus: String,
    ): Response<ResponseBody>

    /**
     * Same users/{userId}/carts/{cartId} shape and bodyless POST as createTabbySession. Only the
     * status code and the raw body tell the caller the result.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tabby/users/{userId}/carts/{cartId}/tabbyPreScoringCheck")
    suspend fun tabbyPreScoringCheck(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<ResponseBody>

    /**
     * Sends ExpressCheckoutCybersourceBody for the cart and parses CyberSourceModel, the same type
     * postCyberSourceSOP returns from its bodyless call.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/express-checkout")
    suspend fun expressCheckoutCybersource(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Body body: ExpressCheckoutCybersourceBody,
        @Query(value = "lang") lang: String,
    ): Response<CyberSourceModel>

    /**
     * Posts SaveClickNCollectDataRequestBody to the cart's CNC path and returns CartApiResponse at
     * FULL detail. userId and cartId are percent-encoded here because they lack encoded = true.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/CNC")
    suspend fun saveClickNCollectData(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("fields") fields: String = "FULL",
        @Body body: SaveClickNCollectDataRequestBody,
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Reads the providers for this cart from the paymentProvidersV2 path. No fields query is sent,
     * so the server's default detail level applies.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/paymentProvidersV2")
    suspend fun getPaymentProviders(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query("lang") lang: String,
    ): Response<PaymentProvidersResponse>

    /**
     * Posts a SwitchToExpressJsonBody for the cart and returns CartApiResponse, requesting FULL
     * detail through the defaulted fields query.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/carts/{cartId}/switchToExpress")
    suspend fun switchToExpress(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Body switchToExpressJsonBody: SwitchToExpressJson.SwitchToExpressJsonBody,
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * The path puts cartId before userId and adds a deviceType segment. Retrofit fills
     * placeholders by name, so declaration order matters only at call sites: cartId is declared
     * before userId here, while tapPaySavedCard declares userId first for the same path shape, so
     * positional callers must follow each signature.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tappay/{cartId}/users/{userId}/device/{deviceType}/binPromotionByToken")
    suspend fun binPromotionByToken(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "deviceType", encoded = true) deviceType: String,
        @Body tokenResponseWsDTO: TapPayTokenRequest,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Selects a stored card through the cardId query instead of a token body. The path shape
     * matches chargeByToken and binPromotionByToken, but userId is declared before cartId here.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tappay/{cartId}/users/{userId}/device/{deviceType}/savedCardToken")
    suspend fun tapPaySavedCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Path(value = "deviceType", encoded = true) deviceType: String,
        @Query(value = "cardId") cardId: String,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<TapPaySavedCardResponse>

    /**
     * Charges with a TapPayTokenRequest body. saveCard is a Boolean query that Retrofit writes
     * with toString, so the default sends saveCard=false and passing true sends saveCard=true.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/tappay/{cartId}/users/{userId}/device/{deviceType}/chargeByToken")
    suspend fun chargeByToken(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "deviceType", encoded = true) deviceType: String,
        @Body tokenResponseWsDTO: TapPayTokenRequest,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "saveCard") saveCard: Boolean = false,
        @Query(value = "lang") lang: String,
    ): Response<ChargeApi.ChargeByTokenResponse>

    /**
     * Posts SavePaymentProfileBody for userId and reads the reply as a String rather than a model.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/savePaymentProfileReq")
    suspend fun savePaymentProfile(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Body body: SavePaymentProfileBody,
        @Query(value = "lang") lang: String,
    ): Response<String>

    /**
     * Sends the same TapPayTokenRequest type as chargeByToken, but the path has no cart or user,
     * so the token body is the only input besides fields and lang.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/customers/verifyCard")
    suspend fun verifyCard(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Body tokenResponseWsDTO: TapPayTokenRequest,
        @Query(value = "fields") fields: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<VerifyCardResponseModel>

    // Cash On Delivery

    @POST("{baseUrlExtension}/{baseSiteId}/cashondelivery/placeCodOrder")
    suspend fun placeCodOrder(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String,
    ): Response<OrderDetailsResponse>

    /**
     * cartId and isCodOrder are encoded queries, and the Boolean is written as "true" or "false".
     * The result is the cart, whereas the sibling placeCodOrder on the cashondelivery path returns
     * OrderDetailsResponse.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/cashondelivery/codCost")
    suspend fun setCodCost(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Query(value = "cartId", encoded = true) cartId: String,
        @Query(value = "isCodOrder", encoded = true) isCodOrder: Boolean,
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Posts DeliveryInstructionsJson to the v2 deliveryInstructions path and returns
     * CartApiResponse. No fields query is sent.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{emailId}/carts/{cartId}/v2/deliveryInstructions")
    suspend fun setDeliveryInstructions(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "emailId", encoded = true) emailId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body body: DeliveryInstructionsJson,
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Sends the tenure as the eppEmiTenure string query. The result is EppEmiTenureResponseModel,
     * not a cart.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/carts/{cartId}/applyEppEmiTenure")
    suspend fun callEppEmiTenure(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "eppEmiTenure") eppEmiTenure: String,
        @Query(value = "lang") lang: String,
    ): Response<EppEmiTenureResponseModel>

    /**
     * Sends the card details in CardPromotionRequestBody to cardPromotion. promotionCartOld posts
     * to the same path with the card BIN as an extra segment instead of a body.
     * removePromotionFromCart targets the sibling removeCardPromotion path.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/carts/{cartId}/cardPromotion")
    suspend fun promotionCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body cardPromotionRequestBody: CardPromotionRequestBody,
        @Query(value = "fields") field: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/carts/{cartId}/cardPromotion/{cardBin}")
    suspend fun promotionCartOld(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "cartId", encoded = true) cartId: String?,
        @Path(value = "cardBin", encoded = true) cardBin: String?,
        @Query(value = "fields") field: String = "FULL",
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>

    /**
     * Bodyless POST that returns the cart. The nullable userId and cartId follow the same Retrofit
     * rule as promotionCartOld: a null path value throws when the request is built.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/carts/{cartId}/removeCardPromotion")
    suspend fun removePromotionFromCart(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String?,
        @Path(value = "cartId", encoded = true) cartId: String?,
        @Query(value = "lang") lang: String,
    ): Response<CartApi.CartApiResponse>


    /**
     * Sibling of authorisePayItApp under payit/{cartId}. It posts PayItCaptureRequestBody for that
     * cart id and parses PayItCaptureResponse.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/payit/{cartId}/payit-capture")
    suspend fun payItCapture(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Body body: PayItCaptureRequestBody,
        @Query(value = "lang") lang: String,
    ): Response<PayItCaptureResponse>

    /**
     * Bodyless POST, so Retrofit sends an empty body. The reply is parsed into CyberSourceModel,
     * the same type as expressCheckoutCybersource.
     */
    @POST("{baseUrlExtension}/{baseSiteId}/users/{userId}/carts/{cartId}/setUpCybersourceSOP")
    suspend fun postCyberSourceSOP(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension: String,
        @Path(value = "baseSiteId", encoded = true) baseUrlSiteId: String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "cartId", encoded = true) cartId: String,
        @Query(value = "lang") lang: String,
    ): Response<CyberSourceModel>

}
