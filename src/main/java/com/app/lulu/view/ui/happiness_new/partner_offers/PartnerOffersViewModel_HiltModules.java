/*
 * Registers PartnerOffersViewModel with Dagger multibindings. BindsModule adds it to a
 * String-keyed ViewModel map, and KeyModule adds the same class-name string to a String set.
 */
package com.app.lulu.view.ui.happiness_new.partner_offers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PartnerOffersViewModel_HiltModules {
  private PartnerOffersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same text that KeyModule.provide() returns, so the set entry and the map
     * entry name this view model identically.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel")
    public abstract ViewModel binds(PartnerOffersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.happiness_new.partner_offers.PartnerOffersViewModel";
    }
  }
}
