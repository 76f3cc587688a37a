package com.app.lulu.view.ui.orders.cancel_order;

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
    topLevelClass = CancelOrderViewModel.class
)
@Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelProcessor")
public final class CancelOrderViewModel_HiltModules {
  private CancelOrderViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel map under its fully qualified class name.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CancelOrderViewModel vm);
  }

  /**
   * Adds the matching class name to the key set; this string must equal the map key.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel";
    }
  }
}
