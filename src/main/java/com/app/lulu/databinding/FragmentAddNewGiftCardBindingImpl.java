/*
 * Keeps the card-number and PIN EditTexts in two-way sync with the view model's cardNumber and pin
 * MutableLiveData. All pending work lives in one bitmask, mDirtyFlags: 0x1 means cardNumber
 * changed, 0x2 means pin changed, 0x4 means a new view model, and 0x8 means full invalidation.
 * setViewModel, onFieldChange and invalidateAll set bits under the object's lock and ask for a
 * rebind. executeBindings takes and clears the mask, re-registers observers on the current
 * LiveData and pushes their values into the views. User edits flow back through two
 * InverseBindingListeners that write into the same LiveData.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentAddNewGiftCardBindingImpl extends FragmentAddNewGiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views located only by id. Slots 0 to 3 are
     * not in this map; they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.txt_content, 8);
        sViewsWithIds.put(R.id.layout_card_number, 9);
        sViewsWithIds.put(R.id.layout_gift_card_pin, 10);
        sViewsWithIds.put(R.id.layout_scan_card, 11);
        sViewsWithIds.put(R.id.btn_verify, 12);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.cardNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardNumber);
            // localize variables for thread safety
            com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel viewModel = mViewModel;
            // If there is no view model, or getCardNumber returns null, the edit is dropped and
            // the field shows text the model does not hold.
            boolean viewModelNotNull = false;
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = viewModel.getCardNumber();
                boolean cardNumberNotNull = false;
                cardNumberNotNull = (viewModelCardNumber) != (null);
                if (cardNumberNotNull) {
                    // setValue updates synchronously, which MutableLiveData allows only on the
                    // main thread, where text watcher callbacks arrive.
                    viewModelCardNumber.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Does the same write-back as the card-number listener, but reads etGiftCardPin and writes
     * through getPin. It also drops the edit silently when either is null.
     */
    private androidx.databinding.InverseBindingListener etGiftCardPinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.pin
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGiftCardPin);
            // localize variables for thread safety
            com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel viewModel = mViewModel;
            boolean viewModelNotNull = false;
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = viewModel.getPin();
                boolean pinNotNull = false;
                pinNotNull = (viewModelPin) != (null);
                if (pinNotNull) {
                    viewModelPin.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private  long mDirtyFlags = -1L;

    public FragmentAddNewGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, matching the slots 0 to 12 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches cardNumber and slot 1 watches pin,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These are the views at slots 0 to 3; their tags are reset once mapBindings has located
        // them.
        this.appBarLayout.setTag(null);
        this.clRoot.setTag(null);
        this.etCardNumber.setTag(null);
        this.etGiftCardPin.setTag(null);
        // Tags the root with this binding so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone already selects every branch of
                // executeBindings: both 0xd and 0xe include it.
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
        // 19 is the viewModel variable id, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x4 bit makes the next executeBindings re-read both cardNumber and pin from the
            // new model, even if neither LiveData has fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // binding dirty, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // fieldId 0 signals a change of the LiveData value itself; any other id is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and gets its own rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNumberGetValue = null;
        java.lang.String viewModelPinGetValue = null;
        com.app.lulu.view.ui.payment.saved_gift_card.SavedGiftCardListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the card number is re-read on its own change, on a new model
            // or on full invalidation. A pin-only change gives 0x2 & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
                // Runs even when viewModelCardNumber is null, so slot 0 stops observing the
                // LiveData of a previous model.
                updateLiveDataRegistration(0, viewModelCardNumber);
                if (viewModelCardNumber != null) {
                    // read viewModel.cardNumber.getValue()
                    viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8. A card-number-only change gives 0x1 & 0xe = 0, so the PIN is
            // left untouched.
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
        // Only invalidateAll sets 0x8, so the inset adapters and text watchers are installed on
        // full invalidation, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.clRoot, true);
            // Only the inverse listener is wired; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGiftCardPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGiftCardPinandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows. So
            // a value the inverse listener has just written back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGiftCardPin, viewModelPinGetValue);
        }
    }
}
