/*
 * Concrete binding for the gift-card details layout: it finds the layout's views once, hands them
 * to the base constructor, and pads the app bar by the top inset on the first binding pass. Views
 * are found through mapBindings and the static id table; the constructor then calls invalidateAll,
 * which sets the one dirty bit and requests a rebind, and executeBindings consumes it. Unlike the
 * saved-cart binding, the root view gets no bottom padding. The view model is stored but drives no
 * view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel;

public class FragmentSavedGiftCardDetailsBindingImpl extends FragmentSavedGiftCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 18; slot 0 (root) and slot 1 (app bar) are found by
        // their binding tags. For example, R.id.btnRedeem goes to slot 18, which the constructor
        // passes as btnRedeem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.txt_toolbar, 3);
        sViewsWithIds.put(R.id.progressIndicator, 4);
        sViewsWithIds.put(R.id.layout_root, 5);
        sViewsWithIds.put(R.id.layout_img_card, 6);
        sViewsWithIds.put(R.id.img_card, 7);
        sViewsWithIds.put(R.id.txt_gift_card_id, 8);
        sViewsWithIds.put(R.id.txt_gift_card_price, 9);
        sViewsWithIds.put(R.id.txt_gift_card_remaining_price, 10);
        sViewsWithIds.put(R.id.txt_gift_card_left, 11);
        sViewsWithIds.put(R.id.layout_amount, 12);
        sViewsWithIds.put(R.id.et_amount, 13);
        sViewsWithIds.put(R.id.cvCheckout, 14);
        sViewsWithIds.put(R.id.guideline_3, 15);
        sViewsWithIds.put(R.id.tvCartTotal, 16);
        sViewsWithIds.put(R.id.tvCartTotalValue, 17);
        sViewsWithIds.put(R.id.btnRedeem, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSavedGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, matching slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSavedGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The app bar and root tags are cleared once the views are found, and setRootTag records
        // this binding on the root so a later bind on that view returns it.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the padding bit so the first scheduled pass applies the top inset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x2, the bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false. A value that is not a
        // SavedGiftCardListViewModel makes the cast throw ClassCastException.
        if (19 == variableId) {
            setViewModel((SavedGiftCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SavedGiftCardListViewModel ViewModel) {
        // Keeps the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed local fields there is nothing to watch, so this never triggers
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock shared with invalidateAll keeps an invalidation made
        // during a pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set on the first pass and after every later invalidateAll; with the flags at 0 the pass
        // changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // insert top padding
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
