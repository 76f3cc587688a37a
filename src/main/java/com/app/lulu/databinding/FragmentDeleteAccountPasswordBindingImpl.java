/*
 * Keeps the delete-account password screen in step with a DeleteAccountViewModel. The view model's
 * delete-enabled LiveData decides whether the delete button is enabled, and its password LiveData
 * is shown in, and written back from, the password field. setViewModel and each LiveData observer
 * set one bit in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the
 * bits under the lock and refreshes only the views whose mask matches. Typing flows the other way:
 * passwordTextAttrChanged pushes the field text into the password LiveData, and that change
 * returns through onFieldChange as bit 0x2.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.app.lulu.R;

public class FragmentDeleteAccountPasswordBindingImpl extends FragmentDeleteAccountPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to their slots in the bindings array, indices 6 to 9.
        // Slots 0 to 5 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_arrow, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.progressIndicator, 8);
        sViewsWithIds.put(R.id.innerLayout, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    // listeners
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes and copies the text into
        // viewModel.getPassword(). If either the view model or its password LiveData is null, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().setValue((java.lang.String) passwordText)
            String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel viewModel = mViewModel;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Writing the LiveData notifies the observer in slot 1, which sets bit 0x2 and
                    // schedules a rebind that writes this same text back into etPassword.
                    viewModelPassword.setValue(((java.lang.String) (passwordText)));
                }
            }
        }
    };

    /**
     * Every bit is set, so hasPendingBindings reports true from construction. The constructor's
     * invalidateAll then replaces this value with 0x8 alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeleteAccountPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root coordinator, 1 to 5 are the tagged views and 6 to 9 are
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots, matching localFieldId 0 (delete-enabled)
        // and 1 (password) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.appBarLayout.setTag(null);
        this.btnDeleteMyAccount.setTag(null);
        this.etPassword.setTag(null);
        this.layoutPassword.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.textInputLayoutEnterPassword.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every block, including the one-time adapters guarded
        // by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes all three masks (0xd,
                // 0xe and 0x8), so older bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // 19 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false and the value is
        // ignored.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so a new view model re-reads both LiveData values
            // and moves both observer registrations onto its own LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // isDeleteBtnEnabled and 1 for the password. A true result tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDeleteBtnEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteBtnEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDeleteBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and is picked up by a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isDeleteBtnEnabled()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDeleteBtnEnabled = null;
        // viewModel.isDeleteBtnEnabled().getValue()
        java.lang.Boolean viewModelIsDeleteBtnEnabledGetValue = null;
        // viewModel.getPassword()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel.getPassword().getValue()
        java.lang.String viewModelPasswordGetValue = null;
        // viewModel
        com.app.lulu.view.ui.account.delete_account.DeleteAccountViewModel viewModel = mViewModel;
        // viewModel.isDeleteBtnEnabled().getValue() != null
        boolean viewModelIsDeleteBtnEnabledGetValueJavaLangBooleanNull = false;

        // Stays false unless the LiveData holds a non-null Boolean. A missing view model, a
        // missing LiveData or a null value therefore all leave the button disabled.
        boolean viewModelIsDeleteBtnEnabledGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so this runs when the enabled value changed, the view model was
            // replaced or everything was invalidated. For example, a password change alone gives
            // dirtyFlags 0x2; since 0x2 & 0xd is 0, both this block and the button update are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeleteBtnEnabled()
                        viewModelIsDeleteBtnEnabled = viewModel.isDeleteBtnEnabled();
                    }
                    // Registers the slot 0 observer on this LiveData, replacing any earlier one.
                    // When the view model is null the argument is null and the slot is left
                    // unobserved.
                    updateLiveDataRegistration(0, viewModelIsDeleteBtnEnabled);


                    if (viewModelIsDeleteBtnEnabled != null) {
                        // read viewModel.isDeleteBtnEnabled().getValue()
                        viewModelIsDeleteBtnEnabledGetValue = viewModelIsDeleteBtnEnabled.getValue();
                    }

                    viewModelIsDeleteBtnEnabledGetValueJavaLangBooleanNull = (viewModelIsDeleteBtnEnabledGetValue) != (null);
                    if (viewModelIsDeleteBtnEnabledGetValueJavaLangBooleanNull) {




                        viewModelIsDeleteBtnEnabledGetValueBoolean = viewModelIsDeleteBtnEnabledGetValue;
                    }
            }
            // 0xe is 0x2|0x4|0x8, the same pattern applied to the password LiveData in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Bit 0x8 comes only from invalidateAll. These adapters, including the text watcher that
        // feeds passwordTextAttrChanged, are therefore applied on each full invalidation rather
        // than on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPassword, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.layoutPassword, true);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.textInputLayoutEnterPassword, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                this.btnDeleteMyAccount.setEnabled(viewModelIsDeleteBtnEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs after any password LiveData change, including one made by
            // passwordTextAttrChanged, so the field shows the value the view model now holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isDeleteBtnEnabled()
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
