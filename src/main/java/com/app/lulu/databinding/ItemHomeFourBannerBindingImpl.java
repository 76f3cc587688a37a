/*
 * Binds a HomeFourBanner item and a HomeMainAdapter to a layout with four images and a title.
 * Dirty bits are 0x1 for the item, 0x2 for the adapter and 0x4 for a full invalidate.
 * executeBindings sets the title text and its visibility (GONE for "noTitle") when bit 0x1 or 0x4
 * is set, and attaches the four click listeners only on a full invalidate. A tap goes through a
 * listener holding a source id into _internalCallbackOnClick. That method reads the current item
 * and adapter and passes one banner to the adapter's click listener.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeFourBannerBindingImpl extends ItemHomeFourBannerBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings fills all six
        // slots without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener imageFourClickListener;
    /**
     * Each listener is built once with its source id and forwards taps to
     * _internalCallbackOnClick; being final, the same instances are reattached on each full
     * rebind.
     */
    private final android.view.View.OnClickListener imageOneClickListener;
    private final android.view.View.OnClickListener imageThreeClickListener;
    private final android.view.View.OnClickListener imageTwoClickListener;

    public ItemHomeFourBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root, 1 for the title, then 2 to 5 for imageOne, imageTwo,
        // imageThree and imageFour.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeFourBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: 5 for imageFour, 2 for imageOne, 4
        // for imageThree, 3 for imageTwo, then 1 for the title.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imageFour.setTag(null);
        this.imageOne.setTag(null);
        this.imageThree.setTag(null);
        this.imageTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleBrandsYouLove.setTag(null);
        setRootTag(root);
        // listeners
        imageFourClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 4);
        // The listeners are assigned before invalidateAll, so the rebind it requests attaches real
        // listeners rather than null.
        imageOneClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        imageThreeClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        imageTwoClickListener = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers the click listeners as well as the title; nothing else sets it,
                // so the listeners are attached only after invalidateAll.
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
        // 7 and 1 are the binding variable ids of "item" and "adapter"
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeFourBanner) variable);
        }
        else if (1 == variableId) {
            // Values other than a HomeMainAdapter or null throw ClassCastException.
            setAdapter((com.app.lulu.view.ui.home.adapters.HomeMainAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeFourBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.app.lulu.view.ui.home.adapters.HomeMainAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No view binding tests bit 0x2, so the rebind after an adapter change alters no view;
            // the new adapter takes effect on the next tap, which reads mAdapter directly.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.home.HomeModels.HomeFourBanner item = mItem;
        com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
        java.lang.String itemTitle = null;
        boolean itemTitleNoTitleI = false;
        int tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible = 0;

        // The 0x5 mask means an item change or full invalidate recomputes the title, while an
        // adapter-only change skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.title == noTitle
                itemTitleNoTitleI = ("noTitle").equals(itemTitle);
            // For example, "noTitle" selects GONE for the title, and any other value, null
            // included, selects VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleNoTitleI) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read tvTitleBrandsYouLove.androidVisibility.gone : tvTitleBrandsYouLove.androidVisibility.visible
            tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible = ((itemTitleNoTitleI) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // setItem and setAdapter never reattach these, and none is needed, since each listener
            // reads mItem and mAdapter when tapped.
            this.imageFour.setOnClickListener(imageFourClickListener);
            this.imageOne.setOnClickListener(imageOneClickListener);
            this.imageThree.setOnClickListener(imageThreeClickListener);
            this.imageTwo.setOnClickListener(imageTwoClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, the title text is set to null and the view stays visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBrandsYouLove, itemTitle);
            this.tvTitleBrandsYouLove.setVisibility(tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible);
        }
    }
    // Listener Stub Implementations
    // sourceId 1..4 belongs to imageOne..imageFour and opens the banner at index sourceId - 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // Each case reads mItem and mAdapter at tap time, so values set since the last rebind are
        // used; a sourceId outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.app.lulu.data.models.home.HomeModels.HomeFourBanner item = mItem;
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                // If the adapter, its Kotlin Function1 click listener, the item or its banner list
                // is null, the tap does nothing.
                if (adapter != null) {
                    kotlin.jvm.functions.Function1 adapterClickListener = adapter.getClickListener();
                    if (adapterClickListener != null && item != null) {
                        java.util.List itemBanners = item.getBanners();
                        if (itemBanners != null) {
                            // The list must hold at least one entry for this get to succeed, and
                            // every element must be a HomeFourBannerNested or the cast throws
                            // ClassCastException.
                            adapterClickListener.invoke((com.app.lulu.data.models.home.HomeFourBannerNested) itemBanners.get(0));
                        }
                    }
                }
                break;
            }
            case 2: {
                com.app.lulu.data.models.home.HomeModels.HomeFourBanner item = mItem;
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                if (adapter != null) {
                    kotlin.jvm.functions.Function1 adapterClickListener = adapter.getClickListener();
                    if (adapterClickListener != null && item != null) {
                        java.util.List itemBanners = item.getBanners();
                        if (itemBanners != null) {
                            // For example, a one-entry banner list makes get(1) throw
                            // IndexOutOfBoundsException on a tap of imageTwo.
                            adapterClickListener.invoke((com.app.lulu.data.models.home.HomeFourBannerNested) itemBanners.get(1));
                        }
                    }
                }
                break;
            }
            case 3: {
                com.app.lulu.data.models.home.HomeModels.HomeFourBanner item = mItem;
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                if (adapter != null) {
                    kotlin.jvm.functions.Function1 adapterClickListener = adapter.getClickListener();
                    if (adapterClickListener != null && item != null) {
                        java.util.List itemBanners = item.getBanners();
                        if (itemBanners != null) {
                            // This needs at least three banners.
                            adapterClickListener.invoke((com.app.lulu.data.models.home.HomeFourBannerNested) itemBanners.get(2));
                        }
                    }
                }
                break;
            }
            case 4: {
                com.app.lulu.data.models.home.HomeModels.HomeFourBanner item = mItem;
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                if (adapter != null) {
                    kotlin.jvm.functions.Function1 adapterClickListener = adapter.getClickListener();
                    if (adapterClickListener != null && item != null) {
                        java.util.List itemBanners = item.getBanners();
                        if (itemBanners != null) {
                            // This needs at least four banners; with three, get(3) throws
                            // IndexOutOfBoundsException.
                            adapterClickListener.invoke((com.app.lulu.data.models.home.HomeFourBannerNested) itemBanners.get(3));
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
