/*
 * Binds one cancelled-order list row to a MyOrdersOpenModel. The constructor maps the inflated
 * view tree into a fixed array of slots, hands the views to the superclass and forces a first full
 * bind. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind. The later
 * executeBindings pass reads the model's amount and remaining-images flag and writes them to the
 * total amount text and the two "more" views. Flags are read and written under the instance lock,
 * so a change made during a pass is queued rather than lost.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemMyOrdersCancelledBindingImpl extends ItemMyOrdersCancelledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each layout id that has no binding expression to its slot in the bindings array.
        // Slot 0 is the root card and slots 1 to 3 hold the three views written in
        // executeBindings, so these entries start at 4.
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.img_prdt1, 5);
        sViewsWithIds.put(R.id.img_prdt2, 6);
        sViewsWithIds.put(R.id.img_prdt3, 7);
        sViewsWithIds.put(R.id.img_prdt4, 8);
        sViewsWithIds.put(R.id.view_separator_1, 9);
        sViewsWithIds.put(R.id.txt_amount, 10);
        sViewsWithIds.put(R.id.view_reorder, 11);
        sViewsWithIds.put(R.id.view_separator_2, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    public ItemMyOrdersCancelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one above the highest slot, 12. A newly mapped view needs both an
        // entry above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyOrdersCancelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange can return false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.more.setTag(null);
        this.totalAmount.setTag(null);
        this.txtMore.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first pass runs even if setItem is never called. With a null
        // item that pass sets no amount text and hides both "more" views.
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
            // Any other id returns false, and a value of another type under id 7 fails the cast
            // with ClassCastException.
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
            // Copying and zeroing the flags in one locked step means a setItem arriving mid-pass
            // sets fresh bits and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = null;
        boolean itemRemainingImagesBoolean = false;
        int moreVisibility = 0;
        com.app.lulu.data.models.orders.list.MyOrdersOpenModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, remainingImagesBoolean true and amount "12.50" give VISIBLE and
                // that text. A null item keeps false and null, giving INVISIBLE and no amount
                // text.
                if (item != null) {
                    // read item.remainingImagesBoolean
                    itemRemainingImagesBoolean = item.getRemainingImagesBoolean();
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, amount);
            this.txtMore.setVisibility(moreVisibility);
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
