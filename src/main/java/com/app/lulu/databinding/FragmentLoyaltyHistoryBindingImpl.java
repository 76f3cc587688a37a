/*
 * Implements the loyalty history binding: it finds the layout's views, wires the back arrow to the
 * view model and applies window inset padding. The constructor collects ten views into an array,
 * passes them to the parent, creates a click callback and calls invalidateAll, which marks the
 * one-time setup as pending. A later executeBindings pass reads and clears the dirty flags under
 * the object lock. It sets the insets and the click listener only when the setup bit is present.
 * Clicks arrive in _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoyaltyHistoryBindingImpl extends FragmentLoyaltyHistoryBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without a binding tag to slots 4 to 9 of the bindings array; slots 0
     * to 3 (root, app bar, back arrow, main container) are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 4);
        sViewsWithIds.put(com.app.lulu.R.id.LinearProgressIndicator, 5);
        sViewsWithIds.put(com.app.lulu.R.id.recyclerHistory, 6);
        sViewsWithIds.put(com.app.lulu.R.id.clNodata, 7);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatImageView, 8);
        sViewsWithIds.put(com.app.lulu.R.id.textView22, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public FragmentLoyaltyHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, one slot per kept view, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These views were located through their tags, so those tags are cleared once the array is
        // built.
        this.appBarLayout.setTag(null);
        this.clMain.setTag(null);
        this.imgBackArrow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just the setup bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings tests, so it alone
                // reruns the inset and click setup.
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
        // 19 is the same variable id passed to notifyPropertyChanged for the view model. Any other
        // id changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model change, but executeBindings acts only on 0x2, so the
            // pass requested here updates no views. The click handler still sees the new model
            // because it reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change made while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.clMain, true);
            // Reattaches the single callback object built in the constructor, so repeated passes
            // do not create new listeners.
            this.imgBackArrow.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.app.lulu.view.ui.happinessid.happinessdetails.history.LoyaltyHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after it was set to null, does nothing instead of
        // throwing.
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
