/*
 * Declares the two checkboxes, the question text and the bindable item of a rate-seller row. It
 * also offers static factories that inflate or bind the item_rate_seller_view_two layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id. Storing the item is
 * left to a concrete subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.seller.model.RateSellerListModel;

public abstract class ItemRateSellerViewTwoBinding extends ViewDataBinding {
    public final AppCompatCheckBox radioNo;

    public final AppCompatCheckBox radioYes;

    public final TextView txtQuestion;

    /**
     * This is the backing field for getItem, written by the subclass's setItem.
     */
    @Bindable
    protected RateSellerListModel.RateSellerList mItem;

    /**
     * Stores the views that the subclass passes in and forwards the local field count to
     * ViewDataBinding.
     */
    protected ItemRateSellerViewTwoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox radioNo, AppCompatCheckBox radioYes,
            TextView txtQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.txtQuestion = txtQuestion;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind so that txtQuestion shows
     * the label.
     */
    public abstract void setItem(@Nullable RateSellerListModel.RateSellerList item);

    @Nullable
    public RateSellerListModel.RateSellerList getItem() {
        return mItem;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRateSellerViewTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRateSellerViewTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRateSellerViewTwoBinding>inflateInternal(inflater, R.layout.item_rate_seller_view_two, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRateSellerViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRateSellerViewTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRateSellerViewTwoBinding>inflateInternal(inflater, R.layout.item_rate_seller_view_two, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ItemRateSellerViewTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRateSellerViewTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRateSellerViewTwoBinding)bind(component, view, R.layout.item_rate_seller_view_two);
    }
}
