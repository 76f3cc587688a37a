/*
 * Supplies CategoriesApis by passing the Retrofit from retrofitProvider to
 * ApiModule.INSTANCE.provideCategoriesApiService. The factory holds only the provider, so every
 * get() looks up Retrofit and calls the module anew.
 */
package com.app.lulu.injection;

import com.app.lulu.data.remote.apis.CategoriesApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCategoriesApiServiceFactory implements Factory<CategoriesApis> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCategoriesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoriesApis get() {
    return provideCategoriesApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideCategoriesApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCategoriesApiServiceFactory(retrofitProvider);
  }

  public static CategoriesApis provideCategoriesApiService(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCategoriesApiService(retrofit));
  }
}
