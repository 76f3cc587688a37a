/*
 * Supplies the main CoroutineDispatcher from CoroutineModule; the factory needs no inputs, so
 * create() returns one shared factory.
 */
package com.app.lulu.injection;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.providesMainDispatcher());
  }

  /**
   * The holder class is loaded only on the first create() call, which builds that single instance
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainDispatcherFactory();
  }
}
