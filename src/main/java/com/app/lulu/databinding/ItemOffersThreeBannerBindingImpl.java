/*
 * Concrete binding for the three-banner offer item. It shows the item's title in a TextView,
 * hiding it when the title equals "noTitle", and turns taps on the three banner images into calls
 * to the adapter's click listener with the matching banner. The item and adapter arrive through
 * setItem, setAdapter or setVariable; each setter sets its own bit in mDirtyFlags and schedules a
 * rebind. executeBindings takes and clears those bits under the lock. The click listeners are
 * attached once on the full refresh and read mItem and mAdapter only when a tap happens.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOffersThreeBannerBindingImpl extends ItemOffersThreeBannerBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no views found only by id, so mapBindings locates all five views
     * by tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Carries source id 2; it is attached to ivFirstSmallBanner and reports banners.get(1).
     */
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Carries source id 3; it is attached to ivSecondSmallBanner and reports banners.get(2).
     */
    private final android.view.View.OnClickListener mCallback60;

    public ItemOffersThreeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 for the root, 1 for the title, 2 for the large banner, 3 for the
        // first small banner and 4 for the second small banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOffersThreeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: slot 3 goes to the first small banner, slot 2 to
        // the large one, slot 4 to the second small one and slot 1 to the title.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.ivFirstSmallBanner.setTag(null);
        this.ivLargeBanner.setTag(null);
        this.ivSecondSmallBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Each wrapper forwards a click to _internalCallbackOnClick on this binding with its fixed
        // source id. They are built before invalidateAll, so the fields are set when the first
        // pass attaches them.
        mCallback59 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Only this bit attaches the click listeners, and it
                // lies inside the 0x5 mask, so the title is bound as well.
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
        // Id 7 is the item and id 1 is the adapter; any other id returns false.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner) variable);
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
    public void setItem(@Nullable com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so a new item rebinds the title text and its
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.app.lulu.view.ui.offers.adapters.OffersMainAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Setting only the adapter leaves the flags at 0x2, and 0x2 & 0x5 and 0x2 & 0x4 are
            // both 0, so no view changes; the next click picks up the new adapter through
            // mAdapter.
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
            // Reading and zeroing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner item = mItem;
        com.app.lulu.view.ui.offers.adapters.OffersMainAdapter adapter = mAdapter;
        java.lang.String itemTitle = null;
        // Holds whether the title equals "noTitle". Calling equals on the literal means a null
        // title gives false instead of throwing.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle = false;
        // Holds the visibility computed for the title view, either View.GONE or View.VISIBLE.
        int textView25AndroidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle1VISIBLETextView25AndroidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle8 = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves itemTitle null, so the title view gets null text and stays
                // visible, because the equals check is false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read "noTitle".equals(item.title)
                androidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle = "noTitle".equals(itemTitle);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read "noTitle".equals(item.title) ? View.GONE : View.VISIBLE
                textView25AndroidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle1VISIBLETextView25AndroidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle8 = ((androidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners go on only during a full refresh, since each handler reads the current
        // item and adapter at tap time and never needs reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFirstSmallBanner.setOnClickListener(mCallback59);
            this.ivLargeBanner.setOnClickListener(mCallback58);
            this.ivSecondSmallBanner.setOnClickListener(mCallback60);
        }
                // Text and visibility are set together: a title of "Deals" shows as visible text,
                // while "noTitle" is set as text but hidden with View.GONE.
                if ((dirtyFlags & 0x5L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemTitle);
                    this.textView25.setVisibility(textView25AndroidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle1VISIBLETextView25AndroidxDatabindingViewDataBindingSafeUnboxItemTitleNoTitle8);
                }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that fired: 1 from the large banner, 2 from the first
        // small banner and 3 from the second small banner.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner adapterItem = mItem;
            com.app.lulu.view.ui.offers.adapters.OffersMainAdapter adapterAdapter = mAdapter;

            // The handler does nothing unless the adapter, its click listener, the item and the
            // banner list are all non-null.
            if (adapterAdapter != null) {
                // adapter.clickListener
                kotlin.jvm.functions.Function1 adapterClickListener = adapterAdapter.getClickListener();
                // adapter.clickListener != null && item != null
                if (adapterClickListener != null && adapterItem != null) {
                    java.util.List adapterItemBanners = adapterItem.getBanners();
                    if (adapterItemBanners != null) {
                        // The large banner reports the first entry of the banner list, cast to
                        // OffersThreeBannerNested, to the Function1 listener.
                        adapterClickListener.invoke((com.app.lulu.data.models.offers.OffersThreeBannerNested) adapterItemBanners.get(0));
                    }
                }
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner adapterItem1 = mItem;
            com.app.lulu.view.ui.offers.adapters.OffersMainAdapter adapterAdapter1 = mAdapter;

            if (adapterAdapter1 != null) {
                // adapter.clickListener
                kotlin.jvm.functions.Function1 adapterClickListener1 = adapterAdapter1.getClickListener();
                // adapter.clickListener != null && item != null
                if (adapterClickListener1 != null && adapterItem1 != null) {
                    java.util.List adapterItemBanners1 = adapterItem1.getBanners();
                    if (adapterItemBanners1 != null) {
                        // The first small banner reports the entry at index 1.
                        adapterClickListener1.invoke((com.app.lulu.data.models.offers.OffersThreeBannerNested) adapterItemBanners1.get(1));
                    }
                }
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.app.lulu.data.models.offers.OffersModel.OffersThreeBanner adapterItem2 = mItem;
            com.app.lulu.view.ui.offers.adapters.OffersMainAdapter adapterAdapter2 = mAdapter;

            if (adapterAdapter2 != null) {
                // adapter.clickListener
                kotlin.jvm.functions.Function1 adapterClickListener2 = adapterAdapter2.getClickListener();
                // adapter.clickListener != null && item != null
                if (adapterClickListener2 != null && adapterItem2 != null) {
                    java.util.List adapterItemBanners2 = adapterItem2.getBanners();
                    if (adapterItemBanners2 != null) {
                        // The second small banner reports the entry at index 2.
                        adapterClickListener2.invoke((com.app.lulu.data.models.offers.OffersThreeBannerNested) adapterItemBanners2.get(2));
                    }
                }
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flag 3 (0x8L): "noTitle".equals(item.title) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): "noTitle".equals(item.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
