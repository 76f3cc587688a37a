/*
 * Declares the binding type for a wishlist product card shown in the cart screen: an image view, a
 * name text view and one bindable Product item. setItem is abstract and implemented by the
 * matching Impl class; getItem only returns the stored field. The inflate and bind overloads all
 * resolve through R.layout.item_cart_wishlist_product, using DataBindingUtil's default component
 * when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.wishlist.Product;

public abstract class ItemCartWishlistProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivWishlist;
    @NonNull
    public final TextView tvItemName;
    @Bindable
    protected Product mItem;

    protected ItemCartWishlistProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivWishlist, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWishlist = ivWishlist;
        this.tvItemName = tvItemName;
    }

    /**
     * Implementations store the item and schedule a rebind, so the image updates on the next bind
     * pass.
     */
    public abstract void setItem(@Nullable Product item);

    @Nullable
    public Product getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCartWishlistProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartWishlistProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ItemCartWishlistProductBinding>inflateInternal(inflater, R.layout.item_cart_wishlist_product, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartWishlistProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCartWishlistProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching the view anywhere.
        return ViewDataBinding.<ItemCartWishlistProductBinding>inflateInternal(inflater, R.layout.item_cart_wishlist_product, null, false, component);
    }

    public static ItemCartWishlistProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartWishlistProductBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_cart_wishlist_product layout; the result
        // is cast to this type.
        return (ItemCartWishlistProductBinding)bind(component, view, R.layout.item_cart_wishlist_product);
    }
}
