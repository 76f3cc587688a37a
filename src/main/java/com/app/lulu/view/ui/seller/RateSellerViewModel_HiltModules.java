/*
 * Registers RateSellerViewModel with Dagger: BindsModule maps its full class name to it inside a
 * ViewModel map, and KeyModule adds that same class-name string to a set of strings.
 */
package com.app.lulu.view.ui.seller;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateSellerViewModel_HiltModules {
  private RateSellerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.seller.RateSellerViewModel")
    public abstract ViewModel binds(RateSellerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey used on binds above.
      return "com.app.lulu.view.ui.seller.RateSellerViewModel";
    }
  }
}
