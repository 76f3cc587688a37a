/*
 * Connects the gift-card list layout to code. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated view tree into an 11-slot array. The private
 * constructor passes the typed views to the superclass and then schedules a first bind. Its one
 * bound behaviour is top inset padding on the app bar, which executeBindings applies when dirty
 * bit 0x2 is set. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and
 * each of them reads or writes it under the instance lock.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentMyGiftCardBindingImpl extends FragmentMyGiftCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are not listed, so
        // mapBindings finds the root and the app bar through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.txt_toolbar, 3);
        sViewsWithIds.put(R.id.txt_buy, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.rv_my_gift_card, 6);
        sViewsWithIds.put(R.id.image_no_data, 7);
        sViewsWithIds.put(R.id.text_no_data, 8);
        sViewsWithIds.put(R.id.text_des, 9);
        sViewsWithIds.put(R.id.btn_add_new_card, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slots 0 to 10, where 10 is the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the button from slot 10 is the third view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found the app bar and the root by tag, so their tags are cleared once the
        // views are held in fields.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
        // Comes last, after every field is assigned, because the scheduled pass reads
        // appBarLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags with the single bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows this layout has no such
            // variable. A wrong object type for id 19 throws ClassCastException at the cast.
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardViewModel ViewModel) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, because
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them inside the lock, so an invalidate that arrives
            // during the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass applies the padding. A
        // later pass with flags 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
