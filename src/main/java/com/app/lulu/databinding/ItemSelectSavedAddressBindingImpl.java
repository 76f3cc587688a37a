/*
 * Fills a saved-address row from an AddressListApi.Addresse: a name line, a joined address line,
 * and which of two indicator images shows the selection. The item is registered at local slot 0,
 * so property changes it reports come back through onFieldChange as dirty bits. executeBindings
 * reads those bits to decide what to touch. Bits 0x1 and 0x4 refresh both texts and both
 * indicators, while bit 0x2 refreshes only the indicators. Every read and write of the bits is
 * done in a block synchronized on this binding.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSelectSavedAddressBindingImpl extends ItemSelectSavedAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 hold the guideline, the edit label and the divider, which have ids but no
        // bound values. Slots 0 to 4 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
    }

    public ItemSelectSavedAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectSavedAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item itself, is watched at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.clParent.setTag(null);
        this.tvAddress.setTag(null);
        this.tvType.setTag(null);
        this.viewChecked.setTag(null);
        this.viewUnchecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks 0x5 and 0x7, so the first pass after construction
                // writes every bound view.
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
            setItem((com.app.lulu.data.remote.responses.account.AddressListApi.Addresse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.app.lulu.data.remote.responses.account.AddressListApi.Addresse Item) {
        // Registering first moves the change listener from the previous item to this one. A null
        // item only removes the old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both the text mask 0x5 and the indicator mask 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds what setItem registered, so the cast matches.
                return onChangeItem((com.app.lulu.data.remote.responses.account.AddressListApi.Addresse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.app.lulu.data.remote.responses.account.AddressListApi.Addresse Item, int fieldId) {
        // Field id 0 reports that every property may have changed, so the whole row is marked
        // dirty. Returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.remote.responses.account.AddressListApi.Addresse item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemFullName = null;
        int viewCheckedVisibility = 0;
        int viewUncheckedVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Strings are rebuilt only for bit 0x1 or 0x4. A selection-only change (0x2) skips
            // this work.
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemLine1 = null;
                java.lang.String itemLine2 = null;
                com.app.lulu.data.remote.responses.account.AddressListApi.LuluArea itemLuluArea = null;
                com.app.lulu.data.remote.responses.account.AddressListApi.LuluCity itemLuluCity = null;
                com.app.lulu.data.remote.responses.account.AddressListApi.Country itemCountry = null;
                java.lang.String itemFirstName = null;
                java.lang.String itemLastName = null;

                // With a null item every part stays null, so both strings come out empty rather
                // than null.
                if (item != null) {
                    // read item.line2
                    itemLine2 = item.getLine2();
                    // read item.luluArea
                    itemLuluArea = item.getLuluArea();
                    // read item.line1
                    itemLine1 = item.getLine1();
                    // read item.luluCity
                    itemLuluCity = item.getLuluCity();
                    // read item.firstName
                    itemFirstName = item.getFirstName();
                    // read item.lastName
                    itemLastName = item.getLastName();
                    // read item.country
                    itemCountry = item.getCountry();
                }

                // Null parts are left out. For example, line1 "A" with line2 null gives "A, ...",
                // and a null item gives an empty full name.
                java.lang.String itemLuluAreaName = itemLuluArea != null ? itemLuluArea.getName() : null;
                java.lang.String itemLuluCityName = itemLuluCity != null ? itemLuluCity.getName() : null;
                java.lang.String itemCountryName = itemCountry != null ? itemCountry.getName() : null;

                // read item.firstName + " " + item.lastName
                itemFullName = joinNonNull(" ", itemFirstName, itemLastName);
                // read item.line1 + ", " + item.line2 + ", " + item.luluArea.name + ", " + item.luluCity.name + ", " + item.country.name
                itemAddress = joinNonNull(", ", itemLine1, itemLine2, itemLuluAreaName, itemLuluCityName, itemCountryName);
            }

            boolean itemSelected = false;
            // A null item counts as not selected, which shows the unchecked image.
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= (itemSelected) ? 0x10L : 0x8L;
            }
            // INVISIBLE rather than GONE keeps the hidden image's space, so the row does not shift
            // when the selection flips. Exactly one of the two images is visible.
            viewCheckedVisibility = (itemSelected) ? (View.VISIBLE) : (View.INVISIBLE);
            boolean itemNotSelected = !itemSelected;
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= (itemNotSelected) ? 0x40L : 0x20L;
            }
            viewUncheckedVisibility = (itemNotSelected) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // Texts are written only for 0x1 or 0x4, matching the mask under which they were built.
        // Otherwise they would be set to the null initial values.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemFullName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.viewChecked.setVisibility(viewCheckedVisibility);
            this.viewUnchecked.setVisibility(viewUncheckedVisibility);
        }
    }
    // joins the parts that are not null, putting the separator between them
    private static java.lang.String joinNonNull(java.lang.String separator, java.lang.String... parts) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        for (java.lang.String part : parts) {
            if (part == null) continue;
            // A separator is added only once something has been written, so the result has no
            // leading separator. Only null parts are skipped, and an empty string is appended as
            // it is.
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
