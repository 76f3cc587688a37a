/*
 * Supplies the Retrofit for the LoadBee base URL. get() fetches an OkHttpClient and then the Json
 * from their providers and passes both to the module. The module method takes the client qualified
 * as flix, so LoadBee calls share that client.
 */
package com.app.lulu.injection;

import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideLoadbeeRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ApiModule_ProvideLoadbeeRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideLoadbeeRetrofit(okHttpClientProvider.get(), jsonProvider.get());
  }

  public static ApiModule_ProvideLoadbeeRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new ApiModule_ProvideLoadbeeRetrofitFactory(okHttpClientProvider, jsonProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw instead of returning it.
   */
  public static Retrofit provideLoadbeeRetrofit(OkHttpClient okHttpClient, Json json) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoadbeeRetrofit(okHttpClient, json));
  }
}
