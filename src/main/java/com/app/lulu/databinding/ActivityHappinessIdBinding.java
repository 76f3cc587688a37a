/*
 * Declares the view fields and the single view model variable for the activity_happiness_id
 * layout, plus factories that inflate the layout or bind an existing view. Two concrete subclasses
 * in this document fill these fields from differently shaped view trees, and each passes null for
 * the views its tree lacks. Whether a field such as tvCardName or textView10 is populated
 * therefore depends on which subclass built the binding. The subclasses' setViewModel stores the
 * model in mViewModel and schedules a rebind; getViewModel only reads it back.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.app.lulu.view.ui.happinessid.HappinessIdViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityHappinessIdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final ImageView ivQrBig;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Written only by the subclasses' setViewModel. executeBindings reads it to fetch the name and
   * cardNumber LiveData, and a null model yields null texts.
   */
  @Bindable
  protected HappinessIdViewModel mViewModel;

  /**
   * Only assigns fields. The calling subclass decides which arguments are null, so check its
   * constructor before reading a field here.
   */
  protected ActivityHappinessIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clQrCode, ConstraintLayout constraintLayout7,
      Guideline guideline23, Guideline guideline24, Guideline guideline27, Guideline guideline28,
      ImageView imageView16, AppCompatImageView imgBackArrow, ImageView ivMainImg, ImageView ivQrBig,
      ImageView ivQrCode, TextView textView10, TextView textView19, TextView toolbarTitle,
      TextView tvCardName, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clQrCode = clQrCode;
    this.constraintLayout7 = constraintLayout7;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.imageView16 = imageView16;
    this.imgBackArrow = imgBackArrow;
    this.ivMainImg = ivMainImg;
    this.ivQrBig = ivQrBig;
    this.ivQrCode = ivQrCode;
    this.textView10 = textView10;
    this.textView19 = textView19;
    this.toolbarTitle = toolbarTitle;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind instead of updating
   * views within this call.
   */
  public abstract void setViewModel(@Nullable HappinessIdViewModel viewModel);

  @Nullable
  public HappinessIdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityHappinessIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other inflate overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static ActivityHappinessIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHappinessIdBinding>inflateInternal(inflater, R.layout.activity_happiness_id, root, attachToRoot, component);
  }

  /**
   * The resulting tree has no parent until the caller attaches it.
   */
  @NonNull
  public static ActivityHappinessIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHappinessIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHappinessIdBinding>inflateInternal(inflater, R.layout.activity_happiness_id, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_happiness_id; the concrete subclass returned is
   * chosen by the data binding machinery, not by this class.
   */
  public static ActivityHappinessIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHappinessIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHappinessIdBinding)bind(component, view, R.layout.activity_happiness_id);
  }
}
