/*
 * Declares the binding type for the item_offers_nested_triple_banner layout: one public
 * AppCompatImageView handle named image, a bindable OffersTripleBannerNested field, and static
 * factories. Each overload without a component supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload. That overload inflates or binds against the layout resource
 * through ViewDataBinding and casts the result. setItem is abstract, so storing the item and
 * refreshing the view are a subclass's job.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.offers.OffersTripleBannerNested;

public abstract class ItemOffersNestedTripleBannerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    /**
     * Returned as is by getItem; null until a subclass's setItem stores a value.
     */
    @Bindable
    protected OffersTripleBannerNested mItem;
    /**
     * The image view arrives already found; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ItemOffersNestedTripleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setItem(@Nullable OffersTripleBannerNested Item);
    @Nullable
    public OffersTripleBannerNested getItem() {
        return mItem;
    }
    @NonNull
    public static ItemOffersNestedTripleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTripleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // As with LayoutInflater, attachToRoot true adds the tree to root, while false only
        // borrows root's layout parameters.
        return (ItemOffersNestedTripleBannerBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedTripleBannerBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_triple_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedTripleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTripleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach leave the new tree detached.
        return (ItemOffersNestedTripleBannerBinding)androidx.databinding.ViewDataBinding.<ItemOffersNestedTripleBannerBinding>inflateInternal(inflater, com.app.lulu.R.layout.item_offers_nested_triple_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOffersNestedTripleBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * @param bindingComponent The DataBindingComponent in use.
     */
    @NonNull
    @Deprecated
    public static ItemOffersNestedTripleBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind finds the binding by layout id; the result is cast to this type.
        return (ItemOffersNestedTripleBannerBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_offers_nested_triple_banner);
    }
}
