/*
 * Binds the activity's annotated view fields by id and routes clicks on save, home delivery and
 * back to the matching activity methods. The constructor does all the lookups at once, and unbind
 * clears the fields and the click listeners it set, after which the activity must not be unbound
 * again.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsDeliveryModeActivity_ViewBinding implements Unbinder {
  private SettingsDeliveryModeActivity target;

  private View btnSaveView;

  private View btnHomeDeliveryView;

  private View btnBackView;

  public SettingsDeliveryModeActivity_ViewBinding(SettingsDeliveryModeActivity target) {
    // The window's decor view serves as the root that all ids are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsDeliveryModeActivity_ViewBinding(final SettingsDeliveryModeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, so the layout must contain each of
    // these views.
    target.imgGrocery = Utils.findRequiredViewAsType(source, R.id.imgGrocery, "field 'imgGrocery'", ImageView.class);
    target.imgHomeDelivery = Utils.findRequiredViewAsType(source, R.id.imgHomeDelivery, "field 'imgHomeDelivery'", ImageView.class);
    target.txtGrocery = Utils.findRequiredViewAsType(source, R.id.txtGrocery, "field 'txtGrocery'", TextView.class);
    target.txtHomeDelivery = Utils.findRequiredViewAsType(source, R.id.txtHomeDelivery, "field 'txtHomeDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSave'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // A debouncing listener ignores a second click that arrives too soon after the first, so a
    // fast double tap does not run onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHomeDelivery, "field 'btnHomeDelivery' and method 'onHomeDelivery'");
    target.btnHomeDelivery = Utils.castView(view, R.id.btnHomeDelivery, "field 'btnHomeDelivery'", RelativeLayout.class);
    btnHomeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeDelivery();
      }
    });
    // The pickup button gets no click listener here; it only gets one in getStores when the store
    // list is empty.
    target.btnGrocery = Utils.findRequiredViewAsType(source, R.id.btnGrocery, "field 'btnGrocery'", LinearLayout.class);
    target.layoutStores = Utils.findRequiredViewAsType(source, R.id.layoutStores, "field 'layoutStores'", LinearLayout.class);
    // The back button fills no field; its view is kept only so that unbind can remove the
    // listener.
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
    SettingsDeliveryModeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGrocery = null;
    target.imgHomeDelivery = null;
    target.txtGrocery = null;
    target.txtHomeDelivery = null;
    target.btnSave = null;
    target.btnHomeDelivery = null;
    target.btnGrocery = null;
    target.layoutStores = null;

    // Removing the listeners drops the references from the views to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnHomeDeliveryView.setOnClickListener(null);
    btnHomeDeliveryView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
