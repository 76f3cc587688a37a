/*
 * Gives typed access to the views of the fragment_cyber_source layout and holds the
 * CyberSourceViewModel bound to it. Callers get an instance through the static inflate or bind
 * factories. Each factory passes R.layout.fragment_cyber_source and a binding component into
 * ViewDataBinding, and the concrete subclass then calls the protected constructor, which stores
 * each view in a final field. The model reference lives in mViewModel: the subclass's setViewModel
 * writes it and getViewModel reads it back.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCyberSourceBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned once in the constructor from the argument of
   * the same name, so a reference keeps pointing at the same view for the life of this binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnConfirmAndPay;

  @NonNull
  public final ConstraintLayout clEpp;

  @NonNull
  public final TextInputEditText etCardName;

  @NonNull
  public final TextInputEditText etxtCardNumber;

  @NonNull
  public final TextInputLayout etxtCardNumberLayout;

  @NonNull
  public final TextInputEditText etxtCardSecurityCode;

  @NonNull
  public final TextInputLayout etxtCardSecurityCodeLayout;

  @NonNull
  public final TextInputEditText etxtNameSurname;

  @NonNull
  public final TextInputLayout etxtNameSurnameLayout;

  @NonNull
  public final AppCompatImageView imgAddNewCardRadioButton;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgSaveCardCheckBox;

  @NonNull
  public final ImageView ivEppImg;

  @NonNull
  public final LinearLayoutCompat llAddNewCardMain;

  @NonNull
  public final LinearLayoutCompat llAddNewCardRoot;

  @NonNull
  public final LinearLayoutCompat llCheckout;

  @NonNull
  public final LinearLayoutCompat llSaveThisCard;

  @NonNull
  public final TextInputEditText month;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final NestedScrollView nsrclRoot;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView rvCardsLabel;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextInputLayout tilCardName;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEppText;

  @NonNull
  public final TextView txtCartTotal;

  @NonNull
  public final TextView txtSaveCardCheckBox;

  @NonNull
  public final TextInputEditText year;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final Spinner yearSpinner;

  @Bindable
  protected CyberSourceViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already found in the inflated layout.
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are positional and
   * follow the same alphabetical order as the fields, so adding or removing a view means changing
   * this signature and the subclass call together.
   */
  protected FragmentCyberSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnConfirmAndPay, ConstraintLayout clEpp,
      TextInputEditText etCardName, TextInputEditText etxtCardNumber,
      TextInputLayout etxtCardNumberLayout, TextInputEditText etxtCardSecurityCode,
      TextInputLayout etxtCardSecurityCodeLayout, TextInputEditText etxtNameSurname,
      TextInputLayout etxtNameSurnameLayout, AppCompatImageView imgAddNewCardRadioButton,
      AppCompatImageView imgBackArrow, AppCompatImageView imgSaveCardCheckBox, ImageView ivEppImg,
      LinearLayoutCompat llAddNewCardMain, LinearLayoutCompat llAddNewCardRoot,
      LinearLayoutCompat llCheckout, LinearLayoutCompat llSaveThisCard, TextInputEditText month,
      TextInputLayout monthLayout, Spinner monthSpinner, NestedScrollView nsrclRoot,
      CircularProgressIndicator progressIndicator, RecyclerView rvCards, TextView rvCardsLabel,
      TextView textView27, TextInputLayout tilCardName, TextView toolbarTitle, TextView tvEppText,
      TextView txtCartTotal, TextView txtSaveCardCheckBox, TextInputEditText year,
      TextInputLayout yearLayout, Spinner yearSpinner) {
    // Java requires the super call first, so the base class keeps the component, root view and
    // field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnConfirmAndPay = btnConfirmAndPay;
    this.clEpp = clEpp;
    this.etCardName = etCardName;
    this.etxtCardNumber = etxtCardNumber;
    this.etxtCardNumberLayout = etxtCardNumberLayout;
    this.etxtCardSecurityCode = etxtCardSecurityCode;
    this.etxtCardSecurityCodeLayout = etxtCardSecurityCodeLayout;
    this.etxtNameSurname = etxtNameSurname;
    this.etxtNameSurnameLayout = etxtNameSurnameLayout;
    this.imgAddNewCardRadioButton = imgAddNewCardRadioButton;
    this.imgBackArrow = imgBackArrow;
    this.imgSaveCardCheckBox = imgSaveCardCheckBox;
    this.ivEppImg = ivEppImg;
    this.llAddNewCardMain = llAddNewCardMain;
    this.llAddNewCardRoot = llAddNewCardRoot;
    this.llCheckout = llCheckout;
    this.llSaveThisCard = llSaveThisCard;
    this.month = month;
    this.monthLayout = monthLayout;
    this.monthSpinner = monthSpinner;
    this.nsrclRoot = nsrclRoot;
    this.progressIndicator = progressIndicator;
    this.rvCards = rvCards;
    this.rvCardsLabel = rvCardsLabel;
    this.textView27 = textView27;
    this.tilCardName = tilCardName;
    this.toolbarTitle = toolbarTitle;
    this.tvEppText = tvEppText;
    this.txtCartTotal = txtCartTotal;
    this.txtSaveCardCheckBox = txtSaveCardCheckBox;
    this.year = year;
    this.yearLayout = yearLayout;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a model involves; the shown subclass
   * only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable CyberSourceViewModel viewModel);

  /**
   * Returns whatever the last setViewModel call stored, or null if none has been made.
   */
  @Nullable
  public CyberSourceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater.inflate, root supplies layout
   * parameters and attachToRoot says whether the new view is added to it.
   */
  @NonNull
  public static FragmentCyberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one; inflateInternal inflates
   * R.layout.fragment_cyber_source and returns the binding for the new root view.
   */
  @NonNull
  @Deprecated
  public static FragmentCyberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCyberSourceBinding>inflateInternal(inflater, R.layout.fragment_cyber_source, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCyberSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentCyberSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCyberSourceBinding>inflateInternal(inflater, R.layout.fragment_cyber_source, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_cyber_source, using the default
   * component.
   */
  public static FragmentCyberSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCyberSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding.bind can build the binding for this layout. The
    // view is expected to be the root of an inflated fragment_cyber_source, because the result is
    // cast to this type.
    return (FragmentCyberSourceBinding)bind(component, view, R.layout.fragment_cyber_source);
  }
}
