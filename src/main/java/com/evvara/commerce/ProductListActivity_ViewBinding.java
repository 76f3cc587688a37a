/*
 * Binds the product list screen's views to fields on a ProductListActivity and routes taps on
 * eleven of its views to that activity's handler methods. The constructor looks up every required
 * id under a root view and assigns each one to the activity's matching field. Clickable views are
 * also kept in this object's own fields, each with a click listener that calls one activity
 * method. unbind() reverses this: it clears the activity's view fields, then removes every
 * listener, and it may run only once per binding.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.view.FilterView;

/**
 * Each instance holds one activity from construction until unbind(). While bound, each registered
 * click listener keeps a reference to that activity.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind() runs; unbind() uses null to mean the bindings are
   * already cleared.
   */
  private ProductListActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind() can detach that
   * listener later. For btnFilter, btnSort, btnCartImage, btnSearch, btnSettings and btnBack, this
   * is the only reference, because the activity has no field for them.
   */
  private View btnHomeView;
  private View btnCartLoaderView;
  private View moveToGridBtnView;
  private View moveToListBtnView;
  private View changeDeliveryLocationBtnView;
  private View btnFilterView;
  private View btnSortView;
  private View btnCartImageView;
  private View btnSearchView;
  private View btnSettingsView;
  private View btnBackView;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Searches the window's decor view, so it must run after the activity's content view is set;
    // otherwise the required ids are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing under source or
    // the view is not of the given class. The quoted description names the field in that error
    // message.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rView, "field 'rView'", RecyclerView.class);
    target.rView_list = Utils.findRequiredViewAsType(source, R.id.rView_list, "field 'rView_list'", RecyclerView.class);
    target.rViewBrand = Utils.findRequiredViewAsType(source, R.id.rViewBrand, "field 'rViewBrand'", RecyclerView.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layoutBrand, "field 'layoutBrand'", RelativeLayout.class);
    // The lookup and the cast are separate steps because the same view is both stored on the
    // activity and given a listener. The description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'goHome'");
    target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", RelativeLayout.class);
    btnHomeView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the re-enable step it posted
    // after the previous accepted click has run. That gate is shared by all such listeners, so a
    // rapid second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHome();
      }
    });
    target.empty_list = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty_list'", RelativeLayout.class);
    target.txtSort = Utils.findRequiredViewAsType(source, R.id.txtSort, "field 'txtSort'", TextView.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    target.txtFilterCount = Utils.findRequiredViewAsType(source, R.id.txtFilterCount, "field 'txtFilterCount'", TextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    // btnCart is bound as a field only and gets no listener here. Cart taps reach onCart through
    // btnCartImage further down.
    target.btnCart = Utils.findRequiredViewAsType(source, R.id.btnCart, "field 'btnCart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCartLoader, "field 'btnCartLoader' and method 'onBtnCartLoader'");
    target.btnCartLoader = Utils.castView(view, R.id.btnCartLoader, "field 'btnCartLoader'", RelativeLayout.class);
    btnCartLoaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCartLoader();
      }
    });
    target.txtCartItemCount = Utils.findRequiredViewAsType(source, R.id.txtCartItemCount, "field 'txtCartItemCount'", TextView.class);
    target.recyclerTitleCategory = Utils.findRequiredViewAsType(source, R.id.recyclerTitleCategory, "field 'recyclerTitleCategory'", RecyclerView.class);
    // The lookup fails unless the view with this id is a FilterView.
    target.viewFilter = Utils.findRequiredViewAsType(source, R.id.viewFilter, "field 'viewFilter'", FilterView.class);
    view = Utils.findRequiredView(source, R.id.moveToGridBtn, "field 'moveToGridBtn' and method 'onToGridBtn'");
    target.moveToGridBtn = Utils.castView(view, R.id.moveToGridBtn, "field 'moveToGridBtn'", RelativeLayout.class);
    moveToGridBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToGridBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.moveToListBtn, "field 'moveToListBtn' and method 'onToListBtn'");
    target.moveToListBtn = Utils.castView(view, R.id.moveToListBtn, "field 'moveToListBtn'", RelativeLayout.class);
    moveToListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToListBtn();
      }
    });
    target.deliveryModeTxt = Utils.findRequiredViewAsType(source, R.id.deliveryModeTxt, "field 'deliveryModeTxt'", TextView.class);
    target.deliveryLocation = Utils.findRequiredViewAsType(source, R.id.deliveryLocation, "field 'deliveryLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeDeliveryLocationBtn, "field 'changeDeliveryLocationBtn' and method 'changeDeliveryLocationBtn'");
    // Unlike the other click targets, this one is cast to TextView, so the layout must use a
    // TextView or a subclass for this id.
    target.changeDeliveryLocationBtn = Utils.castView(view, R.id.changeDeliveryLocationBtn, "field 'changeDeliveryLocationBtn'", TextView.class);
    changeDeliveryLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDeliveryLocationBtn();
      }
    });
    target.deliveryModeAndLocationLayout = Utils.findRequiredViewAsType(source, R.id.deliveryModeAndLocationLayout, "field 'deliveryModeAndLocationLayout'", RelativeLayout.class);
    // This view is bound for its click only, so the description mentions just the method and
    // nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onFilter'");
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSort, "method 'onSort'");
    btnSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCartImage, "method 'onCart'");
    btnCartImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onSettings'");
    btnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClose'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second call fails fast. The saved target is nulled before any field is touched, so every
    // later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each view field lets the activity drop its references to views from the layout
    // being torn down.
    target.rView = null;
    target.rView_list = null;
    target.rViewBrand = null;
    target.layoutBrand = null;
    target.btnHome = null;
    target.empty_list = null;
    target.txtSort = null;
    target.txtFilter = null;
    target.txtFilterCount = null;
    target.imgFilter = null;
    target.btnCart = null;
    target.btnCartLoader = null;
    target.txtCartItemCount = null;
    target.recyclerTitleCategory = null;
    target.viewFilter = null;
    target.moveToGridBtn = null;
    target.moveToListBtn = null;
    target.deliveryModeTxt = null;
    target.deliveryLocation = null;
    target.changeDeliveryLocationBtn = null;
    target.deliveryModeAndLocationLayout = null;

    // This object's view fields are all non-null here, because the constructor either set every
    // one or threw before returning. Removing each listener drops the view's reference to the
    // activity that the anonymous listener captured.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnCartLoaderView.setOnClickListener(null);
    btnCartLoaderView = null;
    moveToGridBtnView.setOnClickListener(null);
    moveToGridBtnView = null;
    moveToListBtnView.setOnClickListener(null);
    moveToListBtnView = null;
    changeDeliveryLocationBtnView.setOnClickListener(null);
    changeDeliveryLocationBtnView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnSortView.setOnClickListener(null);
    btnSortView = null;
    btnCartImageView.setOnClickListener(null);
    btnCartImageView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
