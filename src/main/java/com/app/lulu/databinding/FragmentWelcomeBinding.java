/*
 * Holds typed references to the views of the fragment_welcome layout and a bindable
 * WelcomeViewModel, and offers static factories that create the binding either by inflating that
 * layout or by attaching to an already inflated view. Each inflate and bind overload ends in the
 * base class's inflateInternal or bind, called with R.layout.fragment_welcome. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel, which stores the model and schedules a rebind, and getViewModel only reads the
 * stored field back.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.signin_signup.WelcomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final ConstraintLayout clNumberCode;

  @NonNull
  public final TextInputEditText etEmailOrNumber;

  @NonNull
  public final TextInputEditText etEmailOrNumberNew;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout layoutEt;

  @NonNull
  public final ConstraintLayout layoutEtCcp;

  @NonNull
  public final ConstraintLayout layoutWelcomeFragment;

  @NonNull
  public final TextView menuSkip;

  @NonNull
  public final CountryCodePicker pickerCountryCode;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextInputLayout textInputLayoutEmailOrNumber;

  @NonNull
  public final TextInputLayout textInputLayoutEmailOrNumberNew;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * Only assigns view references that the subclass has already cast out of its mapped bindings
   * array. _localFieldCount goes to the base class, which sizes its table of observed-field slots
   * from it, so it must cover every slot id the subclass registers.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSignIn, ConstraintLayout clNumberCode,
      TextInputEditText etEmailOrNumber, TextInputEditText etEmailOrNumberNew,
      Guideline guideline5, Guideline guideline6, AppCompatImageView imgBackArrow,
      ConstraintLayout innerLayout, ConstraintLayout layoutEt, ConstraintLayout layoutEtCcp,
      ConstraintLayout layoutWelcomeFragment, TextView menuSkip,
      CountryCodePicker pickerCountryCode, LinearProgressIndicator progressIndicator,
      TextInputLayout textInputLayoutEmailOrNumber,
      TextInputLayout textInputLayoutEmailOrNumberNew, TextView toolbarTitle,
      TextView tvTermsAndConditions, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSignIn = btnSignIn;
    this.clNumberCode = clNumberCode;
    this.etEmailOrNumber = etEmailOrNumber;
    this.etEmailOrNumberNew = etEmailOrNumberNew;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imgBackArrow = imgBackArrow;
    this.innerLayout = innerLayout;
    this.layoutEt = layoutEt;
    this.layoutEtCcp = layoutEtCcp;
    this.layoutWelcomeFragment = layoutWelcomeFragment;
    this.menuSkip = menuSkip;
    this.pickerCountryCode = pickerCountryCode;
    this.progressIndicator = progressIndicator;
    this.textInputLayoutEmailOrNumber = textInputLayoutEmailOrNumber;
    this.textInputLayoutEmailOrNumberNew = textInputLayoutEmailOrNumberNew;
    this.toolbarTitle = toolbarTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, because the overload this reaches inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true the inflated layout is added
    // to root, and a non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_welcome and returns the binding made for it;
    // component travels as a plain Object and may be null.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_welcome instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the general
    // result to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
