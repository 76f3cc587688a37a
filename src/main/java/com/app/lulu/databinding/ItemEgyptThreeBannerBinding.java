/*
 * Declares the binding for the three-banner home item. It exposes the title, the see-all button
 * and three banner image views as final fields, and it holds the item and adapter variables that
 * the concrete subclass sets and reads. Static factories inflate item_egypt_three_banner or bind
 * an existing view. The factories without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.data.models.home.HomeModels;
import com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemEgyptThreeBannerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSeeAll;
    @NonNull
    public final ShapeableImageView ivFirstSmallBanner;
    @NonNull
    public final ShapeableImageView ivLargeBanner;
    @NonNull
    public final ShapeableImageView ivSecondSmallBanner;
    @NonNull
    public final TextView tvTitleBrandsYouLove;
    /**
     * Last value given to setItem; it is null until set, and the subclass reads it again at click
     * time.
     */
    @Bindable
    protected HomeModels.HomeThreeBanner mItem;
    /**
     * Adapter whose click listener receives the tapped banner; it is null until setAdapter is
     * called.
     */
    @Bindable
    protected EgyptMainAdapter mAdapter;
    /**
     * The views arrive already resolved by the subclass from its mapped view array;
     * _localFieldCount is the number of observables ViewDataBinding should track, and the subclass
     * passes 0.
     */
    protected ItemEgyptThreeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSeeAll, ShapeableImageView ivFirstSmallBanner,
        ShapeableImageView ivLargeBanner, ShapeableImageView ivSecondSmallBanner,
        TextView tvTitleBrandsYouLove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSeeAll = btnSeeAll;
        this.ivFirstSmallBanner = ivFirstSmallBanner;
        this.ivLargeBanner = ivLargeBanner;
        this.ivSecondSmallBanner = ivSecondSmallBanner;
        this.tvTitleBrandsYouLove = tvTitleBrandsYouLove;
    }
    public abstract void setItem(@Nullable HomeModels.HomeThreeBanner Item);
    @Nullable
    public HomeModels.HomeThreeBanner getItem() {
        return mItem;
    }
    public abstract void setAdapter(@Nullable EgyptMainAdapter Adapter);
    @Nullable
    public EgyptMainAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ItemEgyptThreeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the layout's root are not applied
        // until the view is added to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEgyptThreeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEgyptThreeBannerBinding) ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_egypt_three_banner, null, false, component);
    }
    @NonNull
    public static ItemEgyptThreeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With a parent, the inflater can build the root's layout params from it; attachToParent
        // true also adds the new view to that parent.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEgyptThreeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (ItemEgyptThreeBannerBinding) ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_egypt_three_banner, parent, attachToParent, component);
    }
    @NonNull
    public static ItemEgyptThreeBannerBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_egypt_three_banner instead of
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEgyptThreeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the view to this binding class.
        return (ItemEgyptThreeBannerBinding)bind(component, view, com.app.lulu.R.layout.item_egypt_three_banner);
    }
}
