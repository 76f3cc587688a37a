/*
 * Holds typed references to the views of the add-payment-profile layout that callers or the
 * subclass use, plus the one bindable view model. Static factories either inflate
 * R.layout.fragment_add_payment_profile or attach to a view already inflated from it. Every
 * inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * and that overload hands the fixed layout id to ViewDataBinding.
 * FragmentAddPaymentProfileBindingImpl fills the view fields through the protected constructor and
 * implements setViewmodel, which stores the model and schedules a rebind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.payment_profile.add_payment_profile.AddPaymentProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so callers get an instance through inflate or bind rather than new; only a subclass
 * that maps the layout's views to these fields can construct it.
 */
public abstract class FragmentAddPaymentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAddPaymentProfile;

  @NonNull
  public final AppCompatCheckBox cbSaveThisCard;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * FragmentAddPaymentProfileBindingImpl passes this card number input, together with the name,
   * security code, month and year inputs, to setBoxBackground on the first binding pass.
   */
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
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ShapeableImageView ivBillingEdit;

  @NonNull
  public final ShapeableImageView ivSelectPlus;

  @NonNull
  public final ShapeableImageView ivShippingEdit;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayoutCompat llAddNewCardMain;

  @NonNull
  public final ConstraintLayout llBillingAddress;

  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final ConstraintLayout llShippingAddress;

  /**
   * Month and year each have a text input with its layout and a separate Spinner; only the two
   * text inputs receive binding-adapter calls in the subclass.
   */
  @NonNull
  public final TextInputEditText month;

  @NonNull
  public final TextInputLayout monthLayout;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvAmountCharged;

  @NonNull
  public final AppCompatTextView tvBillingAddress;

  @NonNull
  public final AppCompatTextView tvBillingAddressName;

  @NonNull
  public final AppCompatTextView tvBillingTitle;

  /**
   * tvSelectAddress and tvSelectAddressName are the only views whose text and visibility the
   * subclass derives from the view model; each is shown only when its string is longer than one
   * character.
   */
  @NonNull
  public final AppCompatTextView tvSelectAddress;

  @NonNull
  public final AppCompatTextView tvSelectAddressName;

  @NonNull
  public final AppCompatTextView tvSelectAddressTitle;

  @NonNull
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvShippingAddressName;

  @NonNull
  public final AppCompatTextView tvShippingTitle;

  @NonNull
  public final TextInputEditText year;

  @NonNull
  public final TextInputLayout yearLayout;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * Last model passed to setViewmodel, and null until then; only the subclass's setViewmodel
   * writes it.
   */
  @Bindable
  protected AddPaymentProfileViewModel mViewmodel;

  /**
   * Arguments are positional and many share a type, so swapping two ConstraintLayout or
   * AppCompatTextView parameters still compiles but wires the wrong view; the subclass must pass
   * them in exactly this order. _localFieldCount is forwarded to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected FragmentAddPaymentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnAddPaymentProfile,
      AppCompatCheckBox cbSaveThisCard, ConstraintLayout clParent, TextInputEditText etxtCardNumber,
      TextInputLayout etxtCardNumberLayout, TextInputEditText etxtCardSecurityCode,
      TextInputLayout etxtCardSecurityCodeLayout, TextInputEditText etxtNameSurname,
      TextInputLayout etxtNameSurnameLayout, AppCompatImageView imgBackArrow,
      ShapeableImageView ivBillingEdit, ShapeableImageView ivSelectPlus,
      ShapeableImageView ivShippingEdit, LinearLayout linearDetails,
      LinearProgressIndicator linearProgressIndicator, LinearLayoutCompat llAddNewCardMain,
      ConstraintLayout llBillingAddress, ConstraintLayout llSelectAddress,
      ConstraintLayout llShippingAddress, TextInputEditText month, TextInputLayout monthLayout,
      Spinner monthSpinner, NestedScrollView nestedScrollView, TextView toolbarTitle,
      AppCompatTextView tvAmountCharged, AppCompatTextView tvBillingAddress,
      AppCompatTextView tvBillingAddressName, AppCompatTextView tvBillingTitle,
      AppCompatTextView tvSelectAddress, AppCompatTextView tvSelectAddressName,
      AppCompatTextView tvSelectAddressTitle, AppCompatTextView tvShippingAddress,
      AppCompatTextView tvShippingAddressName, AppCompatTextView tvShippingTitle,
      TextInputEditText year, TextInputLayout yearLayout, Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddPaymentProfile = btnAddPaymentProfile;
    this.cbSaveThisCard = cbSaveThisCard;
    this.clParent = clParent;
    this.etxtCardNumber = etxtCardNumber;
    this.etxtCardNumberLayout = etxtCardNumberLayout;
    this.etxtCardSecurityCode = etxtCardSecurityCode;
    this.etxtCardSecurityCodeLayout = etxtCardSecurityCodeLayout;
    this.etxtNameSurname = etxtNameSurname;
    this.etxtNameSurnameLayout = etxtNameSurnameLayout;
    this.imgBackArrow = imgBackArrow;
    this.ivBillingEdit = ivBillingEdit;
    this.ivSelectPlus = ivSelectPlus;
    this.ivShippingEdit = ivShippingEdit;
    this.linearDetails = linearDetails;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llAddNewCardMain = llAddNewCardMain;
    this.llBillingAddress = llBillingAddress;
    this.llSelectAddress = llSelectAddress;
    this.llShippingAddress = llShippingAddress;
    this.month = month;
    this.monthLayout = monthLayout;
    this.monthSpinner = monthSpinner;
    this.nestedScrollView = nestedScrollView;
    this.toolbarTitle = toolbarTitle;
    this.tvAmountCharged = tvAmountCharged;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressName = tvBillingAddressName;
    this.tvBillingTitle = tvBillingTitle;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectAddressName = tvSelectAddressName;
    this.tvSelectAddressTitle = tvSelectAddressTitle;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingAddressName = tvShippingAddressName;
    this.tvShippingTitle = tvShippingTitle;
    this.year = year;
    this.yearLayout = yearLayout;
    this.yearSpinner = yearSpinner;
  }

  /**
   * The subclass stores the model, sets dirty flag 0x1, notifies property id 20 and requests a
   * rebind, so the views change on the next binding pass rather than during this call.
   */
  public abstract void setViewmodel(@Nullable AddPaymentProfileViewModel viewmodel);

  @Nullable
  public AddPaymentProfileViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAddPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a root ends here; inflateInternal inflates the fixed layout id
    // and returns its binding as this type.
    return ViewDataBinding.<FragmentAddPaymentProfileBinding>inflateInternal(inflater, R.layout.fragment_add_payment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentProfileBinding>inflateInternal(inflater, R.layout.fragment_add_payment_profile, null, false, component);
  }

  /**
   * For a view already inflated from fragment_add_payment_profile, such as a fragment's existing
   * root.
   */
  public static FragmentAddPaymentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fixed layout id, so view must be the root of a hierarchy inflated from
    // fragment_add_payment_profile; the result is cast to this type.
    return (FragmentAddPaymentProfileBinding)bind(component, view, R.layout.fragment_add_payment_profile);
  }
}
