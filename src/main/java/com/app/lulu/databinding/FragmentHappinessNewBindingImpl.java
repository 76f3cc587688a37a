/*
 * Turns the views of a layout with a 54-slot view table into typed references and applies inset
 * padding once per full invalidation. The public constructor asks ViewDataBinding.mapBindings to
 * walk the root view and fill 54 slots, using sViewsWithIds for views found by resource id and
 * view tags for slots 0 to 3. The private constructor then passes the slots, cast to their view
 * classes, to the superclass as fields. It clears the tags on the tagged views and calls
 * invalidateAll, so a later executeBindings applies top inset padding to both app bars and bottom
 * inset padding to the scroll view. The view model is stored but never read while binding, so
 * setting it causes no rebind.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentHappinessNewBindingImpl extends FragmentHappinessNewBinding {

    /**
     * No included layouts are bound through this binding, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots 0 to 3 have no entry
        // because those views are located by tag, and they are the ones whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 4);
        sViewsWithIds.put(R.id.topBgImage, 5);
        sViewsWithIds.put(R.id.cAppBar, 6);
        sViewsWithIds.put(R.id.img_back_arrow, 7);
        sViewsWithIds.put(R.id.title_image, 8);
        sViewsWithIds.put(R.id.img_qr_small, 9);
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // LinearProgressIndicator goes to slot 10, and bindings[10] is the first view handed to
        // the superclass.
        sViewsWithIds.put(R.id.LinearProgressIndicator, 10);
        sViewsWithIds.put(R.id.cvQrCode, 11);
        sViewsWithIds.put(R.id.qr_image, 12);
        sViewsWithIds.put(R.id.qr_text, 13);
        sViewsWithIds.put(R.id.btnGWallet, 14);
        sViewsWithIds.put(R.id.linearTopGif, 15);
        sViewsWithIds.put(R.id.gif11, 16);
        sViewsWithIds.put(R.id.gif12, 17);
        sViewsWithIds.put(R.id.gif13, 18);
        sViewsWithIds.put(R.id.gif21, 19);
        sViewsWithIds.put(R.id.gif22, 20);
        sViewsWithIds.put(R.id.gif23, 21);
        sViewsWithIds.put(R.id.gif31, 22);
        sViewsWithIds.put(R.id.gif32, 23);
        sViewsWithIds.put(R.id.gif33, 24);
        sViewsWithIds.put(R.id.gif41, 25);
        sViewsWithIds.put(R.id.gif42, 26);
        sViewsWithIds.put(R.id.gif43, 27);
        sViewsWithIds.put(R.id.mcvPoints, 28);
        sViewsWithIds.put(R.id.gifCoin, 29);
        sViewsWithIds.put(R.id.tvPoints, 30);
        sViewsWithIds.put(R.id.tvPointInCurrencyTitle, 31);
        sViewsWithIds.put(R.id.tvPointsInCurrency, 32);
        sViewsWithIds.put(R.id.rvHappinessNewHomeList, 33);
        sViewsWithIds.put(R.id.card_transaction, 34);
        sViewsWithIds.put(R.id.iv_transaction, 35);
        sViewsWithIds.put(R.id.text_transaction, 36);
        sViewsWithIds.put(R.id.card_get_help, 37);
        sViewsWithIds.put(R.id.iv_get_help, 38);
        sViewsWithIds.put(R.id.text_get_help, 39);
        sViewsWithIds.put(R.id.clNonLoyaltyMember, 40);
        sViewsWithIds.put(R.id.c3, 41);
        sViewsWithIds.put(R.id.img_back_arrow2, 42);
        sViewsWithIds.put(R.id.title_image2, 43);
        sViewsWithIds.put(R.id.img_qr_small2, 44);
        sViewsWithIds.put(R.id.lottieNonUser, 45);
        sViewsWithIds.put(R.id.btn_refresh2, 46);
        sViewsWithIds.put(R.id.c2, 47);
        sViewsWithIds.put(R.id.topBgImage1, 48);
        sViewsWithIds.put(R.id.linearWelcome, 49);
        sViewsWithIds.put(R.id.tvWelcomeTo, 50);
        sViewsWithIds.put(R.id.title_image1, 51);
        sViewsWithIds.put(R.id.clQrCode, 52);
        sViewsWithIds.put(R.id.ivQrBig, 53);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * The count 54 must cover every slot index used above, up to 53 for ivQrBig.
     */
    public FragmentHappinessNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentHappinessNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[49]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            );
        // Removes the lookup tags from the views located by tag, now that they are held in fields.
        this.appBarLayout.setTag(null);
        this.appBarLayout2.setTag(null);
        // The root CoordinatorLayout in slot 0 is kept only in this subclass, not among the
        // superclass fields.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty so the inset padding is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only flag this binding defines. This
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, by routing it to setViewModel. Any other id returns
        // false so the caller knows this layout has no such variable.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.happiness_new.HappinessNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.happiness_new.HappinessNewViewModel ViewModel) {
        // Unlike FragmentHomeBindingImpl.setViewModel, this sets no dirty flag and requests no
        // rebind, since executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, there are no field changes to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the padding adapters are applied once per full
        // invalidation rather than on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                    com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout2, true);
                    com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.nestedScrollView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
