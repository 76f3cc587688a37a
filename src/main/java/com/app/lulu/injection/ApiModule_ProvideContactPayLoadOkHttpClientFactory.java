/*
 * Supplies an OkHttpClient built by ApiModule.INSTANCE.provideContactPayLoadOkHttpClient from the
 * Context given by contextProvider. Only the provider is stored, so each get() fetches the Context
 * and calls the module again.
 */
package com.app.lulu.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideContactPayLoadOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideContactPayLoadOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideContactPayLoadOkHttpClient(contextProvider.get());
  }

  public static ApiModule_ProvideContactPayLoadOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideContactPayLoadOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideContactPayLoadOkHttpClient(Context context) {
    // A null client from the module makes this throw NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContactPayLoadOkHttpClient(context));
  }
}
