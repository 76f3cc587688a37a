/*
 * Holds typed references to the views of the saved gift-card details layout, including the amount
 * entry field, the card image and the checkout card with its redeem button, plus a bindable view
 * model of the gift-card list type. Views are located by a subclass and passed to the constructor,
 * so each @NonNull field is assigned once and never changes. Static inflate overloads create the
 * layout, with or without a parent, and bind overloads wrap a view already inflated from it. After
 * that, the caller supplies the view model through setViewModel, which has no body here, and reads
 * it back through getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract so that each instance is a subclass supplying setViewModel; all of its view fields are
 * final.
 */
public abstract class FragmentSavedGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final CardView cvCheckout;

  /**
   * The one editable view among the fields; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText etAmount;

  /**
   * A layout helper rather than a drawn view, yet it is exposed like the others.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final MaterialCardView layoutImgCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvCartTotal;

  @NonNull
  public final TextView tvCartTotalValue;

  @NonNull
  public final TextView txtGiftCardId;

  @NonNull
  public final TextView txtGiftCardLeft;

  @NonNull
  public final TextView txtGiftCardPrice;

  @NonNull
  public final TextView txtGiftCardRemainingPrice;

  @NonNull
  public final TextView txtToolbar;

  /**
   * Holds the same view model type as the saved gift-card list screen. It stays null until the
   * subclass's setViewModel stores one.
   */
  @Bindable
  protected SavedGiftCardListViewModel mViewModel;

  protected FragmentSavedGiftCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      MaterialButton btnRedeem, CardView cvCheckout, EditText etAmount, Guideline guideline3,
      ImageView imgCard, ConstraintLayout layoutAmount, MaterialCardView layoutImgCard,
      ConstraintLayout layoutRoot, LinearProgressIndicator progressIndicator, TextView tvCartTotal,
      TextView tvCartTotalValue, TextView txtGiftCardId, TextView txtGiftCardLeft,
      TextView txtGiftCardPrice, TextView txtGiftCardRemainingPrice, TextView txtToolbar) {
    // The base class receives the component, root and observed field count first, and the eighteen
    // views are then stored in the order the parameter list gives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnRedeem = btnRedeem;
    this.cvCheckout = cvCheckout;
    this.etAmount = etAmount;
    this.guideline3 = guideline3;
    this.imgCard = imgCard;
    this.layoutAmount = layoutAmount;
    this.layoutImgCard = layoutImgCard;
    this.layoutRoot = layoutRoot;
    this.progressIndicator = progressIndicator;
    this.tvCartTotal = tvCartTotal;
    this.tvCartTotalValue = tvCartTotalValue;
    this.txtGiftCardId = txtGiftCardId;
    this.txtGiftCardLeft = txtGiftCardLeft;
    this.txtGiftCardPrice = txtGiftCardPrice;
    this.txtGiftCardRemainingPrice = txtGiftCardRemainingPrice;
    this.txtToolbar = txtToolbar;
  }

  public abstract void setViewModel(@Nullable SavedGiftCardListViewModel viewModel);

  @Nullable
  public SavedGiftCardListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_saved_gift_card_details, attaches it to root only when
    // attachToRoot is true, and returns the binding for its root view.
    return ViewDataBinding.<FragmentSavedGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_saved_gift_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root element's layout attributes are not applied as
    // layout params; the caller provides them when it adds the view.
    return ViewDataBinding.<FragmentSavedGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_saved_gift_card_details, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout by other means rather than inflating a new one.
   */
  public static FragmentSavedGiftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedGiftCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind chooses the binding class from the layout id, so the cast only holds for
    // a view inflated from fragment_saved_gift_card_details.
    return (FragmentSavedGiftCardDetailsBinding)bind(component, view, R.layout.fragment_saved_gift_card_details);
  }
}
