/*
 * Declares the views of a recently viewed product card and two bindable variables: the product
 * item and a DetailsViewModel. It also offers static factories that inflate or bind the
 * item_recently_viewed_products layout. The getters here only read the backing fields, and storing
 * values is left to the abstract setters of a concrete subclass. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.RecentlyViewedModel;
import com.app.lulu.view.ui.product_details.DetailsViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRecentlyViewedProductsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fabWishlist;

    @NonNull
    public final ImageView imgProduct;

    @NonNull
    public final TextView txtOfferPercentage;

    @NonNull
    public final TextView txtSoldBy;

    @NonNull
    public final TextView txtSoldByValue;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ShapeableImageView viewWishlistOnClick;

    /**
     * This is the backing field for getItem. It is marked Bindable so that changes can be
     * announced by property id.
     */
    @Bindable
    protected RecentlyViewedModel mItem;

    /**
     * This is the backing field for getViewModel, filled only through the subclass's setViewModel.
     */
    @Bindable
    protected DetailsViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order, because each one is assigned to
     * its field by position.
     */
    protected ItemRecentlyViewedProductsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView fabWishlist, ImageView imgProduct,
            TextView txtOfferPercentage, TextView txtSoldBy, TextView txtSoldByValue,
            TextView txtTitle, ShapeableImageView viewWishlistOnClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabWishlist = fabWishlist;
        this.imgProduct = imgProduct;
        this.txtOfferPercentage = txtOfferPercentage;
        this.txtSoldBy = txtSoldBy;
        this.txtSoldByValue = txtSoldByValue;
        this.txtTitle = txtTitle;
        this.viewWishlistOnClick = viewWishlistOnClick;
    }

    /**
     * Left to a concrete subclass; getItem only reads back mItem.
     */
    public abstract void setItem(@Nullable RecentlyViewedModel item);

    @Nullable
    public RecentlyViewedModel getItem() {
        return mItem;
    }

    /**
     * Left to a concrete subclass; getViewModel only reads back mViewModel.
     */
    public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

    @Nullable
    public DetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRecentlyViewedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentlyViewedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecentlyViewedProductsBinding>inflateInternal(inflater, R.layout.item_recently_viewed_products, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the card comes back detached.
     */
    @NonNull
    public static ItemRecentlyViewedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentlyViewedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRecentlyViewedProductsBinding>inflateInternal(inflater, R.layout.item_recently_viewed_products, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ItemRecentlyViewedProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecentlyViewedProductsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding is built for the view.
        return (ItemRecentlyViewedProductsBinding)bind(component, view, R.layout.item_recently_viewed_products);
    }
}
