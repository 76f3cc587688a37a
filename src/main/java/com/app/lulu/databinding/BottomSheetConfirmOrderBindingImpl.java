/*
 * Concrete binding for bottom_sheet_confirm_order: the static table gives each view id an array
 * slot, mapBindings fills the array from the root view, and the constructor feeds the slots into
 * the parent's fields in its own order. With no variables or observable fields, executeBindings
 * only clears the pending flag.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public class BottomSheetConfirmOrderBindingImpl extends BottomSheetConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the three ids take slots 1 to 3, so mapBindings needs an array of
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_confirm_your_delivery, 1);
        sViewsWithIds.put(R.id.text_confirm_your_delivery_content, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    /**
     * All bits set initially, so a pass is reported as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public BottomSheetConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button sits in slot 3 but is the parent's first parameter, so slots are reordered
        // here rather than passed in index order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root layout's tag once it has been captured in the array; setRootTag then
        // tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit under the lock so a pass clearing the flag cannot interleave with
        // it, then asks for a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
