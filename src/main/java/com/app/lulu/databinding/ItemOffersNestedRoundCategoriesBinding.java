/*
 * Binds a round category item layout that holds one image view, imgOrders, and a nullable bindable
 * category item. A concrete subclass implements setItem, and getItem returns the stored value. The
 * static inflate and bind methods create or attach an instance for the
 * item_offers_nested_round_categories layout; the overloads without a component use the default
 * component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.offers.OffersRoundCategoriesNested;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemOffersNestedRoundCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imgOrders;

    @Bindable
    protected OffersRoundCategoriesNested mItem;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch. imgOrders
     * arrives already found in the inflated layout.
     */
    protected ItemOffersNestedRoundCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ShapeableImageView imgOrders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOrders = imgOrders;
    }

    public abstract void setItem(@Nullable OffersRoundCategoriesNested item);

    @Nullable
    public OffersRoundCategoriesNested getItem() {
        return mItem;
    }

    @NonNull
    public static ItemOffersNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOffersNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOffersNestedRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_offers_nested_round_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOffersNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOffersNestedRoundCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ItemOffersNestedRoundCategoriesBinding>inflateInternal(inflater, R.layout.item_offers_nested_round_categories, null, false, component);
    }

    public static ItemOffersNestedRoundCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOffersNestedRoundCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from this layout, casting the base
        // result to this type.
        return (ItemOffersNestedRoundCategoriesBinding)bind(component, view, R.layout.item_offers_nested_round_categories);
    }
}
