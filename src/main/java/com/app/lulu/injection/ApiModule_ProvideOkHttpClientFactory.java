/*
 * Supplies the main OkHttpClient. get() resolves the authorization interceptor and the application
 * Context, then the module builds the client with the interceptor added. That client has 60-second
 * connect, read and write timeouts and a dispatcher that holds calls started on the main thread
 * until that thread's current message ends.
 */
package com.app.lulu.injection;

import android.content.Context;
import com.app.lulu.data.remote.AuthorizationInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<Context> contextProvider) {
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, and each get() builds a separate client.
    return provideOkHttpClient(authorizationInterceptorProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider<AuthorizationInterceptor> authorizationInterceptorProvider, Provider<Context> contextProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(authorizationInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthorizationInterceptor authorizationInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(authorizationInterceptor, context));
  }
}
