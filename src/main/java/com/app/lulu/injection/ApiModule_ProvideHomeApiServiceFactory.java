/*
 * Supplies the MainApis service. get() resolves the Retrofit from its provider, and the static
 * method has the ApiModule object create the service from it. A null result is rejected.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.MainApis;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideHomeApiServiceFactory implements Factory<MainApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHomeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainApis get() {
    return provideHomeApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideHomeApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHomeApiServiceFactory(retrofitProvider);
  }

  public static MainApis provideHomeApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHomeApiService(retrofit));
  }
}
