/*
 * Shows one Specifications entry. setItem stores the item, sets a dirty bit and requests a rebind;
 * executeBindings later copies the item's type into the name text view and its value into the
 * value text view. mDirtyFlags is guarded by a lock on the instance and uses 0x1 for a changed
 * item and 0x2 for a full invalidation. executeBindings takes and clears the flags under the lock
 * before reading mItem. So a setItem call that arrives in the meantime sets a new bit and causes
 * another pass.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.Specifications;

@SuppressWarnings("unchecked")
public class SpecificationItemBindingImpl extends SpecificationItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the guideline is found by id, in slot 3. The root, name and value in slots 0 to 2 are
   * found through their tags, which is why the constructor clears those three tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mainGuideLine, 3);
  }

  public SpecificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SpecificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.foodCardNumberAmountLayout.setTag(null);
    this.name.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit so the first pass sets both text views even if setItem is never called.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is the item. Any other id is rejected with false.
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.product_details.Specifications) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Specifications Item) {
    this.mItem = Item;
    synchronized(this) {
      // The 0x1 bit records that the item changed since the last pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 7, the same id that setVariable accepts, before scheduling
    // the rebind.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.lulu.data.models.product_details.Specifications item = mItem;
    java.lang.String valueItemValueItemTypeName = null;
    java.lang.String valueItemValueItemValue = null;

    // The 0x3 mask covers both bits. For example, after setItem alone dirtyFlags is 0x1, and 0x1 &
    // 0x3 is 0x1, so the text is refreshed. With dirtyFlags at 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves both strings null, so both text views receive null text.
        if (item != null) {
          // read item.value
          valueItemValueItemValue = item.getValue();
          // read item.type
          valueItemValueItemTypeName = item.getType();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // name shows the item's type, and value shows its value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, valueItemValueItemTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueItemValueItemValue);
    }
  }
  /**
   * All bits start set. The constructor's invalidateAll runs after this initializer and overwrites
   * the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
