/*
 * Concrete binding for bottom_sheet_express_delivery: a static table maps view ids to array slots,
 * mapBindings fills the array from the root, and the constructor passes the slots to the parent
 * and keeps one extra inner ConstraintLayout. Its only binding work is applying bottom inset
 * padding to that inner layout, done in executeBindings when invalidateAll has set dirty bit 0x2.
 * Variable id 19 is routed to setViewModel, which stores the model.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class BottomSheetExpressDeliveryBindingImpl extends BottomSheetExpressDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and ids take slots 2 to 8; slot 1 has no id entry yet is read below
        // as mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.tvMakeThisDefault, 3);
        sViewsWithIds.put(R.id.switchMakeThisDefault, 4);
        sViewsWithIds.put(R.id.textView21, 5);
        sViewsWithIds.put(R.id.viewSeparator, 6);
        sViewsWithIds.put(R.id.rvExpressDelivery, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
    }
    /**
     * Held only here because the parent declares no field for it; it is the view that receives the
     * inset padding.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * All bits set initially, so the 0x2 test in the first executeBindings passes even before
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BottomSheetExpressDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 9: the root in slot 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetExpressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order, e.g. btnContinue comes from slot 8
        // and coolRoot from slot 0.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (LinearProgressIndicator) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[6]
            );
        this.coolRoot.setTag(null);
        // Captured before the tags are cleared and setRootTag tags the root with this binding.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the same bit executeBindings checks, so each invalidation reapplies the
                // padding on the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false so the caller can tell it
        // belongs to no variable of this layout.
        if (19 == variableId) {
            setViewModel((CompleteOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompleteOrderViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set while the pass runs survive for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 was set, i.e. at the first pass or after invalidateAll.
            BindingAdaptersKt.setBottomInsetPadding(this.mboundView1, true);
        }
    }
}
