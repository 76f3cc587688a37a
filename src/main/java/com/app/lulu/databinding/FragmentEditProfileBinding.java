/*
 * Abstract binding for fragment_edit_profile. It holds thirty-two views as public final fields,
 * set once through the protected constructor, plus a bindable EditProfileViewModel. A concrete
 * subclass supplies the views and implements setViewModel, which writes mViewModel, while
 * getViewModel simply returns the stored reference. Instances come from inflate, which builds the
 * view tree, or from bind, which wraps an already inflated root. Both are keyed to
 * R.layout.fragment_edit_profile, and the overloads without a component forward DataBindingUtil's
 * default component.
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
 * Binding for fragment_edit_profile.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  /**
   * Typed as AppCompatTextView rather than a button class, so code using it gets only TextView and
   * View methods.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnVerifyNumber;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardChangePassword;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardConsents;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardDeleteAccount;

  /**
   * Checkbox whose checked state is read and set through the standard CompoundButton API.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbSubscribeEmail;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNumberCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;

  /**
   * Guideline views only position other children in a ConstraintLayout, and binding them just
   * makes them reachable from code.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline11;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline12;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView14;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewDeleteAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEditProfile;

  @NonNull
  public final com.google.android.material.card.MaterialCardView materialCardView;

  /**
   * Typed as the CountryCodePicker class from the com.hbb20 package, so its API comes from that
   * library.
   */
  @NonNull
  public final com.hbb20.CountryCodePicker pickerCountryCode;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final android.widget.TextView textDeleteAccount;

  @NonNull
  public final android.widget.TextView textView16;

  @NonNull
  public final android.widget.TextView textView19;

  /**
   * In the Material library, a TextInputLayout hosts the hint and error display for the edit text
   * inside it. Errors are therefore set on these til fields, not on the et fields.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPhoneNumber;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView txtMail;

  @NonNull
  public final android.view.View viewConsent;

  @NonNull
  public final android.view.View viewDeleteAccount;

  @NonNull
  public final android.view.View viewDivider;

  @Bindable
  protected com.app.lulu.view.ui.account.editprofile.EditProfileViewModel mViewModel;

  /**
   * The thirty-two views are stored in the fields of the same names, in this order. A subclass
   * must keep the order exactly: etFirstName and etLastName share a type, for example, so swapping
   * them would still compile but would mix up the two fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnContinue,
      androidx.appcompat.widget.AppCompatTextView btnVerifyNumber,
      com.google.android.material.card.MaterialCardView cardChangePassword,
      com.google.android.material.card.MaterialCardView cardConsents,
      com.google.android.material.card.MaterialCardView cardDeleteAccount,
      androidx.appcompat.widget.AppCompatCheckBox cbSubscribeEmail,
      androidx.constraintlayout.widget.ConstraintLayout clNumberCode,
      com.google.android.material.textfield.TextInputEditText etFirstName,
      com.google.android.material.textfield.TextInputEditText etLastName,
      com.google.android.material.textfield.TextInputEditText etPhoneNumber,
      androidx.constraintlayout.widget.Guideline guideline11,
      androidx.constraintlayout.widget.Guideline guideline12,
      androidx.appcompat.widget.AppCompatImageView imageView14,
      androidx.appcompat.widget.AppCompatImageView imageView8,
      androidx.appcompat.widget.AppCompatImageView imageViewDeleteAccount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.constraintlayout.widget.ConstraintLayout layoutEditProfile,
      com.google.android.material.card.MaterialCardView materialCardView,
      com.hbb20.CountryCodePicker pickerCountryCode,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      android.widget.TextView textDeleteAccount,
      android.widget.TextView textView16,
      android.widget.TextView textView19,
      com.google.android.material.textfield.TextInputLayout tilFirstName,
      com.google.android.material.textfield.TextInputLayout tilLastName,
      com.google.android.material.textfield.TextInputLayout tilPhoneNumber,
      android.widget.TextView toolbarTitle,
      android.widget.TextView txtMail,
      android.view.View viewConsent,
      android.view.View viewDeleteAccount,
      android.view.View viewDivider) {
    // _localFieldCount is the number of observable fields the parent tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.btnVerifyNumber = btnVerifyNumber;
    this.cardChangePassword = cardChangePassword;
    this.cardConsents = cardConsents;
    this.cardDeleteAccount = cardDeleteAccount;
    this.cbSubscribeEmail = cbSubscribeEmail;
    this.clNumberCode = clNumberCode;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.imageViewDeleteAccount = imageViewDeleteAccount;
    this.imgBackArrow = imgBackArrow;
    this.layoutEditProfile = layoutEditProfile;
    this.materialCardView = materialCardView;
    this.pickerCountryCode = pickerCountryCode;
    this.progressIndicator = progressIndicator;
    this.textDeleteAccount = textDeleteAccount;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbarTitle = toolbarTitle;
    this.txtMail = txtMail;
    this.viewConsent = viewConsent;
    this.viewDeleteAccount = viewDeleteAccount;
    this.viewDivider = viewDivider;
  }

  /**
   * Left abstract so the concrete subclass can both store the value and update its own dirty
   * flags, the way FragmentEmailSelectionBindingImpl does for its view model.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.editprofile.EditProfileViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.editprofile.EditProfileViewModel getViewModel() {
    // Returns the stored reference as is, so it is null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // this layout.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the inflated root detached from any view group.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Wraps an existing root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_edit_profile.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
