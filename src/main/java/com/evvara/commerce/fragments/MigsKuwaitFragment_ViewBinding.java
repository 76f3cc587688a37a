/*
 * Connects the two pay buttons in the fragment's view to onbMpgsPay and onMigsPay, and detaches
 * them again on unbind.
 */
package com.evvara.commerce.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class MigsKuwaitFragment_ViewBinding implements Unbinder {
  private MigsKuwaitFragment target;

  private View view7f0a00b6;

  private View view7f0a00b4;

  /**
   * Looks up each button in source, failing with the given description if it is absent. Clicks go
   * through DebouncingOnClickListener, which drops a quick second tap.
   */
  public MigsKuwaitFragment_ViewBinding(final MigsKuwaitFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnMpgsPay, "method 'onbMpgsPay'");
    view7f0a00b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbMpgsPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMigsPay, "method 'onMigsPay'");
    view7f0a00b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMigsPay();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Otherwise each listener and reference is cleared, so the buttons no
    // longer point back to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
    view7f0a00b4.setOnClickListener(null);
    view7f0a00b4 = null;
  }
}
