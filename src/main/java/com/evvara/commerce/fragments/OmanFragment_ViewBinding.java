/*
 * Connects OmanFragment to its inflated layout. The constructor finds btnPay, failing if the
 * layout lacks it, and routes its clicks through a debouncing listener to onPay; unbind removes
 * that listener, clears both references and throws if called a second time.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class OmanFragment_ViewBinding implements Unbinder {


  private OmanFragment target;


  private View btnPayView;


  public OmanFragment_ViewBinding(final OmanFragment target, View source) {
    this.target = target;

    btnPayView = Utils.findRequiredView(source, R.id.btnPay, "method 'onPay'");
    btnPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPay();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
