/*
 * Gives typed access to the cancelled order row and holds the MyOrdersOpenModel it shows. The
 * constructor sets the twelve view fields once, in its parameter order. They include four product
 * image views, the total and amount texts, a more view with its text, a reorder button and two
 * separator views. The model is kept in mItem, read by getItem and written through the abstract
 * setItem that a subclass supplies. The static inflate and bind methods build or wrap the row for
 * this layout id, and the short overloads add DataBindingUtil's default component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.list.MyOrdersOpenModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMyOrdersCancelledBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPrdt1;

    @NonNull
    public final ImageView imgPrdt2;

    @NonNull
    public final ImageView imgPrdt3;

    @NonNull
    public final ImageView imgPrdt4;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final View more;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtMore;

    @NonNull
    public final MaterialButton viewReorder;

    @NonNull
    public final View viewSeparator1;

    @NonNull
    public final View viewSeparator2;

    /**
     * Null until setItem stores a model. getItem returns this field as it stands.
     */
    @Bindable
    protected MyOrdersOpenModel mItem;

    /**
     * Arguments are stored in the same order they are passed, so callers must pass the views in
     * this exact sequence.
     */
    protected ItemMyOrdersCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPrdt1, ImageView imgPrdt2, ImageView imgPrdt3, ImageView imgPrdt4,
            ConstraintLayout layoutRoot, View more, TextView totalAmount, TextView txtAmount,
            TextView txtMore, MaterialButton viewReorder, View viewSeparator1, View viewSeparator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrdt1 = imgPrdt1;
        this.imgPrdt2 = imgPrdt2;
        this.imgPrdt3 = imgPrdt3;
        this.imgPrdt4 = imgPrdt4;
        this.layoutRoot = layoutRoot;
        this.more = more;
        this.totalAmount = totalAmount;
        this.txtAmount = txtAmount;
        this.txtMore = txtMore;
        this.viewReorder = viewReorder;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
    }

    /**
     * A subclass decides how the model reaches the views. This class only declares the setter and
     * keeps the field.
     */
    public abstract void setItem(@Nullable MyOrdersOpenModel item);

    @Nullable
    public MyOrdersOpenModel getItem() {
        // May return null if no model has been set.
        return mItem;
    }

    @NonNull
    public static ItemMyOrdersCancelledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. attachToRoot decides whether the row joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyOrdersCancelledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the cancelled order layout by resource id and returns its binding.
        return ViewDataBinding.<ItemMyOrdersCancelledBinding>inflateInternal(inflater, R.layout.item_my_orders_cancelled, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyOrdersCancelledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyOrdersCancelledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the row is returned unattached for the caller to place.
        return ViewDataBinding.<ItemMyOrdersCancelledBinding>inflateInternal(inflater, R.layout.item_my_orders_cancelled, null, false, component);
    }

    public static ItemMyOrdersCancelledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyOrdersCancelledBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the cancelled order layout named by this
        // id.
        return (ItemMyOrdersCancelledBinding)bind(component, view, R.layout.item_my_orders_cancelled);
    }
}
