/*
 * Registers ApplyCouponViewModel with Hilt's ViewModel multibindings. BindsModule places the
 * instance into a map under its fully qualified class name. KeyModule adds that name to a set of
 * keys.
 */
package com.app.lulu.view.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApplyCouponViewModel_HiltModules {
  private ApplyCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.coupon.ApplyCouponViewModel")
    public abstract ViewModel binds(ApplyCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the BindsModule map key string exactly.
      return "com.app.lulu.view.ui.coupon.ApplyCouponViewModel";
    }
  }
}
