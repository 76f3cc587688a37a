/*
 * Holds typed references to the views of the item_happiness_new_offers_icons layout: a root
 * ConstraintLayout, four MaterialCardView tiles and the image and text views inside them. Callers
 * get an instance from one of the static inflate methods, which build the view tree from the
 * layout, or from bind, which wraps a view tree that already exists. The concrete subclass looks
 * each view up and passes it to the protected constructor, which stores it in a final field. The
 * class declares no bound variables, so callers fill the views through these fields.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHappinessNewOffersIconsBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout linearSmallIcons;

  @NonNull
  public final MaterialCardView mcvSmallLuluOffers;

  @NonNull
  public final MaterialCardView mcvSmallPartner;

  @NonNull
  public final MaterialCardView mcvSmallQrCode;

  @NonNull
  public final MaterialCardView mcvSmallYourVoucher;

  @NonNull
  public final ShapeableImageView partnerImage;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final ShapeableImageView voucherImage1;

  @NonNull
  public final ShapeableImageView voucherImage2;

  @NonNull
  public final ShapeableImageView voucherImage3;

  @NonNull
  public final TextView voucherText1;

  @NonNull
  public final TextView voucherText2;

  @NonNull
  public final TextView voucherText3;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is the
   * number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected ItemHappinessNewOffersIconsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearSmallIcons, MaterialCardView mcvSmallLuluOffers,
      MaterialCardView mcvSmallPartner, MaterialCardView mcvSmallQrCode,
      MaterialCardView mcvSmallYourVoucher, ShapeableImageView partnerImage, TextView partnerText,
      ShapeableImageView voucherImage1, ShapeableImageView voucherImage2,
      ShapeableImageView voucherImage3, TextView voucherText1, TextView voucherText2,
      TextView voucherText3) {
    // The base class must be set up with the root view before any field is assigned, as Java
    // requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSmallIcons = linearSmallIcons;
    this.mcvSmallLuluOffers = mcvSmallLuluOffers;
    this.mcvSmallPartner = mcvSmallPartner;
    this.mcvSmallQrCode = mcvSmallQrCode;
    this.mcvSmallYourVoucher = mcvSmallYourVoucher;
    this.partnerImage = partnerImage;
    this.partnerText = partnerText;
    this.voucherImage1 = voucherImage1;
    this.voucherImage2 = voucherImage2;
    this.voucherImage3 = voucherImage3;
    this.voucherText1 = voucherText1;
    this.voucherText2 = voucherText2;
    this.voucherText3 = voucherText3;
  }

  /**
   * Inflates with no parent and never attaches the result; the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static ItemHappinessNewOffersIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHappinessNewOffersIconsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree stays detached.
    return ViewDataBinding.<ItemHappinessNewOffersIconsBinding>inflateInternal(inflater, R.layout.item_happiness_new_offers_icons, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the parent is known at inflation time but the view is
   * not added to it; RecyclerView adapters commonly call it this way, since the list attaches item
   * views itself.
   */
  @NonNull
  public static ItemHappinessNewOffersIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHappinessNewOffersIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHappinessNewOffersIconsBinding>inflateInternal(inflater, R.layout.item_happiness_new_offers_icons, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view; the view must be the root of item_happiness_new_offers_icons,
   * since the lookup is keyed to that layout id.
   */
  public static ItemHappinessNewOffersIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHappinessNewOffersIconsBinding bind(@NonNull View view, Object component) {
    // The library returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (ItemHappinessNewOffersIconsBinding)bind(component, view, R.layout.item_happiness_new_offers_icons);
  }
}
