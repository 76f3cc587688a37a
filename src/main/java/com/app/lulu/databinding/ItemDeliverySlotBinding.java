/*
 * Gives typed access to the three views of the item_delivery_slot layout and holds one bindable
 * DateModel. The inflate and bind factories go through ViewDataBinding, which creates the concrete
 * subclass; that subclass implements setItem, and getItem returns the stored field.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.account.DateModel;

public abstract class ItemDeliverySlotBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cslRoot;
    @NonNull
    public final TextView itemSlotDate;
    @NonNull
    public final TextView itemSlotDayName;
    /**
     * Stays null until the subclass's setItem writes it.
     */
    @Bindable
    protected DateModel mItem;
    /**
     * Keeps the view references the subclass passes in after it has mapped the layout.
     */
    protected ItemDeliverySlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cslRoot, TextView itemSlotDate, TextView itemSlotDayName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cslRoot = cslRoot;
        this.itemSlotDate = itemSlotDate;
        this.itemSlotDayName = itemSlotDayName;
    }

    public abstract void setItem(@Nullable DateModel item);

    @Nullable
    public DateModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the overload that names the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root with attachToRoot false supplies layout params only, without adding the view to
        // root.
        return ViewDataBinding.<ItemDeliverySlotBinding>inflateInternal(inflater, R.layout.item_delivery_slot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ItemDeliverySlotBinding>inflateInternal(inflater, R.layout.item_delivery_slot, null, false, component);
    }

    public static ItemDeliverySlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliverySlotBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view whose layout is item_delivery_slot; the cast depends on that.
        return (ItemDeliverySlotBinding)bind(component, view, R.layout.item_delivery_slot);
    }
}
