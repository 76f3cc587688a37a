/*
 * Binds one three-banner home item to its layout: a title, a see-all button and three banner
 * images, one large and two small. setItem and setAdapter store their value, set a dirty bit under
 * the object's lock and request a rebind. executeBindings later takes a snapshot of the bits,
 * clears them and updates only the views whose inputs changed. The title text and the visibility
 * of the title and button come from the item, while the three image click listeners are attached
 * only on a full invalidation. A click is routed by source id to _internalCallbackOnClick, which
 * reads the current item and adapter at that moment and passes one banner entry to the adapter's
 * click listener.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeThreeBannerBindingImpl extends ItemHomeThreeBannerBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    /**
     * Both sIncludes and sViewsWithIds are null, so mapBindings gets no included layouts and no
     * extra id lookups for this layout.
     */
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
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Each listener holds a source id, set in the constructor, that _internalCallbackOnClick
     * switches on: id 1 is wired to the large banner, and ids 2 and 3 to the first and second
     * small banners.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public ItemHomeThreeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 6 covers indices 0 to 5: the root ConstraintLayout is at 0, and the five
        // views handed to the super constructor are at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeThreeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, which leaves the view's tag
        // free; setRootTag then links the binding to the root view.
        this.btnSeeAll.setTag(null);
        this.ivFirstSmallBanner.setTag(null);
        this.ivLargeBanner.setTag(null);
        this.ivSecondSmallBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleBrandsYouLove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners exist, so the first executeBindings pass, which sees bit
        // 0x4, attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own passes both the 0x5 and the 0x4 checks
                // in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setItem and id 1 goes to setAdapter, and any other id returns
        // false so the caller knows the variable is not in this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeThreeBanner) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.app.lulu.view.ui.home.adapters.HomeMainAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeThreeBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. It is set under the lock because executeBindings reads and
            // clears mDirtyFlags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row can share one binding pass.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.app.lulu.view.ui.home.adapters.HomeMainAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new adapter changes no
            // view; clicks read mAdapter directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter that runs during the pass
        // sets its bit again for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSeeAllButtonEnabled = null;
        java.lang.String itemTitle = null;
        com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
        com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
        boolean itemSeeAllButtonEnabledGet = false;
        boolean itemTitleEqualNoTitle = false;
        int itemSeeAllButtonEnabledViewVISIBLEViewGONE = 0;
        int itemTitleEqualNoTitleViewGONEViewVISIBLE = 0;

        // Mask 0x5 means the item changed (0x1) or everything was invalidated (0x4). Example:
        // after setItem alone the flags are 0x1, so this block and the text and visibility block
        // run, but the listener block (0x4) does not.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both reads stay null. safeUnbox turns a null Boolean into
                // false, which hides the button, and "noTitle".equals(null) is false, so the title
                // is shown with null text.
                if (item != null) {
                    // read item.seeAllButtonEnabled
                    itemSeeAllButtonEnabled = item.getSeeAllButtonEnabled();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.seeAllButtonEnabled)
                itemSeeAllButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSeeAllButtonEnabled);
                // read item.title == "noTitle"
                itemTitleEqualNoTitle = ("noTitle").equals(itemTitle);
            // These extra bits record the branch taken in the local copy only; mDirtyFlags is not
            // changed by them.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSeeAllButtonEnabledGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleEqualNoTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.seeAllButtonEnabled) ? View.VISIBLE : View.GONE
                itemSeeAllButtonEnabledViewVISIBLEViewGONE = ((itemSeeAllButtonEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.title == "noTitle") ? View.GONE : View.VISIBLE
                itemTitleEqualNoTitleViewGONEViewVISIBLE = ((itemTitleEqualNoTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title is hidden with GONE only when it equals the exact string "noTitle"; any other
        // value is set as text and shown.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSeeAll.setVisibility(itemSeeAllButtonEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBrandsYouLove, itemTitle);
            this.tvTitleBrandsYouLove.setVisibility(itemTitleEqualNoTitleViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation because the three listener objects
        // never change after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFirstSmallBanner.setOnClickListener(mCallback97);
            this.ivLargeBanner.setOnClickListener(mCallback96);
            this.ivSecondSmallBanner.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // There is no default case, so an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
                // item.banners
                java.util.List<com.app.lulu.data.models.home.HomeThreeBannerNested> itemBanners = null;
                // adapter
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                // adapter.getClickListener()
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> adapterClickListener = null;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                // Each guard stops without error: a null adapter, a null click listener, a null
                // item or a null banners list means the click is ignored.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterClickListener = adapter.getClickListener();


                    if (adapterClickListener != null) {

                        if (item != null) {
                            // read item.banners
                            itemBanners = item.getBanners();
                        }


                        if (itemBanners != null) {
                            // The large banner passes the first entry, so banners must not be
                            // empty here, because get(0) is called without a size check.
                            adapterClickListener.invoke(itemBanners.get(0));
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
                // item.banners
                java.util.List<com.app.lulu.data.models.home.HomeThreeBannerNested> itemBanners = null;
                // adapter
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                // adapter.getClickListener()
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> adapterClickListener = null;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterClickListener = adapter.getClickListener();


                    if (adapterClickListener != null) {

                        if (item != null) {
                            // read item.banners
                            itemBanners = item.getBanners();
                        }


                        if (itemBanners != null) {
                            // The first small banner maps to index 1, so banners needs at least
                            // two entries.
                            adapterClickListener.invoke(itemBanners.get(1));
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
                // item.banners
                java.util.List<com.app.lulu.data.models.home.HomeThreeBannerNested> itemBanners = null;
                // adapter
                com.app.lulu.view.ui.home.adapters.HomeMainAdapter adapter = mAdapter;
                // adapter.getClickListener()
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> adapterClickListener = null;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterClickListener = adapter.getClickListener();


                    if (adapterClickListener != null) {

                        if (item != null) {
                            // read item.banners
                            itemBanners = item.getBanners();
                        }


                        if (itemBanners != null) {
                            // The second small banner maps to index 2, so banners needs at least
                            // three entries.
                            adapterClickListener.invoke(itemBanners.get(2));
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
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): (item.title == "noTitle") ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (item.title == "noTitle") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(item.seeAllButtonEnabled) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(item.seeAllButtonEnabled) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
