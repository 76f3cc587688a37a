package com.app.lulu.data.repository

import com.app.lulu.base.ErrorResponseConfig
import com.app.lulu.base.ResultWrapper
import com.app.lulu.base.ResultWrapper.Failure
import com.app.lulu.base.ResultWrapper.Success
import com.app.lulu.data.local.database.CakeEntity
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.CakeDataRequestModel
import com.app.lulu.data.models.cart.CartModelObject.CartDbModel
import com.app.lulu.data.models.cart.DeliveryInstructionsJson
import com.app.lulu.data.models.cart.ExpressCheckoutCybersourceBody
import com.app.lulu.data.models.cart.SaveClickNCollectDataRequestBody
import com.app.lulu.data.models.cart.SavePaymentProfileBody
import com.app.lulu.data.models.cart.ShippingAndBillingJson
import com.app.lulu.data.models.cart.SwitchToExpressJson
import com.app.lulu.data.models.cart.UndeliverableModel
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
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.responses.GetPaymentProfilesApiResponse
import com.app.lulu.data.remote.responses.cart.CartApi
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse
import com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi
import com.app.lulu.data.remote.responses.cart.OrderConfirmationApi.OrderConfirmationApiResponse
import com.app.lulu.data.remote.responses.cart.ProductAddOrUpdateApi
import com.app.lulu.data.remote.responses.cart.SavedCartApi
import com.app.lulu.data.remote.responses.cart.ShippingAndBillingApi
import com.app.lulu.data.remote.responses.cart.VoucherModels
import com.app.lulu.data.remote.responses.orders.GetOrderResponse
import com.app.lulu.data.remote.responses.orders.OrderDetailsResponse
import com.app.lulu.data.remote.responses.orders.OrdersListApi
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
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Holds only injected collaborators plus one immutable Json builder lambda, so it keeps no
 * per-call state. Every method re-reads preferencesHandler, which means a site, cart or language
 * change made elsewhere applies from the next call on. api and orderApi are public, so callers can
 * also reach the endpoints directly and bypass this result mapping.
 */
class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    val api: CartApis,
    val orderApi: OrdersApis,
    private val cartDao: CartDao,
    private val undeliverableDao: UndeliverableDao,
    private val cakeDao: CakeDao
) {
    /**
     * Loads confirmation data for the order whose id is the stored cartId, sending it as orderId
     * and the stored userId as emailId. A failure may carry the server's error payload decoded
     * into the same OrderConfirmationApiResponse type, so callers read error fields through the
     * success model.
     */
    suspend fun fetchOrderDetails(): ResultWrapper<OrderConfirmationApiResponse> {
        // Starts at 0 and is set only once a response exists. The catch block can therefore tell a
        // transport failure (reported as 0) from a failure while reading or decoding the error
        // body (reported with the real HTTP status, for example 400).
        var httpStatusCode = 0
        return try {
            // tempSelectedSiteId wins over selectedSiteId, and "lulu-ae" is used only when both
            // are null. For example, temp null and saved "x" gives "x"; temp "y" and saved "x"
            // gives "y"; both null gives "lulu-ae".
            val siteId = preferencesHandler.tempSelectedSiteId 
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // A missing user id becomes an empty string and is sent as-is; nothing here stops the
            // request when no user is stored.
            val userId = preferencesHandler.userId ?: ""
            // The stored cart id doubles as the order id for this lookup, so the call only makes
            // sense after the cart has been turned into an order under the same id.
            val cartId = preferencesHandler.cartId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Named arguments bind each value to its API parameter, so reordering them here cannot
            // swap the ids.
            val response = api.fetchOrderDetails(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                emailId = userId,
                orderId = cartId,
                lang = language
            )
            // Recorded before any body handling so that an exception thrown while reading or
            // decoding the error body still reports this status from the catch.
            httpStatusCode = response.code()
            // isSuccessful covers statuses 200 to 299. A success without content, such as a 204,
            // yields Success with null data, so callers must not assume a body is present.
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Check if the error is from an OAuth token request
                val url = response.raw().request.url.toString()

                // raw().request is the request behind the final response, so its URL differs from
                // the endpoint called here only when an interceptor, authenticator or redirect
                // replaced the request. The substring test singles out responses that came from
                // the token endpoint and gives them the strict decoder.
                if (url.contains("authorizationserver/oauth/token")) {
                    // No error body: Failure carries only the HTTP reason phrase and status. Under
                    // HTTP/2 OkHttp reports an empty reason phrase, so message can be blank.
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // errorBody() returns the same stored object on each call, so after the
                        // null check string() yields non-null text and json!! cannot throw here.
                        // string() drains and closes the body, so it can be read only this once.
                        val json = response.errorBody()?.string()
                        // The default Json rejects keys the model does not declare. A
                        // token-endpoint error shaped differently from
                        // OrderConfirmationApiResponse throws SerializationException, which the
                        // catch turns into the generic message with this status.
                        ResultWrapper.Failure(response.message(), data = Json.decodeFromString<OrderConfirmationApiResponse>(json!!), code = response.code())
                    }
                } else {
                    // Every other failed call takes this branch, which differs from the token
                    // branch only in the decoder: unknown keys are ignored here.
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // ignoreUnknownKeys lets extra fields through, but missing required fields
                        // or text that is not JSON (an HTML error page, say) still throw and end
                        // in the catch with the recorded status.
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json { ignoreUnknownKeys = true }.decodeFromString<OrderConfirmationApiResponse>(json!!),
                            code = response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Every exception is logged before mapping, including SerializationException from
            // error decoding, so the stack trace survives even though the returned Failure keeps
            // only a fixed message.
            Timber.e(e)
            // Only UnknownHostException, typically raised when DNS lookup fails without a network,
            // gets the connectivity message and status 0. A timeout or refused connection falls to
            // the generic message, and since no response arrived, httpStatusCode is still 0.
            if (e is UnknownHostException) 
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else 
                ResultWrapper.Failure("An unknown error has occurred", null, httpStatusCode)
        }
    }

    /**
     * Fetches the order list for the stored user in the selected site and language; unlike
     * fetchOrderDetails it sends no cart or order id. Error payloads are decoded into
     * GetOrderResponse with the same strict/lenient split.
     */
    suspend fun getOrders(): ResultWrapper<GetOrderResponse> {
        // Stays 0 if the request itself throws; otherwise holds the HTTP status for the catch
        // block.
        var httpStatusCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId 
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"
            // The user id travels in the userId parameter here rather than emailId; the value is
            // the same stored preferences field.
            val response = api.getOrders(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId = userId,
                lang = language
            )
            // Set before branching so a decode failure below still reports this HTTP status.
            httpStatusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Check if the error is from an OAuth token request
                val url = response.raw().request.url.toString()

                // Token-endpoint failures go through the strict default Json below; all other
                // failures use the lenient decoder.
                if (url.contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // Strict decode: a key GetOrderResponse does not declare makes this throw,
                        // and the caller then gets null data with the generic message instead of
                        // the server's payload.
                        ResultWrapper.Failure(response.message(), data = Json.decodeFromString<GetOrderResponse>(json!!), code = response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // Lenient decode of the error payload into GetOrderResponse. The body text
                        // has been consumed by string() and cannot be read again afterwards.
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json { ignoreUnknownKeys = true }.decodeFromString<GetOrderResponse>(json!!),
                            code = response.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logged before mapping so the original cause stays visible in logs.
            Timber.e(e)
            // For example a DNS failure gives Failure("Please check your internet connection",
            // null, 0), while a 500 whose body is not JSON gives Failure("An unknown error has
            // occurred", null, 500).
            if (e is UnknownHostException) 
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else 
                ResultWrapper.Failure("An unknown error has occurred", null, httpStatusCode)
        }
    }

    /**
     * Asks the server for the user's cart through createOrGetCart without sending a cart id, so
     * the server decides which cart comes back. The returned cart id is not saved to preferences
     * here; methods that read preferencesHandler.cartId see it only after a caller stores it.
     */
    suspend fun createCart(): ResultWrapper<CartApiResponse> {
        var httpStatusCode = 0
        return try {
            // Same site precedence as elsewhere: temporary selection, then saved selection, then
            // "lulu-ae".
            val siteId = preferencesHandler.tempSelectedSiteId 
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Only site, user and language identify the request; the stored cartId is not
            // consulted.
            val response = api.createOrGetCart(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId = userId,
                lang = language
            )
            // Captured before the body is touched so the catch can report it.
            httpStatusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Check if the error is from an OAuth token request
                val url = response.raw().request.url.toString()

                // Same two-way split as the other cart calls: token-endpoint errors strict,
                // everything else lenient.
                if (url.contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // errorBody()?.string() reads and closes the body in one step, and the
                        // text goes straight into the decoder; a second string() on the same body
                        // would fail.
                        ResultWrapper.Failure(response.message(), data = Json.decodeFromString<CartApiResponse>(json!!), code = response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = response.errorBody()?.string()
                        // Unknown keys in the error payload are dropped, so a partial
                        // CartApiResponse can still bring the server's error details to the
                        // caller.
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json { ignoreUnknownKeys = true }.decodeFromString<CartApiResponse>(json!!),
                            code = response.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown anywhere inside the try, including decoding, end here; none escape
            // to the caller.
            Timber.e(e)
            if (e is UnknownHostException) 
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else 
                ResultWrapper.Failure("An unknown error has occurred", null, httpStatusCode)
        }
    }

    /**
     * Fetches the stored cart, identified by the stored user and cart id, as CartApiResponse. It
     * maps results like createCart but picks the decoder once up front instead of duplicating the
     * branches.
     */
    suspend fun getCart(): ResultWrapper<CartApiResponse> {
        // Stays 0 until a response arrives; then the catch reports the real status.
        var responseCode = 0
        return try {
            // Positional arguments: extension, site, user id, cart id, in that order, with only
            // lang named. A change to the parameter order in CartApis.getCart would swap these
            // Strings without a compile error.
            val response = api.getCart(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before the error body is read, so a decode failure reports it.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Taken once so the null check and the later string() act on the same body object.
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    ResultWrapper.Failure(response.message(), null, response.code())
                } else {
                    // Errors from the token endpoint are parsed with the default Json configuration
                    val json: Json = if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) Json else Json { ignoreUnknownKeys = true }
                    // The chosen Json decodes the body text in one read. Example: a 400 from the
                    // token path whose body has a key CartApiResponse lacks throws under the
                    // strict default, and the catch returns the generic message with 400.
                    ResultWrapper.Failure(
                        response.message(),
                        json.decodeFromString<CartApiResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // UnknownHostException maps to status 0; every other exception keeps responseCode,
            // which is still 0 if the call itself threw.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Merges a guest cart into the signed-in user's cart. guestCartId and mergeGuid come from the
     * caller and are passed through even when null; the stored cartId is not sent. The merged cart
     * is returned but not saved to preferences.
     */
    suspend fun mergeCart(guestCartId: String?, mergeGuid: String?): ResultWrapper<CartApiResponse> {
        var responseCode = 0
        return try {
            // Positional: extension, site, user, guest cart id, merge guid, with lang named; this
            // order must stay aligned with CartApis.mergeCart.
            val response = api.mergeCart(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                guestCartId,
                mergeGuid,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before any error decoding.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    ResultWrapper.Failure(response.message(), null, response.code())
                } else {
                    // Errors from the token endpoint are parsed with the default Json configuration
                    val json: Json = if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) Json else Json { ignoreUnknownKeys = true }
                    // Decoding happens once with the Json picked above; any decode exception ends
                    // in the catch with responseCode.
                    ResultWrapper.Failure(
                        response.message(),
                        json.decodeFromString<CartApiResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Logs, then maps to Failure; no retry is attempted.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Returns the DAO's Flow unchanged; nothing is read until a caller collects it.
     */
    fun getLocalCartProducts(): Flow<List<CartDbModel>> {
        return cartDao.getLocalCartProducts()
    }

    /**
     * One-shot read of the rows the DAO selects as still to be synced; the list may be empty.
     */
    suspend fun getLocalCartProductsToBeSynced():List<CartDbModel>{
        return cartDao.getLocalCartProductsToBeSynced()
    }

    /**
     * Forwards product even when it is null. Unlike insertLocalCartProducts there is no check
     * here, so what happens with null rests with the DAO.
     */
    suspend fun insertLocalCartProduct(product: CartDbModel?) {
        cartDao.insertLocalCartProduct(product)
    }

     /**
      * Updates the stored quantity of one local cart row; the quantity is kept as a String, not a
      * number.
      */
     suspend fun updateLocalQuantity(
        productId: String?, count: String?
    ) {
        // If either argument is null the call does nothing and reports nothing, so callers cannot
        // tell a skipped update from a performed one.
        if(productId!=null && count!=null){
            cartDao.updateLocalQuantity(productId, count)
        }
    }

     /**
      * Sets the extended-warranty part number on local cart rows matched by a pattern built from
      * productId; a null for either argument skips the update silently.
      */
     suspend fun updateLocalQuantityExtWarranty(
        productId: String?, extendedWarrantyPartNumber: String?
    ) {
        if(productId!=null && extendedWarrantyPartNumber!=null){
            // LIKE pattern matching warranty entries tied to the product
            val product = "%_$productId%"
            // The pattern, not the plain id, is what reaches the DAO.
            cartDao.updateLocalQuantityExtWarranty(product, extendedWarrantyPartNumber)
        }
    }

    /**
     * Marks one local row as synced; a null id does nothing.
     */
    suspend fun setProductAsSynced(productId: String?){
        if(productId!=null){
            // Only reached with a non-null id.
            cartDao.setProductAsSynced(productId)
        }
    }

    /**
     * Bulk insert that skips both null and an empty list, so the DAO is never called with no rows.
     */
    suspend fun insertLocalCartProducts(products: List<CartDbModel>?){
        if(!products.isNullOrEmpty()){
            cartDao.insertLocalCartProducts(products)
        }
    }

    /**
     * Stores one cake entity through CakeDao; what happens on a duplicate key is up to the DAO.
     */
    suspend fun insertCakeData(
        cakeEntity: CakeEntity
    ){
        cakeDao.insertItem(cakeEntity)
    }

    /**
     * Passes productId through even when null.
     */
    suspend fun removeLocalCakeProduct(productId: String?){
        cakeDao.removeLocalCakeProduct(productId)
    }

    /**
     * Returns the DAO's match for productCode, or null when there is none.
     */
    suspend fun findByProductCode(productCode: String?):CakeEntity?{
        return cakeDao.findByProductCode(productCode)
    }

    /**
     * Both arguments may be null and go to the DAO unchecked; the count is a String, as in
     * updateLocalQuantity.
     */
    suspend fun updateCakeQuantity(productId: String?,count:String?){
        cakeDao.updateCakeQuantity(productId,count)
    }

    /**
     * One-shot read of every stored cake entity.
     */
    suspend fun getAllCakeData(): List<CakeEntity> {
        return cakeDao.getAllCakeData()
    }

    /**
     * Clears the cake table through deleteLocalCakeData.
     */
    suspend fun removeAllCakeData(){
        cakeDao.deleteLocalCakeData()
    }

    /**
     * Removes a product from both the local cart and the undeliverable list, keyed by the same
     * product code.
     */
    suspend fun removeLocalCartProduct(productCode: String?) {
        // A null code returns before either table is touched.
        if (productCode == null) return
        // Runs first; if it throws, the undeliverable row stays because the second call never
        // runs.
        cartDao.removeLocalCartProduct(productCode)
        // Keeps the undeliverable list in step with the cart so a removed product does not linger
        // there.
        undeliverableDao.removeUndeliverableProduct(productCode)
    }

    /**
     * Flow of the single local row for productId; it can emit null when no such row exists, as the
     * nullable type allows.
     */
    fun getProductInLocalCart(productId: String): Flow<CartDbModel?> {
        return cartDao.getLocalCartProductById(productId)
    }

    /**
     * Not a suspend function, so the DAO call runs on the caller's thread; the meaning of the
     * returned Int is defined by CartDao.
     */
    fun getProductInLocalCartNew(productId: String): Int {
        return cartDao.getLocalCartProductByIdNew(productId)
    }

    /**
     * Clears the local cart rows only; cake and undeliverable rows are left untouched.
     */
    suspend fun deleteLocalCartProducts() {
        cartDao.deleteLocalCartProducts()
    }

    /**
     * Adds quantity units of productCode to the stored cart. pickupStore defaults to an empty
     * string, and the stored locationIsoCode is sent with the request.
     */
    suspend fun addProductToCart(
        productCode: String,
        quantity: String,
        pickupStore:String = "",
    ): ResultWrapper<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse?> {
        // Zero until a response arrives; the catch reports it with the generic message.
        var errorInternalCode = 0
        try {
            // Temporary site first, then saved, then "lulu-ae".
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            // Although held in latLong, the value comes from locationIsoCode and is empty when
            // unset.
            val latLong = preferencesHandler.locationIsoCode ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"

            // All arguments except lang are positional: extension, site, user, cart, product code,
            // quantity, pickup store, location code. Because all are Strings, a reorder in
            // CartApis.addProductToCart would shift values without a compile error.
            val response = api.addProductToCart(
                "lulucommercewebservices/v2",
                siteID,
                userId,
                cartId,
                productCode,
                quantity,
                pickupStore,
                latLong,
                lang = language
            )
            // Recorded before body handling so the catch can report it.
            errorInternalCode = response.code()
            return if (response.isSuccessful) {
                // A 2xx without a body still counts as success, with null data; the nullable
                // return type allows it.
                if(response.body()==null){
                    Success(null,response.code())
                }else {
                    Success(response.body(), response.code())
                }

            } else {
                // The branch order is reversed from the earlier methods: the non-token case comes
                // first and gets the lenient decoder, and the else branch handles token-endpoint
                // errors with strict Json.
                if (!response.isSuccessful && !response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // No error body: only the reason phrase and status are returned.
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            data = null,
                            response.code()
                        )
                    } else {
                        // Else try parsing error body to an application specific error
                        val strErrorBody = response.errorBody()?.string()
                        // A fresh lenient Json is built for each failure; unknown keys in the
                        // error payload are ignored.
                        val format = Json { ignoreUnknownKeys = true }
                        // strErrorBody!! holds because errorBody() was checked non-null above; a
                        // payload that is not valid JSON still throws and ends in the catch.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            data = errorResponse,
                            code = response.code(),
                        )
                    }
                } else {
                    // Token-endpoint failures land here.
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            data = null,
                            response.code(),
                        )
                    } else {
                        val strErrorBody = response.errorBody()?.string()
                        // Json here is the companion default instance, which rejects unknown keys.
                        val format = Json
                        // A key missing from ProductAddOrUpdateApiResponse makes this throw; the
                        // caller then sees the generic message with the status.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            data = errorResponse,
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Every exception, including decode failures, is logged here before mapping.
            Timber.e(e)
            // Status 0 for a missing host; otherwise the last recorded status, or 0 if the request
            // never completed.
            return if (e is UnknownHostException) {
                Failure(message = "Please check your internet connection",null,0)
            } else
                Failure(message = "An unknown error has occurred",null,errorInternalCode)
        }
    }

    /**
     * Sets the quantity of productCode in the stored cart, sharing addProductToCart's result type
     * and error mapping.
     */
    suspend fun updateProductCountInCart(
        productCode: String,
        quantity: String,
    ): ResultWrapper<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse?> {
        var errorInternalCode = 0
        try {

            // Same site precedence as addProductToCart.
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            // Home delivery sends an empty pickup store; otherwise the stored storeId is sent,
            // falling back to empty when unset. For example, isHomeDelivery false with storeId
            // "S1" sends "S1", and with storeId null sends "".
            val storeId = if(preferencesHandler.isHomeDelivery) "" else preferencesHandler.storeId?:""
            val language = preferencesHandler.selectedLanguage ?: "en"


            // Named arguments: the quantity goes to qty and the user id to emailId.
            val response = api.updateProductCountInCart(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteID,
                emailId = userId,
                cartId = cartId,
                qty = quantity,
                productCode = productCode,
                pickupStore = storeId,
                lang = language
            )
            // Recorded for the catch block.
            errorInternalCode = response.code()
            return if (response.isSuccessful) {
                if(response.body()==null){
                    Success(null,response.code())
                }else {
                    Success(response.body(), response.code())
                }

            } else {
                // Non-token failures come first, decoded leniently; token-endpoint failures fall
                // to the else branch and the strict default Json.
                if (!response.isSuccessful && !response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // No error body: reason phrase and status only.
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            data = null,
                            response.code()
                        )
                    } else {
                        // Else try parsing error body to an application specific error
                        val strErrorBody = response.errorBody()?.string()
                        val format = Json { ignoreUnknownKeys = true }
                        // Single read of the error text, decoded leniently; malformed JSON throws
                        // to the catch.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            data = errorResponse,
                            code = response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            data = null,
                            response.code(),
                        )
                    } else {
                        val strErrorBody = response.errorBody()?.string()
                        // Strict default Json for token-endpoint failures.
                        val format = Json
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            data = errorResponse,
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Maps every exception to a Failure so callers never see one thrown.
            Timber.e(e)
            return if (e is UnknownHostException) {
                Failure(message = "Please check your internet connection",null,0)
            } else
                Failure(message = "An unknown error has occurred",null,errorInternalCode)
        }
    }

    /**
     * Removes productCode from a cart. cartId defaults to the stored cart id, evaluated afresh on
     * each call, so a caller can target another cart by passing it explicitly.
     */
    suspend fun removeProductFromCart(
        productCode: String,
        cartId: String = preferencesHandler.cartId ?: "",
    ): ResultWrapper<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse?> {
        var errorInternalCode = 0
        try {
            // Same site precedence as the other cart calls.
            val siteID = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"

            // The cartId argument, not the stored one, is what gets sent; they differ only when
            // the caller passes one.
            val response = api.removeProductFromCart(baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = siteID,
                emailId = userId,
                cartId = cartId,
                productCode = productCode,
                lang = language)
            // Recorded for the catch block.
            errorInternalCode = response.code()
            return if (response.isSuccessful) {
                if(response.body()==null){
                    Success(null,response.code())
                }else {
                    Success(response.body(), response.code())
                }

            } else {
                // Same split as addProductToCart: non-token errors lenient, token errors strict.
                if (!response.isSuccessful && !response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            data = null,
                            response.code()
                        )
                    } else {
                        // Else try parsing error body to an application specific error
                        val strErrorBody = response.errorBody()?.string()
                        val format = Json { ignoreUnknownKeys = true }
                        // Decodes the error payload into the add/update response type, so callers
                        // read it like a success body.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            data = errorResponse,
                            code = response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        Failure(
                            response.message(),
                            data = null,
                            response.code(),
                        )
                    } else {
                        val strErrorBody = response.errorBody()?.string()
                        val format = Json
                        // Strict decode; an unknown key throws to the catch.
                        val errorResponse = format.decodeFromString<ProductAddOrUpdateApi.ProductAddOrUpdateApiResponse>(strErrorBody!!)
                        Failure(
                            response.message(),
                            data = errorResponse,
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logs the exception; the returned Failure carries no data.
            Timber.e(e)
            return if (e is UnknownHostException) {
                Failure(message = "Please check your internet connection",null,0)
            } else
                Failure(message = "An unknown error has occurred",null,errorInternalCode)
        }
    }

    /**
     * Saves the current cart under cartName. Success carries the raw body. Failure carries the
     * status message, the error body when one exists, and the status code.
     */
    suspend fun saveCart(cartName: String): ResultWrapper<ResponseBody> {

        var responseCode = 0

        // Every exception inside is caught below, so saveCart never throws to its caller.
        try {
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            // The user's chosen name is sent as saveCartName together with the stored cart id.
            val response = api.saveCart("lulucommercewebservices/v2", baseUrlSiteId = site, emailId = userId, cartId = cartId, saveCartName = cartName, lang = lang)

            // Recorded before branching; the catch reports it.
            responseCode = response.code()

            // Handle result
            if (response.isSuccessful) {
                // The raw ResponseBody is handed over unread. The caller must read or close it and
                // can read it only once.
                return ResultWrapper.Success(response.body(), responseCode)
            } else {

                // message() is the HTTP reason phrase, which OkHttp leaves empty for HTTP/2
                // responses.
                val responseMessage: String = response.message()
                // Taken once and handed on unread, so the caller gets the only chance to read it.
                val errorBody = response.errorBody()

                // Only token-endpoint errors use the default Json, which throws on unknown keys.
                // Every other URL passes the error body through unread. A decode
                // failure ends up in the catch block with the HTTP code already stored.
                return if (
                    response.raw()
                        .request
                        .url
                        .toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    // Both branches of the URL test build the same Failure from responseMessage,
                    // the unread errorBody or null, and responseCode; no decoding happens in
                    // either.
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = null,
                            code = responseCode
                        )
                    } else {
                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = errorBody,
                            code = responseCode
                        )
                    }

                } else {

                    // Non-token case: the error body is again passed on without being read.
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = null,
                            code = responseCode
                        )
                    } else {
                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = errorBody,
                            code = responseCode
                        )
                    }
                }

            }
        } catch (e: Exception) {
            // Only exceptions from the request itself can reach here, since no body is parsed in
            // this method.
            Timber.e(e)

            // data is omitted, so Failure's own default for it applies; a missing host reports
            // status 0.
            return if (e is UnknownHostException) ResultWrapper.Failure(
                message = "Please check your internet connection", code = 0
            ) else ResultWrapper.Failure(
                message = "An unknown error has occurred",
                code = responseCode
            )

        }
    }

    /**
     * Sends switchToExpressJsonBody for the stored cart and returns the updated cart as
     * CartApiResponse.
     */
    suspend fun switchToExpress(switchToExpressJsonBody: SwitchToExpressJson.SwitchToExpressJsonBody): ResultWrapper<CartApi.CartApiResponse> {

        // Zero until a response arrives; reported from the catch afterwards.
        var responseCode = 0

        try {
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            // User, cart, body and lang are named; only the extension is positional.
            val response = api.switchToExpress("lulucommercewebservices/v2", baseUrlSiteId = site, userId = userId, cartId = cartId, switchToExpressJsonBody = switchToExpressJsonBody, lang = lang)

            // Recorded before branching for the catch.
            responseCode = response.code()

            // Handle result
            if (response.isSuccessful) {
                // Success may carry null data when the server sends no body.
                return ResultWrapper.Success(response.body(), responseCode)
            } else {

                // Reason phrase, reused for every Failure below.
                val responseMessage: String = response.message()
                val errorBody = response.errorBody()

                return if (
                    response.raw()
                        .request
                        .url
                        .toString()
                        .contains("authorizationserver/oauth/token")
                ) {

                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = null,
                            code = responseCode
                        )
                    } else {
                        // Strict default Json for the token-endpoint case; the body text is read
                        // here exactly once.
                        val responseString = Json.decodeFromString<CartApi.CartApiResponse>(
                            string = errorBody.string(),
                        )

                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = responseString,
                            code = responseCode
                        )
                    }

                } else {

                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = null,
                            code = responseCode
                        )
                    } else {
                        // Builds a Json from the top-level errorResponseConfig, which turns on
                        // ignoreUnknownKeys; a new instance is created on each failure.
                        val responseString = Json(
                            builderAction = errorResponseConfig
                        ).decodeFromString<CartApi.CartApiResponse>(
                            errorBody.string()
                        )

                        ResultWrapper.Failure(
                            message = responseMessage,
                            data = responseString,
                            code = responseCode
                        )
                    }
                }

            }
        } catch (e: Exception) {
            // Decode failures from either branch are logged here.
            Timber.e(e)

            // UnknownHostException gives status 0; other exceptions keep responseCode; data is
            // left to Failure's default.
            return if (e is UnknownHostException) ResultWrapper.Failure(
                message = "Please check your internet connection", code = 0
            ) else ResultWrapper.Failure(
                message = "An unknown error has occurred",
                code = responseCode
            )

        }
    }

    /**
     * Lists the vouchers applied to the stored cart.
     */
    suspend fun getAppliedVouchers(): ResultWrapper<VoucherModels.AppliedVouchersResponse> {

        var responseCode = 0

        try {
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            // Positional: extension, site, user, cart, language; a reorder in
            // CartApis.getAppliedVouchers would shift these Strings silently.
            val response = api.getAppliedVouchers(
                "lulucommercewebservices/v2",
                site,
                userId,
                cartId,
                lang
            )

            // Recorded before branching.
            responseCode = response.code()

            if (response.isSuccessful) {
                // A body-less success yields Success with null data.
                return ResultWrapper.Success(response.body(), responseCode)
            } else {
                val responseMessage: String = response.message()
                val errorBody = response.errorBody()

                return if (
                    response.raw().request.url.toString().contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(message = responseMessage, data = null, code = responseCode)
                    } else {
                        // Token-endpoint errors must match AppliedVouchersResponse exactly, or the
                        // strict decoder throws.
                        val responseString = Json.decodeFromString<VoucherModels.AppliedVouchersResponse>(string = errorBody.string())
                        ResultWrapper.Failure(message = responseMessage, data = responseString, code = responseCode)
                    }
                } else {
                    if (errorBody == null) {
                        ResultWrapper.Failure(message = responseMessage, data = null, code = responseCode)
                    } else {
                        // Other errors use the lenient errorResponseConfig decoder.
                        val responseString = Json(builderAction = errorResponseConfig).decodeFromString<VoucherModels.AppliedVouchersResponse>(errorBody.string())
                        ResultWrapper.Failure(message = responseMessage, data = responseString, code = responseCode)
                    }
                }
            }
        } catch (e: Exception) {
            // Logs every exception from the request and decoding.
            Timber.e(e)
            // One-line form of the shared mapping: status 0 for a missing host, responseCode
            // otherwise.
            return if (e is UnknownHostException) ResultWrapper.Failure(message = "Please check your internet connection", code = 0) else ResultWrapper.Failure(message = "An unknown error has occurred", code = responseCode)
        }
    }

    // Json configuration used to decode error bodies of non-token requests.
    private val errorResponseBuilder: JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Applies voucherId to the stored cart and returns the server's ApplyVoucherResponse.
     */
    suspend fun applyVoucher(
        voucherId:String
    ): ResultWrapper<VoucherModels.ApplyVoucherResponse> {
        // Holds the HTTP status once known; reported from the catch.
        var code = 0
        return try {

            // Same site precedence: temporary, saved, then "lulu-ae".
            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Positional: extension, site, user, cart, voucher id, language.
            val api_response = api.applyVoucher(
                "lulucommercewebservices/v2",
                site,
                preferencesHandler.userId?:"",
                preferencesHandler.cartId?:"",
                voucherId,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before any parsing.
            code = api_response.code()
            // A missing body gives Success with null data.
            if (api_response.isSuccessful) {
                if (api_response.body() == null) ResultWrapper.Success(
                    null,
                    code = api_response.code()
                ) else ResultWrapper.Success(api_response.body(), code = api_response.code())
            } else {
                if (!api_response.isSuccessful) {
                    // Token-endpoint errors are decoded with the strict default Json.
                    if (api_response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            // The target type is inferred from the declared
                            // ResultWrapper<VoucherModels.ApplyVoucherResponse> return, so no type
                            // argument is written; body!! holds since errorBody() was checked
                            // non-null.
                            ResultWrapper.Failure(api_response.message(), Json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    } else {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            // Applies errorResponseBuilder inside a new Json builder. Its
                            // encodeDefaults setting affects encoding only, so for this decode
                            // only ignoreUnknownKeys matters.
                            val json = Json { errorResponseBuilder() }
                            // Lenient decode, type again inferred from the return type.
                            ResultWrapper.Failure(api_response.message(), json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    }
                } else ResultWrapper.Failure(api_response.message(), null, api_response.code())
            }
        } catch (ex: Exception) {
            // Logs, then returns the connectivity message for a missing host or the generic
            // message with code.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0
                )
            } else
                ResultWrapper.Failure("An unknown error has occurred", code = code)
        }
    }

    /**
     * Removes voucherId from the stored cart; mirrors applyVoucher with DeleteVoucherResponse as
     * the payload type.
     */
    suspend fun deleteVoucher(
        voucherId:String
    ): ResultWrapper<VoucherModels.DeleteVoucherResponse> {
        var code = 0
        return try {

            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // Same positional order as applyVoucher: extension, site, user, cart, voucher id,
            // language.
            val api_response = api.deleteVoucher(
                "lulucommercewebservices/v2",
                site,
                preferencesHandler.userId?:"",
                preferencesHandler.cartId?:"",
                voucherId,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = api_response.code()
            if (api_response.isSuccessful) {
                if (api_response.body() == null) ResultWrapper.Success(
                    null,
                    code = api_response.code()
                ) else ResultWrapper.Success(api_response.body(), code = api_response.code())
            } else {
                if (!api_response.isSuccessful) {
                    // Token-endpoint errors decode strictly into DeleteVoucherResponse, inferred
                    // from the return type.
                    if (api_response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            ResultWrapper.Failure(api_response.message(), Json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    } else {
                        if (api_response.errorBody() == null) ResultWrapper.Failure(api_response.message(), null, api_response.code()) else {
                            val body = api_response.errorBody()
                            // Lenient decoder built from errorResponseBuilder; unknown keys are
                            // ignored.
                            val json = Json { errorResponseBuilder() }
                            ResultWrapper.Failure(api_response.message(), json.decodeFromString(body?.string()!!), api_response.code())
                        }
                    }
                } else ResultWrapper.Failure(api_response.message(), null, api_response.code())
            }
        } catch (ex: Exception) {
            // Every exception ends here, so the voucher call never throws to its caller.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0
                )
            } else
                ResultWrapper.Failure("An unknown error has occurred", code = code)
        }
    }

    /**
     * Lists the user's saved carts; unlike most calls here, it sends no cart id.
     */
    suspend fun getSavedCart(
    ): ResultWrapper<SavedCartApi.SavedCartApiResponse> {
        // Zero until a response arrives.
        var code = 0
        return try {

            val site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // The two parameters after the user id keep their default values.
            val savedcart = api.getSavedCart(
                "lulucommercewebservices/v2",
                site,
                preferencesHandler.userId?:"",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing for the catch.
            code = savedcart.code()
            // A success with no body is still Success, with null data.
            if (savedcart.isSuccessful) {
                if (savedcart.body() == null) ResultWrapper.Success(
                    null,
                    code = savedcart.code()
                ) else ResultWrapper.Success(savedcart.body(), code = savedcart.code())
            } else {
                if (!savedcart.isSuccessful) {
                    // Strict default Json for token-endpoint errors.
                    if (savedcart.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (savedcart.errorBody() == null) ResultWrapper.Failure(savedcart.message(), null, savedcart.code()) else {
                            val body = savedcart.errorBody()
                            // Type inferred as SavedCartApiResponse from the return type.
                            ResultWrapper.Failure(savedcart.message(), Json.decodeFromString(body?.string()!!), savedcart.code())
                        }
                    } else {
                        if (savedcart.errorBody() == null) ResultWrapper.Failure(savedcart.message(), null, savedcart.code()) else {
                            val body = savedcart.errorBody()
                            // Lenient decoder for other errors, from errorResponseBuilder.
                            val json = Json { errorResponseBuilder() }
                            ResultWrapper.Failure(savedcart.message(), json.decodeFromString(body?.string()!!), savedcart.code())
                        }
                    }
                } else ResultWrapper.Failure(savedcart.message(), null, savedcart.code())
            }
        } catch (ex: Exception) {
            // Logs and maps to Failure; status 0 if no response arrived.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure("An unknown error has occurred", code = code)
            }
        }
    }

    /**
     * Deletes the cart given by cartId, not the stored one, and returns the raw response body.
     */
    suspend fun removeCart(cartId: String): ResultWrapper<ResponseBody> {
        var errorCode = 0
        try {
            // Site precedence: temporary, then saved, then "lulu-ae".
            val selectedSite =
                (preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae")
            val userId = preferencesHandler.userId ?: ""
            val language: String = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, user, the cartId argument, language.
            val response: Response<ResponseBody> = api.removeCart("lulucommercewebservices/v2", selectedSite, userId, cartId,language)
            // Recorded before branching for the catch.
            errorCode = response.code()
            // The body, if any, is returned unread; the caller must consume or close it.
            return if (response.isSuccessful) {
                if (response.body() == null)
                    ResultWrapper.Success(
                        null,response.code()
                    )
                else
                    ResultWrapper.Success(response.body(),response.code())
            } else {
                if (!response.isSuccessful) {
                    // The URL test splits into two branches that both return the unread error body
                    // with the reason phrase and status.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // The error body is passed on unread.
                            val responseBody =
                                response.errorBody()
                            // Token-endpoint errors also reach the caller as raw, unread text.
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // The error body is passed on unread.
                            val responseBody =
                                response.errorBody()
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Since no decoding happens here, only exceptions from the request itself reach this
            // block.
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Sends requestBody to move saved-cart contents into the stored cart and returns
     * SavedCartToCartResponse.
     */
    suspend fun savedCartToCart(requestBody: SavedCartApi.SavedCartToCartRequest): ResultWrapper<SavedCartApi.SavedCartToCartResponse> {
        var errorCode = 0
        try {
            val selectedSite =
                (preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae")
            val userId = preferencesHandler.userId ?: ""

            // The target cart is the stored cart id; what to move is described by requestBody.
            val cartId = preferencesHandler.cartId ?: ""
            val language: String = preferencesHandler.selectedLanguage ?: "en"

            // Positional: extension, site, user, cart, body, language.
            val response: Response<SavedCartApi.SavedCartToCartResponse> = api.savedCartToCart(
                "lulucommercewebservices/v2", selectedSite, userId, cartId, requestBody,language
            )
            // Recorded before parsing.
            errorCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null)
                    ResultWrapper.Success(
                        null,response.code()
                    )
                else
                    ResultWrapper.Success(response.body(),response.code())
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // Strict decode for token-endpoint errors; errorBody() was just
                            // checked non-null, so the !! holds.
                            val responseBody =
                                Json.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // Lenient decode for other errors into the same response type.
                            val responseBody =
                                Json { ignoreUnknownKeys = true }.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps; decode failures report errorCode.
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Posts the same request type as savedCartToCart to the bulk-add endpoint for the stored cart,
     * with the same result mapping.
     */
    suspend fun bulkAddToCart(requestBody: SavedCartApi.SavedCartToCartRequest): ResultWrapper<SavedCartApi.SavedCartToCartResponse> {
        var errorCode = 0
        try {
            val selectedSite =
                (preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae")
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val language: String = preferencesHandler.selectedLanguage ?: "en"

            // Positional order matches savedCartToCart: extension, site, user, cart, body,
            // language.
            val response: Response<SavedCartApi.SavedCartToCartResponse> = api.bulkAddToCart(
                "lulucommercewebservices/v2", selectedSite, userId, cartId, requestBody,language
            )
            // Recorded before parsing.
            errorCode = response.code()
            return if (response.isSuccessful) {
                if (response.body() == null)
                    ResultWrapper.Success(
                        null,response.code()
                    )
                else
                    ResultWrapper.Success(response.body(),response.code())
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // Strict decode for token-endpoint errors.
                            val responseBody =
                                Json.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null)
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                response.code()
                            ) else {
                            // Lenient decode for other errors.
                            val responseBody =
                                Json { ignoreUnknownKeys = true }.decodeFromString<SavedCartApi.SavedCartToCartResponse>(response.errorBody()?.string()!!)
                            ResultWrapper.Failure(
                                response.message(),
                                responseBody,
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs; returns status 0 for a missing host, otherwise errorCode.
            Timber.e(e)
            return if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Posts requestBody for the stored cart and returns the raw response body unread.
     */
    suspend fun cakeDataAddToCart(requestBody: CakeDataRequestModel): ResultWrapper<ResponseBody> {
        var statusCode = 0
        return try {
            // All arguments are named, so their order here does not matter.
            val response = api.cakeDataAddToCart(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                emailId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                requestBody = requestBody,
                lang = preferencesHandler.selectedLanguage
                    ?: "en",
            )
            // Recorded before branching for the catch.
            statusCode = response.code()
            // The raw success body goes to the caller unread.
            if (response.isSuccessful) {
                val responseBody = response.body()
                val statusCodes = response.code()
                ResultWrapper.Success(data = responseBody, code = statusCodes)
            } else {
                return if (!response.isSuccessful) {
                    // Requests whose URL contains the token endpoint path decode the error body
                    // with the default strict Json, so an unknown key throws and ends in the catch
                    // block. All other URLs pass the error body through undecoded.
                    if (response.raw().request.url
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // Both URL branches below return either null or the unread error body; no
                        // Json is applied on either path, so no decode exception can arise here.
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                        } else {
                            ResultWrapper.Failure(
                                response.message(),
                                response.errorBody(),//cakeDataAddToCart
                                response.code()
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                        } else {
                            // The error body is passed on unread, so the caller can still read the
                            // raw error text.
                            ResultWrapper.Failure(
                                response.message(),
                                response.errorBody(),
                                code = response.code()
                            )
                        }

                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Only exceptions from the request itself reach here, since no body is parsed.
            when (e) {
                is UnknownHostException ->
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        code = 0
                    )
                else ->
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        code = statusCode
                    )
            }
        }
    }

    /**
     * Lists products in the stored cart that cannot be served for areaCode.
     */
    suspend fun getNonServiceAbleProducts(areaCode:String): ResultWrapper<NonServiceableProductsApi.NonServiceableProductsApiResponse> {
        var statusCode = 0
        return try {
            // Named arguments; areaCode is the only caller-supplied value.
            val response = api.getNonServiceAbleProducts(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                emailId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                areaCode = areaCode,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val statusCodes = response.code()
                ResultWrapper.Success(data = responseBody, code = statusCodes)
            } else {
                return if (!response.isSuccessful) {
                    // Token-endpoint errors decode strictly, others leniently.
                    if (response.raw().request.url
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                        } else {
                            // Strict decode; errorBody() was checked non-null above.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<NonServiceableProductsApi.NonServiceableProductsApiResponse>(
                                response.errorBody()?.string()!!),
                                response.code()
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                        } else {
                            // Lenient decode of the error into the same response type, so callers
                            // can read the server's message.
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<NonServiceableProductsApi.NonServiceableProductsApiResponse>(
                                    response.errorBody()?.string()!!
                                ),
                                code = response.code()
                            )
                        }

                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Logs decode and transport failures alike.
            Timber.e(e)
            when (e) {
                is UnknownHostException ->
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        code = 0
                    )
                else ->
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        code = statusCode
                    )
            }
        }
    }

    /**
     * Asks the server to remove the non-serviceable products from the stored cart; no area code is
     * sent.
     */
    suspend fun removeNonServiceAbleProducts(): ResultWrapper<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse> {
        var statusCode = 0
        return try {
            val response = api.removeNonServiceAbleProducts(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId
                    ?: "lulu-ae",
                emailId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val statusCodes = response.code()
                ResultWrapper.Success(data = responseBody, code = statusCodes)
            } else {
                return if (!response.isSuccessful) {
                    if (response.raw().request.url
                            .toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                        } else {
                            // Strict decode into RemoveNonServiceableProductsApiResponse for
                            // token-endpoint errors.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse>(
                                response.errorBody()?.string()!!),
                                response.code()
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                message = response.message(),
                                data = null,
                                code = response.code()
                            )
                        } else {
                            // Lenient decode for other errors.
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<NonServiceableProductsApi.RemoveNonServiceableProductsApiResponse>(
                                    response.errorBody()?.string()!!
                                ),
                                code = response.code()
                            )
                        }

                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Logs and maps; statusCode is 0 if the call never returned.
            Timber.e(e)
            when (e) {
                is UnknownHostException ->
                    ResultWrapper.Failure(
                        "Please check your internet connection",
                        null,
                        code = 0
                    )
                else ->
                    ResultWrapper.Failure(
                        "An unknown error has occurred",
                        null,
                        code = statusCode
                    )
            }
        }
    }

    /**
     * Sets the shipping address, billing address and delivery note on the stored cart. All three
     * may be null and are packed into one ShippingAndBillingJson body.
     */
    suspend fun setBillingAndShippingAddress(shippingAddress : String?, billingAddress : String?, deliveryNote : String?): ResultWrapper<ShippingAndBillingApi.ShippingAndBillingApiResponse?> {
        var errorCode = 0
        return try {
            val selectedSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartID = preferencesHandler.cartId ?: ""
            // shippingAddress fills addressId and billingAddress fills billingAddressId; how null
            // fields are serialised is up to the Retrofit converter.
            val jsonBody = ShippingAndBillingJson(addressId = shippingAddress, billingAddressId = billingAddress, deliveryNote = deliveryNote)
            val language = preferencesHandler.selectedLanguage?:"en"

            // All arguments are named.
            val response = api.setBillingAndShippingAddress(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = selectedSiteId,
                emailId = userId,
                cartId = cartID,
                shippingAndBillingJson = jsonBody,
                lang = language
            )
            // Recorded before parsing.
            errorCode = response.code()
            if (response.isSuccessful) {
                // A 2xx without a body gives Success with null data.
                if (response.body() == null) ResultWrapper.Success(data = null, code = response.code()) else ResultWrapper.Success(data = response.body(), code = response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() != null) {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(response.message(), Json.decodeFromString<ShippingAndBillingApi.ShippingAndBillingApiResponse>(response.errorBody()?.string()!!), response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        // Lenient decode, and let wraps the decoded value; a decode failure throws
                        // to the catch before let runs.
                        Json { ignoreUnknownKeys = true }.decodeFromString<ShippingAndBillingApi.ShippingAndBillingApiResponse>(response.errorBody()?.string()!!).let {
                            ResultWrapper.Failure(response.message(), it, response.code())
                        }
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps; errorCode is the HTTP status once known.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Lists the payment providers available for the stored cart.
     */
    suspend fun getPaymentProviders(): ResultWrapper<PaymentProvidersResponse?> {
        var errorCode = 0
        return try {
            val selectedSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""

            val language = preferencesHandler.selectedLanguage?:"en"
            // All arguments are named.
            val response = api.getPaymentProviders(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = selectedSiteId,
                userId = userId,
                cartId = cartId,
                lang = language
            )

            // Recorded before parsing.
            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(data = null, code = response.code()) else ResultWrapper.Success(data = response.body(), code = response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() != null) {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(response.message(), Json.decodeFromString<PaymentProvidersResponse>(response.errorBody()?.string()!!), response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        // Lenient decode for other errors.
                        Json { ignoreUnknownKeys = true }.decodeFromString<PaymentProvidersResponse>(response.errorBody()?.string()!!).let {
                            ResultWrapper.Failure(response.message(), it, response.code())
                        }
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Opens a createTamaraSession checkout session for the stored cart; no user id is sent.
     */
    suspend fun createTamaraSession(): ResultWrapper<TamaraCheckoutResponseBody?> {
        var errorCode = 0
        return try {
            val selectedSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val cartId = preferencesHandler.cartId ?: ""
            val language = preferencesHandler.selectedLanguage ?: "en"

            // Only site, cart and language are sent.
            val response = api.createTamaraSession(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = selectedSiteId,
                cartId = cartId,
                lang = language
            )

            // Recorded before parsing.
            errorCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(data = null, code = response.code()) else ResultWrapper.Success(data = response.body(), code = response.code())
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() != null) {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(response.message(), Json.decodeFromString<TamaraCheckoutResponseBody>(response.errorBody()?.string()!!), response.code())
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                } else {
                    if (response.errorBody() != null) {
                        // Lenient decode for other errors.
                        Json { ignoreUnknownKeys = true }.decodeFromString<TamaraCheckoutResponseBody>(response.errorBody()?.string()!!).let {
                            ResultWrapper.Failure(response.message(), it, response.code())
                        }
                    } else {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Opens a createTabbySession checkout session for the stored user and cart.
     */
    suspend fun createTabbySession(): ResultWrapper<TabbyCheckoutResponseBody?> {
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            // Extension is positional; the rest are named.
            val response = api.createTabbySession(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )

            // return inside the try exits with this value; errorCode is set in each branch, after
            // the call has returned.
            return if (response.isSuccessful) {
                // Status stored before the body is checked.
                errorCode = response.code()
                if (response.body() == null) {
                    ResultWrapper.Success(
                        data = null,
                        code = errorCode
                    )
                } else {
                    ResultWrapper.Success(
                        data = response.body(),
                        code = errorCode
                    )
                }
            } else {
                // Stored before any error body is read, so a decode failure reports it.
                errorCode = response.code()

                if (!response.isSuccessful) {
                    // Raw OkHttp response, used only for its request URL.
                    val myResponse = response.raw()

                    if (myResponse.request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            // Read once; error!! holds because errorBody() was non-null.
                            val error = response.errorBody()?.string()
                            // Strict decode for the token-endpoint case.
                            val errorResponse =
                                Json.decodeFromString<TabbyCheckoutResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            // Lenient decoder for other errors.
                            val json = Json {
                                ignoreUnknownKeys = true
                            }

                            val errorResponse =
                                json.decodeFromString<TabbyCheckoutResponseBody>(error!!)

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = errorCode
                    )
                }
            }
        } catch (ex: Exception) {
            // Logs and maps; errorCode is 0 if no response arrived.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Runs the pre-scoring check for the stored user and cart and returns the raw body; error
     * bodies are copied into new in-memory bodies.
     */
    suspend fun tabbyPreScoringCheck(): ResultWrapper<ResponseBody?> {
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            val response = api.tabbyPreScoringCheck(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )

            // Status is stored inside each branch, after the response exists.
            return if (response.isSuccessful) {
                errorCode = response.code()
                if (response.body() == null) {
                    ResultWrapper.Success(
                        data = null,
                        code = errorCode
                    )
                } else {
                    ResultWrapper.Success(
                        data = response.body(),
                        code = errorCode
                    )
                }
            } else {
                // Stored before the error body is read.
                errorCode = response.code()

                if (!response.isSuccessful) {
                    val myResponse = response.raw()

                    if (myResponse.request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            // string() drains and closes the original body, so its text is kept
                            // here.
                            val error = response.errorBody()?.string()
                            // toResponseBody rebuilds a body from that text with the original
                            // content type, which is header metadata and still available after the
                            // read; the caller gets a body it can read once.
                            val errorResponse =
                                error!!.toResponseBody(response.errorBody()?.contentType())

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val json = Json {
                                ignoreUnknownKeys = true
                            }

                            // Same rebuild as the token branch; the result does not depend on the
                            // URL test.
                            val errorResponse =
                                error!!.toResponseBody(response.errorBody()?.contentType())

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = errorCode
                    )
                }
            }
        } catch (ex: Exception) {
            // Logs and maps.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Reports orderId and paymentStatus for the stored cart to the tamaraResponseApi endpoint and
     * returns the raw body.
     */
    suspend fun tamaraResponseApi(
        orderId: String,
        paymentStatus: String
    ): ResultWrapper<ResponseBody?> {
        var errorCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            // Named arguments, so their order here does not matter; no user id is sent.
            val response = api.tamaraResponseApi(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                cartId = preferencesHandler.cartId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en",
                orderId = orderId,
                paymentStatus = paymentStatus
            )

            // Status stored in each branch after the response exists.
            return if (response.isSuccessful) {
                errorCode = response.code()
                if (response.body() == null) {
                    ResultWrapper.Success(
                        data = null,
                        code = errorCode
                    )
                } else {
                    ResultWrapper.Success(
                        data = response.body(),
                        code = errorCode
                    )
                }
            } else {
                errorCode = response.code()

                if (!response.isSuccessful) {
                    val myResponse = response.raw()

                    if (myResponse.request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            // Text read once from the body, which string() consumes.
                            val error = response.errorBody()?.string()
                            // Rebuilt with the original content type so the caller can still read
                            // the error text.
                            val errorResponse =
                                error!!.toResponseBody(response.errorBody()?.contentType())

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }

                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(),
                                null,
                                code = errorCode
                            )
                        } else {
                            val error = response.errorBody()?.string()
                            val json = Json {
                                ignoreUnknownKeys = true
                            }

                            // Same rebuild as the token branch.
                            val errorResponse =
                                error!!.toResponseBody(response.errorBody()?.contentType())

                            ResultWrapper.Failure(
                                response.message(),
                                errorResponse,
                                code = errorCode
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        null,
                        code = errorCode
                    )
                }
            }
        } catch (ex: Exception) {
            // Logs and maps.
            Timber.e(ex)
            if (ex is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    code = errorCode
                )
            }
        }
    }

    /**
     * Redeems the given amount from the food card for the current cart.
     * */
    suspend fun foodCardRedeem(redeemPrice: String): ResultWrapper<ResponseBody> {
        val json = Json {
            ignoreUnknownKeys = true
        }
        // Assigned on every path (success, both error branches, catch) before the single return at
        // the end.
        var result: ResultWrapper<ResponseBody>
        var statusCode = 0
        try {
            // Empty when no cart is stored; sent as-is.
            val cartId = (preferencesHandler.cartId ?: "")
            var getLanguage: String? = preferencesHandler.selectedLanguage
            // Same effect as ?: "en".
            if (getLanguage == null) getLanguage = "en"
            // Receives only cart id, amount and language, with no extension or site arguments,
            // unlike most calls here.
            val response = api.foodCardRedeem(
                cartId,
                redeemPrice,
                getLanguage
            )
            // Recorded before parsing so the catch can report it.
            statusCode = response.code()

            // The raw success body goes to the caller unread.
            if (response.isSuccessful) {
                result = ResultWrapper.Success(response.body(), code = response.code())
            } else {
                // Token endpoint errors are decoded with the default Json configuration
                result = if (!response.isSuccessful && (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token"))
                ) {
                    // No error body: reason phrase and status only.
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = null,
                            code = response.code()
                        )
                    } else {
                        // string() consumes the OkHttp body, so it is read exactly once here and
                        // the text is passed on as a new body.
                        val errorBody = response.errorBody()?.string()
                        // The text is rebuilt into a new body with the original content type,
                        // which is header data and unaffected by the read.
                        val errorResponse = errorBody!!.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(
                            data = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = null,
                            code = response.code()
                        )
                    } else {
                        // Same single read as the token branch.
                        val errorBody = response.errorBody()?.string()
                        // Same rebuild as the token branch; the URL test does not change the
                        // outcome.
                        val errorResponse = errorBody!!.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(
                            data = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Logs, then fills result with the mapped Failure.
            Timber.e(ex)
            result = if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", data = null, code = 0)

            } else {
                ResultWrapper.Failure("An unknown error has occurred", data = null, code = statusCode)
            }
        }
        // Single exit for all paths.
        return result
    }

    /**
     * Validates a food card for the current cart.
     * */
    suspend fun validateFoodCard(validateGiftCardRequest: ValidateGiftCardRequest): ResultWrapper<ValidateGiftCardResponse> {
        // Lenient decoder used for non-token error payloads below; it is created before the
        // request, even when the call succeeds.
        val json = Json {
            ignoreUnknownKeys = true
        }
        // Assigned on every path before the final return.
        var result: ResultWrapper<ValidateGiftCardResponse>
        var statusCode = 0
        try {
            val sites = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            // The stored user token is sent where most calls send the user id; empty when unset.
            val userToken = (preferencesHandler.userToken ?: "")
            val cartId = (preferencesHandler.cartId ?: "")
            var getLanguage: String? = preferencesHandler.selectedLanguage
            if (getLanguage == null) getLanguage = "en"
            // Calls api.validateGiftCard. Positional: extension, site, token, cart, request body,
            // language.
            val response = api.validateGiftCard(
                "lulucommercewebservices/v2",
                sites,
                userToken,
                cartId,
                validateGiftCardRequest,
                getLanguage
            )
            // Recorded before parsing.
            statusCode = response.code()

            if (response.isSuccessful) {
                // Success may carry null data if the server sent no body.
                result = ResultWrapper.Success(response.body(), code =  response.code())
            } else {
                // Token endpoint errors are decoded with the default Json configuration
                result = if (!response.isSuccessful && (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token"))
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // Strict default Json for token-endpoint errors.
                        val errorResponse = Json
                            .decodeFromString<ValidateGiftCardResponse>(errorBody!!)
                        ResultWrapper.Failure(
                            data = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // Lenient decode with the json built at the top.
                        val errorResponse = json
                            .decodeFromString<ValidateGiftCardResponse>(errorBody!!)
                        ResultWrapper.Failure(
                            data = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Logs and maps.
            Timber.e(ex)
            result = if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", data = null, code = 0)

            } else {
                ResultWrapper.Failure("An unknown error has occurred", data = null, code = statusCode)
            }
        }
        // Single exit for all paths.
        return result
    }

    /**
     * Sends the Tabby payment id and status for the current cart to the backend.
     * */
    suspend fun tabbyResponseApi(paymentId: String, paymentStatus: String): ResultWrapper<ResponseBody> {
        val json = Json {
            ignoreUnknownKeys = true
        }
        // Assigned on every path before the final return.
        var result: ResultWrapper<ResponseBody>
        var statusCode = 0
        try {
            val sites = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val cartId = (preferencesHandler.cartId ?: "")
            var getLanguage: String? = preferencesHandler.selectedLanguage
            if (getLanguage == null) getLanguage = "en"
            // The fourth parameter keeps its default value
            val response = api.tabbyResponseApi(
                "lulucommercewebservices/v2",
                sites,
                cartId,
                lang = getLanguage,
                paymentStatus = paymentStatus,
                paymentId = paymentId
            )
            // Recorded before any body handling.
            statusCode = response.code()

            if (response.isSuccessful) {
                // Raw success body returned unread.
                result = ResultWrapper.Success(response.body(), code = response.code())
            } else {
                // Token endpoint errors are decoded with the default Json configuration
                result = if (!response.isSuccessful && (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token"))
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = null,
                            code = response.code()
                        )
                    } else {
                        // Read once; string() closes the original body.
                        val errorBody = response.errorBody()?.string()
                        // Rebuilt body with the original content type, so the caller can still
                        // read the text once.
                        val errorResponse = errorBody!!.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(
                            data = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = null,
                            code = response.code()
                        )
                    } else {
                        val errorBody = response.errorBody()?.string()
                        // Same rebuild in the non-token branch.
                        val errorResponse = errorBody!!.toResponseBody(response.errorBody()?.contentType())
                        ResultWrapper.Failure(
                            data = errorResponse,
                            code = response.code(),
                            message = response.message()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            // Logs and maps.
            Timber.e(ex)
            result = if (ex is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", data = null, code = 0)

            } else {
                ResultWrapper.Failure("An unknown error has occurred", data = null, code = statusCode)
            }
        }
        // Single exit for all paths.
        return result
    }

    // For particular cart gift card.
    suspend fun applyGiftCard(validateGiftCardRequest: ValidateGiftCardRequest): ResultWrapper<ApplyGiftCardResponse> {
        // Status code reported with an unknown error once a response has arrived
        var responseCode = 0
        // Applies validateGiftCardRequest to the stored cart and returns ApplyGiftCardResponse.
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // Stored user token, empty when unset, sent as the authorization argument.
            val authorization = preferencesHandler.userToken ?: ""
            // orEmpty gives the same result as ?: "".
            val cartId = preferencesHandler.cartId.orEmpty()
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, token, cart, request, language.
            val response = api.applyGiftCard(
                "lulucommercewebservices/v2",
                siteId,
                authorization,
                cartId,
                validateGiftCardRequest,
                language
            )
            // Recorded before parsing.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Json.Default is the strict default instance, the same one the bare Json
                        // companion refers to.
                        val json = Json.Default
                        val errorResponse =
                            json.decodeFromString<ApplyGiftCardResponse>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // The most permissive decoder in this class: isLenient accepts
                        // non-standard JSON such as unquoted strings, and coerceInputValues turns
                        // a null in a non-null property that declares a default, or an unknown
                        // enum value, into that default instead of throwing.
                        val json =
                            Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }
                        val errorResponse =
                            json.decodeFromString<ApplyGiftCardResponse>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    //removing particular cart gift card.
    suspend fun removeOneGiftCard(request: CartApi.CartApiResponse.GiftCardTransactions): ResultWrapper<CartApi.CartApiResponse.GiftCardTransactions> {
        // Status code reported with an unknown error once a response has arrived
        var responseCode = 0
        // Sends one gift-card transaction of the stored cart for removal and returns the server's
        // GiftCardTransactions.
        return try {
            val siteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // Stored user token, empty when unset.
            val authorization = preferencesHandler.userToken ?: ""
            val cartId = preferencesHandler.cartId.orEmpty()
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, token, cart, transaction body, language.
            val response = api.removeOneGiftCard(
                "lulucommercewebservices/v2",
                siteId,
                authorization,
                cartId,
                request,
                language
            )
            // Recorded before parsing.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict default decode for token-endpoint errors.
                        val json = Json.Default
                        val errorResponse =
                            json.decodeFromString<CartApi.CartApiResponse.GiftCardTransactions>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Same permissive decoder as applyGiftCard: lenient syntax, unknown keys
                        // ignored, invalid values coerced to defaults.
                        val json =
                            Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }
                        val errorResponse =
                            json.decodeFromString<CartApi.CartApiResponse.GiftCardTransactions>(response.errorBody()!!.string())
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    // Removing the food card from the cart.
    suspend fun removeFoodCard(): ResultWrapper<ResponseBody> {
        // Status code reported with an unknown error once a response has arrived
        var responseCode = 0
        // Removes the food card from the stored cart and returns the raw body.
        return try {
            val cartId = preferencesHandler.cartId.orEmpty()
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Only cart id and language are passed, with no site or extension.
            val response = api.removeFoodCard(cartId, language)
            // Recorded before branching.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json = Json.Default
                        val errorResponse =
                            response.errorBody()
                        // The unread error body is returned; the caller reads it once.
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        val json =
                            Json { isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true }
                        val errorResponse =
                            response.errorBody()
                        // Same raw body in the non-token branch.
                        ResultWrapper.Failure(response.message(), errorResponse, response.code())
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions from the request itself reach here.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Checks the reservations on the stored cart and asks the server to extend them; returns
     * CheckAndExtendReservationsApiResponse.
     */
    suspend fun checkAndExtendReservations(): ResultWrapper<CheckAndExtendReservationsApi.CheckAndExtendReservationsApiResponse> {
        var responseCode = 0
        return try {

            val baseSiteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val userEmail = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLangCode = preferencesHandler.selectedLanguage ?: "en"

            // Positional: extension, site, user, cart, language.
            val response = api.checkAndExtendReservations(
                "lulucommercewebservices/v2",
                baseSiteId,
                userEmail,
                cartId,
                selectedLangCode
            )
            // Recorded before parsing.
            responseCode = response.code()

            // Picks Success for a 2xx; the failure case then splits on the token URL.
            when {
                (response.isSuccessful) -> {
                    ResultWrapper.Success(
                        response.body(),
                        responseCode
                    )
                }

                (!response.isSuccessful) -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            // Strict decode; the target type comes from the return type.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            // Lenient decoder for other errors.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    }
                }

                else -> {
                    ResultWrapper.Failure(response.message(), null, responseCode)
                }

            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
                else -> ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Places the order for the stored cart with placeOrderRequest as body. An overload further
     * down takes user, cart and fields from the caller and returns OrderDetailsResponse instead.
     */
    suspend fun placeOrder(placeOrderRequest: PlaceOrderRequestJson.PlaceOrderRequestJsonBody): ResultWrapper<PlaceOrderApiResponse> {
        var responseCode = 0
        return try {

            val baseSiteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val userEmail = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLangCode = preferencesHandler.selectedLanguage ?: "en"

            // jsonBody and lang are named; extension, site, user and cart are positional.
            val response = api.placeOrder(
                "lulucommercewebservices/v2",
                baseSiteId,
                userEmail,
                cartId,
                jsonBody = placeOrderRequest,
                lang = selectedLangCode
            )
            // Recorded before parsing.
            responseCode = response.code()

            when {
                (response.isSuccessful) -> {
                    ResultWrapper.Success(
                        response.body(),
                        responseCode
                    )
                }

                (!response.isSuccessful) -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            // Strict decode into PlaceOrderApiResponse for token-endpoint errors.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            // Lenient decoder for other errors.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString(
                                    value!!
                                ),
                                responseCode
                            )
                        }
                    }
                }

                else -> {
                    ResultWrapper.Failure(response.message(), null, responseCode)
                }

            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
                else -> ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Removes the address from the stored cart and returns the raw body.
     */
    suspend fun removeAddressFromCart(): ResultWrapper<ResponseBody> {
        var responseCode = 0
        return try {

            val baseSiteId =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val userEmail = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLangCode = preferencesHandler.selectedLanguage ?: "en"

            // emailId, cartId and lang are named; extension and site are positional.
            val response = api.removeAddressFromCart(
                "lulucommercewebservices/v2",
                baseSiteId,
                emailId = userEmail,
                cartId = cartId,
                lang = selectedLangCode
            )
            // Recorded before branching.
            responseCode = response.code()

            when {
                (response.isSuccessful) -> {
                    ResultWrapper.Success(
                        response.body(),
                        responseCode
                    )
                }

                (!response.isSuccessful) -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            // Text read once from the body.
                            val value = response.errorBody()?.string()
                            // Rebuilt into a new body with the original content type so the caller
                            // can read it.
                            ResultWrapper.Failure(
                                response.message(),
                                value!!.toResponseBody(response.errorBody()?.contentType()),
                                responseCode
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, responseCode)
                        } else {
                            val value = response.errorBody()?.string()
                            val json = Json { ignoreUnknownKeys = true }
                            // Same rebuild for non-token errors.
                            ResultWrapper.Failure(
                                response.message(),
                                value!!.toResponseBody(response.errorBody()?.contentType()),
                                responseCode
                            )
                        }
                    }
                }

                else -> {
                    ResultWrapper.Failure(response.message(), null, responseCode)
                }

            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
                else -> ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    /**
     * Creates a token from iapDeviceId and merchantOrderNo; neither user nor cart id is sent.
     */
    suspend fun createPayByToken(
        iapDeviceId: String,
        merchantOrderNo: String
    ): ResultWrapper<PayByCreateTokenResponseModel> {
        // HTTP status of the last response, reported when a later step fails
        var responseCode = 0
        return try {
            // Positional: extension, site (temporary first, then saved, then "lulu-ae"), device
            // id, order number, language.
            val response = api.createPayByToken(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId ?: "lulu-ae"),
                iapDeviceId,
                merchantOrderNo,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // data is null when there is no error body, otherwise the strict decode; a
                    // decode failure throws to the catch.
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json.decodeFromString<PayByCreateTokenResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                } else {
                    // Same inline choice with the lenient decoder.
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<PayByCreateTokenResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Queries the status of merchantOrderNo; only site, order number and language are sent.
     */
    suspend fun queryOrderStatus(
        merchantOrderNo: String
    ): ResultWrapper<PayByPaymentStatusResponseModel> {
        // HTTP status of the last response, reported when a later step fails
        var responseCode = 0
        return try {
            val response = api.queryOrderStatus(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId ?: "lulu-ae"),
                merchantOrderNo,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // Strict decode for token-endpoint errors, or null with no body.
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json.decodeFromString<PayByPaymentStatusResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                } else {
                    // Lenient decode for other errors, or null with no body.
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<PayByPaymentStatusResponseModel>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Overload of placeOrder taking userId, cartId and fields from the caller instead of
     * preferences; calls are resolved by their argument types.
     */
    suspend fun placeOrder(
        userId: String,
        cartId: String,
        fields: String
    ): ResultWrapper<OrderDetailsResponse> {
        // HTTP status of the last response, reported when a later step fails
        var responseCode = 0
        return try {
            // Positional: extension, site, userId, cartId, fields, language.
            val response = api.placeOrder(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: (preferencesHandler.selectedSiteId ?: "lulu-ae"),
                userId,
                cartId,
                fields,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            responseCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                    // Strict decode into OrderDetailsResponse, or null without a body.
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json.decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                } else {
                    // Lenient decode, or null without a body.
                    ResultWrapper.Failure(
                        response.message(),
                        if (response.errorBody() == null) null else
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!
                            ),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
        }
    }

    /**
     * Saves the pickup person's name and email on the stored cart and returns the updated cart.
     */
    suspend fun saveClickNCollectData(
        pickUpPersonName: String?,
        pickUpPersonEmail: String?
    ): ResultWrapper<CartApi.CartApiResponse?> {
        var code = 0
        try {
            // body and lang are named; extension, site, user and cart are positional. The request
            // body is built positionally with the email first and the name second, the reverse of
            // this method's parameter order, so both orders must move together if either changes.
            val ApiMainResponse = api.saveClickNCollectData(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                body = SaveClickNCollectDataRequestBody(
                    pickUpPersonEmail,
                    pickUpPersonName
                ),
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = ApiMainResponse.code()
            // A 2xx without a body gives Success with null data.
            return if (ApiMainResponse.isSuccessful) {
                ResultWrapper.Success(ApiMainResponse.body(), ApiMainResponse.code())
            } else if (!ApiMainResponse.isSuccessful) {
                if (ApiMainResponse.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // Strict decode for token-endpoint errors, or null without a body.
                    ResultWrapper.Failure(
                        message = ApiMainResponse.message(),
                        data = if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            Json.decodeFromString<CartApi.CartApiResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        code = ApiMainResponse.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        message = ApiMainResponse.message(),
                        data =
                        if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            // Lenient decode for other errors.
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<CartApi.CartApiResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        code = ApiMainResponse.code()
                    )
                }
            } else {
                ResultWrapper.Failure(
                    message = ApiMainResponse.message(),
                    data = null,
                    code = ApiMainResponse.code()
                )
            }

        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0,
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = code
                )
            }
        }
    }

    /**
     * Loads the details of the order whose id is cartId. It uses selectedSiteId only, so a
     * temporary site selection does not apply here.
     */
    suspend fun getOrderDetails(cartId: String): ResultWrapper<OrderDetailsResponse?> {
        var code = 0

        try {
            // The cartId argument goes to orderId.
            val ApiMainResponse = api.getOrderDetails(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                orderId = cartId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = ApiMainResponse.code()
            return if (ApiMainResponse.isSuccessful) {
                ResultWrapper.Success(ApiMainResponse.body(), ApiMainResponse.code())
            } else if (!ApiMainResponse.isSuccessful) {
                if (ApiMainResponse.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    ResultWrapper.Failure(
                        message = ApiMainResponse.message(),
                        data = if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            // Strict decode for token-endpoint errors.
                            Json.decodeFromString<OrderDetailsResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        code = ApiMainResponse.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        message = ApiMainResponse.message(),
                        data =
                        if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            // Lenient decode for other errors.
                            Json {
                                ignoreUnknownKeys = true
                            }.decodeFromString<OrderDetailsResponse>(
                                ApiMainResponse.errorBody()!!.string()
                            )
                        },
                        code = ApiMainResponse.code()
                    )
                }
            } else {
                ResultWrapper.Failure(
                    message = ApiMainResponse.message(),
                    data = null,
                    code = ApiMainResponse.code(),
                )
            }

        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0,
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = code,
                )
            }
        }
    }

    /**
     * Checks 3-D Secure enrollment for cartId with sessionId and paymentProvider, all supplied by
     * the caller, and returns the raw body.
     */
    suspend fun check3DsEnrollmentMPGS(
        cartId: String,
        sessionId: String,
        paymentProvider: String
    ): ResultWrapper<ResponseBody?> {
        var code = 0
        try {
            // Positional: extension, site, cart, session, provider, language.
            val ApiMainResponse = api.check3DsEnrollmentMPGS(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                cartId,
                sessionId,
                paymentProvider,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before branching.
            code = ApiMainResponse.code()
            return if (ApiMainResponse.isSuccessful) {
                ResultWrapper.Success(ApiMainResponse.body(), ApiMainResponse.code())
            } else if (!ApiMainResponse.isSuccessful) {
                if (ApiMainResponse.raw().request.url
                        .toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // Both URL branches return the unread error body or null.
                    ResultWrapper.Failure(
                        message = ApiMainResponse.message(),
                        data = if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            ApiMainResponse.errorBody()
                        },
                        code = ApiMainResponse.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        message = ApiMainResponse.message(),
                        data =
                        if (ApiMainResponse.errorBody() == null) {
                            null
                        } else {
                            ApiMainResponse.errorBody()
                        },
                        code = ApiMainResponse.code()
                    )
                }
            } else {
                ResultWrapper.Failure(
                    message = ApiMainResponse.message(),
                    data = null,
                    code = ApiMainResponse.code(),
                )
            }

        } catch (e: Exception) {
            // Only exceptions from the request itself reach here.
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    data = null,
                    code = 0,
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    data = null,
                    code = code,
                )
            }
        }
    }

    /**
     * Fetches the form details for paymentProvider in the selected site; no user or cart is sent.
     */
    suspend fun fetchMpgsFormDetails(
        paymentProvider: String?
    ): ResultWrapper<GetMPGSFormResponseModel> {
        var statusCode = 0
        return try {
            // A temporarily selected site takes precedence over the saved one
            var site = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            var lang = preferencesHandler.selectedLanguage ?: "en"

            // Positional: extension, site, provider (may be null), language.
            val response =          api.fetchMpgsFormDetails("lulucommercewebservices/v2",site ,paymentProvider,lang)
            // Recorded before any parsing.
            statusCode = response.code()
            // Early exit for a failure without a body, so the branches below can rely on a
            // non-null error body.
            if (!response.isSuccessful && response.errorBody() == null) return ResultWrapper.Failure(
                message = response.message(), code = response.code()
            )
            // The if-else chain is the try's value: Success for a 2xx, strict decode for
            // token-endpoint errors, lenient decode otherwise.
            if (response.isSuccessful) ResultWrapper.Success(
                code = statusCode, data = response.body()
            )
            else if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) ResultWrapper.Failure(
                message = response.message(), data = Json.decodeFromString(
                    response.errorBody()?.string().toString()
                ), code = statusCode
            )
            else {
                // Lenient decoder for non-token errors.
                val json = Json { ignoreUnknownKeys = true }
                // After the early exit the error body is non-null, so the ?: "" fallback is not
                // taken.
                val errorresponse =   json.decodeFromString<GetMPGSFormResponseModel>(
                    response.errorBody()?.string() ?: ""
                )
                ResultWrapper.Failure(
                    message = response.message(),
                    data = errorresponse,
                    code = statusCode
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Failure gets only a message, plus a code for non-host errors; the remaining fields
            // use Failure's defaults.
            when (e) {
                is UnknownHostException -> ResultWrapper.Failure(message = "Please check your internet connection")
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred", code = statusCode
                )
            }
        }
    }

    /**
     * Applies a promotion for cardbin to cartId through promotionCartOld, with userId and cartId
     * from the caller. It uses selectedSiteId only, ignoring any temporary site.
     */
    suspend fun promotionCart(
        userId: String?, cartId: String?, cardbin: String?
    ): ResultWrapper<CartApi.CartApiResponse> {
        var statusCode = 0
        return try {

            var site = preferencesHandler.selectedSiteId ?: "lulu-ae"
            var lang = preferencesHandler.selectedLanguage ?: "en"


            // Positional: extension, site, user, cart, card bin, with lang named.
            val response =          api.promotionCartOld("lulucommercewebservices/v2",site ,userId,cartId,cardbin,lang = lang)
            // Recorded before parsing.
            statusCode = response.code()
            // A failure without a body exits early, so later branches have an error body.
            if (!response.isSuccessful && response.errorBody() == null) return ResultWrapper.Failure(
                message = response.message(), code = response.code()
            )
            // Success for a 2xx, strict decode for token-endpoint errors, lenient otherwise; the
            // chain's value is returned.
            if (response.isSuccessful) ResultWrapper.Success(
                code = statusCode, data = response.body()
            )
            else if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) ResultWrapper.Failure(
                message = response.message(), data = Json.decodeFromString(
                    response.errorBody()?.string().toString()
                ), code = statusCode
            )
            else {
                // Lenient decoder for non-token errors.
                val json = Json { ignoreUnknownKeys = true }
                val errorresponse =   json.decodeFromString<CartApi.CartApiResponse>(
                    response.errorBody()?.string() ?: ""
                )
                ResultWrapper.Failure(
                    message = response.message(),
                    data = errorresponse,
                    code = statusCode
                )
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            when (e) {
                is UnknownHostException -> ResultWrapper.Failure(message = "Please check your internet connection")
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred", code = statusCode
                )
            }
        }
    }

    /**
     * Removes the promotion from cartId for userId, both from the caller; selectedSiteId only.
     */
    suspend fun removePromotionFromCart(
        userId: String?, cartId: String?
    ): ResultWrapper<CartApi.CartApiResponse> {
        var statusCode = 0
        return try {
            var site = preferencesHandler.selectedSiteId ?: "lulu-ae"
            var lang = preferencesHandler.selectedLanguage ?: "en"

            // Positional: extension, site, user, cart, language.
            val response =          api.removePromotionFromCart("lulucommercewebservices/v2",site ,userId,cartId,lang)
            // Recorded before parsing.
            statusCode = response.code()
            // Early exit for a failure without a body.
            if (!response.isSuccessful && response.errorBody() == null) return ResultWrapper.Failure(
                message = response.message(), code = response.code()
            )
            // A chain of Success, strict decode and lenient decode, as in promotionCart.
            if (response.isSuccessful) ResultWrapper.Success(
                code = statusCode, data = response.body()
            )
            else if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) ResultWrapper.Failure(
                message = response.message(), data = Json.decodeFromString(
                    response.errorBody()?.string().toString()
                ), code = statusCode
            )
            else {
                // Lenient decoder for non-token errors.
                val json = Json { ignoreUnknownKeys = true }
                val errorresponse =   json.decodeFromString<CartApi.CartApiResponse>(
                    response.errorBody()?.string() ?: ""
                )
                ResultWrapper.Failure(
                    message = response.message(),
                    data = errorresponse,
                    code = statusCode
                )
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            when (e) {
                is UnknownHostException -> ResultWrapper.Failure(message = "Please check your internet connection")
                else -> ResultWrapper.Failure(
                    message = "An unknown error has occurred", code = statusCode
                )
            }
        }
    }

    /**
     * Sends donationRequestModel for cartId and userId from the caller and returns the updated
     * cart; selectedSiteId only.
     */
    suspend fun donationSelection(
        userId: String,
        cartId: String,
        donationRequestModel: DonationRequestModel
    ): ResultWrapper<CartApi.CartApiResponse> {
        var errCode = 0
        return try {
            val siteName = preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, user, cart, model, language.
            val response = api.donationSelection(
                "lulucommercewebservices/v2",
                siteName,
                userId,
                cartId,
                donationRequestModel,
                language
            )
            // Recorded before parsing.
            errCode = response.code()
            if (response.isSuccessful) {
                // No body gives Success with null data.
                if (response.body() == null) ResultWrapper.Success(null, response.code())
                else ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    // Strict decode for token-endpoint errors.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<CartApi.CartApiResponse>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            // Lenient decoder for other errors.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString<CartApi.CartApiResponse>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else {
                ResultWrapper.Failure("An unknown error has occurred", null, errCode)
            }
        }
    }

    /**
     * Posts to the postCyberSourceSOP endpoint for userId and cartId from the caller and returns
     * CyberSourceModel; selectedSiteId only.
     */
    suspend fun postCyberSourceSOP(
        userId: String, cartId: String
    ): ResultWrapper<CyberSourceModel> {
        var errCode = 0
        return try {
            val siteName = preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, user, cart, language.
            val response = api.postCyberSourceSOP(
                "lulucommercewebservices/v2",
                siteName,
                userId,
                cartId,
                language
            )
            // Recorded before parsing.
            errCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(null, response.code())
                else ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            // Strict decode for token-endpoint errors.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<CyberSourceModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            // Lenient decoder for other errors.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString<CyberSourceModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else {
                ResultWrapper.Failure("An unknown error has occurred", null, errCode)
            }
        }
    }

    /**
     * Sends the chosen eppEmiTenure for userId and cartId from the caller and returns
     * EppEmiTenureResponseModel; selectedSiteId only.
     */
    suspend fun callEppEmiTenure(
        userId: String,
        cartId: String,
        eppEmiTenure: String
    ): ResultWrapper<EppEmiTenureResponseModel> {
        var errCode = 0
        return try {
            val siteName = preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, user, cart, tenure, language.
            val response = api.callEppEmiTenure(
                "lulucommercewebservices/v2",
                siteName,
                userId,
                cartId,
                eppEmiTenure,
                language
            )
            // Recorded before parsing.
            errCode = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) ResultWrapper.Success(null, response.code())
                else ResultWrapper.Success(response.body(), response.code())
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            // Strict decode for token-endpoint errors.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<EppEmiTenureResponseModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) ResultWrapper.Failure(
                            response.message(),
                            null,
                            response.code()
                        )
                        else {
                            val apiErrorResponseString = response.errorBody()?.string()
                            // Lenient decoder for other errors.
                            val json = Json { ignoreUnknownKeys = true }
                            ResultWrapper.Failure(
                                response.message(),
                                json.decodeFromString<EppEmiTenureResponseModel>(apiErrorResponseString!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else {
                ResultWrapper.Failure("An unknown error has occurred", null, errCode)
            }
        }
    }

    /**
     * Sets billingAddress on the stored cart and returns the raw body.
     */
    suspend fun setBillingAddress(billingAddress: String): ResultWrapper<ResponseBody?> {
        var statusCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userId = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            // Positional: extension, site, user, cart, address, language.
            val response = api.setBillingAddress(
                "lulucommercewebservices/v2",
                siteId,
                userId,
                cartId,
                billingAddress,
                selectedLang
            )
            // Recorded before branching.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Failed responses return from inside this block with either the unread error body
                // or null.
                if (response.isSuccessful.not()) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        } else {
                            // Raw error body passed on unread.
                            ResultWrapper.Failure(
                                response.message(), response.errorBody(), response.code()
                            )
                        }
                    } else {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        } else {
                            // Same raw body for non-token errors.
                            ResultWrapper.Failure(
                                response.message(), response.errorBody(), response.code()
                            )
                        }
                    }
                }
                ResultWrapper.Failure(response.message(), null, statusCode)
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Authorises an e-wallet payment with request for userId and cartId from the caller and
     * returns EWalletRequestPaymentResponseModel; selectedSiteId only.
     */
    suspend fun eWalletAuthorize(
        userId: String,
        cartId: String,
        request: EWalletAuthorizeRequestModel
    ): ResultWrapper<EWalletRequestPaymentResponseModel?> {
        var statusCode = 0
        return try {
            val siteId = preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            // userId is sent as userToken and cartId as cartCode.
            val response = api.eWalletAuthorize(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userToken = userId,
                cartCode = cartId,
                body = request,
                lang = selectedLang
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                // Failed responses return from inside this block.
                if (response.isSuccessful.not()) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            // Strict decode for token-endpoint errors; errorData is non-null after
                            // the check.
                            val errorResponse = Json.decodeFromString<EWalletRequestPaymentResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    } else {
                        return if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            // Lenient decoder for other errors.
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<EWalletRequestPaymentResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    }
                }
                ResultWrapper.Failure(response.message(), null, statusCode)
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Reads the e-wallet transaction status for userId and cartId from the caller; selectedSiteId
     * only.
     */
    suspend fun getEWalletTransactionStatus(
        userId: String,
        cartId: String
    ): ResultWrapper<EWalletTransactionStatusResponseModel?> {
        var statusCode = 0
        return try {
            val siteId = preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            // userId goes to userToken and cartId to cartCode.
            val response = api.getEWalletTransactionStatus(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                userToken = userId,
                cartCode = cartId,
                lang = selectedLang
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                if (response.isSuccessful.not()) {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            // Strict decode for token-endpoint errors.
                            val errorResponse = Json.decodeFromString<EWalletTransactionStatusResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorData: ResponseBody? = response.errorBody()
                            // Lenient decoder for other errors.
                            val errorResponse = Json { ignoreUnknownKeys = true }
                                .decodeFromString<EWalletTransactionStatusResponseModel>(errorData?.string()!!)
                            ResultWrapper.Failure(response.message(), errorResponse, response.code())
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, statusCode)
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Stores the delivery note and three delivery flags on the stored cart and returns the updated
     * cart; selectedSiteId only.
     */
    suspend fun setDeliveryInstructions(
        deliveryNote: String?,
        isPhysicalInvoiceRequired: Boolean,
        noPlasticBag: Boolean,
        allowSubstitution: Boolean
    ): ResultWrapper<CartApi.CartApiResponse> {

        // HTTP status once known; the catch reports it.
        var error = 0

        return try {

            // Positional: extension, site, user, cart, instructions body, language; the three
            // flags travel inside DeliveryInstructionsJson.
            val response: Response<CartApi.CartApiResponse> = api.setDeliveryInstructions(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                DeliveryInstructionsJson(
                    deliveryNote = deliveryNote,
                    isPhysicalInvoiceRequired = isPhysicalInvoiceRequired,
                    noPlasticBag = noPlasticBag,
                    allowSubstitution = allowSubstitution
                ),
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            error = response.code()

            // Early return for a 2xx.
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            }

            if (!response.isSuccessful) {
                // Strict decode for token-endpoint errors; lenient with isLenient for the others.
                return if (response.raw().request.url
                        .toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<CartApi.CartApiResponse>(response.errorBody()!!.string()),
                            response.code()
                        )

                } else {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json {
                                // Unknown keys are dropped, and isLenient also accepts
                                // non-standard JSON such as unquoted strings.
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString<CartApi.CartApiResponse>(response.errorBody()!!.string()),
                            response.code()
                        )
                }
            }

            ResultWrapper.Failure(response.message(), null, response.code())

        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", code = 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", code = error)
        }

    }

    /**
     * Returns the DAO's Flow of undeliverable products unchanged.
     */
    fun getUndeliverableProducts(): Flow<List<UndeliverableModel>> {
        return undeliverableDao.getUndeliverableProducts()
    }

    /**
     * Stores one product in the undeliverable list.
     */
    suspend fun insertProductInUndeliverable(product: UndeliverableModel) {
        undeliverableDao.insertItem(product)
    }

    /**
     * Clears the whole undeliverable list.
     */
    suspend fun removeAllUndeliveredProducts() {
        undeliverableDao.removeAllUndeliverableProducts()
    }

    /**
     * Removes one undeliverable row; the parameter is non-null, so no check is needed, unlike
     * removeLocalCartProduct.
     */
    suspend fun removeUndeliverableProduct(productCode: String) {
        undeliverableDao.removeUndeliverableProduct(productCode)
    }

    /**
     * Authorises payment through the authorisePayItApp endpoint for cartId using mobileNumber; no
     * user id is sent; selectedSiteId only.
     */
    suspend fun authorisePayItApp(
        cartId: String,
        mobileNumber: String
    ): ResultWrapper<PayItAuthorizeAppResponse> {
        var error = 0
        return try {
            // Positional: extension, site, cart, body built from mobileNumber, language.
            val response: Response<PayItAuthorizeAppResponse> = api.authorisePayItApp(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                cartId,
                PayItAuthoriseAppRequesBody(mobileNumber),
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            error = response.code()

            // Early return on success.
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            }

            if (!response.isSuccessful) {
                // Strict decode for token-endpoint errors, lenient otherwise.
                return if (response.raw().request.url
                        .toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<PayItAuthorizeAppResponse>(response.errorBody()!!.string()),
                            response.code()
                        )

                } else {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json {
                                // Ignores unknown keys and accepts non-standard JSON.
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString<PayItAuthorizeAppResponse>(response.errorBody()!!.string()),
                            response.code()
                        )
                }
            }

            ResultWrapper.Failure(response.message(), null, response.code())
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", code = 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", code = error)
        }
    }

    /**
     * Captures the payment for cartId with otp and reference.
     */
    suspend fun payItCapture(
        cartId: String,
        otp: String,
        reference: String
    ): ResultWrapper<PayItCaptureResponse> {
        var error = 0
        return try {
            // Body built positionally as (otp, reference).
            val response: Response<PayItCaptureResponse> = api.payItCapture(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                cartId,
                PayItCaptureRequestBody(otp, reference),
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            error = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(response.body(), response.code())
            }

            if (!response.isSuccessful) {
                // Strict decode for token-endpoint errors, lenient otherwise.
                return if (response.raw().request.url
                        .toString().contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<PayItCaptureResponse>(response.errorBody()!!.string()),
                            response.code()
                        )

                } else {
                    if (response.errorBody() == null)
                        ResultWrapper.Failure(response.message(), null, response.code())
                    else
                        ResultWrapper.Failure(
                            response.message(),
                            Json {
                                // Ignores unknown keys and accepts non-standard JSON.
                                ignoreUnknownKeys = true
                                isLenient = true
                            }.decodeFromString<PayItCaptureResponse>(response.errorBody()!!.string()),
                            response.code()
                        )
                }
            }

            ResultWrapper.Failure(response.message(), null, response.code())


        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", code = 0)
            else
                ResultWrapper.Failure("An unknown error has occurred", code = error)
        }
    }

    /**
     * Redeems redeemAmount of credit on the stored cart; the response type is shared with
     * applyGiftCard; selectedSiteId only.
     */
    suspend fun payUsingLuluCredit(
        redeemAmount: String
    ): ResultWrapper<ApplyGiftCardResponse> {
        var code = 0
        return try {

            val siteId = preferencesHandler.selectedSiteId ?: "lulu-ae"
            val userID = preferencesHandler.userId ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            // Positional: extension, site, user, cart, amount, language.
            val response = api.payUsingLuluCredit(
                "lulucommercewebservices/v2",
                siteId,
                userID,
                cartId,
                redeemAmount,
                lang
            )
            // Recorded before parsing and used for every Failure below.
            code = response.code()
            if (response.isSuccessful) {
                // No body gives Success with null data.
                if (response.body() == null) {
                    ResultWrapper.Success(null, code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Strict decode for token-endpoint errors.
                        val message = Json.decodeFromString<ApplyGiftCardResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Lenient decode for other errors.
                        val message = Json { ignoreUnknownKeys = true }.decodeFromString<ApplyGiftCardResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code)
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }

        }
    }

    /**
     * Applies money through the payUsingLuluHappiness endpoint to the stored cart; no user id and
     * no language are sent.
     */
    suspend fun payUsingLuluHappiness(
        money: String
    ): ResultWrapper<ApplyLuluHappinessResponse> {
        var code = 0
        return try {

            val siteId = preferencesHandler.selectedSiteId ?: "lulu-ae"

            val cartId = preferencesHandler.cartId ?: ""

            // Positional: extension, site, cart, amount.
            val response = api.payUsingLuluHappiness(
                "lulucommercewebservices/v2",
                siteId,
                cartId,
                money
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Strict decode for token-endpoint errors.
                        val message = Json.decodeFromString<ApplyLuluHappinessResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Lenient decode for other errors.
                        val message = Json { ignoreUnknownKeys = true }.decodeFromString<ApplyLuluHappinessResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code)
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }

        }
    }

    /**
     * Removes money applied through payUsingLuluHappiness from the stored cart; both the success
     * data and the error payload are Strings.
     */
    suspend fun removeLuluHappiness(
        money: String
    ): ResultWrapper<String> {
        var code = 0
        return try {

            val siteId = preferencesHandler.selectedSiteId ?: "lulu-ae"

            val cartId = preferencesHandler.cartId ?: ""

            // Positional: extension, site, cart, amount; no language.
            val response = api.removeLuluHappiness(
                "lulucommercewebservices/v2",
                siteId,
                cartId,
                money
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, code)
                } else {
                    ResultWrapper.Success(response.body(), code)
                }
            } else if (!response.isSuccessful) {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // decodeFromString<String> expects a JSON string literal: a body of "Not
                        // allowed" in quotes yields Not allowed, while an object such as
                        // {"error":"x"} throws and becomes the generic Failure with this code.
                        val message = Json.decodeFromString<String>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // ignoreUnknownKeys has no effect on a plain string; the same JSON-literal
                        // rule applies.
                        val message = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), message, code)
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, code)
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }

        }
    }

    /**
     * Places the order for the stored cart after applying money; no language is sent.
     */
    suspend fun luluHappinessPlaceOrder(money: String): ResultWrapper<OrderDetailsResponse> {
        var code = 0
        return try {
            // The stored cart id fills both the third and the fourth arguments; the extension,
            // site and money complete the call.
            val response = api.luluHappinessPlaceOrder(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.cartId ?: "",
                preferencesHandler.cartId ?: "",
                money
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), code = response.code())
            } else {

                // Token endpoint errors are decoded with the default (strict) Json
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<OrderDetailsResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        // Lenient decode for other errors.
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<OrderDetailsResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Lists the stored user's payment profiles; no cart id is sent; selectedSiteId only.
     */
    suspend fun getPaymentProfiles(): ResultWrapper<GetPaymentProfilesApiResponse> {
        var code = 0
        return try {
            val response = api.getPaymentProfiles(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), code = response.code())
            } else {

                // Token endpoint errors are decoded with the default (strict) Json
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<GetPaymentProfilesApiResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        // Lenient decode for other errors.
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<GetPaymentProfilesApiResponse>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Sends body for express checkout on the stored cart and returns CyberSourceModel;
     * selectedSiteId only.
     */
    suspend fun expressCheckoutCybersource(body: ExpressCheckoutCybersourceBody): ResultWrapper<CyberSourceModel> {
        var code = 0
        return try {
            // body and lang are named; extension, site, user and cart are positional.
            val response = api.expressCheckoutCybersource(
                "lulucommercewebservices/v2",
                preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                body = body,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), code = response.code())
            } else {

                // Token endpoint errors are decoded with the default (strict) Json
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<CyberSourceModel>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, code)
                    } else {
                        val errorResponse = Json { ignoreUnknownKeys = true }
                        // Lenient decode for other errors.
                        ResultWrapper.Failure(
                            response.message(),
                            errorResponse.decodeFromString<CyberSourceModel>(response.errorBody()?.string()!!),
                            code
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Starts a payment with the saved card cardId on the stored cart; deviceType is fixed to
     * "ANDROID".
     */
    suspend fun tapPaySavedCard(cardId: String): ResultWrapper<TapPaySavedCardResponse> {
        var statusCode = 0;
        return try {
            val response = api.tapPaySavedCard(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                cartId = preferencesHandler.cartId ?: "",
                deviceType = "ANDROID",
                cardId = cardId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                if (url.contains("authorizationserver/oauth/token")) {

                    // errorBody() null skips let and gives null data; otherwise the strict decode
                    // runs.
                    val error = response.errorBody()?.let {
                        Json.Default.decodeFromString<TapPaySavedCardResponse>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())

                } else {
                    // Same null handling with the lenient decoder.
                    val error = response.errorBody()?.let {
                        Json { ignoreUnknownKeys = true }.decodeFromString<TapPaySavedCardResponse>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }

        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection", null, 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred", null, statusCode
                )
            }
        }
    }

    /**
     * Saves body as a payment profile for the stored user; success data and error payload are
     * Strings.
     */
    suspend fun savePaymentProfile(body: SavePaymentProfileBody): ResultWrapper<String> {
        var statusCode = 0
        return try {
            val response = api.savePaymentProfile(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.selectedSiteId ?: "lulu-ae",
                userId = preferencesHandler.userId ?: "",
                body = body,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                if (url.contains("authorizationserver/oauth/token")) {
                    val error = response.errorBody()?.let {
                        // Strict decode as a JSON string literal; an object body throws to the
                        // catch.
                        Json.Default.decodeFromString<String>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                } else {
                    val error = response.errorBody()?.let {
                        // ignoreUnknownKeys has no effect on a string; a body that is not a string
                        // still throws.
                        Json { ignoreUnknownKeys = true }.decodeFromString<String>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection", null, 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred", null, statusCode
                )
            }
        }
    }

    /**
     * Checks a card-bin promotion from tokenResponseWsDTO for the stored cart and returns the
     * updated cart; deviceType is "ANDROID".
     */
    suspend fun binPromotionByToken(tokenResponseWsDTO: TapPayTokenRequest): ResultWrapper<CartApi.CartApiResponse> {
        var statusCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // All arguments after the extension are named.
            val response = api.binPromotionByToken(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                cartId = preferencesHandler.cartId ?: "",
                userId = preferencesHandler.userId ?: "",
                deviceType = "ANDROID",
                tokenResponseWsDTO = tokenResponseWsDTO,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            statusCode = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                if (url.contains("authorizationserver/oauth/token")) {
                    // Null without an error body, strict decode otherwise.
                    val error = response.errorBody()?.let {
                        Json.Default.decodeFromString<CartApi.CartApiResponse>(it.string())
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                } else {
                    // Null without an error body, lenient decode otherwise.
                    val error = response.errorBody()?.let {
                        Json { ignoreUnknownKeys = true }.decodeFromString<CartApi.CartApiResponse>(
                            it.string()
                        )
                    }
                    ResultWrapper.Failure(response.message(), error, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection", null, 0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred", null, statusCode
                )
            }
        }
    }

    /**
     * Verifies a card from tokenResponseWsDTO; neither user nor cart is sent.
     */
    suspend fun verifyCard(tokenResponseWsDTO: TapPayTokenRequest): ResultWrapper<VerifyCardResponseModel> {
        var returnCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val lang = preferencesHandler.selectedLanguage ?: "en"

            val response = api.verifyCard(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                tokenResponseWsDTO = tokenResponseWsDTO,
                lang = lang
            )
            // Recorded before parsing.
            returnCode = response.code()

            when {
                response.isSuccessful -> ResultWrapper.Success(response.body(), response.code())
                !response.isSuccessful -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // When there is no error body, the elvis operator returns from the whole
                        // function with a data-less Failure, before any decoding.
                        val apiObj = Json.decodeFromString<VerifyCardResponseModel>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    } else {
                        // Same early return, then a lenient decode.
                        val apiObj = Json { ignoreUnknownKeys = true }.decodeFromString<VerifyCardResponseModel>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    }
                }
                else -> ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }
                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, returnCode)
                }
            }
        }
    }

    /**
     * Charge card by token
     */
    suspend fun chargeByToken(
        tokenResponseWsDTO: TapPayTokenRequest,
        saveCard: Boolean
    ): ResultWrapper<ChargeApi.ChargeByTokenResponse> {
        var returnCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val cartId = preferencesHandler.cartId ?: ""
            val userId = preferencesHandler.userId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            // saveCard is passed through to the API together with the token and the stored cart;
            // deviceType is "ANDROID".
            val response = api.chargeByToken(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                cartId = cartId,
                userId = userId,
                deviceType = "ANDROID",
                tokenResponseWsDTO = tokenResponseWsDTO,
                saveCard = saveCard,
                lang = lang
            )
            // Recorded before parsing.
            returnCode = response.code()

            when {
                response.isSuccessful -> {
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // When there is no error body, the elvis return exits the function with a
                        // data-less Failure.
                        val apiObj = Json.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    } else {
                        // Lenient decode after the same early return.
                        val apiObj = Json { ignoreUnknownKeys = true }.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    }
                }
                else -> {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }
                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, returnCode)
                }
            }
        }
    }

    /**
     * Charge card by token
     */
    suspend fun chargeByTokenTapPaySavedCard(
        tokenResponseWsDTO: TapPayTokenRequest
    ): ResultWrapper<ChargeApi.ChargeByTokenResponse> {
        // Status once known; the catch reports it.
        var returnCode = 0
        return try {
            val siteId = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val cartId = preferencesHandler.cartId ?: ""
            val userId = preferencesHandler.userId ?: ""
            val lang = preferencesHandler.selectedLanguage ?: "en"

            // Calls the same chargeByToken endpoint as chargeByToken but omits saveCard, leaving
            // that value to CartApis.chargeByToken's declaration.
            val response = api.chargeByToken(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                cartId = cartId,
                userId = userId,
                deviceType = "ANDROID",
                tokenResponseWsDTO = tokenResponseWsDTO,
                lang = lang
            )

            // Recorded before parsing.
            returnCode = response.code()

            when {
                response.isSuccessful -> {
                    ResultWrapper.Success(response.body(), response.code())
                }
                !response.isSuccessful -> {
                    if (response.raw().request.url.toString()
                            .contains("authorizationserver/oauth/token")
                    ) {
                        // When there is no error body, the elvis return exits with a data-less
                        // Failure; otherwise the strict decode runs.
                        val apiObj = Json.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    } else {
                        // Lenient decode after the same early return.
                        val apiObj = Json { ignoreUnknownKeys = true }.decodeFromString<ChargeApi.ChargeByTokenResponse>(
                            response.errorBody()?.string() ?: return ResultWrapper.Failure(
                                response.message(), null, response.code()
                            )
                        )
                        ResultWrapper.Failure(
                            response.message(),
                            apiObj,
                            response.code()
                        )
                    }
                }
                else -> {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> {
                    ResultWrapper.Failure("Please check your internet connection", null, 0)
                }
                else -> {
                    ResultWrapper.Failure("An unknown error has occurred", null, returnCode)
                }
            }
        }
    }

    /**
     * Calls redirectUrl, a full URL given by the caller, and returns PlaceOrderApiResponse; only
     * the language comes from preferences.
     */
    suspend fun placeTapPayOrder(redirectUrl: String): ResultWrapper<PlaceOrderApiResponse> {
        var errorCode = 0
        return try {
            val apiResponse = api.redirectUrl(redirectUrl, preferencesHandler.selectedLanguage ?: "en")
            // Recorded before parsing.
            errorCode = apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    // No body gives Success with null data.
                    if (apiResponse.body() == null)
                        ResultWrapper.Success(null, apiResponse.code())
                    else
                        ResultWrapper.Success(apiResponse.body(), apiResponse.code())
                }
                !apiResponse.isSuccessful -> {
                    val url = apiResponse.raw().request.url.toString()
                    // Token-endpoint errors decode strictly with an explicit serializer.
                    if (url.contains("authorizationserver/oauth/token")) {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // serializer<PlaceOrderApiResponse>() supplies the deserializer
                            // explicitly, with the same effect as the reified form used elsewhere.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    } else {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // Lenient decode with the same explicit serializer.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json {
                                    ignoreUnknownKeys = true
                                }.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Same flow as placeTapPayOrder, against redirectUrlTapPayPaymentProfile.
     */
    suspend fun redirectUrlTapPayPaymentProfile(redirectUrl: String): ResultWrapper<PlaceOrderApiResponse> {
        var errorCode = 0
        return try {
            val apiResponse = api.redirectUrlTapPayPaymentProfile(
                redirectUrl,
                preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            errorCode = apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null)
                        ResultWrapper.Success(null, apiResponse.code())
                    else
                        ResultWrapper.Success(apiResponse.body(), apiResponse.code())
                }
                !apiResponse.isSuccessful -> {
                    val url = apiResponse.raw().request.url.toString()
                    if (url.contains("authorizationserver/oauth/token")) {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // Strict decode for token-endpoint errors.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    } else {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // Lenient decode for other errors.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json {
                                    ignoreUnknownKeys = true
                                }.decodeFromString(
                                    serializer<PlaceOrderApiResponse>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Reads the stored user's previous orders through orderApi rather than api.
     */
    suspend fun fetchPreviousOrderForSearch(): ResultWrapper<OrdersListApi> {
        var errorCode = 0
        return try {
            // Between the user id and the language it passes the fixed values 0 and 1, orderType
            // null and three more nulls; their meaning is set by OrdersApis.getPreviousOrders.
            val apiResponse = orderApi.getPreviousOrders(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                0, 1, orderType = null, null, null, null,preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            errorCode = apiResponse.code()
            when {
                apiResponse.isSuccessful -> {
                    if (apiResponse.body() == null)
                        ResultWrapper.Success(null, apiResponse.code())
                    else
                        ResultWrapper.Success(apiResponse.body(), apiResponse.code())
                }
                !apiResponse.isSuccessful -> {
                    val url = apiResponse.raw().request.url.toString()
                    if (url.contains("authorizationserver/oauth/token")) {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // Strict decode into OrdersListApi for token-endpoint errors.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json.decodeFromString(
                                    serializer<OrdersListApi>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    } else {
                        if (apiResponse.errorBody() == null)
                            ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                        else {
                            // Lenient decode for other errors.
                            ResultWrapper.Failure(
                                apiResponse.message(), Json {
                                    ignoreUnknownKeys = true
                                }.decodeFromString(
                                    serializer<OrdersListApi>(),
                                    apiResponse.errorBody()?.string()!!
                                ), apiResponse.code()
                            )
                        }
                    }
                }
                else -> {
                    ResultWrapper.Failure(apiResponse.message(), null, apiResponse.code())
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else
                ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
        }
    }

    /**
     * Validates validateEmirateIdRequest using the stored user token; no cart id is sent.
     */
    suspend fun validateEmirateId(
        validateEmirateIdRequest: ValidateEmirateIdRequest
    ): ResultWrapper<ValidateEmirateIdResponse> {
        var code = 0
        return try {
            val currentSite =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // Stored user token, empty when unset.
            val token = preferencesHandler.userToken ?: ""
            // All arguments are named.
            val response = api.validateEmirateId(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = currentSite,
                userToken = token,
                validateEmirateIdRequest = validateEmirateIdRequest,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val requestUrl = response.raw().request.url
                if (requestUrl.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict decode for token-endpoint errors.
                        val error = Json.decodeFromString<ValidateEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Other error bodies are decoded with a lenient configuration
                        val error = Json { ignoreUnknownKeys = true }.decodeFromString<ValidateEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Checks the balance for checkEmirateCardBalanceRequest using the stored user token; no cart
     * id is sent.
     */
    suspend fun checkEmirateCardBalance(
        checkEmirateCardBalanceRequest: CheckEmirateCardBalanceRequest
    ): ResultWrapper<CheckEmirateCardBalanceResponse> {
        var code = 0
        return try {
            val currentSite =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val token = preferencesHandler.userToken ?: ""
            // All arguments are named.
            val response = api.checkEmirateCardBalance(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = currentSite,
                userToken = token,
                checkEmirateCardBalanceRequest = checkEmirateCardBalanceRequest,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val requestUrl = response.raw().request.url
                if (requestUrl.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict decode for token-endpoint errors.
                        val error = Json.decodeFromString<CheckEmirateCardBalanceResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Lenient decode for other errors.
                        val error = Json { ignoreUnknownKeys = true }.decodeFromString<CheckEmirateCardBalanceResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Pays with payByEmirateIdRequest for the stored cart, sent as cartCode, using the stored user
     * token.
     */
    suspend fun payByEmirateId(
        payByEmirateIdRequest: PayByEmirateIdRequest
    ): ResultWrapper<PayByEmirateIdResponse> {
        var code = 0
        return try {
            val currentSite =
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            val token = preferencesHandler.userToken ?: ""
            val cartId = preferencesHandler.cartId ?: ""
            // All arguments are named.
            val response = api.payByEmirateId(
                baseUrlExtension = "lulucommercewebservices/v2",
                baseUrlSiteId = currentSite,
                userToken = token,
                cartCode = cartId,
                payByEmirateIdRequest = payByEmirateIdRequest,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val requestUrl = response.raw().request.url
                if (requestUrl.toString().contains("authorizationserver/oauth/token")) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict decode for token-endpoint errors.
                        val error = Json.decodeFromString<PayByEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Lenient decode for other errors.
                        val error = Json { ignoreUnknownKeys = true }.decodeFromString<PayByEmirateIdResponse>(
                            response.errorBody()?.string()!!
                        )
                        ResultWrapper.Failure(response.message(), error, response.code())
                    }
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Sends the isCodOrder flag for the stored cart and returns the updated cart; no user id is
     * sent.
     */
    suspend fun setCodCost(isCodOrder: Boolean): ResultWrapper<CartApi.CartApiResponse> {
        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        return try {
            // Positional: extension, site, cart, flag, language.
            val response = api.setCodCost(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.cartId ?: "",
                isCodOrder,
                preferencesHandler.selectedLanguage ?: "en",
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                // No body gives Success with null data.
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = Json.decodeFromString<CartApi.CartApiResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // ErrorResponseConfig here is the builder imported from com.app.lulu.base,
                        // a different symbol from the lowercase errorResponseConfig at the end of
                        // this file.
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json(builderAction = ErrorResponseConfig).decodeFromString<CartApi.CartApiResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Places the Cod order for the stored cart and returns OrderDetailsResponse; no user id is
     * sent.
     */
    suspend fun placeCodOrder(): ResultWrapper<OrderDetailsResponse> {
        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        return try {
            // Positional: extension, site, cart, language.
            val response = api.placeCodOrder(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                preferencesHandler.cartId ?: "",
                preferencesHandler.selectedLanguage ?: "en",
            )
            // Recorded before parsing.
            code = response.code()
            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Strict decode for token-endpoint errors.
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = Json.decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Decoded with the imported ErrorResponseConfig builder, as in setCodCost.
                        ResultWrapper.Failure(
                            response.message(),
                            data = Json(builderAction = ErrorResponseConfig).decodeFromString<OrderDetailsResponse>(
                                response.errorBody()?.string()!!,
                            ),
                            response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Logs and maps.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Reads the status for verifyId, which may be null and is passed as-is; success and error
     * bodies are returned raw.
     */
    suspend fun getVerifyStatus(verifyId: String?): ResultWrapper<ResponseBody> {
        // HTTP status of the last response, reported with unexpected errors
        var code = 0
        return try {
            // Extension, site and verifyId are positional; lang is named.
            val response = api.getVerifyStatus(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                verifyId,
                lang = preferencesHandler.selectedLanguage ?: "en",
            )
            // Recorded before branching.
            code = response.code()
            if (response.isSuccessful) {
                // No body gives Success with null data.
                if (response.body() == null) {
                    ResultWrapper.Success(null, response.code())
                } else {
                    ResultWrapper.Success(response.body(), response.code())
                }
            } else {
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // The unread error body is returned; the caller can read it once.
                        ResultWrapper.Failure(
                            message = response.message(),
                            data = response.errorBody(),
                            response.code(),
                        )
                    }
                } else {
                    if (response.errorBody() == null) {
                        ResultWrapper.Failure(response.message(), null, response.code())
                    } else {
                        // Same raw body in the non-token branch.
                        ResultWrapper.Failure(
                            response.message(),
                            data = response.errorBody(),
                            response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions from the request itself reach here, since no body is parsed.
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }
}

// Json settings used to parse error bodies of non-token requests.
val errorResponseConfig: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
