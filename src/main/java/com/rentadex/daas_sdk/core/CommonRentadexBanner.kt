/*
 * Base class that posts its DataPoint as JSON to the offer endpoint and hands the raw response
 * text, or the error text, to an ApiListener. Each instance owns a Ktor client that keeps cookies
 * across its requests and uses 60-second timeouts. The request runs in a coroutine on the main
 * dispatcher, so callbacks arrive there.
 */
package com.rentadex.daas_sdk.core

import com.rentadex.daas_sdk.model.DataPoint
import com.rentadex.daas_sdk.utils.ApiConstants
import com.rentadex.daas_sdk.utils.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class CommonRentadexBanner(
    dp: DataPoint,
) {
    fun getBanner(apiListener: ApiListener) {
        val postUrl = ApiConstants.GET_OFFER_API
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val httpResponse: HttpResponse =
                    client.request(postUrl) {
                        contentType(ContentType.Application.Json)
                        // The ContentNegotiation JSON setup serializes this, so DataPoint must be
                        // serializable.
                        setBody(dp)
                        method = HttpMethod.Post
                    }
                
                // Reads the whole body as text, so any status code, including errors, reaches
                // onSuccess.
                val jsonString = httpResponse.body<String?>()!!
                apiListener.onSuccess(jsonString)
            } catch (e: Exception) {
                Logger.logError("getBanner", e.toString())
                apiListener.onFailure(e.toString())
            }
        }
    }
    
    var listener: BannerListener? = null
    /**
     * Read inside the coroutine when the body is built, so the latest assigned value is posted.
     */
    var dp: DataPoint
    
    init {
        this.dp = dp
    }
    
    private var client: HttpClient = HttpClient {
        install(HttpCookies) {
            storage =
                AcceptAllCookiesStorage() // Keeps cookies for subsequent requests.
        }
        install(ContentNegotiation) {
            json()
        }
        install(HttpTimeout) {
            socketTimeoutMillis = 60000
            requestTimeoutMillis = 60000
            connectTimeoutMillis = 60000
        }
    }
}
