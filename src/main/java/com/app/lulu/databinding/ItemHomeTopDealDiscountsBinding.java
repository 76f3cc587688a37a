/*
 * Declares the views and the item variable of the top-deal discounts layout, which are a
 * RecyclerView and a title TextView, together with static factories that inflate or bind
 * item_home_top_deal_discounts. Subclasses supply setItem and the code that updates the views.
 * Each factory returns the result of ViewDataBinding's inflate or bind helpers, cast to this type.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemHomeTopDealDiscountsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopDealsDiscounts;
    @NonNull
    public final android.widget.TextView tvTitleTopDealDiscounts;
    @Bindable
    protected com.app.lulu.data.models.home.HomeModels.HomeTopDeal mItem;

    protected ItemHomeTopDealDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvTopDealsDiscounts
        , android.widget.TextView tvTitleTopDealDiscounts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTopDealsDiscounts = rvTopDealsDiscounts;
        this.tvTitleTopDealDiscounts = tvTitleTopDealDiscounts;
    }

    public abstract void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeTopDeal Item);

    @Nullable
    public com.app.lulu.data.models.home.HomeModels.HomeTopDeal getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true the inflated
        // view is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeTopDealDiscountsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_home_top_deal_discounts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTopDealDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeTopDealDiscountsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_home_top_deal_discounts, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeTopDealDiscountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTopDealDiscountsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an item_home_top_deal_discounts layout for the
        // cast to this binding type to hold.
        return (ItemHomeTopDealDiscountsBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_home_top_deal_discounts);
    }
}
