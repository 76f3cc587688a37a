package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.onboarding.OnBoardingItem;

/**
 * Onboarding item layout
 */
@SuppressWarnings("unused")
public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOnboarding;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setItem. The implementation stores the value here and reports property id 7.
   */
  @Bindable
  protected OnBoardingItem mItem;

  /**
   * The view arguments must come in this order, because the implementation passes its
   * bindings-array slots by position.
   */
  protected ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imOnboarding, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imOnboarding = imOnboarding;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing null is allowed. The bound views then receive their default values on the next pass.
   */
  public abstract void setItem(@Nullable OnBoardingItem item);

  @Nullable
  public OnBoardingItem getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param inflater The LayoutInflater used to inflate the binding layout.
   * 		@param root The ViewGroup to which the binding layout is to be added as a child.
   * 		@param attachToRoot True to attach the inflated binding layout as a child of root
   * 		and false otherwise.
   * 		@param component The DataBindingComponent or null.
   * 		@return The inflated ItemOnboardingBinding instance.
   * 		
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. A binding for any other layout would fail the
    // cast to ItemOnboardingBinding.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and has no parent layout params.
   */
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param inflater The LayoutInflater used to inflate the binding layout.
   * 		@param component The DataBindingComponent or null.
   * 		@return The inflated ItemOnboardingBinding instance.
   * 		
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * 		DataBinding library to avoid a compile time dependency on the Data Binding generated
   * 		DataBindingComponent class within an application.
   * 		
   * 		@param view The view for which the binding is to be created
   * 		@param component The DataBindingComponent or null.
   * 		@return A new instance of ItemOnboardingBinding for the provided view.
   * 		
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_onboarding, or the lookup returns a binding of the wrong
    // type.
    return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
  }
}
