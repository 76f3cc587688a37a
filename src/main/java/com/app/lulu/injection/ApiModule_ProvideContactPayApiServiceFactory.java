/*
 * Supplies SAPAnalyticsApis through ApiModule.INSTANCE.provideContactPayApiService, feeding it the
 * Retrofit from retrofitProvider. Each get() repeats the lookup and the module call, since no
 * result is kept.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.SAPAnalyticsApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactPayApiServiceFactory implements Factory<SAPAnalyticsApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactPayApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SAPAnalyticsApis get() {
    return provideContactPayApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideContactPayApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactPayApiServiceFactory(retrofitProvider);
  }

  public static SAPAnalyticsApis provideContactPayApiService(Retrofit retrofit) {
    // Throws NullPointerException when the module yields null, so get() always returns a value.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContactPayApiService(retrofit));
  }
}
