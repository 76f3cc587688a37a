/*
 * Holds typed references to the four views of a recent-search row. It also offers static factories
 * that inflate or bind the item_recent_searches layout. No bindable variables are declared, so
 * callers fill the images and name text directly through these fields.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRecentSearchesBinding extends ViewDataBinding {
    /**
     * This is the root of the row; the subclass passes slot 0 here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintOccasion;

    @NonNull
    public final ShapeableImageView ivRecentSearches;

    @NonNull
    public final ShapeableImageView ivRecentSearchesBg;

    @NonNull
    public final TextView tvSearchItemName;

    /**
     * Stores the views that the subclass supplies and forwards the local field count to
     * ViewDataBinding.
     */
    protected ItemRecentSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout constraintOccasion,
            ShapeableImageView ivRecentSearches, ShapeableImageView ivRecentSearchesBg,
            TextView tvSearchItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintOccasion = constraintOccasion;
        this.ivRecentSearches = ivRecentSearches;
        this.ivRecentSearchesBg = ivRecentSearchesBg;
        this.tvSearchItemName = tvSearchItemName;
    }

    /**
     * Uses the default component. attachToRoot decides whether the row is added to root or only
     * takes layout parameters from it.
     */
    @NonNull
    public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentSearchesBinding>inflateInternal(inflater, R.layout.item_recent_searches, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row comes back detached.
     */
    @NonNull
    public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRecentSearchesBinding>inflateInternal(inflater, R.layout.item_recent_searches, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static ItemRecentSearchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecentSearchesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view.
        return (ItemRecentSearchesBinding)bind(component, view, R.layout.item_recent_searches);
    }
}
