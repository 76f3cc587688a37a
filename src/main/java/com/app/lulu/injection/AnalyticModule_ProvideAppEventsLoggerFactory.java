/*
 * Supplies an AppEventsLogger to the injection graph by passing the Context from contextProvider
 * to AnalyticModule.INSTANCE.provideAppEventsLogger. The factory keeps no instance, so each get()
 * fetches a Context and calls the module again. The static create and provide methods let callers
 * build the factory or call the module directly.
 */
package com.app.lulu.injection;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public AnalyticModule_ProvideAppEventsLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(contextProvider.get());
  }

  public static AnalyticModule_ProvideAppEventsLoggerFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticModule_ProvideAppEventsLoggerFactory(contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(AnalyticModule.INSTANCE.provideAppEventsLogger(context));
  }
}
