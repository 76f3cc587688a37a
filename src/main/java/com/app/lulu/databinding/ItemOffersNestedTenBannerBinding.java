/*
 * Declares the binding type for the item_offers_nested_ten_banner layout: public handles to a
 * MaterialCardView, an image view and a name TextView, the bindable OffersTenBannerNested field,
 * and static ways to obtain an instance. The inflate and bind overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with the layout resource and cast the result.
 * setItem is left to a subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.offers.OffersTenBannerNested;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemOffersNestedTenBannerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardSupermarketCategories;
    @NonNull
    public final AppCompatImageView ivItemOnlineSuperMarket;
    @NonNull
    public final TextView tvItemName;
    /**
     * Written by the subclass's setItem; getItem returns it unchanged, null before the first set.
     */
    @Bindable
    protected OffersTenBannerNested mItem;
    /**
     * Receives views the subclass has already pulled out of its bindings array; the local field
     * count is passed through to ViewDataBinding unchanged.
     */
    protected ItemOffersNestedTenBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardSupermarketCategories, AppCompatImageView ivItemOnlineSuperMarket, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSupermarketCategories = cardSupermarketCategories;
        this.ivItemOnlineSuperMarket = ivItemOnlineSuperMarket;
        this.tvItemName = tvItemName;
    }
    /**
     * Implementations store the item and schedule a rebind; the card's views change on the later
     * binding pass.
     */
    public abstract void setItem(@Nullable OffersTenBannerNested Item);
    @Nullable
    public OffersTenBannerNested getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOffersNestedTenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: true adds the tree to root, while
        // false uses root only for layout parameters.
        return (ItemOffersNestedTenBannerBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedTenBannerBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_ten_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedTenBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the tree is inflated with no parent and stays detached.
        return (ItemOffersNestedTenBannerBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedTenBannerBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_ten_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedTenBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTenBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding to produce; the result is cast to this type.
        return (ItemOffersNestedTenBannerBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_offers_nested_ten_banner);
    }
}
