/*
 * Holds typed references to the five views of the sell-with-us layout, among them a WebView, plus
 * a SellWithUsWebViewViewModel variable, and provides static factories that inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_sell_with_us_web_view resource and casts the result to this type; overloads without a
 * component use DataBindingUtil's default component. A subclass supplies the views through the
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
public abstract class FragmentSellWithUsWebViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Returned as is by getViewModel; it starts null, so callers must handle a null view model.
     */
    @Bindable
    protected com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel mViewModel;
    /**
     * Views are assigned by position, so the subclass must pass them in exactly this order.
     */
    protected FragmentSellWithUsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView backArrow
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , android.widget.TextView txtTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backArrow = backArrow;
        this.progressIndicator = progressIndicator;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }

    // variable setters
    public abstract void setViewModel(@Nullable com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel ViewModel);
    // variable getters
    @Nullable
    public com.app.lulu.view.ui.seller.SellWithUsWebViewViewModel getViewModel() {return mViewModel;}

    // Inflate
    @NonNull
    public static FragmentSellWithUsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellWithUsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the resource under root, attaching only when attachToRoot is
        // true, and returns the binding; the cast assumes the resource maps to this class.
        return (FragmentSellWithUsWebViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell_with_us_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSellWithUsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellWithUsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root view.
        return (FragmentSellWithUsWebViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sell_with_us_web_view, null, false, component);
    }

    public static FragmentSellWithUsWebViewBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellWithUsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSellWithUsWebViewBinding)bind(component, view, R.layout.fragment_sell_with_us_web_view);
    }
}
