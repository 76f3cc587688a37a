/*
 * Supplies SharedPreferences: get() takes a Context from its provider and passes it to
 * DataModule's provideSharedPreference, which picks the preferences. The factory keeps no state
 * beyond that provider.
 */
package com.app.lulu.injection;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPreference(context));
  }
}
