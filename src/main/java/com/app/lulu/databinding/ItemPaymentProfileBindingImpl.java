/*
 * Concrete binding for the saved-card row: it fills the holder name, number and expiry text from
 * the card model and mirrors the card's observable isSelected flag in the checkbox. It keeps three
 * dirty bits: 0x1 when the observed isSelected changes, 0x2 when setItem runs and 0x8 on
 * invalidateAll. executeBindings registers a listener on the current item's isSelected. A later
 * toggle of that flag rebinds only the checkbox and does not re-read the card texts. The view
 * model is stored, but nothing here reads it.
 */
package com.app.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public class ItemPaymentProfileBindingImpl extends ItemPaymentProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five views are found by id, in slots 5 to 9; the root, the checkbox and the three text views
    // are found through layout tags, in slots 0 to 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivCardType, 5);
    sViewsWithIds.put(R.id.ivArrowRight, 6);
    sViewsWithIds.put(R.id.linearMainCard, 7);
    sViewsWithIds.put(R.id.view_separator_card_info, 8);
    sViewsWithIds.put(R.id.tvRemove, 9);
  }

  // bits of pending changes
  private long mDirtyFlags = -1L;

  public ItemPaymentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemPaymentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, local field 0, which holds item.isSelected.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[8]
        );
    this.cbSetAsDefaultSelector.setTag(null);
    this.clParent.setTag(null);
    this.tvCardExpiryDate.setTag(null);
    this.tvCardHolderName.setTag(null);
    this.tvCardNumber.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 7 routes to setItem and id 19 to setViewModel; any other id returns false.
    if (7 == variableId) {
      setItem((com.app.lulu.data.models.payment_profile.PaymentProfileCardModel) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.app.lulu.data.models.payment_profile.PaymentProfileCardModel Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel ViewModel) {
    // Only stores the reference: it sets no dirty bit, sends no notifyPropertyChanged and
    // schedules no rebind, so changing it leaves the views as they are.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isSelected observable registered in executeBindings; other slots
        // report no change.
        return onChangeItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemIsSelected(androidx.databinding.ObservableBoolean ItemIsSelected, int fieldId) {
    // Only fieldId 0 counts as a change; returning true lets ViewDataBinding schedule a rebind
    // with bit 0x1 set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean itemExpiredCard = null;
    java.lang.String itemCardExpiryDate = null;
    boolean cbSetAsDefaultSelectorTrue = false;
    boolean androidBindableTrue = false;
    java.lang.String itemCardNumber = null;
    java.lang.String itemCardName = null;
    androidx.databinding.ObservableBoolean itemIsSelected = null;
    com.app.lulu.data.models.payment_profile.PaymentProfileCardModel item = mItem;

    // Mask 0xb is 0x8|0x2|0x1 and 0xa is 0x8|0x2, so a new card or a full refresh updates
    // everything, while an isSelected toggle alone updates only the checkbox; for example
    // dirtyFlags 0x1 passes 0x1 & 0xb but fails 0x1 & 0xa.
    if ((dirtyFlags & 0xbL) != 0) {


        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.expiredCard
                    itemExpiredCard = item.getExpiredCard();
                    // read item.cardExpiryDate
                    itemCardExpiryDate = item.getCardExpiryDate();
                    // read item.cardNumber
                    itemCardNumber = item.getCardNumber();
                    // read item.cardName
                    itemCardName = item.getCardName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                // Moves the slot-0 listener to the current item's observable and drops any
                // listener on an earlier one; a null item leaves the slot unregistered.
                updateRegistration(0, itemIsSelected);


                // With no item or no isSelected, the checkbox reads as unchecked.
                if (itemIsSelected != null) {
                    // read item.isSelected.get()
                    cbSetAsDefaultSelectorTrue = itemIsSelected.get();
                }
            // read !item.isSelected.get()
            androidBindableTrue = !cbSetAsDefaultSelectorTrue;
        }
    }
    // A selected card is checked but neither focusable nor clickable, so taps cannot untick it; an
    // unselected card is unchecked and clickable.
    if ((dirtyFlags & 0xbL) != 0) {
        this.cbSetAsDefaultSelector.setFocusable(androidBindableTrue);
        this.cbSetAsDefaultSelector.setClickable(androidBindableTrue);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetAsDefaultSelector, cbSetAsDefaultSelectorTrue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Passes the expiry date together with the expiredCard flag; both are null when the item
        // is null.
        com.app.lulu.utils.BindingAdaptersKt.setCardExpireText(this.tvCardExpiryDate, itemCardExpiryDate, itemExpiredCard);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardHolderName, itemCardName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, itemCardNumber);
    }
  }
}
