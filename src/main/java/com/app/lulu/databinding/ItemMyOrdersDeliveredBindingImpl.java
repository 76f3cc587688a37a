/*
 * Binds one delivered-order list row to a MyOrdersDeliveredModel. The constructor sorts the
 * inflated views into 19 array slots, passes them to ItemMyOrdersDeliveredBinding in its parameter
 * order and forces a first full bind. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears the flags under the lock. When bit 0x1
 * or 0x2 is set, it writes the amount, the delivered date and the remaining-images visibility to
 * four views. The images and order buttons receive no values from this class.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemMyOrdersDeliveredBindingImpl extends ItemMyOrdersDeliveredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists layout ids without binding expressions and their array slots. Slot 0 is the root
        // card, and slots 1 to 4 are more, textView18, totalAmount and txtSlotDate, the views
        // executeBindings writes, so these start at 5.
        sViewsWithIds.put(R.id.layout_root, 5);
        sViewsWithIds.put(R.id.img_prdt1, 6);
        sViewsWithIds.put(R.id.img_prdt2, 7);
        sViewsWithIds.put(R.id.img_prdt3, 8);
        sViewsWithIds.put(R.id.img_prdt4, 9);
        sViewsWithIds.put(R.id.view_separator_1, 10);
        sViewsWithIds.put(R.id.txt_amount, 11);
        sViewsWithIds.put(R.id.linearButtons, 12);
        sViewsWithIds.put(R.id.view_reorder, 13);
        sViewsWithIds.put(R.id.view_return, 14);
        sViewsWithIds.put(R.id.view_feedback, 15);
        sViewsWithIds.put(R.id.view_separator_2, 16);
        sViewsWithIds.put(R.id.txt_delivered, 17);
        sViewsWithIds.put(R.id.view_partial_returned, 18);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public ItemMyOrdersDeliveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one above the highest slot, 18, and it must grow with any new
        // entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMyOrdersDeliveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so bindings[15]
        // becomes viewFeedback and bindings[13] becomes viewReorder. Because neighbouring
        // parameters share types, a reordering here would compile and quietly swap views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        this.more.setTag(null);
        this.textView18.setTag(null);
        this.totalAmount.setTag(null);
        this.txtSlotDate.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even without setItem. With a null item that pass leaves the amount
        // empty, passes a null date to setHtmlText and hides more and textView18.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the id of the item variable
        if (7 == variableId) {
            // Ids other than 7 are refused with false, and a non-MyOrdersDeliveredModel value
            // under id 7 throws ClassCastException at this cast.
            setItem((com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change before listeners of property 7 are told, and the
            // rebind is scheduled rather than run here.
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
            // Taking the flags and zeroing them in one locked step lets a setItem made during this
            // pass request a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = null;
        java.lang.String itemDeliveredDate = null;
        boolean itemRemainingImagesBoolean = false;
        int moreVisibility = 0;
        com.app.lulu.data.models.orders.list.MyOrdersDeliveredModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, remainingImagesBoolean false with amount "40.00" hides more and
                // textView18 and shows "40.00". With a null item all three reads keep their
                // defaults of false and null.
                if (item != null) {
                    // read item.remainingImagesBoolean
                    itemRemainingImagesBoolean = item.getRemainingImagesBoolean();
                    // read item.deliveredDate
                    itemDeliveredDate = item.getDeliveredDate();
                    // read item.amount
                    amount = item.getAmount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemainingImagesBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the "more" indicators are only shown when there are remaining images
                moreVisibility = itemRemainingImagesBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.more.setVisibility(moreVisibility);
            // textView18 takes the same visibility value as more, so the two appear or hide
            // together.
            this.textView18.setVisibility(moreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, amount);
            // The delivered date goes through the project's setHtmlText adapter rather than plain
            // setText, and may be null.
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.txtSlotDate, itemDeliveredDate);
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
