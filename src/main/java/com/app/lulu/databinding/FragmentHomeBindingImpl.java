/*
 * Connects the fragment_home views to a HomeViewModel, showing its textLocation in tvHomeDelivery
 * and the current value of its textSlot LiveData in tvSlot. Three dirty bits coordinate the work:
 * setViewModel sets 0x2, a textSlot change reported through onFieldChange sets 0x1, and
 * invalidateAll sets 0x4. executeBindings consumes the bits and re-registers the textSlot LiveData
 * as local field 0 whenever any bit is set. It re-reads textLocation only for 0x2 or 0x4, and
 * applies top inset padding to the app bar only on a full invalidation.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 (the root, app bar, tvHomeDelivery and tvSlot) have no entry here because
        // those views are found by tag, and the constructor clears their tags.
        sViewsWithIds.put(R.id.clRoot, 4);
        sViewsWithIds.put(R.id.ivLuluLogo, 5);
        sViewsWithIds.put(R.id.csl_express, 6);
        sViewsWithIds.put(R.id.txt_express, 7);
        sViewsWithIds.put(R.id.switch_express, 8);
        sViewsWithIds.put(R.id.img_loyalty, 9);
        sViewsWithIds.put(R.id.img_home_market_place, 10);
        sViewsWithIds.put(R.id.overLay, 11);
        sViewsWithIds.put(R.id.img_home_notification, 12);
        sViewsWithIds.put(R.id.layout_search, 13);
        sViewsWithIds.put(R.id.img_search, 14);
        sViewsWithIds.put(R.id.tvSearch, 15);
        sViewsWithIds.put(R.id.img_qr_scan, 16);
        sViewsWithIds.put(R.id.layout_location, 17);
        sViewsWithIds.put(R.id.img_location_icon, 18);
        sViewsWithIds.put(R.id.center_line, 19);
        sViewsWithIds.put(R.id.imageView5, 20);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 21);
        sViewsWithIds.put(R.id.recycler_home, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22, the last one being recycler_home.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, for the textSlot LiveData that executeBindings registers as
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.appBarLayout.setTag(null);
        // The root ConstraintLayout in slot 0 is a separate view from clRoot, the
        // CoordinatorLayout in slot 4.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHomeDelivery.setTag(null);
        this.tvSlot.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag, so the first pass both applies the padding and fills
        // both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because both masks 0x7 and 0x6 include it, so a
                // full invalidation rebinds every expression.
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
        // Id 19 is the same id that setViewModel passes to notifyPropertyChanged.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass reads textLocation and re-reads textSlot from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that property 19 changed, then schedules
        // the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the textSlot LiveData, matching the updateLiveDataRegistration(0,
            // ...) call in executeBindings.
            case 0 :
                return onChangeViewModelTextSlot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSlot(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSlot, int fieldId) {
        // fieldId 0 means the LiveData's value changed. It sets 0x1 and returns true so a rebind
        // follows, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change during this pass sets a
            // new flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextSlotGetValue = null;
        java.lang.String viewModelTextLocationGetValue = null;
        com.app.lulu.view.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSlot = null;

        // Any set bit refreshes textSlot. A LiveData change alone (0x1) passes this test but fails
        // the 0x6 test, so only tvSlot is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.textSlot
                    viewModelTextSlot = ((viewModel != null) ? viewModel.getTextSlot() : null);
                    // Registering on every pass moves the observer onto the current model's
                    // LiveData when the model is replaced.
                    updateLiveDataRegistration(0, viewModelTextSlot);


                    if (viewModelTextSlot != null) {
                        // read viewModel.textSlot.getValue()
                        viewModelTextSlotGetValue = viewModelTextSlot.getValue();
                    }
                // textLocation is a plain value, not observed, so it is re-read only when the
                // model is set or everything is invalidated.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textLocation
                        viewModelTextLocationGetValue = viewModel.getTextLocation();
                    }
                }
        }
        // Padding is applied only on a full invalidation, not when the model or the slot text
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask used to read textLocation above, so the value passed is
            // current for this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDelivery, viewModelTextLocationGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlot, viewModelTextSlotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSlot
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
