/*
 * Binds one nested triple-banner offer to a layout with an image and a title. The constructor
 * finds the three views under the root, clears their tags and calls invalidateAll, so the first
 * binding pass after construction fills both views. setItem stores the new item, sets the item bit
 * and requests a rebind. executeBindings later takes the dirty bits and clears them under the
 * object lock. If either bit is set, it reads the title and image from the item and pushes them
 * into the views.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOffersNestedTripleBannerBindingImpl extends ItemOffersNestedTripleBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    // 0x1: item changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    public ItemOffersNestedTripleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views. The private constructor reads slot 0 as the
        // root layout, slot 1 as the image and slot 2 as the title, so this count must match those
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOffersNestedTripleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills both views even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The 0x2 bit alone is enough to satisfy the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 held before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the item variable. Any other id returns false, telling the caller that
        // this layout has no such variable. A value of the wrong class throws ClassCastException
        // at the cast.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersTripleBannerNested) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersTripleBannerNested Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a full-rebind bit that is still pending from being lost when invalidateAll
            // ran first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setItem that arrives later in
            // this method sets a fresh bit and schedules another pass, so its change is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        com.app.lulu.data.models.offers.OffersTripleBannerNested item = mItem;

        // The mask 0x3 covers the item bit and the full-rebind bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the views are set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together. A null item passes null for both the image URL and
            // the title text.
            com.app.lulu.utils.BindingAdaptersKt.imageUrlWithoutPlaceHolder(this.image, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
