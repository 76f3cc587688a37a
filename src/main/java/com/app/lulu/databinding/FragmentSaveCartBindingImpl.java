/*
 * Binds the save-cart layout to a SaveCartViewModel in both directions. The cartName LiveData
 * fills the text field, and each edit in the field writes back into that LiveData through an
 * inverse binding listener. Clicks on the back arrow and the save button go through two listener
 * objects carrying source ids 1 and 2 into _internalCallbackOnClick, which calls the matching view
 * model method. mDirtyFlags records whether the initial binding, the model or cartName changed.
 * executeBindings takes and clears those bits under the instance lock, wires listeners and
 * adapters only on the initial-binding bit, and refreshes the text on any bit.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Implements Listener so the OnClickListener instances created in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentSaveCartBindingImpl extends FragmentSaveCartBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 come from these ids. Slots 1 to 4 hold the app bar, back arrow, edit text
        // and save button, which are found through their tags instead.
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.linear_progress, 6);
        sViewsWithIds.put(R.id.layoutSaveCart, 7);
        sViewsWithIds.put(R.id.view_box, 8);
        sViewsWithIds.put(R.id.txtLytCartName, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Private, because only the two-way binding code in this class reaches it; it sits in slot 3.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText cartNameEditText;
    // listeners
    private final android.view.View.OnClickListener backArrowClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cartNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cartName.getValue()
            //         is viewModel.cartName.setValue((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cartNameEditText);

            // viewModel.cartName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCartName = viewModel.getCartName();
                if (viewModelCartName != null) {
                    // When the slot 0 observer is active, setting the value notifies it. That sets
                    // flag 0x1, and executeBindings then passes this same text back to the field.
                    viewModelCartName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentSaveCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 is the root, slots 1 to 4 are the tagged views, and slots 5 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSaveCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is reserved, slot 0, for the cartName LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.appBarLayout.setTag(null);
        this.btnSaveCart.setTag(null);
        this.imgBackArrow.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The layout must use a TextInputEditText at slot 3, or this cast fails.
        this.cartNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.cartNameEditText.setTag(null);
        setRootTag(root);
        // listeners
        this.backArrowClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        this.saveClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // Invalidating last means the first pass runs after both listeners exist, so the
        // initial-binding block does not attach a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial-binding bit alone passes the 0x7 mask, so the next pass reads every
                // value again and also attaches the listeners.
                mDirtyFlags = 0x4L;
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
        // Id 19 is the only variable handled, matching the id passed to notifyPropertyChanged;
        // other ids return false.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags the model, so the next pass re-reads cartName from it and observes its
            // LiveData instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the cartName LiveData, is observed.
            case 0 :
                return onChangeViewModelCartName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCartName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCartName, int fieldId) {
        // fieldId 0 sets the cartName bit and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so bits set while this pass runs are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCartNameGetValue = null;
        com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCartName = null;

        // Example: the first pass after construction sees 0x4, or 0x6 if setViewModel came first.
        // Both pass this mask and the 0x4 check, so the text and the listeners are all set. A
        // later cartName update gives 0x1, which passes only this mask.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cartName
                    viewModelCartName = viewModel.getCartName();
                }
                // Passing null when there is no model or LiveData removes any observer kept from
                // earlier.
                updateLiveDataRegistration(0, viewModelCartName);


                if (viewModelCartName != null) {
                    // read viewModel.cartName.getValue()
                    viewModelCartNameGetValue = viewModelCartName.getValue();
                }
        }
        // The listeners, the adapters and the text watcher are attached only here, once per
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            this.btnSaveCart.setOnClickListener(this.saveClickListener);
            this.imgBackArrow.setOnClickListener(this.backArrowClickListener);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.cartNameEditText, null);
            // Only the inverse listener is supplied; the before, on and after text-change callback
            // slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cartNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)cartNameAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelCartNameGetValue stays null when the model, the LiveData or its value is
            // null, and that null is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartNameEditText, viewModelCartNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A back-arrow click while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setBackArrowSavedClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel viewModel = mViewModel;



                // The same null check applies to the save button: onSaveClicked runs only when a
                // model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cartName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
