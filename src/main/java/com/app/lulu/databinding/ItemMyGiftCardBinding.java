/*
 * Gives typed access to the gift card row and the MyGiftCardModelResponse it shows. The seven
 * public view fields are fixed at construction. The bound model lives in mItem: getItem reads it,
 * and the abstract setItem stores it and schedules a rebind. The static inflate methods create the
 * row from a LayoutInflater, and bind wraps an existing one. Each overload without a component
 * supplies DataBindingUtil's default before calling the overload that takes it.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardModelResponse;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemMyGiftCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageDelete;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final MaterialCardView layoutImgCard;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView txtGiftCardId;

    @NonNull
    public final TextView txtGiftCardPrice;

    @NonNull
    public final View view;

    /**
     * Stays null until setItem is called. A null item passes null text to both text views at the
     * next bind.
     */
    @Bindable
    protected MyGiftCardModelResponse mItem;

    protected ItemMyGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageDelete, ImageView imgCard, MaterialCardView layoutImgCard,
            ConstraintLayout layoutRoot, TextView txtGiftCardId, TextView txtGiftCardPrice, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.imgCard = imgCard;
        this.layoutImgCard = layoutImgCard;
        this.layoutRoot = layoutRoot;
        this.txtGiftCardId = txtGiftCardId;
        this.txtGiftCardPrice = txtGiftCardPrice;
        this.view = view;
    }

    /**
     * Implementations store the item in mItem and request a rebind. The views change only when the
     * bindings next run, not inside this call.
     */
    public abstract void setItem(@Nullable MyGiftCardModelResponse item);

    @Nullable
    public MyGiftCardModelResponse getItem() {
        // Returns the last value given to setItem, even if the views do not yet show it.
        return mItem;
    }

    @NonNull
    public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. attachToRoot controls whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the gift card layout by resource id and returns its binding.
        return ViewDataBinding.<ItemMyGiftCardBinding>inflateInternal(inflater, R.layout.item_my_gift_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the row is returned detached.
        return ViewDataBinding.<ItemMyGiftCardBinding>inflateInternal(inflater, R.layout.item_my_gift_card, null, false, component);
    }

    public static ItemMyGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of the gift card layout for this cast to hold.
        return (ItemMyGiftCardBinding)bind(component, view, R.layout.item_my_gift_card);
    }
}
