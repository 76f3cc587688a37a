/*
 * Binds a HomeBrands item to a layout with a title TextView and a RecyclerView. The title text
 * comes from item.getTitle(), and the TextView is set to GONE when that title equals "noTitle" and
 * to VISIBLE otherwise. setItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes the flags under the lock, clears them
 * and applies text and visibility when either bit is set. The RecyclerView is only located by id
 * and gets no bound value here.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBrandsBindingImpl extends ItemHomeBrandsBinding  {

    /**
     * There are no included layouts, and only the RecyclerView is found by id; sViewsWithIds puts
     * it in binding slot 2, while slot 0 (root) and slot 1 (title) are filled by mapBindings
     * without an id entry.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.lulu.R.id.rvBrands, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeBrandsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated root, and the private constructor
        // casts each slot to its view type, so these slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleBrandsYouLove.setTag(null);
        setRootTag(root);
        // This runs after every view is assigned, so the requested rebind finds them; with no item
        // set yet, the title is bound to null and stays visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs bit 0x2; executeBindings treats 0x2 and the item
                // bit 0x1 alike through its 0x3 mask, so dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true until the constructor's
            // invalidateAll narrows it to 0x2 and a rebind clears it.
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
            // A null variable passes the cast, but an object of another type throws
            // ClassCastException.
            setItem((com.app.lulu.data.models.home.HomeModels.HomeBrands) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.app.lulu.data.models.home.HomeModels.HomeBrands Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending invalidate bit; notifyPropertyChanged(7) then tells property
            // listeners, and requestRebind schedules executeBindings.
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
        // The flags are copied and cleared under the lock, so a setItem that lands during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.lulu.data.models.home.HomeModels.HomeBrands item = mItem;
        java.lang.String itemTitle = null;
        int tvTitleBrandsYouLoveAndroidVisibilityGoneTvTitleBrandsYouLoveAndroidVisibilityVisible = 0;
        boolean itemTitleNoTitleI = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null; equals on the literal side then gives false,
                // so the title is shown empty and visible.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read item.title == noTitle
                itemTitleNoTitleI = ("noTitle").equals(itemTitle);
            // For example, a title of "noTitle" gives View.GONE, though the text is still set to
            // "noTitle"; "Top Brands", or "notitle" because the match is case-sensitive, gives
            // View.VISIBLE.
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
