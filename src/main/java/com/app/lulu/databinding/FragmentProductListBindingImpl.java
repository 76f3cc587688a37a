/*
 * Implements the product list binding: it finds the layout's views, clears their binding tags and
 * wires five click listeners that forward to the current ProductListViewModel. Its state is a
 * dirty-flag word guarded by synchronized(this). invalidateAll and setViewModel set bits and
 * request a rebind, and executeBindings later takes and clears those bits and applies the
 * bindings. Listeners are attached only on the full-invalidation bit, while each click reads
 * mViewModel at the moment it happens, so swapping the model needs no listener rebinding.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.product_list.ProductListViewModel;

/**
 * Implements the Listener interface so the five OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentProductListBindingImpl extends FragmentProductListBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id alone. Slots 8 to 24 come
     * from here, while slots 0 to 7 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.layout_linear, 9);
        sViewsWithIds.put(R.id.txt_express, 10);
        sViewsWithIds.put(R.id.overLay, 11);
        sViewsWithIds.put(R.id.switch_express, 12);
        sViewsWithIds.put(R.id.txt_filter, 13);
        sViewsWithIds.put(R.id.view_sort, 14);
        sViewsWithIds.put(R.id.txt_sort, 15);
        sViewsWithIds.put(R.id.lyt_change_type, 16);
        sViewsWithIds.put(R.id.btn_change_type, 17);
        sViewsWithIds.put(R.id.view_separator_items, 18);
        sViewsWithIds.put(R.id.rv_vegetables_category, 19);
        sViewsWithIds.put(R.id.linear_progress, 20);
        sViewsWithIds.put(R.id.progress_circular, 21);
        sViewsWithIds.put(R.id.grp_no_items, 22);
        sViewsWithIds.put(R.id.appCompatImageView, 23);
        sViewsWithIds.put(R.id.textView3, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * mboundView5 and mboundView6 have no public field; they are kept only so the filter and sort
     * listeners can be attached to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback84;
    /**
     * Each listener carries the source id given in the constructor: 1 back arrow, 2 search text, 3
     * QR image, 4 mboundView5, 5 mboundView6.
     */
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback81;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index 0 to 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because no observable is watched. Each cast must match its slot's view type;
        // for example, bindings[0] is the CoordinatorLayout root stored as clRoot and bindings[1]
        // is the AppBarLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the views found through binding tags, slots 0 to 7, now that they are
        // resolved.
        this.appBarLayout.setTag(null);
        this.backArrow.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.qrScanImg.setTag(null);
        this.rvProducts.setTag(null);
        this.txtSearch.setTag(null);
        // Stores this binding as the root's tag, which lets the data binding library find it again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback84 = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        mCallback82 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.app.lulu.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x2 alone stands for a full rebind and replaces
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (19 == variableId) {
            setViewModel((com.app.lulu.view.ui.product_list.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.lulu.view.ui.product_list.ProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings tests only 0x2, so this bit
            // alone reattaches nothing, and clicks still reach the new model because the callbacks
            // read mViewModel each time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 19 before scheduling the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so changes made during this pass set
            // fresh bits and schedule another pass. After invalidateAll the copy is 0x2 and the
            // test below passes; after only setViewModel it is 0x1 and nothing is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.product_list.ProductListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only on a full rebind, and with constant arguments: the app bar gets the
            // top-inset adapter with true, and the product list gets the bottom-inset adapter with
            // false.
            com.app.lulu.utils.BindingAdaptersKt.setTopInsetPadding(this.appBarLayout, true);
            this.backArrow.setOnClickListener(mCallback81);
            this.mboundView5.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback85);
            this.qrScanImg.setOnClickListener(mCallback83);
            com.app.lulu.utils.BindingAdaptersKt.setBottomInsetPadding(this.rvProducts, false);
            this.txtSearch.setOnClickListener(mCallback82);
        }
    }

    // each source id maps to one click handler of the view model
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // A null model makes every click a no-op instead of throwing, so clicks that
                // happen before setViewModel are ignored.
                switch(sourceId) {
                    case 4: {
                        ProductListViewModel viewModel1 = mViewModel;
                        if (viewModel1 != null) {
                            viewModel1.onFilterClicked();
                        }

                        break;
                    }
                    case 2: {
                        ProductListViewModel viewModel1 = mViewModel;
                        if (viewModel1 != null) {
                            viewModel1.onSearchClicked();
                        }

                        break;
                    }
                    case 5: {
                        ProductListViewModel viewModel1 = mViewModel;
                        if (viewModel1 != null) {
                            viewModel1.onSortClicked();
                        }

                        break;
                    }
                    case 3: {
                        ProductListViewModel viewModel1 = mViewModel;
                        if (viewModel1 != null) {
                            viewModel1.onQrScanClicked();
                        }

                        break;
                    }
                    case 1: {
                        ProductListViewModel viewModel1 = mViewModel;
                        if (viewModel1 != null) {
                            viewModel1.onBackArrowClicked();
                        }

                        break;
                    }
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
