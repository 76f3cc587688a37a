/*
 * Connects a loyalty card screen to a LoyaltyViewModel: it looks up 59 views from the inflated
 * layout, watches the view model's name and card number LiveData, and copies their values into two
 * pairs of text views. Everything runs through one bit mask, mDirtyFlags, guarded by this object's
 * lock. invalidateAll, setViewModel and the two LiveData change handlers set bits, and
 * executeBindings takes and clears the mask and refreshes only the views whose bits are set. A
 * back arrow click is routed through mCallback1 to _internalCallbackOnClick, which calls
 * onBackArrowClicked on the current view model.
 */
package com.app.lulu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentLoyaltyBindingImpl extends FragmentLoyaltyBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is resolved by mapBindings; the one included view, at slot
     * 8, is bound by hand in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for slots 8 to 58; slots 0 to 7 are not
     * listed here and are the views whose layout tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGWallet, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.tvHistory, 10);
        sViewsWithIds.put(R.id.LinearProgressIndicator, 11);
        sViewsWithIds.put(R.id.constraintLayout3, 12);
        sViewsWithIds.put(R.id.clOfflineCoupons, 13);
        sViewsWithIds.put(R.id.tvNoCoupons, 14);
        sViewsWithIds.put(R.id.btnMoreCoupons, 15);
        sViewsWithIds.put(R.id.btn_refresh2, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.cardView5, 18);
        sViewsWithIds.put(R.id.clCardLoading, 19);
        sViewsWithIds.put(R.id.guideline30, 20);
        sViewsWithIds.put(R.id.guideline29, 21);
        sViewsWithIds.put(R.id.ivMainImgL, 22);
        sViewsWithIds.put(R.id.guideline28, 23);
        sViewsWithIds.put(R.id.guideline27, 24);
        sViewsWithIds.put(R.id.tvNoLoyaltyMember, 25);
        sViewsWithIds.put(R.id.cardView6, 26);
        sViewsWithIds.put(R.id.ivQrCodeL, 27);
        sViewsWithIds.put(R.id.clCard, 28);
        sViewsWithIds.put(R.id.guideline26, 29);
        sViewsWithIds.put(R.id.guideline25, 30);
        sViewsWithIds.put(R.id.ivQrCode, 31);
        sViewsWithIds.put(R.id.ivMainImg, 32);
        sViewsWithIds.put(R.id.guideline24, 33);
        sViewsWithIds.put(R.id.guideline23, 34);
        sViewsWithIds.put(R.id.clValues, 35);
        sViewsWithIds.put(R.id.tvPointsLabel, 36);
        sViewsWithIds.put(R.id.tvPointsValue, 37);
        sViewsWithIds.put(R.id.tvValueLabel, 38);
        sViewsWithIds.put(R.id.tvValueValue, 39);
        sViewsWithIds.put(R.id.tvRegisterdLabel, 40);
        sViewsWithIds.put(R.id.tvRedeemedPointsLabel, 41);
        sViewsWithIds.put(R.id.tvTotalPointsEarnedLabel, 42);
        sViewsWithIds.put(R.id.tvRegisterdValue, 43);
        sViewsWithIds.put(R.id.tvRedeemedPointsValue, 44);
        sViewsWithIds.put(R.id.tvTotalPointsEarnedValue, 45);
        sViewsWithIds.put(R.id.tvSavingsLabel, 46);
        sViewsWithIds.put(R.id.tvSavingsValue, 47);
        sViewsWithIds.put(R.id.clPromotions, 48);
        sViewsWithIds.put(R.id.tvActivePromotionsLabel, 49);
        sViewsWithIds.put(R.id.recyclerPromotions, 50);
        sViewsWithIds.put(R.id.switchMaterial, 51);
        sViewsWithIds.put(R.id.tvReciverLabel, 52);
        sViewsWithIds.put(R.id.clHappinessSoon, 53);
        sViewsWithIds.put(R.id.lottieLoader, 54);
        sViewsWithIds.put(R.id.tvHappinessLoading, 55);
        sViewsWithIds.put(R.id.btn_refresh, 56);
        sViewsWithIds.put(R.id.clQrCode, 57);
        sViewsWithIds.put(R.id.ivQrBig, 58);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Built once in the constructor with callback id 1 and set on the back arrow during the first
     * full bind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the card number LiveData changed, 0x2 the name LiveData, 0x4 a new view model
     * and 0x8 a full invalidate; the all-ones start value is replaced by 0x8 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The value 59 is the size of the bindings array, one slot for each index 0 to 58 used below.
     */
    public FragmentLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The value 2 passed to super is the number of observed LiveData fields, local ids 0 (card
     * number) and 1 (name), which must match onFieldChange and the updateLiveDataRegistration
     * calls; slot 8 is passed as null when the layout lacks that view.
     */
    private FragmentLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (bindings[8] != null) ? com.app.lulu.databinding.AddToGoogleWalletButtonBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.appcompat.widget.SwitchCompat) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the layout tags that mapBindings used to locate slots 0 to 7, so the tags no
        // longer hold the binding markers.
        this.appBarLayout.setTag(null);
        this.clMain.setTag(null);
        this.imgBackArrow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardNameL.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberL.setTag(null);
        // Tags the root so a later bind on the same root returns this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which is the only one that sets the click listener and top inset
        // padding unless invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops no work, because 0x8 is inside both the 0xd
                // and 0xe masks, so a full pass refreshes everything the other bits would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the mask, and again after any later bit
     * is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except 19, so a caller can tell that this layout declares no
     * other variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when the change has marked bits, which lets the base class schedule a
        // rebind; any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which feeds the 0xd mask in executeBindings and so refreshes only the card
     * number views.
     */
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds the 0xe mask in executeBindings and so refreshes only the name
     * views.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock, so a change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        // Read once into a local so both branches and the registrations use the same view model
        // even if setViewModel runs concurrently.
        com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8; for example a name-only change (0x2) gives 0x2 & 0xd =
            // 0, so the card number is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                // Registering before reading the value means later emissions call onFieldChange
                // with id 0; registering null when the view model is null drops the earlier
                // observer.
                updateLiveDataRegistration(0, viewModelCardNumber);


                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                }
            }
            // Mask 0xe is 0x2, 0x4 and 0x8; for example setViewModel sets 0x4, and 0x4 & 0xe = 4
            // and 0x4 & 0xd = 4, so both LiveData fields are read and both text pairs are updated.
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Uses local id 1, which onFieldChange routes to onChangeViewModelName.
                updateLiveDataRegistration(1, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x8, so padding and the click listener are not re-applied when
        // the view model or its data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            this.imgBackArrow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null value, from a missing view model, LiveData or value, is passed straight to
            // the adapter for both name views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, viewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNameL, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, viewModelCardNumberGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumberL, viewModelCardNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.lulu.view.ui.happinessid.happinessdetails.LoyaltyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked because mCallback1 is the only callback; a click with no
        // view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackArrowClicked();
        }
    }
}
