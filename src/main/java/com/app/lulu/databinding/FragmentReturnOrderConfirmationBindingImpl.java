/*
 * Refreshes the return-order confirmation views from ReturnOrderViewModel using a three-bit dirty
 * mask. Bit 0 is set when the observed orderDetails LiveData changes, bit 1 when a view model is
 * assigned, and bit 2 on full invalidation. requestRebind queues executeBindings, which takes and
 * clears the mask under the object lock, rereads the order id, and writes it prefixed with "#"
 * into tvOrderId. The inset adapters run only on full invalidation.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;

public class FragmentReturnOrderConfirmationBindingImpl extends FragmentReturnOrderConfirmationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 to 10 belong to id-only views; slots 0 to 3 are the root and the three tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_arrow, 4);
    sViewsWithIds.put(R.id.txt_order_details, 5);
    sViewsWithIds.put(R.id.layout_cl, 6);
    sViewsWithIds.put(R.id.rvCancelItems, 7);
    sViewsWithIds.put(R.id.textView52, 8);
    sViewsWithIds.put(R.id.rvRefundTo, 9);
    sViewsWithIds.put(R.id.progressIndicator, 10);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentReturnOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 11-slot array in a single pass over root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentReturnOrderConfirmationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 reserves one LiveData slot, local field 0, for orderDetails. The indices here must
    // match the slots mapBindings assigned.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags used to locate these views.
    this.appBarLayout.setTag(null);
    this.materialButton.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOrderId.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    // Sets bit 2 and queues the first pass, which fills tvOrderId and applies the inset adapters.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 lies inside mask 0x7, so assignment alone marks every expression dirty.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No included layouts, so a nonzero mask is the only sign of pending work.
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
      setViewModel((com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel) variable);
    }
    else {
      // False means no variable with that id exists in this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 falls under mask 0x7, so the next pass rereads orderDetails from the new view model.
      mDirtyFlags |= 0x2L;
    }
    // Informs property-change listeners on this binding that viewModel changed.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is registered, so any other slot is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrderDetails((androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrderDetails(androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel> ViewModelOrderDetails, int fieldId) {
    // LiveData changes arrive with fieldId 0; returning true queues a rebind.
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
      // Taking and clearing the mask together ensures changes made during the pass set new bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOrderDetailsOrderId = null;
    java.lang.String viewModelOrderDetailsOrderIdGetViewModelOrderDetailsOrderIdJavaLangStringHash = null;
    com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel> viewModelOrderDetails = null;
    com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel viewModelOrderDetailsValue = null;

    // 0x7 spans all three bits, so any pending change recomputes the order text.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.orderDetails
        viewModelOrderDetails = viewModel.getOrderDetails();
      }
      // Passing null when there is no view model stops observing the previous LiveData.
      updateLiveDataRegistration(0, viewModelOrderDetails);


      if (viewModelOrderDetails != null) {
        // read viewModel.orderDetails.getValue()
        viewModelOrderDetailsValue = viewModelOrderDetails.getValue();
      }


      // Until a details value is posted, orderId stays null.
      if (viewModelOrderDetailsValue != null) {
        // read viewModel.orderDetails.getValue().orderId
        viewModelOrderDetailsOrderId = viewModelOrderDetailsValue.getOrderId();
      }


      // Builds the displayed id; an order id of "A12" becomes "#A12".
      viewModelOrderDetailsOrderIdGetViewModelOrderDetailsOrderIdJavaLangStringHash = ("#" + viewModelOrderDetailsOrderId);
    }
    // Bit 2 comes only from invalidateAll, so these adapters run once per full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
      BindingAdaptersKt.setBottomInsetMargin(this.materialButton, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // setText skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.tvOrderId, viewModelOrderDetailsOrderIdGetViewModelOrderDetailsOrderIdJavaLangStringHash);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.orderDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
