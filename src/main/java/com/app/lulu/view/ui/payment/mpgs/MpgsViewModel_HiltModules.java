/*
 * Adds MpgsViewModel to Hilt's view model lookup. BindsModule puts it into the ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.app.lulu.view.ui.payment.mpgs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MpgsViewModel_HiltModules {
  private MpgsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.payment.mpgs.MpgsViewModel")
    public abstract ViewModel binds(MpgsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey on binds, so this set entry and the map entry name the same view
      // model.
      return "com.app.lulu.view.ui.payment.mpgs.MpgsViewModel";
    }
  }
}
