/*
 * Concrete binding for the out-of-stock row: it finds the root, the text view and the image view,
 * then writes "position. productName" into the text view whenever the item or the position
 * changes. Each setter stores its value, sets a dirty bit under the object lock and schedules a
 * rebind. executeBindings later takes and clears the bits and redraws. Bit 0x1 marks the item, 0x2
 * the position and 0x4 a full invalidate; the constructor replaces the initial -1L with 0x4.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemOutStockProductsBindingImpl extends ItemOutStockProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only imageView3 is found by id, in slot 2; the root and the text view are found through
    // their layout tags, in slots 0 and 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bits of pending changes
  private long mDirtyFlags = -1L;

  public ItemOutStockProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots match the three views read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemOutStockProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Clears the layout tags that mapBindings used to find these views.
    this.appCompatTextView11.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills the text even before any setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than 7 or 13 returns false, telling the caller that no field here took the
    // variable.
    if (7 == variableId) {
      setItem((com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi.Availability) variable);
    }
    else if (13 == variableId) {
      setPosition((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi.Availability Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.String Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so only the setters or
    // invalidateAll lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during binding sets a fresh
      // bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String positionDotJavaLangStringItemProductName = null;
    com.app.lulu.data.remote.responses.cart.CheckAndExtendReservationsApi.Availability item = mItem;
    java.lang.String position = mPosition;

    // Mask 0x7 covers all three bits, so any change recomputes the text; for example position "3"
    // and product name "Milk" give "3. Milk". Java string concatenation renders a null item or
    // position as "null".
    if ((dirtyFlags & 0x7L) != 0) {
        // read item != null ? item.productName:null
        positionDotJavaLangStringItemProductName = ((item) != null) ? item.getProductName():null;
        // read (position + ". ") + (item != null ? item.productName:null)
        positionDotJavaLangStringItemProductName = (position + ". ") + (positionDotJavaLangStringItemProductName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView11, positionDotJavaLangStringItemProductName);
    }
  }
}
