/*
 * Connects EWalletActivity's four view fields and its back button to views in a layout, and undoes
 * both in unbind. The one-argument constructor searches from the activity window's decor view.
 * Each required lookup fails with the quoted field or method description when the view is missing.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EWalletActivity_ViewBinding implements Unbinder {
  private EWalletActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view7f0a0077;

  public EWalletActivity_ViewBinding(EWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EWalletActivity_ViewBinding(final EWalletActivity target, View source) {
    this.target = target;

    View view;
    target.walletPhoneNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.wallet_phone_number_edit_txt, "field 'walletPhoneNumberEditTxt'", EditText.class);
    target.walletPayTxt = Utils.findRequiredViewAsType(source, R.id.wallet_pay_txt, "field 'walletPayTxt'", TextView.class);
    target.walletFinishTxt = Utils.findRequiredViewAsType(source, R.id.wallet_finish_txt, "field 'walletFinishTxt'", TextView.class);
    target.walletTimerTxt = Utils.findRequiredViewAsType(source, R.id.wallet_timer_txt, "field 'walletTimerTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    EWalletActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled right after this check, so
    // the check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletPhoneNumberEditTxt = null;
    target.walletPayTxt = null;
    target.walletFinishTxt = null;
    target.walletTimerTxt = null;

    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
