/*
 * Declares the typed binding for the item_home_rentadex_banner layout, whose only bound view is
 * the banner view named singleBanner, and holds one bindable HomeTripleBannerNested item. Every
 * inflate and bind factory passes the layout id to ViewDataBinding.inflateInternal or bind. The
 * subclass supplies setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeTripleBannerNested;
import com.rentadex.daas_sdk.view.RentadexOfferBannerIFrame;

/**
 * The single bound view is an RentadexOfferBannerIFrame, and the item type is HomeTripleBannerNested.
 */
public abstract class ItemHomeRentadexBannerBinding extends ViewDataBinding {
    /**
     * This is the layout's root view itself; the subclass maps it from slot 0, so there is no
     * separate container.
     */
    @NonNull
    public final RentadexOfferBannerIFrame singleBanner;

    /**
     * This is written only through setItem, and getItem returns whatever was last stored, null
     * included.
     */
    @Bindable
    protected HomeTripleBannerNested mItem;

    /**
     * The view arrives already located and cast; _localFieldCount is the number of observable
     * fields watched by the subclass.
     */
    protected ItemHomeRentadexBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RentadexOfferBannerIFrame singleBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleBanner = singleBanner;
    }

    /**
     * In the subclass, this stores the item only, with no dirty bit and no rebind.
     */
    public abstract void setItem(@Nullable HomeTripleBannerNested item);

    @Nullable
    public HomeTripleBannerNested getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeRentadexBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component for the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRentadexBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemHomeRentadexBannerBinding>inflateInternal(inflater, R.layout.item_home_rentadex_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeRentadexBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeRentadexBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the inflated view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ItemHomeRentadexBannerBinding>inflateInternal(inflater, R.layout.item_home_rentadex_banner, null, false, component);
    }

    public static ItemHomeRentadexBannerBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_home_rentadex_banner, or the cast to this type fails.
     */
    @Deprecated
    public static ItemHomeRentadexBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeRentadexBannerBinding)bind(component, view, R.layout.item_home_rentadex_banner);
    }
}
