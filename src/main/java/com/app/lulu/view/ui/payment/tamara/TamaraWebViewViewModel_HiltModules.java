package com.app.lulu.view.ui.payment.tamara;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TamaraWebViewViewModel_HiltModules {
  private TamaraWebViewViewModel_HiltModules() {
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
      // This key must match the StringKey in BindsModule. If the two differ, the key set and the
      // ViewModel map fall out of step.
      return "com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel";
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
     * The key is the fully qualified class name, so renaming or moving the class means updating
     * both literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.payment.tamara.TamaraWebViewViewModel")
    public abstract ViewModel binds(TamaraWebViewViewModel vm);
  }
}
