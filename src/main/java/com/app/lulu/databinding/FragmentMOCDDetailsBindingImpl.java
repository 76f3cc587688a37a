/*
 * Concrete binding for the details layout. It finds the views through a fixed table of id to slot,
 * hands them to the abstract parent, and applies two inset adapters from BindingAdaptersKt to the
 * app bar and the root coordinator. A word of dirty flags, guarded by the object's lock, drives
 * this. invalidateAll sets a bit and requests a rebind, executeBindings takes and clears the
 * flags, and hasPendingBindings reports whether any flags remain. The view model is only stored
 * and no binding step reads it, so replacing it changes nothing on screen.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.payment.mocd.MOCDViewModel;

public class FragmentMOCDDetailsBindingImpl extends FragmentMOCDDetailsBinding {

    /**
     * There are no included layouts, so mapBindings finds every view in this single tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the app
        // bar, are absent here and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.back_arrow_dummy, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.cardView5, 6);
        sViewsWithIds.put(R.id.tvEmiratesID, 7);
        sViewsWithIds.put(R.id.dottedLine, 8);
        sViewsWithIds.put(R.id.layoutMOCDDetails, 9);
        sViewsWithIds.put(R.id.tvAvailableMOCD, 10);
        sViewsWithIds.put(R.id.tvAvailableMOCDValue, 11);
        sViewsWithIds.put(R.id.dottedLine2, 12);
        sViewsWithIds.put(R.id.layoutNewMOCDBalance, 13);
        sViewsWithIds.put(R.id.tvNewMOCDBalance, 14);
        sViewsWithIds.put(R.id.tvNewMOCDBalanceValue, 15);
        sViewsWithIds.put(R.id.layoutAmount, 16);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.cvCheckout, 18);
        sViewsWithIds.put(R.id.guideline_3, 19);
        sViewsWithIds.put(R.id.tvCartTotal, 20);
        sViewsWithIds.put(R.id.tvCartTotalValue, 21);
        sViewsWithIds.put(R.id.btnRedeem, 22);
        sViewsWithIds.put(R.id.progressIndicator, 23);
    }

    public FragmentMOCDDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 24 slots, indexes 0 to 23, matching the highest slot used in the table above,
        // and fills them by walking the tree from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMOCDDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each cast reads the slot that the id table gives that
        // view, for example backArrow from slot 2 and btnRedeem from slot 22.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the lookup tags on the two views found by tag now that they are resolved.
        this.appBarLayout.setTag(null);
        this.clRoot.setTag(null);

        // Stores this binding on the root view, so later lookups from that view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // Replaces the initial all-ones flag word with just bit 0x2 and schedules the first pass,
        // so the inset adapters run once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it drops every other bit. Only 0x2 is tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 19, routing it to setViewModel and returning true. Any other id
        // returns false. A value that is not an MOCDViewModel fails the cast with a
        // ClassCastException, while null passes through.
        if (19 == variableId) {
            setViewModel((MOCDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MOCDViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, which matches
        // executeBindings never reading the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with 0 local fields and observes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. An invalidateAll that arrives during this
        // pass then sets a fresh bit that the next pass handles, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so both
        // adapters run. The flags are now 0, so a later pass does nothing until invalidateAll is
        // called again.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                BindingAdaptersKt.setBottomInsetMargin(this.clRoot, true);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value, so the first pass sees
     * only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
