/*
 * Binds a search-result category row. It formats the category name into one text view, shows the
 * keyword in another, and drives a plain view's visibility from the last-item flag. Each setter
 * ORs its own bit into mDirtyFlags and requests a rebind, and invalidateAll sets a third bit that
 * means refresh everything. executeBindings clears the flags under the lock, then tests two masks
 * so that a change to one variable touches only the views that depend on it.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSearchResultCategoryBindingImpl extends ItemSearchResultCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_product_thumb and img_arrow are found by id into slots 4 and 5; slots 0 to 3 come
        // from view tags, which is why those four views have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_product_thumb, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemSearchResultCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes which view becomes which field: 5 is the arrow, 4 the thumbnail, 2
        // the category text and 1 the product-name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and slot 3 are kept privately because only this class binds them; slot 3 is the
        // view whose visibility follows isLastItem.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.txtCategory.setTag(null);
        this.txtProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 mask and the 0x6 mask in executeBindings, so every
                // view is rebound.
                mDirtyFlags = 0x4L;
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
        // Id 6 routes to the last-item flag and id 7 to the item; any other id returns false.
        if (6 == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setItem((com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 alone, so only the visibility binding reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel.Category Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 alone, so only the two text bindings rerun.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and reset happen together under the lock, so a bit set by a concurrent
            // setter is not wiped before it is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.app.lulu.data.remote.responses.search.search_result_api.SearchResultApiModel.Category item = mItem;
        boolean isLastItemBoolean = false;
        java.lang.String txtCategoryJavaLangObjectItemName = null;
        java.lang.String itemKeyWord = null;
        java.lang.String itemName = null;

        // 0x5 means the last-item bit or full refresh. safeUnbox turns null into false, so a null
        // flag gives true here, the same result as false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read !isLastItem
                isLastItemBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
        }
        // 0x6 means the item bit or full refresh. Example: setItem alone leaves flags at 0x2, 0x2
        // & 0x5 is zero so the visibility is untouched, while 0x2 & 0x6 is nonzero so both texts
        // are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.keyWord
                    itemKeyWord = item.getKeyWord();
                }


                // read @string/fragment_search_tv_in
                txtCategoryJavaLangObjectItemName = txtCategory.getResources().getString(R.string.fragment_search_tv_in, itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the negated flag, so the condition is true for every row not marked last.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView3, isLastItemBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // txtCategory gets the formatted name, while txtProductName gets the item's keyword
            // rather than its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, txtCategoryJavaLangObjectItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProductName, itemKeyWord);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
