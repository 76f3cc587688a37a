package com.app.lulu.data.repository

import com.app.lulu.base.ResultWrapper
import com.app.lulu.data.local.database.CakeEntity
import com.app.lulu.data.local.database.dao.CakeDao
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.database.dao.UndeliverableDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.models.cart.CartModelObject.CartDbModel
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.UnknownHostException
import javax.inject.Inject

class CartRepository @Inject constructor(
    private val preferencesHandler: AppPreferences,
    private val api: CartApis,
    private val cartDao: CartDao,
    private val undeliverableDao: UndeliverableDao,
    private val cakeDao: CakeDao
) {

    suspend fun getCart(): ResultWrapper<CartApiResponse> {
        // Stays 0 when the call throws before a response exists. It is set once a response
        // arrives, so a later failure can still report the real status.
        var responseCode = 0
        return try {
            // The site id falls back from tempSelectedSiteId to selectedSiteId to "lulu-ae". A
            // missing userId or cartId is sent as an empty string, not omitted.
            val response = api.getCart(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                preferencesHandler.cartId ?: "",
                selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            )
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
                    // If decoding the error body throws, the catch below reports it as an unknown
                    // error. It keeps the real HTTP code because responseCode was already set.
                    ResultWrapper.Failure(
                        response.message(),
                        json.decodeFromString<CartApiResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            // A DNS lookup failure is taken as no connectivity and always reported with code 0,
            // whatever responseCode holds.
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    suspend fun mergeCart(guestCartId: String?, mergeGuid: String?): ResultWrapper<CartApiResponse> {
        var responseCode = 0
        return try {
            // guestCartId and mergeGuid are passed through as given, including null.
            val response = api.mergeCart(
                "lulucommercewebservices/v2",
                preferencesHandler.tempSelectedSiteId
                    ?: preferencesHandler.selectedSiteId ?: "lulu-ae",
                preferencesHandler.userId ?: "",
                guestCartId,
                mergeGuid,
                selectedLanguage = preferencesHandler.selectedLanguage ?: "en"
            )
            // Recorded before the body is read, so a parsing failure below still reports this
            // code.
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
                    ResultWrapper.Failure(
                        response.message(),
                        json.decodeFromString<CartApiResponse>(errorBody.string()),
                        response.code()
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            if (e is UnknownHostException) {
                ResultWrapper.Failure("Please check your internet connection", null, 0)
            } else {
                ResultWrapper.Failure("An unknown error has occurred", null, responseCode)
            }
        }
    }

    fun getLocalCartProducts(): Flow<List<CartDbModel>> {
        return cartDao.getLocalCartProducts()
    }

    suspend fun getLocalCartProductsToBeSynced():List<CartDbModel>{
        return cartDao.getLocalCartProductsToBeSynced()
    }

    suspend fun insertLocalCartProduct(product: CartDbModel?) {
        cartDao.insertLocalCartProduct(product)
    }

     suspend fun updateLocalQuantity(
        productId: String?, count: String?
    ) {
        // The update is skipped silently if either value is null.
        if(productId!=null && count!=null){
            cartDao.updateLocalQuantity(productId, count)
        }
    }

     suspend fun updateLocalQuantityExtWarranty(
        productId: String?, count: String?
    ) {
        if(productId!=null && count!=null){
            // LIKE pattern matching warranty entries tied to the product
            val product = "%_$productId%"
            // In a SQL LIKE pattern "_" matches exactly one character and "%" any run of
            // characters. So productId "123" becomes "%_123%", which matches "W_123" or "X123Y"
            // but not a value that begins with "123". Any "%" or "_" inside productId also acts as
            // a wildcard.
            cartDao.updateLocalQuantityExtWarranty(product, count)
        }
    }

    suspend fun setProductAsSynced(productId: String?){
        // A null id leaves every row unchanged.
        if(productId!=null){
            cartDao.setProductAsSynced(productId)
        }
    }

    suspend fun insertLocalCartProducts(products: List<CartDbModel>?){
        // The DAO is not called for a null or empty list.
        if(!products.isNullOrEmpty()){
            cartDao.insertLocalCartProducts(products)
        }
    }

    suspend fun insertCakeData(
        cakeEntity: CakeEntity?
    ){
        cakeDao.insertItem(cakeEntity)
    }

    suspend fun removeLocalCakeProduct(productId: String?){
        cakeDao.removeLocalCakeProduct(productId)
    }

    suspend fun findByProductCode(productCode: String?):CakeEntity{
        return cakeDao.findByProductCode(productCode)
    }

    suspend fun updateCakeQuantity(productId: String?,count:String?){
        cakeDao.updateCakeQuantity(productId,count)
    }

    suspend fun getAllCakeData(): List<CakeEntity> {
        return cakeDao.getAllCakeData()
    }

    suspend fun removeAllCakeData(){
        cakeDao.deleteLocalCakeData()
    }

    suspend fun removeLocalCartProduct(productCode: String?) {
        // A null code is a no-op, and neither table is touched.
        if (productCode == null) return
        // The product is removed from both the cart table and the undeliverable table, so it
        // leaves no undeliverable entry behind.
        cartDao.removeLocalCartProduct(productCode)
        undeliverableDao.removeUndeliverableProduct(productCode)
    }

    fun getProductInLocalCart(productId: String): Flow<CartDbModel?> {
        return cartDao.getLocalCartProductById(productId)
    }

    fun getProductInLocalCartNew(productId: String): Int {
        return cartDao.getLocalCartProductByIdNew(productId)
    }

    suspend fun deleteLocalCartProducts() {
        cartDao.deleteLocalCartProducts()
    }
}
