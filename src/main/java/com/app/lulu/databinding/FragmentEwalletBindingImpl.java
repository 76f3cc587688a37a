/*
 * Binds the e-wallet fragment layout's views to one object. A static table assigns id-bearing
 * views to array slots. `mapBindings` fills those slots, and the private constructor passes them
 * in a fixed order to the superclass fields. After construction, `invalidateAll` is the only code
 * that sets a dirty flag, and the flag it sets is `0x2`. Each pass of `executeBindings` that sees
 * that flag applies inset padding and the phone field's box background. The view model is stored
 * but never read, so it never triggers or changes a rebind.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEwalletBindingImpl extends FragmentEwalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 14 are views found by id. Slots 0 to 3 are absent because they are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 4);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 5);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 6);
        sViewsWithIds.put(com.app.lulu.R.id.dataLayout, 7);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.app.lulu.R.id.walletTxt, 9);
        sViewsWithIds.put(com.app.lulu.R.id.payThrouh, 10);
        sViewsWithIds.put(com.app.lulu.R.id.phoneLayout, 11);
        sViewsWithIds.put(com.app.lulu.R.id.btnContinue, 12);
        sViewsWithIds.put(com.app.lulu.R.id.wallet_timer_txt, 13);
        sViewsWithIds.put(com.app.lulu.R.id.finish, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentEwalletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, which covers indices 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // `onFieldChange` always returning false. The casts must follow the superclass
        // constructor's parameter order; for example, `bindings[12]` becomes `btnContinue`.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // The tags on the four tagged views are cleared once each view has been captured into its
        // field.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone.setTag(null);
        // This marks the root with this binding so that a later lookup on the same view returns
        // this object.
        setRootTag(root);
        // This sets the single dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so the all-ones starting value is replaced by
                // just `0x2`.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are zero only after `executeBindings` has consumed them and nothing has
            // been invalidated since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.payment.ewallet.EwalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.ewallet.EwalletViewModel ViewModel) {
        // This only stores the model. No flag is set and no rebind is requested, because
        // `executeBindings` never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any invalidation that arrives during the
            // pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after `invalidateAll` the flags equal `0x2`, so the three adapters
        // run. A later pass with zero flags skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView1, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.phone, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
