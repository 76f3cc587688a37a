/*
 * Gives typed access to the ten views of the item_digital_delivery layout and holds two bindable
 * values: a cart product item and a click listener. The static inflate and bind factories go
 * through ViewDataBinding, which creates the concrete subclass for this layout. That subclass
 * implements both setters, and each getter returns the matching field as it was last set.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.cart.CartModelObject;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDigitalDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView3;
    @NonNull
    public final MaterialButton btnAddOne;
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final MaterialButton btnMinusOne;
    @NonNull
    public final ConstraintLayout constraintParent;
    @NonNull
    public final ShapeableImageView ivSelectCardImage;
    @NonNull
    public final TextView tvRecAmount;
    @NonNull
    public final TextView tvRecEmail;
    @NonNull
    public final TextView tvRecName;
    @NonNull
    public final View viewLine1;
    /**
     * Written by the subclass's setItem, which also registers it for property-change
     * notifications.
     */
    @Bindable
    protected CartModelObject.CartProductModel mItem;
    /**
     * The concrete subclass gives this one listener to btnAddOne, btnDelete and btnMinusOne, so
     * the view passed to onClick is the only thing that shows which button was pressed.
     */
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Stores each view reference exactly as the subclass found it during mapping; _localFieldCount
     * tells the base class how many observable values it may register.
     */
    protected ItemDigitalDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView appCompatTextView3, MaterialButton btnAddOne, MaterialButton btnDelete,
        MaterialButton btnMinusOne, ConstraintLayout constraintParent,
        ShapeableImageView ivSelectCardImage, TextView tvRecAmount, TextView tvRecEmail,
        TextView tvRecName, View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView3 = appCompatTextView3;
        this.btnAddOne = btnAddOne;
        this.btnDelete = btnDelete;
        this.btnMinusOne = btnMinusOne;
        this.constraintParent = constraintParent;
        this.ivSelectCardImage = ivSelectCardImage;
        this.tvRecAmount = tvRecAmount;
        this.tvRecEmail = tvRecEmail;
        this.tvRecName = tvRecName;
        this.viewLine1 = viewLine1;
    }

    public abstract void setItem(@Nullable CartModelObject.CartProductModel item);

    @Nullable
    public CartModelObject.CartProductModel getItem() {
        return mItem;
    }

    /**
     * Setting null removes the click handlers from the three buttons at the next bind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the overload that names the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<ItemDigitalDeliveryBinding>inflateInternal(inflater, R.layout.item_digital_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view has no parent layout params until it
        // is attached.
        return ViewDataBinding.<ItemDigitalDeliveryBinding>inflateInternal(inflater, R.layout.item_digital_delivery, null, false, component);
    }

    public static ItemDigitalDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDigitalDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_digital_delivery.
        return (ItemDigitalDeliveryBinding)bind(component, view, R.layout.item_digital_delivery);
    }
}
