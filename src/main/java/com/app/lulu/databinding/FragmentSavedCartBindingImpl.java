/*
 * Concrete binding for the saved-cart screen. It maps the views once, keeps a single click
 * listener, and tracks pending work in a dirty-flag long. A binding pass runs only when bit 0x2 is
 * set; it then applies top inset padding to the app bar, attaches the click listener to the frame
 * layout, and applies bottom inset padding to the root coordinator. The view model is stored, but
 * a binding pass never reads it.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.generated.callback.OnClickListener;

public class FragmentSavedCartBindingImpl extends FragmentSavedCartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by id appear here; slots 1 (app bar) and 2 (frame layout) are left out
        // and are filled by mapBindings through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.img_back_arrow, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.LinearProgressIndicator, 5);
        sViewsWithIds.put(R.id.constraintMain, 6);
        sViewsWithIds.put(R.id.progress_circular, 7);
        sViewsWithIds.put(R.id.rv_saved_cart, 8);
        sViewsWithIds.put(R.id.viewClickBlocker, 9);
        sViewsWithIds.put(R.id.lyt_no_items, 10);
        sViewsWithIds.put(R.id.appCompatImageView, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.textView15, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback77;

    public FragmentSavedCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0, the two tagged views at 1 and 2, and the twelve id-mapped views
        // at 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSavedCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapping relied on, so these views no longer carry binding markers.
        this.appBarLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that binding the same root again can retrieve
        // it.
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first pass runs the three view
        // setups exactly once.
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
        // Accepts only variable id 19, cast to SavedCartViewModel; any other id returns false and
        // leaves the binding untouched.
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
        // Stores the reference only; no flag changes and no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, then works from the copy, so
        // an invalidateAll that lands during the pass sets fresh bits for a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is non-zero, so all three setups
        // run; a pass that starts with 0 skips them all.
        if ((dirtyFlags & 0x2L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            // Installs the shared listener created in the constructor rather than allocating a new
            // one on each pass.
            this.frameLayout.setOnClickListener(mCallback77);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView0, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
