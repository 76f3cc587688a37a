/*
 * Binds a HomeDoubleBanner item to a layout with a title TextView and a RecyclerView under a
 * LinearLayoutCompat root. The title text is item.getTitle(), and the TextView is set to GONE
 * exactly when the title equals "noTitle". setItem sets dirty bit 0x1 and invalidateAll sets 0x2;
 * both request a rebind. executeBindings clears the flags under the lock and applies text and
 * visibility when either bit is set. The RecyclerView is only found by id and gets no bound value.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDoubleBannerBindingImpl extends ItemHomeDoubleBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_two_banner is the only view found by id and goes to slot 2; slots 0 and 1 are the
        // root and the title.
        sViewsWithIds.put(com.app.lulu.R.id.rv_two_banner, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ItemHomeDoubleBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the LinearLayoutCompat root, 1 is the title TextView and 2
        // is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeDoubleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable fields, nothing triggers onFieldChange, so it returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleBrandsYouLove.setTag(null);
        setRootTag(root);
        // This comes last so the views are set before the first rebind; until setItem runs, the
        // title binds to null and stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything; replacing rather than ORing is harmless because
                // the 0x3 mask treats it like the item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, since the flags start all set, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of "item"
        if (7 == variableId) {
            // A HomeDoubleBanner or null is accepted; any other type throws ClassCastException.
            setItem((com.app.lulu.data.models.home.HomeModels.HomeDoubleBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeDoubleBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps any pending invalidate bit, and requestRebind below schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means bits set by a concurrent setItem
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.home.HomeModels.HomeDoubleBanner item = mItem;
        java.lang.String itemTitle = null;
        boolean itemTitleNoTitleI = false;
        int tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null; "noTitle".equals(null) is false, so the
                // TextView shows empty and visible.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.title == noTitle
                itemTitleNoTitleI = "noTitle".equals(itemTitle);
            // For example, a title of "noTitle" yields GONE while the hidden text is still
            // "noTitle"; any other title, including null or "NoTitle", yields VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleNoTitleI) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read tvTitleBrandsYouLove.androidVisibility.gone : tvTitleBrandsYouLove.androidVisibility.visible
            tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible = ((itemTitleNoTitleI) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBrandsYouLove, itemTitle);
            this.tvTitleBrandsYouLove.setVisibility(tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
