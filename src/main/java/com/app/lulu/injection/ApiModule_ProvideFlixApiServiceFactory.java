/*
 * Supplies FlixApis by passing the Retrofit from retrofitProvider to
 * ApiModule.INSTANCE.provideFlixApiService. With no stored result, each get() repeats the lookup
 * and the module call.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.FlixApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFlixApiServiceFactory implements Factory<FlixApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFlixApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlixApis get() {
    return provideFlixApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideFlixApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFlixApiServiceFactory(retrofitProvider);
  }

  public static FlixApis provideFlixApiService(Retrofit retrofit) {
    // Guards against a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFlixApiService(retrofit));
  }
}
