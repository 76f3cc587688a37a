/*
 * Registers WishlistBottomSheetViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule binds the view model into a
 * ViewModel map under that same name.
 */
package com.app.lulu.view.ui.account.wishlist.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WishlistBottomSheetViewModel_HiltModules {
  private WishlistBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.wishlist.bottomsheet.WishlistBottomSheetViewModel")
    public abstract ViewModel binds(WishlistBottomSheetViewModel vm);
  }
}
