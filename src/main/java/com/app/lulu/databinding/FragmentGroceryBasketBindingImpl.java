/*
 * Concrete binding for the grocery basket layout. Construction scans the inflated tree once with
 * mapBindings, filling a 23-slot array whose indices come from the static id table. It then hands
 * the slots to the parent constructor, clears the tags on the views in slots 0 to 2 and queues a
 * first binding pass. Dirty state lives in mDirtyFlags, guarded by this object's monitor:
 * invalidateAll sets it, and executeBindings reads and clears it before applying the inset padding
 * adapters. The view model is only stored, never observed.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentGroceryBasketBindingImpl extends FragmentGroceryBasketBinding {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
        // those views are found through their binding tags rather than by id. A newly exposed view
        // needs its own unused slot here and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_delete_all_dummy, 3);
        sViewsWithIds.put(R.id.img_back_arrow, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.txt_delete_all, 6);
        sViewsWithIds.put(R.id.linear_progress, 7);
        sViewsWithIds.put(R.id.progress_circular, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.layout_top, 10);
        sViewsWithIds.put(R.id.layout_header, 11);
        sViewsWithIds.put(R.id.txt_label_grocery, 12);
        sViewsWithIds.put(R.id.txt_total_items, 13);
        sViewsWithIds.put(R.id.txt_grocery_total, 14);
        sViewsWithIds.put(R.id.view_separator_grocery, 15);
        sViewsWithIds.put(R.id.txt_delivery_type, 16);
        sViewsWithIds.put(R.id.view_separator_grocery_two, 17);
        sViewsWithIds.put(R.id.rv_grocery_items, 18);
        sViewsWithIds.put(R.id.viewClickBlocker, 19);
        sViewsWithIds.put(R.id.materialCardView3, 20);
        sViewsWithIds.put(R.id.txt_label_total, 21);
        sViewsWithIds.put(R.id.txt_total, 22);
    }

    public FragmentGroceryBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one past the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its declared widget type. For example, img_back_arrow maps to 4 in the
     * table, so bindings[4] is cast to AppCompatImageView and becomes imgBackArrow.
     */
    private FragmentGroceryBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // These three views were located by their binding tags, which are reset to null once
        // mapped. setRootTag then records this binding on the root so a later bind of the same
        // view finds it.
        this.appBarLayout.setTag(null);
        this.clRoot.setTag(null);
        this.constraintLayout5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the inset adapters run even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, but executeBindings tests only bit 0x2, so
                // setting it is what makes the inset adapters run again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; the read happens under the same lock
            // that writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than 19 the binding is left unchanged and false is returned, so a
        // caller setting variables generically learns this layout does not declare them. A value
        // of the wrong type for id 19 throws ClassCastException.
        boolean variableSet = true;
        // 19 is the binding variable id of viewModel
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.cart.CartViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a flag raised while this pass runs survives for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both adapters receive the literal true. They run only when bit 0x2 was set, that is,
            // after an invalidation, not on every pass.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.constraintLayout5, true);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
