package com.app.lulu.view.ui.account.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the ViewModel's fully qualified name and the string KeyModule adds.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * If the class is renamed or moved, this string must change along with the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.app.lulu.view.ui.account.forgotpassword.ForgotPasswordViewModel";
    }
  }
}
