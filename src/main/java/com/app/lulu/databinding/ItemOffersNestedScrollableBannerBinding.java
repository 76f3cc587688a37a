/*
 * Declares the binding type for the item_offers_nested_scrollable_banner layout: public handles to
 * the ShapeableImageView and the root ConstraintLayout, the bindable item field, and static
 * factories. Every inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or bind with the layout resource and casts the
 * result. Callers then call setItem, which subclasses implement.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.offers.OffersScrollableBannerNested;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOffersNestedScrollableBannerBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivScrollableBanner;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Holds the item last passed to setItem; getItem returns it as is, null before any item is
     * set.
     */
    @Bindable
    protected OffersScrollableBannerNested mItem;
    /**
     * The views arrive already found by the subclass; _localFieldCount goes straight to
     * ViewDataBinding and is 0 in the shown subclass, which watches no observable fields.
     */
    protected ItemOffersNestedScrollableBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivScrollableBanner, ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScrollableBanner = ivScrollableBanner;
        this.layoutRoot = layoutRoot;
    }
    /**
     * Subclasses store the item and schedule a rebind, so the views update on the next binding
     * pass, not inside this call.
     */
    public abstract void setItem(@Nullable OffersScrollableBannerNested Item);
    @Nullable
    public OffersScrollableBannerNested getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOffersNestedScrollableBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedScrollableBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view tree is added to root; with false, root only gives
        // layout parameters, as with LayoutInflater.
        return (ItemOffersNestedScrollableBannerBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedScrollableBannerBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_scrollable_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedScrollableBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // This path has no parent, so the root is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedScrollableBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemOffersNestedScrollableBannerBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedScrollableBannerBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_scrollable_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedScrollableBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedScrollableBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view against this layout resource and casts it to this type.
        return (ItemOffersNestedScrollableBannerBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_offers_nested_scrollable_banner);
    }
}
