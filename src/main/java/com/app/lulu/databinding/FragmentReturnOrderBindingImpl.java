/*
 * Keeps the return-order screen's views in step with ReturnOrderViewModel through a bitmask of
 * dirty flags. setViewModel and the LiveData observers set bits, requestRebind queues a pass, and
 * executeBindings snapshots and clears the mask, reads the view model, and writes only the views
 * whose inputs changed. Bit 0 tracks numberOfSelectedItems, bit 1 orderDetails, bit 2 the view
 * model itself and bit 3 a full invalidation. The mask is guarded by synchronizing on this,
 * because setters and observers write it while the binding pass reads and clears it.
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

public class FragmentReturnOrderBindingImpl extends FragmentReturnOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression. Each value is that view's slot in the
    // bindings array, after the root at slot 0 and the four tagged views at slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_arrow, 5);
    sViewsWithIds.put(R.id.txt_order_details, 6);
    sViewsWithIds.put(R.id.txt_select_all, 7);
    sViewsWithIds.put(R.id.txt_policy, 8);
    sViewsWithIds.put(R.id.progressIndicator, 9);
    sViewsWithIds.put(R.id.layout_cl, 10);
    sViewsWithIds.put(R.id.constraintOrderDetails, 11);
    sViewsWithIds.put(R.id.txt_order_id, 12);
    sViewsWithIds.put(R.id.txt_order_placed, 13);
    sViewsWithIds.put(R.id.rvCancelOrder, 14);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentReturnOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills a 15-slot array, one slot per tagged or id-listed
    // view, so no view needs a later findViewById.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentReturnOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of LiveData slots: local field 0 for numberOfSelectedItems and 1 for
    // orderDetails. Each array index must match the slot mapBindings used for that view.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags mapBindings used to locate these views, so their tags are free again.
    this.appBarLayout.setTag(null);
    this.btnCancel.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderId.setTag(null);
    this.orderPlaced.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Sets bit 3 and queues the first pass, which fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment rather than OR because bit 3 alone is enough: masks 0xd and 0xe both
        // include it, so every expression is recomputed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No included layouts exist here, so this mask alone decides whether work is pending.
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
      variableSet = false;
    }
    // Returning false tells the caller this layout declares no variable with that id, so the value
    // is ignored.
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 2 falls inside both masks 0xd and 0xe, so the next pass recomputes the button state
      // and both order texts.
      mDirtyFlags |= 0x4L;
    }
    // Notifies property-change listeners on this binding that the viewModel property changed.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the base
    // class to queue a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNumberOfSelectedItems((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelOrderDetails((androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNumberOfSelectedItems(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumberOfSelectedItems, int fieldId) {
    // A LiveData change arrives with fieldId 0. Any other id returns false and queues nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrderDetails(androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel> ViewModelOrderDetails, int fieldId) {
    if (fieldId == 0) {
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
      // Reading and clearing under the lock means a change that lands while views are being
      // written sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOrderDetailsOrderId = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNumberOfSelectedItems = null;
    boolean btnCancelEnabled = false;
    java.lang.Integer viewModelNumberOfSelectedItemsGetValue = null;
    com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel> viewModelOrderDetails = null;
    com.app.lulu.data.models.orders.details.ReturnOrderDetailsModel viewModelOrderDetailsValue = null;
    java.lang.String viewModelOrderDetailsOrderPlacedOn = null;

    // 0xf covers all four bits, so no view model reads happen when only unrelated state is queued.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is bits 0, 2 and 3: the selection count, the view model itself, or a full
      // invalidation.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.numberOfSelectedItems
          viewModelNumberOfSelectedItems = viewModel.getNumberOfSelectedItems();
        }
        // Called even with null so that replacing or clearing the view model stops observation of
        // the old LiveData and starts it on the new one.
        updateLiveDataRegistration(0, viewModelNumberOfSelectedItems);


        if (viewModelNumberOfSelectedItems != null) {
          // read viewModel.numberOfSelectedItems.getValue()
          viewModelNumberOfSelectedItemsGetValue = viewModelNumberOfSelectedItems.getValue();
        }


        // read safeUnbox(viewModel.numberOfSelectedItems.getValue()) != 0
        btnCancelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfSelectedItemsGetValue) != 0;
      }
      // 0xe is bits 1, 2 and 3: the order details, the view model itself, or a full invalidation.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.orderDetails
          viewModelOrderDetails = viewModel.getOrderDetails();
        }
        updateLiveDataRegistration(1, viewModelOrderDetails);


        if (viewModelOrderDetails != null) {
          // read viewModel.orderDetails.getValue()
          viewModelOrderDetailsValue = viewModelOrderDetails.getValue();
        }


        // Until order details arrive, both strings stay null and that null is passed on to both
        // text views.
        if (viewModelOrderDetailsValue != null) {
          // read viewModel.orderDetails.getValue().orderId
          viewModelOrderDetailsOrderId = viewModelOrderDetailsValue.getOrderId();
          // read viewModel.orderDetails.getValue().orderPlacedOn
          viewModelOrderDetailsOrderPlacedOn = viewModelOrderDetailsValue.getOrderPlacedOn();
        }
      }
    }
    // Bit 3 is set only by invalidateAll, so these two adapters run once per full invalidation,
    // not on each data change.
    if ((dirtyFlags & 0x8L) != 0) {

      BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
      BindingAdaptersKt.setBottomInsetMargin(this.btnCancel, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs only under mask 0xd, so a change to order details alone leaves the button's enabled
      // state untouched.
      this.btnCancel.setEnabled(btnCancelEnabled);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // TextViewBindingAdapter.setText returns early when the new text equals the current text, so
      // unchanged values cause no view update.
      TextViewBindingAdapter.setText(this.orderId, viewModelOrderDetailsOrderId);
      TextViewBindingAdapter.setText(this.orderPlaced, viewModelOrderDetailsOrderPlacedOn);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.numberOfSelectedItems
        flag 1 (0x2L): viewModel.orderDetails
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
