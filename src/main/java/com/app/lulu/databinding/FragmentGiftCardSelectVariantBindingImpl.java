/*
 * Builds the variant screen binding. The constructor looks up all 36 slots of the layout in one
 * pass, hands the child views to the parent in its field order, keeps the root CoordinatorLayout
 * privately and schedules a first binding pass. That pass is guarded by dirty bit 0x2 and runs
 * fixed adapter calls only: top inset padding on the app bar, a null box background on each of the
 * four input fields, and a bottom inset margin on the root. No binding depends on the view model,
 * so after that pass nothing runs again unless invalidateAll is called.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGiftCardSelectVariantBindingImpl extends FragmentGiftCardSelectVariantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 35 are found by view id. Slots 0 to 5 (root, app bar and the four input
        // fields) are the views with adapter calls and are located through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 6);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow_dummy, 8);
        sViewsWithIds.put(com.app.lulu.R.id.linearProgressIndicator, 9);
        sViewsWithIds.put(com.app.lulu.R.id.constraintTopParent, 10);
        sViewsWithIds.put(com.app.lulu.R.id.linearParent, 11);
        sViewsWithIds.put(com.app.lulu.R.id.linearMainChild, 12);
        sViewsWithIds.put(com.app.lulu.R.id.ivGiftBanner, 13);
        sViewsWithIds.put(com.app.lulu.R.id.tvSelectDesignText, 14);
        sViewsWithIds.put(com.app.lulu.R.id.rvSelectDesign, 15);
        sViewsWithIds.put(com.app.lulu.R.id.viewLine1, 16);
        sViewsWithIds.put(com.app.lulu.R.id.tvGiftCardValue, 17);
        sViewsWithIds.put(com.app.lulu.R.id.rvGiftCardValue, 18);
        sViewsWithIds.put(com.app.lulu.R.id.viewLine2, 19);
        sViewsWithIds.put(com.app.lulu.R.id.linearDeliveryDetails, 20);
        sViewsWithIds.put(com.app.lulu.R.id.bulkOrderText, 21);
        sViewsWithIds.put(com.app.lulu.R.id.cbGiftAFriend, 22);
        sViewsWithIds.put(com.app.lulu.R.id.linearGiftFriendDetails, 23);
        sViewsWithIds.put(com.app.lulu.R.id.cod, 24);
        sViewsWithIds.put(com.app.lulu.R.id.tvDeliveryDetails, 25);
        sViewsWithIds.put(com.app.lulu.R.id.textInputLayout1, 26);
        sViewsWithIds.put(com.app.lulu.R.id.textInputLayout2, 27);
        sViewsWithIds.put(com.app.lulu.R.id.textInputLayout3, 28);
        sViewsWithIds.put(com.app.lulu.R.id.textInputLayout4, 29);
        sViewsWithIds.put(com.app.lulu.R.id.constraintBottom, 30);
        sViewsWithIds.put(com.app.lulu.R.id.groupAddToCartCounter, 31);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatTextView3, 32);
        sViewsWithIds.put(com.app.lulu.R.id.btnMinusOne, 33);
        sViewsWithIds.put(com.app.lulu.R.id.btnAddOne, 34);
        sViewsWithIds.put(com.app.lulu.R.id.btnAddToCart, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGiftCardSelectVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot index used, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCardSelectVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the parent's alphabetical parameter order, not slot number: for
        // example, etRecipientName is slot 2, etRecipientEmail slot 3, etFrom slot 4 and
        // etGiftMessage slot 5. A change to the layout's ids means checking each cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Clears the lookup tags on the five tagged child views and then on the root, leaving view
        // tags free for app code. setRootTag then links this binding to the root view.
        this.appBarLayout.setTag(null);
        this.etFrom.setTag(null);
        this.etGiftMessage.setTag(null);
        this.etRecipientEmail.setTag(null);
        this.etRecipientName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Has to come after every field is set, because the pass it schedules reads appBarLayout,
        // the four inputs and mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops the all-ones starting value, so only bit 0x2
                // remains. hasPendingBindings reports true until executeBindings clears it.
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
        // Only id 19 is accepted; any other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.gift_cards.GiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.gift_cards.GiftCardViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or calling requestRebind, since no call
        // in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is registered and there
        // is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a bit that
            // invalidateAll sets during this pass is not lost and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Every call here takes constant arguments, so nothing in this pass varies
                    // with the view model or with user input.
                    com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                    com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etFrom, null);
                    com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etGiftMessage, null);
                    com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etRecipientEmail, null);
                    com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etRecipientName, null);
                    com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.mboundView0, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
