/*
 * Supplies an OkHttpClient from ApiModule.INSTANCE.provideEmarsysOkHttpClient, using the Context
 * that contextProvider returns. The factory keeps no client, so every get() calls the module
 * again.
 */
package com.app.lulu.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideEmarsysOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideEmarsysOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideEmarsysOkHttpClient(contextProvider.get());
  }

  public static ApiModule_ProvideEmarsysOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideEmarsysOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideEmarsysOkHttpClient(Context context) {
    // checkNotNullFromProvides turns a null client into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEmarsysOkHttpClient(context));
  }
}
