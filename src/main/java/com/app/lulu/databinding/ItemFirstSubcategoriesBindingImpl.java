/*
 * Binds one first-level subcategory row: a FirstSubCategoryModel item supplies the title for
 * tvTitle and the image for ivProductImg, drives the expanded state of btnExpand and recyclerView,
 * and feeds imageView3. setItem and the item's observed property changes set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and sends only the affected values to the views through BindingAdaptersKt and
 * TextViewBindingAdapter. Bit 0x8, set by invalidateAll from the constructor, is inside every
 * mask, so the first pass updates everything.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;

public class ItemFirstSubcategoriesBindingImpl extends ItemFirstSubcategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only clHeader is looked up by id, into slot 6 of the seven-slot bindings array;
        // executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFirstSubcategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the highest index cast in the private constructor plus one (slots 0 to
        // 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFirstSubcategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; setItem uses slot 0 for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to locate each view.
        this.btnExpand.setTag(null);
        this.imageView3.setTag(null);
        this.ivProductImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so earlier bits are dropped, but 0x8 alone still makes
        // every block in executeBindings run.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel Item) {
        // Moves the property-change observer in slot 0 from any previous item to this one, so the
        // item's later changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel Item, int fieldId) {
        // Id 0 marks the whole item dirty; ids 4 and 9 set 0x2 and 0x4, labelled expanded and
        // lastItem in the mapping below; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while bindings run are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLastItem = false;
        com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel item = mItem;
        java.lang.String itemTitle1 = null;
        boolean itemExpanded = false;
        java.lang.String itemImg1 = null;
        java.util.List<com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel> itemSecondSubCategoryModels = null;

        // Mask 0xf covers every bit, so these three values are read on any rebind; they stay false
        // or null when item is null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.lastItem
                    itemLastItem = item.getLastItem();
                    // read item.expanded
                    itemExpanded = item.getExpanded();
                    // read item.secondSubCategoryModels
                    itemSecondSubCategoryModels = item.getSecondSubCategoryModels();
                }
        }
        // Runs only for a new item (0x1) or a full invalidate (0x8). String.valueOf turns a null
        // title or image into the text "null". Example: an expanded change alone (0x2) skips this
        // block, leaving the title, the image and the visibility of btnExpand as they were.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.title1
                    itemTitle1 = item.getTitle1();
                    // read item.img1
                    itemImg1 = item.getImg1();
                }


                // read String.valueOf(item.title1)
                itemTitle1 = java.lang.String.valueOf(itemTitle1);
                // read String.valueOf(item.img1)
                itemImg1 = java.lang.String.valueOf(itemImg1);

                BindingAdaptersKt.setVisibilityIfSecondSubChildren(this.btnExpand, itemSecondSubCategoryModels);
                BindingAdaptersKt.loadCategoriesImage(this.ivProductImg, itemImg1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle1);
        }
        // Mask 0xb is item, expanded or full invalidate; lastItem alone (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {

                BindingAdaptersKt.isExpanded(this.btnExpand, itemExpanded);
                BindingAdaptersKt.isExpanded(this.recyclerView, itemExpanded);
        }
        // With only 0x4 dirty, this call is the sole view update.
        if ((dirtyFlags & 0xfL) != 0) {

                BindingAdaptersKt.isLastDivider(this.imageView3, itemLastItem, itemExpanded, itemSecondSubCategoryModels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.expanded
        flag 2 (0x4L): item.lastItem
        flag 3 (0x8L): null
    flag mapping end*/
}
