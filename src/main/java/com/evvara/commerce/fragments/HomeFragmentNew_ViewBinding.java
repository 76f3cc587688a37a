/*
 * Wires a home-screen fragment to its layout through ButterKnife: the constructor looks up each
 * view by resource id under the given root, stores it in the matching fragment field, and gives
 * clickable views a debounced listener that calls one fragment handler. Views that carry listeners
 * are also kept in this object's own fields, so unbind can later clear both the fragment's view
 * fields and those listeners. The constructor needs an already inflated layout, and unbind works
 * once; a second call throws.
 */
package com.evvara.commerce.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvara.commerce.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * One instance serves one bind and unbind cycle: after unbind the target is null and any further
 * unbind throws.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks it for null to detect a repeated
   * call.
   */
  private HomeFragmentNew target;

  /**
   * This and the other private View fields keep each view that got a click listener, including
   * btnSearch and layoutBarcodeScanner, which have no fragment field, so unbind can detach the
   * listeners.
   */
  private View supermarketBannerView;

  private View freshFoodBannerView;

  private View viewAllCategoriesTxtView;

  private View mobileAndGadgetsBannerView;

  private View electronicsBannerView;

  private View homeAndLivingBannerView;

  private View fashionBannerView;

  private View btnCartView;

  private View changeDeliveryLocationBtnView;

  private View btnSearchView;

  private View previousOrdersTextView;

  private View favouritesTextView;

  private View savedCartTxtView;

  private View btnCartLoaderView;

  private View layoutBarcodeScannerView;

  /**
   * source is the root of the inflated layout and every lookup searches beneath it; a missing id
   * or a wrong widget type throws IllegalStateException quoting the description string, so the
   * layout ids and the fragment's field types must stay in step.
   */
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the untyped lookup result so the same view can be
    // cast into the fragment field and also given a listener.
    View view;
    // Lookup and cast happen in one step for views that need no listener; the class argument must
    // match the widget type declared in the layout.
    target.recyclerHomeCategory = Utils.findRequiredViewAsType(source, R.id.recyclerHomeCategory, "field 'recyclerHomeCategory'", RecyclerView.class);
    target.recyclerPopularProducts = Utils.findRequiredViewAsType(source, R.id.recyclerPopularProducts, "field 'recyclerPopularProducts'", RecyclerView.class);
    target.recyclerSuperMarket = Utils.findRequiredViewAsType(source, R.id.recyclerSuperMarket, "field 'recyclerSuperMarket'", RecyclerView.class);
    // Clickable views take three steps: find the view untyped, cast it into the fragment field,
    // then keep it here for unbind; the description names both field and handler so a failure
    // message points at either.
    view = Utils.findRequiredView(source, R.id.supermarketBanner, "field 'supermarketBanner' and method 'onSupermarketBanner'");
    target.supermarketBanner = Utils.castView(view, R.id.supermarketBanner, "field 'supermarketBanner'", ImageView.class);
    supermarketBannerView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable callback posted by the first click has run on the main thread, so a quick double
    // tap calls onSupermarketBanner only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter rather than the target field, so nulling the
        // field does not stop this call; unbind stops it by removing the listener.
        target.onSupermarketBanner();
      }
    });
    // Each category section repeats the same pattern: its RecyclerView bound by type, then its
    // banner image bound as a clickable view with its own handler.
    target.recyclerFreshFood = Utils.findRequiredViewAsType(source, R.id.recyclerFreshFood, "field 'recyclerFreshFood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.freshFoodBanner, "field 'freshFoodBanner' and method 'onFreshFoodBanner'");
    target.freshFoodBanner = Utils.castView(view, R.id.freshFoodBanner, "field 'freshFoodBanner'", ImageView.class);
    freshFoodBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreshFoodBanner();
      }
    });
    target.recyclerMobileAndGadgets = Utils.findRequiredViewAsType(source, R.id.recyclerMobileAndGadgets, "field 'recyclerMobileAndGadgets'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mobileAndGadgetsBanner, "field 'mobileAndGadgetsBanner' and method 'onMobileAndGadgetsBanner'");
    target.mobileAndGadgetsBanner = Utils.castView(view, R.id.mobileAndGadgetsBanner, "field 'mobileAndGadgetsBanner'", ImageView.class);
    mobileAndGadgetsBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMobileAndGadgetsBanner();
      }
    });
    target.recyclerElectronics = Utils.findRequiredViewAsType(source, R.id.recyclerElectronics, "field 'recyclerElectronics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.electronicsBanner, "field 'electronicsBanner' and method 'onElectronicsBanner'");
    target.electronicsBanner = Utils.castView(view, R.id.electronicsBanner, "field 'electronicsBanner'", ImageView.class);
    electronicsBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onElectronicsBanner();
      }
    });
    target.recyclerHomeAndLiving = Utils.findRequiredViewAsType(source, R.id.recyclerHomeAndLiving, "field 'recyclerHomeAndLiving'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.homeAndLivingBanner, "field 'homeAndLivingBanner' and method 'onHomeAndLivingBanner'");
    target.homeAndLivingBanner = Utils.castView(view, R.id.homeAndLivingBanner, "field 'homeAndLivingBanner'", ImageView.class);
    homeAndLivingBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeAndLivingBanner();
      }
    });
    target.recyclerFashionSubcategory = Utils.findRequiredViewAsType(source, R.id.recyclerFashionSubcategory, "field 'recyclerFashionSubcategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fashionBanner, "field 'fashionBanner' and method 'onFashionBanner'");
    target.fashionBanner = Utils.castView(view, R.id.fashionBanner, "field 'fashionBanner'", ImageView.class);
    fashionBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFashionBanner();
      }
    });
    // btnCart is cast to RelativeLayout, so the cart control in the layout must be that container
    // type; a tap anywhere inside it calls onCart.
    view = Utils.findRequiredView(source, R.id.btnCart, "field 'btnCart' and method 'onCart'");
    target.btnCart = Utils.castView(view, R.id.btnCart, "field 'btnCart'", RelativeLayout.class);
    btnCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCart();
      }
    });
    target.txtCartItemCount = Utils.findRequiredViewAsType(source, R.id.txtCartItemCount, "field 'txtCartItemCount'", TextView.class);
    target.eventsBannerLayout = Utils.findRequiredViewAsType(source, R.id.events_banner_layout, "field 'eventsBannerLayout'", RelativeLayout.class);
    // Only references are bound for the two pagers and the dots indicator; no adapter or listener
    // is attached to them here.
    target.eventsViewPager = Utils.findRequiredViewAsType(source, R.id.events_view_pager, "field 'eventsViewPager'", AutoScrollViewPager.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_view_pager, "field 'topViewPager'", AutoScrollViewPager.class);
    target.topBannerLayout = Utils.findRequiredViewAsType(source, R.id.top_banner_layout, "field 'topBannerLayout'", RelativeLayout.class);
    target.dotsIndicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dotsIndicator'", SpringDotsIndicator.class);
    target.deliveryModeTxt = Utils.findRequiredViewAsType(source, R.id.deliveryModeTxt, "field 'deliveryModeTxt'", TextView.class);
    target.deliveryLocation = Utils.findRequiredViewAsType(source, R.id.deliveryLocation, "field 'deliveryLocation'", TextView.class);
    // The field and the handler share the name changeDeliveryLocationBtn; they are separate
    // members, a TextView field and a no-argument method.
    view = Utils.findRequiredView(source, R.id.changeDeliveryLocationBtn, "field 'changeDeliveryLocationBtn' and method 'changeDeliveryLocationBtn'");
    target.changeDeliveryLocationBtn = Utils.castView(view, R.id.changeDeliveryLocationBtn, "field 'changeDeliveryLocationBtn'", TextView.class);
    changeDeliveryLocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDeliveryLocationBtn();
      }
    });
    target.deliveryModeAndLocationLayout = Utils.findRequiredViewAsType(source, R.id.deliveryModeAndLocationLayout, "field 'deliveryModeAndLocationLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.viewAllCategoriesTxt, "field 'viewAllCategoriesTxt' and method 'onAllCategories'");
    target.viewAllCategoriesTxt = Utils.castView(view, R.id.viewAllCategoriesTxt, "field 'viewAllCategoriesTxt'", TextView.class);
    viewAllCategoriesTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllCategories();
      }
    });
    // btnCartLoader is a second RelativeLayout with its own handler, bound separately from
    // btnCart.
    view = Utils.findRequiredView(source, R.id.btnCartLoader, "field 'btnCartLoader' and method 'onBtnCartLoader'");
    target.btnCartLoader = Utils.castView(view, R.id.btnCartLoader, "field 'btnCartLoader'", RelativeLayout.class);
    btnCartLoaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCartLoader();
      }
    });
    // A run of plain label bindings without listeners; each TextView id must exist in the layout
    // even when the fragment hides it, since a required lookup fails otherwise.
    target.popularProductsLabel = Utils.findRequiredViewAsType(source, R.id.popularProductsLabel, "field 'popularProductsLabel'", TextView.class);
    target.popularCategoriesLabel = Utils.findRequiredViewAsType(source, R.id.popularCategoriesLabel, "field 'popularCategoriesLabel'", TextView.class);
    target.supermarketLabel = Utils.findRequiredViewAsType(source, R.id.supermarketLabel, "field 'supermarketLabel'", TextView.class);
    target.supermarketProductsLabel = Utils.findRequiredViewAsType(source, R.id.supermarketProductsLabel, "field 'supermarketProductsLabel'", TextView.class);
    target.freshFoodLabel = Utils.findRequiredViewAsType(source, R.id.freshFoodLabel, "field 'freshFoodLabel'", TextView.class);
    target.freshFoodProductsLabel = Utils.findRequiredViewAsType(source, R.id.freshFoodProductsLabel, "field 'freshFoodProductsLabel'", TextView.class);
    target.mobileAndGadgetsLabel = Utils.findRequiredViewAsType(source, R.id.mobileAndGadgetsLabel, "field 'mobileAndGadgetsLabel'", TextView.class);
    target.mobileAndGadgetsProductsLabel = Utils.findRequiredViewAsType(source, R.id.mobileAndGadgetsProductsLabel, "field 'mobileAndGadgetsProductsLabel'", TextView.class);
    target.electronicsLabel = Utils.findRequiredViewAsType(source, R.id.electronicsLabel, "field 'electronicsLabel'", TextView.class);
    target.electronicsProductsLabel = Utils.findRequiredViewAsType(source, R.id.electronicsProductsLabel, "field 'electronicsProductsLabel'", TextView.class);
    target.homeAndLivingLabel = Utils.findRequiredViewAsType(source, R.id.homeAndLivingLabel, "field 'homeAndLivingLabel'", TextView.class);
    target.homeAndLivingProductsLabel = Utils.findRequiredViewAsType(source, R.id.homeAndLivingProductsLabel, "field 'homeAndLivingProductsLabel'", TextView.class);
    target.fashionLabel = Utils.findRequiredViewAsType(source, R.id.fashionLabel, "field 'fashionLabel'", TextView.class);
    target.fashionSubcategoryLabel = Utils.findRequiredViewAsType(source, R.id.fashionSubcategoryLabel, "field 'fashionSubcategoryLabel'", TextView.class);
    // The three reorder shortcuts are bound as ImageView; castView throws if the layout turns any
    // of them into another widget type.
    view = Utils.findRequiredView(source, R.id.previousOrdersText_new, "field 'previousOrdersText_new' and method 'onPreviousOrdersText'");
    target.previousOrdersText_new = Utils.castView(view, R.id.previousOrdersText_new, "field 'previousOrdersText_new'", ImageView.class);
    previousOrdersTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousOrdersText();
      }
    });
    view = Utils.findRequiredView(source, R.id.favouritesText_new, "field 'favouritesText_new' and method 'onFavouritesText'");
    target.favouritesText_new = Utils.castView(view, R.id.favouritesText_new, "field 'favouritesText_new'", ImageView.class);
    favouritesTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavouritesText();
      }
    });
    view = Utils.findRequiredView(source, R.id.savedCartTxt_new, "field 'savedCartTxt_new' and method 'onSavedCartTxt'");
    target.savedCartTxt_new = Utils.castView(view, R.id.savedCartTxt_new, "field 'savedCartTxt_new'", ImageView.class);
    savedCartTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSavedCartTxt();
      }
    });
    // Bound by type only, with no listener.
    target.reOrderLabel_new_layout = Utils.findRequiredViewAsType(source, R.id.reOrderLabel_new_layout, "field 'reOrderLabel_new_layout'", LinearLayout.class);
    // The search and barcode views bind only a handler: the description names just the method, the
    // fragment gets no field, and the private reference here is the only one kept.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBarcodeScanner, "method 'onLayoutBarcode'");
    layoutBarcodeScannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutBarcode();
      }
    });
  }

  /**
   * Undoes the constructor's links so the fragment's view fields and the views' listeners no
   * longer hold each other.
   */
  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // The check runs before anything is cleared, so a repeated unbind throws and leaves the state
    // untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call, even if a step below throws.
    this.target = null;

    // Every fragment field assigned in the constructor is nulled here; a newly bound field has to
    // be added to both places.
    target.recyclerHomeCategory = null;
    target.recyclerPopularProducts = null;
    target.recyclerSuperMarket = null;
    target.supermarketBanner = null;
    target.recyclerFreshFood = null;
    target.freshFoodBanner = null;
    target.recyclerMobileAndGadgets = null;
    target.mobileAndGadgetsBanner = null;
    target.recyclerElectronics = null;
    target.electronicsBanner = null;
    target.recyclerHomeAndLiving = null;
    target.homeAndLivingBanner = null;
    target.recyclerFashionSubcategory = null;
    target.fashionBanner = null;
    target.btnCart = null;
    target.txtCartItemCount = null;
    target.eventsBannerLayout = null;
    target.eventsViewPager = null;
    target.topViewPager = null;
    target.topBannerLayout = null;
    target.dotsIndicator = null;
    target.deliveryModeTxt = null;
    target.deliveryLocation = null;
    target.changeDeliveryLocationBtn = null;
    target.deliveryModeAndLocationLayout = null;
    target.viewAllCategoriesTxt = null;
    target.btnCartLoader = null;
    target.popularProductsLabel = null;
    target.popularCategoriesLabel = null;
    target.supermarketLabel = null;
    target.supermarketProductsLabel = null;
    target.freshFoodLabel = null;
    target.freshFoodProductsLabel = null;
    target.mobileAndGadgetsLabel = null;
    target.mobileAndGadgetsProductsLabel = null;
    target.electronicsLabel = null;
    target.electronicsProductsLabel = null;
    target.homeAndLivingLabel = null;
    target.homeAndLivingProductsLabel = null;
    target.fashionLabel = null;
    target.fashionSubcategoryLabel = null;
    target.previousOrdersText_new = null;
    target.favouritesText_new = null;
    target.savedCartTxt_new = null;
    target.reOrderLabel_new_layout = null;

    // The listeners are removed through the private references because each anonymous listener
    // holds the fragment; each reference is then nulled as well.
    supermarketBannerView.setOnClickListener(null);
    supermarketBannerView = null;
    freshFoodBannerView.setOnClickListener(null);
    freshFoodBannerView = null;
    mobileAndGadgetsBannerView.setOnClickListener(null);
    mobileAndGadgetsBannerView = null;
    electronicsBannerView.setOnClickListener(null);
    electronicsBannerView = null;
    homeAndLivingBannerView.setOnClickListener(null);
    homeAndLivingBannerView = null;
    fashionBannerView.setOnClickListener(null);
    fashionBannerView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
    changeDeliveryLocationBtnView.setOnClickListener(null);
    changeDeliveryLocationBtnView = null;
    viewAllCategoriesTxtView.setOnClickListener(null);
    viewAllCategoriesTxtView = null;
    btnCartLoaderView.setOnClickListener(null);
    btnCartLoaderView = null;
    previousOrdersTextView.setOnClickListener(null);
    previousOrdersTextView = null;
    favouritesTextView.setOnClickListener(null);
    favouritesTextView = null;
    savedCartTxtView.setOnClickListener(null);
    savedCartTxtView = null;
    // The search and barcode views are cleared only here, since the fragment never held them.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    layoutBarcodeScannerView.setOnClickListener(null);
    layoutBarcodeScannerView = null;
  }
}
