/*
 * Concrete data binding that puts the views of its layout into typed fields and tracks whether a
 * rebind is pending. The static table gives each view ID a slot. The public constructor has
 * mapBindings walk the inflated root into a 95-slot array, and the private constructor passes
 * slots 1 to 94 to the parent class in slot order while keeping slot 0, the root ConstraintLayout,
 * for itself. mDirtyFlags records pending work: setViewModel and invalidateAll set bits and call
 * requestRebind, and executeBindings clears them without writing to any view. Construction ends
 * with invalidateAll, so a new binding reports pending bindings until its first executeBindings
 * run.
 */
package com.app.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.app.lulu.R;

@SuppressWarnings("unchecked")
public class DialogHappinesEnrollBindingImpl extends DialogHappinesEnrollBinding {

  /**
   * Null means no included layouts are merged into this binding, so mapBindings only collects the
   * views listed in sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view's resource ID to its index in the bindings array, so mapBindings knows which
   * slot each view found in the layout goes into.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root view. Each slot must match the cast and
    // argument position in the private constructor. For example, if btnLogin's entry moved from 3
    // to 4, that view would be passed as the parent's btnMoreCoupons argument, and btnMoreCoupons
    // would move into btnLogin's slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.btnGWallet, 2);
    sViewsWithIds.put(R.id.btnLogin, 3);
    sViewsWithIds.put(R.id.btnMoreCoupons, 4);
    sViewsWithIds.put(R.id.btnRefresh, 5);
    sViewsWithIds.put(R.id.btnRefresh2, 6);
    sViewsWithIds.put(R.id.c1, 7);
    sViewsWithIds.put(R.id.cardGetHelp, 8);
    sViewsWithIds.put(R.id.cardTransaction, 9);
    sViewsWithIds.put(R.id.cardView5, 10);
    sViewsWithIds.put(R.id.cbSubscribeHappiness, 11);
    sViewsWithIds.put(R.id.clCard, 12);
    sViewsWithIds.put(R.id.clHappinessSoon, 13);
    sViewsWithIds.put(R.id.clOfflineCoupons, 14);
    sViewsWithIds.put(R.id.clPromotions, 15);
    sViewsWithIds.put(R.id.clQrCode, 16);
    sViewsWithIds.put(R.id.clValues, 17);
    sViewsWithIds.put(R.id.cslLoyalty, 18);
    sViewsWithIds.put(R.id.cvQrCode, 19);
    sViewsWithIds.put(R.id.gifCoin, 20);
    sViewsWithIds.put(R.id.grpGuestUser, 21);
    sViewsWithIds.put(R.id.grpLoggedInUser, 22);
    sViewsWithIds.put(R.id.imgBackArrow, 23);
    sViewsWithIds.put(R.id.imgBackArrow2, 24);
    sViewsWithIds.put(R.id.imgGuestUser, 25);
    sViewsWithIds.put(R.id.imgLoyalty, 26);
    sViewsWithIds.put(R.id.imgLuluCredit, 27);
    sViewsWithIds.put(R.id.imgLuluCreditLayout, 28);
    sViewsWithIds.put(R.id.imgOrders, 29);
    sViewsWithIds.put(R.id.imgPaymentProfile, 30);
    sViewsWithIds.put(R.id.imgPaymentProfileLayout, 31);
    sViewsWithIds.put(R.id.imgQrSmall, 32);
    sViewsWithIds.put(R.id.imgSavedCart, 33);
    sViewsWithIds.put(R.id.ivFb, 34);
    sViewsWithIds.put(R.id.ivIg, 35);
    sViewsWithIds.put(R.id.ivQrBig, 36);
    sViewsWithIds.put(R.id.ivQrCode, 37);
    sViewsWithIds.put(R.id.ivQrCodeL, 38);
    sViewsWithIds.put(R.id.ivTwitter, 39);
    sViewsWithIds.put(R.id.ivVat, 40);
    sViewsWithIds.put(R.id.ivYt, 41);
    sViewsWithIds.put(R.id.lottieLoader, 42);
    sViewsWithIds.put(R.id.progressBar, 43);
    sViewsWithIds.put(R.id.progressIndicator, 44);
    sViewsWithIds.put(R.id.qrImage, 45);
    sViewsWithIds.put(R.id.qrText, 46);
    sViewsWithIds.put(R.id.recyclerPromotions, 47);
    sViewsWithIds.put(R.id.rvHappinessNewHomeList, 48);
    sViewsWithIds.put(R.id.topBgImage, 49);
    sViewsWithIds.put(R.id.tvCrNo, 50);
    sViewsWithIds.put(R.id.tvCrNoLayout, 51);
    sViewsWithIds.put(R.id.tvHappinessLoading, 52);
    sViewsWithIds.put(R.id.tvHistory, 53);
    sViewsWithIds.put(R.id.tvImportLicense, 54);
    sViewsWithIds.put(R.id.tvNoCoupons, 55);
    sViewsWithIds.put(R.id.tvNoLoyaltyMember, 56);
    sViewsWithIds.put(R.id.tvPointsValue, 57);
    sViewsWithIds.put(R.id.tvRedeemedPointsValue, 58);
    sViewsWithIds.put(R.id.tvRegisterdLabel, 59);
    sViewsWithIds.put(R.id.tvRegisterdValue, 60);
    sViewsWithIds.put(R.id.tvSavingsValue, 61);
    sViewsWithIds.put(R.id.tvSfdaNo, 62);
    sViewsWithIds.put(R.id.tvTotalPointsEarnedValue, 63);
    sViewsWithIds.put(R.id.tvValueValue, 64);
    sViewsWithIds.put(R.id.tvVatNo, 65);
    sViewsWithIds.put(R.id.txtAboutUs, 66);
    sViewsWithIds.put(R.id.txtAddress, 67);
    sViewsWithIds.put(R.id.txtChangeToLanguage, 68);
    sViewsWithIds.put(R.id.txtChat, 69);
    sViewsWithIds.put(R.id.txtContactUs, 70);
    sViewsWithIds.put(R.id.txtEReceipt, 71);
    sViewsWithIds.put(R.id.txtFeedback, 72);
    sViewsWithIds.put(R.id.txtLanguage, 73);
    sViewsWithIds.put(R.id.txtLuluCredit, 74);
    sViewsWithIds.put(R.id.txtMyGiftCard, 75);
    sViewsWithIds.put(R.id.txtMyReturns, 76);
    sViewsWithIds.put(R.id.txtNotification, 77);
    sViewsWithIds.put(R.id.txtOurStores, 78);
    sViewsWithIds.put(R.id.txtPaymentProfile, 79);
    sViewsWithIds.put(R.id.txtPrivacy, 80);
    sViewsWithIds.put(R.id.txtProfile, 81);
    sViewsWithIds.put(R.id.txtReturn, 82);
    sViewsWithIds.put(R.id.txtServiceAndWarranty, 83);
    sViewsWithIds.put(R.id.txtSignOut, 84);
    sViewsWithIds.put(R.id.txtSupport, 85);
    sViewsWithIds.put(R.id.txtTerms, 86);
    sViewsWithIds.put(R.id.txtUserName, 87);
    sViewsWithIds.put(R.id.txtWishlist, 88);
    sViewsWithIds.put(R.id.txtYMchat, 89);
    sViewsWithIds.put(R.id.viewLanguage, 90);
    sViewsWithIds.put(R.id.viewSeparatorContactUs, 91);
    sViewsWithIds.put(R.id.viewSeparatorMyGiftCard, 92);
    // These two IDs take the last slots, 93 and 94, so they become the final two constructor
    // arguments: an AppCompatImageView and a MaterialButton.
    sViewsWithIds.put(R.id.closeDialogClick, 93);
    sViewsWithIds.put(R.id.confirmDialogClick, 94);
  }

  /**
   * Root ConstraintLayout taken from slot 0; it is kept here and not passed to the parent class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 95 is the array size: slot 0 for the root plus the 94 IDs in sViewsWithIds. The count must
   * stay above the highest slot number in the table, or that slot has no place in the array.
   */
  public DialogHappinesEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
  }

  /**
   * Takes the array filled by mapBindings and casts each slot to the type the parent constructor
   * expects; a slot holding a view of another type throws ClassCastException here. The 0 passed
   * first is the number of observable local fields, which is why onFieldChange never has anything
   * to react to.
   */
  private DialogHappinesEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (android.view.View) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
        , (android.view.View) bindings[42]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[43]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[44]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (androidx.recyclerview.widget.RecyclerView) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[48]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[77]
        , (android.widget.TextView) bindings[78]
        , (android.widget.TextView) bindings[79]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[81]
        , (android.widget.TextView) bindings[82]
        , (android.widget.TextView) bindings[83]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[86]
        , (android.widget.TextView) bindings[87]
        , (android.widget.TextView) bindings[88]
        , (android.widget.TextView) bindings[89]
        , (android.view.View) bindings[90]
        , (android.view.View) bindings[91]
        , (android.view.View) bindings[92]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
        , (com.google.android.material.button.MaterialButton) bindings[94]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root, now that the mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from the same view
    // finds this instance.
    setRootTag(root);
    // Runs last, after every field is assigned, so the binding starts with all bits dirty and a
    // rebind already requested.
    invalidateAll();
  }

  /**
   * Writes 0x3, meaning bit 0x1 for the viewModel variable plus bit 0x2 for invalidate-all. It
   * replaces the value rather than ORing into it, and 0x3 covers every bit this class uses.
   */
  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against a concurrent setViewModel or executeBindings;
    // requestRebind is called after the block, so the lock is not held while a rebind is
    // scheduled.
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set. Trace: after construction the flags are 0x3, so true; after
   * executeBindings they are 0, so false; after setViewModel they are 0x1, so true again.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes variable ID 19 to setViewModel and returns true. Any other ID changes nothing and
   * returns false, which tells a caller setting variables by ID that this layout does not declare
   * that one.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model before taking the lock, then ORs in bit 0x1 so that an invalidate-all bit
   * already set is kept. null is accepted and marks the binding dirty in the same way.
   */
  public void setViewModel(@Nullable java.lang.Object viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns false because the binding observes no fields (the local field count is 0), so no field
   * change can trigger a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the dirty bits and writes to no view, so a setViewModel call ends here with
   * nothing shown from the model.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll call overwrites it with 0x3 before the
   * binding can be used.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
