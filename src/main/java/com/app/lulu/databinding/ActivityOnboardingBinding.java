/*
 * Gives typed access to the onboarding screen's start button, tab layout and ViewPager2, plus a
 * bindable view-model slot. Every static inflate and bind method ends in a ViewDataBinding helper
 * called with the activity_onboarding layout id. The returned object is a subclass that implements
 * setViewModel. The views are final fields assigned once when the binding is built.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for activity_onboarding.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Final; the subclass passes in the views it found when the layout was mapped.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnGetStarted;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlOnboarding;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpOnboarding;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; it stays null until set.
   */
  @Bindable
  protected com.app.lulu.view.ui.onboarding.OnBoardingViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnGetStarted,
      com.google.android.material.tabs.TabLayout tlOnboarding,
      androidx.viewpager2.widget.ViewPager2 vpOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.tlOnboarding = tlOnboarding;
    this.vpOnboarding = vpOnboarding;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.onboarding.OnBoardingViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.onboarding.OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root, as in LayoutInflater.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
