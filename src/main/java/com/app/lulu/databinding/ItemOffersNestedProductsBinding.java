/*
 * Declares the typed binding for a nested offer-product item layout. It holds direct references to
 * the layout's product image, badge images, price, title, variant and seller text views, and
 * buttons for adding to cart, adding one, subtracting one, deleting and no stock. It also carries
 * two bindable variables, the product item and the offers view model. Instances come from the
 * static inflate or bind factories, and a concrete subclass implements setItem and setViewModel
 * and decides which views those values drive. Every view field is final and assigned once in the
 * constructor, so a binding only ever refers to the views of the one layout instance it was built
 * for.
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
import com.app.lulu.data.models.offers.OfferProductNested;
import com.app.lulu.view.ui.offers.OffersViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOffersNestedProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView badgeFour;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeTwo;

  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final MaterialButton btnNoStock;

  @NonNull
  public final ConstraintLayout constraitMainOffer;

  @NonNull
  public final ImageView deliveryImg;

  @NonNull
  public final ImageView fabWishlist;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtLoyaltyDiscount;

  @NonNull
  public final TextView txtOfferPercentage;

  @NonNull
  public final TextView txtOriginalPrice;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldByValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVariant;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  /**
   * The product item bound to this row. getItem returns it, and the subclass's setItem assigns it.
   */
  @Bindable
  protected OfferProductNested mItem;

  /**
   * The second bindable variable, set independently of the item. Either may be null while the
   * other is set, as both getters are marked nullable.
   */
  @Bindable
  protected OffersViewModel mViewModel;

  protected ItemOffersNestedProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView3, AppCompatImageView badgeFour,
      AppCompatImageView badgeOne, AppCompatImageView badgeThree, AppCompatImageView badgeTwo,
      MaterialButton btnAddOne, MaterialButton btnAddToCart, MaterialButton btnDelete,
      MaterialButton btnMinusOne, MaterialButton btnNoStock, ConstraintLayout constraitMainOffer,
      ImageView deliveryImg, ImageView fabWishlist, Group groupAddToCartCounter,
      ImageView imgProduct, TextView txtFinalPrice, TextView txtLoyaltyDiscount,
      TextView txtOfferPercentage, TextView txtOriginalPrice, TextView txtSoldBy,
      TextView txtSoldByValue, TextView txtTitle, TextView txtVariant,
      ShapeableImageView viewWishlistOnClick) {
    // Each view argument is stored unchanged. The base class receives only the component, the root
    // and the count of locally observed fields.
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
    this.btnNoStock = btnNoStock;
    this.constraitMainOffer = constraitMainOffer;
    this.deliveryImg = deliveryImg;
    this.fabWishlist = fabWishlist;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.imgProduct = imgProduct;
    this.txtFinalPrice = txtFinalPrice;
    this.txtLoyaltyDiscount = txtLoyaltyDiscount;
    this.txtOfferPercentage = txtOfferPercentage;
    this.txtOriginalPrice = txtOriginalPrice;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldByValue = txtSoldByValue;
    this.txtTitle = txtTitle;
    this.txtVariant = txtVariant;
    this.viewWishlistOnClick = viewWishlistOnClick;
  }

  /**
   * Abstract, so how the item reaches the views is left entirely to the concrete binding.
   */
  public abstract void setItem(@Nullable OfferProductNested item);

  @Nullable
  public OfferProductNested getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; the concrete binding decides what the view model is wired to.
   */
  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOffersNestedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component. attachToRoot follows LayoutInflater
    // rules, so with false the returned root is not yet inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersNestedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory in this class inflates
    // item_offers_nested_products and nothing else.
    return ViewDataBinding.<ItemOffersNestedProductsBinding>inflateInternal(inflater, R.layout.item_offers_nested_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersNestedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersNestedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root gets no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ItemOffersNestedProductsBinding>inflateInternal(inflater, R.layout.item_offers_nested_products, null, false, component);
  }

  public static ItemOffersNestedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersNestedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_offers_nested_products.
    return (ItemOffersNestedProductsBinding)bind(component, view, R.layout.item_offers_nested_products);
  }
}
