/*
 * Wraps the app's remote services and local stores behind suspend functions and flows, so callers
 * get a ResultWrapper, a Flow of Resource, or PagingData instead of raw Retrofit responses. Most
 * network calls read the site id and language from preferencesHandler when they run, then sort the
 * response into Success, a Failure with a decoded error body, or a Failure built from a caught
 * exception. fetchHome and getOffersPage also write successful payloads through appCacheDao, and
 * fetchWishlist keeps its copy in the wishlistCache preference. getProducts builds each paging
 * source from the query and shouldLog fields, which setProductListQuery updates.
 */
package com.app.lulu.data.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.AppCacheEntity
import com.app.lulu.data.local.database.dao.AppCacheDao
import com.app.lulu.data.local.database.dao.SearchDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.product_details.OfferProductsResponse
import com.app.lulu.data.models.product_details.RecommendedProductResponse
import com.app.lulu.data.models.product_lists.PlpItem
import com.app.lulu.data.remote.apis.FlixApis
import com.app.lulu.data.remote.apis.LoadBeeApis
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.responses.account.WishlistApi
import com.app.lulu.data.remote.responses.barcode.BarCodeApi
import com.app.lulu.data.remote.responses.home.BannerCardApi
import com.app.lulu.data.remote.responses.home.HomeApi
import com.app.lulu.data.remote.responses.offers.OffersApi
import com.app.lulu.data.remote.responses.product_details.CakeDetailsResponseModel
import com.app.lulu.data.remote.responses.product_details.FlixMediaOneApi
import com.app.lulu.data.remote.responses.product_details.LoadBeesResponse
import com.app.lulu.data.remote.responses.product_details.ProductDetailsApi
import com.app.lulu.data.remote.responses.product_list.ProductListResponse
import com.app.lulu.data.remote.responses.search.SearchEntryModel
import com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel
import com.app.lulu.view.ui.product_list.paging.ProductListPagingSource
import com.app.lulu.view.ui.seller.model.RateSellerResponseApi.RateSellerRequest
import com.app.lulu.view.ui.seller.model.RateSellerResponseApi.RateSellerResponse
import com.app.lulu.view.ui.seller.model.SellerDetailsApi.SellerDetailsApiResponse
import com.hadiyarajesh.flower.ApiErrorResponse
import com.hadiyarajesh.flower.ApiResponse
import com.hadiyarajesh.flower.ApiSuccessResponse
import com.hadiyarajesh.flower.Resource
import com.hadiyarajesh.flower.networkBoundResource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import timber.log.Timber

/**
 * Hilt builds this through the constructor. The application context is used only when building
 * product-list paging sources. preferencesHandler is internal, so other code in the module can
 * read and change the same site, language and user values that these requests read.
 */
class MainRepository @Inject constructor(
    private val api: MainApis,
    private val searchDao: SearchDao,
    internal val preferencesHandler: AppPreferences,
    private val flixApis: FlixApis,
    private val loadBees: LoadBeeApis,
    @ApplicationContext private val context: Context,
    private val appCacheDao: AppCacheDao
) {
    /**
     * Skips entries whose name has no characters at all. A name made only of spaces still passes
     * isNotEmpty and is stored.
     */
    suspend fun insertSearchEntry(entry: SearchEntryModel) {
        if (entry.name.isNotEmpty()) {
            searchDao.insertSearchEntry(entry)
        }
    }

    /**
     * Passes the DAO flow straight through, so collectors see whatever the DAO emits with no
     * mapping or filtering here.
     */
    fun getSearchEntry(): Flow<List<SearchEntryModel>> {
        return searchDao.getSearchEntry()
    }

    /**
     * Runs a search for term on the resolved site and language and returns the parsed body. A
     * failed HTTP status and a thrown exception both become a Failure rather than propagating.
     */
    suspend fun getSearchResult(term: String): ResultWrapper<SearchResultApiModel?> {
        // Stays 0 until a response arrives, so a failure before any HTTP reply carries code 0 in
        // the generic Failure.
        var responseCode = 0
        return try {
            // The site id is chosen in order: tempSelectedSiteId first, then selectedSiteId, then
            // the literal default. A temporary selection therefore overrides the saved one for
            // every request built while it is set.
            val response = api.getSearchResult(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                term,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Saved before any error-body decoding. If decoding later throws, the catch block
            // still reports the real HTTP status. For example, a 500 with a non-JSON body ends as
            // "An unknown error has occurred" with code 500.
            responseCode = response.code()
            // A successful status can still carry a null body, for example 204, which is why the
            // Success data type is nullable.
            if (response.isSuccessful) {
                return ResultWrapper.Success(
                    response.body(),
                    response.code()
                )
            }
            if (!response.isSuccessful) {
                var errorResponse: SearchResultApiModel? = null
                // raw().request is the request that produced the final response, so this checks
                // where the call actually ended, not only the path the api method built.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        // Token-endpoint errors are decoded with the default Json, which throws on
                        // keys the model does not declare. Any such exception lands in the generic
                        // catch.
                        errorResponse = Json.decodeFromString<SearchResultApiModel>(
                            response.errorBody()?.string()!!,
                        )
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        data = errorResponse,
                        code = response.code()
                    )
                } else {
                    if (response.errorBody() != null) {
                        // Other error bodies are decoded with ignoreUnknownKeys, so extra server
                        // fields are dropped instead of failing the parse.
                        errorResponse = Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<SearchResultApiModel>(response.errorBody()?.string()!!)
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        data = errorResponse,
                        code = response.code()
                    )
                }
            } else {
                return ResultWrapper.Failure(
                    response.message(),
                    null,
                    responseCode
                )
            }
        } catch (e: Exception) {
            // Every caught exception is logged before it is turned into a Failure. This includes
            // decode errors and the NullPointerException raised by a !! operator.
            Timber.e(e)
            // UnknownHostException means DNS lookup failed, usually because there is no network.
            // It always maps to the connectivity message with code 0, whatever responseCode holds.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    responseCode
                )
            }
        }
    }

    /**
     * Looks up a scanned barcode on the resolved site and language. It uses the same success,
     * error-body and exception handling as getSearchResult, with barcode response models in place
     * of search models.
     */
    suspend fun getBarCodeData(barCode: String): ResultWrapper<BarCodeApi.BarCodeApiResponse?> {
        var responseCode = 0
        return try {
            val response = api.getBarCodeData(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae",
                barCode,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before decoding, so a malformed error body is still reported with its HTTP
            // status through the catch block.
            responseCode = response.code()
            if (response.isSuccessful) {
                return ResultWrapper.Success(
                    response.body(),
                    response.code()
                )
            }
            if (!response.isSuccessful) {
                var errorResponse: BarCodeApi.BarCodeApiResponse? = null
                // Same token-endpoint test as the search call: strict decoding for token
                // responses, lenient decoding for all others.
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (response.errorBody() != null) {
                        errorResponse = Json.decodeFromString<BarCodeApi.BarCodeApiResponse>(
                            response.errorBody()?.string()!!,
                        )
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        data = errorResponse,
                        code = response.code()
                    )
                } else {
                    if (response.errorBody() != null) {
                        errorResponse = Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<BarCodeApi.BarCodeApiResponse>(response.errorBody()?.string()!!)
                    }
                    return ResultWrapper.Failure(
                        response.message(),
                        data = errorResponse,
                        code = response.code()
                    )
                }
            } else {
                return ResultWrapper.Failure(
                    response.message(),
                    null,
                    responseCode
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Network lookup failures are reported with code 0. Other exceptions keep the last
            // status recorded, which is 0 if no response arrived.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else {
                ResultWrapper.Failure(
                    "An unknown error has occurred",
                    null,
                    responseCode
                )
            }
        }
    }

    /**
     * True only when the most recent setProductListQuery call changed the query. It is handed to
     * each new paging source.
     */
    private var shouldLog = false

    /**
     * The search query used by every paging source that getProducts creates. It starts empty.
     */
    private var query: String = ""

    /**
     * Compares before overwriting, so shouldLog reflects a change. Example: the query is "" and
     * "milk" is set, so shouldLog becomes true. Setting "milk" again makes it false while the
     * query stays "milk".
     */
    fun setProductListQuery(query: String) {
        shouldLog = this.query != query
        this.query = query
    }

    /**
     * The factory lambda reads query and shouldLog each time Paging creates a source, such as the
     * first load or after invalidation, not when getProducts is called. setProductListQuery must
     * run before that creation for the new query to apply. The first load asks for 20 items, and
     * each later page asks for 10.
     */
    fun getProducts(): Flow<PagingData<PlpItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                ProductListPagingSource(
                    api,
                    query = query,
                    preferencesHandler,
                    context,
                    shouldLog
                )
            }
        ).flow
    }

    // Emits the cached wishlist while loading, then refreshes the cache from the network
    // and emits the cached data as success or error.
    fun fetchWishlist(): Flow<Resource<WishlistApi.WishlistApiResponse?>> = flow {
        // The first emission is loading with no data, before the cache has been read.
        emit(Resource.loading(null))
        // first() takes the single value cachedWishlist emits: the decoded cache, or null when
        // nothing is stored.
        val cachedData = cachedWishlist().first()
        // A second loading state carries the cached wishlist, so the UI can show old data while
        // the network call runs.
        emit(Resource.loading(cachedData))

        // Each ApiResponse from getWishlist is handled in turn. Response kinds other than success
        // or error emit nothing.
        getWishlist().collect { apiResponse ->
            when (apiResponse) {
                is ApiSuccessResponse -> {
                    // A null body leaves the stored cache untouched, so the success emission below
                    // then carries whatever was cached before.
                    apiResponse.body?.let {
                        // The fresh body is written into preferences as JSON before the cache is
                        // re-read. This order makes the success emission carry the new data.
                        preferencesHandler.wishlistCache = Json.encodeToString(it)
                    }
                    // Re-reads the preference cache instead of emitting the body directly, so the
                    // success value always matches what is stored.
                    emitAll(cachedWishlist().map {
                        Resource.success(it)
                    })
                }
                is ApiErrorResponse -> {
                    // The message is taken before emitAll so the error emission carries it
                    // together with the last cached wishlist.
                    val errorMessage = apiResponse.errorMessage
                    val statusCode = apiResponse.statusCode
                    // A failed refresh still delivers the cached data alongside the error message,
                    // or null if nothing was ever cached.
                    emitAll(cachedWishlist().map {
                        Resource.error(errorMessage, it)
                    })
                }
                else -> {}
            }
        }
    }

    /**
     * A cold flow that reads wishlistCache on each collection and emits exactly one value: the
     * decoded wishlist, or null when the preference is unset. Decoding uses the default Json,
     * which matches how fetchWishlist encodes the cache.
     */
    private fun cachedWishlist(): Flow<WishlistApi.WishlistApiResponse?> = flow {
        preferencesHandler.wishlistCache?.let { json ->
            emit(Json.decodeFromString<WishlistApi.WishlistApiResponse>(json))
        } ?: emit(null)
    }

    // Loads the home page for the selected site and language and caches a successful result.
    suspend fun fetchHome(): ResultWrapper<List<HomeApi.HomeApiResponse>> {
        // Updated once a response exists, so the catch block can report the HTTP status when
        // decoding the error body throws.
        var errCode = 0
        val result = try {
            // requestHome chooses the page id and language. This method only classifies the
            // response.
            val apiResponse = requestHome()
            errCode = apiResponse.code()
            if (apiResponse.isSuccessful)
                ResultWrapper.Success(apiResponse.body(), apiResponse.code())
            else if (apiResponse.raw().request.url.toString()
                    .contains("authorizationserver/oauth/token")
            ) {
                // Error bodies are decoded as a list of home responses, the same type as a
                // successful body. The token-endpoint case uses the strict default Json.
                val error = if (apiResponse.errorBody() == null) null
                else Json.decodeFromString<List<HomeApi.HomeApiResponse>>(
                    apiResponse.errorBody()!!.string()
                )
                ResultWrapper.Failure(apiResponse.message(), error, apiResponse.code())
            } else {
                // Non-token errors are decoded leniently. A body that is not a JSON array of home
                // responses throws and becomes the generic failure with errCode.
                val error = if (apiResponse.errorBody() == null) null else
                    Json {
                        ignoreUnknownKeys = true
                    }.decodeFromString<List<HomeApi.HomeApiResponse>>(apiResponse.errorBody()!!.string())
                ResultWrapper.Failure(apiResponse.message(), error, apiResponse.code())
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Connectivity failures report code 0. Every other exception reports errCode, which is
            // 0 if it was thrown before the response was received.
            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure("An unknown error has occurred", null, errCode)
        }
        // Only a Success is cached. Failures never overwrite an earlier cached home page.
        if (result is ResultWrapper.Success) {
            // The cache row uses the fixed key "home", the current epoch milliseconds as a string,
            // and the payload encoded as JSON. Each success writes a new row under that key.
            appCacheDao.insertItemInApiCache(
                AppCacheEntity(
                    "home",
                    System.currentTimeMillis().toString(),
                    Json.encodeToString(result.data)
                )
            )
        }
        return result
    }

    /**
     * Builds the home page request from preferences. Unlike the other calls, it does not fall back
     * to English when selectedLanguage is null.
     */
    private suspend fun requestHome(): Response<List<HomeApi.HomeApiResponse>> {
        val base = "lulucommercewebservices/v2"

        // The site id is resolved the same way as everywhere else: temporary selection, then saved
        // selection, then the default literal.
        val siteId = preferencesHandler.tempSelectedSiteId
            ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"

        // Only the exact value "en" counts as English. Null or any other language selects the
        // Arabic page and sends lang "ar".
        val isEn = preferencesHandler.selectedLanguage == "en"
        // Whether express delivery is enabled for the home page decides between the express page
        // and the regular page.
        val isExpress = preferencesHandler.isHomeExpressEnabled()

        // Example: language "ar" with express enabled gives "mobileexpressdelivery_ar". Language
        // "en" with express disabled gives "MobileHomePage_V3_en".
        val pageId = when {
            isEn && isExpress -> "mobileexpressdelivery"
            isEn -> "MobileHomePage_V3_en"
            isExpress -> "mobileexpressdelivery_ar"
            else -> "MobileHomePage_V3_ar"
        }

        // The lang parameter follows the same English test as the page id, so they always agree.
        val lang = if (isEn) "en" else "ar"

        return api.getHomePage(base, siteId, pageId, lang)
    }

    /**
     * Loads the offers page identified by uid and, on success, caches the payload under uid as its
     * key.
     */
    suspend fun getOffersPage(uid: String): ResultWrapper<List<OffersApi.OffersApiResponse>> {
        var code = 0
        val result: ResultWrapper<List<OffersApi.OffersApiResponse>> = try {
            val response = api.getOffersPage(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                query = uid,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before any error-body decoding, so a decode exception still reports the
            // HTTP status.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Check if the request was for OAuth token and use default kotlinx.serialization.json.Json
                if(url.contains("authorizationserver/oauth/token")){
                    // The error body is read only when it exists. The target type comes from the
                    // declared result type, a list of offers responses.
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json.decodeFromString(it) }, response.code())
                } else{
                    // Same as the branch above, but the lenient Json drops unknown keys.
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }

        // As with fetchHome, only successful results are written. Each distinct uid gets its own
        // cache key.
        if(result is ResultWrapper.Success) {
            // The saved time is the current epoch milliseconds stored as a string, and the payload
            // is the Success data encoded as JSON.
            appCacheDao.insertItemInApiCache(
                AppCacheEntity(
                    endPoint = uid,
                    savedTime = System.currentTimeMillis().toString(),
                    jsonString = Json.encodeToString(result.data)
                )
            )
        }

        return result
    }

    /**
     * Fetches one product's details for the resolved site and language and returns the body or a
     * classified Failure. It writes no cache.
     */
    suspend fun getProductDetails(productId: String): ResultWrapper<ProductDetailsApi.ProductDetailsApiResponse> {
        var code = 0
        return try {
            val response = api.getProductDetails(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                productId = productId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            // Assigned before decoding, so a malformed error body yields the generic failure with
            // this status rather than 0.
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Check if the request was for OAuth token and use default kotlinx.serialization.json.Json
                if(url.contains("authorizationserver/oauth/token")){
                    // The error body is decoded into ProductDetailsApiResponse, the type given by
                    // the return signature. Token-endpoint errors use strict decoding.
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json.decodeFromString(it) }, response.code())
                } else{
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Fetches offer products for productId. It uses the same response classification as
     * getProductDetails, with OfferProductsResponse as the body and error type.
     */
    suspend fun getOfferProducts(productId: String): ResultWrapper<OfferProductsResponse> {
        var code = 0
        return try {
            val response = api.getOfferProducts(
                "lulucommercewebservices/v2",
                baseUrlSiteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                productId = productId,
                lang = preferencesHandler.selectedLanguage ?: "en"
            )
            code = response.code()
            if (response.isSuccessful) {
                ResultWrapper.Success(response.body(), response.code())
            } else {
                val url = response.raw().request.url.toString()
                // Check if the request was for OAuth token and use default kotlinx.serialization.json.Json
                if(url.contains("authorizationserver/oauth/token")){
                    // If the error body is not valid JSON for OfferProductsResponse, decoding
                    // throws and the catch reports the saved HTTP code.
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json.decodeFromString(it) }, response.code())
                } else{
                    ResultWrapper.Failure(response.message(), response.errorBody()?.string()?.let { Json { ignoreUnknownKeys = true }.decodeFromString(it) }, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, code)
            }
        }
    }

    /**
     * Loads seller details for shopId. The site and language are resolved inside the try, so any
     * failure while reading preferences also becomes a Failure.
     */
    suspend fun getSellerDetails(shopId:String) :
            ResultWrapper<SellerDetailsApiResponse> {
        var code = 0

        return try {
            val siteName = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"

            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response = api.getSellerDetails(
                "lulucommercewebservices/v2",
                siteName,
                shopId,
                lang = selectedLanguage
            )
            code = response.code()
            if (response.isSuccessful) {

                ResultWrapper.Success(
                    response.body(), response.code()
                )
            } else {
                // The error body is fetched once and reused by every branch below. string() reads
                // it to the end, so it is called at most once per response.
                val errorBody = response.errorBody()
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    // A missing error body gives a Failure with null data but keeps the HTTP
                    // message and status.
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            response.message(), null,
                            response.code()
                        )
                    } else {

                        // Token-endpoint errors are decoded strictly into the seller details
                        // model.
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<SellerDetailsApiResponse>(errorBody.string()),
                            response.code()
                        )
                    }
                } else if (errorBody == null) {
                    ResultWrapper.Failure(
                        response.message(), null,
                        response.code()
                    )
                } else {

                    // All other errors are decoded leniently into the seller details model.
                    ResultWrapper.Failure(
                        response.message(),
                        Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<SellerDetailsApiResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // The catch Failures pass only the message and code.
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    code = code
                )
            }
        }
    }

    /**
     * Lists the sellers the current user can rate.
     */
    suspend fun getRateSellerList(): ResultWrapper<RateSellerResponse> {
        var code = 0

        return try {
            val siteName = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // userId is required. When it is null, !! throws NullPointerException, which the catch
            // turns into "An unknown error has occurred" with code 0 because no request was sent.
            val userId = preferencesHandler.userId!!
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            val response =
                api.getRateSellerList("lulucommercewebservices/v2", siteName, userId, lang = selectedLanguage)
            // Recorded before decoding the error body, so a parse failure in either decode branch
            // reports this status.
            code = response.code()
            if (response.isSuccessful) {

                ResultWrapper.Success(
                    response.body(), response.code()
                )
            } else {
                val errorBody = response.errorBody()
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            response.message(), null,
                            response.code()
                        )
                    } else {

                        // Strict decoding of the token-endpoint error into RateSellerResponse.
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<RateSellerResponse>(errorBody.string()),
                            response.code()
                        )
                    }
                } else if (errorBody == null) {
                    ResultWrapper.Failure(
                        response.message(), null,
                        response.code()
                    )
                } else {

                    // Lenient decoding of other errors into RateSellerResponse, ignoring
                    // unrecognised fields.
                    ResultWrapper.Failure(
                        response.message(),
                        Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<RateSellerResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    code = code
                )
            }
        }
    }

    /**
     * Submits a seller rating for consignmentCode. It needs userToken for the header and a
     * non-null userId.
     */
    suspend fun  postRateSeller(
        requestBody: RateSellerRequest,
        consignmentCode: String
    ): ResultWrapper<RateSellerResponse> {
        var code = 0

        return try {
            // The header value is built by prefixing the stored userToken. It is passed to
            // postRateSeller as the first argument.
            val token = " Bearer " + preferencesHandler.userToken
            val siteName = preferencesHandler.tempSelectedSiteId
                ?: preferencesHandler.selectedSiteId
                ?: "lulu-ae"
            // A null userId throws here, before any request. The catch maps it to the generic
            // failure with code 0.
            val userId = preferencesHandler.userId!!
            val selectedLanguage = preferencesHandler.selectedLanguage ?: "en"

            // Arguments are positional: token, base path, site, user, consignment code, request
            // body, then language. They must stay in the order the postRateSeller declaration
            // expects.
            val response = api.postRateSeller(
                token, "lulucommercewebservices/v2", siteName,userId, consignmentCode,requestBody,selectedLanguage
            )
            // Any status recorded here is reported if the error body later fails to decode.
            code = response.code()
            if (response.isSuccessful) {

                ResultWrapper.Success(
                    response.body(), response.code()
                )
            } else {
                val errorBody = response.errorBody()
                if (response.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (errorBody == null) {
                        ResultWrapper.Failure(
                            response.message(), null,
                            response.code()
                        )
                    } else {

                        // A token-endpoint error body is decoded strictly into the same
                        // RateSellerResponse type as a success.
                        ResultWrapper.Failure(
                            response.message(),
                            Json.decodeFromString<RateSellerResponse>(errorBody.string()),
                            response.code()
                        )
                    }
                } else if (errorBody == null) {
                    ResultWrapper.Failure(
                        response.message(), null,
                        response.code()
                    )
                } else {

                    ResultWrapper.Failure(
                        response.message(),
                        Json {
                            ignoreUnknownKeys = true
                        }.decodeFromString<RateSellerResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    message = "Please check your internet connection",
                    code = 0
                )
            } else {
                ResultWrapper.Failure(
                    message = "An unknown error has occurred",
                    code = code
                )
            }
        }
    }

    /**
     * Fetches products recommended for productId and returns the body or a classified Failure.
     */
    suspend fun recommendedProducts(productId:String): ResultWrapper<RecommendedProductResponse> {
        var genericStatusCode = 0
        return try {
            val selectedSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            val response = api.getRecommendedProducts(
                "lulucommercewebservices/v2",
                selectedSite,
                productId,
                lang = selectedLang
            )
            // Saved as soon as the response arrives, so the generic catch Failure can report it.
            genericStatusCode = response.code()

            if (response.isSuccessful) {

                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errorBody = response.errorBody()

                // The URL comes from the request that produced this response and decides which
                // Json configuration decodes the error.
                val requestUrl = response.raw().request.url.toString()
                if (requestUrl.contains("authorizationserver/oauth/token")) {
                    // A null error body gives null data. Otherwise the body is decoded strictly as
                    // RecommendedProductResponse.
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                } else {
                    // The lenient decode keeps unexpected server fields from failing the
                    // conversion.
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json { ignoreUnknownKeys = true }.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }

        } catch (e: Exception) {
            Timber.e(e)

            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                genericStatusCode
            )
        }
    }

    /**
     * Fetches products for a brand query, asking only for the first page (page 0) with a page size
     * of 8. It does not page like getProducts.
     */
    suspend fun brandProducts(query:String): ResultWrapper<ProductListResponse> {
        var genericStatusCode = 0
        return try {
            val selectedSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            // currentPage and pageSize are fixed here, so every call requests the same first slice
            // for the given query.
            val response = api.getBrandProducts(
                "lulucommercewebservices/v2",
                selectedSite,
                query,
                currentPage =0,
                pageSize =8,
                lang = selectedLang
            )
            // Recorded before error decoding, so a decode exception reports this status instead of
            // 0.
            genericStatusCode = response.code()

            if (response.isSuccessful) {

                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errorBody = response.errorBody()

                val requestUrl = response.raw().request.url.toString()
                if (requestUrl.contains("authorizationserver/oauth/token")) {
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json.decodeFromString<ProductListResponse>(errorBody.string()),
                        response.code()
                    )
                } else {
                    // Lenient decoding of the error body into ProductListResponse.
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json { ignoreUnknownKeys = true }.decodeFromString<ProductListResponse>(errorBody.string()),
                        response.code()
                    )
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }

        } catch (e: Exception) {
            Timber.e(e)

            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                genericStatusCode
            )
        }
    }

    /**
     * Fetches products frequently bought with productId and returns RecommendedProductResponse,
     * the same type recommendedProducts uses.
     */
    suspend fun frequentlyBoughtProducts(productId:String): ResultWrapper<RecommendedProductResponse> {
        var genericStatusCode = 0
        return try {
            val selectedSite = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val selectedLang = preferencesHandler.selectedLanguage ?: "en"
            val response = api.getFrequentlyBoughtProducts(
                "lulucommercewebservices/v2",
                selectedSite,
                productId,
                lang = selectedLang
            )
            // Saved before error decoding so that decode failures still carry the HTTP status.
            genericStatusCode = response.code()

            if (response.isSuccessful) {

                ResultWrapper.Success(response.body(), response.code())
            } else if (!response.isSuccessful) {
                val errorBody = response.errorBody()

                val requestUrl = response.raw().request.url.toString()
                if (requestUrl.contains("authorizationserver/oauth/token")) {
                    // A strict decode for token-endpoint errors. A null error body yields null
                    // data.
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                } else {
                    ResultWrapper.Failure(
                        response.message(),
                        if (errorBody == null) null else
                            Json { ignoreUnknownKeys = true }.decodeFromString<RecommendedProductResponse>(errorBody.string()),
                        response.code()
                    )
                }
            } else {
                ResultWrapper.Failure(response.message(), null, response.code())
            }

        } catch (e: Exception) {
            Timber.e(e)

            if (e is UnknownHostException)
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                genericStatusCode
            )
        }
    }

    /**
     * Requests media for a product from the flixApis client. The site code and site id are both
     * derived from selectedCountryNameCode. The site id and language preferences are not used.
     */
    suspend fun getFlixMediaOne(
        eanCode: String?, selectedCountryNameCode: String
    ): ResultWrapper<FlixMediaOneApi.FlixMediaOneApiResponse> {
        var statusCode = 0
        return try {
            // Both lookups use the same country code, so they always describe the same country.
            // eanCode may be null and is passed through unchanged.
            val response = flixApis.getFlixMediaOne(selectedSiteCode(selectedCountryNameCode), selectedSiteId(selectedCountryNameCode), eanCode)
            statusCode = response.code()
            if (response.isSuccessful) {
                // A successful response with an empty body still gives Success, with null data.
                if (response.body() == null) {
                    ResultWrapper.Success(data = null, code = response.code())
                } else {
                    ResultWrapper.Success(data = response.body(), code = response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    // Error bodies follow the same two-way decode as the main API: strict for
                    // token-endpoint URLs, lenient otherwise.
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            // The !! cannot fail on a present error body unless reading it throws.
                            // Any such exception goes to the generic catch with statusCode.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<FlixMediaOneApi.FlixMediaOneApiResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<FlixMediaOneApi.FlixMediaOneApiResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Fetches raw media content for productId from the flixApis client. The body is returned as an
     * untouched ResponseBody instead of a parsed model.
     */
    suspend fun getFlixMediaTwo(
        productId: String?, selectedCountryNameCode: String
    ): ResultWrapper<ResponseBody> {

        var statusCode = 0

        return try {
            // The site code and site id come from the country code, not from preferences. An
            // unknown code falls back to the default pair.
            val response = flixApis.getFlixMediaTwo(selectedSiteCode(selectedCountryNameCode), selectedSiteId(selectedCountryNameCode), productId)

            statusCode = response.code()

            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(data = null, code = response.code())
                } else {
                    // The ResponseBody is handed over unread, so the caller reads and closes it.
                    ResultWrapper.Success(data = response.body(), code = response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            // The error body is read once into a String. It is then wrapped again
                            // with toResponseBody, keeping the original content type, so the
                            // Failure carries a body that can still be read.
                            val errorResponseBody = response.errorBody()?.string()
                            ResultWrapper.Failure(
                                response.message(),
                                errorResponseBody!!.toResponseBody(response.errorBody()?.contentType()),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            // The non-token branch wraps the error body again in the same way.
                            // Here both branches produce the same result.
                            ResultWrapper.Failure(
                                response.message(),
                                errorResponseBody!!.toResponseBody(response.errorBody()?.contentType()),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Fetches data for eanCode from the loadBees client. It takes no site or language from
     * preferences.
     */
    suspend fun getLoadBees(eanCode: String?): ResultWrapper<LoadBeesResponse> {
        var statusCode = 0

        return try {
            // eanCode is passed through as given, including null.
            val response = loadBees.getLoadBees(eanCode)

            // Saved so that an exception while decoding the error body still reports the HTTP
            // status.
            statusCode = response.code()

            if (response.isSuccessful) {
                if (response.body() == null) {
                    ResultWrapper.Success(data = null, code = response.code())
                } else {
                    ResultWrapper.Success(data = response.body(), code = response.code())
                }
            } else {
                if (!response.isSuccessful) {
                    if (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            // Strict decoding of a token-endpoint error body into
                            // LoadBeesResponse.
                            ResultWrapper.Failure(
                                response.message(),
                                Json.decodeFromString<LoadBeesResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    } else {
                        if (response.errorBody() == null) {
                            ResultWrapper.Failure(response.message(), null, response.code())
                        } else {
                            val errorResponseBody = response.errorBody()?.string()
                            // Lenient decoding of other error bodies into LoadBeesResponse.
                            ResultWrapper.Failure(
                                response.message(),
                                Json { ignoreUnknownKeys = true }.decodeFromString<LoadBeesResponse>(errorResponseBody!!),
                                response.code()
                            )
                        }
                    }
                } else {
                    ResultWrapper.Failure(response.message(), null, response.code())
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, statusCode)
            }
        }
    }

    /**
     * Maps a lowercase two-letter country code to the site code sent to the flixApis client.
     * Matching is exact and case-sensitive, so "KW" or an unknown code falls back to the same
     * value as "ae".
     */
    private fun selectedSiteCode(selectedCountryNameCode: String): String {
        return when (selectedCountryNameCode) {
            "ae" -> "6365" // UAE
            "sa" -> "14565" // Saudi Arabia
            "eg" -> "11861" // EGY
            "om" -> "14568" // OMN
            "bh" -> "14569" // BAH
            "kw" -> "14567" // KUW
            "qa" -> "14566" // Qatar
            else -> "6365" // UAE
        }
    }

    /**
     * Maps the same country codes to the site id paired with selectedSiteCode. It has the same
     * exact-match rule and the same fallback as "ae", so the two mappings agree on every input.
     */
    private fun selectedSiteId(selectedCountryNameCode: String): String {
        return when (selectedCountryNameCode) {
            "ae" -> "u1" // UAE
            "sa" -> "d1" // Saudi Arabia
            "eg" -> "eg" // EGY
            "om" -> "o1" // OMN
            "bh" -> "c1" // BAH
            "kw" -> "k1" // KUW
            "qa" -> "q1" // Qatar
            else -> "u1" // UAE
        }
    }

    /**
     * Not suspending. It resolves site, user and language when called, not when the flow is
     * collected, and returns the api flow unchanged. userId may be null here and is passed as
     * emailId as it is.
     */
    fun getWishlist(): Flow<ApiResponse<WishlistApi.WishlistApiResponse>> {
        val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
        ?: "lulu-ae"
        val userId = preferencesHandler.userId
        val language = preferencesHandler.selectedLanguage
        return api.fetchWishlist(
            "lulucommercewebservices/v2",
            baseUrlSiteId = siteId,
            emailId = userId,
            lang = language ?: "en"
        )
    }

    /**
     * Adds productId to the wishlist named wishListName for the current user and returns the
     * updated wishlist or a Failure.
     */
    suspend fun addToWishlist(
        productId: String,
        wishListName: String
    ): ResultWrapper<WishlistApi.WishlistApiResponse> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"
            // A null userId throws before the request. The catch maps it to the generic failure
            // with code 0.
            val username = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage
            val request = api.addToWishlist(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                emailId = username,
                productCode = productId,
                wishListName = wishListName,
                lang = language ?: "en"
            )
            // Recorded before error decoding so that a failed parse reports this status.
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(), request.code())
            } else {
                if (request.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        // Token-endpoint error bodies are decoded strictly into
                        // WishlistApiResponse.
                        ResultWrapper.Failure(
                            request.message(),
                            Json.decodeFromString<WishlistApi.WishlistApiResponse>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                } else {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        // Other error bodies are decoded leniently, ignoring fields the model does
                        // not declare.
                        ResultWrapper.Failure(
                            request.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<WishlistApi.WishlistApiResponse>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                statusCode
            )
        }
    }

    /**
     * Removes productId from the named wishlist. Success carries the Boolean body the server
     * returns.
     */
    suspend fun removeFromWishlist(
        productId: String,
        wishListName: String
    ): ResultWrapper<Boolean> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"
            // The user must be known. A null userId ends in the generic failure with code 0.
            val username = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage
            val request = api.removeFromWishlist(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                emailId = username,
                productCode = productId,
                wishListName = wishListName,
                lang = language ?: "en"
            )
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(), request.code())
            } else {
                if (request.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        // The error body is decoded as a JSON Boolean. A body such as an error
                        // object cannot decode as a Boolean, so it throws, and the catch returns
                        // the generic message with the HTTP status.
                        ResultWrapper.Failure(
                            request.message(),
                            Json.decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                } else {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                statusCode
            )
        }
    }

    /**
     * Deletes the whole wishlist named wishListName for the current user and returns the Boolean
     * body on success.
     */
    suspend fun removeWishlist(
        wishListName: String
    ): ResultWrapper<Boolean> {
        var statusCode = 0
        try {
            val siteId = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId
            ?: "lulu-ae"
            val username = preferencesHandler.userId!!
            val language = preferencesHandler.selectedLanguage
            val request = api.removeWishlist(
                "lulucommercewebservices/v2",
                baseUrlSiteId = siteId,
                emailId = username,
                wishListName = wishListName,
                lang = language ?: "en"
            )
            // Recorded before decoding, so a non-Boolean error body reports this HTTP status
            // through the catch.
            statusCode = request.code()
            return if (request.isSuccessful) {
                ResultWrapper.Success(request.body(), request.code())
            } else {
                if (request.raw().request.url.toString()
                        .contains("authorizationserver/oauth/token")
                ) {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        // The strict decode expects the error body to be a bare JSON Boolean.
                        ResultWrapper.Failure(
                            request.message(),
                            Json.decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                } else {
                    if (request.errorBody() == null) ResultWrapper.Failure(
                        request.message(),
                        null,
                        request.code()
                    ) else {
                        ResultWrapper.Failure(
                            request.message(),
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString<Boolean>(request.errorBody()?.string()!!),
                            request.code()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return if (e is UnknownHostException) {
                ResultWrapper.Failure(
                    "Please check your internet connection",
                    null,
                    0
                )
            } else ResultWrapper.Failure(
                "An unknown error has occurred",
                null,
                statusCode
            )
        }
    }

    /**
     * Moves wishlist items described by requestBody into the user's cart. It needs userToken,
     * userId and cartId from preferences.
     */
    suspend fun wishListToCart(requestBody: WishlistApi.WishListMoveToCartRequest): ResultWrapper<WishlistApi.WishListMoveToCartResponse> {
        var errorCode = 0
        try {
            // The header value is built from the stored userToken and sent as the first argument.
            val token = " Bearer " + preferencesHandler.userToken

            val siteId: String = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"

            val userId: String = preferencesHandler.userId!!
            // Both userId and cartId must be set. A null in either throws, and the catch returns
            // the generic failure with code 0.
            val cartId: String = preferencesHandler.cartId!!
            val language: String = preferencesHandler.selectedLanguage ?: "en"

            // Arguments are positional and must match the wishListToCart declaration: token, base
            // path, site, user, cart, body, language.
            val response = api.wishListToCart(token, "lulucommercewebservices/v2", siteId, userId, cartId, requestBody, language)
            errorCode = response.code()

            return when (response.isSuccessful) {
                // Both branches give Success with the body value, which is null when the server
                // sent none.
                true -> if (response.body() == null) ResultWrapper.Success(null, response.code()) else ResultWrapper.Success(response.body(), response.code())
                false -> {
                    // token requests decode the error body with the default Json, all others with a lenient one
                    when (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        true -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json.decodeFromString<WishlistApi.WishListMoveToCartResponse>(response.errorBody()?.string()!!)), response.code())
                        false -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json { ignoreUnknownKeys = true }.decodeFromString<WishlistApi.WishListMoveToCartResponse>(response.errorBody()?.string()!!)), response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Connectivity errors give code 0. Other exceptions report errorCode, which holds the
            // HTTP status once a response arrived.
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Fetches the pop-up banner cards for the resolved site and language. It returns a list, or a
     * Failure whose data is a decoded list.
     */
    suspend fun getBannerCard(): ResultWrapper<List<BannerCardApi.BannerCardApiResponse>> {
        var errorCode = 0
        try {
            val siteId: String = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"

            // The component id is a fixed literal, so every call requests the same banner content,
            // varying only by site and language.
            val response = api.getBannerCard("lulucommercewebservices/v2", siteId, "mkt_popup_Ad_pop_up_V3", language)
            errorCode = response.code()

            return when (response.isSuccessful) {
                true -> if (response.body() == null) ResultWrapper.Success(null, response.code()) else ResultWrapper.Success(response.body(), response.code())
                false -> {
                    when (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        // Error bodies must decode as a JSON array of BannerCardApiResponse, or
                        // the catch returns the generic failure with the HTTP status.
                        true -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), ( Json.decodeFromString<List<BannerCardApi.BannerCardApiResponse>>(response.errorBody()?.string()!!)), response.code())
                        false -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), ( Json { ignoreUnknownKeys = true }.decodeFromString<List<BannerCardApi.BannerCardApiResponse>>(response.errorBody()?.string()!!)), response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }

    /**
     * Fetches cake options for the resolved site and language, with the same success, error-body
     * and exception handling as getBannerCard.
     */
    suspend fun getCakeOptions(): ResultWrapper<CakeDetailsResponseModel> {
        var errorCode = 0
        try {
            val siteId: String = preferencesHandler.tempSelectedSiteId ?: preferencesHandler.selectedSiteId ?: "lulu-ae"
            val language = preferencesHandler.selectedLanguage ?: "en"

            val response = api.getCakeOptions("lulucommercewebservices/v2", siteId, language)
            // Saved before decoding so that a malformed error body reports this HTTP status rather
            // than 0.
            errorCode = response.code()

            return when (response.isSuccessful) {
                true -> if (response.body() == null) ResultWrapper.Success(null, response.code()) else ResultWrapper.Success(response.body(), response.code())
                false -> {
                    when (response.raw().request.url.toString().contains("authorizationserver/oauth/token")) {
                        true -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json.decodeFromString<CakeDetailsResponseModel>(response.errorBody()?.string()!!)), response.code())
                        // Lenient decoding into CakeDetailsResponseModel for errors not from the
                        // token endpoint.
                        false -> if (response.errorBody() == null) ResultWrapper.Failure(response.message(), null, response.code()) else ResultWrapper.Failure(response.message(), (Json { ignoreUnknownKeys = true }.decodeFromString<CakeDetailsResponseModel>(response.errorBody()?.string()!!)), response.code())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            return when (e) {
                is UnknownHostException -> ResultWrapper.Failure("Please check your internet connection", null, 0)
                else -> ResultWrapper.Failure("An unknown error has occurred", null, errorCode)
            }
        }
    }
}
