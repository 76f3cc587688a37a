/*
 * Holds references to the image and name text of a recently viewed row. It also offers static
 * factories that inflate or bind the item_recently_viewed layout. With no bindable variables,
 * callers set the image and text directly through the two fields.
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

public abstract class ItemRecentlyViewedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivRecentlyViewed;

    @NonNull
    public final TextView tvItemName;

    /**
     * Stores the views handed in by the concrete binding and passes the field count to
     * ViewDataBinding.
     */
    protected ItemRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivRecentlyViewed, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecentlyViewed = ivRecentlyViewed;
        this.tvItemName = tvItemName;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_recently_viewed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row comes back detached.
     */
    @NonNull
    public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRecentlyViewedBinding>inflateInternal(inflater, R.layout.item_recently_viewed, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ItemRecentlyViewedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view.
        return (ItemRecentlyViewedBinding)bind(component, view, R.layout.item_recently_viewed);
    }
}
