/*
 * Fills one open-order list card from a MyOrdersOpenModel. The constructor collects the layout's
 * views into a 22-slot array, hands them to the parent constructor and schedules a first pass.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, then writes the placed date, amount, status,
 * formatted slot text and the visibility of the two "more" views. The parent gets zero observed
 * fields, so edits made inside the model after setItem do not reach the views until setItem is
 * called again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;

public class ItemMyOrdersOpenBindingImpl extends ItemMyOrdersOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_root, 7);
        sViewsWithIds.put(R.id.txt_label, 8);
        sViewsWithIds.put(R.id.txt_total_items, 9);
        sViewsWithIds.put(R.id.txt_confirm, 10);
        sViewsWithIds.put(R.id.txt_track, 11);
        sViewsWithIds.put(R.id.view_separator_one, 12);
        sViewsWithIds.put(R.id.img_product, 13);
        sViewsWithIds.put(R.id.img_product2, 14);
        sViewsWithIds.put(R.id.img_product3, 15);
        sViewsWithIds.put(R.id.img_product4, 16);
        sViewsWithIds.put(R.id.view_separator, 17);
        sViewsWithIds.put(R.id.txt_order_placed_on, 18);
        sViewsWithIds.put(R.id.txt_total_amount, 19);
        sViewsWithIds.put(R.id.view_separator_2, 20);
        sViewsWithIds.put(R.id.btnCancelOrder, 21);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ItemMyOrdersOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot for each index 0 to 21 used below; a view given an index
        // past 21 would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemMyOrdersOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that mapBindings used to locate the root card and the six bound views;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.orderPlacedDate.setTag(null);
        this.totalAmount.setTag(null);
        this.txtDispatched.setTag(null);
        this.txtMore.setTag(null);
        this.txtSlotDate.setTag(null);
        this.viewMore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame fills the views even if setItem is never
        // called; with a null item the texts are set to null and both "more" views become
        // INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. It replaces the flags rather than adding to them,
                // which still refreshes everything because executeBindings tests 0x1 and 0x2
                // together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts as all ones, and true again after
            // any setItem, until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.list.MyOrdersOpenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.orders.list.MyOrdersOpenModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; requestRebind schedules executeBindings instead
            // of running it at once.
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
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPlacedDate = null;
        java.lang.String itemAmount = null;
        java.lang.String slotDate = null;
        boolean itemRemainingImagesBoolean = false;
        int remainingImagesVisibility = 0;
        com.app.lulu.data.models.orders.list.MyOrdersOpenModel item = mItem;
        java.lang.String txtSlotDateContextSlot = null;
        java.lang.String itemStatus = null;

        // 0x3 covers item changed (0x1) or full refresh (0x2); when item is null every value read
        // below stays null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.remainingImagesBoolean
                    itemRemainingImagesBoolean = item.getRemainingImagesBoolean();
                    // read item.slot
                    slotDate = item.getSlot();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.placedDate
                    itemPlacedDate = item.getPlacedDate();
                    // read item.status
                    itemStatus = item.getStatus();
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
                // The slot value is passed as the format argument of a string resource, so the
                // surrounding wording comes from resources.
                txtSlotDateContextSlot = txtSlotDate.getResources().getString(R.string.fragment_open_order_slot, slotDate);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlacedDate, itemPlacedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, itemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDispatched, itemStatus);
            // txtMore and viewMore get the same value: VISIBLE when remainingImagesBoolean is
            // true, otherwise INVISIBLE, so they keep their space in the layout even when hidden.
            this.txtMore.setVisibility(remainingImagesVisibility);
            // The slot text goes through the app's setHtmlText adapter rather than
            // TextViewBindingAdapter.setText.
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtSlotDate, txtSlotDateContextSlot);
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
