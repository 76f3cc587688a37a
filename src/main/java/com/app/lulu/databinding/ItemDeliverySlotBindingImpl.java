/*
 * Binds a DateModel into a row with two texts: the day name, and the day of month read from the
 * first of the item's available slots. The constructor maps the views and calls invalidateAll to
 * schedule the first bind. setItem sets a dirty bit under the lock and requests a rebind, and
 * executeBindings clears the bits and then walks item, availableSlots, the first slot and
 * dayOfMonth, stopping the walk at any null. Changes inside the DateModel are not observed.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDeliverySlotBindingImpl extends ItemDeliverySlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding expression, so there is no fixed-slot table and
        // mapBindings finds all three views at slots 0 to 2.
        sViewsWithIds = null;
    }

    public ItemDeliverySlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeliverySlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds itemSlotDate and slot 1 holds itemSlotDayName; these casts must match the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cslRoot.setTag(null);
        this.itemSlotDate.setTag(null);
        this.itemSlotDayName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x2 falls inside mask 0x3, so both texts are rebuilt.
                mDirtyFlags = 0x2L;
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
            // Returns false for any id except the item's, so the caller can tell that the variable
            // was not taken.
            setItem((com.app.lulu.data.models.account.DateModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.account.DateModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Requests a rebind instead of binding now, so repeated sets before the next frame merge
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits while holding the lock lets a setItem made during binding schedule
            // a fresh pass.
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.account.DateModel item = mItem;
        java.lang.String itemDayName = null;
        java.util.List<com.app.lulu.data.remote.responses.account.DeliverySlotsApi.AvailableSlot> itemAvailableSlots = null;
        java.lang.String javaLangStringItemAvailableSlotsGet0DayOfMonthItemPosition0 = null;
        com.app.lulu.data.remote.responses.account.DeliverySlotsApi.AvailableSlot itemAvailableSlotsGet0 = null;
        java.lang.Integer itemAvailableSlotsGet0DayOfMonth = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the slot list and the day name stay null.
                if (item != null) {
                    // read item.availableSlots
                    itemAvailableSlots = item.getAvailableSlots();
                    // read item.dayName
                    itemDayName = item.getDayName();
                }


                // The emptiness check keeps get(0) from throwing on an empty list.
                if (itemAvailableSlots != null && !itemAvailableSlots.isEmpty()) {
                    // read item.availableSlots.get(0)
                    itemAvailableSlotsGet0 = itemAvailableSlots.get(0);
                }


                // When any step is null, dayOfMonth stays null and the safeUnbox that follows
                // turns it into 0, so itemSlotDate shows "0". For example, a first slot with
                // dayOfMonth 14 shows "14", while a null item or an empty list shows "0".
                if (itemAvailableSlotsGet0 != null) {
                    // read item.availableSlots.get(0).dayOfMonth
                    itemAvailableSlotsGet0DayOfMonth = itemAvailableSlotsGet0.getDayOfMonth();
                }


                // read String.valueOf(item.availableSlots.get(0).dayOfMonth)
                javaLangStringItemAvailableSlotsGet0DayOfMonthItemPosition0 = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemAvailableSlotsGet0DayOfMonth));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The day of month is always passed as a non-null string, while the day name can be
            // null.
            TextViewBindingAdapter.setText(this.itemSlotDate, javaLangStringItemAvailableSlotsGet0DayOfMonthItemPosition0);
            TextViewBindingAdapter.setText(this.itemSlotDayName, itemDayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
