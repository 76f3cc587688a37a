/*
 * Fills a payment-profile address row from a SavedAddressPaymentProfileModel: a person-name label,
 * an address label, and a check box driven by the model's isDefaultAddress ObservableBoolean. The
 * model itself is not observed. Only that boolean is registered at local slot 0, and the
 * registration happens during executeBindings. Flipping the boolean sets bit 0x1, and the next
 * pass updates only the check box. setItem (0x2) and invalidateAll (0x4) refresh both labels and
 * the check box.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSelectSavedAddressPaymentProfileBindingImpl extends ItemSelectSavedAddressPaymentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold the guideline, the edit label and the divider, which have ids but no
        // bound values. Slots 0 to 3 are the bound views.
        sViewsWithIds.put(R.id.guideline14, 4);
        sViewsWithIds.put(R.id.tvEdit, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    public ItemSelectSavedAddressPaymentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectSavedAddressPaymentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isDefaultAddress boolean, is registered later in executeBindings
        // rather than in setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.clParent.setTag(null);
        this.tvAddress.setTag(null);
        this.tvType.setTag(null);
        this.viewChecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks 0x6 and 0x7, so the first pass writes both labels
                // and the check box.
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
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes both the text mask 0x6 and the check-box mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled only by executeBindings, with the item's ObservableBoolean, so
                // the cast matches.
                return onChangeItemIsDefaultAddress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsDefaultAddress(androidx.databinding.ObservableBoolean ItemIsDefaultAddress, int fieldId) {
        // A new value in the ObservableBoolean arrives as field id 0 and marks only the check box
        // dirty. Any other id is ignored.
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
        androidx.databinding.ObservableBoolean itemIsDefaultAddress = null;
        java.lang.String itemPersonAddress = null;
        boolean itemIsDefaultAddressGet = false;
        com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel item = mItem;
        java.lang.String itemPersonName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every pass re-reads the boolean and re-registers slot 0, so after setItem the listener
        // moves to the new item's boolean. With a null item or a null boolean the check box is set
        // unchecked and slot 0 is left empty.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.isDefaultAddress
                    itemIsDefaultAddress = item.isDefaultAddress();
                }
            updateRegistration(0, itemIsDefaultAddress);

                if (itemIsDefaultAddress != null) {
                    // read item.isDefaultAddress.get()
                    itemIsDefaultAddressGet = itemIsDefaultAddress.get();
                }
        }
        // Labels need 0x2 or 0x4. A boolean-only change (0x1) leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.personAddress
                    itemPersonAddress = item.getPersonAddress();
                    // read item.personName
                    itemPersonName = item.getPersonName();
                }
        }
        // With a null item both labels receive null text, which clears them.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemPersonAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemPersonName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewChecked, itemIsDefaultAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isDefaultAddress
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
