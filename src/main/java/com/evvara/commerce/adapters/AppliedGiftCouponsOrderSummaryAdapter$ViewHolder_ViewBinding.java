/*
 * Fills the three view fields of AppliedGiftCouponsOrderSummaryAdapter.ViewHolder from a row view
 * by id, and nulls them on unbind so the holder stops referring to the views.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class AppliedGiftCouponsOrderSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppliedGiftCouponsOrderSummaryAdapter.ViewHolder target;

  public AppliedGiftCouponsOrderSummaryAdapter$ViewHolder_ViewBinding(AppliedGiftCouponsOrderSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view has another class.
    target.giftCardNumberTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_number_txt, "field 'giftCardNumberTxt'", TextView.class);
    target.cancelGiftCardImg = Utils.findRequiredViewAsType(source, R.id.cancel_gift_card_img, "field 'cancelGiftCardImg'", ImageView.class);
    target.giftCardAmountTxt = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_txt, "field 'giftCardAmountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AppliedGiftCouponsOrderSummaryAdapter.ViewHolder target = this.target;
    // Unbinding is single-use: target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftCardNumberTxt = null;
    target.cancelGiftCardImg = null;
    target.giftCardAmountTxt = null;
  }
}
