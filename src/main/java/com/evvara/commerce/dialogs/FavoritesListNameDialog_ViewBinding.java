/*
 * Finds the LinearLayout with id listLayout under the dialog's decor view and assigns it to the
 * dialog's listLayout field. unbind nulls that field and the stored target, and throws
 * IllegalStateException if called a second time.
 */
package com.evvara.commerce.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class FavoritesListNameDialog_ViewBinding implements Unbinder {
  private FavoritesListNameDialog target;

  public FavoritesListNameDialog_ViewBinding(FavoritesListNameDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesListNameDialog_ViewBinding(FavoritesListNameDialog target, View source) {
    this.target = target;

    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesListNameDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLayout = null;
  }
}
