/*
 * Fills the product row from a ProductsModel and its optional SubstituteProduct. setItem registers
 * the model as observed local field 0, stores it, sets dirty bit 0x1 and requests a rebind; an
 * all-properties notification from the model sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock. When bit 0x1 or 0x2 is set, it reads
 * every product and substitute property, derives four visibility values, then writes all texts,
 * images and visibilities in one pass. Visibility of the substitute section depends only on
 * whether the substitute name is null, not on whether the substitute object exists.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemProductsBindingImpl extends ItemProductsBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no binding expression get fixed slots 21 to 26, so mapBindings
    // puts them where the constructor reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.lulu.R.id.tvSubstituted, 21);
    sViewsWithIds.put(com.app.lulu.R.id.quantity, 22);
    sViewsWithIds.put(com.app.lulu.R.id.quantity_sub, 23);
    sViewsWithIds.put(com.app.lulu.R.id.productClick, 24);
    sViewsWithIds.put(com.app.lulu.R.id.substituteProductClick, 25);
    sViewsWithIds.put(com.app.lulu.R.id.text_write_review, 26);
  }

  /**
   * This is the root CardView taken from slot 0 of the bindings array; the base class exposes no
   * field for it.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  // holds the local dirty flags, set to ALL_DIRTY initially.
  private long mDirtyFlags = -1L;

  public ItemProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 27 slots cover indices 0 to 26: the root at 0, views with binding expressions at 1 to
    // 20, and the id-only views at 21 to 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ItemProductsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the single observer slot that setItem fills through
    // updateRegistration(0, Item). The casts fix which array index becomes which field; for
    // example, slot 12 is the substitute ConstraintLayout and slot 1 is the main product image.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[24]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        );
    // Clearing the tags removes the binding markers that mapBindings read from the layout, before
    // setRootTag links this binding to the root.
    this.clSubstituteDeatils.setTag(null);
    this.itemImg.setTag(null);
    this.itemImgSub.setTag(null);
    this.itemQuantity.setTag(null);
    this.itemQuantitySub.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtItem.setTag(null);
    this.txtItemSub.setTag(null);
    this.txtPriceNew.setTag(null);
    this.txtPriceNewSub.setTag(null);
    this.txtPriceOld.setTag(null);
    this.txtPriceOldSub.setTag(null);
    this.txtQty.setTag(null);
    this.txtQtySub.setTag(null);
    this.viewSeparator4.setTag(null);
    this.viewSeparator4Bottom.setTag(null);
    this.viewSeparator4Dotted.setTag(null);
    this.viewVeg.setTag(null);
    this.viewVegBorder.setTag(null);
    this.viewVegBorderSub.setTag(null);
    this.viewVegSub.setTag(null);
    setRootTag(root);
    // The first bind starts with flag 0x2, so executeBindings runs once even before setItem. With
    // a null item every text is null, viewVeg is INVISIBLE, the substitute container is GONE and
    // viewSeparator4 is VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten rather than ORed; 0x2 alone is enough because executeBindings
        // tests 0x1 and 0x2 together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work, whether it is 0x1 from setItem or 0x2 from
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 7 is the same id that setItem reports through notifyPropertyChanged. Any other
    // id is left unset and returns false, and a value of another type fails the cast.
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.orders.products.ProductsModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.orders.products.ProductsModel Item) {
    // This replaces the observer registration in slot 0 so that notifications come from this model
    // rather than the previous one.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed. It is ORed in so that a pending 0x2 from invalidateAll
      // is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered local field, so every other id returns false and requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.app.lulu.data.models.orders.products.ProductsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.app.lulu.data.models.orders.products.ProductsModel Item, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to one specific property id is ignored, so only an all-properties notification
    // refreshes the row.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setItem made during this pass sets
    // fresh bits for a later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemImg = null;
    java.lang.String itemQuantity = null;
    java.lang.String itemName = null;
    java.lang.String itemPriceNew = null;
    java.lang.String itemPriceOld = null;
    java.lang.String itemDescription = null;
    java.lang.Boolean itemIsVegan = null;
    java.lang.String itemImgSub = null;
    java.lang.String itemQuantitySub = null;
    java.lang.String itemNameSub = null;
    java.lang.String itemPriceNewSub = null;
    java.lang.String itemPriceOldSub = null;
    java.lang.String itemDescriptionSub = null;
    java.lang.Boolean ItemSubstituteProductIsVegan = null;
    com.app.lulu.data.models.orders.products.ProductsModel.SubstituteProduct ItemSubstituteProduct = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemIsVegan = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemSubstituteProductIsVegan = false;
    boolean ItemSubstituteProductNameIsNull = false;
    int viewVegAndroidVisibleViewGONE = 0;
    int viewSeparator4AndroidVisibleViewGONE = 0;
    int clSubstituteDeatilsAndroidVisibleViewGONE = 0;
    int viewVegSubAndroidVisibleViewGONE = 0;

    // The field is read once into a local, so the whole pass works on one model even if setItem
    // replaces it meanwhile.
    com.app.lulu.data.models.orders.products.ProductsModel item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.finalPrice
                itemPriceNew = item.getFinalPrice();
                // read item.description
                itemDescription = item.getDescription();
                // read item.isVegan
                itemIsVegan = item.isVegan();
                // read item.substituteProduct
                ItemSubstituteProduct = item.getSubstituteProduct();
                // read item.image
                itemImg = item.getImage();
                // read item.quantity
                itemQuantity = item.getQuantity();
                // read item.originalPrice
                itemPriceOld = item.getOriginalPrice();
                // read item.name
                itemName = item.getName();
            }

            // read ViewDataBinding.safeUnbox(item.isVegan)
            androidxDatabindingViewDataBindingSafeUnboxItemIsVegan = ViewDataBinding.safeUnbox(itemIsVegan);
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxItemIsVegan) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // When the model or its substitute is null, every Sub value stays null and the
            // substitute's isVegan unboxes to false.
            if (ItemSubstituteProduct != null) {
                // read item.substituteProduct.quantity
                itemQuantitySub = ItemSubstituteProduct.getQuantity();
                // read item.substituteProduct.description
                itemDescriptionSub = ItemSubstituteProduct.getDescription();
                // read item.substituteProduct.originalPrice
                itemPriceOldSub = ItemSubstituteProduct.getOriginalPrice();
                // read item.substituteProduct.finalPrice
                itemPriceNewSub = ItemSubstituteProduct.getFinalPrice();
                // read item.substituteProduct.image
                itemImgSub = ItemSubstituteProduct.getImage();
                // read item.substituteProduct.name
                itemNameSub = ItemSubstituteProduct.getName();
                // read item.substituteProduct.isVegan
                ItemSubstituteProductIsVegan = ItemSubstituteProduct.isVegan();
            }

            // read ViewDataBinding.safeUnbox(item.isVegan) ? View.VISIBLE : View.INVISIBLE
            viewVegAndroidVisibleViewGONE = androidxDatabindingViewDataBindingSafeUnboxItemIsVegan ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read item.substituteProduct.name == null
            ItemSubstituteProductNameIsNull = itemNameSub == null;
            // read ViewDataBinding.safeUnbox(item.substituteProduct.isVegan)
            androidxDatabindingViewDataBindingSafeUnboxItemSubstituteProductIsVegan = ViewDataBinding.safeUnbox(ItemSubstituteProductIsVegan);
        // The name null check drives four views. A substitute named Milk makes
        // clSubstituteDeatils, viewSeparator4Bottom and viewSeparator4Dotted VISIBLE and
        // viewSeparator4 INVISIBLE. A null substitute or a null name makes the first three GONE
        // and viewSeparator4 VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
            if(ItemSubstituteProductNameIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(!ItemSubstituteProductNameIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // A substitute whose isVegan is true shows viewVegSub and viewVegBorderSub. A false or
        // null value leaves them INVISIBLE, which keeps their space, unlike the GONE used for the
        // substitute container.
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxItemSubstituteProductIsVegan) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read item.substituteProduct.name == null ? View.VISIBLE : View.INVISIBLE
            viewSeparator4AndroidVisibleViewGONE = ItemSubstituteProductNameIsNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // read item.substituteProduct.name != null ? View.VISIBLE : View.GONE
            clSubstituteDeatilsAndroidVisibleViewGONE = !ItemSubstituteProductNameIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ViewDataBinding.safeUnbox(item.substituteProduct.isVegan) ? View.VISIBLE : View.INVISIBLE
            viewVegSubAndroidVisibleViewGONE = androidxDatabindingViewDataBindingSafeUnboxItemSubstituteProductIsVegan ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    // Views are written only when bit 0x1 or 0x2 was taken; a pass without either leaves every
    // view as it was.
    if ((dirtyFlags & 0x3L) != 0) {

      this.clSubstituteDeatils.setVisibility(clSubstituteDeatilsAndroidVisibleViewGONE);
      // Images go through the loadImage adapter with the image string from the model, which is
      // null when the model or its substitute is absent.
      com.app.lulu.utils.BindingAdaptersKt.loadImage(this.itemImg, itemImg);
      com.app.lulu.utils.BindingAdaptersKt.loadImage(this.itemImgSub, itemImgSub);
      // TextViewBindingAdapter.setText skips the update when the new text equals what the view
      // already shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantity, itemQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantitySub, itemQuantitySub);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItem, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemSub, itemNameSub);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceNew, itemPriceNew);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceNewSub, itemPriceNewSub);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceOld, itemPriceOld);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceOldSub, itemPriceOldSub);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, itemDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQtySub, itemDescriptionSub);
      this.viewSeparator4.setVisibility(viewSeparator4AndroidVisibleViewGONE);
      // The bottom and dotted separators reuse the container's value, so they are GONE whenever
      // the substitute section is.
      this.viewSeparator4Bottom.setVisibility(clSubstituteDeatilsAndroidVisibleViewGONE);
      this.viewSeparator4Dotted.setVisibility(clSubstituteDeatilsAndroidVisibleViewGONE);
      this.viewVeg.setVisibility(viewVegAndroidVisibleViewGONE);
      this.viewVegBorder.setVisibility(viewVegAndroidVisibleViewGONE);
      this.viewVegBorderSub.setVisibility(viewVegSubAndroidVisibleViewGONE);
      this.viewVegSub.setVisibility(viewVegSubAndroidVisibleViewGONE);
    }
  }
}
