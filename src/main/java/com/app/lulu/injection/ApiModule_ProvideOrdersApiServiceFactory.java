/*
 * Supplies OrdersApis to the injection graph: get() pulls a Retrofit from its provider and hands
 * it to ApiModule's provideOrdersApiService, while the static provideOrdersApiService does the
 * same for a caller that already holds a Retrofit.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.OrdersApis;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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
    // A null from the module fails here with an exception instead of reaching the class being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOrdersApiService(retrofit));
  }
}
