/*
 * Registers NotificationViewModel with Dagger multibindings. BindsModule adds it to a ViewModel
 * map keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * string set.
 */
package com.app.lulu.view.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide are identical, tying the map entry to its
     * set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.notification.NotificationViewModel";
    }
  }
}
