/*
 * Binds an OnBoardingItem to an onboarding page by pushing its title, description and image values
 * into tvTitle, tvDescription and imOnboarding. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings clears those bits under the lock before it touches any
 * view. Every view, including the root ConstraintLayout, is found through tags, since no ids are
 * mapped.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so every slot of the bindings array comes from a tagged
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 the image, 2 the title and 3
        // the description, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imOnboarding.setTag(null);
        // The root is kept privately only so its tag can be cleared, and it has no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x2 set, so the views get values before any item is given.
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
        // Only variable id 7, the id that setItem also reports, reaches setItem. Any other id
        // returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.onboarding.OnBoardingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.onboarding.OnBoardingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 makes (flags & 0x3) non-zero, so all three views are rewritten on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setItem and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These zero defaults are what reach the views when item is null.
        int itemTitle = 0;
        int itemDescription = 0;
        int itemOnBoardingImage = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem made during this pass is kept for the next
            // pass rather than dropped.
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.onboarding.OnBoardingItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.onBoardingImage
                    itemOnBoardingImage = item.getOnBoardingImage();
                }
        }
        // Either the item bit (0x1) or the invalidate bit (0x2) rewrites all three views together,
        // because no view has a separate bit.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.loadImageWithDrawable(this.imOnboarding, itemOnBoardingImage);
            this.tvDescription.setText(itemDescription);
            this.tvTitle.setText(itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
