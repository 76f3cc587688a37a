/*
 * Fills a second-subcategory row from a SecondSubCategoriesModel and keeps the row current as the
 * model changes. setItem and onFieldChange record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under a lock, reads only the model
 * properties the bits call for, and pushes them into the views through the app's binding adapters.
 * Bit 0x1 means a new item, 0x2 and 0x4 each mean one property changed, and 0x8 means refresh
 * everything.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemSecondSubcategoriesBindingImpl extends ItemSecondSubcategoriesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // clHeader is looked up by id and goes into slot 6 of the bindings array. The other bound
    // views are found by their binding tags, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clHeader, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemSecondSubcategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 7-slot array, one slot for each view the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSecondSubcategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed objects: only the item, registered as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The tags used to find these views are not needed after mapping, so they are cleared.
    this.btnExpand.setTag(null);
    this.imageView3.setTag(null);
    this.ivProductImg.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces the first bind to cover every view, even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes all three masks used in executeBindings (0x9, 0xb and 0xd), so every
        // view is refreshed.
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
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel Item) {
    // Moves observation from the old item to the new one, so later property changes on the item
    // reach onFieldChange as local field 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 is in all three masks, so the next bind rereads every model property.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole item changed and sets 0x1. Id 4 sets 0x2, which only the expanded
   * bindings (mask 0xb) watch. Id 9 sets 0x4, which only the last-item divider (mask 0xd) watches.
   * Any other id returns false and leaves the flags untouched.
   */
  private boolean onChangeItem(com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      if (fieldId == 4) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
              return true;
          }
          return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change made while this bind runs sets
    // fresh bits and schedules another bind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String how = null;
    java.lang.String Item_img2 = null;
    java.lang.String stringValueOfItemImg2 = null;
    com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel mItem = this.mItem;
    java.util.List<com.app.lulu.data.models.categories.CategoriesModelObject.ThirdSubCategoriesModel> Item_thirdSubCategoryModels0 = null;
    java.lang.String Item_title20 = null;
    boolean isLastDivider = false;
    boolean Item_expanded = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // Example: a lone 0x4 from a lastItem change passes 0xd but not 0x9 or 0xb, so only the
      // divider is updated.
      if ((dirtyFlags & 0xdL) != 0) {
        // read item.lastItem
        isLastDivider = mItem != null ? ((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel)mItem).getLastItem() : false;
      }
      // The title, image and third-level list have no property bit of their own. They refresh only
      // on a new item or a full invalidation.
      if ((dirtyFlags & 0x9L) != 0) {

        // With a null item these stay null, and String.valueOf then yields the text "null" for
        // both the title and the image path.
        if (mItem != null) {
          // read item.title2
          Item_title20 = ((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel)mItem).getTitle2();
          // read item.img2
          Item_img2 = ((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel)mItem).getImg2();
          // read item.thirdSubCategoryModels
          Item_thirdSubCategoryModels0 = ((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel)mItem).getThirdSubCategoryModels();
        }


        // read String.valueOf(item.title2)
        how = java.lang.String.valueOf(Item_title20);
        // read String.valueOf(item.img2)
        stringValueOfItemImg2 = java.lang.String.valueOf(Item_img2);
      }

      if ((dirtyFlags & 0xbL) != 0) {

        if (mItem != null) {
          // read item.expanded
          Item_expanded = ((com.app.lulu.data.models.categories.CategoriesModelObject.SecondSubCategoriesModel)mItem).getExpanded();
        }
    }
}
if ((dirtyFlags & 0x9L) != 0) {

    com.app.lulu.utils.BindingAdaptersKt.setVisibilityIfThirdSubChildren(this.btnExpand, Item_thirdSubCategoryModels0);
    com.app.lulu.utils.BindingAdaptersKt.loadCategoriesImage(this.ivProductImg, stringValueOfItemImg2);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, how);
}
// The same expanded flag drives both the arrow button and the nested list, so the two stay in
// step.
if ((dirtyFlags & 0xbL) != 0) {

  com.app.lulu.utils.BindingAdaptersKt.isExpanded(this.btnExpand, Item_expanded);
  com.app.lulu.utils.BindingAdaptersKt.isExpanded(this.recyclerView2, Item_expanded);
}
// isLastDivider receives the lastItem flag together with a fixed false and null.
if ((dirtyFlags & 0xdL) != 0) {

  com.app.lulu.utils.BindingAdaptersKt.isLastDivider(this.imageView3, isLastDivider, false, null);
}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    }
