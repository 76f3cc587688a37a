package com.app.lulu.view.ui.happiness_new.your_vouchers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class YourVoucherViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private YourVoucherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule provides, or the ViewModel cannot be looked
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel")
    public abstract ViewModel binds(YourVoucherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel";
    }
  }
}
