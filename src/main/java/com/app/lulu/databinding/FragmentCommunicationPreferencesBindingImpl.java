/*
 * Walks the inflated communication preferences tree once, fills a 23-slot array with the views it
 * needs, and passes them to the abstract parent in a fixed order. Slots 0 to 2 are views found by
 * their layout tags. Slots 3 to 22 come from the view-id table built in the static block. Dirty
 * flags, guarded by synchronized(this), decide when executeBindings does work. There are no
 * variables or observed fields, so its only work is one pass that applies the inset adapters after
 * each invalidateAll.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentCommunicationPreferencesBindingImpl extends FragmentCommunicationPreferencesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.back_arrow maps
        // to 3, which is why the constructor reads bindings[3] as the back arrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.progressIndicatorView, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.layout_sms, 8);
        sViewsWithIds.put(R.id.switch_sms, 9);
        sViewsWithIds.put(R.id.tvSms, 10);
        sViewsWithIds.put(R.id.layout_email, 11);
        sViewsWithIds.put(R.id.switch_email, 12);
        sViewsWithIds.put(R.id.tvEmail, 13);
        sViewsWithIds.put(R.id.layout_whatsapp, 14);
        sViewsWithIds.put(R.id.switch_whatsapp, 15);
        sViewsWithIds.put(R.id.tvWhatsapp, 16);
        sViewsWithIds.put(R.id.layout_push, 17);
        sViewsWithIds.put(R.id.switch_push, 18);
        sViewsWithIds.put(R.id.tvPush, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.view3, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentCommunicationPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot used, 22. mapBindings fills the array in a single
        // walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast here must match both the slot table and the parent's parameter order. For example,
     * bindings[11] is layout_email and fills the parent's layoutEmail parameter.
     */
    private FragmentCommunicationPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // These views were found through their layout tags. Once they are mapped the tags are
        // cleared, which leaves them untagged.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on root, so a later bind(root) returns this instance instead of
        // mapping the tree again.
        setRootTag(root);
        // Sets the first dirty bit, so the inset adapters run on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with bit 0 rather than OR-ing into it.
                // Bit 0 is the only bit executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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
        // The layout declares no variables, so nothing is stored for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed whose change could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. An invalidateAll that runs after this point
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only bit ever set, so this branch runs once per invalidateAll. A rebind
        // that finds the flags at zero does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the constant true to the app's inset adapters, one for the app bar and one
            // for the inner ConstraintLayout held in mboundView2.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.mboundView2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
