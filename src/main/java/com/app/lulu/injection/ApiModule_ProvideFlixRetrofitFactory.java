/*
 * Supplies a Retrofit made by ApiModule.INSTANCE.provideFlixRetrofit from an OkHttpClient and a
 * Json instance. Each get() resolves okHttpClientProvider first and jsonProvider second, then
 * calls the module with both. The class stores only the two providers, so nothing is kept between
 * calls.
 */
package com.app.lulu.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFlixRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ApiModule_ProvideFlixRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideFlixRetrofit(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static ApiModule_ProvideFlixRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new ApiModule_ProvideFlixRetrofitFactory(okHttpClientProvider, jsonProvider);
  }

  public static Retrofit provideFlixRetrofit(OkHttpClient okHttpClient, Json json) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFlixRetrofit(okHttpClient, json));
  }
}
