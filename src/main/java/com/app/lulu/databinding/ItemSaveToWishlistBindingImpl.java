/*
 * Binds one wishlist entry to a selectable row. The entry's image and name fill an image view and
 * a text view. Its observable selected flag drives the selected state of that image and the
 * visibility of a second image. Tapping the root layout passes the entry to the click listener's
 * onClick function. Setters and the selected observable only set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits and refreshes the views they name. The click path
 * reads mClickListener and mItem at tap time, so neither needs a rebind to take effect.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSaveToWishlistBindingImpl extends ItemSaveToWishlistBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemSaveToWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the second image view, 2 the main image view and 3 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSaveToWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the entry's selected flag.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appCompatImageView4.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the root click listener, so that happens after
                // construction and again on each full invalidate.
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
        // 2: clickListener, 7: item
        if (2 == variableId) {
            // Variable id 2 is the click listener and 7 is the item; any other id returns false.
            setClickListener((com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter) variable);
        }
        else if (7 == variableId) {
            setItem((com.app.lulu.data.models.wishlist.WishListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in none of the masks tested by executeBindings, so a new listener updates
            // no view. The click handler reads the field itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.app.lulu.data.models.wishlist.WishListModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 refreshes the image, the name and the selected state. The new entry's
            // selected observable is registered later in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true after setting 0x1 makes the base binding rebind, and only the
                // selected-state views are refreshed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter clickListener = mClickListener;
        java.lang.String itemImageUrl = null;
        com.app.lulu.data.models.wishlist.WishListModel item = mItem;
        java.lang.String itemWishlistName = null;
        boolean itemSelected = false;
        androidx.databinding.ObservableBoolean itemSelected1 = null;

        // Mask 0xd covers a selected change, a new item or a full invalidate. For example,
        // toggling selected gives dirtyFlags 0x1, which passes this test but fails the 0xc test,
        // so the image URL and the name are not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.getSelected()
                    itemSelected1 = item.getSelected();
                }
                // Passing null, for a null entry or flag, drops any observable registered from a
                // previous entry.
                updateRegistration(0, itemSelected1);


                // A missing entry or flag leaves itemSelected false for both views below.
                if (itemSelected1 != null) {
                    // read item.getSelected().get()
                    itemSelected = itemSelected1.get();
                }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (item != null) {
                        // read item.getImageUrl()
                        itemImageUrl = item.getImageUrl();
                        // read item.getWishlistName()
                        itemWishlistName = item.getWishlistName();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Image loading runs only for a new entry or a full invalidate, so a selection change
            // does not reload the picture.
            com.app.lulu.utils.BindingAdaptersKt.loadCategoriesImage(this.appCompatImageView4, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView5, itemWishlistName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same image view receives both the loaded image and the selected state. On a full
            // bind the image call above runs first.
            com.app.lulu.utils.BindingAdaptersKt.isWishlistSelected(this.appCompatImageView4, itemSelected);
            com.app.lulu.utils.BindingAdaptersKt.setVisibilityOnCondition(this.mboundView1, itemSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes after construction, so it is attached only on the
            // full-invalidate bit.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.app.lulu.view.ui.account.wishlist.bottomsheet.adapters.BottomWishlistAdapter clickListener = mClickListener;
        // clickListener.getOnClick
        kotlin.jvm.functions.Function1<com.app.lulu.data.models.wishlist.WishListModel, kotlin.Unit> clickListenerGetOnClick = null;
        // clickListener.getOnClick.invoke(item)
        kotlin.Unit clickListenerGetOnClickItem = null;
        // item
        com.app.lulu.data.models.wishlist.WishListModel item = mItem;



        // Nothing happens when there is no listener or no onClick function. A null mItem is still
        // passed to onClick, and the returned Unit is discarded.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            // read clickListener.getOnClick
            clickListenerGetOnClick = clickListener.getOnClick();

            if (clickListenerGetOnClick != null) {
                // read clickListener.getOnClick.invoke(item)
                clickListenerGetOnClickItem = clickListenerGetOnClick.invoke(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
