/*
 * Registers GiftCardViewModel with Hilt's ViewModel multibindings. BindsModule maps the instance
 * under its fully qualified class name. KeyModule adds that same name to a set of keys.
 */
package com.app.lulu.view.ui.gift_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftCardViewModel_HiltModules {
  private GiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.gift_cards.GiftCardViewModel")
    public abstract ViewModel binds(GiftCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the BindsModule map key string.
      return "com.app.lulu.view.ui.gift_cards.GiftCardViewModel";
    }
  }
}
