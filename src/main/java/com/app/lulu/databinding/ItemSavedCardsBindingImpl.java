/*
 * Keeps a bitmask of pending changes for the saved-card row and applies them in executeBindings.
 * setItem sets one bit and a change to the card's isSelected ObservableBoolean sets another, and
 * requestRebind then schedules a single pass. That pass reads the mask, clears it under the lock,
 * and pushes the card number, holder name and checked state to the views. The isSelected
 * observable is registered again on each pass, so flipping it on the model updates the checkbox
 * without a new setItem.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;
import com.app.lulu.data.models.payment_profile.PaymentProfileCardModel;

public class ItemSavedCardsBindingImpl extends ItemSavedCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 4 to 6 of the bindings array,
        // so the base class can fill their fields; slots 0 to 3 hold the views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCardType, 4);
        sViewsWithIds.put(R.id.linearMainCard, 5);
        sViewsWithIds.put(R.id.view_separator_card_info, 6);
    }

    /**
     * Bits: 0x1 means isSelected changed, 0x2 means the item was replaced, and 0x4 means a full
     * refresh; the starting value of -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 views, found either by tag
        // or through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isSelected observable, which is tracked in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so they are no longer left on
        // the views.
        this.cbSetAsDefaultSelector.setTag(null);
        this.clParent.setTag(null);
        this.tvCardHolderName.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone passes both the 0x7 and the 0x6 checks in
                // executeBindings, so every view is rewritten.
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
        // 7 is the variable id for item; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.payment_profile.PaymentProfileCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.payment_profile.PaymentProfileCardModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit makes the next pass refresh both texts and the checkbox.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
        // A fieldId of 0 reports a change to the whole observable; only then is bit 0x1 set and
        // true returned, so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentProfileCardModel item = mItem;
        String itemCardNumber = null;
        String itemCardName = null;
        boolean itemIsSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean itemIsSelected = null;
            if (item != null) {
                itemIsSelected = item.isSelected();
            }
            // Points the listener at the current item's observable and drops the previous one; a
            // null value removes the registration.
            updateRegistration(0, itemIsSelected);

            if (itemIsSelected != null) {
                itemIsSelectedGet = itemIsSelected.get();
            }
            // Texts are read again only for an item change or a full refresh. Example: a mask of
            // 0x1 (only the box toggled) passes the 0x7 test but fails 0x6, so only setChecked
            // runs.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemCardNumber = item.getCardNumber();
                itemCardName = item.getCardName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null isSelected leaves itemIsSelectedGet false, so the box ends up
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbSetAsDefaultSelector, itemIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardHolderName, itemCardName);
            TextViewBindingAdapter.setText(this.tvCardNumber, itemCardNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item.isSelected
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
