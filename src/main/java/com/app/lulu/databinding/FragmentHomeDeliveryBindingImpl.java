/*
 * Binds the text of one text view to a string LiveData taken from the complete-order view model,
 * and refreshes it when the view model is replaced or the LiveData emits. Each change is recorded
 * as a bit in mDirtyFlags under the object lock: 0x1 for a LiveData emission, 0x2 for a new view
 * model and 0x4 for a full invalidation. setViewModel and onFieldChange only set bits and schedule
 * work. Later, executeBindings takes and clears all the bits at once, re-reads the text and writes
 * it to the view.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeDeliveryBindingImpl extends FragmentHomeDeliveryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHomeDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null, so mapBindings finds both views by tag: index 0 is the root layout
        // and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the textSlot LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.appCompatTextView4.setTag(null);
        this.clSlot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x4, so the first pass reads the view
        // model and sets the text, even to null when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits; 0x4 on its own still
                // passes the 0x7 check in executeBindings.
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
        // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getTextSlot again and move the LiveData observation
            // to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelTextSlot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSlot(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSlot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelTextSlotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSlot = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textSlot
                    viewModelTextSlot = viewModel.getTextSlot();
                }
                // This call is made even when viewModelTextSlot is null, so a null model, or a
                // null LiveData, stops observation of the old LiveData.
                updateLiveDataRegistration(0, viewModelTextSlot);

                if (viewModelTextSlot != null) {
                    // read viewModel.textSlot.getValue()
                    viewModelTextSlotGetValue = viewModelTextSlot.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after an emission the flags are 0x1, which passes the 0x7 mask, so the new
            // value is read and shown; with a null model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, viewModelTextSlotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
