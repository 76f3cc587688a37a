/*
 * Concrete binding for the newly-added layout: it wires 19 view slots, applies inset adapters
 * once, and keeps the view model only as a stored reference. mapBindings fills the slot array from
 * the id table, and the private constructor casts each slot into the parent's fields. It then
 * clears the tags on the root, app bar and seller list, sets the root tag and calls invalidateAll.
 * That call sets dirty bit 0x2 and schedules executeBindings. executeBindings swaps the flags to
 * zero under the lock and, if the bit was set, applies top inset padding to the app bar and bottom
 * inset padding to rvSellerList.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentNewlyAddedBindingImpl extends FragmentNewlyAddedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table covering slots 3 through 18. Slots 0 to 2 (the root, the app bar and
     * rvSellerList) are absent, and those three views get their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.progressIndicator, 8);
        sViewsWithIds.put(R.id.constraintLayout4, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.text_welcome, 11);
        sViewsWithIds.put(R.id.text_welcome_content, 12);
        sViewsWithIds.put(R.id.text_sell_with_us, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.layout_btn, 15);
        sViewsWithIds.put(R.id.layout_filters, 16);
        sViewsWithIds.put(R.id.layout_sort, 17);
        sViewsWithIds.put(R.id.view2, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNewlyAddedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 entries because the highest slot is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewlyAddedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to.
        // rvSellerList comes from slot 2, which is not in the id table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSellerList.setTag(null);
        setRootTag(root);
        // Called last so the inset adapters run on the first rebind, after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the single bit that executeBindings tests, so
                // this schedules a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Right after construction this returns true until
            // executeBindings clears the value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 19. For other ids it returns false and leaves the binding untouched.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.seller.NewlyAddedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.seller.NewlyAddedViewModel ViewModel) {
        // Keeps the reference only. No flag changes and no rebind is requested, and no binding
        // logic here reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent invalidateAll is
        // either seen now or left in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x2 from invalidateAll pass this test and both adapters run. If
        // the flags are 0, the pass returns without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.rvSellerList, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
