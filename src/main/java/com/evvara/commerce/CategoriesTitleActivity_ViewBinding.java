/*
 * Wires the six section banner ImageViews of CategoriesTitleActivity and its back button for the
 * view-binding library, and releases them on unbind. Lookups run against the decor view unless a
 * source view is given. The back button gets a debouncing listener that calls onClose, the same
 * method the activity marks with @OnClick. unbind nulls every bound field and detaches the
 * listener, and it may run only once.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoriesTitleActivity_ViewBinding implements Unbinder {
  private CategoriesTitleActivity target;

  /**
   * Held so unbind can remove the back-button listener. The image views need no such field, since
   * no listener is attached to them here.
   */
  private View view7f0a0077;

  public CategoriesTitleActivity_ViewBinding(CategoriesTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoriesTitleActivity_ViewBinding(final CategoriesTitleActivity target, View source) {
    this.target = target;

    View view;
    target.section0MediumImg = Utils.findRequiredViewAsType(source, R.id.section0MediumImg, "field 'section0MediumImg'", ImageView.class);
    target.section0SmallImg = Utils.findRequiredViewAsType(source, R.id.section0SmallImg, "field 'section0SmallImg'", ImageView.class);
    target.section0SmallImg2 = Utils.findRequiredViewAsType(source, R.id.section0SmallImg2, "field 'section0SmallImg2'", ImageView.class);
    target.section1MediumImg = Utils.findRequiredViewAsType(source, R.id.section1MediumImg, "field 'section1MediumImg'", ImageView.class);
    target.section1SmallImg = Utils.findRequiredViewAsType(source, R.id.section1SmallImg, "field 'section1SmallImg'", ImageView.class);
    target.section1SmallImg2 = Utils.findRequiredViewAsType(source, R.id.section1SmallImg2, "field 'section1SmallImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClose'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    CategoriesTitleActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.section0MediumImg = null;
    target.section0SmallImg = null;
    target.section0SmallImg2 = null;
    target.section1MediumImg = null;
    target.section1SmallImg = null;
    target.section1SmallImg2 = null;

    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
