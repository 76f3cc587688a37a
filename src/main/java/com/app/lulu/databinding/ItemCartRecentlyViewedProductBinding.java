/*
 * Declares the binding type for the recently-viewed cart item layout: an image view and a name
 * text view, with no bindable variables. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind, using R.layout.item_cart_recently_viewed_product, so the concrete
 * instance comes from the data binding lookup for that layout.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemCartRecentlyViewedProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivRecentlyViewed;
    @NonNull
    public final TextView tvItemName;

    /**
     * _localFieldCount is the number of observed fields the subclass will register; both view
     * references are stored once and are final.
     */
    protected ItemCartRecentlyViewedProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivRecentlyViewed,
        TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecentlyViewed = ivRecentlyViewed;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static ItemCartRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemCartRecentlyViewedProductBinding>inflateInternal(inflater, R.layout.item_cart_recently_viewed_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartRecentlyViewedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's XML layout parameters are
        // not applied against a parent.
        return ViewDataBinding.<ItemCartRecentlyViewedProductBinding>inflateInternal(inflater, R.layout.item_cart_recently_viewed_product, null, false, component);
    }

    public static ItemCartRecentlyViewedProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartRecentlyViewedProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an already inflated item_cart_recently_viewed_product
        // layout; the result is cast to this type.
        return (ItemCartRecentlyViewedProductBinding)bind(component, view, R.layout.item_cart_recently_viewed_product);
    }
}
