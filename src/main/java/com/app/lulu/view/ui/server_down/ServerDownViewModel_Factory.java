/*
 * Dagger factory that builds a new ServerDownViewModel, which takes no dependencies, on every
 * get() call.
 */
package com.app.lulu.view.ui.server_down;

import dagger.internal.Factory;

public final class ServerDownViewModel_Factory implements Factory<ServerDownViewModel> {
  @Override
  public ServerDownViewModel get() {
    return newInstance();
  }

  public static ServerDownViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServerDownViewModel newInstance() {
    return new ServerDownViewModel();
  }

  /**
   * Holder-class idiom: INSTANCE is created once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ServerDownViewModel_Factory INSTANCE = new ServerDownViewModel_Factory();
  }
}
