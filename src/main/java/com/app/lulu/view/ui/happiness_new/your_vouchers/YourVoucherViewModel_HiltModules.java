package com.app.lulu.view.ui.happiness_new.your_vouchers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = YourVoucherViewModel.class
)
@Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelProcessor")
public final class YourVoucherViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private YourVoucherViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule provides, or the ViewModel cannot be looked
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(YourVoucherViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.lulu.view.ui.happiness_new.your_vouchers.YourVoucherViewModel";
    }
  }
}
