/*
 * Gives typed access to the eighteen views of the fragment_delete_account layout, from the app bar
 * and scroll container to two confirm buttons, four bullet images and four content text views,
 * plus a bindable DeleteAccountViewModel slot. The constructor stores each view handed over by a
 * concrete subclass, and getViewModel returns whatever that subclass's setViewModel stored in
 * mViewModel. Static inflate overloads without a component forward to their component-taking twins
 * with the library's default component, and every inflate and bind path uses the
 * fragment_delete_account layout id.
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
 * Binding for fragment_delete_account.
 */
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnConfirmWithOtp;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnConfirmWithPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageBulletFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageBulletOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageBulletThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageBulletTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutDeleteAccount;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textContentFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textContentOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textContentThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textContentTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textDesc;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textImportant;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * Protected so a concrete subclass can write it in setViewModel; it stays null until then.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of id, which is also the field order; several share a
   * type (five AppCompatImageView, six AppCompatTextView), so a misordered subclass call still
   * compiles and silently swaps views.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnConfirmWithOtp,
      com.google.android.material.button.MaterialButton btnConfirmWithPassword,
      androidx.appcompat.widget.AppCompatImageView imageBulletFour,
      androidx.appcompat.widget.AppCompatImageView imageBulletOne,
      androidx.appcompat.widget.AppCompatImageView imageBulletThree,
      androidx.appcompat.widget.AppCompatImageView imageBulletTwo,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.constraintlayout.widget.ConstraintLayout layoutDeleteAccount,
      androidx.core.widget.NestedScrollView nestedScrollView,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      androidx.appcompat.widget.AppCompatTextView textContentFour,
      androidx.appcompat.widget.AppCompatTextView textContentOne,
      androidx.appcompat.widget.AppCompatTextView textContentThree,
      androidx.appcompat.widget.AppCompatTextView textContentTwo,
      androidx.appcompat.widget.AppCompatTextView textDesc,
      androidx.appcompat.widget.AppCompatTextView textImportant,
      android.widget.TextView toolbarTitle) {
    // The local field count comes from the subclass and sets how many observable slots the base
    // binding reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnConfirmWithOtp = btnConfirmWithOtp;
    this.btnConfirmWithPassword = btnConfirmWithPassword;
    this.imageBulletFour = imageBulletFour;
    this.imageBulletOne = imageBulletOne;
    this.imageBulletThree = imageBulletThree;
    this.imageBulletTwo = imageBulletTwo;
    this.imgBackArrow = imgBackArrow;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.textContentFour = textContentFour;
    this.textContentOne = textContentOne;
    this.textContentThree = textContentThree;
    this.textContentTwo = textContentTwo;
    this.textDesc = textDesc;
    this.textImportant = textImportant;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract, so storing the value and any rebind it triggers are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent during inflation; with false,
    // the parent only supplies layout params.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    // Binds a view that already exists, reusing the default component; it must have been inflated
    // from fragment_delete_account for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }
}
