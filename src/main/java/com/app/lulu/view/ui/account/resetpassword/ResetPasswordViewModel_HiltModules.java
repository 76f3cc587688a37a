/*
 * Registers ResetPasswordViewModel for Hilt's view model lookup. BindsModule maps the view model's
 * fully qualified class name to the instance, and KeyModule adds that same name to a string set.
 */
package com.app.lulu.view.ui.account.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, so the set entry and the map entry identify the
      // same view model.
      return "com.app.lulu.view.ui.account.resetpassword.ResetPasswordViewModel";
    }
  }
}
