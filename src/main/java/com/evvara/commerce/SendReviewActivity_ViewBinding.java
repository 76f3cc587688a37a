/*
 * Binds SendReviewActivity's rating bar and two text fields to the layout, and sends taps on the
 * send and back buttons through debounced listeners to onSend and onBack. Both clicked views are
 * kept so that unbind can remove their listeners. unbind nulls every reference and throws if
 * called a second time.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SendReviewActivity_ViewBinding implements Unbinder {
  private SendReviewActivity target;

  private View view7f0a00d3;

  private View view7f0a0077;

  @UiThread
  public SendReviewActivity_ViewBinding(SendReviewActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendReviewActivity_ViewBinding(final SendReviewActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view makes binding fail with an exception that names the field.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etxtTitle = Utils.findRequiredViewAsType(source, R.id.etxtTitle, "field 'etxtTitle'", MaterialEditText.class);
    target.etxtMessage = Utils.findRequiredViewAsType(source, R.id.etxtMessage, "field 'etxtMessage'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onSend'");
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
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
  @CallSuper
  public void unbind() {
    SendReviewActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.etxtTitle = null;
    target.etxtMessage = null;

    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
