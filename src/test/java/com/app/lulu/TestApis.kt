package com.app.lulu

import com.app.lulu.injection.ApiModule
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** What the repository and view-model tests share when they build the app's pieces by hand. */
object TestApis {

    /** An API or DAO that the test never reaches: any call to it fails. */
    inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as T

    /** One of the app's Retrofit APIs at [url], decoding JSON as the app does. */
    inline fun <reified T> api(url: String): T = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient())
        .addConverterFactory(ApiModule.provideJson().asConverterFactory("application/json".toMediaType()))
        .build()
        .create(T::class.java)
}
