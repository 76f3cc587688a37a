/*
 * Declares the typed binding for the item_home_double_banner layout: it exposes that layout's
 * RecyclerView and title TextView and holds one bindable HomeDoubleBanner item. Every inflate and
 * bind factory passes the layout id to ViewDataBinding.inflateInternal or bind. The concrete
 * subclass supplies setItem, which stores the item and schedules a rebind that fills the title.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeModels;

public abstract class ItemHomeDoubleBannerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTwoBanner;

    @NonNull
    public final TextView tvTitleBrandsYouLove;

    @Bindable
    protected HomeModels.HomeDoubleBanner mItem;

    /**
     * The views arrive already located and cast by the subclass constructor; _localFieldCount is
     * the number of observable fields that subclass watches.
     */
    protected ItemHomeDoubleBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvTwoBanner, TextView tvTitleBrandsYouLove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTwoBanner = rvTwoBanner;
        this.tvTitleBrandsYouLove = tvTitleBrandsYouLove;
    }

    public abstract void setItem(@Nullable HomeModels.HomeDoubleBanner item);

    @Nullable
    public HomeModels.HomeDoubleBanner getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component, so a component set there applies to every
        // binding made through this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, as with
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemHomeDoubleBannerBinding>inflateInternal(inflater, R.layout.item_home_double_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeDoubleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDoubleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is not attached and takes no layout parameters
        // from a parent.
        return ViewDataBinding.<ItemHomeDoubleBannerBinding>inflateInternal(inflater, R.layout.item_home_double_banner, null, false, component);
    }

    public static ItemHomeDoubleBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDoubleBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_home_double_banner, or the cast to this type
        // fails.
        return (ItemHomeDoubleBannerBinding)bind(component, view, R.layout.item_home_double_banner);
    }
}
