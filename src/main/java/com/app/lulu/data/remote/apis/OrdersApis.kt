/*
 * Declares the Retrofit endpoints for the order screens: reading order details and paged history
 * lists, cancelling and returning orders, reviewing products, handling substitute products,
 * downloading seller invoices and confirming that a consignment was received. Each method is a
 * suspend call that returns a retrofit2 Response, so callers check the HTTP status and the
 * possibly null body themselves. Every path begins with two encoded segments, baseUrlExtension and
 * baseUrlSiteId, which the caller must supply on each call. Most calls also take a lang query
 * value.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.orders.cancel.ConfirmCancelJson
import com.app.lulu.data.models.orders.return_order.ConfirmReturnJson
import com.app.lulu.data.models.orders.review.AddReviewJson
import com.app.lulu.data.remote.responses.cart.ConfirmCancelApi
import com.app.lulu.data.remote.responses.cart.SubmitCancelApi
import com.app.lulu.data.remote.responses.orders.AddReviewResponse
import com.app.lulu.data.remote.responses.orders.CancellationReasonsResponse
import com.app.lulu.data.remote.responses.orders.ConfirmReturnResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.orders.OrdersListApi
import com.app.lulu.data.remote.responses.orders.ReturnReasonsResponse
import com.app.lulu.data.remote.responses.orders.SubstituteProductResponseModel
import com.app.lulu.view.ui.orders.ConfirmOrderResponse
import com.app.lulu.view.ui.orders.my_returns.all.ReturnedOrdersNewListApi
import com.app.lulu.view.ui.orders.my_returns.order_details.ReturnedOrderDetailsResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The baseUrlExtension and baseUrlSiteId path segments are marked encoded = true, so Retrofit
 * inserts their values as given. A value that holds slashes can therefore expand into several URL
 * segments.
 */
interface OrdersApis {
    /**
     * The fields query defaults to "FULL", so callers usually pass only the path values and lang.
     * Kotlin named arguments let lang follow the defaulted parameter.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/orders/{orderId}")
    suspend fun getOrderDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path(value = "orderId", encoded = true) orderId: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<OrderDetailsResponse>

    /**
     * The {code} segment is not marked encoded, so Retrofit percent-escapes the value of cartId
     * before putting it in the URL. This method and submitCancel send the same ConfirmCancelJson
     * body type to sibling paths and differ only in the response type.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/orders/{code}/confirmCancel")
    suspend fun confirmCancel(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path("code") cartId: String,
        @Body confirmCancelJson: ConfirmCancelJson,
        @Query("lang") lang: String
    ): Response<ConfirmCancelApi>

    /**
     * Same path shape and body as confirmCancel, posted to submitCancel and parsed as
     * SubmitCancelApi.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/orders/{code}/submitCancel")
    suspend fun submitCancel(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path("code") cartId: String,
        @Body confirmCancelJson: ConfirmCancelJson,
        @Query("lang") lang: String
    ): Response<SubmitCancelApi>

    /**
     * Here lang comes before the body parameter. Retrofit builds the request from the annotations,
     * so the order of parameters does not change the request.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/orders/{code}/confirmReturn")
    suspend fun confirmReturn(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path("code") cartId: String,
        @Query("lang") lang: String,
        @Body confirmReturnJson: ConfirmReturnJson
    ): Response<ConfirmReturnResponse>

    /**
     * Reuses the ConfirmReturnJson body and the ConfirmReturnResponse type of confirmReturn, sent
     * to the submitReturn path.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/orders/{code}/submitReturn")
    suspend fun submitReturn(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path("code") cartId: String,
        @Body confirmReturnJson: ConfirmReturnJson,
        @Query("lang") lang: String
    ): Response<ConfirmReturnResponse>

    /**
     * The three history calls that follow share the fetchOrdersHistory path and differ only in
     * their default orderType. For example, page 0 with pageSize 10 sends
     * currentPage=0&pageSize=10&orderType=OPEN_ORDERS&fields=FULL&showMode=Page&sort=asc plus
     * lang.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/fetchOrdersHistory")
    suspend fun getOpenOrders(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String = "OPEN_ORDERS",
        @Query("fields") field: String = "FULL",
        @Query("showMode") showMode: String = "Page",
        @Query("sort") sort: String = "asc",
        @Query("lang") lang: String
    ): Response<OrdersListApi>

    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/fetchOrdersHistory")
    suspend fun getPreviousOrders(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String? = "PREVIOUS_ORDERS",
        @Query("fields") field: String? = "FULL",
        @Query("showMode") showMode: String? = "Page",
        @Query("sort") sort: String? = "asc",
        @Query("lang") lang: String
    ): Response<OrdersListApi>

    /**
     * Identical to getOpenOrders except that orderType defaults to CANCELLED_ORDERS.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/fetchOrdersHistory")
    suspend fun getCancelledOrders(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String = "CANCELLED_ORDERS",
        @Query("fields") field: String = "FULL",
        @Query("showMode") showMode: String = "Page",
        @Query("sort") sort: String = "asc",
        @Query("lang") lang: String
    ): Response<OrdersListApi>

    /**
     * Unlike the three calls above, this one goes to the orderHistory path, with orderType
     * RETURNED_ORDERS.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/orderHistory")
    suspend fun getReturnedOrders(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderType") orderType: String = "RETURNED_ORDERS",
        @Query("fields") field: String = "FULL",
        @Query("showMode") showMode: String = "Page",
        @Query("sort") sort: String = "asc",
        @Query("lang") lang: String
    ): Response<OrdersListApi>

    /**
     * The product id is encoded = true, so it is inserted into the path unescaped.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/products/{productId}/reviews")
    suspend fun addProductReview(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "productId", encoded = true) productId: String,
        @Query("fields") field: String = "FULL",
        @Body jsonBody: AddReviewJson,
        @Query("lang") lang: String
    ): Response<AddReviewResponse>

    /**
     * Takes only the site prefix and lang, with no user or order id.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/orders/cancel-reasons")
    suspend fun getCancellationReasons(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Query("lang") lang: String
    ): Response<CancellationReasonsResponse>

    /**
     * Same shape as getCancellationReasons, served from the return-reasons path.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/orders/return-reasons")
    suspend fun getReturnReasons(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Query("lang") lang: String
    ): Response<ReturnReasonsResponse>

    /**
     * This call and the three that follow each take an explicit Authorization header value. The
     * caller must pass the complete header string, because this interface adds nothing to the
     * token.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/orders/substitutes")
    suspend fun getSubstituteProducts(
        @Header("Authorization") token: String,

        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Query("orderId") orderId: String
    ): Response<ArrayList<SubstituteProductResponseModel>>

    /**
     * Uses GET even though it records a decision. The accepted Boolean is written as "true" or
     * "false" in the query, and the response body is parsed as a list of substitute products.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/orders/update-substitute/{orderCode}/{substitutePk}")
    suspend fun submitSubstituteProducts(
        @Header("Authorization") token: String,

        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "orderCode", encoded = true) orderCode: String,
        @Path(value = "substitutePk", encoded = true) substitutePk: String,
        @Query("accepted") accepted: Boolean,
    ): Response<ArrayList<SubstituteProductResponseModel>>

    @GET("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/consignment/{consignmentCode}/document/{documentId}")
    suspend fun downloadSellerInvoice(
        @Header("Authorization") token: String,

        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path("consignmentCode") consignmentCode: String,
        @Path("documentId") documentId: String,
        @Query("lang") lang: String
    ): Response<ResponseBody>

    /**
     * Posts with no request body; the consignment is identified only by the path.
     */
    @POST("{baseUrlExtension}/{baseUrlSiteId}/users/{userId}/consignment/{consignmentCode}/confirmreception")
    suspend fun confirmOrder(
        @Header("Authorization") token: String,

        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId: String,
        @Path("consignmentCode") consignmentCode: String,
        @Query("lang") lang: String,
    ): Response<ConfirmOrderResponse>

    /**
     * Unlike the cancel and return posts, this {code} segment is encoded = true and is inserted
     * without escaping.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/orders/returns/{code}")
    suspend fun getReturnedOrderDetails(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "code", encoded = true) code: String,
        @Query("fields") field: String = "FULL",
        @Query("lang") lang: String
    ): Response<ReturnedOrderDetailsResponse>

    /**
     * The user id sits under orders/{userId}/returns, and no orderType query is sent.
     */
    @GET("{baseUrlExtension}/{baseUrlSiteId}/orders/{userId}/returns")
    suspend fun getReturnedOrdersNew(
        @Path(value = "baseUrlExtension", encoded = true) baseUrlExtension:String,
        @Path(value = "baseUrlSiteId", encoded = true) baseUrlSiteId:String,
        @Path(value = "userId", encoded = true) userId:String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("fields") field: String = "FULL",
        @Query("showMode") showMode: String = "Page",
        @Query("sort") sort: String = "asc",
        @Query("lang") lang: String
    ): Response<ReturnedOrdersNewListApi>
}
