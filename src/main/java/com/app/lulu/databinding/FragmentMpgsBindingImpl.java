/*
 * Concrete binding for the fragment_mpgs layout. It resolves nine view slots and keeps two
 * containers privately, because the parent class has no field for them. Its binding pass passes
 * the app bar to setTopInsetPadding and an inner ConstraintLayout to setBottomInsetPadding. A word
 * of dirty flags under the object's lock coordinates invalidateAll, executeBindings and
 * hasPendingBindings. The view model is stored but never read.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.payment.mpgs.MpgsViewModel;

public class FragmentMpgsBindingImpl extends FragmentMpgsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 have ids here. Slots 0 to 2, the root, the app bar and the inner
        // ConstraintLayout, are found by their tags.
        sViewsWithIds.put(R.id.img_back_arrow, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.refreshText, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.txtLoading, 8);
    }
    /**
     * The parent class exposes neither the root coordinator nor the inner ConstraintLayout, so
     * this class holds its own references. mboundView2 is the target of the bottom padding
     * adapter.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentMpgsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMpgsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[7]
            );
        this.appBarLayout.setTag(null);
        // These are assigned only after super returns. They must be set before invalidateAll
        // below, so that any pass it triggers finds mboundView2 ready.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so both inset adapters run once
        // after construction.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted and sent to setViewModel. Every other id returns false.
        if (19 == variableId) {
            setViewModel((MpgsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MpgsViewModel ViewModel) {
        // Stores the reference only. No flag is set and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidation that arrives during the
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests the same single 0x2 bit as the details binding. Here the inner ConstraintLayout
        // gets setBottomInsetPadding, whereas the details binding applies setBottomInsetMargin to
        // its root.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                BindingAdaptersKt.setBottomInsetPadding(this.mboundView2, true);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
