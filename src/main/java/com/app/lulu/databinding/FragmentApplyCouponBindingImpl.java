/*
 * Concrete binding for the apply-coupon screen: it two-way binds the coupon text field to the view
 * model's couponCode LiveData and routes back-arrow and apply-button clicks to the view model.
 * Model-to-view updates flow through mDirtyFlags and executeBindings, which sets the field text;
 * the bits are 0x1 for a couponCode value change, 0x2 for a replaced view model and 0x4 for a full
 * refresh. View-to-model updates flow through the text watcher's inverse listener, which writes
 * typed text back into couponCode. Listeners and inset padding are applied only on passes after
 * invalidateAll.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentApplyCouponBindingImpl extends FragmentApplyCouponBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without expressions, mapped to slots 7 to 11 of the array mapBindings fills; the
        // lower slots hold the views tagged for binding.
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.app.lulu.R.id.linear_progress, 8);
        sViewsWithIds.put(com.app.lulu.R.id.view_box, 9);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_applied_coupons, 10);
        sViewsWithIds.put(com.app.lulu.R.id.rvAppliedCoupons, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Created once in the constructor and reused; each carries the source id that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback91;

    public FragmentApplyCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentApplyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, used for the couponCode LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.appBarLayout.setTag(null);
        this.btnApplyCoupon.setTag(null);
        this.imgBackArrow.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.txtLytCouponCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // Id 1 is the back arrow and id 2 the apply button, matching the cases in
        // _internalCallbackOnClick and the setOnClickListener calls in executeBindings.
        mCallback91 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, so the next pass runs the one-time setup and,
                // through 0x7, re-reads couponCode.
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
        // 19 is the id setViewModel reports; any other id returns false.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.coupon.ApplyCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.coupon.ApplyCouponViewModel ViewModel) {
        // Sets 0x2 so the next pass reads couponCode from the new model and registers that
        // LiveData in slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponCode, int fieldId) {
        // Only whole-value notifications (field id 0) mark the text dirty; the rebind then copies
        // the new value into the field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.coupon.ApplyCouponViewModel viewModel = mViewModel;
        java.lang.String viewModelCouponCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponCode = null;

        // 0x7 covers a new value, a new model or a full refresh; a null model or a null LiveData
        // leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.couponCode
                    viewModelCouponCode = viewModel.getCouponCode();
                }
                // Observing slot 0 here, which takes effect once a lifecycle owner is set on the
                // binding, lets a later setValue, including one from the inverse listener, dirty
                // 0x1 and rebind.
                updateLiveDataRegistration(0, viewModelCouponCode);


                if (viewModelCouponCode != null) {
                    // read viewModel.couponCode.get()
                    viewModelCouponCodeGet = viewModelCouponCode.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            // Click listeners are attached once and read mViewModel at click time, so a later
            // setViewModel needs no reattaching.
            this.btnApplyCoupon.setOnClickListener(mCallback92);
            this.imgBackArrow.setOnClickListener(mCallback91);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.mboundView3, true);
            com.app.lulu.utils.BindingAdaptersKt.setBoxBackground(this.mboundView5, null);
            // Only the after-change hook is set, so every edit calls the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5,
            null,
            null,
            null,
            mboundView5androidTextAttrChanged);
            com.app.lulu.utils.BindingAdaptersKt.setErrorTextPadding(this.txtLytCouponCode, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When this echoes back text the user just typed, TextViewBindingAdapter.setText
            // leaves unchanged text alone, so the round trip ends here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCouponCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Either click does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                // back arrow
                com.app.lulu.view.ui.coupon.ApplyCouponViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setBackArrowSavedClicked();
                }
                break;
            }
            case 2: {
                // apply coupon button
                com.app.lulu.view.ui.coupon.ApplyCouponViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onApplyClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.couponCode.get()
            //         is viewModel.couponCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.couponCode != null
            boolean viewModelCouponCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.couponCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponCode = null;
            // viewModel
            com.app.lulu.view.ui.coupon.ApplyCouponViewModel viewModel = mViewModel;



            // Typed text is dropped when the model or its couponCode LiveData is null; otherwise
            // it becomes the LiveData's new value, which then triggers a rebind through slot 0.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCouponCode = viewModel.getCouponCode();

                viewModelCouponCodeJavaLangObjectNull = (viewModelCouponCode) != (null);
                if (viewModelCouponCodeJavaLangObjectNull) {




                    viewModelCouponCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
