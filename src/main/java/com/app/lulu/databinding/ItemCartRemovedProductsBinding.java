/*
 * Declares the binding type for a row that shows a product which could not be moved to the cart.
 * It exposes one text view, one image view and two bindable variables: the non-serviceable product
 * item and its position as a string. The setters are abstract; the implementing class stores the
 * value, marks it dirty and schedules a rebind. The getters only return the stored fields. The
 * static inflate and bind overloads all resolve through R.layout.item_cart_removed_products.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.cart.SavedCartApi;

public abstract class ItemCartRemovedProductsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView11;
    @NonNull
    public final AppCompatImageView imageView3;
    @Bindable
    protected SavedCartApi.SavedCartToCartResponse.NonServiceableProducts mItem;
    /**
     * The position is kept as a String, not a number, and the implementation joins it into the
     * text exactly as given; its id is 13.
     */
    @Bindable
    protected String mPosition;

    protected ItemCartRemovedProductsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView appCompatTextView11, AppCompatImageView imageView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView11 = appCompatTextView11;
        this.imageView3 = imageView3;
    }

    /**
     * Implementations must also mark the binding dirty, or the views keep their old text.
     */
    public abstract void setItem(@Nullable SavedCartApi.SavedCartToCartResponse.NonServiceableProducts item);

    @Nullable
    public SavedCartApi.SavedCartToCartResponse.NonServiceableProducts getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable String position);

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemCartRemovedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartRemovedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ItemCartRemovedProductsBinding>inflateInternal(inflater, R.layout.item_cart_removed_products, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartRemovedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartRemovedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // one.
        return ViewDataBinding.<ItemCartRemovedProductsBinding>inflateInternal(inflater, R.layout.item_cart_removed_products, null, false, component);
    }

    public static ItemCartRemovedProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartRemovedProductsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_cart_removed_products layout; the result
        // is cast to this type.
        return (ItemCartRemovedProductsBinding)bind(component, view, R.layout.item_cart_removed_products);
    }
}
