/*
 * Keeps the account screen's views in step with an AccountViewModel. It finds the layout's views
 * in 83 binding slots and hands them to the parent class, then refreshes three of them whenever
 * its dirty bits show that something changed. setViewModel and the fullName LiveData observer each
 * set a bit and ask for a rebind, and executeBindings later takes and clears all bits under a lock
 * and updates only the views those bits cover. The constructor must call invalidateAll last, so
 * the first pass applies every binding, including the one-time app bar inset padding. Every read
 * and write of mDirtyFlags happens inside synchronized(this).
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Concrete binding for the account layout. It inherits the view fields and mViewModel from
 * FragmentAccountBinding and adds the dirty-flag rebind logic.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the array that mapBindings fills. Slots 0 to 3 are
     * not looked up by id here; the constructor handles those views separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressIndicator, 4);
        sViewsWithIds.put(R.id.image_container, 5);
        sViewsWithIds.put(R.id.img_guest_user, 6);
        sViewsWithIds.put(R.id.txt_label_account, 7);
        sViewsWithIds.put(R.id.txt_desc, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.view_login_bottom, 10);
        sViewsWithIds.put(R.id.ll_icons, 11);
        sViewsWithIds.put(R.id.csl_loyalty, 12);
        sViewsWithIds.put(R.id.img_loyalty, 13);
        sViewsWithIds.put(R.id.txt_loyalty, 14);
        sViewsWithIds.put(R.id.img_orders, 15);
        sViewsWithIds.put(R.id.txt_orders, 16);
        sViewsWithIds.put(R.id.img_lulu_credit_layout, 17);
        sViewsWithIds.put(R.id.img_lulu_credit, 18);
        sViewsWithIds.put(R.id.txt_lulu_credit, 19);
        sViewsWithIds.put(R.id.img_saved_cart, 20);
        sViewsWithIds.put(R.id.txt_saved_cart, 21);
        sViewsWithIds.put(R.id.img_payment_profile_layout, 22);
        sViewsWithIds.put(R.id.img_payment_profile, 23);
        sViewsWithIds.put(R.id.txt_payment_profile, 24);
        sViewsWithIds.put(R.id.view_top_icons_bottom, 25);
        sViewsWithIds.put(R.id.top_item_barrier, 26);
        sViewsWithIds.put(R.id.view_separator_1, 27);
        sViewsWithIds.put(R.id.views_flow, 28);
        sViewsWithIds.put(R.id.txt_eReceipt, 29);
        sViewsWithIds.put(R.id.view_separator_txt_eReceipt, 30);
        sViewsWithIds.put(R.id.txt_wishlist, 31);
        sViewsWithIds.put(R.id.view_separator_txt_wishlist, 32);
        sViewsWithIds.put(R.id.txt_address, 33);
        sViewsWithIds.put(R.id.view_separator_address, 34);
        sViewsWithIds.put(R.id.txt_language, 35);
        sViewsWithIds.put(R.id.txt_change_to_language, 36);
        sViewsWithIds.put(R.id.view_language, 37);
        sViewsWithIds.put(R.id.txt_profile, 38);
        sViewsWithIds.put(R.id.view_separator_profile, 39);
        sViewsWithIds.put(R.id.txt_my_gift_card, 40);
        sViewsWithIds.put(R.id.view_separator_my_gift_card, 41);
        sViewsWithIds.put(R.id.txt_notification, 42);
        sViewsWithIds.put(R.id.view_separator_notification, 43);
        sViewsWithIds.put(R.id.txt_our_stores, 44);
        sViewsWithIds.put(R.id.view_separator_our_stores, 45);
        sViewsWithIds.put(R.id.txt_my_returns, 46);
        sViewsWithIds.put(R.id.view_separator_my_returns, 47);
        sViewsWithIds.put(R.id.txt_chat, 48);
        sViewsWithIds.put(R.id.view_separator_chat, 49);
        sViewsWithIds.put(R.id.txt_YMchat, 50);
        sViewsWithIds.put(R.id.view_separator_YMchat, 51);
        sViewsWithIds.put(R.id.txt_feedback, 52);
        sViewsWithIds.put(R.id.view_separator_feedback, 53);
        sViewsWithIds.put(R.id.txt_support, 54);
        sViewsWithIds.put(R.id.view_separator_support, 55);
        sViewsWithIds.put(R.id.txt_about_us, 56);
        sViewsWithIds.put(R.id.view_separator_about_us, 57);
        sViewsWithIds.put(R.id.txt_contact_us, 58);
        sViewsWithIds.put(R.id.view_separator_contact_us, 59);
        sViewsWithIds.put(R.id.txt_terms, 60);
        sViewsWithIds.put(R.id.view_separator_terms, 61);
        sViewsWithIds.put(R.id.txt_return, 62);
        sViewsWithIds.put(R.id.view_separator_return, 63);
        sViewsWithIds.put(R.id.txt_privacy, 64);
        sViewsWithIds.put(R.id.view_separator_privacy, 65);
        sViewsWithIds.put(R.id.txt_service_and_warranty, 66);
        sViewsWithIds.put(R.id.view_separator_service_and_warranty, 67);
        sViewsWithIds.put(R.id.txt_sign_out, 68);
        sViewsWithIds.put(R.id.view20, 69);
        sViewsWithIds.put(R.id.appCompatImageView3, 70);
        sViewsWithIds.put(R.id.tv_vat_no, 71);
        sViewsWithIds.put(R.id.tv_cr_no_layout, 72);
        sViewsWithIds.put(R.id.tv_cr_no, 73);
        sViewsWithIds.put(R.id.tv_sfda_no, 74);
        sViewsWithIds.put(R.id.tv_import_license, 75);
        sViewsWithIds.put(R.id.ivFb, 76);
        sViewsWithIds.put(R.id.ivTwitter, 77);
        sViewsWithIds.put(R.id.ivIg, 78);
        sViewsWithIds.put(R.id.ivYt, 79);
        sViewsWithIds.put(R.id.ivVat, 80);
        sViewsWithIds.put(R.id.grp_logged_in_user, 81);
        sViewsWithIds.put(R.id.grp_guest_user, 82);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root view and returns 83 slots, indices 0 to 82, which the private
     * constructor unpacks by index.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent is the number of observable local fields, and local field 0 is
     * the fullName LiveData registered in executeBindings. Each view argument is cast from a fixed
     * slot, so a slot here must match the index put in sViewsWithIds. For example, btn_login is
     * slot 9 in both places, and a mismatch fails at the cast.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1

            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[82]
            , (androidx.constraintlayout.widget.Group) bindings[81]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[28]
            );
        // The views in slots 0 to 3 carry binding expressions, and their tags are reset to null
        // once mapBindings has used them to find those views.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVersionCode.setTag(null);
        this.txtUserName.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Must stay last, after every field that executeBindings touches has been assigned. It
        // sets the all-bindings bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of ORing it in. Every mask in executeBindings (0x7, 0x6
     * and 0x4) includes 0x4, so one pass refreshes the app bar padding, the version text and the
     * user name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The initial all-ones value of
     * mDirtyFlags also counts until the first executeBindings clears it.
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
     * Only variable id 19 is routed, to setViewModel. Any other id returns false so the caller
     * knows this layout has no such variable, and a value of the wrong type for id 19 fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read versionCode and fullName again. The method also notifies
     * listeners with notifyPropertyChanged(19) and requests a rebind. Null is accepted: the next
     * pass then sets a null user name and formats the version string with a null argument.
     */
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Only local field 0, the fullName LiveData, is observed. Any other local field returns false,
     * so no rebind is scheduled for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, and returning true lets the parent schedule a rebind. With
     * only 0x1 set, the next pass updates txtUserName but skips the version text, because 0x1 &
     * 0x6 is 0.
     */
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step. A change that arrives during this pass
     * therefore sets fresh bits and gets its own rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelVersionCode = null;
        java.lang.String tvVersionCodeAndroidStringVersionCodeViewModelVersionCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        com.app.lulu.view.ui.account.AccountViewModel viewModel = mViewModel;

        // Any of the three bits means fullName must be read again, because the LiveData
        // registration below is refreshed on each pass that enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


                // After setViewModel the flags are 0x2, and 0x2 & 0x6 is non-zero, so the version
                // string is rebuilt. After a fullName change alone the flags are 0x1, and this
                // block is skipped.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.versionCode
                        viewModelVersionCode = viewModel.getVersionCode();
                    }
                    // Formats the version_code string resource with the view model's versionCode,
                    // or with null when no view model is set.
                    tvVersionCodeAndroidStringVersionCodeViewModelVersionCode = tvVersionCode.getResources().getString(R.string.version_code, viewModelVersionCode);
                }
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                // Points local field 0 at the current fullName LiveData, or at nothing when it is
                // null. This way onFieldChange hears from the LiveData of the view model that is
                // set now, not from an earlier one.
                updateLiveDataRegistration(0, viewModelFullName);


                // The text shown is the LiveData's current value. A null LiveData or a null value
                // leaves the name text null.
                if (viewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
        }
        // Top inset padding on the app bar is applied only on a full pass from invalidateAll, not
        // when the view model or the name changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
        }
        // Uses the same 0x6 mask as the block that built the string, so the text is set only when
        // that string was just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionCode, tvVersionCodeAndroidStringVersionCodeViewModelVersionCode);
        }
        // Any dirty bit sets the name text, matching the 0x7 mask under which fullName was read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, viewModelFullNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
