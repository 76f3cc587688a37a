/*
 * Binds the cancel-order screen. The cancel button is enabled only while the view model's
 * numberOfSelectedItems LiveData holds a nonzero value, and the app bar and button get inset
 * padding and margin. mDirtyFlags, guarded by synchronized(this), carries 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for a full invalidation. setViewModel and the LiveData
 * observer set bits and lead to a rebind. executeBindings reads and clears the bits, re-registers
 * the LiveData found on the current view model, and writes the button state. A lifecycle owner
 * must be set for the LiveData to be observed.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class FragmentCancelOrderBindingImpl extends FragmentCancelOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Id lookups fill slots 3 to 8. Slots 0 to 2 are the root, the app bar and the cancel
        // button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.txt_order_details, 4);
        sViewsWithIds.put(R.id.txt_select_all, 5);
        sViewsWithIds.put(R.id.progressIndicator, 6);
        sViewsWithIds.put(R.id.layout_cl, 7);
        sViewsWithIds.put(R.id.rvCancelOrder, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (LinearProgressIndicator) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.appBarLayout.setTag(null);
        this.btnCancel.setTag(null);
        // The root CoordinatorLayout has no field in the base class, so it is kept here.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every binding, including the inset adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks checked in executeBindings include it.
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
        // Any other id returns false, meaning this layout has no such variable.
        if (19 == variableId) {
            setViewModel((CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelOrderViewModel ViewModel) {
        // A null view model is allowed. The next pass then registers null in slot 0 and disables
        // the button.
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
                return onChangeViewModelNumberOfSelectedItems((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers every property, so a new LiveData value sets 0x1 and returns true to
     * schedule a rebind. Other ids are ignored.
     */
    private boolean onChangeViewModelNumberOfSelectedItems(MutableLiveData<Integer> ViewModelNumberOfSelectedItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelOrderViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelNumberOfSelectedItems = null;
        Integer viewModelNumberOfSelectedItemsJavaLangObjectNull = null;
        boolean viewModelNumberOfSelectedItemsBoxedInt0JavaLangIntegerBoxedInt = false;

        // 0x7 covers all three bits, so the LiveData is re-read after any change, including a
        // swapped view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberOfSelectedItems
                    viewModelNumberOfSelectedItems = viewModel.getNumberOfSelectedItems();
                }
                // Slot 0 follows whatever LiveData the current view model exposes. Passing null
                // drops the previous observer, so an old view model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelNumberOfSelectedItems);

                // A null view model, LiveData or value stays null, and safeUnbox turns it into 0.
                // For example, a value of 3 enables the button, while 0 or null disables it. Any
                // nonzero value, negative included, enables it.
                if (viewModelNumberOfSelectedItems != null) {
                    // read viewModel.numberOfSelectedItems.getValue()
                    viewModelNumberOfSelectedItemsJavaLangObjectNull = viewModelNumberOfSelectedItems.getValue();
                }

                // read viewModel.numberOfSelectedItems.getValue() != 0
                viewModelNumberOfSelectedItemsBoxedInt0JavaLangIntegerBoxedInt = (ViewDataBinding.safeUnbox(viewModelNumberOfSelectedItemsJavaLangObjectNull)) != (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inset padding and margin are applied only on a full invalidation, not on each
            // selection change.
            BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            BindingAdaptersKt.setBottomInsetMargin(this.btnCancel, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on every pass with a dirty bit, so the enabled state tracks the latest
            // count.
            this.btnCancel.setEnabled(viewModelNumberOfSelectedItemsBoxedInt0JavaLangIntegerBoxedInt);
        }
    }
}
