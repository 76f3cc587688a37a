/*
 * Concrete binding for the previous-order layout that maps three views into slots and passes them
 * to the abstract parent. It keeps one dirty flag, set by invalidateAll and cleared by
 * executeBindings, which binds nothing else.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class LayoutCartPreviousOrderBindingImpl extends LayoutCartPreviousOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by id and placed in slots 1 and 2; slot 0, the root LinearLayout,
        // comes from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPreviouslyOrderedTitle, 1);
        sViewsWithIds.put(R.id.rvCartPreviouslyOrdered, 2);
    }

    public LayoutCartPreviousOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots: index 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCartPreviousOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared, because only it was located through a tag; the two views
        // mapped by id keep whatever tag they had.
        this.linearCartPreviousOrder.setTag(null);
        setRootTag(roots);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
