/*
 * Binds the order-confirmation screen's views to an OrderConfirmationViewModel and keeps three
 * text views in step with the view model's order id, delivery type and delivery slot LiveData. The
 * constructor finds every view once, stores them in the base class fields, and then schedules a
 * first full bind. Each later change sets a bit in mDirtyFlags under the object's lock and asks
 * for a rebind. executeBindings takes and clears that mask, re-reads only the LiveData whose bits
 * are set, and updates only the matching views. Insets are applied only when the full-refresh bit
 * is set.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel;

public class FragmentOrderConfirmationBindingImpl extends FragmentOrderConfirmationBinding {

    /**
     * Null because the layout binds no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array passed to the private constructor. Only
     * slots 7 to 53 are listed here. Slots 0 to 6 are the root and the views whose tags the
     * constructor clears, so they are not found through this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.img_back_arrow, 7);
        sViewsWithIds.put(com.app.lulu.R.id.toolbar_title, 8);
        sViewsWithIds.put(com.app.lulu.R.id.progressIndicator, 9);
        sViewsWithIds.put(com.app.lulu.R.id.nestedScrollViewOrderConfirm, 10);
        sViewsWithIds.put(com.app.lulu.R.id.constraint_order_details, 11);
        sViewsWithIds.put(com.app.lulu.R.id.appCompatImageView, 12);
        sViewsWithIds.put(com.app.lulu.R.id.textView3, 13);
        sViewsWithIds.put(com.app.lulu.R.id.textView15, 14);
        sViewsWithIds.put(com.app.lulu.R.id.textView11Layout, 15);
        sViewsWithIds.put(com.app.lulu.R.id.layout_products, 16);
        sViewsWithIds.put(com.app.lulu.R.id.img_product, 17);
        sViewsWithIds.put(com.app.lulu.R.id.img_product2, 18);
        sViewsWithIds.put(com.app.lulu.R.id.img_product3, 19);
        sViewsWithIds.put(com.app.lulu.R.id.img_product4, 20);
        sViewsWithIds.put(com.app.lulu.R.id.view_more, 21);
        sViewsWithIds.put(com.app.lulu.R.id.txt_more, 22);
        sViewsWithIds.put(com.app.lulu.R.id.image_next, 23);
        sViewsWithIds.put(com.app.lulu.R.id.linear_coupon, 24);
        sViewsWithIds.put(com.app.lulu.R.id.recyclerCoupon, 25);
        sViewsWithIds.put(com.app.lulu.R.id.tvCouponCode, 26);
        sViewsWithIds.put(com.app.lulu.R.id.tvCouponCodeDesc, 27);
        sViewsWithIds.put(com.app.lulu.R.id.text_view_your_recent_orders, 28);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_sub_total, 29);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_discount, 30);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_delivery, 31);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_plastic_bag, 32);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_cod_fee, 33);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_donation, 34);
        sViewsWithIds.put(com.app.lulu.R.id.txt_sub_total, 35);
        sViewsWithIds.put(com.app.lulu.R.id.txt_discount, 36);
        sViewsWithIds.put(com.app.lulu.R.id.txt_plastic_bag, 37);
        sViewsWithIds.put(com.app.lulu.R.id.txt_cod_fee, 38);
        sViewsWithIds.put(com.app.lulu.R.id.txt_donation_amount, 39);
        sViewsWithIds.put(com.app.lulu.R.id.txt_delivery, 40);
        sViewsWithIds.put(com.app.lulu.R.id.view1, 41);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_grand_total, 42);
        sViewsWithIds.put(com.app.lulu.R.id.txt_label_grand_total_desc, 43);
        sViewsWithIds.put(com.app.lulu.R.id.txt_grand_total, 44);
        sViewsWithIds.put(com.app.lulu.R.id.linear_bottom, 45);
        sViewsWithIds.put(com.app.lulu.R.id.constraint_standard, 46);
        sViewsWithIds.put(com.app.lulu.R.id.imageView13, 47);
        sViewsWithIds.put(com.app.lulu.R.id.view19, 48);
        sViewsWithIds.put(com.app.lulu.R.id.constraint_express, 49);
        sViewsWithIds.put(com.app.lulu.R.id.ivExpressDelivery, 50);
        sViewsWithIds.put(com.app.lulu.R.id.tvExpressDelivery, 51);
        sViewsWithIds.put(com.app.lulu.R.id.tvExpressDeliveryTime, 52);
        sViewsWithIds.put(com.app.lulu.R.id.btn_go_to_homepage, 53);
    }
    /**
     * Root ConstraintLayout, held only so its tag can be cleared; no binding expression writes to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 54 is the size of the bindings array, one more than the highest slot (53) in sViewsWithIds.
     */
    public FragmentOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the three LiveData slots (0, 1,
        // 2) handled in onFieldChange. Each cast reads the slot given for that view in
        // sViewsWithIds or the tagged range 0 to 6. The position of each argument must match the
        // base class constructor's parameter order, or views would land in the wrong fields or
        // fail the cast.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[21]
            );
        // These seven views (slots 0 to 6) are the ones found by tag. Their tags are reset to null
        // once they have been located.
        this.appBarLayout.setTag(null);
        this.btnContinueShopping.setTag(null);
        this.cardBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Links the binding to its root view so the library can find this binding again from that
        // view.
        setRootTag(root);
        // Schedules the first bind. Without it the three texts and the insets would stay unset
        // until the view model or a LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (19 == variableId) {
            setViewModel((OrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding itself that property 19 changed; the rebind is requested
        // separately on the next line.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliverySlot((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so it
     * causes no rebind.
     */
    private boolean onChangeViewModelDeliverySlot(androidx.lifecycle.LiveData<java.lang.String> ViewModelDeliverySlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryType(androidx.lifecycle.LiveData<java.lang.String> ViewModelDeliveryType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeliverySlot = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeliveryType = null;
        java.lang.String viewModelDeliverySlotGetValue = null;
        OrderConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelDeliveryTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderId = null;
        java.lang.String viewModelOrderIdGetValue = null;

        // 0x1f covers all five bits in the flag mapping. When none is set, no view model or
        // LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the delivery-slot bit 0x1, the view-model bit 0x8 and the full-refresh bit
            // 0x10. For example, a change to the order id alone gives a mask of 0x2: 0x2 & 0x19 =
            // 0 but 0x2 & 0x1a = 0x2, so only the order id is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliverySlot
                        viewModelDeliverySlot = viewModel.getDeliverySlot();
                    }
                    // This runs even when the LiveData is null, so a null or replaced view model
                    // drops the observer on the previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelDeliverySlot);


                    // If the view model or its LiveData is null, the value stays null and
                    // textView9 is later given null text.
                    if (viewModelDeliverySlot != null) {
                        // read viewModel.deliverySlot.getValue()
                        viewModelDeliverySlotGetValue = viewModelDeliverySlot.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    updateLiveDataRegistration(1, viewModelOrderId);


                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.getValue()
                        viewModelOrderIdGetValue = viewModelOrderId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryType
                        viewModelDeliveryType = viewModel.getDeliveryType();
                    }
                    updateLiveDataRegistration(2, viewModelDeliveryType);


                    if (viewModelDeliveryType != null) {
                        // read viewModel.deliveryType.getValue()
                        viewModelDeliveryTypeGetValue = viewModelDeliveryType.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10. These inset adjustments therefore run on the first bind
        // and on explicit invalidations, not when the view model or its LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.btnContinueShopping, true);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetMargin(this.cardBottom, true);
        }
        // Uses the same mask as the read above, so viewModelOrderIdGetValue is only applied in a
        // pass that actually read it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelOrderIdGetValue);
        }
        // Guarded by 0x1c, like the delivery type read, so textView8 changes only when the
        // delivery type, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelDeliveryTypeGetValue);
        }
        // Guarded by 0x19, like the delivery slot read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelDeliverySlotGetValue);
        }
    }
    /**
     * Shared between the UI thread and LiveData callbacks and always accessed under
     * synchronized(this). The all-ones start value is overwritten with 0x10 by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deliverySlot
        flag 1 (0x2L): viewModel.orderId
        flag 2 (0x4L): viewModel.deliveryType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): one-time inset bindings
    flag mapping end*/
}
