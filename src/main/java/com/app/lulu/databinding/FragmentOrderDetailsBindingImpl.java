/*
 * Binds the order-details screen layout to an OrderDetailsViewModel. The constructor resolves the
 * layout's views into an array, hands most of them to the superclass, then schedules a full bind.
 * Each of the view model's four LiveData sources (returned products, order details, order
 * date-time text, cancelled products) owns one bit in mDirtyFlags, and two more bits mean "new
 * view model" and "refresh everything". Change callbacks and setViewModel only set bits and ask
 * for a rebind. executeBindings later takes those bits, re-reads and re-observes only the matching
 * sources, and writes the results into the visibility and text of a few views.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * No included layouts are merged into this one, so mapBindings has nothing extra to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for views that need no binding
     * expression. Slots 9–65 are filled this way; slots 0–8 are left for the nine views the code
     * below binds or tags directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 9);
        sViewsWithIds.put(R.id.txt_order_details, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
        sViewsWithIds.put(R.id.layout_cl, 12);
        sViewsWithIds.put(R.id.card_view4, 13);
        sViewsWithIds.put(R.id.linearCard1, 14);
        sViewsWithIds.put(R.id.tvSendFeedback, 15);
        sViewsWithIds.put(R.id.viewDividerSendFeedback, 16);
        sViewsWithIds.put(R.id.txt_order_id, 17);
        sViewsWithIds.put(R.id.txt_order_placed, 18);
        sViewsWithIds.put(R.id.viewDivider, 19);
        sViewsWithIds.put(R.id.tvCancelOrder, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.linearReturnItem, 22);
        sViewsWithIds.put(R.id.tvReturnOrder, 23);
        sViewsWithIds.put(R.id.viewDividerReturnItem, 24);
        sViewsWithIds.put(R.id.linearReturnDate, 25);
        sViewsWithIds.put(R.id.txt_return_by, 26);
        sViewsWithIds.put(R.id.txt_return_date, 27);
        sViewsWithIds.put(R.id.linearPartialReturn, 28);
        sViewsWithIds.put(R.id.txt_partial_return_requested, 29);
        sViewsWithIds.put(R.id.txt_return_initiated, 30);
        sViewsWithIds.put(R.id.clCancelledItems, 31);
        sViewsWithIds.put(R.id.tvCancelledItems, 32);
        sViewsWithIds.put(R.id.tvCancelledItemsCount, 33);
        sViewsWithIds.put(R.id.view_separator8, 34);
        sViewsWithIds.put(R.id.express_image_1, 35);
        sViewsWithIds.put(R.id.express_image_2, 36);
        sViewsWithIds.put(R.id.express_image_3, 37);
        sViewsWithIds.put(R.id.express_image_4, 38);
        sViewsWithIds.put(R.id.express_image_5, 39);
        sViewsWithIds.put(R.id.image_express_next, 40);
        sViewsWithIds.put(R.id.clReturnedItems, 41);
        sViewsWithIds.put(R.id.tvReturnedItems, 42);
        sViewsWithIds.put(R.id.tvReturnedItemsCount, 43);
        sViewsWithIds.put(R.id.view_separator8_returned, 44);
        sViewsWithIds.put(R.id.express_image_1_returned, 45);
        sViewsWithIds.put(R.id.express_image_2_returned, 46);
        sViewsWithIds.put(R.id.express_image_3_returned, 47);
        sViewsWithIds.put(R.id.express_image_4_returned, 48);
        sViewsWithIds.put(R.id.express_image_5_returned, 49);
        sViewsWithIds.put(R.id.image_express_next_returned, 50);
        sViewsWithIds.put(R.id.cardShippingAddress, 51);
        sViewsWithIds.put(R.id.txt_shipping, 52);
        sViewsWithIds.put(R.id.view_separator6, 53);
        sViewsWithIds.put(R.id.txt_shipping_name, 54);
        sViewsWithIds.put(R.id.txt_shipping_address, 55);
        sViewsWithIds.put(R.id.cardPaymentMethod, 56);
        sViewsWithIds.put(R.id.txt_payment_method, 57);
        sViewsWithIds.put(R.id.view_separator7, 58);
        sViewsWithIds.put(R.id.rvPaymentMethods, 59);
        sViewsWithIds.put(R.id.layout_download_invoice, 60);
        sViewsWithIds.put(R.id.txt_download, 61);
        sViewsWithIds.put(R.id.img_download, 62);
        sViewsWithIds.put(R.id.textView26, 63);
        sViewsWithIds.put(R.id.card_view10, 64);
        // This fills slot 65, the highest one, which is why mapBindings is asked for an array of
        // 66 slots.
        sViewsWithIds.put(R.id.textView41, 65);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The root (slot 0) and the bottom-inset container (slot 2) are kept here because the
     * superclass call below is not passed bindings[0] or bindings[2].
     */
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

    /**
     * Bits: 0x1 returned products, 0x2 order details, 0x4 order date-time, 0x8 cancelled products,
     * 0x10 view model replaced, 0x20 full refresh. It starts as all ones until the constructor's
     * invalidateAll sets it to 0x20. Every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns the 66-slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable registration ids 0–3 used in executeBindings and in
        // onFieldChange. Each cast is tied to a fixed slot number, so if a layout change moves a
        // view to another slot, the matching index here must change with it.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[44]
            );
        // Clears the tags on the slot 0–8 views bound by this class, which mapBindings did not
        // find through sViewsWithIds.
        this.appBarLayout.setTag(null);
        this.cardCancelled.setTag(null);
        this.cardReturned.setTag(null);
        this.cardView9.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearLayoutCompat.setTag(null);
        this.orderId.setTag(null);
        this.orderPlaced.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, but nothing is lost: every section mask (0x31, 0x32,
                // 0x34, 0x38) contains 0x20. For example 0x20 & 0x31 = 0x20, so all four sources
                // are re-read. The inset-padding block, which only 0x20 triggers, also runs.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; nothing is bound during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the lone 0x20 left right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted and goes to setViewModel. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four section masks but does not trigger the 0x20 inset block. A
            // new view model therefore re-reads every LiveData source without reapplying insets.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 19 that setVariable accepts for the view model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration in
        // executeBindings (0 returned, 1 order details, 2 date-time, 3 cancelled). An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReturnedProducts((androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.models.orders.details.ReturnRecords>>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDetails((androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.OrderDetailsModel>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDataAndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelledProducts((androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.models.orders.details.CancelRecords>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReturnedProducts(androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.models.orders.details.ReturnRecords>> ViewModelReturnedProducts, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change by returning true. Any other fieldId
        // changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetails(androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.OrderDetailsModel> ViewModelOrderDetails, int fieldId) {
        // Same rule as the returned-products handler, but it marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDataAndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderDataAndTime, int fieldId) {
        // Same rule, but it marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelledProducts(androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.models.orders.details.CancelRecords>> ViewModelCancelledProducts, int fieldId) {
        // Same rule, but it marks bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Bits set by a callback
        // while this pass runs stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.app.lulu.data.models.orders.details.ReturnRecords> viewModelReturnedProductsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.models.orders.details.ReturnRecords>> viewModelReturnedProducts = null;
        java.lang.String viewModelOrderDetailsTotalAmount = null;
        int viewModelOrderDetailsErpInvoiceNullViewGoneViewVisible = 0;
        androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.OrderDetailsModel> viewModelOrderDetails = null;
        androidx.lifecycle.LiveData<java.util.List<com.app.lulu.data.models.orders.details.CancelRecords>> viewModelCancelledProducts = null;
        java.util.List<com.app.lulu.data.models.orders.details.CancelRecords> viewModelCancelledProductsGetValue = null;
        com.app.lulu.data.models.orders.details.OrderDetailsModel viewModelOrderDetailsGetValue = null;
        java.lang.String viewModelOrderDataAndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderDataAndTime = null;
        java.lang.String viewModelOrderDetailsErpInvoice = null;
        boolean viewModelReturnedProductsGetValueSizeGt0 = false;
        boolean viewModelCancelledProductsGetValueSizeGt0 = false;
        java.lang.String viewModelOrderDetailsOrderId = null;
        // Reads the view model once, so the whole pass uses one reference even if setViewModel
        // runs during it.
        com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;

        // 0x3f covers bits 0x1 through 0x20. The branch bits 0x40 and 0x80 below are set only on
        // the local copy later in this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is returned products (0x1), new view model (0x10) or full refresh (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.returnedProducts
                            viewModelReturnedProducts = viewModel.getReturnedProducts();
                        }
                        // Registration runs even when the LiveData is null, so slot 0 always
                        // follows the current view model's source. A null view model leaves it
                        // null.
                        updateLiveDataRegistration(0, viewModelReturnedProducts);


                        // A null LiveData, a null value or an empty list all leave the flag false.
                        // A list of two records gives true.
                        if (viewModelReturnedProducts != null) {
                            // read viewModel.returnedProducts.getValue()
                            viewModelReturnedProductsGetValue = viewModelReturnedProducts.getValue();
                        }


                        // read viewModel.returnedProducts.getValue().size()
                        viewModelReturnedProductsGetValueSizeGt0 = viewModelReturnedProductsGetValue != null && (viewModelReturnedProductsGetValue.size())>0;
                }
                // 0x32 is order details (0x2), new view model or full refresh.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderDetails
                            viewModelOrderDetails = viewModel.getOrderDetails();
                        }
                        updateLiveDataRegistration(1, viewModelOrderDetails);


                        if (viewModelOrderDetails != null) {
                            // read viewModel.orderDetails.getValue()
                            viewModelOrderDetailsGetValue = viewModelOrderDetails.getValue();
                        }


                        // If the value is null, erpInvoice, orderId and totalAmount stay null. The
                        // two text views then receive null, and the invoice check below counts as
                        // null.
                        if (viewModelOrderDetailsGetValue != null) {
                            // read viewModel.orderDetails.getValue().erpInvoice
                            viewModelOrderDetailsErpInvoice = viewModelOrderDetailsGetValue.getErpInvoice();
                            // read viewModel.orderDetails.getValue().orderId
                            viewModelOrderDetailsOrderId = viewModelOrderDetailsGetValue.getOrderId();
                            // read viewModel.orderDetails.getValue().totalAmount
                            viewModelOrderDetailsTotalAmount = viewModelOrderDetailsGetValue.getTotalAmount();
                        }


                        // read viewModel.orderDetails.getValue().erpInvoice == null
                        boolean viewModelOrderDetailsErpInvoiceNull = (viewModelOrderDetailsErpInvoice) == (null);
                        // Records which branch was taken, but only on the local copy, so
                        // mDirtyFlags is not affected.
                        if((dirtyFlags & 0x32L) != 0) {
                            if(viewModelOrderDetailsErpInvoiceNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read (viewModel.orderDetails.getValue().erpInvoice == null) ? View.GONE : View.VISIBLE
                        viewModelOrderDetailsErpInvoiceNullViewGoneViewVisible = ((viewModelOrderDetailsErpInvoiceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x34 is order date-time (0x4), new view model or full refresh. A null LiveData
                // or value leaves the text null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderDataAndTime
                            viewModelOrderDataAndTime = viewModel.getOrderDataAndTime();
                        }
                        updateLiveDataRegistration(2, viewModelOrderDataAndTime);


                        if (viewModelOrderDataAndTime != null) {
                            // read viewModel.orderDataAndTime.getValue()
                            viewModelOrderDataAndTimeGetValue = viewModelOrderDataAndTime.getValue();
                        }
                }
                // 0x38 is cancelled products (0x8), new view model or full refresh. The size rule
                // is the same as for returned products.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cancelledProducts
                            viewModelCancelledProducts = viewModel.getCancelledProducts();
                        }
                        updateLiveDataRegistration(3, viewModelCancelledProducts);


                        if (viewModelCancelledProducts != null) {
                            // read viewModel.cancelledProducts.getValue()
                            viewModelCancelledProductsGetValue = viewModelCancelledProducts.getValue();
                        }


                        // read viewModel.cancelledProducts.getValue().size()
                        viewModelCancelledProductsGetValueSizeGt0 = viewModelCancelledProductsGetValue != null && (viewModelCancelledProductsGetValue.size())>0;
                }
        }
        // Only a full refresh applies the inset padding. A view-model swap or a data change never
        // reaches this block.
        if ((dirtyFlags & 0x20L) != 0) {

                com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
                com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.linearLayoutCompat, true);
        }
        // Each apply block uses the same mask as the section that computed its value, so it never
        // writes a default false or null from a section that was skipped.
        if ((dirtyFlags & 0x38L) != 0) {

                com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.cardCancelled, viewModelCancelledProductsGetValueSizeGt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Gets false, and so the same condition result, for a null, unloaded or empty
                // returned list.
                com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.cardReturned, viewModelReturnedProductsGetValueSizeGt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // An invoice of null gives GONE, anything else gives VISIBLE. Before order details
                // load, the value is null, so this card starts out GONE.
                this.cardView9.setVisibility(viewModelOrderDetailsErpInvoiceNullViewGoneViewVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, viewModelOrderDetailsOrderId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, viewModelOrderDetailsTotalAmount);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Shows the date-time string, or null while the LiveData has no value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPlaced, viewModelOrderDataAndTimeGetValue);
        }
    }
}
