/*
 * Binds the delete-account screen layout to a view model and applies window-inset handling to it.
 * The static table maps view ids to slots in the array that mapBindings fills from the inflated
 * hierarchy, and the private constructor passes those views to the superclass. invalidateAll sets
 * the single dirty bit, so the next executeBindings applies top padding to the app bar and a
 * bottom margin to the content layout. setViewModel only stores the reference and requests no
 * rebind. No observables are registered, so onFieldChange reports no change.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;

public class FragmentDeleteAccountBindingImpl extends FragmentDeleteAccountBinding {

    /**
     * Null because this layout includes no child layouts needing their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array. Indices 0 to 2 are
        // absent; the constructor reads those slots directly and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.text_important, 7);
        sViewsWithIds.put(R.id.text_desc, 8);
        sViewsWithIds.put(R.id.image_bullet_one, 9);
        sViewsWithIds.put(R.id.text_content_one, 10);
        sViewsWithIds.put(R.id.image_bullet_two, 11);
        sViewsWithIds.put(R.id.text_content_two, 12);
        sViewsWithIds.put(R.id.image_bullet_three, 13);
        sViewsWithIds.put(R.id.text_content_three, 14);
        sViewsWithIds.put(R.id.image_bullet_four, 15);
        sViewsWithIds.put(R.id.text_content_four, 16);
        sViewsWithIds.put(R.id.btnConfirmWithPassword, 17);
        sViewsWithIds.put(R.id.btnConfirmWithOtp, 18);
    }
    /**
     * Root CoordinatorLayout, taken from slot 0 of the bindings array.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the bindings array size, covering slots 0 through 18, the highest index in the
        // table being 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding tracks no observable fields. Each slot is cast to
        // the type the superclass constructor expects, in its parameter order.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[18],
                (com.google.android.material.button.MaterialButton) bindings[17],
                (androidx.appcompat.widget.AppCompatImageView) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[6],
                (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (android.widget.TextView) bindings[4]);
        this.appBarLayout.setTag(null);
        this.layoutDeleteAccount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because executeBindings reads
        // appBarLayout and layoutDeleteAccount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x2 is the only bit this class ever uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the id accepted for the view model. Any other id returns false so the caller knows
        // the variable was not taken.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so an invalidation arriving during
        // binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the inset adapters run once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            BindingAdaptersKt.setBottomInsetMargin(this.layoutDeleteAccount, true);
        }
    }
}
