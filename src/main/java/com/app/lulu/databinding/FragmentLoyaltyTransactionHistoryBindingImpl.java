/*
 * Implements the transaction history binding: on the first pass it pads the app bar and main
 * container for window insets and routes back-arrow clicks to the view model. The constructor
 * gathers ten views through mapBindings, hands them to the parent class, clears the tags used to
 * find them and builds one click callback. It then calls invalidateAll to flag that setup.
 * executeBindings copies and resets mDirtyFlags under the object lock and does work only when bit
 * 0x2 is set. Setting a view model sets bit 0x1 instead, and that bit triggers no view work.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoyaltyTransactionHistoryBindingImpl extends FragmentLoyaltyTransactionHistoryBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of untagged views paired with their slots 4 to 9; the root, app bar, back arrow and main
     * container fill slots 0 to 3 and are matched by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.app.lulu.R.id.LinearProgressIndicator, 5);
        sViewsWithIds.put(com.app.lulu.R.id.recyclerHistoryNew, 6);
        sViewsWithIds.put(com.app.lulu.R.id.clNodata, 7);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatImageView, 8);
        sViewsWithIds.put(com.app.lulu.R.id.textView22, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback78;

    public FragmentLoyaltyTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the number of slots mapBindings must fill, one per view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on these views served only to find them during mapBindings, so they are reset to
        // null here.
        this.appBarLayout.setTag(null);
        this.clMain.setTag(null);
        this.imgBackArrow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this same
        // object.
        setRootTag(root);
        // listeners
        mCallback78 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // The field starts with every bit set; this narrows it to 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment leaves 0x2 as the only set bit, the one bit executeBindings
                // reacts to.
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
        // 19 matches the id given to notifyPropertyChanged for the view model. Other ids return
        // false without side effects, and a value that is not this view model type throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records the change in bit 0x1, which executeBindings never tests, so the following
            // pass touches no views. The back-arrow handler still uses the new model because it
            // reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps updates that arrive during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
                // Both inset calls receive true and run only on the setup pass, not on each view
                // model change.
                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.clMain, true);
            // The same callback instance from the constructor is attached each time this branch
            // runs.
            this.imgBackArrow.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.lulu.view.ui.happiness_new.transaction.LoyaltyTransactionHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is dropped silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackArrowClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
