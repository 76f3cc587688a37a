/*
 * Shows a Country's name in tvPincodePlace. setItem stores the country, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits under
 * a lock and, if either bit is set, reads the name and sets the text. The Country is not observed,
 * so a change made inside it after setItem appears only when setItem or invalidateAll is called
 * again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSelectCountryBindingImpl extends ItemSelectCountryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imgCountryIcon and imageView3 are found by id at slots 2 and 3. Slots 0 and 1, the root
    // layout and tvPincodePlace, are found by binding tags, so only those two tags are cleared
    // below.
    sViewsWithIds.put(R.id.imgCountryIcon, 2);
    sViewsWithIds.put(R.id.imageView3, 3);
  }

  public ItemSelectCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSelectCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.layout.setTag(null);
    this.tvPincodePlace.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the text is set even if setItem is never called.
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
    // Only variable id 7 is accepted. Other ids change nothing and return false.
    if (7 == variableId) {
      setItem((com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Item_name = null;
    com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country mItem = this.mItem;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves the name null, and that null is passed to setText as is.
      if (mItem != null) {
        // read item.name
        Item_name = mItem.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPincodePlace, Item_name);
    }
  }

  /**
   * Always returns false because no observable is registered, so no field change can mark this
   * binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
