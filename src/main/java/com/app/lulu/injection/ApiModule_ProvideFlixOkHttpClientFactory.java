/*
 * Supplies an OkHttpClient from ApiModule.INSTANCE.provideFlixOkHttpClient, fed by the Context
 * that contextProvider returns. Every get() fetches a Context and calls the module again.
 */
package com.app.lulu.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideFlixOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideFlixOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideFlixOkHttpClient(contextProvider.get());
  }

  public static ApiModule_ProvideFlixOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideFlixOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideFlixOkHttpClient(Context context) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFlixOkHttpClient(context));
  }
}
