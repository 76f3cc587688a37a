/*
 * Binds an OrderDeliveryModel to an order delivery card. The shop name, the ordered, packed and
 * shipped time stamps, and the slot text are written into five text views, some through
 * setHtmlText and some as plain text. The other 27 views, covering tracking steps, separators,
 * express images and action labels, are only looked up so callers can reach them through the
 * public fields. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits under the lock and updates the views.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.R;

public class ItemOrderDetailsDeliveryTypeBindingImpl extends ItemOrderDetailsDeliveryTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that receive no data are found by id and take slots 6 to 32. That leaves slots 0
        // to 5 for the root and the five bound text views, which are found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.groupTracking, 7);
        sViewsWithIds.put(R.id.image_ordred_round2, 8);
        sViewsWithIds.put(R.id.view_separator5, 9);
        sViewsWithIds.put(R.id.express_image_1, 10);
        sViewsWithIds.put(R.id.express_image_2, 11);
        sViewsWithIds.put(R.id.express_image_3, 12);
        sViewsWithIds.put(R.id.express_image_4, 13);
        sViewsWithIds.put(R.id.image_express_next, 14);
        sViewsWithIds.put(R.id.view_separator8, 15);
        sViewsWithIds.put(R.id.image_ordered_round, 16);
        sViewsWithIds.put(R.id.image_ordered_stick, 17);
        sViewsWithIds.put(R.id.text_ordered, 18);
        sViewsWithIds.put(R.id.image_packed_round, 19);
        sViewsWithIds.put(R.id.image_packed_stick, 20);
        sViewsWithIds.put(R.id.text_packed, 21);
        sViewsWithIds.put(R.id.image_shipped_stick, 22);
        sViewsWithIds.put(R.id.image_shipped_round, 23);
        sViewsWithIds.put(R.id.text_shipped, 24);
        sViewsWithIds.put(R.id.text_delivered, 25);
        sViewsWithIds.put(R.id.image_delivered_round, 26);
        sViewsWithIds.put(R.id.text_delivered_date, 27);
        sViewsWithIds.put(R.id.view_separator9, 28);
        sViewsWithIds.put(R.id.text_download, 29);
        sViewsWithIds.put(R.id.text_track, 30);
        sViewsWithIds.put(R.id.view, 31);
        // Slot 32 is the highest index, which is why the array below is sized 33.
        sViewsWithIds.put(R.id.text_confirm, 32);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderDetailsDeliveryTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 33 because the slots run from 0 to 32. Adding a view means raising
        // this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailsDeliveryTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from its slot in the order the superclass constructor lists its
        // fields, not in slot order. For example, card comes from slot 6 and textExpressHeading
        // from slot 1. Swapping two entries of different types throws ClassCastException, and
        // swapping two of the same type puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            );
        // The root CardView sits in slot 0 and is kept only privately. The public card field is a
        // different view, the ConstraintLayout in slot 6.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views taken from tags, slots 0 to 5, have their tags cleared here.
        this.textExpressHeading.setTag(null);
        this.textOrderedDate.setTag(null);
        this.textPackedDate.setTag(null);
        this.textShippedDate.setTag(null);
        this.textView49.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x2 set, so the five text views are written even before an
        // item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which still matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true whenever any bit remains, including the all-ones starting value
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted, matching the id reported by
        // notifyPropertyChanged in setItem.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.orders.details.OrderDeliveryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.orders.details.OrderDeliveryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. For example, flags of 0 become 0x1, and 0x1 & 0x3 = 1, so
            // the next pass rereads all five values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a setItem arriving mid-pass leaves
            // a bit set and triggers another pass.
            mDirtyFlags = 0;
        }
        // Each value stays null when item is null, so null is what reaches the five setters on
        // that pass.
        java.lang.String itemPackedTimeStamp = null;
        java.lang.String itemSlot = null;
        java.lang.String itemShopName = null;
        java.lang.String itemShippedTimeStamp = null;
        java.lang.String itemOrderedTimeStamp = null;
        com.app.lulu.data.models.orders.details.OrderDeliveryModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only five getters of the model are read. The delivered date text and the
                // tracking views get nothing from the item here.
                if (item != null) {
                    // read item.packedTimeStamp
                    itemPackedTimeStamp = item.getPackedTimeStamp();
                    // read item.slot
                    itemSlot = item.getSlot();
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.shippedTimeStamp
                    itemShippedTimeStamp = item.getShippedTimeStamp();
                    // read item.orderedTimeStamp
                    itemOrderedTimeStamp = item.getOrderedTimeStamp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpressHeading, itemShopName);
            // The ordered and packed time stamps and the slot go through setHtmlText. The shop
            // name and the shipped time stamp use the plain text adapter.
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.textOrderedDate, itemOrderedTimeStamp);
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.textPackedDate, itemPackedTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShippedDate, itemShippedTimeStamp);
            // textView49 receives the slot text from slot 5, even though its name says nothing
            // about what it holds.
            com.app.lulu.utils.BindingAdaptersKt.setHtmlText(this.textView49, itemSlot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
