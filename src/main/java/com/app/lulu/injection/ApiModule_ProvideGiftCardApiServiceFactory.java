package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.GiftCardApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.provideGiftCardApiService; it caches nothing, every get() asks the module again.
 */
public final class ApiModule_ProvideGiftCardApiServiceFactory implements Factory<GiftCardApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGiftCardApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardApis get() {
    return provideGiftCardApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideGiftCardApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGiftCardApiServiceFactory(retrofitProvider);
  }

  public static GiftCardApis provideGiftCardApiService(Retrofit retrofit) {
    // A null result from the module throws, since a Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGiftCardApiService(retrofit));
  }
}
