package com.app.lulu.view.ui.payment.saved_gift_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedGiftCardListViewModel_HiltModules {
  private SavedGiftCardListViewModel_HiltModules() {
  }

  /**
   * This module provides a {@link java.lang.String} key for usage in a multibinding.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This entry in the key set marks the class as a Hilt view model.
      return "com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel";
    }
  }

  /**
   * This module binds the ViewModel into a {@link ViewModel} map under its key.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string that KeyModule provides. Both are the fully qualified
     * class name, so a rename must update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel")
    public abstract ViewModel binds(SavedGiftCardListViewModel vm);
  }
}
