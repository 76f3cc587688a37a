/*
 * Connects the QR code scanner layout to its views and its view model. The static table gives view
 * ids their slots in the array that mapBindings fills. The private constructor casts those slots
 * into the base class fields in the base constructor's order, clears the tags on the root and
 * toolbar, and calls invalidateAll. That schedules executeBindings, which takes and clears the
 * flags under the lock and applies top inset padding to the toolbar. Storing a view model does not
 * trigger a rebind.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentSavedGiftCardQRCodeScannerBindingImpl extends FragmentSavedGiftCardQRCodeScannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 13 are found by view id. Slots 0 and 1 (the root layout and the toolbar) are
        // absent here, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.imageOverlay, 4);
        sViewsWithIds.put(R.id.img_back_arrow, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
        sViewsWithIds.put(R.id.guideline6, 7);
        sViewsWithIds.put(R.id.txt_toolbar, 8);
        sViewsWithIds.put(R.id.imageTorch, 9);
        sViewsWithIds.put(R.id.layout_bottom_sheet, 10);
        sViewsWithIds.put(R.id.txt_card_number, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.progressIndicator, 13);
    }
    /**
     * All bits start set, so the binding counts as pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    public FragmentSavedGiftCardQRCodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSavedGiftCardQRCodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // guideline5 comes from slot 6 and imageOverlay from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Requests the first pass, in which the toolbar's top inset padding is applied.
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
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. A value of the wrong type under it throws ClassCastException,
        // and other ids return false.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardQRCodeScannerViewModel ViewModel) {
        // Only stores the value. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while still holding the lock keeps an invalidation that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll, so later passes without an invalidation leave the
        // padding alone.
        if ((dirtyFlags & 0x2L) != 0) {
                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.toolbar, true);
        }
    }
}
