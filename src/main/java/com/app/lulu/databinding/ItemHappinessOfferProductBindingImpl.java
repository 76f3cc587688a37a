/*
 * Supplies the concrete binding for the offer-product layout. The constructor maps the root plus
 * five views into a six-slot array and hands them to the base class. setItem stores a
 * ScrollingBanner and sets a dirty bit; the binding pass snapshots and clears the dirty bits under
 * a lock, then pushes the item's url into the banner image loader and its content and headline
 * into two text views. gifCoin and tvPoints are found but never written here.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.lulu.R;
import com.app.lulu.data.models.loyalty.ScrollingBanner;
import com.app.lulu.utils.BindingAdaptersKt;

public class ItemHappinessOfferProductBindingImpl extends ItemHappinessOfferProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without expressions are listed by id, in slots 4 and 5; slots 1 to 3 hold the
    // views that receive item data and are found by their binding tags.
    sViewsWithIds.put(R.id.gifCoin, 4);
    sViewsWithIds.put(R.id.tvPoints, 5);
  }

  /**
   * Root LinearLayout in slot 0; the base class exposes no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public ItemHappinessOfferProductBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root 0, tagged views 1 to 3, id views 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHappinessOfferProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot to argument mapping: 4 gifCoin, 1 scrollingBanner, 3 tvContent, 2 tvHeadLine, 5
    // tvPoints.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags the views were mapped by, so their tags are free for other use.
    this.mboundView0.setTag(null);
    this.scrollingBanner.setTag(null);
    this.tvContent.setTag(null);
    this.tvHeadLine.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so the views are written even if
    // setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone forces a pass; the 0x3 mask in executeBindings matches it, so the views get
        // null values when no item is set.
        mDirtyFlags = 0x2L;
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
    // Only variable id 7 is routed to setItem; any other id returns false to tell the caller this
    // binding does not hold it.
    if (7 == variableId) {
      setItem((ScrollingBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ScrollingBanner Item) {
    // The field is assigned before the flag is set, so a binding pass that sees the flag also sees
    // the new item.
    this.mItem = Item;
    synchronized(this) {
      // OR keeps bit 1 if a full rebind is already pending: after construction flags are 0x2, and
      // setItem makes them 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers that property 7 changed, then asks for a rebind.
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
    synchronized(this) {
      // Copying then zeroing under the lock means a setItem arriving during the pass sets its bit
      // again and is bound on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String urlItem = null;
    String contentItem = null;
    ScrollingBanner item = mItem;
    String headlineItem = null;

    // Either bit triggers the reads: a snapshot of 0x1 or 0x2 or 0x3 gives a non-zero result with
    // 0x3, while 0 skips the pass.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the image loader gets a null url
                // and both texts are set to null.
                if (item != null) {
                    // read item.url
                    urlItem = item.getUrl();
                    // read item.content
                    contentItem = item.getContent();
                    // read item.headline
                    headlineItem = item.getHeadline();
                }
    }
    // Same mask, so views are written exactly when the values above were read.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdaptersKt.loadImage(this.scrollingBanner, urlItem);
        TextViewBindingAdapter.setText(this.tvContent, contentItem);
        TextViewBindingAdapter.setText(this.tvHeadLine, headlineItem);
    }
  }
  // dirty flag: bit 0 (0x1L) is item, bit 1 (0x2L) forces a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
