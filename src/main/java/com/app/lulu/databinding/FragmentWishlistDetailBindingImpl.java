/*
 * Implements the wishlist detail binding: it maps the inflated views into fields, attaches two
 * click listeners and applies inset padding. The constructor collects the views through
 * mapBindings, passes them to the parent and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings later reads and clears mDirtyFlags under the lock and, when
 * 0x2 is set, applies top and bottom inset padding and installs mCallback1 and mCallback2. Clicks
 * on those listeners return through _internalCallbackOnClick with source id 1 or 2 and reach the
 * current view model only if one is set.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWishlistDetailBindingImpl extends FragmentWishlistDetailBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry no binding expression to their slots 5 to 8 in the
        // bindings array; slots 0 to 4 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 5);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 6);
        sViewsWithIds.put(com.app.lulu.R.id.rv_shoe_wishlist, 7);
        sViewsWithIds.put(com.app.lulu.R.id.viewClickBlocker, 8);
    }
    /**
     * Starts with every bit set; setViewModel adds bit 0x1 and invalidateAll assigns bit 0x2, the
     * only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentWishlistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8, the highest slot being
        // viewClickBlocker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWishlistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Tags on the mapped views are cleared once they are found, and setRootTag stores this
        // binding on root so DataBindingUtil can return it for that view later.
        this.appBarLayout.setTag(null);
        this.imgBackArrow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDeleteWishlist.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist because the first executeBindings pass installs them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial -1 is replaced by just 0x2;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setViewModel, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 19 returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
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
        // The field is written before the flag and notification, so click handlers and observers
        // see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a bit set while bindings run triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.account.wishlist.WishlistViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, so this block runs; a later
        // setViewModel alone leaves 0x1, so nothing here is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            this.imgBackArrow.setOnClickListener(mCallback1);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView4, true);
            this.txtDeleteWishlist.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.lulu.view.ui.account.wishlist.WishlistViewModel viewModel = mViewModel;
        // Source 1 is the back arrow and source 2 the delete text; with a null model either click
        // does nothing.
        if (!(sourceId == 1)) {
            if (sourceId == 2) {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveWishlistClicked();
                }
            }
        } else {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onBackArrowClicked();
            }
        }
    }
}
