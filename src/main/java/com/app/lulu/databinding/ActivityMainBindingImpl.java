/*
 * Binds the main layout, whose root is a DrawerLayout, to its four mapped views and keeps one
 * variable, the main view model. setVariable routes id 19 to setViewModel, which stores the model,
 * raises bit 0x1 and asks for a rebind. executeBindings then clears every flag without touching a
 * view, so the model is held here but not written into the layout.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must match the cast order in the private constructor.
    sViewsWithIds.put(R.id.bottomNavigationView, 1);
    sViewsWithIds.put(R.id.imageBanner, 2);
    sViewsWithIds.put(R.id.imgClose, 3);
    sViewsWithIds.put(R.id.layoutBanner, 4);
  }

  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the DrawerLayout root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
    this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
    // mapBindings has already read the root's tag; it is cleared before setRootTag records this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 raises bit 0x1, the one setViewModel raises, plus bit 0x2, which no other method here
      // raises on its own.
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
    // Only id 19 is accepted; any other id returns false, so callers can tell the value was
    // ignored.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.lulu.view.ui.main.MainViewModel viewModel) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag, including the view-model bit, without writing to any view.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
