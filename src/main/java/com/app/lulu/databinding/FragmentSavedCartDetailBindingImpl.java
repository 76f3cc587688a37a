/*
 * Concrete binding for the saved-cart detail screen: it maps the layout's views once into the
 * parent's fields and keeps pending work in one dirty-flag long. When a pass finds bit 0x2 set, it
 * applies top inset padding to the app bar and bottom inset padding to the root coordinator;
 * nothing else is set from data. The view model is stored, but a binding pass never reads it.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentSavedCartDetailBindingImpl extends FragmentSavedCartDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 11; slot 1, the app bar, is missing from this table and
        // is filled from its layout tag instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.img_back_arrow, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_delete_cart, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.rv_photography_cart, 6);
        sViewsWithIds.put(R.id.viewClickBlocker, 7);
        sViewsWithIds.put(R.id.amount_card, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.totAmountTxt, 10);
        sViewsWithIds.put(R.id.btn_move_to_cart, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSavedCartDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in total: root, the tagged app bar, and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSavedCartDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the positional casts: amount comes from bindings[9] because R.id.amount maps
        // to 9, even though it is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that located the app bar during mapping.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same root can look it up.
        setRootTag(root);
        // Sets the flags to 0x2, replacing the all-ones initial value, and schedules the first
        // binding pass.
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
        // Id 19 is the only accepted variable, and it is cast to SavedCartViewModel; every other
        // id returns false.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.saved_cart.SavedCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.saved_cart.SavedCartViewModel ViewModel) {
        // Stores the reference only; the dirty flags are left unchanged and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observed change can occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so work requested by a concurrent
        // invalidateAll is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 0x2 after invalidateAll, the test 0x2 & 0x2 != 0 passes and both insets
        // are applied; with 0, the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
