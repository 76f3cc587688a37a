/*
 * Gives typed access to the views of the add-or-edit-address layout and holds a bindable
 * AddressViewModel. The views include name and phone fields with their country-code pickers,
 * address lines, zone and landmark, a Home/Work radio group, a title spinner and a default switch.
 * Every static inflate or bind call ends in ViewDataBinding with
 * R.layout.fragment_add_or_edit_address. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. How a new view model
 * reaches the views is left to the subclass that implements setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.address.AddressViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class FragmentAddOrEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnContinueToPayment;

  @NonNull
  public final TextInputEditText etAddressLineOne;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputEditText etLandmark;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etPhoneNumberOptional;

  @NonNull
  public final TextInputEditText etZone;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The phone-number field has its own CountryCodePicker; numberPickerOptional serves the optional
   * number the same way.
   */
  @NonNull
  public final CountryCodePicker numberPicker;

  @NonNull
  public final CountryCodePicker numberPickerOptional;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Holds rbHome and rbWork, so checking one unchecks the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbHome;

  @NonNull
  public final AppCompatRadioButton rbWork;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final TextInputLayout textInputLayoutAddressLineOne;

  @NonNull
  public final TextInputLayout textInputLayoutAddressLineTwo;

  /**
   * Despite its name this is a plain TextView, not a TextInputLayout, and the same holds for
   * textInputLayoutCity.
   */
  @NonNull
  public final TextView textInputLayoutArea;

  @NonNull
  public final TextView textInputLayoutCity;

  @NonNull
  public final TextInputLayout textInputLayoutLandmark;

  @NonNull
  public final TextInputLayout textInputLayoutLastName;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneNumberOptional;

  /**
   * An AppCompatTextView despite the TextInputLayout name; the title choice itself lives in
   * spinnerTitle.
   */
  @NonNull
  public final AppCompatTextView textInputLayoutTitle;

  @NonNull
  public final TextInputLayout textInputLayoutZone;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * A SwitchCompat, so its state is read as checked or unchecked, not as text.
   */
  @NonNull
  public final SwitchCompat tvMakeThisDefault;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerOptional;

  /**
   * Null until setViewModel is given a model. The subclass reads it when it fills the views, so
   * every reader has to handle null.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Each view argument is kept exactly as passed. _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass will track.
   */
  protected FragmentAddOrEditAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnContinueToPayment,
      TextInputEditText etAddressLineOne, TextInputEditText etAddressLineTwo,
      TextInputEditText etLandmark, TextInputEditText etLastName, TextInputEditText etName,
      TextInputEditText etPhoneNumber, TextInputEditText etPhoneNumberOptional,
      TextInputEditText etZone, AppCompatImageView imgBackArrow, NestedScrollView nestedScrollView,
      CountryCodePicker numberPicker, CountryCodePicker numberPickerOptional,
      LinearProgressIndicator progressIndicator, RadioGroup radioGroup, AppCompatRadioButton rbHome,
      AppCompatRadioButton rbWork, Spinner spinnerTitle,
      TextInputLayout textInputLayoutAddressLineOne,
      TextInputLayout textInputLayoutAddressLineTwo, TextView textInputLayoutArea,
      TextView textInputLayoutCity, TextInputLayout textInputLayoutLandmark,
      TextInputLayout textInputLayoutLastName, TextInputLayout textInputLayoutName,
      TextInputLayout textInputLayoutPhoneNumber,
      TextInputLayout textInputLayoutPhoneNumberOptional, AppCompatTextView textInputLayoutTitle,
      TextInputLayout textInputLayoutZone, TextView toolbarTitle, SwitchCompat tvMakeThisDefault,
      View viewDivider, View viewDividerOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnContinueToPayment = btnContinueToPayment;
    this.etAddressLineOne = etAddressLineOne;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etLandmark = etLandmark;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberOptional = etPhoneNumberOptional;
    this.etZone = etZone;
    this.imgBackArrow = imgBackArrow;
    this.nestedScrollView = nestedScrollView;
    this.numberPicker = numberPicker;
    this.numberPickerOptional = numberPickerOptional;
    this.progressIndicator = progressIndicator;
    this.radioGroup = radioGroup;
    this.rbHome = rbHome;
    this.rbWork = rbWork;
    this.spinnerTitle = spinnerTitle;
    this.textInputLayoutAddressLineOne = textInputLayoutAddressLineOne;
    this.textInputLayoutAddressLineTwo = textInputLayoutAddressLineTwo;
    this.textInputLayoutArea = textInputLayoutArea;
    this.textInputLayoutCity = textInputLayoutCity;
    this.textInputLayoutLandmark = textInputLayoutLandmark;
    this.textInputLayoutLastName = textInputLayoutLastName;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhoneNumber = textInputLayoutPhoneNumber;
    this.textInputLayoutPhoneNumberOptional = textInputLayoutPhoneNumberOptional;
    this.textInputLayoutTitle = textInputLayoutTitle;
    this.textInputLayoutZone = textInputLayoutZone;
    this.toolbarTitle = toolbarTitle;
    this.tvMakeThisDefault = tvMakeThisDefault;
    this.viewDivider = viewDivider;
    this.viewDividerOptional = viewDividerOptional;
  }

  /**
   * Abstract, so storing the model and triggering a rebind are up to the subclass; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies the parent for layout parameters and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object. Every inflate path that has a parent ends
   * here with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrEditAddressBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_address, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddOrEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddOrEditAddressBinding>inflateInternal(inflater, R.layout.fragment_add_or_edit_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_or_edit_address instead of inflating a new
   * one.
   */
  public static FragmentAddOrEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type using the fixed layout id.
    return (FragmentAddOrEditAddressBinding)bind(component, view, R.layout.fragment_add_or_edit_address);
  }
}
