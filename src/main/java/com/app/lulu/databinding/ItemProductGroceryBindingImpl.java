/*
 * Turns a ProductGroceryModel and a click listener into the state of one grocery row. setItem,
 * setListener and invalidateAll each set a bit in mDirtyFlags (0x1, 0x2 and 0x4) and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views they cover: mask 0x5 selects the item views and 0x6 the click handlers. From the item
 * it derives badge visibility, cart controls, progress spinners and text, and it routes clicks
 * from seven views through one reusable OnClickListenerImpl. The constructor maps 36 view slots
 * from the inflated root and starts with a full invalidation.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;
import com.app.lulu.data.models.product_lists.ProductGroceryModel;
import com.app.lulu.utils.BindingAdaptersKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Data binding implementation for the item_product_grocery layout.
 */
public class ItemProductGroceryBindingImpl extends ItemProductGroceryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have IDs but no bound expressions, keyed by resource ID and mapped to their slot in
   * the bindings array; slots 23 to 35 are filled through this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_offer, 23);
    sViewsWithIds.put(R.id.txt_loyalty_discount, 24);
    sViewsWithIds.put(R.id.guideline1, 25);
    sViewsWithIds.put(R.id.guideline2, 26);
    sViewsWithIds.put(R.id.tvLoayltyXPoints, 27);
    sViewsWithIds.put(R.id.clBadges, 28);
    sViewsWithIds.put(R.id.txt_new_price, 29);
    sViewsWithIds.put(R.id.txt_item_name, 30);
    sViewsWithIds.put(R.id.txt_sold_by, 31);
    sViewsWithIds.put(R.id.tvPromoMsg, 32);
    sViewsWithIds.put(R.id.constraintLayout_spinner, 33);
    sViewsWithIds.put(R.id.imageView7, 34);
    sViewsWithIds.put(R.id.text_variant, 35);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Spinner shown while an item that is already in the cart is loading; it is kept only in this
   * private field, not in a public one.
   */
  @NonNull
  private final CircularProgressIndicator mboundView17;

  /**
   * Created on the first rebind that has a listener and reused afterwards, so a new listener swaps
   * the wrapper's target instead of allocating another wrapper.
   */
  @Nullable
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  /**
   * Finds the 36 views under root (slots 0 to 35) and passes the array to the private constructor,
   * which casts each slot to its field.
   */
  public ItemProductGroceryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ItemProductGroceryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[20]
        , (com.google.android.material.button.MaterialButton) bindings[22]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[25]
        , (androidx.constraintlayout.widget.Guideline) bindings[26]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
    // Clears the tags that were used to locate the bound views, leaving them free for other code.
    this.appCompatTextView3.setTag(null);
    this.badgeFour.setTag(null);
    this.badgeOne.setTag(null);
    this.badgeThree.setTag(null);
    this.badgeTwo.setTag(null);
    this.btnAddOne.setTag(null);
    this.btnAddToCart.setTag(null);
    this.btnDelete.setTag(null);
    this.btnMinusOne.setTag(null);
    this.btnSelectOptions.setTag(null);
    this.circularProgressIndicator2.setTag(null);
    this.constraintLayoutCartElements.setTag(null);
    this.exclusiveBadge.setTag(null);
    this.fabWishlist.setTag(null);
    this.groupAddToCartCounter.setTag(null);
    this.imgDelivery.setTag(null);
    this.imgItemList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView17 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[17];
    this.mboundView17.setTag(null);
    this.txtItemQty.setTag(null);
    this.txtOffrPrice.setTag(null);
    this.txtSoldByValue.setTag(null);
    this.viewWishlistOnClick.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    // Sets the full-rebind bit, so the first executeBindings fills every view, including the
    // strike-through that only this bit triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 already stands for every variable: both masks, 0x5
      // and 0x6, include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left over, from a setter or a full invalidation, means the views lag behind the
      // variables.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // IDs 7 and 10 are the same values the setters pass to notifyPropertyChanged; any other ID
    // returns false, so the caller knows it was not handled.
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.product_lists.ProductGroceryModel) variable);
    }
    else if (10 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductGroceryModel Item) {
    // Only the flag update is done under the lock; the field is assigned outside it, and
    // requestRebind defers the work on the views.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    // Requests a rebind instead of running one, so several setter calls in a row are merged into
    // one pass.
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // A new listener alone triggers only the 0x6 work, meaning the seven click handlers and none
    // of the item views.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change inside the model shows up only when setItem
    // is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the flags and zeroing them under the lock means a setter that runs during this
      // pass marks work for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDepartmentType = null;
    java.lang.String itemBadgeOne = null;
    java.lang.String itemImage = null;
    boolean boolItemIsCake = false;
    boolean itemIsInCart = false;
    boolean itemIsLoading = false;
    java.lang.String itemQuantity = null;
    int intCurrCount = 0;
    java.lang.String itemBadgeFour = null;
    java.lang.String itemBadgeThree = null;
    java.lang.String itemExclusiveBadge = null;
    // Reads both variables into locals once, so the whole pass works with one consistent item and
    // listener.
    com.app.lulu.data.models.product_lists.ProductGroceryModel item = mItem;
    android.view.View.OnClickListener listener = mListener;
    boolean itemExpressAvailable = false;
    boolean itemIsWishListed = false;
    java.lang.String itemBadgeTwo = null;
    java.lang.String stringIntCurrCount = null;
    java.lang.String itemAddButtonString = null;
    boolean hasBadgeOne = false;
    boolean hasBadgeTwo = false;
    boolean hasBadgeThree = false;
    boolean hasBadgeFour = false;
    boolean hasExclusiveBadge = false;
    boolean itemHasMoreThanOne = false;
    boolean itemIsNotLoading = false;
    boolean itemIsNotInCart = false;
    boolean itemIsNotFashion = false;
    int btnDeleteVisibility = 0;

    // Runs when the item changed or everything is invalid. With a null item every getter is
    // skipped and the defaults above are bound: count 0, no badges, add button visible and cart
    // elements shown.
    if ((dirtyFlags & 0x5L) != 0) {
        java.lang.Boolean itemIsCake = null;

        if (item != null) {
          itemDepartmentType = item.getDepartmentType();
          itemBadgeOne = item.getBadgeOne();
          itemImage = item.getImage();
          itemQuantity = item.getQuantity();
          itemBadgeFour = item.getBadgeFour();
          intCurrCount = item.getCountInCart();
          // isCake returns a Boolean that may be null; safeUnbox below turns null into false.
          itemIsCake = item.isCake();
          itemIsLoading = item.isLoading();
          itemBadgeThree = item.getBadgeThree();
          itemExpressAvailable = item.isExpressAvailable();
          itemIsWishListed = item.isWishListed();
          itemExclusiveBadge = item.getExclusiveBadge();
          itemBadgeTwo = item.getBadgeTwo();
          itemIsInCart = item.isInCart();
        }
      // 0x800000L marks that the item is not loading, so the add button text is read
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemIsLoading) {
                dirtyFlags |= 0x1000000L;
        }
        else {
                dirtyFlags |= 0x800000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemIsInCart) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

        // Case-sensitive match; a null department counts as not fashion, so the cart elements stay
        // visible.
        boolean itemIsFashion = itemDepartmentType != null ? itemDepartmentType.equals("FASHION") : false;
        hasBadgeOne = itemBadgeOne != null;
        hasBadgeFour = itemBadgeFour != null;
        // For a count of 3 the minus button shows and the delete button is made invisible. For a
        // count of 1 it is the reverse. For 0 neither is shown.
        itemHasMoreThanOne = intCurrCount > 1;
        boolean itemHasOne = intCurrCount == 1;
        boolItemIsCake = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCake);
        itemIsNotLoading = !itemIsLoading;
        hasBadgeThree = itemBadgeThree != null;
        hasExclusiveBadge = itemExclusiveBadge != null;
        hasBadgeTwo = itemBadgeTwo != null;
        itemIsNotInCart = !itemIsInCart;

      if ((dirtyFlags & 0x5L) != 0) {
        if (hasBadgeOne) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasBadgeFour) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemHasOne) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (boolItemIsCake) {
                dirtyFlags |= 0x4000L;
        }
        else {
                dirtyFlags |= 0x2000L;
        }
      }
      // 0x100000L marks that the item is not loading, so the cart count text is read
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemIsNotLoading) {
                dirtyFlags |= 0x100000L;
        }
        else {
                dirtyFlags |= 0x80000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasBadgeThree) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasExclusiveBadge) {
                dirtyFlags |= 0x10000L;
        }
        else {
                dirtyFlags |= 0x8000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasBadgeTwo) {
                dirtyFlags |= 0x400000L;
        }
        else {
                dirtyFlags |= 0x200000L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemIsNotInCart) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
      }

        itemIsNotFashion = !itemIsFashion;
        // INVISIBLE rather than GONE keeps the delete button's space in the layout while it is
        // hidden.
        btnDeleteVisibility = itemHasOne ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }

    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
    // With a null listener the local stays null, and the block further down clears the click
    // handlers of all seven views.
    if ((dirtyFlags & 0x6L) != 0 && listener != null) {
        if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
          this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // setValue returns the wrapper itself here, because listener is known to be non-null.
        listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
    }

    boolean showCartProgress = false;
    boolean showSelectOptions = false;
    boolean showAddProgress = false;
    if ((dirtyFlags & 0x5L) != 0) {
        // The two spinners are split by cart state: in cart and loading uses mboundView17, not in
        // cart and loading uses circularProgressIndicator2, so at most one is visible.
        showCartProgress = itemIsInCart ? itemIsLoading : false;
        // Select options shows only for cake items not yet in the cart; for example, isCake true
        // with isInCart false gives true.
        showSelectOptions = boolItemIsCake ? itemIsNotInCart : false;
        showAddProgress = itemIsNotInCart ? itemIsLoading : false;
    }

    // The label is read only when the item is not loading; the null check also covers an item pass
    // with no item, which leaves the label null.
    if ((dirtyFlags & 0x800000L) != 0 && item != null) {
        itemAddButtonString = item.getAddButtonString();
    }
    if ((dirtyFlags & 0x100000L) != 0) {
        stringIntCurrCount = java.lang.String.valueOf(intCurrCount);
    }
    // While loading, both texts become empty so the spinners show with no text behind them.
    // Outside an item pass both are null, but the text setters below are skipped as well.
    if ((dirtyFlags & 0x5L) != 0) {
        if (!itemIsNotLoading) {
            stringIntCurrCount = "";
        }
        if (itemIsLoading) {
            itemAddButtonString = "";
        }
    }
    else {
        itemAddButtonString = null;
        stringIntCurrCount = null;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // The count text is empty while loading and the plain number otherwise; for example, 2
        // becomes "2".
        TextViewBindingAdapter.setText(this.appCompatTextView3, stringIntCurrCount);
        BindingAdaptersKt.loadImage(this.badgeFour, itemBadgeFour);
        BindingAdaptersKt.setVisibilityOnCondition(this.badgeFour, hasBadgeFour);
        BindingAdaptersKt.loadImage(this.badgeOne, itemBadgeOne);
        BindingAdaptersKt.setVisibilityOnCondition(this.badgeOne, hasBadgeOne);
        BindingAdaptersKt.loadImage(this.badgeThree, itemBadgeThree);
        BindingAdaptersKt.setVisibilityOnCondition(this.badgeThree, hasBadgeThree);
        BindingAdaptersKt.loadImage(this.badgeTwo, itemBadgeTwo);
        BindingAdaptersKt.setVisibilityOnCondition(this.badgeTwo, hasBadgeTwo);
        BindingAdaptersKt.setVisibilityOnCondition(this.btnAddToCart, itemIsNotInCart);
        TextViewBindingAdapter.setText(this.btnAddToCart, itemAddButtonString);
        // Calls the view directly, because the value is already a View visibility constant.
        this.btnDelete.setVisibility(btnDeleteVisibility);
        BindingAdaptersKt.setVisibilityOnCondition(this.btnMinusOne, itemHasMoreThanOne);
        BindingAdaptersKt.setVisibilityOnCondition(this.btnSelectOptions, showSelectOptions);
        BindingAdaptersKt.setVisibilityOnCondition(this.circularProgressIndicator2, showAddProgress);
        // Fashion items hide the whole cart block; every other department, or none, shows it.
        BindingAdaptersKt.setVisibilityOnCondition(this.constraintLayoutCartElements, itemIsNotFashion);
        BindingAdaptersKt.loadImage(this.exclusiveBadge, itemExclusiveBadge);
        BindingAdaptersKt.setVisibilityOnCondition(this.exclusiveBadge, hasExclusiveBadge);
        // fabWishlist only reflects the wish list state; clicks go to viewWishlistOnClick below.
        BindingAdaptersKt.isInWishlist(this.fabWishlist, itemIsWishListed);
        BindingAdaptersKt.setVisibilityOnCondition(this.groupAddToCartCounter, itemIsInCart);
        BindingAdaptersKt.setVisibilityOnCondition(this.imgDelivery, itemExpressAvailable);
        BindingAdaptersKt.loadImage(this.imgItemList, itemImage);
        BindingAdaptersKt.setVisibilityOnCondition(this.mboundView17, showCartProgress);
        TextViewBindingAdapter.setText(this.txtItemQty, itemQuantity);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // All seven views get the same wrapper, and the listener receives the clicked view as
            // its argument.
            this.btnAddOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnAddToCart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnMinusOne.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnSelectOptions.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.txtSoldByValue.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.viewWishlistOnClick.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Applied only on a full invalidation, since the value is constant and does not depend on
        // the item.
        BindingAdaptersKt.strikeThrough(this.txtOffrPrice, true);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Target that clicks are forwarded to; it is replaced on each rebind that has a listener.
       */
      private android.view.View.OnClickListener value;
      public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
              this.value = value;
              // Returning null for a null value lets a caller pass the result straight to
              // setOnClickListener to remove handlers.
              return value == null ? null : this;
      }

      @Override
      public void onClick(android.view.View arg0) {
        // Forwards to the listener set most recently; the wrapper is installed on views only after
        // a non-null value was set.
        this.value.onClick(arg0);
      }
  }
}
