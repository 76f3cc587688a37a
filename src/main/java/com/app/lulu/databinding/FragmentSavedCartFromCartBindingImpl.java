/*
 * Concrete binding for the saved-cart layout: it finds the layout's views once, hands them to the
 * base constructor, and applies inset padding on the first binding pass. Finding runs through
 * mapBindings with the id table built in the static block. The constructor then calls
 * invalidateAll, which sets the single dirty bit and requests a rebind, and executeBindings
 * consumes that bit. The view model is stored, but no view reads from it here.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.saved_cart_new.SavedCartFromCartViewModel;

public class FragmentSavedCartFromCartBindingImpl extends FragmentSavedCartFromCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing because
        // the root and the app bar are found by their binding tags. For example, R.id.amount lands
        // in slot 8, and the constructor passes slot 8 as the amount field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.progressIndicator, 4);
        sViewsWithIds.put(R.id.rv_saved_cart, 5);
        sViewsWithIds.put(R.id.viewClickBlocker, 6);
        sViewsWithIds.put(R.id.amount_card, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.totAmountTxt, 9);
        sViewsWithIds.put(R.id.btn_move_to_cart, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSavedCartFromCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, enough for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSavedCartFromCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // The app bar and root carried tags only so they could be found; clearing them frees the
        // tags, and setRootTag then stores this binding on the root so a later bind on the same
        // view can return it.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the padding bit dirty so the first scheduled pass applies the insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just bit 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false so the caller knows nothing
        // was set. A value of another type makes the cast throw ClassCastException.
        if (19 == variableId) {
            setViewModel((SavedCartFromCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavedCartFromCartViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists and this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the same lock invalidateAll uses, so an invalidation
        // that arrives during a pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass (0x2 after invalidateAll) and after any later invalidateAll; a
        // pass that finds the flags at 0 changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // insert top and bottom inset padding
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
