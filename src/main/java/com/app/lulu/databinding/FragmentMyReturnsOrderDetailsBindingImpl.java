/*
 * Binds the return order details fragment layout. mapBindings finds eleven views by id, plus the
 * root ConstraintLayout, and the private constructor passes them to the base binding class. A
 * MyReturnsOrderDetailsViewModel can be set, but no view reads a value from it here. Setting it
 * only marks the binding dirty and schedules a rebind, and executeBindings just clears the flags.
 * The public constructor must call mapBindings first, because the private one reads every view
 * from the array it returns.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class FragmentMyReturnsOrderDetailsBindingImpl extends FragmentMyReturnsOrderDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // use slots 1 to 11 and mapBindings is asked for 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backArrow, 1);
    sViewsWithIds.put(R.id.btnStatus, 2);
    sViewsWithIds.put(R.id.ivLuluCreditReturn, 3);
    sViewsWithIds.put(R.id.layoutCl, 4);
    sViewsWithIds.put(R.id.orderPlaced, 5);
    sViewsWithIds.put(R.id.progressIndicator, 6);
    sViewsWithIds.put(R.id.rvProducts, 7);
    sViewsWithIds.put(R.id.txtPaymentMethods, 8);
    sViewsWithIds.put(R.id.txtReasonContent, 9);
    sViewsWithIds.put(R.id.txtShippingAddress, 10);
    sViewsWithIds.put(R.id.txtShippingName, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMyReturnsOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMyReturnsOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    // The root comes out of the layout carrying a binding tag. Clearing that tag and then calling
    // setRootTag attaches this binding to the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x1 (view model) and bit 0x2. hasPendingBindings reports true until
      // executeBindings sets the flags back to zero.
      mDirtyFlags = 0x3L;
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
    // Only id 19 goes to setViewModel. Any other id returns false, so the caller knows this layout
    // has no such variable.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.orders.my_returns.order_details.MyReturnsOrderDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
