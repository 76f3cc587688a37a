/*
 * Binds the RecyclerView of an AllFeaturesActivity by id through ButterKnife and routes the back
 * button to onBack; unbind clears both and may run only once.
 */
package com.evvara.commerce;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllFeaturesActivity_ViewBinding implements Unbinder {
  private AllFeaturesActivity target;

  private View btnBackView;

  public AllFeaturesActivity_ViewBinding(AllFeaturesActivity target) {
    // Searches the whole window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AllFeaturesActivity_ViewBinding(final AllFeaturesActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is absent or the view is not a
    // RecyclerView.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    AllFeaturesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;

    // Detaching the listener lets the button release the captured activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
