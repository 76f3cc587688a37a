/*
 * Renders a product section from its item. The title text shows the item's title but hides itself
 * when that title equals the literal noTitle. The see-all button is shown only when the item's
 * seeAllButtonEnabled is true. The RecyclerView is only looked up by id and left to outside code.
 * setItem and invalidateAll raise dirty bits and request a rebind; executeBindings takes the bits
 * under a lock, works out the text and both visibilities, and applies them in one batch.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemHomeProductsBindingImpl extends ItemHomeProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding expression, so it is located by id into slot 3.
        sViewsWithIds.put(R.id.recycler_products, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, button 2, list 3. The casts in the private constructor
        // depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (button, list, title), not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSeeAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no item yet, the button ends up GONE and the title VISIBLE
        // with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, which still passes the 0x3 test below.
                mDirtyFlags = 0x2L;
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
        // Only id 7 sets the item; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed, so a pending 0x2 bit from invalidateAll is kept.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both booleans default to false, and those defaults decide the visibilities whenever the
        // item is null.
        boolean itemSeeAllButtonEnabled = false;
        int buttonSeeAllAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.app.lulu.data.models.home.HomeModels.HomeProduct item = mItem;
        java.lang.Boolean itemSeeAllButtonEnabledJavaLangObjectNull = null;
        int textViewTxtTitleAndroidViewViewGONETextViewTxtTitleAndroidViewViewVISIBLE = 0;
        java.lang.String itemTitle = null;
        boolean itemTitleNoTitle = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, seeAllButtonEnabled stays null and safeUnbox turns it into
                // false, which hides the button.
                if (item != null) {
                    // read item.seeAllButtonEnabled
                    itemSeeAllButtonEnabledJavaLangObjectNull = item.getSeeAllButtonEnabled();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read ItemSeeAllButtonEnabled
                itemSeeAllButtonEnabled = ViewDataBinding.safeUnbox(itemSeeAllButtonEnabledJavaLangObjectNull);
                // read item.title == "noTitle"
                itemTitleNoTitle = "noTitle".equals(itemTitle);
            // Bit 0x20 or 0x10 is added to the local copy only, recording which branch the see-all
            // condition took.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSeeAllButtonEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x8 or 0x4 likewise records the noTitle branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                // The check calls equals on the literal, so a null title gives false and stays
                // visible. For example, a title of Deals gives VISIBLE, and noTitle gives GONE.
                if(itemTitleNoTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ItemSeeAllButtonEnabled ? View.VISIBLE : View.GONE
                buttonSeeAllAndroidViewViewVISIBLEAndroidViewViewGONE = (itemSeeAllButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.title == "noTitle" ? View.GONE : View.VISIBLE
                textViewTxtTitleAndroidViewViewGONETextViewTxtTitleAndroidViewViewVISIBLE = (itemTitleNoTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and both visibilities are applied together when bit 0x1 or 0x2 is set. The
            // title text is set even when the view becomes GONE.
            this.btnSeeAll.setVisibility(buttonSeeAllAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
            this.txtTitle.setVisibility(textViewTxtTitleAndroidViewViewGONETextViewTxtTitleAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
