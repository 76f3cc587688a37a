/*
 * Gives typed access to the three views of the item_delivery_cities layout and holds one bindable
 * city value. The static inflate and bind methods pass the work to ViewDataBinding, which builds
 * the concrete subclass for this layout. That subclass implements setItem, and getItem reads back
 * the field it writes.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi;

public abstract class ItemDeliveryCitiesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView tvPincodePlace;
    /**
     * Written only by the subclass's setItem, so getItem returns null until an item has been set.
     */
    @Bindable
    protected DeliveryCitiesApi.LuluCity mItem;
    /**
     * Only stores view references that were already located in the inflated layout;
     * _localFieldCount goes on to the base class, which sizes its observer slots from it.
     */
    protected ItemDeliveryCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView3, ConstraintLayout layout, TextView tvPincodePlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.layout = layout;
        this.tvPincodePlace = tvPincodePlace;
    }

    public abstract void setItem(@Nullable DeliveryCitiesApi.LuluCity item);

    @Nullable
    public DeliveryCitiesApi.LuluCity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the four-argument overload is the one
        // place that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params and the view is not
        // added to it; with true, the inflated view is added to root.
        return ViewDataBinding.<ItemDeliveryCitiesBinding>inflateInternal(inflater, R.layout.item_delivery_cities, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view has no parent layout params until a caller attaches
        // it.
        return ViewDataBinding.<ItemDeliveryCitiesBinding>inflateInternal(inflater, R.layout.item_delivery_cities, null, false, component);
    }

    public static ItemDeliveryCitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliveryCitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from item_delivery_cities; a view from any
        // other layout does not yield this binding type.
        return (ItemDeliveryCitiesBinding)bind(component, view, R.layout.item_delivery_cities);
    }
}
