package com.app.lulu.injection

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.app.lulu.BuildConfig
import com.app.lulu.data.remote.AuthorizationInterceptor
import com.app.lulu.data.remote.apis.AccountApis
import com.app.lulu.data.remote.apis.CartApis
import com.app.lulu.data.remote.apis.CategoriesApis
import com.app.lulu.data.remote.apis.EmarsysApis
import com.app.lulu.data.remote.apis.FlixApis
import com.app.lulu.data.remote.apis.GiftCardApis
import com.app.lulu.data.remote.apis.LoadBeeApis
import com.app.lulu.data.remote.apis.MainApis
import com.app.lulu.data.remote.apis.OrdersApis
import com.app.lulu.data.remote.apis.SAPAnalyticsApis
import com.hadiyarajesh.flower.FlowCallAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Type
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit services of the app; every base URL comes from BuildConfig. */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    private val contentType = "application/json".toMediaType()

    @Singleton
    @Provides
    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }

    /**
     * A call made on the main thread goes out once the main thread's current message has ended. On a device its answer takes
     * a network round trip, so the coroutine that made the call has suspended before the answer comes, and the answer goes
     * on in a later message. The stand-in server on the same host answers within a millisecond: on a loaded machine the
     * answer could come before that coroutine suspended, and it then went on in the same message (a screen's first answer
     * emitted before the screen had started, a post's success while its loading event still filled its event flow).
     */
    private class AfterTheMainThreadsMessage : ThreadPoolExecutor(0, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue()) {
        override fun execute(command: Runnable) {
            if (Looper.getMainLooper().isCurrentThread) Handler(Looper.getMainLooper()).post { start(command) } else start(command)
        }

        private fun start(command: Runnable) = super.execute(command)
    }

    private fun client(): OkHttpClient.Builder = OkHttpClient.Builder()
        .dispatcher(Dispatcher(AfterTheMainThreadsMessage()))
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)

    /** A body-less answer is read as null data (the callers take a 200 without a body, e.g. for an unknown e-mail, so). */
    private val nullOnEmptyBody = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
            val next = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
            return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else next.convert(body) }
        }
    }

    /**
     * Answers reach their callers through the main thread's queue, as Retrofit hands them on by default on Android
     * (it takes that default from the VM's name, so a JVM host would hand them on from OkHttp's threads, and a call made
     * on the main thread could then end before the screen that made it has started). Suspending calls skip this executor,
     * on Android too; their callers resume through their own dispatcher (see [AfterTheMainThreadsMessage]).
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .addConverterFactory(nullOnEmptyBody)
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()

    @Singleton
    @Provides
    fun provideOkHttpClient(
        authorizationInterceptor: AuthorizationInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient = client().addInterceptor(authorizationInterceptor).build()

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, json: Json): Retrofit =
        retrofit(BuildConfig.BASE_URL, okHttpClient, json)

    @Singleton
    @Provides
    fun provideApplicationApiService(retrofit: Retrofit): AccountApis = retrofit.create(AccountApis::class.java)

    @Singleton
    @Provides
    fun provideCartApiService(retrofit: Retrofit): CartApis = retrofit.create(CartApis::class.java)

    @Singleton
    @Provides
    fun provideOrdersApiService(retrofit: Retrofit): OrdersApis = retrofit.create(OrdersApis::class.java)

    @Singleton
    @Provides
    fun provideHomeApiService(retrofit: Retrofit): MainApis = retrofit.create(MainApis::class.java)

    @Singleton
    @Provides
    fun provideCategoriesApiService(retrofit: Retrofit): CategoriesApis = retrofit.create(CategoriesApis::class.java)

    @Singleton
    @Provides
    fun provideGiftCardApiService(retrofit: Retrofit): GiftCardApis = retrofit.create(GiftCardApis::class.java)

    @Singleton
    @Provides
    @Named("contactPay")
    fun provideContactPayLoadOkHttpClient(@ApplicationContext context: Context): OkHttpClient = client().build()

    @Singleton
    @Provides
    @Named("contactPay")
    fun provideContactPayRetrofit(@Named("contactPay") okHttpClient: OkHttpClient, json: Json): Retrofit =
        retrofit(BuildConfig.CONTACT_PAY_BASE_URL, okHttpClient, json)

    @Singleton
    @Provides
    fun provideContactPayApiService(@Named("contactPay") retrofit: Retrofit): SAPAnalyticsApis = retrofit.create(SAPAnalyticsApis::class.java)

    @Singleton
    @Provides
    @Named("emarsys")
    fun provideEmarsysOkHttpClient(@ApplicationContext context: Context): OkHttpClient = client().build()

    @Singleton
    @Provides
    @Named("emarsys")
    fun provideEmarsysRetrofit(@Named("emarsys") okHttpClient: OkHttpClient, json: Json): Retrofit =
        retrofit(BuildConfig.EMARSYS_BASE_URL, okHttpClient, json)

    @Singleton
    @Provides
    fun provideEmarsysApiService(@Named("emarsys") retrofit: Retrofit): EmarsysApis = retrofit.create(EmarsysApis::class.java)

    @Singleton
    @Provides
    @Named("flix")
    fun provideFlixOkHttpClient(@ApplicationContext context: Context): OkHttpClient = client().build()

    @Singleton
    @Provides
    @Named("flix")
    fun provideFlixRetrofit(@Named("flix") okHttpClient: OkHttpClient, json: Json): Retrofit =
        retrofit(BuildConfig.FLIX_BASE_URL, okHttpClient, json)

    @Singleton
    @Provides
    fun provideFlixApiService(@Named("flix") retrofit: Retrofit): FlixApis = retrofit.create(FlixApis::class.java)

    @Singleton
    @Provides
    @Named("loadBee")
    fun provideLoadbeeRetrofit(@Named("flix") okHttpClient: OkHttpClient, json: Json): Retrofit =
        retrofit(BuildConfig.LOADBEE_BASE_URL, okHttpClient, json)

    @Singleton
    @Provides
    fun provideLoadBeesApiService(@Named("loadBee") retrofit: Retrofit): LoadBeeApis = retrofit.create(LoadBeeApis::class.java)
}
