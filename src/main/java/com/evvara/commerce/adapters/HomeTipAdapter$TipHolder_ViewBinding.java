/*
 * Connects a TipHolder to its row view: the constructor looks up the imgCover ImageView in the
 * source view and stores it on the holder, and unbind later clears that field and the stored
 * target.
 */
package com.evvara.commerce.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public final class HomeTipAdapter$TipHolder_ViewBinding implements Unbinder {
  private HomeTipAdapter.TipHolder target;

  public HomeTipAdapter$TipHolder_ViewBinding(HomeTipAdapter.TipHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTipAdapter.TipHolder target = this.target;
    // A second unbind call fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
  }
}
