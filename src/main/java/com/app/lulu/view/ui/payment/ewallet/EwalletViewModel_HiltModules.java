/*
 * Registers EwalletViewModel with Dagger by its fully qualified name. The name enters a string set
 * through KeyModule, and the view model is bound into a ViewModel map under it.
 */
package com.app.lulu.view.ui.payment.ewallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EwalletViewModel_HiltModules {
  private EwalletViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.payment.ewallet.EwalletViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key equals the KeyModule string so both entries match.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.payment.ewallet.EwalletViewModel")
    public abstract ViewModel binds(EwalletViewModel vm);
  }
}
