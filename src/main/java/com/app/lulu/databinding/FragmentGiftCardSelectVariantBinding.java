/*
 * Gives typed access to the views of the gift card variant screen and holds the GiftCardViewModel
 * reference for it. These views include the app bar, two lists, four text inputs with their
 * layouts, a gift checkbox, and the bottom buttons and counter group. Instances come from inflate,
 * which builds the fragment_gift_card_select_variant layout, or from bind, which wraps a view
 * already built from it. In both cases the subclass constructor fills every final field before the
 * object is returned. The view model stays null until setViewModel is called, and nothing here
 * reads it.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.gift_cards.GiftCardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentGiftCardSelectVariantBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final TextView bulkOrderText;

  @NonNull
  public final AppCompatCheckBox cbGiftAFriend;

  @NonNull
  public final LinearLayout cod;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTopParent;

  /**
   * etFrom, etGiftMessage, etRecipientEmail and etRecipientName are, besides the app bar, the only
   * child views the subclass updates in executeBindings; each is passed to setBoxBackground with
   * null.
   */
  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final TextInputEditText etGiftMessage;

  @NonNull
  public final TextInputEditText etRecipientEmail;

  @NonNull
  public final TextInputEditText etRecipientName;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of each view it
   * references in the layout, all together.
   */
  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgBackArrowDummy;

  @NonNull
  public final ShapeableImageView ivGiftBanner;

  @NonNull
  public final LinearLayout linearDeliveryDetails;

  /**
   * Typed as a NestedScrollView, which holds a single scrolling child, so LinearLayout methods are
   * not available on it.
   */
  @NonNull
  public final NestedScrollView linearGiftFriendDetails;

  @NonNull
  public final LinearLayout linearMainChild;

  /**
   * Also a NestedScrollView, like linearGiftFriendDetails, so code written against this field can
   * only use scroll view and generic view methods.
   */
  @NonNull
  public final NestedScrollView linearParent;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView rvGiftCardValue;

  @NonNull
  public final RecyclerView rvSelectDesign;

  /**
   * Material TextInputLayout containers, kept as fields separate from the TextInputEditText
   * fields. Hint, error and helper text are shown through a TextInputLayout, while typed text
   * lives in an edit text.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvGiftCardValue;

  @NonNull
  public final TextView tvSelectDesignText;

  /**
   * Plain View fields, so only generic view calls such as visibility or background apply to them.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected GiftCardViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Several
   * share a type: five TextView, four TextInputEditText, four TextInputLayout and three
   * MaterialButton. A swapped argument from the subclass would therefore still compile but bind
   * the wrong view.
   */
  protected FragmentGiftCardSelectVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView appCompatTextView3,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnMinusOne,
      TextView bulkOrderText, AppCompatCheckBox cbGiftAFriend, LinearLayout cod,
      ConstraintLayout constraintBottom, ConstraintLayout constraintTopParent,
      TextInputEditText etFrom, TextInputEditText etGiftMessage, TextInputEditText etRecipientEmail,
      TextInputEditText etRecipientName, Group groupAddToCartCounter,
      AppCompatImageView imgBackArrow, AppCompatImageView imgBackArrowDummy,
      ShapeableImageView ivGiftBanner, LinearLayout linearDeliveryDetails,
      NestedScrollView linearGiftFriendDetails, LinearLayout linearMainChild,
      NestedScrollView linearParent, LinearProgressIndicator linearProgressIndicator,
      RecyclerView rvGiftCardValue, RecyclerView rvSelectDesign, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
      TextInputLayout textInputLayout4, TextView toolbarTitle, TextView tvDeliveryDetails,
      TextView tvGiftCardValue, TextView tvSelectDesignText, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnAddOne = btnAddOne;
    this.btnAddToCart = btnAddToCart;
    this.btnMinusOne = btnMinusOne;
    this.bulkOrderText = bulkOrderText;
    this.cbGiftAFriend = cbGiftAFriend;
    this.cod = cod;
    this.constraintBottom = constraintBottom;
    this.constraintTopParent = constraintTopParent;
    this.etFrom = etFrom;
    this.etGiftMessage = etGiftMessage;
    this.etRecipientEmail = etRecipientEmail;
    this.etRecipientName = etRecipientName;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.imgBackArrow = imgBackArrow;
    this.imgBackArrowDummy = imgBackArrowDummy;
    this.ivGiftBanner = ivGiftBanner;
    this.linearDeliveryDetails = linearDeliveryDetails;
    this.linearGiftFriendDetails = linearGiftFriendDetails;
    this.linearMainChild = linearMainChild;
    this.linearParent = linearParent;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvGiftCardValue = rvGiftCardValue;
    this.rvSelectDesign = rvSelectDesign;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.toolbarTitle = toolbarTitle;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvGiftCardValue = tvGiftCardValue;
    this.tvSelectDesignText = tvSelectDesignText;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable GiftCardViewModel viewModel);

  /**
   * Returns null until setViewModel has run, and again after setViewModel is passed null.
   */
  @Nullable
  public GiftCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params apply to the inflated root
   * without adding it to the parent. With true, the root is also added as a child of the parent.
   */
  @NonNull
  public static FragmentGiftCardSelectVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardSelectVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardSelectVariantBinding>inflateInternal(inflater, R.layout.fragment_gift_card_select_variant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller must place the returned root view in a
   * view tree itself.
   */
  @NonNull
  public static FragmentGiftCardSelectVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardSelectVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardSelectVariantBinding>inflateInternal(inflater, R.layout.fragment_gift_card_select_variant, null, false, component);
  }

  /**
   * For a view already inflated elsewhere; the view is expected to be the root of the
   * fragment_gift_card_select_variant layout.
   */
  @NonNull
  public static FragmentGiftCardSelectVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardSelectVariantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftCardSelectVariantBinding)bind(component, view, R.layout.fragment_gift_card_select_variant);
  }
}
