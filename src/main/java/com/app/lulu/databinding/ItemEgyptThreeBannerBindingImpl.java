/*
 * Binds a HomeThreeBanner item and an EgyptMainAdapter to the three-banner layout. Setters record
 * a dirty bit and schedule a rebind. executeBindings copies and clears the bits; on an item change
 * or full invalidation it writes the title text, the title's visibility and the see-all button's
 * visibility, and a full invalidation also installs three click listeners. Each banner click
 * reaches _internalCallbackOnClick with a source id, which reads the current item and adapter and
 * passes the matching entry of item.banners to the adapter's click listener.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEgyptThreeBannerBindingImpl extends ItemEgyptThreeBannerBinding implements com.app.lulu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These callbacks are built once in the constructor and reused on each full rebind; ids 1, 2
     * and 3 select banners 0, 1 and 2 in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ItemEgyptThreeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 see-all button, 3 large banner, 4 first small banner, 5
        // second small banner; all are found by layout tag, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEgyptThreeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag by which mapBindings found each view, leaving that tag free for other
        // use.
        this.btnSeeAll.setTag(null);
        this.ivFirstSmallBanner.setTag(null);
        this.ivLargeBanner.setTag(null);
        this.ivSecondSmallBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleBrandsYouLove.setTag(null);
        // Stores this binding on the root so bind() can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.app.lulu.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.app.lulu.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.app.lulu.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass, which carries bit 0x4, has them to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything, while 0x1 and 0x2 stand for item and adapter;
                // assigning instead of or-ing drops those two bits, and 0x4 already triggers every
                // write they would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: item, 1: adapter
        if (7 == variableId) {
            setItem((com.app.lulu.data.models.home.HomeModels.HomeThreeBanner) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeThreeBanner Item) {
        // The field is written before the dirty bit so that the pass the bit triggers sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable item property; requestRebind schedules
        // executeBindings for a later frame instead of running it now, so several setters in a row
        // share one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // No block in executeBindings acts on 0x2 alone: for example, setAdapter only gives
            // dirty 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are 0, because the adapter is read only
            // when a banner is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (local field count 0), so no field change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running during the pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item and adapter are read into locals once, so the whole pass works on one pair even if
        // a setter runs meanwhile.
        com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
        com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter adapter = mAdapter;
        java.lang.String itemTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSeeAllButtonEnabled = false;
        java.lang.Boolean itemSeeAllButtonEnabled = null;
        boolean itemTitleNoTitleJavaLangObjectNoTitle = false;
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;

        // 0x7 covers item, adapter and full invalidation; the inner test narrows this to 0x5, item
        // or full invalidation, the only cases that touch the title and button.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x5L) != 0) {
                    // read item != null
                boolean itemJavaLangObjectNull = item != null;
                // With a null item, both title and seeAllButtonEnabled stay null, which gives a
                // visible title with no text and a hidden button.
                if (itemJavaLangObjectNull) {
                        // read item.title
                    itemTitle = item.getTitle();
                        // read item.seeAllButtonEnabled
                    itemSeeAllButtonEnabled = item.getSeeAllButtonEnabled();
                }

                    // read item.title == "noTitle"
                itemTitleNoTitleJavaLangObjectNoTitle = ("noTitle").equals(itemTitle);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTitleNoTitleJavaLangObjectNoTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.seeAllButtonEnabled)
                androidxDatabindingViewDataBindingSafeUnboxItemSeeAllButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(itemSeeAllButtonEnabled);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemSeeAllButtonEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.title == "noTitle" ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((("noTitle").equals(itemTitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.seeAllButtonEnabled) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemSeeAllButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked cases: title "noTitle" makes the title GONE while its text is still set to
        // "noTitle"; any other title, null included, is VISIBLE. seeAllButtonEnabled true shows
        // the button; false or null hides it, because unboxing maps null to false.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSeeAll.setVisibility(viewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBrandsYouLove, itemTitle);
            this.tvTitleBrandsYouLove.setVisibility(viewGONEViewVISIBLE);
        }
        // Listeners go in only on a full invalidation; item and adapter changes need no new
        // listener because the callbacks read the current fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFirstSmallBanner.setOnClickListener(mCallback94);
            this.ivLargeBanner.setOnClickListener(mCallback93);
            this.ivSecondSmallBanner.setOnClickListener(mCallback95);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
                // adapter
                com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter adapter = mAdapter;
                // item.banners[1]
                com.app.lulu.data.models.home.HomeThreeBannerNested itemBanners1 = null;
                // adapter.clickListener
                kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> adapterClickListener = null;



                // item != null
                boolean itemJavaLangObjectNull = false;
                // adapter.clickListener.invoke(item.banners[1])
                kotlin.Unit adapterClickListenerInvokeItemBanners1 = null;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter.clickListener != null
                boolean adapterClickListenerJavaLangObjectNull = false;
                // item.banners
                java.util.List<com.app.lulu.data.models.home.HomeThreeBannerNested> itemBanners = null;
                // item.banners != null
                boolean itemBannersJavaLangObjectNull = false;



                // The listener runs only if the adapter, its clickListener, the item and
                // item.banners are all non-null; any null ends the click silently.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterClickListener = adapter.getClickListener();

                    adapterClickListenerJavaLangObjectNull = (adapterClickListener) != (null);
                    if (adapterClickListenerJavaLangObjectNull) {


                        itemJavaLangObjectNull = (item) != (null);
                        if (itemJavaLangObjectNull) {


                            itemBanners = item.getBanners();

                            itemBannersJavaLangObjectNull = (itemBanners) != (null);
                            if (itemBannersJavaLangObjectNull) {


                                // Expects at least two banners; a shorter list makes get(1) throw
                                // IndexOutOfBoundsException.
                                itemBanners1 = itemBanners.get(1);

                                adapterClickListenerInvokeItemBanners1 = adapterClickListener.invoke(itemBanners1);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
                // item.banners[2]
                com.app.lulu.data.models.home.HomeThreeBannerNested itemBanners2 = null;
                // adapter.clickListener.invoke(item.banners[2])
                kotlin.Unit adapterClickListenerInvokeItemBanners2 = null;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter
                com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter adapter = mAdapter;
                // adapter.clickListener
                kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> adapterClickListener = null;
                // adapter.clickListener != null
                boolean adapterClickListenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.banners
                java.util.List<com.app.lulu.data.models.home.HomeThreeBannerNested> itemBanners = null;
                // item.banners != null
                boolean itemBannersJavaLangObjectNull = false;


                // Same chain as case 2, with the item's null check done up front; the outcome is
                // the same.
                itemJavaLangObjectNull = (item) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterClickListener = adapter.getClickListener();

                    adapterClickListenerJavaLangObjectNull = (adapterClickListener) != (null);
                    if (adapterClickListenerJavaLangObjectNull) {
                        if (itemJavaLangObjectNull) {


                            itemBanners = item.getBanners();

                            itemBannersJavaLangObjectNull = (itemBanners) != (null);
                            if (itemBannersJavaLangObjectNull) {


                                // Needs at least three banners, otherwise get(2) throws.
                                itemBanners2 = itemBanners.get(2);

                                adapterClickListenerInvokeItemBanners2 = adapterClickListener.invoke(itemBanners2);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item.banners[0]
                com.app.lulu.data.models.home.HomeThreeBannerNested itemBanners0 = null;
                // item
                com.app.lulu.data.models.home.HomeModels.HomeThreeBanner item = mItem;
                // adapter.clickListener != null
                boolean adapterClickListenerJavaLangObjectNull = false;
                // item.banners != null
                boolean itemBannersJavaLangObjectNull = false;
                // adapter.clickListener.invoke(item.banners[0])
                kotlin.Unit adapterClickListenerInvokeItemBanners0 = null;
                // adapter
                com.app.lulu.view.ui.account.location.egypt.EgyptMainAdapter adapter = mAdapter;
                // adapter.clickListener
                kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> adapterClickListener = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // item.banners
                java.util.List<com.app.lulu.data.models.home.HomeThreeBannerNested> itemBanners = null;


                itemJavaLangObjectNull = (item) != (null);
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    adapterClickListener = adapter.getClickListener();

                    adapterClickListenerJavaLangObjectNull = (adapterClickListener) != (null);
                    if (adapterClickListenerJavaLangObjectNull) {
                        if (itemJavaLangObjectNull) {


                            itemBanners = item.getBanners();

                            itemBannersJavaLangObjectNull = (itemBanners) != (null);
                            if (itemBannersJavaLangObjectNull) {


                                // Banner 0 belongs to the large banner's click; an empty list
                                // makes get(0) throw.
                                itemBanners0 = itemBanners.get(0);

                                adapterClickListenerInvokeItemBanners0 = adapterClickListener.invoke(itemBanners0);
                            }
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
