/*
 * Declares the single image view and the LargeImageUrl item variable of the product-details large
 * image layout, along with static factories that inflate or bind item_large_image_product_details.
 * Subclasses implement setItem and decide how the item reaches the image. This class holds the
 * view reference and the item, and each factory casts the helper's result to this type.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemLargeImageProductDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @Bindable
    protected com.app.lulu.data.models.product_details.LargeImageUrl mItem;

    protected ItemLargeImageProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable com.app.lulu.data.models.product_details.LargeImageUrl Item);

    @Nullable
    public com.app.lulu.data.models.product_details.LargeImageUrl getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLargeImageProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true the view joins
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLargeImageProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLargeImageProductDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_large_image_product_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLargeImageProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLargeImageProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned view
        // to a container.
        return (ItemLargeImageProductDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.lulu.R.layout.item_large_image_product_details, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLargeImageProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLargeImageProductDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_large_image_product_details layout for the cast to
        // this binding type to hold.
        return (ItemLargeImageProductDetailsBinding)bind(bindingComponent, view, com.app.lulu.R.layout.item_large_image_product_details);
    }
}
