/*
 * Registers CardVerificationWebViewViewModel for Hilt's view model lookup. BindsModule maps its
 * fully qualified class name to the view model in a ViewModel map, and KeyModule contributes the
 * same name to a string set.
 */
package com.app.lulu.view.ui.account.payment_profile.cardverificationwebview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardVerificationWebViewViewModel_HiltModules {
  private CardVerificationWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel")
    public abstract ViewModel binds(CardVerificationWebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, so the set entry and the map
      // entry name the same view model.
      return "com.app.lulu.view.ui.account.payment_profile.cardverificationwebview.CardVerificationWebViewViewModel";
    }
  }
}
