// Stand-in for the 24ttl (Stream24) rich-content client: it asks the content service, the backend stand-in's
// stream24 content (system property backend.url), for the content a brand holds for a product.
package com.app.lulu.utils

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

object Stream24 {
    enum class Stream24ContentType { minisite, inpage }

    /** Asks the service whether it holds content of [contentType] for the product; [callback] gets the answer on the main thread. */
    fun checkContentAvailability(
        brand: String?,
        productId: String?,
        retailerDomain: String,
        templateType: String,
        language: String,
        contentType: Stream24ContentType,
        callback: (Boolean) -> Unit
    ) {
        thread {
            val available = content(brand, productId, retailerDomain, templateType, language, contentType) != null
            Handler(Looper.getMainLooper()).post { callback(available) }
        }
    }

    /** Page markup of the product's content; empty when the service holds none. */
    fun GetHTML(
        brand: String?,
        productId: String?,
        retailerDomain: String,
        templateType: String,
        language: String,
        contentType: Stream24ContentType
    ): String = content(brand, productId, retailerDomain, templateType, language, contentType).orEmpty()

    /** The service's page for the product, or null when it has no such content (or can't be reached). */
    private fun content(brand: String?, productId: String?, retailerDomain: String, templateType: String, language: String,
                        contentType: Stream24ContentType): String? {
        if (brand.isNullOrEmpty() || productId.isNullOrEmpty()) return null
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20")
        val url = System.getProperty("backend.url", "http://localhost:8080/") +
            "stream24/${contentType.name}/${enc(brand)}/${enc(productId)}?retailer=${enc(retailerDomain)}&template=${enc(templateType)}&lang=${enc(language)}"
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            if (connection.responseCode == 200) connection.inputStream.bufferedReader().use { it.readText() } else null
        } catch (e: IOException) {
            null
        } finally {
            connection.disconnect()
        }
    }
}
