package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.OrdersApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for ApiModule.provideOrdersApiService; it caches nothing, every get() asks the module again.
 */
public final class ApiModule_ProvideOrdersApiServiceFactory implements Factory<OrdersApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrdersApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApis get() {
    return provideOrdersApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideOrdersApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrdersApiServiceFactory(retrofitProvider);
  }

  public static OrdersApis provideOrdersApiService(Retrofit retrofit) {
    // A null result from the module throws, since a Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOrdersApiService(retrofit));
  }
}
