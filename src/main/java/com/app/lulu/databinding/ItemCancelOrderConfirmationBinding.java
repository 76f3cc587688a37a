/*
 * Declares the view fields and the two bindable variables, item and viewModel, for the
 * cancellation confirmation row. Static helpers inflate R.layout.item_cancel_order_confirmation or
 * bind a view that is already inflated. The setters are abstract, so the subclass fills the fields
 * and performs the binding, while the getters return whatever was last stored.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel;

public abstract class ItemCancelOrderConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final LinearLayoutCompat spinnerLayout;
    @NonNull
    public final Spinner spinnerQty;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVariant;
    @NonNull
    public final View view11;
    /**
     * Written by the subclass's setItem and read back by getItem. No code in this class reads it
     * for a view.
     */
    @Bindable
    protected ProductsModel mItem;
    @Bindable
    protected CancelOrderViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed objects to keep slots for. Each view
     * argument comes from the subclass's mapped array and is stored unchanged.
     */
    protected ItemCancelOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView15, ImageView imageView17, LinearLayoutCompat spinnerLayout, Spinner spinnerQty, TextView textView45, TextView textView51, TextView tvReason, TextView tvTitle, TextView tvVariant, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView15 = imageView15;
        this.imageView17 = imageView17;
        this.spinnerLayout = spinnerLayout;
        this.spinnerQty = spinnerQty;
        this.textView45 = textView45;
        this.textView51 = textView51;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
        this.tvVariant = tvVariant;
        this.view11 = view11;
    }

    public abstract void setItem(@Nullable ProductsModel item);

    @Nullable
    public ProductsModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

    @Nullable
    public CancelOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root; otherwise root only supplies
        // layout parameters. The binding found for the layout is then cast to this type.
        return (ItemCancelOrderConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCancelOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached.
        return (ItemCancelOrderConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order_confirmation, null, false, component);
    }

    public static ItemCancelOrderConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCancelOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view, which is expected to be the
        // root of that layout.
        return (ItemCancelOrderConfirmationBinding) bind(component, view, R.layout.item_cancel_order_confirmation);
    }
}
