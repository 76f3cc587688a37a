package com.app.lulu.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Dagger factory for ApiModule.provideJson. It has no state, so one shared instance serves every caller.
 */
public final class ApiModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static ApiModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // A null result from the module throws, since a Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideJsonFactory INSTANCE = new ApiModule_ProvideJsonFactory();
  }
}
