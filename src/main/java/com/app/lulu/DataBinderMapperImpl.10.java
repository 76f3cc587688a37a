package com.app.lulu;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.lulu.databinding.LayoutCartApplyCouponBindingImpl;
import com.app.lulu.databinding.LayoutCartPreviousOrderBindingImpl;
import com.app.lulu.databinding.LayoutCartRecentlyViewedBindingImpl;
import com.app.lulu.databinding.LayoutCartSummaryBindingImpl;
import com.app.lulu.databinding.LayoutCartWishlistBindingImpl;
import com.app.lulu.databinding.LayoutHappinessBottomBannersBindingImpl;
import com.app.lulu.databinding.LayoutHappinessOfferIconsBindingImpl;
import com.app.lulu.databinding.LayoutHappinessTopBannersBindingImpl;
import com.app.lulu.databinding.LayoutHomeToolTipBindingImpl;
import com.app.lulu.databinding.LayoutLoaderBindingImpl;
import com.app.lulu.databinding.LayoutOrderPromotionsBindingImpl;
import com.app.lulu.databinding.LayoutPriceFilterBindingImpl;
import com.app.lulu.databinding.LayoutReasonForReturnPopupBindingImpl;
import com.app.lulu.databinding.LayoutRemovePaymentProfileCardPopupBindingImpl;
import com.app.lulu.databinding.LayoutSavedCartBindingImpl;
import com.app.lulu.databinding.LayoutSearchBannersBindingImpl;
import com.app.lulu.databinding.LayoutSearchDealOfWeekBindingImpl;
import com.app.lulu.databinding.LayoutSearchPreviouslyOrderedBindingImpl;
import com.app.lulu.databinding.LayoutSearchRecentBindingImpl;
import com.app.lulu.databinding.LayoutSearchRecentlyViewedBindingImpl;
import com.app.lulu.databinding.LayoutSearchWishlistBindingImpl;
import com.app.lulu.databinding.LayoutSnackbarErrorBindingImpl;
import com.app.lulu.databinding.LayoutSnackbarInfoBindingImpl;
import com.app.lulu.databinding.LayoutSnackbarNoNetworkBindingImpl;
import com.app.lulu.databinding.LayoutSwitchExpressBindingImpl;
import com.app.lulu.databinding.OverviewItemBindingImpl;
import com.app.lulu.databinding.SpecificationItemBindingImpl;
import com.app.lulu.databinding.SpinnerStringLayoutBindingImpl;
import com.app.lulu.databinding.VarientListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each constant is an internal id, not an Android resource id. Values must be unique and must
   * match what INTERNAL_LAYOUT_ID_LOOKUP maps to. All of them lie in 351 to 400, the range
   * dispatched to internalGetViewDataBinding7.
   */
  private static final int LAYOUT_LAYOUTHAPPINESSBOTTOMBANNERS = 351;

  private static final int LAYOUT_LAYOUTHAPPINESSOFFERICONS = 352;

  private static final int LAYOUT_LAYOUTHAPPINESSTOPBANNERS = 353;

  private static final int LAYOUT_LAYOUTHOMETOOLTIP = 354;

  private static final int LAYOUT_LAYOUTLOADER = 355;

  private static final int LAYOUT_LAYOUTORDERPROMOTIONS = 356;

  private static final int LAYOUT_LAYOUTPRICEFILTER = 357;

  private static final int LAYOUT_LAYOUTREASONFORRETURNPOPUP = 358;

  private static final int LAYOUT_LAYOUTREMOVEPAYMENTPROFILECARDPOPUP = 359;

  private static final int LAYOUT_LAYOUTSAVEDCART = 360;

  private static final int LAYOUT_LAYOUTSEARCHBANNERS = 361;

  private static final int LAYOUT_LAYOUTSEARCHDEALOFWEEK = 362;

  private static final int LAYOUT_LAYOUTSEARCHPREVIOUSLYORDERED = 363;

  private static final int LAYOUT_LAYOUTSEARCHRECENT = 364;

  private static final int LAYOUT_LAYOUTSEARCHRECENTLYVIEWED = 365;

  private static final int LAYOUT_LAYOUTSEARCHWISHLIST = 366;

  private static final int LAYOUT_LAYOUTSNACKBARERROR = 367;

  private static final int LAYOUT_LAYOUTSNACKBARINFO = 368;

  private static final int LAYOUT_LAYOUTSNACKBARNONETWORK = 369;

  private static final int LAYOUT_LAYOUTSWITCHEXPRESS = 370;

  private static final int LAYOUT_OVERVIEWITEM = 371;

  private static final int LAYOUT_SPECIFICATIONITEM = 372;

  private static final int LAYOUT_SPINNERSTRINGLAYOUT = 373;

  private static final int LAYOUT_VARIENTLISTITEM = 374;

  /**
   * Maps Android layout resource ids to the internal ids used in the switches. 374 is only the
   * initial capacity and equals the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(374);

  /**
   * Handles internal ids 351 to 400, the eighth group of 50. Ids in that range without a case
   * return null, the same as unknown layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_LAYOUTHAPPINESSBOTTOMBANNERS: {
        // The tag must equal this exact string. Any other non-null tag throws here rather than
        // returning null, so a view from a different layout variant fails loudly. Calling equals
        // on the literal means a null tag would not throw a NullPointerException, but null tags
        // are already rejected by the caller.
        if ("layout/layout_happiness_bottom_banners_0".equals(tag)) {
          return new LayoutHappinessBottomBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_happiness_bottom_banners is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHAPPINESSOFFERICONS: {
        if ("layout/layout_happiness_offer_icons_0".equals(tag)) {
          return new LayoutHappinessOfferIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_happiness_offer_icons is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHAPPINESSTOPBANNERS: {
        if ("layout/layout_happiness_top_banners_0".equals(tag)) {
          return new LayoutHappinessTopBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_happiness_top_banners is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMETOOLTIP: {
        if ("layout/layout_home_tool_tip_0".equals(tag)) {
          return new LayoutHomeToolTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tool_tip is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLOADER: {
        if ("layout/layout_loader_0".equals(tag)) {
          return new LayoutLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loader is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTORDERPROMOTIONS: {
        if ("layout/layout_order_promotions_0".equals(tag)) {
          return new LayoutOrderPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_promotions is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPRICEFILTER: {
        if ("layout/layout_price_filter_0".equals(tag)) {
          // This binding class takes an array of root views, so the single view is wrapped in a
          // one-element array. The View[] overload builds the same class from the caller's array.
          return new LayoutPriceFilterBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_price_filter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREASONFORRETURNPOPUP: {
        if ("layout/layout_reason_for_return_popup_0".equals(tag)) {
          return new LayoutReasonForReturnPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reason_for_return_popup is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREMOVEPAYMENTPROFILECARDPOPUP: {
        if ("layout/layout_remove_payment_profile_card_popup_0".equals(tag)) {
          return new LayoutRemovePaymentProfileCardPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_remove_payment_profile_card_popup is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSAVEDCART: {
        if ("layout/layout_saved_cart_0".equals(tag)) {
          return new LayoutSavedCartBindingImpl(component, new View[] {view});
        }
        throw new IllegalArgumentException("The tag for layout_saved_cart is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHBANNERS: {
        if ("layout/layout_search_banners_0".equals(tag)) {
          return new LayoutSearchBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_banners is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHDEALOFWEEK: {
        if ("layout/layout_search_deal_of_week_0".equals(tag)) {
          return new LayoutSearchDealOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_deal_of_week is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHPREVIOUSLYORDERED: {
        if ("layout/layout_search_previously_ordered_0".equals(tag)) {
          return new LayoutSearchPreviouslyOrderedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_previously_ordered is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHRECENT: {
        if ("layout/layout_search_recent_0".equals(tag)) {
          return new LayoutSearchRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recent is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHRECENTLYVIEWED: {
        if ("layout/layout_search_recently_viewed_0".equals(tag)) {
          return new LayoutSearchRecentlyViewedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_recently_viewed is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSEARCHWISHLIST: {
        if ("layout/layout_search_wishlist_0".equals(tag)) {
          return new LayoutSearchWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_wishlist is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSNACKBARERROR: {
        if ("layout/layout_snackbar_error_0".equals(tag)) {
          return new LayoutSnackbarErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar_error is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSNACKBARINFO: {
        if ("layout/layout_snackbar_info_0".equals(tag)) {
          return new LayoutSnackbarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSNACKBARNONETWORK: {
        if ("layout/layout_snackbar_no_network_0".equals(tag)) {
          return new LayoutSnackbarNoNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_snackbar_no_network is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSWITCHEXPRESS: {
        if ("layout/layout_switch_express_0".equals(tag)) {
          return new LayoutSwitchExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_express is invalid. Received: " + tag);
      }
      case LAYOUT_OVERVIEWITEM: {
        if ("layout/overview_item_0".equals(tag)) {
          return new OverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_item is invalid. Received: " + tag);
      }
      case LAYOUT_SPECIFICATIONITEM: {
        if ("layout/specification_item_0".equals(tag)) {
          return new SpecificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for specification_item is invalid. Received: " + tag);
      }
      case LAYOUT_SPINNERSTRINGLAYOUT: {
        if ("layout/spinner_string_layout_0".equals(tag)) {
          return new SpinnerStringLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_string_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VARIENTLISTITEM: {
        if ("layout/varient_list_item_0".equals(tag)) {
          return new VarientListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for varient_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this group that has no case.
    return null;
  }

  /**
   * Returns null when the layout id is not handled here. It throws when the id is known but the
   * root view has no tag or an unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout id is unknown
    // here, and the check below returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides which binding class is built. A view inflated without one
      // cannot be matched, so it is rejected before any dispatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, one method per group.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other root views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal id directly, not the group of 50. Only layouts whose binding
      // classes take a View[] appear here. Any other known id falls through to null.
      switch(localizedLayoutId) {
        // These literal ids must stay equal to the internal ids the lookup holds for these
        // layouts. A change in one place alone sends the layout to null or to the wrong binding
        // class.
        case 338: {
          if ("layout/layout_cart_apply_coupon_0".equals(tag)) {
            return new LayoutCartApplyCouponBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_apply_coupon is invalid. Received: " + tag);
        }
        case 339: {
          if ("layout/layout_cart_previous_order_0".equals(tag)) {
            return new LayoutCartPreviousOrderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_previous_order is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/layout_cart_recently_viewed_0".equals(tag)) {
            return new LayoutCartRecentlyViewedBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_recently_viewed is invalid. Received: " + tag);
        }
        case 342: {
          if ("layout/layout_cart_summary_0".equals(tag)) {
            return new LayoutCartSummaryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_summary is invalid. Received: " + tag);
        }
        case 344: {
          if ("layout/layout_cart_wishlist_0".equals(tag)) {
            return new LayoutCartWishlistBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_cart_wishlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRICEFILTER: {
          if ("layout/layout_price_filter_0".equals(tag)) {
            return new LayoutPriceFilterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_price_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSAVEDCART: {
          if ("layout/layout_saved_cart_0".equals(tag)) {
            return new LayoutSavedCartBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_saved_cart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not registered. Callers treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded: a missing key gives null, which is turned into 0 instead of throwing a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as it is, with no default applied here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below. Returning the base adapters mapper lets
    // data binding also look up layouts and ids that this mapper does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps layout tag strings to layout ids for getLayoutId. 375 is only the initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(375);
  }
}
