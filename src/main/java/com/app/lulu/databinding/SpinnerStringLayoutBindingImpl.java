/*
 * Concrete binding for spinner_string_layout that tracks pending work in a bit mask and copies
 * mText into the TextView. The constructor collects the two views, then invalidateAll marks the
 * binding dirty and asks for a rebind; setText sets its own bit and asks again. When the runtime
 * later runs executeBindings, the mask is read and cleared under the lock, and the text is written
 * if either bit was set. No observable fields are watched, so field-change callbacks are ignored.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpinnerStringLayoutBindingImpl extends SpinnerStringLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public SpinnerStringLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views into an array by binding slot: slot 0 is the LinearLayout root
    // and slot 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SpinnerStringLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags that let mapBindings locate these views.
    this.data.setTag(null);
    this.layout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x2 set, so the first pass writes mText, still null here, into data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the mask; 0x2 alone is enough because executeBindings tests
        // 0x3.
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
    // Only id 18 is handled; any other id returns false, telling the caller the variable was not
    // applied.
    if (18 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      // Example: after a finished pass the mask is 0; this makes it 0x1, and 0x1 & 0x3 is nonzero,
      // so the next pass rewrites the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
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
      // Reading and zeroing in one locked step means a setText that lands during this pass sets a
      // new bit and gets a later pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mText = this.mText;

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data, mText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
