/*
 * Registers AccountWebViewViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule binds the view model into a
 * ViewModel map under that same name.
 */
package com.app.lulu.view.ui.account.webviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountWebViewViewModel_HiltModules {
  private AccountWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.webviews.AccountWebViewViewModel")
    public abstract ViewModel binds(AccountWebViewViewModel vm);
  }
}
