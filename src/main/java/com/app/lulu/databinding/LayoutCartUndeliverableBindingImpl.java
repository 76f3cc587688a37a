/*
 * Locates the layout's views by id, using a static id-to-slot map, and passes them to the parent
 * binding in field order. After construction the binding is marked dirty and a rebind is
 * requested. With no variables, executeBindings only clears the flag, so hasPendingBindings turns
 * false once bindings have run.
 */
package com.app.lulu.databinding;

import android.view.View;

import com.app.lulu.R;

public class LayoutCartUndeliverableBindingImpl extends LayoutCartUndeliverableBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine child ids map to slots 1 to 9; slot 0 holds the root ConstraintLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_label_undeliverable, 1);
        sViewsWithIds.put(R.id.txt_undeliverable_items, 2);
        sViewsWithIds.put(R.id.view_separator5, 3);
        sViewsWithIds.put(R.id.img_item_1, 4);
        sViewsWithIds.put(R.id.img_item_2, 5);
        sViewsWithIds.put(R.id.img_item_3, 6);
        sViewsWithIds.put(R.id.img_item_4, 7);
        sViewsWithIds.put(R.id.img_item_5, 8);
        sViewsWithIds.put(R.id.text_more, 9);
    }

    public LayoutCartUndeliverableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCartUndeliverableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map, not field order: imgItem1 is slot 4 while txtLabelUndeliverable is
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root tag is cleared; the children were found by id.
        this.cslCartUndeliverable.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables, so any id is accepted without storing anything.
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
            // Resets the flag only; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
