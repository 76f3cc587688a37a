/*
 * Declares the typed binding for the item_home_four_banner layout: four ShapeableImageViews, a
 * title TextView and two bindable variables, a HomeFourBanner item and a HomeMainAdapter. All
 * inflate and bind factories pass the layout id to ViewDataBinding.inflateInternal or bind. The
 * subclass supplies setItem and setAdapter, binds the title from the item and routes taps on the
 * images through the adapter.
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

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeModels;
import com.app.lulu.view.ui.home.adapters.HomeMainAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeFourBannerBinding extends ViewDataBinding {
    /**
     * These are the four tap targets; the subclass attaches a click listener to each that hands
     * one banner from item to the adapter's click listener.
     */
    @NonNull
    public final ShapeableImageView imageFour;

    @NonNull
    public final ShapeableImageView imageOne;

    @NonNull
    public final ShapeableImageView imageThree;

    @NonNull
    public final ShapeableImageView imageTwo;

    @NonNull
    public final TextView tvTitleBrandsYouLove;

    /**
     * Its title drives the title text and visibility, and its banner list supplies what each image
     * tap passes on.
     */
    @Bindable
    protected HomeModels.HomeFourBanner mItem;

    /**
     * The adapter is read only when an image is tapped, to fetch its click listener; the title
     * binding does not depend on it.
     */
    @Bindable
    protected HomeMainAdapter mAdapter;

    /**
     * The image arguments come in the order Four, One, Three, Two, so a subclass must pass its
     * mapped slots in that same order.
     */
    protected ItemHomeFourBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView imageFour, ShapeableImageView imageOne,
            ShapeableImageView imageThree, ShapeableImageView imageTwo, TextView tvTitleBrandsYouLove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.tvTitleBrandsYouLove = tvTitleBrandsYouLove;
    }

    public abstract void setItem(@Nullable HomeModels.HomeFourBanner item);

    @Nullable
    public HomeModels.HomeFourBanner getItem() {
        return mItem;
    }

    /**
     * The subclass sets its own dirty bit for the adapter and requests a rebind.
     */
    public abstract void setAdapter(@Nullable HomeMainAdapter adapter);

    @Nullable
    public HomeMainAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemHomeFourBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFourBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemHomeFourBannerBinding>inflateInternal(inflater, R.layout.item_home_four_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeFourBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeFourBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is neither attached nor given parent layout parameters.
        return ViewDataBinding.<ItemHomeFourBannerBinding>inflateInternal(inflater, R.layout.item_home_four_banner, null, false, component);
    }

    public static ItemHomeFourBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeFourBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_home_four_banner, or the cast fails.
        return (ItemHomeFourBannerBinding)bind(component, view, R.layout.item_home_four_banner);
    }
}
