/*
 * Binds a MyReturnsNewModel to a returns-list card by copying the model's rma and placedDate into
 * two text views. setItem stores the model, sets a dirty bit and requests a rebind;
 * executeBindings then reads the bits and updates the views. The state they share is mDirtyFlags,
 * a bit mask guarded by synchronized(this): 0x1 means the item changed and 0x2 means a full
 * refresh is needed. executeBindings clears the mask under the lock before it reads mItem, so a
 * setItem call that lands during a pass sets its bit again and causes one more pass.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyReturnsNewBindingImpl extends ItemMyReturnsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views found by id; slots 0, 1 and 2 are
        // absent, so those views are found by their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.layout_root, 3);
        sViewsWithIds.put(com.app.lulu.R.id.txt_return_id, 4);
        sViewsWithIds.put(com.app.lulu.R.id.txt_order_placed_on, 5);
        sViewsWithIds.put(com.app.lulu.R.id.view_separator_two, 6);
        sViewsWithIds.put(com.app.lulu.R.id.btn_status, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMyReturnsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array (slots 0 to 7), one slot per view that is mapped or
        // tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyReturnsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; for example slot 7
        // becomes btnStatus and slot 1 becomes txtReturnIdValue.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderPlacedDate.setTag(null);
        this.txtReturnIdValue.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass runs and writes null text even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so a pending 0x1 bit is dropped; that is harmless
            // because 0x2 also falls inside the 0x3 mask that executeBindings tests.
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
        // 7 is the id of the item variable, the same id that setItem passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (7 == variableId) {
            setItem((com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewModel Item) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mItem after it has copied the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules executeBindings instead of
        // updating the views directly.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only setItem and
        // invalidateAll can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in a single locked step, so a
            // concurrent setItem is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemRma = null;
        com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewModel item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemPlacedDate = null;

        // Runs for an item change or a full refresh; for example, after setItem alone the flags
        // are 0x1, 0x1 & 0x3 is nonzero, and both texts are updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the next setText calls clear the two
                // text views.
                if (item != null) {
                    // read item.rma
                    androidxDatabindingViewDataBindingSafeUnboxItemRma = item.getRma();
                    // read item.placedDate
                    androidxDatabindingViewDataBindingSafeUnboxItemPlacedDate = item.getPlacedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlacedDate, androidxDatabindingViewDataBindingSafeUnboxItemPlacedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReturnIdValue, androidxDatabindingViewDataBindingSafeUnboxItemRma);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
