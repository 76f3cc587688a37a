/*
 * Connects the view fields of a PurchaseShippingFragment to the views in its inflated layout. Taps
 * on three buttons are routed to onCreateAddress, onNewAddress and onNewBillingAdress. The
 * constructor looks each view up by id, checks its type and stores it on the fragment; unbind
 * reverses this by nulling every field and removing the three click listeners. unbind relies on
 * the button views saved during construction, so it must follow a completed constructor and may
 * run only once.
 */
package com.evvara.commerce.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;

public class PurchaseShippingFragment_ViewBinding implements Unbinder {
  private PurchaseShippingFragment target;

  /**
   * The three button views are kept here, apart from the fragment fields, so unbind can detach
   * their listeners after it has nulled those fields.
   */
  private View btnAddAddressView;

  private View btnAddNewAddressView;

  private View btnAddNewBillingAddressView;

  @UiThread
  public PurchaseShippingFragment_ViewBinding(final PurchaseShippingFragment target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener.
    View view;
    target.rViewShipping = Utils.findRequiredViewAsType(source, R.id.rViewShipping, "field 'rViewShipping'", RecyclerView.class);
    // Throws if the id is absent; the message names both the field and the click method, so a
    // missing button is easy to trace.
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onCreateAddress'");
    // castView throws if the view found is not a TextView.
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", TextView.class);
    btnAddAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after a previous debounced click, so a quick double tap calls onCreateAddress once.
    // The listener calls the target captured here, which is why the constructor parameter is
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateAddress();
      }
    });
    // Each remaining findRequiredViewAsType call throws if its id is missing or the view has
    // another type, so every field is non-null once the constructor returns.
    target.layoutAddresses = Utils.findRequiredViewAsType(source, R.id.layoutAddresses, "field 'layoutAddresses'", LinearLayout.class);
    target.shippingAddressLayout = Utils.findRequiredViewAsType(source, R.id.shippingAddressLayout, "field 'shippingAddressLayout'", LinearLayout.class);
    target.checkboxSameAddress = Utils.findRequiredViewAsType(source, R.id.checkboxSameAddress, "field 'checkboxSameAddress'", CheckBox.class);
    target.layoutBillingAddresses = Utils.findRequiredViewAsType(source, R.id.layoutBillingAddresses, "field 'layoutBillingAddresses'", LinearLayout.class);
    // Same pattern as the add-address button, but this view must be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btnAddNewAdress, "field 'btnAddNewAdress' and method 'onNewAddress'");
    target.btnAddNewAdress = Utils.castView(view, R.id.btnAddNewAdress, "field 'btnAddNewAdress'", RelativeLayout.class);
    btnAddNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewAddress();
      }
    });
    // Billing-address button; taps go to onNewBillingAdress through the same debounced listener
    // type.
    view = Utils.findRequiredView(source, R.id.btnAddNewBillingAdress, "field 'btnAddNewBillingAdress' and method 'onNewBillingAdress'");
    target.btnAddNewBillingAdress = Utils.castView(view, R.id.btnAddNewBillingAdress, "field 'btnAddNewBillingAdress'", RelativeLayout.class);
    btnAddNewBillingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewBillingAdress();
      }
    });
    target.scrollBillingAdresses = Utils.findRequiredViewAsType(source, R.id.scrollBillingAdresses, "field 'scrollBillingAdresses'", HorizontalScrollView.class);
    target.BillingAdressesLayout = Utils.findRequiredViewAsType(source, R.id.BillingAdressesLayout, "field 'BillingAdressesLayout'", LinearLayout.class);
    target.checkboxSameAddressLayout = Utils.findRequiredViewAsType(source, R.id.checkboxSameAddressLayout, "field 'checkboxSameAddressLayout'", LinearLayout.class);
    target.clickNCollectAddressesLayout = Utils.findRequiredViewAsType(source, R.id.clickNCollectAddressesLayout, "field 'clickNCollectAddressesLayout'", LinearLayout.class);
    target.shippingAddressesLayout = Utils.findRequiredViewAsType(source, R.id.shippingAddressesLayout, "field 'shippingAddressesLayout'", LinearLayout.class);
    target.clickNCollectDisplayName = Utils.findRequiredViewAsType(source, R.id.clickNCollectDisplayName, "field 'clickNCollectDisplayName'", TextView.class);
    target.clickNCollectAddressTitle = Utils.findRequiredViewAsType(source, R.id.clickNCollectAddressTitle, "field 'clickNCollectAddressTitle'", TextView.class);
    target.clickNCollectLine1 = Utils.findRequiredViewAsType(source, R.id.clickNCollectLine1, "field 'clickNCollectLine1'", TextView.class);
    target.clickNCollectLuluAreaName = Utils.findRequiredViewAsType(source, R.id.clickNCollectLuluAreaName, "field 'clickNCollectLuluAreaName'", TextView.class);
    target.clickNCollectTown = Utils.findRequiredViewAsType(source, R.id.clickNCollectTown, "field 'clickNCollectTown'", TextView.class);
    target.clickNCollectCountryName = Utils.findRequiredViewAsType(source, R.id.clickNCollectCountryName, "field 'clickNCollectCountryName'", TextView.class);
    target.clickNCollectPickupLayout = Utils.findRequiredViewAsType(source, R.id.clickNCollectPickupLayout, "field 'clickNCollectPickupLayout'", LinearLayout.class);
    target.selfPickUpLayout = Utils.findRequiredViewAsType(source, R.id.selfPickUpLayout, "field 'selfPickUpLayout'", RelativeLayout.class);
    target.selfPickUpCheckBox = Utils.findRequiredViewAsType(source, R.id.selfPickUpCheckBox, "field 'selfPickUpCheckBox'", CheckBox.class);
    target.taxiPickUpLayout = Utils.findRequiredViewAsType(source, R.id.taxiPickUpLayout, "field 'taxiPickUpLayout'", RelativeLayout.class);
    target.taxiPickUpCheckBox = Utils.findRequiredViewAsType(source, R.id.taxiPickUpCheckBox, "field 'taxiPickUpCheckBox'", CheckBox.class);
    target.taxiPickUpText = Utils.findRequiredViewAsType(source, R.id.taxiPickUpText, "field 'taxiPickUpText'", TextView.class);
    target.selfPickUpText = Utils.findRequiredViewAsType(source, R.id.selfPickUpText, "field 'selfPickUpText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseShippingFragment target = this.target;
    // A second call throws because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding destroyed views.
    target.rViewShipping = null;
    target.btnAddAddress = null;
    target.layoutAddresses = null;
    target.shippingAddressLayout = null;
    target.checkboxSameAddress = null;
    target.layoutBillingAddresses = null;
    target.btnAddNewAdress = null;
    target.btnAddNewBillingAdress = null;
    target.scrollBillingAdresses = null;
    target.BillingAdressesLayout = null;
    target.checkboxSameAddressLayout = null;
    target.clickNCollectAddressesLayout = null;
    target.shippingAddressesLayout = null;
    target.clickNCollectDisplayName = null;
    target.clickNCollectAddressTitle = null;
    target.clickNCollectLine1 = null;
    target.clickNCollectLuluAreaName = null;
    target.clickNCollectTown = null;
    target.clickNCollectCountryName = null;
    target.clickNCollectPickupLayout = null;
    target.selfPickUpLayout = null;
    target.selfPickUpCheckBox = null;
    target.taxiPickUpLayout = null;
    target.taxiPickUpCheckBox = null;
    target.taxiPickUpText = null;
    target.selfPickUpText = null;

    // Removing the listeners drops the references that the anonymous listeners hold from the
    // button views back to the fragment.
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    btnAddNewAddressView.setOnClickListener(null);
    btnAddNewAddressView = null;
    btnAddNewBillingAddressView.setOnClickListener(null);
    btnAddNewBillingAddressView = null;
  }
}
