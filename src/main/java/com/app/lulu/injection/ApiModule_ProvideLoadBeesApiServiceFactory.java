/*
 * Supplies the LoadBeeApis service. get() resolves the Retrofit from its provider, and the static
 * method creates the service through the ApiModule object. A null result throws.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.LoadBeeApis;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideLoadBeesApiServiceFactory implements Factory<LoadBeeApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoadBeesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadBeeApis get() {
    // A new service is created on each call; nothing is cached here.
    return provideLoadBeesApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideLoadBeesApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoadBeesApiServiceFactory(retrofitProvider);
  }

  public static LoadBeeApis provideLoadBeesApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoadBeesApiService(retrofit));
  }
}
