/*
 * Declares the binding for a round-category item layout, which holds its single image view and the
 * bound HomeRoundCategoriesNested item. The static inflate and bind methods create the layout's
 * binding through the data binding library or attach it to an existing view; setItem is left to a
 * concrete subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeRoundCategoriesNested;

public abstract class ItemHomeNestedRoundCategoriesBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem and returned by getItem; null until an item is set.
     */
    @Bindable
    protected HomeRoundCategoriesNested mItem;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgOrders;

    /**
     * The local field count is passed to ViewDataBinding, which uses it to size the observable
     * listener slots the subclass registers.
     */
    protected ItemHomeNestedRoundCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imgOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOrders = imgOrders;
    }
    /**
     * Expected to store the item in mItem and schedule a rebind of the image view.
     */
    public abstract void setItem(@Nullable com.app.lulu.data.models.home.HomeRoundCategoriesNested item);
    @Nullable
    public com.app.lulu.data.models.home.HomeRoundCategoriesNested getItem() {
        return mItem;
    }
    @NonNull
    public static ItemHomeNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding built for it; attachToRoot
        // decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<ItemHomeNestedRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_home_nested_round_categories, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemHomeNestedRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_home_nested_round_categories, null, false, component);
    }
    /**
     * The view must be the root of this layout, because the result is cast to this binding type.
     */
    public static ItemHomeNestedRoundCategoriesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeNestedRoundCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeNestedRoundCategoriesBinding)bind(component, view, R.layout.item_home_nested_round_categories);
    }
}
