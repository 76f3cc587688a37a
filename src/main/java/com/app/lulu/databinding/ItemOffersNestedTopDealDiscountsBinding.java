/*
 * Declares the binding type for the item_offers_nested_top_deal_discounts layout, exposing a
 * single ShapeableImageView handle and a bindable OffersTopDealNested field. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
 * Those inflate or bind against the layout resource through ViewDataBinding and cast the result to
 * this type. Writing the item is left to a subclass through setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.offers.OffersTopDealNested;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOffersNestedTopDealDiscountsBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivItemDealsDiscount;
    /**
     * Stored by the subclass's setItem and returned unchanged by getItem; null until the first
     * set.
     */
    @Bindable
    protected OffersTopDealNested mItem;
    /**
     * Only the image view is passed up; the subclass keeps the root layout in its own field.
     */
    protected ItemOffersNestedTopDealDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivItemDealsDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemDealsDiscount = ivItemDealsDiscount;
    }
    /**
     * Subclasses store the item and schedule a rebind; the image changes on the later binding
     * pass.
     */
    public abstract void setItem(@Nullable OffersTopDealNested Item);
    @Nullable
    public OffersTopDealNested getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOffersNestedTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only takes layout parameters
        // from root.
        return (ItemOffersNestedTopDealDiscountsBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedTopDealDiscountsBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_top_deal_discounts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attach, so the tree is detached.
        return (ItemOffersNestedTopDealDiscountsBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedTopDealDiscountsBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_top_deal_discounts, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedTopDealDiscountsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTopDealDiscountsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind resolves the binding by layout id; the result is cast to this type.
        return (ItemOffersNestedTopDealDiscountsBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_offers_nested_top_deal_discounts);
    }
}
