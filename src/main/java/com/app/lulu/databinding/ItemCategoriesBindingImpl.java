/*
 * Binds a CategoriesModel to the category row. It locates the row's views, watches the model for
 * changes, and on each binding pass sends the title, offer, image, sub-category list and expanded
 * state to binding adapters. Pending work is kept as bits in mDirtyFlags: setItem, onChangeItem
 * and invalidateAll set them, and executeBindings reads and clears them while holding the lock on
 * this. Bit 0x4 refreshes every view, 0x1 marks a new or wholly changed item, and 0x2 reruns only
 * the two expand-state adapters.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;
import com.app.lulu.data.models.categories.CategoriesModelObject;

public class ItemCategoriesBindingImpl extends ItemCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only clHeader is located by id, and it lands in slot 7 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clHeader, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 8 slots, the root plus seven child views, and passes them to the
     * private constructor.
     */
    public ItemCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with fields: 5 btnExpand, 7 clHeader, 1 ivProductImg, 6
        // recyclerView, 4 textView13, 2 tvOfferPercentage, 3 tvTitle. Reordering them would put
        // views into the wrong fields. The count 1 reserves local field 0 for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnExpand.setTag(null);
        this.ivProductImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView13.setTag(null);
        this.tvOfferPercentage.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        // That call replaces the all-ones starting mask with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. executeBindings treats 0x4 as dirty for both groups of
     * adapters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted. Its value is cast to CategoriesModel, so an object of
     * another type throws ClassCastException. Any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((CategoriesModelObject.CategoriesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener to the new model as local field 0, stores it and sets 0x1. It then
     * notifies observers with the same id 7 that setVariable checks and schedules a rebind. Null
     * is allowed.
     */
    public void setItem(@Nullable CategoriesModelObject.CategoriesModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0, the item, is the only object watched; other ids return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CategoriesModelObject.CategoriesModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item dirty (0x1). Field id 4 sets only 0x2, so a change to it
     * reruns the expand adapters and leaves the image and texts alone. Any other field id returns
     * false.
     */
    private boolean onChangeItem(CategoriesModelObject.CategoriesModel Item, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the mask inside the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle0 = null;
        java.lang.Object itemImg0 = null;
        java.lang.String stringValueOfItemImg0 = null;
        java.util.List<com.app.lulu.data.models.categories.CategoriesModelObject.FirstSubCategoryModel> itemFirstSubCategories = null;
        // Reads mItem once, so the whole pass works on one reference.
        com.app.lulu.data.models.categories.CategoriesModelObject.CategoriesModel item = mItem;
        java.lang.String itemOffer0 = null;
        boolean itemExpanded = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null item the getters are skipped, so the strings and the list stay null
                // and expanded stays false. String.valueOf below still runs and turns a null img0
                // into the text "null" for loadCategoriesImage.
                if (item != null) {
                    // read item.title0
                    itemTitle0 = item.getTitle0();
                    // read item.firstSubCategories
                    itemFirstSubCategories = item.getFirstSubCategories();
                    // read item.offer0
                    itemOffer0 = item.getOffer0();
                    // read item.img0
                    itemImg0 = item.getImg0();
                }
                // read String.valueOf(item.img0)
                stringValueOfItemImg0 = java.lang.String.valueOf(itemImg0);


                if (item != null) {
                    // read item.expanded
                    itemExpanded = item.getExpanded();
                }
        }
        // Mask 0x7 includes 0x2, so the expand state goes to btnExpand and recyclerView after any
        // change, including a change to the expanded field alone.
        if ((dirtyFlags & 0x7L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.isExpanded(this.btnExpand, itemExpanded);
            com.app.lulu.utils.BindingAdaptersKt.isExpanded(this.recyclerView, itemExpanded);
        }
        // Mask 0x5 leaves out 0x2. For example, dirty 0x2 gives 0x2 & 0x5 = 0, so these adapters
        // are skipped. The offer string feeds both a visibility adapter and setText.
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setVisibilityIfFirstSubChildren(this.btnExpand, itemFirstSubCategories);
            com.app.lulu.utils.BindingAdaptersKt.loadCategoriesImage(this.ivProductImg, stringValueOfItemImg0);
            com.app.lulu.utils.BindingAdaptersKt.setListAsText(this.textView13, itemFirstSubCategories);
            com.app.lulu.utils.BindingAdaptersKt.setOfferVisibility(this.tvOfferPercentage, itemOffer0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPercentage, itemOffer0);
            com.app.lulu.utils.BindingAdaptersKt.setTextCapitalized(this.tvTitle, itemTitle0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.expanded
        flag 2 (0x4L): null
    flag mapping end*/
}
