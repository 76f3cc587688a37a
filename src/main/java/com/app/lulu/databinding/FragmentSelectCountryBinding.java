/*
 * Holds typed references to the five views of the country-selection layout plus the
 * LocationCitiesViewModel variable, and provides static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_select_country resource and casts the result; overloads without a component use
 * DataBindingUtil's default. FragmentSelectCountryBindingImpl passes the views through the
 * protected constructor and implements setViewModel.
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

@SuppressWarnings("unchecked")
public abstract class FragmentSelectCountryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCountries;
    @NonNull
    public final android.widget.TextView txtMyOrders;
    /**
     * Assigned by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected com.app.lulu.view.ui.account.location.LocationCitiesViewModel mViewModel;
    /**
     * Views are assigned by position, so this order must match the subclass's super call;
     * rvCountries comes from slot 2 and is the view that later gets bottom inset padding.
     */
    protected FragmentSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView backArrow
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , androidx.recyclerview.widget.RecyclerView rvCountries
        , android.widget.TextView txtMyOrders
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.progressIndicator = progressIndicator;
        this.rvCountries = rvCountries;
        this.txtMyOrders = txtMyOrders;
    }

    // variable setters
    public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.location.LocationCitiesViewModel ViewModel);
    // variable getters
    @Nullable
    public com.app.lulu.view.ui.account.location.LocationCitiesViewModel getViewModel() {return mViewModel;}

    // Inflate
    @NonNull
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource under root, attaching only if attachToRoot is
        // true, and returns its binding; the cast depends on that resource mapping to this class.
        return (FragmentSelectCountryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_country, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached.
        return (FragmentSelectCountryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_country, null, false, component);
    }

    public static FragmentSelectCountryBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectCountryBinding)bind(component, view, R.layout.fragment_select_country);
    }
}
