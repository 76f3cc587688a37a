/*
 * Holds references to the views of the item_product_electronics layout, one final field per view
 * with an id, plus two bindable variables: the product item and one shared click listener. Callers
 * get an instance from the static inflate or bind factories, which hand the layout resource to
 * ViewDataBinding. A concrete subclass implements setItem and setListener and turns those
 * variables into view state on its next rebind. Each view field is set once in the constructor and
 * cannot be reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_lists.ProductGroceryModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ItemProductElectronicsBinding extends ViewDataBinding {
  /**
   * Shows the cart quantity as text; the concrete binding writes the count here, or an empty
   * string while the item is loading.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * The four badge images and exclusiveBadge each load an image path from the item, and their
   * visibility condition is false when that path is null.
   */
  @NonNull
  public final AppCompatImageView badgeFour;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeTwo;

  /**
   * The cart buttons, btnSelectOptions, txtSoldByValue and viewWishlistOnClick all receive the
   * same click listener, so a handler has to tell them apart by the clicked view.
   */
  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnAddToCart;

  /**
   * Visible only when the cart count is exactly one and INVISIBLE (still taking space) otherwise;
   * btnMinusOne gets the opposite-style condition of count greater than one.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final MaterialButton btnSelectOptions;

  @NonNull
  public final ChipGroup chipGrpSpec;

  /**
   * Its condition is true when the item is loading and not in the cart; circularProgressIndicator3
   * covers loading for an item already in the cart.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator2;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator3;

  @NonNull
  public final ConstraintLayout constraintLayoutCartElements;

  /**
   * VISIBLE only when the item has more than one variant, and GONE for one variant, none, or a
   * null list.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSpinner;

  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final AppCompatImageView exclusiveBadge;

  @NonNull
  public final ImageView fabWishlist;

  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgExpressDelivery;

  @NonNull
  public final ImageView imgProduct;

  /**
   * textVariant, tvLoayltyXPoints, tvPromoMsg, txtFinalPrice, txtLoyaltyDiscount,
   * txtOriginalPrice, txtSoldBy, chipGrpSpec, imageView7 and view17 are exposed only as references
   * and get no value or listener from the concrete binding.
   */
  @NonNull
  public final TextView textVariant;

  @NonNull
  public final TextView tvLoayltyXPoints;

  @NonNull
  public final TextView tvPromoMsg;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtLoyaltyDiscount;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldByValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view17;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  /**
   * Read on the next rebind; a null item leaves every derived value at its default, so no badges
   * show and the count text becomes "0".
   */
  @Bindable
  protected ProductGroceryModel mItem;

  /**
   * Wrapped in a reused OnClickListenerImpl before it is set on the clickable views; null clears
   * their listeners.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes views already located in the inflated tree; the concrete subclass passes them from the
   * array built by mapBindings, with _localFieldCount 0 because no observable fields are tracked.
   */
  protected ItemProductElectronicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, MaterialButton btnSelectOptions, ChipGroup chipGrpSpec,
      CircularProgressIndicator circularProgressIndicator2,
      CircularProgressIndicator circularProgressIndicator3,
      ConstraintLayout constraintLayoutCartElements, ConstraintLayout constraintLayoutSpinner,
      ConstraintLayout constraintParent, AppCompatImageView exclusiveBadge, ImageView fabWishlist,
      Group groupAddToCartCounter, ImageView imageView7, ImageView imgExpressDelivery,
      ImageView imgProduct, TextView textVariant, TextView tvLoayltyXPoints, TextView tvPromoMsg,
      TextView txtFinalPrice, TextView txtLoyaltyDiscount, TextView txtOffer,
      TextView txtOriginalPrice, TextView txtSoldBy, TextView txtSoldByValue, TextView txtTitle,
      View view17, ShapeableImageView viewWishlistOnClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.badgeFour = badgeFour;
    this.badgeOne = badgeOne;
    this.badgeThree = badgeThree;
    this.badgeTwo = badgeTwo;
    this.btnAddOne = btnAddOne;
    this.btnAddToCart = btnAddToCart;
    this.btnDelete = btnDelete;
    this.btnMinusOne = btnMinusOne;
    this.btnSelectOptions = btnSelectOptions;
    this.chipGrpSpec = chipGrpSpec;
    this.circularProgressIndicator2 = circularProgressIndicator2;
    this.circularProgressIndicator3 = circularProgressIndicator3;
    this.constraintLayoutCartElements = constraintLayoutCartElements;
    this.constraintLayoutSpinner = constraintLayoutSpinner;
    this.constraintParent = constraintParent;
    this.exclusiveBadge = exclusiveBadge;
    this.fabWishlist = fabWishlist;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.imageView7 = imageView7;
    this.imgExpressDelivery = imgExpressDelivery;
    this.imgProduct = imgProduct;
    this.textVariant = textVariant;
    this.tvLoayltyXPoints = tvLoayltyXPoints;
    this.tvPromoMsg = tvPromoMsg;
    this.txtFinalPrice = txtFinalPrice;
    this.txtLoyaltyDiscount = txtLoyaltyDiscount;
    this.txtOffer = txtOffer;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldByValue = txtSoldByValue;
    this.txtTitle = txtTitle;
    this.view17 = view17;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the views change on
   * the next executeBindings rather than during this call.
   */
  public abstract void setItem(@Nullable ProductGroceryModel Item);

  @Nullable
  public ProductGroceryModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; attachToRoot has the LayoutInflater meaning and adds the
   * inflated row to root when true.
   */
  @NonNull
  public static ItemProductElectronicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductElectronicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, resolving the binding class for this layout resource.
    return ViewDataBinding.<ItemProductElectronicsBinding>inflateInternal(inflater, R.layout.item_product_electronics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ItemProductElectronicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductElectronicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductElectronicsBinding>inflateInternal(inflater, R.layout.item_product_electronics, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast holds only if the view came from
   * item_product_electronics.
   */
  public static ItemProductElectronicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductElectronicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductElectronicsBinding)bind(component, view, R.layout.item_product_electronics);
  }
}
