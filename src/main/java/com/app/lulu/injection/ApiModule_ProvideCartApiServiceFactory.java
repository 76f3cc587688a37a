/*
 * Supplies CartApis by handing the Retrofit from retrofitProvider to
 * ApiModule.INSTANCE.provideCartApiService. No value is stored, so each get() repeats both steps.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.CartApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCartApiServiceFactory implements Factory<CartApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCartApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApis get() {
    return provideCartApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideCartApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCartApiServiceFactory(retrofitProvider);
  }

  public static CartApis provideCartApiService(Retrofit retrofit) {
    // Rejects a null from the module by throwing NullPointerException, so consumers can rely on a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCartApiService(retrofit));
  }
}
