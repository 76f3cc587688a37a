/*
 * Binds the cancel-order confirmation layout to a CancelOrderViewModel. The order id text shows
 * "#" plus the loaded order's id, and the confirm button's enabled state follows a Boolean
 * LiveData. Setting the view model, or a change in either LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. A full invalidation also applies the inset adapters to the app bar and
 * the button.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class FragmentCancelOrderConfirmationBindingImpl extends FragmentCancelOrderConfirmationBinding  {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 11 are views reached only by id;
     * slots 0 to 3 are the root and the views that take expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_policy, 4);
        sViewsWithIds.put(R.id.back_arrow, 5);
        sViewsWithIds.put(R.id.txt_order_details, 6);
        sViewsWithIds.put(R.id.layout_cl, 7);
        sViewsWithIds.put(R.id.rvCancelItems, 8);
        sViewsWithIds.put(R.id.textView52, 9);
        sViewsWithIds.put(R.id.rvRefundTo, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
    }

    /**
     * Dirty bits are 0x1 for order details changed, 0x2 for confirm-enabled changed, 0x4 for view
     * model replaced and 0x8 for full invalidation. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @SuppressWarnings("unchecked")
    public FragmentCancelOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots, one past the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCancelOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for orderDetails and slot 1 for
        // isConfirmCancelEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the bound views are cleared once mapping is done. setRootTag then attaches
        // this binding to the root, and invalidateAll schedules the first full bind.
        this.appBarLayout.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone matches every mask in
                // executeBindings, so it forces a full rebind.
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
        // 19 is the binding id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel ViewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new view
        // model. A null view model gives the "#null" text and a disabled button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 19, the viewModel variable, before asking for a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetails((androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.OrderDetailsModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsConfirmCancelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetails(androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.OrderDetailsModel> ViewModelOrderDetails, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks the order text dirty. Other
        // ids return false and leave the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmCancelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfirmCancelEnabled, int fieldId) {
        // Same rule as above, but sets the bit that refreshes the button's enabled state.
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
            // The flags are taken and cleared under the lock, so a change arriving during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsConfirmCancelEnabled = false;
        com.app.lulu.data.models.orders.details.OrderDetailsModel viewModelOrderDetailsGetValue = null;
        com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderDetailsGetValueOrderIdOrViewModele = null;
        androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.OrderDetailsModel> viewModelOrderDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsConfirmCancelEnabled = null;
        java.lang.Boolean viewModelIsConfirmCancelEnabledGetValue = null;

        // 0xf is every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers order details, view model and full invalidation. For example, a
                // change only to the enabled LiveData gives 0x2, and 0x2 & 0xd is 0, so the order
                // id is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderDetails
                            viewModelOrderDetails = viewModel.getOrderDetails();
                        }
                        // Registers slot 0 on the current LiveData, or clears it when the view
                        // model is null, so later changes reach onChangeViewModelOrderDetails.
                        updateLiveDataRegistration(0, viewModelOrderDetails);

                        // read viewModel.orderDetails.getValue()
                        viewModelOrderDetailsGetValue = (viewModelOrderDetails != null) ? viewModelOrderDetails.getValue() : null;

                        // read ("#") + (viewModel.orderDetails.getValue().getOrderId())
                        viewModelOrderDetailsGetValueOrderIdOrViewModele = ("#") + (((viewModelOrderDetailsGetValue != null) ? viewModelOrderDetailsGetValue.getOrderId() : null));
                }
                // 0xe covers confirm-enabled, view model and full invalidation. A change to order
                // details alone (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isConfirmCancelEnabled()
                            viewModelIsConfirmCancelEnabled = viewModel.isConfirmCancelEnabled();
                        }
                        // Slot 1 follows the current enabled LiveData the same way slot 0 follows
                        // order details.
                        updateLiveDataRegistration(1, viewModelIsConfirmCancelEnabled);

                        // read viewModel.isConfirmCancelEnabled().getValue()
                        viewModelIsConfirmCancelEnabledGetValue = (viewModelIsConfirmCancelEnabled != null) ? viewModelIsConfirmCancelEnabled.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConfirmCancelEnabled().getValue())
                        androidXDatabindingViewDataBindingSafeUnboxViewModelIsConfirmCancelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConfirmCancelEnabledGetValue);
                }
        }
        // The inset adapters run only on a full invalidation such as the constructor's, not when
        // the view model or its LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.materialButton, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until the
            // LiveData holds true.
            this.materialButton.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelIsConfirmCancelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When no order details are loaded the text is "#null", since Java string
            // concatenation renders a null id that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, viewModelOrderDetailsGetValueOrderIdOrViewModele);
        }
    }
}
