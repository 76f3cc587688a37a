/*
 * Supplies the concrete binding for the new-offers icons layout. A static table assigns each view
 * id a slot number, and the constructor collects the root plus those twelve views into a 13-slot
 * array, then passes them to the base class in its parameter order. The binding holds no
 * variables, so its dirty-flag cycle only records that a rebind was requested and clears it again.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemHappinessNewOffersIconsBindingImpl extends ItemHappinessNewOffersIconsBinding {

  /**
   * No included sub-layouts, so null is passed to the view mapping.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 12 are filled by finding these ids under the root; slot 0 is reserved for the
    // root itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mcvSmallLuluOffers, 1);
    sViewsWithIds.put(R.id.voucherImage1, 2);
    sViewsWithIds.put(R.id.voucherText1, 3);
    sViewsWithIds.put(R.id.mcvSmallYourVoucher, 4);
    sViewsWithIds.put(R.id.voucherImage2, 5);
    sViewsWithIds.put(R.id.voucherText2, 6);
    sViewsWithIds.put(R.id.mcvSmallPartner, 7);
    sViewsWithIds.put(R.id.partnerImage, 8);
    sViewsWithIds.put(R.id.partnerText, 9);
    sViewsWithIds.put(R.id.mcvSmallQrCode, 10);
    sViewsWithIds.put(R.id.voucherImage3, 11);
    sViewsWithIds.put(R.id.voucherText3, 12);
  }

  public ItemHappinessNewOffersIconsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root slot plus the twelve id entries above; the mapped array is handed to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemHappinessNewOffersIconsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: for example mcvSmallPartner
    // sits in slot 7 but is the third card argument, and mcvSmallQrCode in slot 10 is the fourth.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[7]
        , (MaterialCardView) bindings[10]
        , (MaterialCardView) bindings[4]
        , (ShapeableImageView) bindings[8]
        , (TextView) bindings[9]
        , (ShapeableImageView) bindings[2]
        , (ShapeableImageView) bindings[5]
        , (ShapeableImageView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        );
    // Clears the tag the root was located by during mapping, leaving the view's tag free.
    this.linearSmallIcons.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no variable whose change needs its own flag.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns false
    // until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
