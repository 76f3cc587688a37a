/*
 * Declares the binding for the express delivery row. It holds six view fields: an image, two
 * texts, the root layout, and the views named viewChecked and viewUnchecked. It also holds one
 * bindable CartProductModel item, with static factories that inflate item_express_delivery or bind
 * an existing view. Because setItem is abstract, writing the item into these views is left to a
 * subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.cart.CartModelObject;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemExpressDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView5;
    @NonNull
    public final AppCompatTextView appCompatTextView6;
    @NonNull
    public final AppCompatTextView appCompatTextView7;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView viewChecked;
    @NonNull
    public final ShapeableImageView viewUnchecked;
    /**
     * Last item passed to setItem; it is null until set.
     */
    @Bindable
    protected CartModelObject.CartProductModel mItem;
    /**
     * The views arrive already resolved from the mapped view array, and _localFieldCount is passed
     * on to ViewDataBinding.
     */
    protected ItemExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView6,
        AppCompatTextView appCompatTextView7, ConstraintLayout clRoot, ImageView viewChecked,
        ShapeableImageView viewUnchecked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatTextView6 = appCompatTextView6;
        this.appCompatTextView7 = appCompatTextView7;
        this.clRoot = clRoot;
        this.viewChecked = viewChecked;
        this.viewUnchecked = viewUnchecked;
    }
    /**
     * An override must store the item in mItem for getItem to return it.
     */
    public abstract void setItem(@Nullable CartModelObject.CartProductModel Item);
    @Nullable
    public CartModelObject.CartProductModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates with no parent, so the root's
        // layout params from the layout file are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExpressDeliveryBinding) ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_express_delivery, null, false, component);
    }
    @NonNull
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With a parent, the inflater builds the root's layout params from it; attachToParent true
        // also adds the view to that parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemExpressDeliveryBinding) ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_express_delivery, parent, attachToParent, component);
    }
    @NonNull
    public static ItemExpressDeliveryBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_express_delivery.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExpressDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class that matches the view.
        return (ItemExpressDeliveryBinding)bind(component, view, com.app.lulu.R.layout.item_express_delivery);
    }
}
