/*
 * Binds the wishlist screen without observing any LiveData: it only applies inset padding to the
 * app bar and to constraintLayout3 and attaches the back arrow's click listener. executeBindings
 * acts on flag 0x2, which invalidateAll sets. Flag 0x1 from setViewModel starts a pass that
 * changes nothing, because the click handler reads mViewModel only when the click happens. A click
 * on the back arrow goes through mCallback70 to _internalCallbackOnClick, which calls
 * onBackArrowClicked on the current model.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentWishlistBindingImpl extends FragmentWishlistBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions take slots 4 to 12; slots 0 to 3 are the root, the app
        // bar, the back arrow and constraintLayout3, which are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.LinearProgressIndicator, 5);
        sViewsWithIds.put(R.id.rv_wishlist, 6);
        sViewsWithIds.put(R.id.viewClickBlocker, 7);
        sViewsWithIds.put(R.id.lyt_no_items, 8);
        sViewsWithIds.put(R.id.appCompatImageView, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.textView15, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback70;

    /**
     * 13 sizes the bindings array for indexes 0 to 12.
     */
    public FragmentWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.appBarLayout.setTag(null);
        this.constraintLayout3.setTag(null);
        this.imgBackArrow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // mCallback70 is created just before this, so the first binding pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone selects the one-time setup in executeBindings.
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
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.wishlist.WishlistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.wishlist.WishlistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on flag 0x1, so the pass this requests leaves the views unchanged;
            // the new model takes effect because the click handler reads mViewModel when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change made during the pass
        // leads to a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.account.wishlist.WishlistViewModel viewModel = mViewModel;

        // Example: right after construction dirtyFlags is 0x2, so these calls run; after
        // setViewModel alone it is 0x1, 0x1 & 0x2 is 0, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.constraintLayout3, true);
            // mCallback70 was built with id 1 and with this class as its Listener, so a click on
            // the arrow arrives at _internalCallbackOnClick.
            this.imgBackArrow.setOnClickListener(mCallback70);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.lulu.view.ui.account.wishlist.WishlistViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set, or after null was set, does nothing; because there is
        // only one callback, sourceId is never checked.
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackArrowClicked();
        }
    }
}
