/*
 * Holds typed references to the views of the product-details layout and the three bindable values
 * its expressions read: a details view model, a main view model and a product model. The static
 * inflate and bind factories build an instance either by inflating
 * R.layout.fragment_product_details or by attaching to a view that is already inflated. Both paths
 * pass the layout id and a binding component to ViewDataBinding, and because this class is
 * abstract, what comes back is a concrete subclass that runs the protected constructor. The
 * constructor stores each view once in a final field, so only the three model values change
 * afterwards, through abstract setters the subclass implements.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.ProductDetailsModels;
import com.app.lulu.view.ui.main.MainViewModel;
import com.app.lulu.view.ui.product_details.DetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so callers never construct it directly and always obtain it from the inflate or bind
 * factories below. Every view field and constructor parameter appears in ASCII order of its name.
 * Upper-case names therefore come first: CardViewBrandProducts precedes addToCartFrequentlyBought
 * because 'C' is 67 and 'a' is 97.
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CardViewBrandProducts;

  @NonNull
  public final ConstraintLayout CardViewDeliveryOption;

  @NonNull
  public final ConstraintLayout CardViewFirst;

  @NonNull
  public final ConstraintLayout CardViewFrequentlyBought;

  @NonNull
  public final ConstraintLayout CardViewRecentlyViewedProducts;

  @NonNull
  public final ConstraintLayout CardViewRecommendProducts;

  /**
   * ExtWarrantyList, SpecificationList and the other LinearLayout fields are plain containers.
   * Code that fills them adds child views itself rather than going through an adapter, unlike the
   * RecyclerView fields.
   */
  @NonNull
  public final LinearLayout ExtWarrantyList;

  @NonNull
  public final HorizontalScrollView ExtWarrantyScrollView;

  @NonNull
  public final LinearLayout SpecificationList;

  /**
   * Its type is MaterialButton, so click listeners and icon or text changes are set on it
   * directly.
   */
  @NonNull
  public final MaterialButton addToCartFrequentlyBought;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Named only by a type and a number. The sole thing the code shows about it is that it is an
   * AppCompatImageView in this layout.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Each field ending in Fixed has a same-typed partner without the suffix: appCompatTextView3,
   * btnAddOne, btnAddToCart, btnDelete, btnMinusOne, clAddToCart and groupAddToCartCounter. The
   * layout therefore holds two separate sets of these controls, and changing one set leaves the
   * other untouched.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3Fixed;

  /**
   * The four badge image views are separate fields, not a list. Code that shows a variable number
   * of badges has to choose among badgeOne through badgeFour by hand.
   */
  @NonNull
  public final AppCompatImageView badgeFour;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeTwo;

  /**
   * Parent-typed field whose plural name sits right after the four single badge fields in ASCII
   * order ('T' 84 sorts before 's' 115).
   */
  @NonNull
  public final ConstraintLayout badges;

  @NonNull
  public final MaterialTextView basedOnTxt;

  /**
   * btnAddOne, btnMinusOne and btnDelete are three distinct MaterialButton references. Any counter
   * logic behind them lives outside this class, which only holds the views.
   */
  @NonNull
  public final MaterialButton btnAddOne;

  @NonNull
  public final MaterialButton btnAddOneFixed;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final MaterialButton btnAddToCartFixed;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnDeleteFixed;

  @NonNull
  public final MaterialButton btnMinusOne;

  @NonNull
  public final MaterialButton btnMinusOneFixed;

  @NonNull
  public final ConstraintLayout cardViewSellers;

  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final ConstraintLayout clAddToCartFixed;

  @NonNull
  public final ConstraintLayout clCalnder;

  /**
   * The only CoordinatorLayout in the binding. The AppBarLayout and NestedScrollView fields are
   * the usual partners of that layout type.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout extendedWarrantyCard;

  /**
   * Typed AppCompatImageView despite the prefix, so floating-action-button methods are not
   * available on it; the same holds for fabWishList.
   */
  @NonNull
  public final AppCompatImageView fabShare;

  @NonNull
  public final AppCompatImageView fabWishList;

  @NonNull
  public final LinearLayout frequentlyBoughtList;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to every view it references, so one call can show or hide a whole counter block.
   */
  @NonNull
  public final Group groupAddToCartCounter;

  @NonNull
  public final Group groupAddToCartCounterFixed;

  /**
   * Group again, so a visibility change here affects all views it references at once rather than a
   * single view.
   */
  @NonNull
  public final Group groupReview;

  /**
   * A Guideline is an invisible positioning helper. Moving it shifts every view constrained to it
   * without touching those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView imgCart;

  /**
   * Holds a binding object for an included layout, not a View. The views inside are reached
   * through that object's own fields, and it is stored like any other reference.
   */
  @NonNull
  public final LayoutCakeOptionsBinding includeCakeOptions;

  /**
   * Also a nested binding for an included layout. Its type name and field name keep their own
   * spellings, which must match exactly when referenced.
   */
  @NonNull
  public final ItemCalenderViewBinding includeCalnderView;

  @NonNull
  public final AppCompatImageView ivExpressDelivery;

  @NonNull
  public final AppCompatImageView ivExpressDeliveryIcon;

  @NonNull
  public final AppCompatImageView ivHomePickupIcon;

  @NonNull
  public final AppCompatImageView ivNonReturnable;

  @NonNull
  public final AppCompatImageView ivStorePickupIcon;

  @NonNull
  public final ImageView ivTabbyLogo;

  @NonNull
  public final ImageView ivTamaraLogo;

  /**
   * A RecyclerView, so it displays nothing until an adapter and layout manager are supplied by
   * code outside this class.
   */
  @NonNull
  public final RecyclerView largeImageList;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final LinearLayout llVariantList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * offerList and overviewList are plain TextView fields, not list widgets. Any list shown there
   * must be built into a single piece of text.
   */
  @NonNull
  public final TextView offerList;

  @NonNull
  public final ConstraintLayout offersCard;

  @NonNull
  public final ConstraintLayout overViewCard;

  @NonNull
  public final TextView overviewList;

  /**
   * A LinearProgressIndicator whose show, hide or progress value is driven from outside this
   * binding.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * A RatingBar. Its rating is a float and is bounded by the bar's configured star count.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingBarLayout;

  @NonNull
  public final ConstraintLayout reviewListCard;

  @NonNull
  public final MaterialTextView reviewSubHeadTxt;

  @NonNull
  public final ConstraintLayout reviewsAndRatingsCard;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrowRatingViewAll;

  @NonNull
  public final RecyclerView rvBrandProducts;

  @NonNull
  public final RecyclerView rvRecentlyViewedProducts;

  @NonNull
  public final RecyclerView rvRecommendProducts;

  @NonNull
  public final RecyclerView rvReviewsList;

  /**
   * Typed as a bare View, so it offers only generic View methods such as visibility and click
   * listeners.
   */
  @NonNull
  public final View sizeGuideBottomView;

  /**
   * A Space takes up layout room but draws nothing. Hiding it with GONE removes the gap it
   * creates.
   */
  @NonNull
  public final Space spaceNameExclusive;

  @NonNull
  public final ConstraintLayout specificationCard;

  @NonNull
  public final ConstraintLayout tabbyView;

  @NonNull
  public final ConstraintLayout tamaraView;

  /**
   * A TabLayout placed beside the ViewPager2 field vpProductImages. Nothing here links the two, so
   * any sync between tabs and pages must be set up elsewhere.
   */
  @NonNull
  public final TabLayout tlProductImages;

  @NonNull
  public final AppCompatTextView tvBrandProducts;

  @NonNull
  public final MaterialTextView tvDeliveryOption;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final MaterialTextView tvExpressDeliveryDay;

  @NonNull
  public final MaterialTextView tvExtWarranty;

  @NonNull
  public final MaterialTextView tvExtWarrantyCompany;

  @NonNull
  public final MaterialTextView tvExtWarrantyDetails;

  @NonNull
  public final TextView tvHomeDelivery;

  @NonNull
  public final MaterialTextView tvHomeDeliveryDay;

  /**
   * Keeps its spelling as written. Renaming it means renaming the matching id in the layout, or
   * the binding will no longer expose it under this name.
   */
  @NonNull
  public final TextView tvLoayltyXPoints;

  @NonNull
  public final TextView tvLoyaltyDiscount;

  @NonNull
  public final MaterialTextView tvOffer;

  @NonNull
  public final MaterialTextView tvOffers;

  /**
   * tvOldPrice and tvPrice are separate MaterialTextView fields, so any formatting that differs
   * between them is applied to each one separately.
   */
  @NonNull
  public final MaterialTextView tvOldPrice;

  @NonNull
  public final MaterialTextView tvOverAllRating;

  @NonNull
  public final MaterialTextView tvOverview;

  @NonNull
  public final MaterialTextView tvPrice;

  /**
   * Despite the tv prefix, this field is a ConstraintLayout, not a text view. Text therefore has
   * to be set on its child views, not on this field.
   */
  @NonNull
  public final ConstraintLayout tvProductName;

  @NonNull
  public final MaterialTextView tvRating;

  @NonNull
  public final MaterialTextView tvRatingReview;

  @NonNull
  public final AppCompatTextView tvRecentlyViewedProducts;

  @NonNull
  public final AppCompatTextView tvRecommendProducts;

  @NonNull
  public final MaterialTextView tvReviews;

  @NonNull
  public final MaterialTextView tvSearch;

  @NonNull
  public final MaterialTextView tvSellers;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final MaterialTextView tvSpecification;

  @NonNull
  public final MaterialTextView tvStorePickup;

  @NonNull
  public final MaterialTextView tvStorePickupDay;

  @NonNull
  public final TextView tvTabbyTxt;

  @NonNull
  public final TextView tvTamaraTxt;

  @NonNull
  public final MaterialTextView tvVarient;

  @NonNull
  public final MaterialTextView tvWarranty;

  /**
   * The txtSeller and txtSoldBy fields come in plain and Bottom or Sellers variants. Each one is
   * an independent TextView, so writing to one does not update its counterpart.
   */
  @NonNull
  public final TextView txtSellerLabel;

  @NonNull
  public final TextView txtSellerLabelBottom;

  @NonNull
  public final TextView txtSellerValue;

  @NonNull
  public final TextView txtSellerValueBottom;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldBySellers;

  @NonNull
  public final TextView txtSoldByValue;

  @NonNull
  public final TextView txtSoldByValueSellers;

  @NonNull
  public final TextView txtViewMoreOffers;

  @NonNull
  public final ConstraintLayout varientCard;

  /**
   * Both a VideoView and the WebView field webViewVideo sit in this binding. Each is a separate
   * widget with its own playback or loading state.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Named only view. Its sole shown role is as a generic View in this layout, and it sorts before
   * every other view-prefixed field because it is a prefix of them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewAllDetailsClick;

  @NonNull
  public final ConstraintLayout viewAllLayoutReview;

  @NonNull
  public final MaterialTextView viewAllTxtReview;

  @NonNull
  public final MaterialTextView viewAllTxtSpecifications;

  /**
   * The many View fields whose names start with view are bare View references. Only generic View
   * methods such as visibility, layout params and click listeners apply to them.
   */
  @NonNull
  public final View viewDeliveryOption;

  @NonNull
  public final View viewExpressDelivery;

  @NonNull
  public final View viewExtWarranty;

  @NonNull
  public final View viewForReview;

  @NonNull
  public final View viewForViewAll;

  @NonNull
  public final View viewFrequently;

  @NonNull
  public final View viewHomeDelivery;

  @NonNull
  public final ImageView viewMoreOffersArrow;

  @NonNull
  public final View viewOffers;

  @NonNull
  public final View viewOverview;

  @NonNull
  public final View viewRatingBar;

  @NonNull
  public final View viewRatingReview;

  @NonNull
  public final View viewSellers;

  @NonNull
  public final View viewSeparatorFrequently;

  /**
   * Typed ShapeableImageView, so shape and corner settings can be applied to it, unlike the
   * AppCompatImageView fields.
   */
  @NonNull
  public final ShapeableImageView viewShareOnClick;

  @NonNull
  public final View viewSpecification;

  @NonNull
  public final View viewVarient;

  @NonNull
  public final View viewWarranty;

  @NonNull
  public final ShapeableImageView viewWishlistOnClick;

  /**
   * A ViewPager2, whose pages come from an adapter set outside this class.
   */
  @NonNull
  public final ViewPager2 vpProductImages;

  @NonNull
  public final ConstraintLayout warrantyCard;

  @NonNull
  public final TextView warrantyData;

  @NonNull
  public final TextView warrantyTitle;

  @NonNull
  public final WebView webViewVideo;

  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * The second view model the layout can read, kept apart from mViewModel. It starts null until
   * setMainViewModel is implemented and called.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The product model shown on screen. getItem returns null until a value has been stored through
   * setItem.
   */
  @Bindable
  protected ProductDetailsModels mItem;

  /**
   * Arguments bind to parameters purely by position. Many neighbouring parameters share a type,
   * such as ConstraintLayout, View or TextView, so swapping two of them still compiles and
   * silently wires each field to the wrong view.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CardViewBrandProducts, ConstraintLayout CardViewDeliveryOption,
      ConstraintLayout CardViewFirst, ConstraintLayout CardViewFrequentlyBought,
      ConstraintLayout CardViewRecentlyViewedProducts, ConstraintLayout CardViewRecommendProducts,
      LinearLayout ExtWarrantyList, HorizontalScrollView ExtWarrantyScrollView,
      LinearLayout SpecificationList, MaterialButton addToCartFrequentlyBought,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView14,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView3Fixed,
      AppCompatImageView badgeFour, AppCompatImageView badgeOne, AppCompatImageView badgeThree,
      AppCompatImageView badgeTwo, ConstraintLayout badges, MaterialTextView basedOnTxt,
      MaterialButton btnAddOne, MaterialButton btnAddOneFixed, MaterialButton btnAddToCart,
      MaterialButton btnAddToCartFixed, MaterialButton btnDelete, MaterialButton btnDeleteFixed,
      MaterialButton btnMinusOne, MaterialButton btnMinusOneFixed, ConstraintLayout cardViewSellers,
      ConstraintLayout clAddToCart, ConstraintLayout clAddToCartFixed, ConstraintLayout clCalnder,
      CoordinatorLayout clRoot, ConstraintLayout extendedWarrantyCard, AppCompatImageView fabShare,
      AppCompatImageView fabWishList, LinearLayout frequentlyBoughtList, Group groupAddToCartCounter,
      Group groupAddToCartCounterFixed, Group groupReview, Guideline guideline, ImageView imageArrow,
      AppCompatImageView imgBackArrow, AppCompatImageView imgCart,
      LayoutCakeOptionsBinding includeCakeOptions, ItemCalenderViewBinding includeCalnderView,
      AppCompatImageView ivExpressDelivery, AppCompatImageView ivExpressDeliveryIcon,
      AppCompatImageView ivHomePickupIcon, AppCompatImageView ivNonReturnable,
      AppCompatImageView ivStorePickupIcon, ImageView ivTabbyLogo, ImageView ivTamaraLogo,
      RecyclerView largeImageList, ConstraintLayout layoutVideo, LinearLayout llVariantList,
      NestedScrollView nestedScrollView, TextView offerList, ConstraintLayout offersCard,
      ConstraintLayout overViewCard, TextView overviewList,
      LinearProgressIndicator progressIndicator, RatingBar ratingBar, LinearLayout ratingBarLayout,
      ConstraintLayout reviewListCard, MaterialTextView reviewSubHeadTxt,
      ConstraintLayout reviewsAndRatingsCard, ImageView rightArrow, ImageView rightArrowRatingViewAll,
      RecyclerView rvBrandProducts, RecyclerView rvRecentlyViewedProducts,
      RecyclerView rvRecommendProducts, RecyclerView rvReviewsList, View sizeGuideBottomView,
      Space spaceNameExclusive, ConstraintLayout specificationCard, ConstraintLayout tabbyView,
      ConstraintLayout tamaraView, TabLayout tlProductImages, AppCompatTextView tvBrandProducts,
      MaterialTextView tvDeliveryOption, TextView tvExpressDelivery,
      MaterialTextView tvExpressDeliveryDay, MaterialTextView tvExtWarranty,
      MaterialTextView tvExtWarrantyCompany, MaterialTextView tvExtWarrantyDetails,
      TextView tvHomeDelivery, MaterialTextView tvHomeDeliveryDay, TextView tvLoayltyXPoints,
      TextView tvLoyaltyDiscount, MaterialTextView tvOffer, MaterialTextView tvOffers,
      MaterialTextView tvOldPrice, MaterialTextView tvOverAllRating, MaterialTextView tvOverview,
      MaterialTextView tvPrice, ConstraintLayout tvProductName, MaterialTextView tvRating,
      MaterialTextView tvRatingReview, AppCompatTextView tvRecentlyViewedProducts,
      AppCompatTextView tvRecommendProducts, MaterialTextView tvReviews, MaterialTextView tvSearch,
      MaterialTextView tvSellers, TextView tvSizeChart, MaterialTextView tvSpecification,
      MaterialTextView tvStorePickup, MaterialTextView tvStorePickupDay, TextView tvTabbyTxt,
      TextView tvTamaraTxt, MaterialTextView tvVarient, MaterialTextView tvWarranty,
      TextView txtSellerLabel, TextView txtSellerLabelBottom, TextView txtSellerValue,
      TextView txtSellerValueBottom, TextView txtSoldBy, TextView txtSoldBySellers,
      TextView txtSoldByValue, TextView txtSoldByValueSellers, TextView txtViewMoreOffers,
      ConstraintLayout varientCard, VideoView videoView, View view, View viewAllDetailsClick,
      ConstraintLayout viewAllLayoutReview, MaterialTextView viewAllTxtReview,
      MaterialTextView viewAllTxtSpecifications, View viewDeliveryOption, View viewExpressDelivery,
      View viewExtWarranty, View viewForReview, View viewForViewAll, View viewFrequently,
      View viewHomeDelivery, ImageView viewMoreOffersArrow, View viewOffers, View viewOverview,
      View viewRatingBar, View viewRatingReview, View viewSellers, View viewSeparatorFrequently,
      ShapeableImageView viewShareOnClick, View viewSpecification, View viewVarient,
      View viewWarranty, ShapeableImageView viewWishlistOnClick, ViewPager2 vpProductImages,
      ConstraintLayout warrantyCard, TextView warrantyData, TextView warrantyTitle,
      WebView webViewVideo) {
    // Must run first, as Java requires. _localFieldCount tells ViewDataBinding how many observable
    // values this binding tracks, so it can set up one listener slot for each.
    super(_bindingComponent, _root, _localFieldCount);
    this.CardViewBrandProducts = CardViewBrandProducts;
    this.CardViewDeliveryOption = CardViewDeliveryOption;
    this.CardViewFirst = CardViewFirst;
    this.CardViewFrequentlyBought = CardViewFrequentlyBought;
    this.CardViewRecentlyViewedProducts = CardViewRecentlyViewedProducts;
    this.CardViewRecommendProducts = CardViewRecommendProducts;
    this.ExtWarrantyList = ExtWarrantyList;
    this.ExtWarrantyScrollView = ExtWarrantyScrollView;
    this.SpecificationList = SpecificationList;
    this.addToCartFrequentlyBought = addToCartFrequentlyBought;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView3Fixed = appCompatTextView3Fixed;
    this.badgeFour = badgeFour;
    this.badgeOne = badgeOne;
    this.badgeThree = badgeThree;
    this.badgeTwo = badgeTwo;
    this.badges = badges;
    this.basedOnTxt = basedOnTxt;
    this.btnAddOne = btnAddOne;
    this.btnAddOneFixed = btnAddOneFixed;
    this.btnAddToCart = btnAddToCart;
    this.btnAddToCartFixed = btnAddToCartFixed;
    this.btnDelete = btnDelete;
    this.btnDeleteFixed = btnDeleteFixed;
    this.btnMinusOne = btnMinusOne;
    this.btnMinusOneFixed = btnMinusOneFixed;
    this.cardViewSellers = cardViewSellers;
    this.clAddToCart = clAddToCart;
    this.clAddToCartFixed = clAddToCartFixed;
    this.clCalnder = clCalnder;
    this.clRoot = clRoot;
    this.extendedWarrantyCard = extendedWarrantyCard;
    this.fabShare = fabShare;
    this.fabWishList = fabWishList;
    this.frequentlyBoughtList = frequentlyBoughtList;
    this.groupAddToCartCounter = groupAddToCartCounter;
    this.groupAddToCartCounterFixed = groupAddToCartCounterFixed;
    this.groupReview = groupReview;
    this.guideline = guideline;
    this.imageArrow = imageArrow;
    this.imgBackArrow = imgBackArrow;
    this.imgCart = imgCart;
    this.includeCakeOptions = includeCakeOptions;
    this.includeCalnderView = includeCalnderView;
    this.ivExpressDelivery = ivExpressDelivery;
    this.ivExpressDeliveryIcon = ivExpressDeliveryIcon;
    this.ivHomePickupIcon = ivHomePickupIcon;
    this.ivNonReturnable = ivNonReturnable;
    this.ivStorePickupIcon = ivStorePickupIcon;
    this.ivTabbyLogo = ivTabbyLogo;
    this.ivTamaraLogo = ivTamaraLogo;
    this.largeImageList = largeImageList;
    this.layoutVideo = layoutVideo;
    this.llVariantList = llVariantList;
    this.nestedScrollView = nestedScrollView;
    this.offerList = offerList;
    this.offersCard = offersCard;
    this.overViewCard = overViewCard;
    this.overviewList = overviewList;
    this.progressIndicator = progressIndicator;
    this.ratingBar = ratingBar;
    this.ratingBarLayout = ratingBarLayout;
    this.reviewListCard = reviewListCard;
    this.reviewSubHeadTxt = reviewSubHeadTxt;
    this.reviewsAndRatingsCard = reviewsAndRatingsCard;
    this.rightArrow = rightArrow;
    this.rightArrowRatingViewAll = rightArrowRatingViewAll;
    this.rvBrandProducts = rvBrandProducts;
    this.rvRecentlyViewedProducts = rvRecentlyViewedProducts;
    this.rvRecommendProducts = rvRecommendProducts;
    this.rvReviewsList = rvReviewsList;
    this.sizeGuideBottomView = sizeGuideBottomView;
    this.spaceNameExclusive = spaceNameExclusive;
    this.specificationCard = specificationCard;
    this.tabbyView = tabbyView;
    this.tamaraView = tamaraView;
    this.tlProductImages = tlProductImages;
    this.tvBrandProducts = tvBrandProducts;
    this.tvDeliveryOption = tvDeliveryOption;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvExpressDeliveryDay = tvExpressDeliveryDay;
    this.tvExtWarranty = tvExtWarranty;
    this.tvExtWarrantyCompany = tvExtWarrantyCompany;
    this.tvExtWarrantyDetails = tvExtWarrantyDetails;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvHomeDeliveryDay = tvHomeDeliveryDay;
    this.tvLoayltyXPoints = tvLoayltyXPoints;
    this.tvLoyaltyDiscount = tvLoyaltyDiscount;
    this.tvOffer = tvOffer;
    this.tvOffers = tvOffers;
    this.tvOldPrice = tvOldPrice;
    this.tvOverAllRating = tvOverAllRating;
    this.tvOverview = tvOverview;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
    this.tvRatingReview = tvRatingReview;
    this.tvRecentlyViewedProducts = tvRecentlyViewedProducts;
    this.tvRecommendProducts = tvRecommendProducts;
    this.tvReviews = tvReviews;
    this.tvSearch = tvSearch;
    this.tvSellers = tvSellers;
    this.tvSizeChart = tvSizeChart;
    this.tvSpecification = tvSpecification;
    this.tvStorePickup = tvStorePickup;
    this.tvStorePickupDay = tvStorePickupDay;
    this.tvTabbyTxt = tvTabbyTxt;
    this.tvTamaraTxt = tvTamaraTxt;
    this.tvVarient = tvVarient;
    this.tvWarranty = tvWarranty;
    this.txtSellerLabel = txtSellerLabel;
    this.txtSellerLabelBottom = txtSellerLabelBottom;
    this.txtSellerValue = txtSellerValue;
    this.txtSellerValueBottom = txtSellerValueBottom;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldBySellers = txtSoldBySellers;
    this.txtSoldByValue = txtSoldByValue;
    this.txtSoldByValueSellers = txtSoldByValueSellers;
    this.txtViewMoreOffers = txtViewMoreOffers;
    this.varientCard = varientCard;
    this.videoView = videoView;
    this.view = view;
    this.viewAllDetailsClick = viewAllDetailsClick;
    this.viewAllLayoutReview = viewAllLayoutReview;
    this.viewAllTxtReview = viewAllTxtReview;
    this.viewAllTxtSpecifications = viewAllTxtSpecifications;
    this.viewDeliveryOption = viewDeliveryOption;
    this.viewExpressDelivery = viewExpressDelivery;
    this.viewExtWarranty = viewExtWarranty;
    this.viewForReview = viewForReview;
    this.viewForViewAll = viewForViewAll;
    this.viewFrequently = viewFrequently;
    this.viewHomeDelivery = viewHomeDelivery;
    this.viewMoreOffersArrow = viewMoreOffersArrow;
    this.viewOffers = viewOffers;
    this.viewOverview = viewOverview;
    this.viewRatingBar = viewRatingBar;
    this.viewRatingReview = viewRatingReview;
    this.viewSellers = viewSellers;
    this.viewSeparatorFrequently = viewSeparatorFrequently;
    this.viewShareOnClick = viewShareOnClick;
    this.viewSpecification = viewSpecification;
    this.viewVarient = viewVarient;
    this.viewWarranty = viewWarranty;
    this.viewWishlistOnClick = viewWishlistOnClick;
    this.vpProductImages = vpProductImages;
    this.warrantyCard = warrantyCard;
    this.warrantyData = warrantyData;
    this.warrantyTitle = warrantyTitle;
    this.webViewVideo = webViewVideo;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches mViewModel and how the layout
   * refreshes. A null argument is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  /**
   * Returns the stored field directly, so the result reflects only what a setter last stored, or
   * null before any call.
   */
  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, but for mMainViewModel. Null is accepted.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Abstract setter for mItem. Passing null is allowed, so layout expressions must cope with a
   * missing product.
   */
  public abstract void setItem(@Nullable ProductDetailsModels item);

  @Nullable
  public ProductDetailsModels getItem() {
    return mItem;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true and a non-null root, the
   * inflated view is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variant every non-deprecated three-argument inflate call routes through. It passes the
   * fixed layout id, so the result always matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  /**
   * With no parent given, this overload relies on the two-argument form below, which passes a null
   * root and false.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root means the layout root's own layout params are not resolved against any
   * parent. The caller must add the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, and its result is cast to this class, so the
    // view passed in is expected to come from R.layout.fragment_product_details.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
