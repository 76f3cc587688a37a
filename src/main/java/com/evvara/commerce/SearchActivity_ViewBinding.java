/*
 * Connects SearchActivity's view fields and click handlers to the inflated layout. The constructor
 * finds each required view by id and assigns it to the activity field, then attaches debounced
 * listeners to four views that forward to onClear, onSearch, onBarcode and onBack. The clicked
 * views are kept in fields so that unbind can detach their listeners. unbind clears every
 * reference and can run only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The views that carry click listeners are kept only so that unbind can remove those listeners.
   */
  private View view7f0a010a;

  private View view7f0a0274;

  private View view7f0a0079;

  private View view7f0a0077;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // If a required view is missing, binding fails with an exception whose message names the field
    // given here.
    target.recyclerSearchCategories = Utils.findRequiredViewAsType(source, R.id.recyclerSearchCategories, "field 'recyclerSearchCategories'", RecyclerView.class);
    target.etxtSearch = Utils.findRequiredViewAsType(source, R.id.etxtSearch, "field 'etxtSearch'", MaterialEditText.class);
    target.layoutQrCodeReader = Utils.findRequiredViewAsType(source, R.id.layoutQrCodeReader, "field 'layoutQrCodeReader'", RelativeLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // clearHistory is found once and then used both as the cast field and as the click target for
    // onClear.
    view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onClear'");
    target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", RelativeLayout.class);
    view7f0a010a = view;
    // A debounced listener drops rapid repeat taps, so one tap reaches onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onSearch'");
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBarcodeScanner, "method 'onBarcode'");
    view7f0a0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarcode();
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
    SearchActivity target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchCategories = null;
    target.etxtSearch = null;
    target.layoutQrCodeReader = null;
    target.contentFrame = null;
    target.clearHistory = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f0a010a.setOnClickListener(null);
    view7f0a010a = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a0079.setOnClickListener(null);
    view7f0a0079 = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
