/*
 * Binds one saved address to its row. The title and a single joined address line fill two text
 * views, and one view's visibility helper is given the negation of the default-address flag. Three
 * taps (edit, set as default and delete) call the view model with the address id. The address
 * object itself is registered as observable field 0 in setItem, so any property change it reports
 * re-runs the text bindings. Setters and that observer only set bits in mDirtyFlags, and
 * executeBindings takes and clears the bits, builds the address string with joinNonNull and
 * updates the views. The tap handlers read mViewModel and mItem when tapped and do nothing when
 * either is null.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemSavedAddressesBindingImpl extends ItemSavedAddressesBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guideline14 and imageView3 have no binding expression, so mapBindings finds them by id
        // and stores them in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ItemSavedAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root layout, 1 the type text, 2 edit, 3 the address text, 4 the view
        // shown for non-default addresses, 5 set as default, 6 delete, 7 the guideline and 8 the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSavedAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the tag-matched views are cleared here; the id-matched views in slots 7 and 8 are
        // left alone.
        this.appCompatCheckBox.setTag(null);
        this.clParent.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which both the 0x5 text mask and the
                // click-listener test include.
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
        // 7: item, 19: viewModel
        if (7 == variableId) {
            setItem((com.app.lulu.data.remote.responses.account.AddressListApi.Addresse) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.account.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.remote.responses.account.AddressListApi.Addresse Item) {
        // Registering before storing moves the observer from the old address to the new one. A
        // null item unregisters it, so a cleared row stops reacting to the old address.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // This is the same bit onChangeItem sets, since a new address and an edited one need
            // the same refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.account.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the tap handlers read mViewModel
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.app.lulu.data.remote.responses.account.AddressListApi.Addresse) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeItem(com.app.lulu.data.remote.responses.account.AddressListApi.Addresse Item, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                // Only id 0, meaning any property, is acted on. A change reported under a specific
                // property id returns false and does not rebind.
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
        java.lang.String itemAddressTitle = null;
        com.app.lulu.data.remote.responses.account.AddressListApi.Addresse item = mItem;
        com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
        boolean itemDefaultAddressSafeUnboxInt0 = false;
        com.app.lulu.data.remote.responses.account.AddressListApi.LuluArea itemLuluArea = null;
        java.lang.Boolean itemDefaultAddress = null;
        com.app.lulu.data.remote.responses.account.AddressListApi.LuluCity itemLuluCity = null;
        boolean itemDefaultAddressSafeUnboxInt = false;
        java.lang.String itemLine2 = null;
        java.lang.String itemLastName = null;
        java.lang.String itemLine1 = null;
        java.lang.String itemFirstName = null;
        com.app.lulu.data.remote.responses.account.AddressListApi.Country itemCountry = null;
        java.lang.String itemLuluAreaName = null;
        java.lang.String itemLuluCityName = null;
        java.lang.String itemCountryName = null;
        java.lang.String totalAddress = null;

        // Mask 0x5 covers a new or changed item and a full invalidate. A view model change alone
        // (0x2) skips this whole block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null, so the title and the address text end
                // up empty, and the null default flag unboxes to false.
                if (item != null) {
                    // read item.getLine2()
                    itemLine2 = item.getLine2();
                    // read item.getLuluArea()
                    itemLuluArea = item.getLuluArea();
                    // read item.getLine1()
                    itemLine1 = item.getLine1();
                    // read item.getLuluCity()
                    itemLuluCity = item.getLuluCity();
                    // read item.getFirstName()
                    itemFirstName = item.getFirstName();
                    // read item.getLastName()
                    itemLastName = item.getLastName();
                    // read item.getCountry()
                    itemCountry = item.getCountry();
                    // read item.getAddressTitle()
                    itemAddressTitle = item.getAddressTitle();
                    // read item.getDefaultAddress()
                    itemDefaultAddress = item.getDefaultAddress();
                }


                // read item.getDefaultAddress()
                itemDefaultAddressSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(itemDefaultAddress);
                // read !item.getDefaultAddress()
                itemDefaultAddressSafeUnboxInt0 = !itemDefaultAddressSafeUnboxInt;


            // Nested names are read only when their parent object exists. A missing area, city or
            // country just drops out of the joined address.
            if (itemLuluArea != null) {
                // read item.luluArea.name
                itemLuluAreaName = itemLuluArea.getName();
            }
            if (itemLuluCity != null) {
                // read item.luluCity.name
                itemLuluCityName = itemLuluCity.getName();
            }
            if (itemCountry != null) {
                // read item.country.name
                itemCountryName = itemCountry.getName();
            }
            // full name followed by the address lines, area, city and country
            totalAddress = joinNonNull(", ", joinNonNull(" ", itemFirstName, itemLastName), itemLine1, itemLine2,
                    itemLuluAreaName, itemLuluCityName, itemCountryName);
        }
        // Click listeners depend on no variable, so they are attached only on the full-invalidate
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatCheckBox.setOnClickListener(mCallback3);
            this.tvDelete.setOnClickListener(mCallback4);
            this.tvEdit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The view's helper receives true whenever the address is not the default, including
            // when the default flag is null.
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView4, itemDefaultAddressSafeUnboxInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, totalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemAddressTitle);
        }
    }
    // joins the parts that are not null, putting the separator between them
    private static java.lang.String joinNonNull(java.lang.String separator, java.lang.String... parts) {
        // Example: a separator of ", " with the parts "A", null and "B" yields "A, B". All nulls
        // yield "". When both name parts are null, the inner call returns "", which leaves the
        // builder empty, so the outer result starts at line1 with no leading separator.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        for (java.lang.String part : parts) {
            if (part == null) continue;
            // Testing the builder's length instead of a first-part flag means parts that add no
            // text at the start get no separator.
            if (sb.length() > 0) sb.append(separator);
            sb.append(part);
        }
        return sb.toString();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first. The null checks and the call then use the
        // same values even if a setter runs during the tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
                // item
                com.app.lulu.data.remote.responses.account.AddressListApi.Addresse item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemAndroidLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNullItemAndroidLangObjectNull = (item) != (null);
                    // Edit runs only when both the view model and the address are set, and it
                    // passes the whole address along with its id.
                    if (viewModelJavaLangObjectNullItemAndroidLangObjectNull) {


                        // viewModel.onEditClicked(item.getId(), item)
                        viewModel.onEditClicked(item.getId(), item);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.remote.responses.account.AddressListApi.Addresse item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemAndroidLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // item != null
                    viewModelJavaLangObjectNullItemAndroidLangObjectNull = (item) != (null);
                    // Set as default has the same two null checks and passes both the id and the
                    // address.
                    if (viewModelJavaLangObjectNullItemAndroidLangObjectNull) {


                        // viewModel.onSetAsDefaultClicked(item.getId(), item)
                        viewModel.onSetAsDefaultClicked(item.getId(), item);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.app.lulu.data.remote.responses.account.AddressListApi.Addresse item = mItem;
                // viewModel != null && item != null
                boolean viewModelJavaLangObjectNullItemAndroidLangObjectNull = false;
                // viewModel
                com.app.lulu.view.ui.account.address.AddressViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNullItemAndroidLangObjectNull = (item) != (null);
                    // Delete needs the address only to read its id.
                    if (viewModelJavaLangObjectNullItemAndroidLangObjectNull) {


                        // viewModel.onDeleteClicked(item.getId())
                        viewModel.onDeleteClicked(item.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
