/*
 * Looks up the views of a product detail screen by id, stores them in fields of a
 * ProductDetailActivity, and attaches click listeners that forward taps to that activity's handler
 * methods. The two-argument constructor does all the binding in one pass over the view tree.
 * unbind() reverses it: it nulls the activity's view fields, then detaches every listener through
 * the views kept in this object. The `target` field is the only state that marks a binding as
 * live, so unbind() works once per instance and throws if called again.
 */
package com.evvara.commerce;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

/**
 * Holds two things: the activity being bound and each view that received a click listener.
 * unbind() needs both, because by the time it removes listeners the activity's own fields have
 * already been set to null.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as "already cleared" and
   * throws instead of running a second time.
   */
  private ProductDetailActivity target;

  /**
   * Each of the fourteen private View fields below is a second reference to a clickable view, kept
   * so unbind() can remove its listener. Five of them (close gallery, features, payment/tax info,
   * send review, back) have no matching activity field, so these references are the only way to
   * reach those views later.
   */
  private View btnAddToCartView;

  private View btnDownView;

  private View btnUpView;

  private View btnCartView;

  private View btnHomeView;

  private View btnSettingsView;

  private View btnFavView;

  private View shareLayoutView;

  private View btnReviewsView;

  private View btnCloseGalleryView;

  private View btnFeaturesView;

  private View btnPaymentTaxInfoView;

  private View btnSendReviewView;

  private View btnBackView;

  /**
   * Uses the window's decor view as the search root, which contains the activity's whole content
   * hierarchy. Every lookup below is required and fails when an id is absent, so the activity's
   * content view must already be in place when this runs.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * `target` is final because each anonymous listener captures it and calls its handler on click.
   * Lookups run in source order. If one fails, the exception leaves the fields assigned before it
   * set and the later ones unset.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each view that needs both a field and a click listener; it is copied
    // into the matching private field before being overwritten.
    View view;
    // Finds the view under `source` and casts it to the requested class in one step. The quoted
    // text only names the field in the error raised when the id is missing or the view has a
    // different type.
    target.extensiblePageIndicator = Utils.findRequiredViewAsType(source, R.id.flexibleIndicator, "field 'extensiblePageIndicator'", ExtensiblePageIndicator.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.viewPagerProductImages, "field 'vPager'", ViewPager.class);
    target.recyclerProductSizes = Utils.findRequiredViewAsType(source, R.id.recyclerProductSizes, "field 'recyclerProductSizes'", RecyclerView.class);
    target.recyclerSimilarProducts = Utils.findRequiredViewAsType(source, R.id.recyclerSimilarProducts, "field 'recyclerSimilarProducts'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtDeliveryTime = Utils.findRequiredViewAsType(source, R.id.txtDeliveryTime, "field 'txtDeliveryTime'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtAverageRating = Utils.findRequiredViewAsType(source, R.id.txtAverageRating, "field 'txtAverageRating'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.layoutReviews = Utils.findRequiredViewAsType(source, R.id.layoutReviews, "field 'layoutReviews'", LinearLayout.class);
    target.txtReviewTitle = Utils.findRequiredViewAsType(source, R.id.txtReviewTitle, "field 'txtReviewTitle'", TextView.class);
    target.ratingBarReview = Utils.findRequiredViewAsType(source, R.id.ratingBarReview, "field 'ratingBarReview'", RatingBar.class);
    target.txtReviewDetail = Utils.findRequiredViewAsType(source, R.id.txtReviewDetail, "field 'txtReviewDetail'", TextView.class);
    target.txtReviewPerson = Utils.findRequiredViewAsType(source, R.id.txtReviewPerson, "field 'txtReviewPerson'", TextView.class);
    target.txtReviewDate = Utils.findRequiredViewAsType(source, R.id.txtReviewDate, "field 'txtReviewDate'", TextView.class);
    target.layoutVat = Utils.findRequiredViewAsType(source, R.id.layoutVat, "field 'layoutVat'", LinearLayout.class);
    target.layoutClickAndCollect = Utils.findRequiredViewAsType(source, R.id.layoutClickAndCollect, "field 'layoutClickAndCollect'", LinearLayout.class);
    target.layoutClickAndCollectParent = Utils.findRequiredViewAsType(source, R.id.layoutClickAndCollectParent, "field 'layoutClickAndCollectParent'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", FrameLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.layoutPack = Utils.findRequiredViewAsType(source, R.id.layoutPack, "field 'layoutPack'", LinearLayout.class);
    target.layoutSimilarProduct = Utils.findRequiredViewAsType(source, R.id.layoutSimilarProduct, "field 'layoutSimilarProduct'", LinearLayout.class);
    // Views that get both a field and a handler are found once, then cast separately. The same
    // View object can then be stored in the activity, kept here for unbind(), and given the
    // listener. The message names both the field and the method so a failure points to either one.
    view = Utils.findRequiredView(source, R.id.btnAddToCart, "field 'btnAddToCart' and method 'onCart'");
    target.btnAddToCart = Utils.castView(view, R.id.btnAddToCart, "field 'btnAddToCart'", RelativeLayout.class);
    btnAddToCartView = view;
    // The debouncing listener drops a tap that arrives while an earlier tap's re-enable step is
    // still pending. For example, two rapid taps on add-to-cart call onCart() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCart();
      }
    });
    target.layoutItemCount = Utils.findRequiredViewAsType(source, R.id.layoutItemCount, "field 'layoutItemCount'", LinearLayout.class);
    // The down and up buttons follow the same pattern as add-to-cart. Each is stored as a
    // RelativeLayout and forwards to its own handler: onDown() and onUp() respectively.
    view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onDown'");
    target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", RelativeLayout.class);
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUp, "field 'btnUp' and method 'onUp'");
    target.btnUp = Utils.castView(view, R.id.btnUp, "field 'btnUp'", RelativeLayout.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txtProductTotal, "field 'txtProductTotal'", TextView.class);
    target.out_of_stock = Utils.findRequiredViewAsType(source, R.id.out_of_stock, "field 'out_of_stock'", Button.class);
    target.layoutBadgeIcons = Utils.findRequiredViewAsType(source, R.id.layoutBadgeIcons, "field 'layoutBadgeIcons'", LinearLayout.class);
    target.layoutFeatures = Utils.findRequiredViewAsType(source, R.id.layoutFeatures, "field 'layoutFeatures'", LinearLayout.class);
    // Bound with findRequiredView and no cast because the activity field is a plain View. Any view
    // type with this id is accepted.
    target.layoutFeaturesVIew = Utils.findRequiredView(source, R.id.layoutFeaturesVIew, "field 'layoutFeaturesVIew'");
    target.layoutClassification = Utils.findRequiredViewAsType(source, R.id.layoutClassification, "field 'layoutClassification'", LinearLayout.class);
    target.txtSummary = Utils.findRequiredViewAsType(source, R.id.txtSummary, "field 'txtSummary'", TextView.class);
    target.selectVariantTitleTxt = Utils.findRequiredViewAsType(source, R.id.selectVariantTitleTxt, "field 'selectVariantTitleTxt'", TextView.class);
    target.layoutSummary = Utils.findRequiredViewAsType(source, R.id.layoutSummary, "field 'layoutSummary'", LinearLayout.class);
    target.layoutSummaryView = Utils.findRequiredView(source, R.id.layoutSummaryView, "field 'layoutSummaryView'");
    // The cart, home and settings buttons below each get a field plus a listener. Taps go to
    // onOpenCart(), goHome() and onSettings() respectively.
    view = Utils.findRequiredView(source, R.id.btnCart, "field 'btnCart' and method 'onOpenCart'");
    target.btnCart = Utils.castView(view, R.id.btnCart, "field 'btnCart'", RelativeLayout.class);
    btnCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCart();
      }
    });
    target.txtCartItemCount = Utils.findRequiredViewAsType(source, R.id.txtCartItemCount, "field 'txtCartItemCount'", TextView.class);
    target.layoutWasPrice = Utils.findRequiredViewAsType(source, R.id.layoutWasPrice, "field 'layoutWasPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'goHome'");
    target.btnHome = Utils.castView(view, R.id.btnHome, "field 'btnHome'", RelativeLayout.class);
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSettings, "field 'btnSettings' and method 'onSettings'");
    target.btnSettings = Utils.castView(view, R.id.btnSettings, "field 'btnSettings'", RelativeLayout.class);
    btnSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettings();
      }
    });
    target.txtWasPricePercent = Utils.findRequiredViewAsType(source, R.id.txtWasPricePercent, "field 'txtWasPricePercent'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.layoutGallery = Utils.findRequiredViewAsType(source, R.id.layoutGallery, "field 'layoutGallery'", RelativeLayout.class);
    // The field name and the layout id differ here (`viewer` against `viewer1`). Renaming either
    // one requires changing this line.
    target.viewer = Utils.findRequiredViewAsType(source, R.id.viewer1, "field 'viewer'", GalleryViewPager.class);
    // btnFav is cast to ImageView rather than RelativeLayout like most of the other buttons. The
    // view with this id in the layout must therefore be an ImageView, or the cast fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.btnFav, "field 'btnFav' and method 'onFav'");
    target.btnFav = Utils.castView(view, R.id.btnFav, "field 'btnFav'", ImageView.class);
    btnFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFav();
      }
    });
    // The id uses underscores (`share_layout`) while the field is camel case (`shareLayout`). The
    // quoted field name in the message follows the field, not the id.
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onShareLayout'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLayout();
      }
    });
    target.btnReviewsLayout = Utils.findRequiredViewAsType(source, R.id.btnReviewsLayout, "field 'btnReviewsLayout'", RelativeLayout.class);
    // This view and the next are bound only as plain Views with no listener; unbind() nulls them
    // along with the other fields.
    target.btnReviewsLayoutView = Utils.findRequiredView(source, R.id.btnReviewsLayoutView, "field 'btnReviewsLayoutView'");
    target.layoutClickAndCollectParentView = Utils.findRequiredView(source, R.id.layoutClickAndCollectParentView, "field 'layoutClickAndCollectParentView'");
    view = Utils.findRequiredView(source, R.id.btnReviews, "field 'btnReviews' and method 'onReviews'");
    // btnReviews is cast to LinearLayout; its listener forwards to onReviews().
    target.btnReviews = Utils.castView(view, R.id.btnReviews, "field 'btnReviews'", LinearLayout.class);
    btnReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReviews();
      }
    });
    target.rating_reviews_label = Utils.findRequiredViewAsType(source, R.id.rating_reviews_label, "field 'rating_reviews_label'", TextView.class);
    // This view and the four after it get a listener but no activity field. The message therefore
    // names only the handler method, and the private field on the next line holds the sole
    // reference.
    view = Utils.findRequiredView(source, R.id.btnCloseGallery, "method 'onCloseGallery'");
    btnCloseGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeatures, "method 'onFeatures'");
    btnFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeatures();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPaymentTaxInfo, "method 'onPaymentTaxInfo'");
    btnPaymentTaxInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTaxInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendReviews, "method 'onSendReview'");
    btnSendReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReview();
      }
    });
    // Back button: the last lookup, so a missing btnBack id is reported only after every earlier
    // view has bound successfully.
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
    // Reads `target` into a local and clears the field before doing anything else. A second
    // unbind() call then hits the null check and throws instead of touching views that were
    // already released.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned on the activity. The activity then holds no
    // references into the view tree after unbinding. A field added to the constructor needs a
    // matching line here, or it keeps its view.
    target.extensiblePageIndicator = null;
    target.vPager = null;
    target.recyclerProductSizes = null;
    target.recyclerSimilarProducts = null;
    target.txtName = null;
    target.txtDeliveryTime = null;
    target.txtPrice = null;
    target.txtAverageRating = null;
    target.ratingBar = null;
    target.layoutReviews = null;
    target.txtReviewTitle = null;
    target.ratingBarReview = null;
    target.txtReviewDetail = null;
    target.txtReviewPerson = null;
    target.txtReviewDate = null;
    target.layoutVat = null;
    target.layoutClickAndCollect = null;
    target.layoutClickAndCollectParent = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.scrollView = null;
    target.layoutPack = null;
    target.layoutSimilarProduct = null;
    target.btnAddToCart = null;
    target.layoutItemCount = null;
    target.btnDown = null;
    target.btnUp = null;
    target.txtProductTotal = null;
    target.out_of_stock = null;
    target.layoutBadgeIcons = null;
    target.layoutFeatures = null;
    target.layoutFeaturesVIew = null;
    target.layoutClassification = null;
    target.txtSummary = null;
    target.selectVariantTitleTxt = null;
    target.layoutSummary = null;
    target.layoutSummaryView = null;
    target.btnCart = null;
    target.txtCartItemCount = null;
    target.layoutWasPrice = null;
    target.btnHome = null;
    target.btnSettings = null;
    target.txtWasPricePercent = null;
    target.txtOldPrice = null;
    target.layoutGallery = null;
    target.viewer = null;
    target.btnFav = null;
    target.shareLayout = null;
    target.btnReviewsLayout = null;
    target.btnReviewsLayoutView = null;
    target.layoutClickAndCollectParentView = null;
    target.btnReviews = null;
    target.rating_reviews_label = null;

    // Listeners are removed through the references kept in this object, because the activity
    // fields are already null and five of these views never had one. Clearing each listener also
    // drops the anonymous class's captured reference to the activity. Each kept reference is then
    // set to null so this binding releases the views as well.
    btnAddToCartView.setOnClickListener(null);
    btnAddToCartView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;
    btnFavView.setOnClickListener(null);
    btnFavView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    btnReviewsView.setOnClickListener(null);
    btnReviewsView = null;
    btnCloseGalleryView.setOnClickListener(null);
    btnCloseGalleryView = null;
    btnFeaturesView.setOnClickListener(null);
    btnFeaturesView = null;
    btnPaymentTaxInfoView.setOnClickListener(null);
    btnPaymentTaxInfoView = null;
    btnSendReviewView.setOnClickListener(null);
    btnSendReviewView = null;
    // The back button is detached last. Every listener view kept in this object is now released,
    // and a later unbind() call throws at the null check above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
