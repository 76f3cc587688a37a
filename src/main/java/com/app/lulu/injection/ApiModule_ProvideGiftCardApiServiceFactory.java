/*
 * Supplies the GiftCardApis service to the dependency graph. get() takes a Retrofit from its
 * provider and passes it to the static method. That method asks the ApiModule object to create the
 * service and rejects a null result.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.GiftCardApis;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideGiftCardApiServiceFactory implements Factory<GiftCardApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGiftCardApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardApis get() {
    // The provider is read on every call, and a new service is created each time; nothing is
    // cached here.
    return provideGiftCardApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideGiftCardApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGiftCardApiServiceFactory(retrofitProvider);
  }

  public static GiftCardApis provideGiftCardApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGiftCardApiService(retrofit));
  }
}
