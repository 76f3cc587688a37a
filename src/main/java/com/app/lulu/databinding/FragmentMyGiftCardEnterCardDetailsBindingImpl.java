/*
 * Keeps the card number and PIN text fields in two-way sync with the view model's LiveData values.
 * Dirty bits record what changed: 0x1 is the card number LiveData, 0x2 the PIN LiveData, 0x4 a new
 * view model and 0x8 a full invalidation. onFieldChange and setViewModel set these bits.
 * executeBindings reads and clears them, moves the LiveData observers, copies the values into the
 * fields, and installs the text watchers and inset adapters on a full invalidation only. Text
 * typed by the user travels back through the two inverse listeners into the same LiveData objects.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentMyGiftCardEnterCardDetailsBindingImpl extends FragmentMyGiftCardEnterCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included. The ids cover slots 4 to 10, while slots 0 to 3 come from layout
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.progressIndicator, 7);
        sViewsWithIds.put(R.id.textInputLayoutCardNumber, 8);
        sViewsWithIds.put(R.id.textInputLayoutPin, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumber);
            // viewModel
            com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;
            // viewModel.cardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;



            // If the view model or its LiveData is still null, the typed text is dropped rather
            // than queued.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    // This fires the LiveData observer, which sets bit 0x1 and leads back to
                    // setText on the same field. TextViewBindingAdapter.setText leaves the field
                    // alone when the text is equal, so the round trip stops there.
                    viewModelCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the card number listener, but for the PIN field and viewModel.pin. Nothing is
     * written when either of them is null.
     */
    private androidx.databinding.InverseBindingListener etPinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPin);
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyGiftCardEnterCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyGiftCardEnterCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: id 0 for the card number LiveData and id 1 for the PIN
        // LiveData. These ids match the cases in onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // These four views were found by tag (slots 0 to 3), and their tags are cleared once
        // mapped.
        this.appBarLayout.setTag(null);
        this.clRoot.setTag(null);
        this.etCardNumber.setTag(null);
        this.etPin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every branch in executeBindings run, because each mask there
                // includes it.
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
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel ViewModel) {
        // Bit 0x4 makes the next pass read both LiveData getters again from the new model and move
        // the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Raises the change for the same id that setVariable accepts, then queues a pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because only LiveData<String> values are registered at ids 0 and
                // 1.
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class that the binding is now dirty and needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // 0: change of the whole object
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
            // Snapshots and clears the flags under the lock, so changes that arrive during this
            // pass set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGetValue = null;
        com.app.lulu.view.ui.my_gift_card.viewmodel.MyGiftCardEnterCardDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelPinGetValue = null;

        // 0xf is the union of all four bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so the card number is read again after a full invalidation, a
            // new view model or a card number change. Example: flags of 0x2 from a PIN change give
            // 0x2 & 0xd = 0, so this block is skipped while the PIN path runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    // Moves the observer at local id 0 to the current LiveData. With null it only
                    // drops the old observer, so a replaced view model stops feeding this field.
                    updateLiveDataRegistration(0, viewModelCardNumber);


                // A missing view model or LiveData leaves the value null, and the later setText
                // applies that null to the field.
                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                }
            }
            // 0xe is 0x8|0x4|0x2, the PIN counterpart of the card number mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateLiveDataRegistration(1, viewModelPin);


                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = viewModelPin.getValue();
                }
            }
        }
        // Runs only when bit 0x8 is set, so the watchers and inset adapters are attached once per
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.clRoot, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etCardNumber, null);
            // The inverse listener is the only callback passed; the before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumberandroidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.etPin, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPin, viewModelPinGetValue);
        }
    }
}
