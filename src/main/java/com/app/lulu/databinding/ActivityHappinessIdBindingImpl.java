/*
 * Connects a HappinessIdViewModel's name and cardNumber LiveData to tvCardName and tvCardNumber,
 * and applies top inset padding to the app bar. All state lives in one mDirtyFlags bit mask
 * guarded by synchronized(this). setViewModel, the two LiveData callbacks and invalidateAll each
 * set bits and request a rebind. executeBindings later takes and clears the mask, re-reads only
 * what the set bits require, and re-registers the LiveData it observes. The constructor runs
 * invalidateAll last, so the first pass fills every bound view.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.BR;
import com.app.lulu.R;

public class ActivityHappinessIdBindingImpl extends ActivityHappinessIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the array from mapBindings and covers slots 4 to 13. Slots 0
   * to 3 are the root, app bar, tvCardNumber and tvCardName, the views with bound expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_back_arrow, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.ivQrCode, 6);
    sViewsWithIds.put(R.id.guideline27, 7);
    sViewsWithIds.put(R.id.guideline28, 8);
    sViewsWithIds.put(R.id.ivMainImg, 9);
    sViewsWithIds.put(R.id.guideline23, 10);
    sViewsWithIds.put(R.id.guideline24, 11);
    sViewsWithIds.put(R.id.clQrCode, 12);
    sViewsWithIds.put(R.id.ivQrBig, 13);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityHappinessIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count, one past the highest index used (13).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityHappinessIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots: 0 for cardNumber and 1 for name, matching
    // onFieldChange. This tree has no constraintLayout7, imageView16, textView10 or textView19, so
    // those fields stay null in this binding.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , null
        , null
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCardName.setTag(null);
    this.tvCardNumber.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with 0x8. That still reaches every branch of
    // executeBindings, because the masks 0xd and 0xe both include 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x8, not all four. Both read masks include 0x8, so the name and card
        // number are re-read, and 0x8 alone also re-applies the app bar padding.
        mDirtyFlags = 0x8L;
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
    // 19 is the id that setViewModel reports through notifyPropertyChanged. Any other id returns
    // false and changes nothing.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.happinessid.HappinessIdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.app.lulu.view.ui.happinessid.HappinessIdViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-fetches both LiveData objects from
      // the new model. It is not in 0x8, so the padding is not re-applied.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BR._all) sets bit 0x1. Any other field id returns false and leaves
   * the mask as it was.
   */
  private boolean onChangeViewModelCardNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the mask under one lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGet = null;
    com.app.lulu.view.ui.happinessid.HappinessIdViewModel viewModel = mViewModel;
    java.lang.String viewModelCardNumberGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCardNumber = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd = 0x1 | 0x4 | 0x8, so the card number is re-read when its LiveData changed, the model
      // was replaced or everything was invalidated. Example: a name change alone leaves 0x2, and
      // 0x2 & 0xd is 0, so tvCardNumber is not touched.
      if ((dirtyFlags & 0xdL) != 0) {
          // read viewModel.cardNumber
          viewModelCardNumber = (viewModel != null) ? viewModel.getCardNumber() : null;
          // Points observed slot 0 at the current LiveData, which is null when there is no model,
          // so later changes reach onChangeViewModelCardNumber.
          updateLiveDataRegistration(0, viewModelCardNumber);


          if (viewModelCardNumber != null) {
              // read viewModel.cardNumber.getValue()
              viewModelCardNumberGet = viewModelCardNumber.getValue();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {
          // read viewModel.name
          viewModelName = (viewModel != null) ? viewModel.getName() : null;
          updateLiveDataRegistration(1, viewModelName);


          if (viewModelName != null) {
              // read viewModel.name.getValue()
              viewModelNameGet = viewModelName.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only when bit 0x8 is set, that is after invalidateAll, and not on model or LiveData
        // changes.
        com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null model, LiveData or value passes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, viewModelNameGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, viewModelCardNumberGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cardNumber
      flag 1 (0x2L): viewModel.name
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
