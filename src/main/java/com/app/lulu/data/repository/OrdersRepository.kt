/*
 * Turns the orders web service into paged streams and single results for the order screens. Five
 * methods return Paging flows whose sources receive the api and preferences. Each suspend method
 * reads site id, language and sometimes user id or token from AppPreferences, makes one api call
 * and maps the reply to ResultWrapper. A 2xx reply becomes Success with the body, possibly null,
 * and the status code. Any other reply becomes Failure with the server message, the decoded or
 * rewrapped error body and the code. Thrown exceptions are logged and mapped to Failure, apart
 * from coroutine cancellation, which propagates.
 */
package com.app.lulu.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.orders.cancel.ConfirmCancelJson
import com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel
import com.app.lulu.data.models.orders.return_order.ConfirmReturnJson
import com.app.lulu.data.models.orders.review.AddReviewJson
import com.app.lulu.data.remote.apis.OrdersApis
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
import com.app.lulu.view.ui.orders.my_returns.MyReturnsModel
import com.app.lulu.view.ui.orders.my_returns.MyReturnsPagingSource
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewModel
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewPagingSource
import com.app.lulu.view.ui.orders.my_returns.order_details.ReturnedOrderDetailsResponse
import com.app.lulu.view.ui.orders.paging.CancelledOrdersPagingSource
import com.app.lulu.view.ui.orders.paging.OpenOrdersPagingSource
import com.app.lulu.view.ui.orders.paging.PreviousOrdersPagingSource
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * Injected with the api client and the preference store. It holds no mutable state of its own, so
 * each call reads the current preference values at the moment it runs. A change of site, language,
 * user or token therefore takes effect on the next request method called.
 */
class OrdersRepository @Inject constructor(val api: OrdersApis, val preferences: AppPreferences) {

    /**
     * Returns open orders as a paged stream. The Pager calls the factory lambda each time it needs
     * a new generation, such as after a refresh or invalidation, so each generation gets its own
     * OpenOrdersPagingSource built from the same api and preferences. Nothing is fetched until the
     * flow is collected.
     */
    fun getOpenOrders(): Flow<PagingData<MyOrdersOpenModel>> {
        // Setting initialLoadSize overrides Paging's default of three times the page size. Here
        // the first load asks for 3 items and each later append asks for 3 more, so after one
        // append 6 orders are held. With the default prefetch distance equal to pageSize, the next
        // page is requested once the user scrolls within 3 items of the end.
        return Pager(PagingConfig(pageSize = 3, initialLoadSize = 3)) {
            OpenOrdersPagingSource(api, preferences)
        }.flow
    }


    /**
     * Delivered orders are paged exactly like open orders, three per load, with a fresh
     * PreviousOrdersPagingSource for each generation. Only the item type, MyOrdersDeliveredModel,
     * differs.
     */
    fun getPreviousOrders(): Flow<PagingData<MyOrdersDeliveredModel>> {
        return Pager(PagingConfig(pageSize = 3, initialLoadSize = 3)) {
            PreviousOrdersPagingSource(api, preferences)
        }.flow
    }

    /**
     * Cancelled orders reuse the open-order item type, MyOrdersOpenModel, so one item model serves
     * both streams. Only the paging source differs.
     */
    fun getCancelledOrders(): Flow<PagingData<MyOrdersOpenModel>> {
        return Pager(PagingConfig(pageSize = 3, initialLoadSize = 3)) {
            CancelledOrdersPagingSource(api, preferences)
        }.flow
    }

    fun getReturnedOrders(): Flow<PagingData<MyReturnsModel>> {
        // Returns are paged six at a time for both the first load and each append, twice the order
        // lists' size. The first load asks for 6 items, and one append brings the total to 12.
        return Pager(PagingConfig(pageSize = 6, initialLoadSize = 6)) {
            MyReturnsPagingSource(api, preferences)
        }.flow
    }

    /**
     * This second returns stream has its own model and paging source but the same page sizes as
     * getReturnedOrders. Each of the two methods builds its own Pager and source, so collecting
     * both gives two independent streams.
     */
    fun getReturnedOrdersNew(): Flow<PagingData<MyReturnsNewModel>> {
        return Pager(PagingConfig(pageSize = 6, initialLoadSize = 6)) {
            MyReturnsNewPagingSource(api, preferences)
        }.flow
    }

    /**
     * Fetches one order's details for the stored user. Every Exception except coroutine
     * cancellation ends as a Failure. The status code comes from the reply when one arrived and is
     * 0 otherwise. Calling this before a user id is saved fails locally without reaching the
     * network.
     */
    suspend fun getOrderDetails(cartId: String): ResultWrapper<OrderDetailsResponse> {
        // This starts at 0 and is set only once a reply arrives, so the catch block reports how
        // far the call got. An exception thrown before the request reports 0. An exception thrown
        // while reading or decoding an error body reports the real status, for example 400.
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            // Site id precedence: the temporary selection wins, then the saved one, then the fixed
            // default literal. With tempSelectedSiteId null and selectedSiteId "X", the request
            // uses "X". With both null, it uses the default.
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"
            // This throws NullPointerException when no user id is stored. Because responseCode is
            // still 0 at this point, the catch turns it into the unknown-error Failure with code
            // 0.
            val userId = preferences.userId!!
            val lang = preferences.selectedLanguage ?: "en"

            // Retrofit's suspend call returns the Response for any HTTP status, including 4xx and
            // 5xx. It throws only for transport problems such as no network or a timeout, which is
            // why the method needs both the status check below and the catch.
            val response = api.getOrderDetails(version, siteId, userId, cartId, lang = lang)
            responseCode = response.code()

            // isSuccessful covers statuses 200 to 299. A 2xx reply without a body, such as 204,
            // yields Success(null, code), so callers must handle a null payload even on success.
            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    // The URL checked belongs to the request that produced this reply, which can
                    // differ from the one first sent if an interceptor or redirect changed it.
                    // When it is the OAuth token endpoint, the error body is decoded with the
                    // strict default Json. Otherwise it is decoded with a Json that ignores
                    // unknown keys.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        // When the token-endpoint reply has no error body, this Failure is the
                        // value of the if-expression. It reaches the caller through the outer
                        // return if, not through an explicit return.
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            // string() reads the error stream to the end and closes it, so the
                            // body can be read only once. The text is kept in errorResponse for
                            // decoding.
                            val errorResponse = response.errorBody()!!.string()
                            // Json.Default rejects unknown keys. A token-endpoint error holding
                            // any field that OrderDetailsResponse lacks throws
                            // SerializationException, which the catch maps to the unknown-error
                            // Failure with this reply's status code.
                            val json = Json.Default
                            val error: OrderDetailsResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            // Unknown keys are skipped here, so an error body that shares only
                            // some fields with OrderDetailsResponse still decodes. A body that is
                            // not JSON, or that lacks a field the type requires, still throws and
                            // ends in the unknown-error Failure with the real status code.
                            val json = Json { ignoreUnknownKeys = true }
                            val error: OrderDetailsResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            // The exception is logged before it is mapped. A coroutine's CancellationException is
            // rethrown rather than mapped, so cancellation still reaches the caller.
            Timber.e(error)

            // With no network, the request throws UnknownHostException before any reply and gives
            // Failure("Please check your internet connection", null, 0). A SocketTimeoutException
            // is not matched here, so it gets the unknown-error message, also with code 0 because
            // no reply arrived.
            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Follows the same request-and-mapping flow as getOrderDetails, but for a returned order. No
     * user id is read or sent, so a missing stored user does not make this call fail.
     * ReturnedOrderDetailsResponse is the payload type for both Success and Failure.
     */
    suspend fun getReturnedOrderDetails(cartId: String): ResultWrapper<ReturnedOrderDetailsResponse> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"
            val lang = preferences.selectedLanguage ?: "en"

            val response = api.getReturnedOrderDetails(version, siteId, cartId, lang = lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            // The error body decodes into the same type as a success body, so
                            // callers read any error fields from a ReturnedOrderDetailsResponse
                            // held in the Failure.
                            val json = Json.Default
                            val error: ReturnedOrderDetailsResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ReturnedOrderDetailsResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            // Logging happens before the exception is classified, so a cancellation is logged too
            // before it is rethrown.
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Posts a review for a product by wrapping headline, comment and rating in AddReviewJson and
     * sending it as the JSON body. No user id is added here. The rating travels as text, and this
     * method does not check its format or range.
     */
    suspend fun addProductReview(productId: String, headline: String, comment: String, rating: String): ResultWrapper<AddReviewResponse> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            // The body is built before the language is read. Neither step touches the network, so
            // an exception here still reports code 0.
            val jsonData = AddReviewJson(headline = headline, comment = comment, rating = rating)

            val lang = preferences.selectedLanguage ?: "en"

            // jsonBody and lang are passed by name, so their position in the api method's
            // parameter list does not matter here.
            val response = api.addProductReview(version, siteId, productId, jsonBody = jsonData, lang = lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: AddReviewResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: AddReviewResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            // responseCode is copied from the reply before any decoding. So a 500 reply whose
            // error page is HTML, and so fails to decode, ends as Failure("An unknown error has
            // occurred", null, 500).
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Loads the cancellation reasons list. The request carries only the path version, the resolved
     * site id and the language, with no user or cart id. CancellationReasonsResponse is the
     * payload type on both success and error.
     */
    suspend fun getCancellationReasons(): ResultWrapper<CancellationReasonsResponse> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            val lang = preferences.selectedLanguage ?: "en"

            // Here lang is passed by position as the third argument, unlike the named lang in the
            // order-detail calls.
            val response = api.getCancellationReasons(version, siteId, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: CancellationReasonsResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: CancellationReasonsResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Sends the chosen entries of an order for cancellation confirmation. The body pairs the
     * entries with the stored user id and leaves refundOption out, which is what separates it from
     * submitCancel's body. An empty entries list is sent as is, because this method does not check
     * it.
     */
    suspend fun confirmCancel(cartId: String, entries: List<ConfirmCancelJson.Entry>): ResultWrapper<ConfirmCancelApi> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            // userId is filled from preferences.userId. When no user is stored, the !! throws
            // before the request and the caller gets the generic failure with code 0.
            val jsonData = ConfirmCancelJson(
                entries = entries,
                userId = preferences.userId!!
            )
            val lang = preferences.selectedLanguage ?: "en"

            // The JSON body comes before lang in this call, as the api method's parameter list
            // requires. Their types differ, so swapping them would not compile.
            val response = api.confirmCancel(version, siteId, cartId, jsonData, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ConfirmCancelApi =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ConfirmCancelApi =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Sends the same ConfirmCancelJson as confirmCancel plus refundOption, which may be null and
     * is passed through unchanged. The two methods read the same preferences and map replies the
     * same way. They differ only in the api method called and in the result type, SubmitCancelApi.
     */
    suspend fun submitCancel(cartId: String, entries: List<ConfirmCancelJson.Entry>, refundOption: String?): ResultWrapper<SubmitCancelApi> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            val jsonData = ConfirmCancelJson(
                entries = entries,
                userId = preferences.userId!!,
                refundOption = refundOption
            )
            val lang = preferences.selectedLanguage ?: "en"

            val response = api.submitCancel(version, siteId, cartId, jsonData, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: SubmitCancelApi =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: SubmitCancelApi =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            // Any SerializationException from decoding a SubmitCancelApi error body lands here and
            // is reported with that reply's status code, not 0.
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Counterpart of getCancellationReasons for returns. It sends the same three request values
     * and maps the reply the same way, with ReturnReasonsResponse as the payload type for both
     * Success and Failure.
     */
    suspend fun getReturnReasons(): ResultWrapper<ReturnReasonsResponse> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            val lang = preferences.selectedLanguage ?: "en"

            val response = api.getReturnReasons(version, siteId, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ReturnReasonsResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ReturnReasonsResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Builds a return request from the gift-card flag, the optional order and the entries to
     * return, and sends it for confirmation. A null order is placed in the body as is.
     * viaCustomerService is fixed to false for every call from this method.
     */
    suspend fun confirmReturn(cartId: String, giftCardReturn: Boolean, order: OrdersListApi.Order?, returnEntries: List<ConfirmReturnJson.ReturnEntry>): ResultWrapper<ConfirmReturnResponse> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"
            // lang is read before the body is built here, while submitReturn reads it after. Both
            // reads are local, so the order has no effect on the request.
            val lang = preferences.selectedLanguage ?: "en"

            val jsonData = ConfirmReturnJson(
                giftCardReturn = giftCardReturn,
                order = order,
                viaCustomerService = false,
                returnEntries = returnEntries
            )

            // lang comes before jsonData in this call but after it in submitReturn. Each call
            // follows its own api method's parameter order, and the two types differ, so a swap
            // would not compile.
            val response = api.confirmReturn(version, siteId, cartId, lang, jsonData)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ConfirmReturnResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ConfirmReturnResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Sends the same ConfirmReturnJson as confirmReturn, built from identical arguments, but to a
     * different api method. Both return ConfirmReturnResponse, so callers tell the two steps apart
     * only by which method they called.
     */
    suspend fun submitReturn(cartId: String, giftCardReturn: Boolean, order: OrdersListApi.Order?, returnEntries: List<ConfirmReturnJson.ReturnEntry>): ResultWrapper<ConfirmReturnResponse> {
        var responseCode = 0
        try {
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            val jsonData = ConfirmReturnJson(
                giftCardReturn = giftCardReturn,
                order = order,
                viaCustomerService = false,
                returnEntries = returnEntries
            )

            val lang = preferences.selectedLanguage ?: "en"

            val response = api.submitReturn(version, siteId, cartId, jsonData, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ConfirmReturnResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ConfirmReturnResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Confirms one consignment for the stored user. Unlike the earlier calls, it builds the
     * authorization header value itself from preferences.userToken and passes it as the first
     * argument to the api.
     */
    suspend fun confirmOrder(consignmentCode: String): ResultWrapper<ConfirmOrderResponse> {
        var responseCode = 0
        try {
            // The value is built by string interpolation, so a null userToken produces text
            // containing "null" rather than an exception, and the request is still sent.
            val token = " Bearer ${preferences.userToken}"
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"
            // The user id is read after the token. A missing id still throws before the call and
            // is reported with code 0.
            val userId = preferences.userId!!

            val lang = preferences.selectedLanguage ?: "en"

            val response = api.confirmOrder(token, version, siteId, userId, consignmentCode, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ConfirmOrderResponse =
                                json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ConfirmOrderResponse =
                                json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Downloads one seller invoice document for a consignment as a raw ResponseBody. Success
     * carries the unread stream, and OkHttp expects whoever reads it to close it. Error bodies are
     * not decoded as JSON; their text is rewrapped instead.
     */
    suspend fun downloadSellerInvoice(documentId: String, consignmentCode: String): ResultWrapper<ResponseBody> {
        var responseCode = 0
        try {
            val token = " Bearer ${preferences.userToken}"
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"
            val userId = preferences.userId!!

            val lang = preferences.selectedLanguage ?: "en"

            // consignmentCode is passed before documentId, the reverse of this method's own
            // parameter order. Both are Strings, so the compiler would not catch a swap.
            val response =
                api.downloadSellerInvoice(token, version, siteId, userId, consignmentCode, documentId, lang)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            // string() consumes the original error body, so its text is wrapped in
                            // a new ResponseBody with the original content type. The Failure then
                            // holds a body the caller can still read once.
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ResponseBody =
                                errorResponse.toResponseBody(response.errorBody()?.contentType())

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ResponseBody =
                                errorResponse.toResponseBody(response.errorBody()?.contentType())
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Fetches the substitute offers for an order as a list. Unlike the order-detail calls, it
     * sends no language. The token header is built as in confirmOrder, so a null token is sent as
     * text rather than failing locally.
     */
    suspend fun getSubstituteProducts(orderId: String): ResultWrapper<ArrayList<SubstituteProductResponseModel>> {
        var responseCode = 0
        try {
            val token = " Bearer ${preferences.userToken}"
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            val response = api.getSubstituteProducts(token, version, siteId, orderId)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            // An error body must be a JSON array here. An object such as one
                            // carrying only a message field throws SerializationException, which
                            // ends in the unknown-error Failure with the reply's status code.
                            val error: ArrayList<SubstituteProductResponseModel> = json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ArrayList<SubstituteProductResponseModel> = json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Sends the accept or reject decision for one substitute, identified by substitutePk, on an
     * order. accepted goes to the api as a Boolean. The reply is read as the same list type as
     * getSubstituteProducts and mapped the same way.
     */
    suspend fun submitSubstituteProducts(orderCode: String, substitutePk: String, accepted: Boolean): ResultWrapper<ArrayList<SubstituteProductResponseModel>> {
        var responseCode = 0
        try {
            val token = " Bearer ${preferences.userToken}"
            val version = "lulucommercewebservices/v2"
            val siteId = preferences.tempSelectedSiteId ?: preferences.selectedSiteId ?: "lulu-ae"

            // Like getSubstituteProducts, this call sends no language and no user id. The order is
            // identified only by orderCode.
            val response = api.submitSubstituteProducts(token, version, siteId, orderCode, substitutePk, accepted)
            responseCode = response.code()

            return if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json.Default
                            val error: ArrayList<SubstituteProductResponseModel> = json.decodeFromString(errorResponse)

                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null)
                            ResultWrapper.Failure(response.message(), null, response.code())
                        else {
                            val errorResponse = response.errorBody()!!.string()
                            val json = Json { ignoreUnknownKeys = true }
                            val error: ArrayList<SubstituteProductResponseModel> = json.decodeFromString(errorResponse)
                            return ResultWrapper.Failure(
                                response.message(),
                                error,
                                response.code()
                            )
                        }
                    }


                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (error: Exception) {
            // responseCode is the only state carried from the try block into this catch. The
            // Failure's code is therefore 0 for errors thrown before a reply and the HTTP status
            // for errors thrown after one.
            Timber.e(error)

            return if (error is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else if (error is CancellationException)
                throw error
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }
}
