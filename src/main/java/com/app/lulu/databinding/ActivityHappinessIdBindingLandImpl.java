/*
 * Second concrete binding for the same abstract class, built for a view tree without the
 * guidelines, ivMainImg, tvCardName or tvCardNumber. That tree has constraintLayout7, imageView16,
 * textView10 and textView19 instead. Its dirty-flag logic matches the other implementation bit for
 * bit. The model's name goes to textView10, its cardNumber to textView19, and only bit 0x8
 * triggers the app bar inset padding.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.BR;
import com.app.lulu.R;

public class ActivityHappinessIdBindingLandImpl extends ActivityHappinessIdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Covers slots 4 to 10. Slots 0 to 3 are the root, app bar, textView10 and textView19.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_back_arrow, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.constraintLayout7, 6);
    sViewsWithIds.put(R.id.imageView16, 7);
    sViewsWithIds.put(R.id.ivQrCode, 8);
    sViewsWithIds.put(R.id.clQrCode, 9);
    sViewsWithIds.put(R.id.ivQrBig, 10);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityHappinessIdBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityHappinessIdBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed LiveData slots, as in the other implementation. guideline23, guideline24,
    // guideline27, guideline28, ivMainImg, tvCardName and tvCardNumber are passed null, so those
    // fields stay null here.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , null
        , null
        , null
        , null
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , null
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , null
        , null
        );
    this.appBarLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView10.setTag(null);
    this.textView19.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x8 in place of the all-ones initializer, which is enough for a first
    // pass that sets both texts and the padding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 19 matches the id passed to notifyPropertyChanged in setViewModel. Other ids return false.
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
      // Example: replacing the model while the mask is 0 gives 0x4. Both 0x4 & 0xd and 0x4 & 0xe
      // are non-zero, so both texts are re-read, while 0x4 & 0x8 is 0, so the padding is skipped.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 for
    // cardNumber and 1 for name. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCardNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets only bit 0x2, so the next pass refreshes textView10 and leaves textView19 alone.
   */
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
    long dirtyFlags = 0;
    // Taking and clearing the mask in one lock keeps bits set during the pass for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGet = null;
    com.app.lulu.view.ui.happinessid.HappinessIdViewModel viewModel = mViewModel;
    java.lang.String viewModelCardNumberGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCardNumber = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;

    // 0xf covers all four bits; with none set, no LiveData is read or re-registered.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {
          // read viewModel.cardNumber
          viewModelCardNumber = (viewModel != null) ? viewModel.getCardNumber() : null;
          updateLiveDataRegistration(0, viewModelCardNumber);


          if (viewModelCardNumber != null) {
              // read viewModel.cardNumber.getValue()
              viewModelCardNumberGet = viewModelCardNumber.getValue();
          }
      }
      if ((dirtyFlags & 0xeL) != 0) {
          // read viewModel.name
          viewModelName = (viewModel != null) ? viewModel.getName() : null;
          // Re-registers slot 1 on each name-related pass, so the LiveData of a replaced model is
          // observed instead of the old one.
          updateLiveDataRegistration(1, viewModelName);


          if (viewModelName != null) {
              // read viewModel.name.getValue()
              viewModelNameGet = viewModelName.getValue();
          }
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelNameGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Null when the model, its LiveData or the current value is null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelCardNumberGet);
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
