/*
 * Binds a nullable coupon string to txtCouponName and a click listener to imgClose. Each setter
 * stores its value, ORs in a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step, then updates only the
 * views whose bits are set. The invalidate-all bit 0x4 is part of both view masks, so a full
 * invalidation refreshes the text and the listener together. The listener is passed through one
 * reusable OnClickListenerImpl wrapper rather than set directly.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAppliedCouponsBindingImpl extends ItemAppliedCouponsBinding  {

    /**
     * No included layouts and no views located by id alone, so mapBindings only fills the slots
     * for views that carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickListener;
    // dirty flags: 0x1L Item, 0x2L Listener, 0x4L invalidate all
    private long mDirtyFlags = -1L;

    public ItemAppliedCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: per the casts below, index 0 is the root ConstraintLayout, 1 the
        // coupon TextView and 2 the close ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAppliedCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are captured, their tags are reset to null; the root then receives this
        // binding's own tag from setRootTag.
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCouponName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits already pending are replaced
                // by 0x4, which both view masks in executeBindings include.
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
        // An id other than 7 or 10 returns false so the caller knows the variable was not taken; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        // 7: Item, 10: Listener
        if (7 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        // The field is written before the flag is raised, so the rebind that requestRebind
        // schedules reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Copying and zeroing under the same lock the setters use means a setter running
            // during this pass sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItem = this.mItem;
        android.view.View.OnClickListener mListener = this.mListener;
        OnClickListenerImpl itemsJavaListenersImgCloseAndroidViewViewOnClickListener = null;

        // 0x6 is Listener (0x2) plus invalidate-all (0x4). After only setListener, dirtyFlags is
        // 0x2: 0x2 & 0x6 is non-zero, so the listener is rebound, while 0x2 & 0x5 is zero, so the
        // text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null listener leaves the local wrapper null, so imgClose is given a null click
                // listener. Otherwise the single wrapper is created on first use and re-pointed at
                // the current listener.
                if (mListener != null) {
                    // read Listener::onClick
                    itemsJavaListenersImgCloseAndroidViewViewOnClickListener = (((mListenerOnClickListener == null) ? (mListenerOnClickListener = new OnClickListenerImpl()) : mListenerOnClickListener).setValue(mListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgClose.setOnClickListener(itemsJavaListenersImgCloseAndroidViewViewOnClickListener);
        }
        // 0x5 is Item (0x1) plus invalidate-all (0x4); a null mItem is passed on unchanged to the
        // text adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCouponName, mItem);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all instead
            // of a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this wrapper only right after setValue has been given a
            // non-null listener.
            this.value.onClick(arg0);
        }
    }
}
