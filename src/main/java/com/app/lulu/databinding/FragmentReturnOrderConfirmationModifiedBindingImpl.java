/*
 * Binds the return-order confirmation layout to a ReturnOrderViewModel. It finds the layout's
 * views once, then keeps the confirm button's enabled state in step with the model's
 * isConfirmReturnEnabled LiveData. Three bits in mDirtyFlags record what must be refreshed:
 * setViewModel, invalidateAll and the LiveData change callback set them, and executeBindings takes
 * and clears them under the instance lock. The inset adapters on the app bar and the button run
 * only on the initial-binding bit. The enabled state is recomputed whenever any of the three bits
 * is set.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentReturnOrderConfirmationModifiedBindingImpl extends FragmentReturnOrderConfirmationModifiedBinding {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the array that
     * mapBindings fills, so the constructor can pick views out by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.txt_order_details, 4);
        sViewsWithIds.put(R.id.layout_cl, 5);
        // layout_cl and layoutCl are separate ids: slot 5 feeds the layoutCl field and slot 6
        // feeds layoutCl1.
        sViewsWithIds.put(R.id.layoutCl, 6);
        sViewsWithIds.put(R.id.rv_return_products_images, 7);
        sViewsWithIds.put(R.id.linearReturnItem, 8);
        sViewsWithIds.put(R.id.tvReasonTitle, 9);
        sViewsWithIds.put(R.id.viewDividerReturnItem, 10);
        sViewsWithIds.put(R.id.tvReturnReason, 11);
        sViewsWithIds.put(R.id.constraintUploadImage, 12);
        sViewsWithIds.put(R.id.textView52, 13);
        sViewsWithIds.put(R.id.textView36, 14);
        sViewsWithIds.put(R.id.rvUploadedImage, 15);
        sViewsWithIds.put(R.id.ivAddImage, 16);
        sViewsWithIds.put(R.id.textView53, 17);
        sViewsWithIds.put(R.id.rvRefundTo, 18);
        sViewsWithIds.put(R.id.progressIndicator, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentReturnOrderConfirmationModifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots. Slot 0 is the root, and slots 1 and 2 hold the app bar and
        // confirm button, which are not listed in sViewsWithIds. Slots 3 to 19 come from the map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentReturnOrderConfirmationModifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, slot 0, for the
        // isConfirmReturnEnabled LiveData registered in executeBindings. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag below then records
        // this binding on the root view.
        this.appBarLayout.setTag(null);
        this.btnConfirmReturn.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit and requests a rebind, so the first executeBindings applies
        // the insets even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: executeBindings re-reads every model value
                // whenever any bit under mask 0x7 is set, and this bit also triggers the insets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the read takes the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With this bit set, the next executeBindings reads isConfirmReturnEnabled from the
            // new model and moves the LiveData registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so a change reported for any other slot is
                // ignored.
                return onChangeViewModelIsConfirmReturnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmReturnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsConfirmReturnEnabled, int fieldId) {
        // Returns true only for fieldId 0, after setting the LiveData bit; true tells the caller a
        // rebind is needed.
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
            // The flags are copied and zeroed in one locked step. A change that arrives during
            // this pass sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsConfirmReturnEnabledGetValue = null;
        com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsConfirmReturnEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfirmReturnEnabledGetValue = false;

        // Example: after construction and setViewModel the flags are 0x4 | 0x2 = 0x6, so this
        // block and the inset block both run. A later LiveData update sets only 0x1; 0x1 & 0x7 is
        // nonzero but 0x1 & 0x4 is zero, so only the enabled state is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isConfirmReturnEnabled
                    viewModelIsConfirmReturnEnabled = viewModel.isConfirmReturnEnabled();
                }
                // Called even when the LiveData is null, which drops any observer left on an
                // earlier model's LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelIsConfirmReturnEnabled);


                if (viewModelIsConfirmReturnEnabled != null) {
                    // read viewModel.isConfirmReturnEnabled.getValue()
                    viewModelIsConfirmReturnEnabledGetValue = viewModelIsConfirmReturnEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConfirmReturnEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfirmReturnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConfirmReturnEnabledGetValue);
        }
        // Insets are set up only when the initial-binding bit is present, that is, after
        // construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.btnConfirmReturn, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read block, so the button is written each time its state
            // was recomputed.
            this.btnConfirmReturn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfirmReturnEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConfirmReturnEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
