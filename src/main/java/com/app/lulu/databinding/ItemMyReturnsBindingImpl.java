/*
 * Fills one returns list card from a MyReturnsModel. The constructor finds sixteen views, passes
 * them to the parent and schedules a first pass. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits under the same lock and
 * writes the placed date, the return id text from rma, and the visibility of the two "more" views.
 * Zero observed fields are registered, so changes made inside the model reach the views only when
 * setItem is called again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemMyReturnsBindingImpl extends ItemMyReturnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 5 to 15. Slots 0 to 4 are not listed, so mapBindings finds them by
        // binding tag: the root card and the four views whose tags the constructor clears.
        sViewsWithIds.put(R.id.layout_root, 5);
        sViewsWithIds.put(R.id.txt_return_id, 6);
        sViewsWithIds.put(R.id.txt_order_placed_on, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
        sViewsWithIds.put(R.id.img_product, 9);
        sViewsWithIds.put(R.id.img_product2, 10);
        sViewsWithIds.put(R.id.img_product3, 11);
        sViewsWithIds.put(R.id.img_product4, 12);
        sViewsWithIds.put(R.id.view_separator_two, 13);
        sViewsWithIds.put(R.id.txt_slot_date, 14);
        sViewsWithIds.put(R.id.btn_status, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMyReturnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMyReturnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used on the root card and the four bound views;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.orderPlacedDate.setTag(null);
        this.txtMore.setTag(null);
        this.txtReturnIdValue.setTag(null);
        this.viewMore.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so a card with no item shows null texts and hides both "more"
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; executeBindings treats it the same as an item change because
                // it tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction because the flags start as all ones, and true again after
            // setItem, until executeBindings resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.orders.my_returns.MyReturnsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.orders.my_returns.MyReturnsModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged tells registered callbacks,
            // and requestRebind schedules executeBindings for later rather than running it now.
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
            // Taking and clearing the flags under the lock means a setItem that arrives during
            // this pass sets fresh bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlacedDate = null;
        java.lang.String itemRma = null;
        boolean itemRemainingImagesBoolean = false;
        int remainingImagesVisibility = 0;
        com.app.lulu.view.ui.orders.my_returns.MyReturnsModel item = mItem;

        // With a null item, itemPlacedDate and itemRma stay null and itemRemainingImagesBoolean
        // stays false, so the texts are set to null and both "more" views become INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.remainingImagesBoolean
                    itemRemainingImagesBoolean = item.getRemainingImagesBoolean();
                    // read item.rma
                    itemRma = item.getRma();
                    // read item.placedDate
                    itemPlacedDate = item.getPlacedDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemainingImagesBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.remainingImagesBoolean ? View.VISIBLE : View.INVISIBLE
                remainingImagesVisibility = itemRemainingImagesBoolean ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlacedDate, itemPlacedDate);
            // txtMore and viewMore always share one value: VISIBLE when remainingImagesBoolean is
            // true, otherwise INVISIBLE, which keeps their layout space.
            this.txtMore.setVisibility(remainingImagesVisibility);
            // The model's rma string is shown as the return id value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReturnIdValue, itemRma);
            this.viewMore.setVisibility(remainingImagesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.remainingImagesBoolean ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): item.remainingImagesBoolean ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
