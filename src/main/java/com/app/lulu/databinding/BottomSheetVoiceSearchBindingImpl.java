/*
 * Concrete binding for the voice search sheet, which has no variables or expressions. It locates
 * the root ConstraintLayout and the AudioRecordView once, and its rebind cycle only sets and
 * clears a one-bit dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.visualizer.amplitude.AudioRecordView;

public class BottomSheetVoiceSearchBindingImpl extends BottomSheetVoiceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the AudioRecordView id to slot 1 of the bindings array; slot 0 is taken by the
        // root, which is why the array size below is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioRecordView, 1);
    }

    public BottomSheetVoiceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetVoiceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the count of observed local fields, matching the empty switch in
        // onFieldChange; bindings[0] is the root layout and bindings[1] the visualizer.
        super(bindingComponent, root, 0
            , (AudioRecordView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag is 0x1 rather than all ones when the first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
