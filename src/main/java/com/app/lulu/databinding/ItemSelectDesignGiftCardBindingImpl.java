/*
 * Connects the item_select_design_gift_card layout to ViewDataBinding without binding any data to
 * its views. setItem only stores the AllGiftCards value, and executeBindings only clears the dirty
 * flags. invalidateAll and setVariable still follow the usual binding contract, so a rebind can be
 * requested, but it changes no view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSelectDesignGiftCardBindingImpl extends ItemSelectDesignGiftCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cvSelectDesign and ivSelectDesign are found by id at slots 1 and 2. Slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.cvSelectDesign, 1);
    sViewsWithIds.put(R.id.ivSelectDesign, 2);
  }

  public ItemSelectDesignGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSelectDesignGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
    // Only the root's binding tag needs clearing, since the other two views were found by id.
    this.constraintSelectDesignItem.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so hasPendingBindings stays true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 7 routes to setItem. Any other id returns false.
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.gift_cards.AllGiftCards) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.gift_cards.AllGiftCards Item) {
    // Sets no dirty bit and requests no rebind, so storing the item touches no view.
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole bind step, and hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
