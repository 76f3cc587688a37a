/*
 * Supplies EmarsysApis by passing the Retrofit from retrofitProvider to
 * ApiModule.INSTANCE.provideEmarsysApiService. Nothing is kept, so each get() resolves Retrofit
 * and calls the module again.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.EmarsysApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEmarsysApiServiceFactory implements Factory<EmarsysApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmarsysApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmarsysApis get() {
    return provideEmarsysApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideEmarsysApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmarsysApiServiceFactory(retrofitProvider);
  }

  public static EmarsysApis provideEmarsysApiService(Retrofit retrofit) {
    // A null from the module is stopped here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEmarsysApiService(retrofit));
  }
}
