package com.app.lulu.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for CoroutineModule.providesCoroutineScope; it caches nothing, every get() asks the module again.
 */
public final class CoroutineModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public CoroutineModule_ProvidesCoroutineScopeFactory(Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(mainDispatcherProvider.get());
  }

  public static CoroutineModule_ProvidesCoroutineScopeFactory create(Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new CoroutineModule_ProvidesCoroutineScopeFactory(mainDispatcherProvider);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher mainDispatcher) {
    // A null result from the module throws, since a Provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesCoroutineScope(mainDispatcher));
  }
}
