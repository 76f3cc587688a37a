/*
 * Shows the selected country's name from a LocationCitiesViewModel in the delivery-mode toolbar,
 * and applies a top inset padding to the app bar on each full invalidation. setViewModel and the
 * selectedCountry LiveData observer each set a bit in mDirtyFlags. executeBindings clears the bits
 * under the lock, re-registers the observer on the current view model's LiveData and writes the
 * name, or the literal "UAE" when there is none. The root coordinator and the selected-country
 * text view are kept privately because the base class declares no fields for them.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentDeliveryModeBindingImpl extends FragmentDeliveryModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back_arrow, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.llSelectCountry, 5);
    sViewsWithIds.put(R.id.ivRectangleCountry, 6);
    sViewsWithIds.put(R.id.tabs, 7);
    sViewsWithIds.put(R.id.open_tab, 8);
    sViewsWithIds.put(R.id.previous_tab, 9);
    sViewsWithIds.put(R.id.progressIndicator, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  @NonNull
  private final CoordinatorLayout rootCoordinator;

  /**
   * Bindings index 2, and the only view this binding writes data into.
   */
  @NonNull
  private final AppCompatTextView selectedCountryText;

  /**
   * -1L sets every bit, so a new binding reports pending work. The constructor's invalidateAll
   * replaces this value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentDeliveryModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0, the tagged app bar and country text at 1 and 2, and the nine
    // ids from sViewsWithIds at 3 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentDeliveryModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observer slot, used for the selectedCountry LiveData as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.google.android.material.tabs.TabItem) bindings[8]
        , (com.google.android.material.tabs.TabItem) bindings[9]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    this.appBarLayout.setTag(null);
    this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootCoordinator.setTag(null);
    this.selectedCountryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.selectedCountryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 also passes the 0x7 mask, so a full invalidation both reapplies the inset padding and
      // re-reads the country name.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 19 is the id used for viewModel, also passed to notifyPropertyChanged. Any other id returns
    // false.
    if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.account.location.LocationCitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable com.app.lulu.view.ui.account.location.LocationCitiesViewModel ViewModel) {

    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 re-runs the 0x7 block, which moves the observer from the old view model's
      // selectedCountry to the new one's.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only observer slot, so any other localFieldId returns false and requests
        // no rebind.
        return onChangeViewModelSelectedCountry((androidx.lifecycle.LiveData<com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelectedCountry(
      androidx.lifecycle.LiveData<com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country> ViewModelSelectedCountry,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.selectedCountry
    androidx.lifecycle.LiveData<com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country> viewModelSelectedCountry = null;
    // viewModel.selectedCountry.getValue() != null
    boolean viewModelSelectedCountryNullableGetValueGetNameJavaLangStringNull = false;
    // viewModel.selectedCountry.getValue().getName()
    java.lang.String viewModelSelectedCountryNullableGetValueGetName = null;
    // viewModel
    com.app.lulu.view.ui.account.location.LocationCitiesViewModel viewModel = mViewModel;
    java.lang.String viewModelSelectedCountryNullableGetValueGetNameJavaLangStringEmp = null;
    // viewModel.selectedCountry != null
    boolean viewModelSelectedCountryJavaLangObjectNull = false;
    // viewModel.selectedCountry.getValue()
    com.app.lulu.data.remote.responses.account.GetCountriesApi.GetCountriesResponse.Country viewModelSelectedCountryNullableGetValue = null;

    // 0x7 covers all three bits: a country change (0x1), a new view model (0x2) or a full
    // invalidation (0x4).
    if ((dirtyFlags & 0x7L) != 0) {

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // read viewModel.selectedCountry
        viewModelSelectedCountry = viewModel.getSelectedCountry();
      }
      // A null LiveData, as when the view model is null, leaves slot 0 without an observer, so a
      // discarded view model no longer triggers rebinds.
      updateLiveDataRegistration(0, viewModelSelectedCountry);

      viewModelSelectedCountryJavaLangObjectNull = (viewModelSelectedCountry) != (null);
      if (viewModelSelectedCountryJavaLangObjectNull) {
        // read viewModel.selectedCountry.getValue()
        viewModelSelectedCountryNullableGetValue = viewModelSelectedCountry.getValue();

        // A null country value and a null name both leave the name null. For example, with no view
        // model the name stays null and the text becomes "UAE", while a country whose getName()
        // returns a name shows that name.
        viewModelSelectedCountryNullableGetValueGetNameJavaLangStringNull = (viewModelSelectedCountryNullableGetValue) != (null);
        if (viewModelSelectedCountryNullableGetValueGetNameJavaLangStringNull) {
          viewModelSelectedCountryNullableGetValueGetName = viewModelSelectedCountryNullableGetValue.getName();
        }
      }

      // falls back to "UAE" whenever no country name is available
      viewModelSelectedCountryNullableGetValueGetNameJavaLangStringEmp = (viewModelSelectedCountryNullableGetValueGetName) != (null) ? viewModelSelectedCountryNullableGetValueGetName : "UAE";
    }
    // Bit 0x4 comes only from invalidateAll, so the inset padding is applied at construction and
    // on each full invalidation, never on a country change.
    if ((dirtyFlags & 0x4L) != 0) {

      com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Uses the value worked out in the 0x7 block above, since both checks share the same mask.
      // When no bit is set, neither block runs and the text is left as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCountryText, viewModelSelectedCountryNullableGetValueGetNameJavaLangStringEmp);
    }
  }
  /* flag mapping
  flag 0 (0x1L): viewModel.selectedCountry
  flag 1 (0x2L): viewModel
  flag 2 (0x4L): null
flag mapping end*/
}
