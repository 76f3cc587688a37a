/*
 * Binds a ThirdSubCategoriesModel to the item_third_subcategories views: the title text, the
 * product image, and imageView3 through the isLastDivider adapter. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits and updates just the views whose bits are set. Bit 0 means the whole item changed,
 * bit 1 only lastItem, and bit 2 a full invalidation. Every read and write of mDirtyFlags is
 * synchronized on the instance, so a bit set during a rebind is not lost between snapshot and
 * clear.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemThirdSubcategoriesBindingImpl extends ItemThirdSubcategoriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clHeader is found by id, into slot 4 of the five-slot bindings array; slots 0 to 3
        // hold the root and the three views that take bound values, which mapBindings locates by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThirdSubcategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThirdSubcategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the item; the casts follow the slot
        // numbers, so bindings[1] is ivProductImg and bindings[2] is tvTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that were needed only to map views to slots.
        this.imageView3.setTag(null);
        this.ivProductImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to update every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because bit 2 is inside both masks that executeBindings
                // checks, 0x7 and 0x5, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, telling the caller this layout has no such
        // variable; the cast throws if the value is not a ThirdSubCategoriesModel.
        boolean variableSet = true;
        // 7: item
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel Item) {
        // Registers the new item in observer slot 0, replacing any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 falls inside both masks, so both the title and image block and the lastItem
            // block run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change to every property sets bit 0 for a full redraw, a lastItem change sets only bit 1,
     * and any other field returns false so no rebind is requested.
     */
    private boolean onChangeItem(com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel Item, int fieldId) {
        // 0: all properties, 9: lastItem
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes made after this point
            // schedule a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLastItem = false;
        java.lang.String itemTitle3 = null;
        com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel item = mItem;
        java.lang.String itemImg3 = null;
        java.lang.String itemImg3Item_img3 = null;

        // For a lastItem-only change mDirtyFlags holds 0x2: 0x2 & 0x7 is nonzero but 0x2 & 0x5 is
        // zero, so only imageView3 is refreshed and the title and image stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.lastItem
                    itemLastItem = item.getLastItem();
                }
        }
        // With a null item both strings stay null, and String.valueOf then gives the text "null"
        // for the title and image value.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title3
                    itemTitle3 = item.getTitle3();
                    // read item.img3
                    itemImg3 = item.getImg3();
                }


                // read String.valueOf(item.title3)
                itemTitle3 = java.lang.String.valueOf(itemTitle3);
                // read String.valueOf(item.img3)
                itemImg3Item_img3 = java.lang.String.valueOf(itemImg3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // itemLastItem stays false whenever item is null.
            com.app.lulu.utils.BindingAdaptersKt.isLastDivider(this.imageView3, itemLastItem, false, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadCategoriesImage(this.ivProductImg, itemImg3Item_img3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.lastItem
        flag 2 (0x4L): null
    flag mapping end*/
}
