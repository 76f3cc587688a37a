/*
 * Binds the barcode screen. It maps the inflated views into the base class fields, shows or hides
 * the included error layout from a Boolean variable, and applies top-inset padding to the toolbar.
 * Its state is the bit set mDirtyFlags, guarded by synchronized(this): 0x1 marks a change in the
 * included binding, 0x2 a new error-visibility value, and 0x8 a full invalidation. Setters and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits in
 * one locked step, applies only the bindings whose bits are set, and then runs the included
 * binding's pending work.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.lulu.R;
import com.app.lulu.utils.BindingAdaptersKt;
import com.app.lulu.view.ui.barcode.BarCodeViewModel;

public class FragmentBarcodeBindingImpl extends FragmentBarcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The include sits under the root (index 0), and its
        // binding lands in slot 2, which the constructor casts to LayoutBarcodeErrorBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_barcode_error"},
            new int[] {2},
            new int[] {R.layout.layout_barcode_error});
        // Id lookups fill slots 3 to 11. Slots 0 and 1 are the root and toolbar, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.imageOverlay, 5);
        sViewsWithIds.put(R.id.img_back_arrow, 6);
        sViewsWithIds.put(R.id.imageTorch, 7);
        sViewsWithIds.put(R.id.image_qr_bar_code, 8);
        sViewsWithIds.put(R.id.text_scan, 9);
        sViewsWithIds.put(R.id.text_scan_content, 10);
        sViewsWithIds.put(R.id.guideline13, 11);
    }
    /**
     * Starts as all ones, so bindings count as pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (Guideline) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (LayoutBarcodeErrorBinding) bindings[2]
            , (PreviewView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[1]
            );
        // Registers the included binding as a child, so lifecycle and rebind work reach it.
        setContainedBinding(this.layoutError);
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, including the one-time toolbar
        // padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask checked in
                // executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can have work queued even when this binding has none.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false, which tells the caller this layout declares no such
        // variable.
        if (5 == variableId) {
            setIsErrorLayoutVisible((Boolean) variable);
        }
        else if (19 == variableId) {
            setViewModel((BarCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsErrorLayoutVisible(@Nullable Boolean ErrorLayoutVisible) {
        // Null is allowed. executeBindings unboxes null to false, which hides the error layout.
        this.mIsErrorLayoutVisible = ErrorLayoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BarCodeViewModel ViewModel) {
        // Stores the reference that getViewModel returns.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout's observed values follow the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((LayoutBarcodeErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(LayoutBarcodeErrorBinding LayoutError, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isErrorLayoutVisible = mIsErrorLayoutVisible;
        int errorLayoutVisibility = 0;

        // 0xa is 0x8 | 0x2, so the visibility is recomputed on a full invalidation or after
        // setIsErrorLayoutVisible.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isErrorLayoutVisible
                boolean isErrorLayoutVisibleJavaLangObjectNull = false;
                // safeUnbox turns null into false. For example, TRUE gives View.VISIBLE, while
                // FALSE or null gives View.INVISIBLE, which keeps the error layout's space in the
                // layout.
                isErrorLayoutVisibleJavaLangObjectNull = (ViewDataBinding.safeUnbox(isErrorLayoutVisible));
                if((dirtyFlags & 0xaL) != 0) {
                    if(isErrorLayoutVisibleJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isErrorLayoutVisible ? View.VISIBLE : View.INVISIBLE
                errorLayoutVisibility = (isErrorLayoutVisibleJavaLangObjectNull) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Sets visibility on the included layout's root view, not on a view of this layout.
            this.layoutError.getRoot().setVisibility(errorLayoutVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, so the padding is applied once per invalidateAll
            // rather than on each variable change.
            BindingAdaptersKt.setTopInsetPadding(this.toolbar, true);
        }
        // Runs the included binding's pending bindings in the same pass, after this layout's own.
        executeBindingsOn(layoutError);
    }
}
