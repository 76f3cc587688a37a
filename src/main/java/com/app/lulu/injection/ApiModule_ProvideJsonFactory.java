/*
 * Supplies the Json settings with no dependencies. One factory instance serves every caller, while
 * each get() builds a new Json.
 */
package com.app.lulu.injection;

import kotlinx.serialization.json.Json;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ApiModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static ApiModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideJson());
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, which makes that instance lazy
   * and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideJsonFactory INSTANCE = new ApiModule_ProvideJsonFactory();
  }
}
