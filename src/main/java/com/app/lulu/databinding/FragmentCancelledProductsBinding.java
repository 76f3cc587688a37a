/*
 * Declares the binding type for the fragment_cancelled_products layout, holding its app bar, back
 * arrow, constraint layout, product list and title views. Its static inflate and bind methods
 * produce instances through the data binding library. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the variants that take one explicitly, and
 * every variant passes the same layout id.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class FragmentCancelledProductsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProducts;
    @NonNull
    public final android.widget.TextView txtProducts;

    /**
     * _localFieldCount is the number of observed fields the subclass registers. The views are the
     * ones the subclass found while mapping the layout, passed in this parameter order.
     */
    protected FragmentCancelledProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView backArrow
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
        , androidx.recyclerview.widget.RecyclerView rvProducts
        , android.widget.TextView txtProducts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.constraintLayout4 = constraintLayout4;
        this.rvProducts = rvProducts;
        this.txtProducts = txtProducts;
    }

    @NonNull
    public static FragmentCancelledProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCancelledProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCancelledProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding built for this layout id.
        // attachToRoot decides whether the inflated view is added to root.
        return (FragmentCancelledProductsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancelled_products, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCancelledProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (FragmentCancelledProductsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancelled_products, null, false, component);
    }

    public static FragmentCancelledProductsBinding bind(@NonNull View view) {
        // Uses the default component, then the explicit overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCancelledProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id tells the library which binding to
        // build for it.
        return (FragmentCancelledProductsBinding)bind(component, view, R.layout.fragment_cancelled_products);
    }
}
