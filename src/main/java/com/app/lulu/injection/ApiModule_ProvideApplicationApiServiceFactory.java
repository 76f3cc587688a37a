/*
 * Supplies AccountApis by passing the Retrofit from retrofitProvider to
 * ApiModule.INSTANCE.provideApplicationApiService. Nothing is cached here, so every get() asks
 * retrofitProvider again and calls the module again.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.AccountApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApplicationApiServiceFactory implements Factory<AccountApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApplicationApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApis get() {
    return provideApplicationApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideApplicationApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApplicationApiServiceFactory(retrofitProvider);
  }

  public static AccountApis provideApplicationApiService(Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException here instead of reaching
    // an injected field.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApplicationApiService(retrofit));
  }
}
