/*
 * Supplies a CoroutineScope: get() takes a dispatcher from the provider that create() was given
 * and passes it to CoroutineModule's providesCoroutineScope, so the scope is built around whatever
 * dispatcher that provider yields.
 */
package com.app.lulu.injection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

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
    // The scope itself is built in CoroutineModule; this method only adds the null check, which
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesCoroutineScope(mainDispatcher));
  }
}
