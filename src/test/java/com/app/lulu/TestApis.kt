package com.app.lulu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.app.lulu.data.local.database.dao.CartDao
import com.app.lulu.data.local.preference.AppPreferences
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.repository.AccountRepository
import com.app.lulu.data.repository.CartRepository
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

    /** The app's preferences, kept in a file [name] of their own, on the UAE site. */
    fun preferences(name: String = "test") = AppPreferences(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(name, Context.MODE_PRIVATE)
    ).apply { selectedSiteId = "lulu-ae" }

    /** The account repository on the account API at [url]; its other sources are not reached. */
    fun accountRepository(preferences: AppPreferences, url: String) =
        AccountRepository(preferences, api<AccountApis>(url), unused(), unused(), unused())

    /** The cart repository on [apis] and [dao]; its other sources are not reached. */
    fun cartRepository(preferences: AppPreferences, apis: CartApis = unused(), dao: CartDao = unused()) =
        CartRepository(preferences, apis, unused(), dao, unused(), unused())
}
