/*
 * Exposes a RecyclerView and a TextView of layout_cart_wishlist. It provides static ways to obtain
 * the binding, either by inflating that layout or by binding a view already inflated from it.
 * Non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call into ViewDataBinding with the layout id.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutCartWishlistBinding extends ViewDataBinding {

    public final RecyclerView rvCartWishlist;
    public final TextView tvRecentlyViewedTitle;

    /**
     * Receives views already located by the concrete subclass and stores them once.
     */
    protected LayoutCartWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView rvCartWishlist,
                                        TextView tvRecentlyViewedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCartWishlist = rvCartWishlist;
        this.tvRecentlyViewedTitle = tvRecentlyViewedTitle;
    }

    public static LayoutCartWishlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartWishlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                    Object component) {
        // The generic result type is inferred from the return type, so no cast is needed.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_cart_wishlist, root, attachToRoot, component);
    }

    public static LayoutCartWishlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartWishlistBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach: the caller adds the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_wishlist, null, false,
                component);
    }

    public static LayoutCartWishlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCartWishlistBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns a general binding, hence the cast to this type.
        return (LayoutCartWishlistBinding) bind(component, view, R.layout.layout_cart_wishlist);
    }
}
