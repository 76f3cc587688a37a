/*
 * Declares the views of a cancelled-product card and its single bindable variable, a CancelRecords
 * item. Static helpers inflate R.layout.item_cancelled_products or bind an existing view of that
 * layout. setItem is left abstract for the subclass that maps and binds the views, and getItem
 * returns whatever was last stored.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.details.CancelRecords;

public abstract class ItemCancelledProductsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView itemQuantity;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView txtItem;
    @NonNull
    public final TextView txtPriceNew;
    @NonNull
    public final TextView txtPriceOld;
    @NonNull
    public final TextView txtQty;
    @NonNull
    public final ImageView viewSeparator4;
    @NonNull
    public final ImageView viewVeg;
    @NonNull
    public final ImageView viewVegBorder;
    /**
     * Holds the record passed to setItem. It stays null until an item is set.
     */
    @Bindable
    protected CancelRecords mItem;

    /**
     * Receives the views the subclass has already found and stores each one. _localFieldCount sets
     * how many observed objects the base class tracks.
     */
    protected ItemCancelledProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, ImageView itemImg, TextView itemQuantity, TextView quantity, TextView txtItem, TextView txtPriceNew, TextView txtPriceOld, TextView txtQty, ImageView viewSeparator4, ImageView viewVeg, ImageView viewVegBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.itemImg = itemImg;
        this.itemQuantity = itemQuantity;
        this.quantity = quantity;
        this.txtItem = txtItem;
        this.txtPriceNew = txtPriceNew;
        this.txtPriceOld = txtPriceOld;
        this.txtQty = txtQty;
        this.viewSeparator4 = viewSeparator4;
        this.viewVeg = viewVeg;
        this.viewVegBorder = viewVegBorder;
    }

    public abstract void setItem(@Nullable CancelRecords item);

    @Nullable
    public CancelRecords getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCancelledProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelledProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the card is added to root or root only supplies layout
        // parameters. The result is cast to this binding type.
        return (ItemCancelledProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancelled_products, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCancelledProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelledProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the card comes back detached.
        return (ItemCancelledProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancelled_products, null, false, component);
    }

    public static ItemCancelledProductsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_cancelled_products, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCancelledProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding type to create for the view.
        return (ItemCancelledProductsBinding) bind(component, view, R.layout.item_cancelled_products);
    }
}
