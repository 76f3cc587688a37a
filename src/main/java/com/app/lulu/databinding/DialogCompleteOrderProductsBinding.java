/*
 * Declares the binding type for dialog_complete_order_products. It has fifty-four public view
 * fields and two Object-typed bindable variables with abstract setters and plain getters. A
 * subclass calls the protected constructor with each view already looked up, and the constructor
 * only stores them. Every inflate overload ends in inflateInternal, and bind ends in the base
 * bind, both with R.layout.dialog_complete_order_products.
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
 * Binding for dialog_complete_order_products.
 */
public abstract class DialogCompleteOrderProductsBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, set once in the constructor and listed in alphabetical
   * order of their names. The constructor parameters follow the same order.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddOrChangeBillingAddress;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddOrChangeShippingAddress;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCheckOut;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnConfirmAndPay;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNo;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSubmit;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnYes;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonConfirm;

  /**
   * Each MaterialCheckBox keeps its own checked state, so cbPlastic and cbWithPlastic are
   * independent unless a listener set elsewhere ties them together.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbPlastic;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox cbWithPlastic;

  /**
   * Each ConstraintLayout field is a container, so changing its visibility shows or hides
   * everything inside it at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEpp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslSelectArea;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslSelectCity;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvCheckout;

  /**
   * Text typed into these fields is read with getText and toString; nothing in this class checks
   * or formats it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCardName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNote;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etxtCardNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etxtCardSecurityCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etxtNameSurname;

  /**
   * A ConstraintLayout Group has no children of its own. Setting its visibility applies to every
   * view it references by id, so scattered views can be shown or hidden with one call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBillingAddress;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupShippingAndCb;

  /**
   * These are plain AppCompatImageView widgets with no checked state, whatever their names
   * suggest; any selected look must come from changing their drawables.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAddNewCardRadioButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSaveCardCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCartSummary;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAddNewCardMain;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llAddNewCardRoot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llSaveThisCard;

  /**
   * Holds the container view, not the fragment inside it. The hosted fragment is reached through a
   * FragmentManager using this view's id.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView map;

  /**
   * A Spinner shows nothing until an adapter is set. The chosen entry is read with getSelectedItem
   * or getSelectedItemPosition, and yearSpinner is a separate widget with its own selection.
   */
  @NonNull
  public final android.widget.Spinner monthSpinner;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * The linear and circular progress indicators are separate views with independent visibility;
   * showing one does not hide the other.
   */
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * The six RecyclerView fields each need their own adapter and layout manager before they display
   * any rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewPlaces;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAreas;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCards;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCities;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  /**
   * Both fields are TextInputLayout wrappers; hints and error messages are set on them with
   * setHint and setError.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCardName;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvNoteTitle;

  @NonNull
  public final android.widget.TextView tvPlasticPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotalAmount;

  @NonNull
  public final android.widget.TextView tvWithoutPlasticPrice;

  @NonNull
  public final android.widget.TextView txtArea;

  @NonNull
  public final android.widget.TextView txtCartTotal;

  @NonNull
  public final android.widget.TextView txtCity;

  @NonNull
  public final android.widget.TextView txtSaveCardCheckBox;

  @NonNull
  public final android.widget.Spinner yearSpinner;

  /**
   * Both variables are typed Object, so any value can be stored, and callers must cast what
   * getItem and getViewModel return.
   */
  @Bindable
  protected java.lang.Object mItem;

  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * All views are passed by position, and many share a type. Swapping two MaterialButton arguments
   * would still compile but point the fields at the wrong views, so the argument order must match
   * the field order exactly.
   */
  protected DialogCompleteOrderProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAddOrChangeBillingAddress,
      com.google.android.material.button.MaterialButton btnAddOrChangeShippingAddress,
      com.google.android.material.button.MaterialButton btnCheckOut,
      com.google.android.material.button.MaterialButton btnConfirmAndPay,
      com.google.android.material.button.MaterialButton btnNo,
      com.google.android.material.button.MaterialButton btnSubmit,
      com.google.android.material.button.MaterialButton btnYes,
      com.google.android.material.button.MaterialButton buttonConfirm,
      com.google.android.material.checkbox.MaterialCheckBox cbPlastic,
      com.google.android.material.checkbox.MaterialCheckBox cbWithPlastic,
      androidx.constraintlayout.widget.ConstraintLayout clEpp,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.constraintlayout.widget.ConstraintLayout cslRoot,
      androidx.constraintlayout.widget.ConstraintLayout cslSelectArea,
      androidx.constraintlayout.widget.ConstraintLayout cslSelectCity,
      com.google.android.material.card.MaterialCardView cvCheckout,
      com.google.android.material.textfield.TextInputEditText etCardName,
      com.google.android.material.textfield.TextInputEditText etNote,
      com.google.android.material.textfield.TextInputEditText etxtCardNumber,
      com.google.android.material.textfield.TextInputEditText etxtCardSecurityCode,
      com.google.android.material.textfield.TextInputEditText etxtNameSurname,
      androidx.constraintlayout.widget.Group groupBillingAddress,
      androidx.constraintlayout.widget.Group groupShippingAndCb,
      androidx.appcompat.widget.AppCompatImageView imgAddNewCardRadioButton,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.appcompat.widget.AppCompatImageView imgSaveCardCheckBox,
      androidx.constraintlayout.widget.ConstraintLayout layoutCartSummary,
      com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator,
      androidx.constraintlayout.widget.ConstraintLayout llAddNewCardMain,
      androidx.constraintlayout.widget.ConstraintLayout llAddNewCardRoot,
      androidx.constraintlayout.widget.ConstraintLayout llSaveThisCard,
      androidx.fragment.app.FragmentContainerView map,
      android.widget.Spinner monthSpinner,
      androidx.core.widget.NestedScrollView nestedScrollView,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.recyclerview.widget.RecyclerView recyclerviewPlaces,
      androidx.recyclerview.widget.RecyclerView rvAddress,
      androidx.recyclerview.widget.RecyclerView rvAreas,
      androidx.recyclerview.widget.RecyclerView rvCards,
      androidx.recyclerview.widget.RecyclerView rvCities,
      androidx.recyclerview.widget.RecyclerView rvProducts,
      com.google.android.material.textfield.TextInputLayout textInputLayoutEmail,
      com.google.android.material.textfield.TextInputLayout tilCardName,
      android.widget.TextView tvDescription,
      android.widget.TextView tvNoteTitle,
      android.widget.TextView tvPlasticPrice,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTotalAmount,
      android.widget.TextView tvWithoutPlasticPrice,
      android.widget.TextView txtArea,
      android.widget.TextView txtCartTotal,
      android.widget.TextView txtCity,
      android.widget.TextView txtSaveCardCheckBox,
      android.widget.Spinner yearSpinner) {
    // _localFieldCount passes to the base class unchanged; the assignments after it only copy
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrChangeBillingAddress = btnAddOrChangeBillingAddress;
    this.btnAddOrChangeShippingAddress = btnAddOrChangeShippingAddress;
    this.btnCheckOut = btnCheckOut;
    this.btnConfirmAndPay = btnConfirmAndPay;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.buttonConfirm = buttonConfirm;
    this.cbPlastic = cbPlastic;
    this.cbWithPlastic = cbWithPlastic;
    this.clEpp = clEpp;
    this.clRoot = clRoot;
    this.cslRoot = cslRoot;
    this.cslSelectArea = cslSelectArea;
    this.cslSelectCity = cslSelectCity;
    this.cvCheckout = cvCheckout;
    this.etCardName = etCardName;
    this.etNote = etNote;
    this.etxtCardNumber = etxtCardNumber;
    this.etxtCardSecurityCode = etxtCardSecurityCode;
    this.etxtNameSurname = etxtNameSurname;
    this.groupBillingAddress = groupBillingAddress;
    this.groupShippingAndCb = groupShippingAndCb;
    this.imgAddNewCardRadioButton = imgAddNewCardRadioButton;
    this.imgBackArrow = imgBackArrow;
    this.imgSaveCardCheckBox = imgSaveCardCheckBox;
    this.layoutCartSummary = layoutCartSummary;
    this.linearProgressIndicator = linearProgressIndicator;
    this.llAddNewCardMain = llAddNewCardMain;
    this.llAddNewCardRoot = llAddNewCardRoot;
    this.llSaveThisCard = llSaveThisCard;
    this.map = map;
    this.monthSpinner = monthSpinner;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.recyclerviewPlaces = recyclerviewPlaces;
    this.rvAddress = rvAddress;
    this.rvAreas = rvAreas;
    this.rvCards = rvCards;
    this.rvCities = rvCities;
    this.rvProducts = rvProducts;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.tilCardName = tilCardName;
    this.tvDescription = tvDescription;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPlasticPrice = tvPlasticPrice;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWithoutPlasticPrice = tvWithoutPlasticPrice;
    this.txtArea = txtArea;
    this.txtCartTotal = txtCartTotal;
    this.txtCity = txtCity;
    this.txtSaveCardCheckBox = txtSaveCardCheckBox;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Implemented by a subclass, which stores the value in mItem. getItem returns whatever was
   * stored last, or null before any call.
   */
  public abstract void setItem(@Nullable java.lang.Object item);

  @Nullable
  public java.lang.Object getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem but for mViewModel; getViewModel returns null until a subclass stores
   * a value.
   */
  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with the default component. With attachToRoot true the tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogCompleteOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through. The layout id decides which XML is inflated, and the type
   * argument fixes the return type.
   */
  @NonNull
  @Deprecated
  public static DialogCompleteOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteOrderProductsBinding>inflateInternal(inflater, R.layout.dialog_complete_order_products, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root view produce no layout
   * parameters until the view is added somewhere.
   */
  @NonNull
  public static DialogCompleteOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogCompleteOrderProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteOrderProductsBinding>inflateInternal(inflater, R.layout.dialog_complete_order_products, null, false, component);
  }

  public static DialogCompleteOrderProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from dialog_complete_order_products.
   */
  @Deprecated
  public static DialogCompleteOrderProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCompleteOrderProductsBinding)bind(component, view, R.layout.dialog_complete_order_products);
  }
}
