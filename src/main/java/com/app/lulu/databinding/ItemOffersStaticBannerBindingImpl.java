/*
 * Binds a static offer banner. It loads the item's image into a ShapeableImageView and forwards
 * taps on that image to the adapter's click listener, passing the item. setItem and setAdapter
 * each store their value, set their own dirty bit and request a rebind. executeBindings copies and
 * clears the bits under the object lock. It reloads the image when the item bit or the full-rebind
 * bit is set. The click listener is built once in the constructor and attached only on a full
 * rebind. It reads the current item and adapter at tap time, so later setter calls need no
 * re-attachment.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOffersStaticBannerBindingImpl extends ItemOffersStaticBannerBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click handler for the banner image, dispatched to _internalCallbackOnClick
    private final View.OnClickListener mCallback;

    // 0x1: item changed, 0x2: adapter changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    public ItemOffersStaticBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 is the banner
        // image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOffersStaticBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.ivStaticBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick when this listener fires.
        mCallback = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x4 bit alone still matches the 0x5 image mask, and it is the only bit that
            // attaches the click listener.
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
        // Id 7 selects the item and id 1 the adapter. Other ids return false, and a value of the
        // wrong class throws ClassCastException.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersModel.OffersStaticBanner) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.app.lulu.view.ui.offers.adapters.OffersMainAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersModel.OffersStaticBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.app.lulu.view.ui.offers.adapters.OffersMainAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x2 lies outside both masks in executeBindings, so a new adapter
            // reloads nothing. The tap path reads mAdapter directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.app.lulu.data.models.offers.OffersModel.OffersStaticBanner item = mItem;
        com.app.lulu.view.ui.offers.adapters.OffersMainAdapter adapter = mAdapter;

        // After setItem the flags are 0x1, and 0x1 & 0x5 = 1, so the image is reloaded. After
        // setAdapter alone they are 0x2, and 0x2 & 0x5 = 0, so it is not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item passes a null URL to loadImage.
            com.app.lulu.utils.BindingAdaptersKt.loadImage(this.ivStaticBanner, itemImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback never changes, so attaching it once on a full rebind is enough.
            this.ivStaticBanner.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.app.lulu.data.models.offers.OffersModel.OffersStaticBanner item = mItem;
        // adapter
        com.app.lulu.view.ui.offers.adapters.OffersMainAdapter adapter = mAdapter;
        // adapter.getClickListener()
        kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> adapterGetClickListener = null;

        // With no adapter, or an adapter whose click listener is null, the tap does nothing.
        // Otherwise the listener receives the item, which may itself be null.
        if (adapter != null) {

            adapterGetClickListener = adapter.getClickListener();



            if (adapterGetClickListener != null) {
                // callback != null
                adapterGetClickListener.invoke((java.lang.Object)(item));
            }
        }
    }
}
