/*
 * Connects the three widget fields of AppliedGiftCouponsAdapter.ViewHolder to the views with
 * matching ids inside a row, and clears them again on unbind. Each lookup checks that the view
 * exists and has the field's class before assigning it.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class AppliedGiftCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppliedGiftCouponsAdapter.ViewHolder target;

  public AppliedGiftCouponsAdapter$ViewHolder_ViewBinding(AppliedGiftCouponsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.giftCardNumberTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_number_txt, "field 'giftCardNumberTxt'", TextView.class);
    target.cancelGiftCardImg = Utils.findRequiredViewAsType(source, R.id.cancel_gift_card_img, "field 'cancelGiftCardImg'", ImageView.class);
    target.giftCardAmountTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_txt, "field 'giftCardAmountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AppliedGiftCouponsAdapter.ViewHolder target = this.target;
    // Each binding can be cleared once: target is nulled just below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftCardNumberTxt = null;
    target.cancelGiftCardImg = null;
    target.giftCardAmountTxt = null;
  }
}
