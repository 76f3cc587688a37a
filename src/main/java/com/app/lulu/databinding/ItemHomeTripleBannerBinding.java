/*
 * Declares the views and the item variable of the triple-banner layout, which are a RecyclerView
 * and a title TextView, plus static factories that inflate or bind item_home_triple_banner.
 * Subclasses implement setItem and the code that updates the views. Each factory casts the result
 * of ViewDataBinding's inflate or bind helpers to this type.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHomeTripleBannerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTripleBanner;
    @NonNull
    public final android.widget.TextView tvTitleBrandsYouLove;
    @Bindable
    protected com.app.lulu.data.models.home.HomeModels.HomeTripleBanner mItem;

    protected ItemHomeTripleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTripleBanner
        , android.widget.TextView tvTitleBrandsYouLove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTripleBanner = rvTripleBanner;
        this.tvTitleBrandsYouLove = tvTitleBrandsYouLove;
    }

    public abstract void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeTripleBanner Item);

    @Nullable
    public com.app.lulu.data.models.home.HomeModels.HomeTripleBanner getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeTripleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true the view is
        // added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTripleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeTripleBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_home_triple_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTripleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTripleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the returned view to
        // a container.
        return (ItemHomeTripleBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_home_triple_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeTripleBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTripleBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_home_triple_banner layout for the cast to this
        // binding type to hold.
        return (ItemHomeTripleBannerBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_home_triple_banner);
    }
}
