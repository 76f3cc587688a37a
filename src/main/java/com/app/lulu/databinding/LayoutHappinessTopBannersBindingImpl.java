/*
 * Concrete binding for the top banners layout. It finds the root ConstraintLayout and the two
 * id-mapped views once and hands those views to the parent constructor. Pending work is tracked in
 * a dirty-flag bitmask that is read and written only while synchronized on the instance. setItem
 * only stores the item, and executeBindings pushes no values into the views; it just clears the
 * flags.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class LayoutHappinessTopBannersBindingImpl extends LayoutHappinessTopBannersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ViewPager2 lands in slot 1 and the indicator in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_banner, 1);
        sViewsWithIds.put(R.id.recyclerview_pagerIndicator, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHappinessTopBannersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHappinessTopBannersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no bound expression here observes anything.
        super(bindingComponent, root, 0
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single flag, 0x2. Any nonzero value makes hasPendingBindings report true
                // until executeBindings clears it.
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
        // Variable id 7 is routed to setItem. Any other id returns false so the caller knows the
        // variable was not accepted.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardParagraph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.gift_cards.GiftCardsModel.GiftCardParagraph Item) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, and both
     * values count as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
