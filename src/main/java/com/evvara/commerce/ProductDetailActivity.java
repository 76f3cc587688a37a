/*
 * Shows one product's detail page. onCreate restores the signed-in user and the user or guest cart
 * from SharedPreferences, getProduct fetches the product, and setProductDetail fills images, zoom
 * gallery, price, reviews, variants, badges, summary, features and the favourite icon. Choosing a
 * variant loads that variant into mVariantProduct, which price, footer and add-to-cart then use in
 * place of mProduct. Cart edits go to the cart service, and most outcomes end in getCartForItem,
 * which reloads the cart, writes it back to preferences and redraws the footer stepper, similar
 * products and cart badge. Wishlist state comes from a cached JSON list or from the wishlist API.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.adapters.ProductImageAdapter;
import com.evvara.commerce.adapters.ProductSizeAdapter;
import com.evvara.commerce.adapters.SimilarProductAdapter;
import com.evvara.commerce.dialogs.AddFavouriteDialog;
import com.evvara.commerce.fragments.ProductImageFragment;
import com.evvara.commerce.models.AddProductToCartResponseModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryModeModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ErrorModel;
import com.evvara.commerce.models.FeatureModel;
import com.evvara.commerce.models.ImageModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.ReferenceModel;
import com.evvara.commerce.models.ReviewModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.VariantModel;
import com.evvara.commerce.models.WishListModel;
import com.evvara.commerce.modules.DateManager;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.FullPageListener;
import com.evvara.commerce.utils.FullPageNotifier;
import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

/**
 * Implements FullPageListener so FullPageNotifier can call onOpenPage; onCreate registers the
 * activity and onDestroy removes it. showProgress, hideProgress, toast and handleError are
 * inherited rather than defined here.
 */
public class ProductDetailActivity extends BaseActivity implements FullPageListener {

    /**
     * Intent extra key for the product code. getProduct sends it as the product id, and it is also
     * passed on to the reviews, features, share link and login flows.
     */
    public static String PRODUCT_KEY = "product_key";
    /**
     * Intent extra key for a preselected variant code. When it is present,
     * checkVariantsSelectFirst selects the option whose code equals it; when it is absent, the
     * first option is selected.
     */
    public static String SELECTED_VARIANT_CODE = "selected_variant_code";


    /**
     * Add-to-cart button. setProductFooter hides it in favour of the quantity stepper once the
     * product has a cart entry, and onCart hides it when the service reports a stock problem.
     */
    @BindView(R.id.btnAddToCart)
    RelativeLayout btnAddToCart;
    @BindView(R.id.layoutGallery)
    RelativeLayout layoutGallery;
    @BindView(R.id.layoutBadgeIcons)
    LinearLayout layoutBadgeIcons;
    /**
     * Shown by onCart when adding fails with noStock, lowStock or maxOrderQuantityExceeded;
     * setProductFooter hides it again on the next cart reload.
     */
    @BindView(R.id.out_of_stock)
    Button out_of_stock;
    @BindView(R.id.layoutSummary)
    LinearLayout layoutSummary;
    @BindView(R.id.layoutSummaryView)
    View layoutSummaryView;
    @BindView(R.id.txtSummary)
    TextView txtSummary;


    /**
     * Quantity stepper holding txtProductTotal with btnUp and btnDown. It is visible only while
     * the chosen product has both a quantity and an entry number in the loaded cart.
     */
    @BindView(R.id.layoutItemCount)
    LinearLayout layoutItemCount;

    /**
     * Horizontal list of variant options. setProductSizes replaces its adapter each time a variant
     * is selected, so the selected flags are redrawn.
     */
    @BindView(R.id.recyclerProductSizes)
    RecyclerView recyclerProductSizes;

    /**
     * Container of the variant chooser, shown only when the product has variant options.
     */
    @BindView(R.id.layoutPack)
    LinearLayout layoutPack;

    /**
     * Cart shortcut. setCartState shows it with the total item count only when the cart holds at
     * least one item.
     */
    @BindView(R.id.btnCart)
    RelativeLayout btnCart;
    @BindView(R.id.txtCartItemCount)
    TextView txtCartItemCount;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtOldPrice)
    TextView txtOldPrice;

    /**
     * Quantity shown in the stepper, set from the matching cart entry in setProductFooter.
     */
    @BindView(R.id.txtProductTotal)
    TextView txtProductTotal;

    /**
     * Courier delivery time, always taken from the base product, even when a variant is selected.
     */
    @BindView(R.id.txtDeliveryTime)
    TextView txtDeliveryTime;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.txtAverageRating)
    TextView txtAverageRating;

    /**
     * This view, btnReviewsLayout, its divider and layoutReviews share one visibility rule in
     * setProductReviews: visible only when the product has at least one review.
     */
    @BindView(R.id.btnReviews)
    LinearLayout btnReviews;
    @BindView(R.id.btnReviewsLayout)
    RelativeLayout btnReviewsLayout;
    @BindView(R.id.btnReviewsLayoutView)
    View btnReviewsLayoutView;

    @BindView(R.id.layoutReviews)
    LinearLayout layoutReviews;
    @BindView(R.id.ratingBarReview)
    RatingBar ratingBarReview;

    @BindView(R.id.txtReviewPerson)
    TextView txtReviewPerson;

    @BindView(R.id.txtReviewTitle)
    TextView txtReviewTitle;

    @BindView(R.id.txtReviewDetail)
    TextView txtReviewDetail;

    @BindView(R.id.txtReviewDate)
    TextView txtReviewDate;

    /**
     * Similar-products section, filled from the product references by setSimilarProducts after
     * each cart reload.
     */
    @BindView(R.id.layoutSimilarProduct)
    LinearLayout layoutSimilarProduct;
    @BindView(R.id.recyclerSimilarProducts)
    RecyclerView recyclerSimilarProducts;


    /**
     * Click-and-collect views, shown only when the product lists a delivery mode with the code
     * pickup.
     */
    @BindView(R.id.layoutClickAndCollect)
    LinearLayout layoutClickAndCollect;

    @BindView(R.id.layoutClickAndCollectParent)
    LinearLayout layoutClickAndCollectParent;
    @BindView(R.id.layoutClickAndCollectParentView)
    View layoutClickAndCollectParentView;

    @BindView(R.id.layoutVat)
    LinearLayout layoutVat;

    /**
     * Inline image pager built from the zoom images. Its page changes move the full-screen viewer
     * to the same page, and the viewer moves it in return.
     */
    @BindView(R.id.viewPagerProductImages)
    ViewPager vPager;

    /**
     * Page dots, bound to vPager in setBannerImages after its adapter is set.
     */
    @BindView(R.id.flexibleIndicator)
    ExtensiblePageIndicator extensiblePageIndicator;


    /**
     * Favourite icon. setFavIcon sets its image and a tag of Fav or unFav that matches mProduct's
     * wishlist flag.
     */
    @BindView(R.id.btnFav)
    ImageView btnFav;

    /**
     * Title above the variant list, set from the product's variant type in
     * checkVariantsSelectFirst.
     */
    @BindView(R.id.selectVariantTitleTxt)
    TextView selectVariantTitleTxt;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Top and bottom parts of the page. setPackSelectionView dims their foregrounds to draw
     * attention when no variant is loaded, and setPackUnSelectionView clears them.
     */
    @BindView(R.id.layoutTop)
    FrameLayout layoutTop;
    @BindView(R.id.layoutBottom)
    FrameLayout layoutBottom;

    @BindView(R.id.btnDown)
    RelativeLayout btnDown;
    @BindView(R.id.btnUp)
    RelativeLayout btnUp;

    @BindView(R.id.layoutFeatures)
    LinearLayout layoutFeatures;

    @BindView(R.id.layoutFeaturesVIew)
    View layoutFeaturesVIew;

    /**
     * Discount badge holding txtWasPricePercent. checkVariantsSelectFirst shows or hides it for
     * plain products, and setDiscount does so for variants.
     */
    @BindView(R.id.layoutWasPrice)
    RelativeLayout layoutWasPrice;

    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;

    @BindView(R.id.txtWasPricePercent)
    TextView txtWasPricePercent;

    /**
     * Full-screen zoom gallery inside layoutGallery. onOpenPage opens it and onCloseGallery closes
     * it.
     */
    @BindView(R.id.viewer1)
    GalleryViewPager viewer;

    @BindView(R.id.rating_reviews_label)
    TextView rating_reviews_label;
    /**
     * Rows built by setFeatures, one per feature of the first classification group.
     */
    @BindView(R.id.layoutClassification)
    LinearLayout layoutClassification;

    @BindView(R.id.btnSettings)
    RelativeLayout btnSettings;
    @BindView(R.id.btnHome)
    RelativeLayout btnHome;

    /**
     * Set to true once setProductVariants finds variant options. Price, footer, stepper and
     * add-to-cart then work on mVariantProduct instead of mProduct.
     */
    private boolean IS_VARIANT_PRODUCT = false;
    /**
     * Read from the intent. When true, setProductDetail opens the review form once for a signed-in
     * user and then clears it.
     */
    private boolean showReview=false;
    /**
     * Entries of the most recently loaded cart. productCountInCart and productEntryInCart search
     * it by product code, and it is handed to the similar-products adapter.
     */
    private List<EntryModel> mEntries = new ArrayList<>();
    /**
     * Wishlists of the user, taken from the preferences cache or the API. setFavIcon scans it to
     * decide the favourite state.
     */
    private List<WishListModel> wishList = new ArrayList<>();
    /**
     * Set when the cart screen is opened so that onResume reloads the cart once on return.
     */
    private boolean cartOpened=false;

    private String mProductKey;
    private String mSelectedVariantCode;

    private ProductImageAdapter mAdapter;

    /**
     * Null for a guest. Cart calls then use the user id anonymous together with the cart guid; a
     * signed-in user uses its uid and the cart code.
     */
    private UserModel mUser;
    /**
     * Cart restored from preferences in onCreate and replaced by each getCartForItem response. It
     * can stay null for a guest who has no stored cart.
     */
    private CartModel mCart;

    /**
     * Base product from getProduct. It stays null until the first response arrives, and most of
     * the setters below assume it is set.
     */
    private ProductModel mProduct;
    /**
     * Detail of the selected variant, filled by getVariantProduct. It stays null until a variant
     * has loaded, and onCart checks this before adding.
     */
    private ProductModel mVariantProduct;

    /**
     * Preferences file shared by every read and write on this screen: site id, stored user, user
     * and guest carts, delivery settings, selected country and the cached wishlist.
     */
    public SharedPreferences mSharedPreferences;

    /**
     * Product images whose format is zoom, kept in server order. Both pagers and their page-sync
     * listeners index into this list.
     */
    List<ImageModel> zoomImageModelList=new ArrayList<>();


    /**
     * Layout for this screen, handed to BaseActivity through this override.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_product_detail;
    }


    /**
     * User and cart are restored before updateUI because loading the product continues into
     * getCartForItem, which builds its request from mUser and mCart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mSharedPreferences = getSharedPreferences("lulu_commerce_app",Context.MODE_PRIVATE);

        mProductKey = getIntent().getStringExtra(PRODUCT_KEY);
        // May be null, in which case checkVariantsSelectFirst selects the first variant option.
        mSelectedVariantCode = getIntent().getStringExtra(SELECTED_VARIANT_CODE);
        showReview = getIntent().getBooleanExtra("showReview",false);

        //Getting User model from sharedpreferences
        String jsonUser = mSharedPreferences.getString("user","");

        // An empty string is the default when nothing is stored, so it means no signed-in user. A
        // stored user that parses to null also leaves mUser null.
        if(!jsonUser.equalsIgnoreCase("")){

            Gson gson = new Gson();

            UserModel user = gson.fromJson(jsonUser, UserModel.class);

            if(user != null){
                this.mUser = user;
            }
        }

        // A signed-in user's cart is kept under user_cart. A guest cart is read only when a guest
        // cart id has been stored; without one mCart stays null and getCartForItem asks for an
        // empty cart id.
        if(mUser != null){

            //Getting User Cart model from sharedpreferences
            String jsonCart = mSharedPreferences.getString("user_cart","");

            if(!jsonCart.equalsIgnoreCase("")){

                Gson gson = new Gson();

                CartModel cartModel = gson.fromJson(jsonCart, CartModel.class);

                if(cartModel != null){
                    this.mCart = cartModel;
                }
            }
        }else{

            //Getting User Cart Guid from sharedpreferences
            String cartGuid = mSharedPreferences.getString("Guest_Cart_ID","");
            if(cartGuid!=null && !cartGuid.equalsIgnoreCase("")){

                //Getting Cart From SharedPreferences
                String jsonCart = mSharedPreferences.getString("Guest_Cart","");

                if(!jsonCart.equalsIgnoreCase("")){

                    Gson gson = new Gson();

                    CartModel cartModel = gson.fromJson(jsonCart, CartModel.class);

                    if(cartModel != null){
                        this.mCart = cartModel;
                    }
                }
            }
        }
        // Registration lets the image fragments open the gallery through onOpenPage. It is paired
        // with removeListener in onDestroy.
        FullPageNotifier.instance().addListener(this);
        updateUI();



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistered here so the notifier stops calling this activity after it has been
        // destroyed.
        FullPageNotifier.instance().removeListener(this);
    }

    /**
     * Hides the full-screen gallery; both pagers keep their current page.
     */
    @OnClick(R.id.btnClose)
    public void onCloseGallery() {
        layoutGallery.setVisibility(View.GONE);
    }

    private void updateUI(){

        //Getting Product Detail
        getProduct();
    }

    /**
     * Loads the detail of the product identified by mProductKey.
     */
    private void getProduct() {

        // Without a network only a toast is shown and nothing is loaded, so the screen keeps its
        // empty layout.
        if(CommonUtills.isNetworkAvailable(this)){

            showProgress();

            // getting site id from sharedpreferences
            String siteId = mSharedPreferences.getString("site_id","lulu-ae");

            // Requests the product in the FULL field set for the stored site id, falling back to
            // the built-in default site.
            ServiceConnector.getInstance().service().getProductDetail(siteId, mProductKey, "FULL")
                    .enqueue(new Callback<JsonObject>() {

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            // An error response is parsed, passed to handleError and closes the
                            // screen. If the error body cannot be parsed, the exception is only
                            // printed and the screen stays open without data.
                            if (response.errorBody() != null) {
                                hideProgress();

                                JsonObject json;
                                try {
                                    json = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                    handleError(json);
                                    finish();

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            // On success the progress indicator stays up: setProductDetail calls
                            // getCartForItem, and the cart response hides it.
                            if(response.body() != null){

                                mProduct = GSONManager.getInstance().model(response.body(), ProductModel.class);

                                setProductDetail();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {

                            // A network failure only hides the progress; the screen keeps its
                            // empty layout.
                            hideProgress();
                        }
                    });
        }else{
            toast("No Internet Connection");
        }
    }

    /**
     * Logs the app-events viewed-content event with content type, product code and currency as
     * parameters and the price as the event value, for example 12.5 for a price string of 12.50.
     */
    public void logViewedContentEvent(String content_type,String content_ID,String currency,double value_to_sum){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,content_ID);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,value_to_sum,params);
    }

    public void logGoogleViewedContentEvent(String content_type,String content_ID,String currency,double value_to_sum){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,content_ID);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,value_to_sum,params);
    }

    /**
     * Fills the whole page from mProduct. The zoom-image filter must run first because
     * setBannerImages and setBannerImagesGallery both read zoomImageModelList. setProductInfo runs
     * before setProductVariants sets IS_VARIANT_PRODUCT, so the base price appears first, and
     * getVariantProduct later redraws it with the variant price.
     */
    private void setProductDetail() {

        if (mProduct == null)
            return;

        if(mProduct.getImages() != null){

            mAdapter = new ProductImageAdapter(getSupportFragmentManager());

            List<ImageModel> imageModelList=mProduct.getImages();
            if(imageModelList!=null && imageModelList.size()>0){
                for(ImageModel mImage:imageModelList){
                    // Only images whose format equals zoom become pages. For four images of which
                    // two have format zoom, both pagers get two pages, at indexes 0 and 1.
                    if(mImage!=null && mImage.getFormat().equals("zoom")){
                        zoomImageModelList.add(mImage);
                    }
                }
            }
        }
        //Setting Product Images as Sliders
        setBannerImages();
        // Built after vPager; both read the same filtered list, so their page indexes line up one
        // to one.
        setBannerImagesGallery();

        //Setting Product Info
        setProductInfo();

        //Getting Cart from API
        getCartForItem();

        //Setting Product Reviews
        setProductReviews();

        //Setting Product Click Collect and Vat
        setProductClickAndCollectVat();

        //Setting Product Sizes
        setProductVariants();

        //Setting Product Badge Icons
        setBadgeIcons();

        //Setting Product Summary
        setSummary();

        //Setting Product Features and Specifications
        setFeatures();

        // Wishlist state is loaded only after mProduct is set, because getWishListsFromAPI resets
        // mProduct's favourite flag and list name before its request.
        getWishLists();

        // Runs after setProductVariants. For a variant product it selects the preset or first
        // option, which starts getVariantProduct and so the variant price, footer and discount.
        checkVariantsSelectFirst();

        // opens the review screen directly when requested by the caller
        if (showReview==true){
            // Cleared before acting so the review form opens at most once. For a guest, or when
            // there is no product key, nothing happens.
            showReview=false;
            if(mUser != null){
                if(mProductKey!=null){
                    Intent intent = new Intent(this, SendReviewActivity.class);
                    intent.putExtra(SendReviewActivity.PRODUCT_KEY, mProductKey);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    // Posted so the scroll runs after the pending layout pass, when the scroll
                    // view knows its full content height.
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        }

    }

    /**
     * Called only from getVariantProduct, after mVariantProduct is set. A discount of 15 shows 15%
     * Off; a null, empty or 0 discount hides the badge. When the stored country is QA the badge
     * stays hidden whatever the discount, and AE is assumed when no country is stored.
     */
    private void setDiscount() {

        if(mVariantProduct.getDiscountValue() != null && !mVariantProduct.getDiscountValue().equals("") && !mVariantProduct.getDiscountValue().equals("0")){
            txtWasPricePercent.setText(mVariantProduct.getDiscountValue() + "% Off");

            String selectedCountry =getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("selected_country","AE");
            if(selectedCountry.equalsIgnoreCase("QA")){
                layoutWasPrice.setVisibility(View.GONE);
            }else{
                layoutWasPrice.setVisibility(View.VISIBLE);
            }
        }else{
            layoutWasPrice.setVisibility(View.GONE);
        }
    }

    /**
     * For a product with variant options, titles the list by variant type and selects either the
     * variant whose code matches mSelectedVariantCode or the first option. If no code matches,
     * nothing is selected and mVariantProduct stays null, so onCart dims the page instead of
     * adding.
     */
    private void checkVariantsSelectFirst(){
        if(mProduct.getVariantOptions() != null && mProduct.getVariantOptions().size() > 0){

            if(mProduct.getVariantType()!=null && !mProduct.getVariantType().equals("")){
                String variantType=mProduct.getVariantType();

                // The pack and size variant types each get their own title; any other type keeps
                // the title from the layout.
                if(variantType.equalsIgnoreCase("LuluPackVariantProduct")){
                    selectVariantTitleTxt.setText("Select Pack");
                }else if(variantType.equalsIgnoreCase("LuluSizeVariantProduct")){
                    selectVariantTitleTxt.setText("Select Size");
                }
            }

            if(mSelectedVariantCode!=null){

                for(VariantModel variantModel : mProduct.getVariantOptions() ){
                    if(variantModel.getCode().equals(mSelectedVariantCode)){
                        selectVariant(variantModel);
                        break;
                    }
                }
            }else{
                selectVariant(mProduct.getVariantOptions().get(0));
            }

        }else {
            // Plain product: the badge shows only for a non-empty discount other than 0 whose
            // was-price text differs from the formatted current price. For discount 10, was price
            // 11.00 and price 9.90 it reads 10% Off; if the two price texts are equal, it is
            // hidden.
            if(mProduct.getDiscountValue() != null){

                if(mProduct.getDiscountValue().equals("") || mProduct.getDiscountValue().equalsIgnoreCase("0")){
                    layoutWasPrice.setVisibility(View.GONE);
                }else{
                    if(!mProduct.getWasPrice().equalsIgnoreCase(mProduct.getPrice().getFormattedValue())){
                        txtWasPricePercent.setText(mProduct.getDiscountValue() + "% Off");
                        layoutWasPrice.setVisibility(View.VISIBLE);
                    }else{
                        layoutWasPrice.setVisibility(View.GONE);
                    }
                }

            }else{
                layoutWasPrice.setVisibility(View.GONE);
            }
        }
    }


    /**
     *  setting badge icons
     */
    private void setBadgeIcons() {

        // Rebuilds the badge row from the product's badge icons, inflating one row per non-null
        // icon. When there are no badges, the row is left as it is.
        if (mProduct.getBadgeIcons() != null && mProduct.getBadgeIcons().size() > 0) {

            layoutBadgeIcons.removeAllViews();

            for (ImageModel imageModel : mProduct.getBadgeIcons()) {

                if (imageModel != null) {

                    View view = LayoutInflater.from(this).inflate(R.layout.row_item_badge_icon, layoutBadgeIcons,false);

                    ImageView imgIcon = view.findViewById(R.id.imgIcon);
                    String eImageUrl=imageModel.getUrl();
                    // Replaces the web-services path segment of the returned URL with a single
                    // slash, so the remaining media path can be appended to the image base URL.
                    eImageUrl=eImageUrl.replace("/lulucommercewebservices/v2/", "/");
                    String urlImage = ServiceGenerator.BASE_URL_IMAGE(this)+eImageUrl;
                    // Glide is bound to this activity, so the load follows the activity's
                    // lifecycle.
                    Glide.with(this).load(urlImage).into(imgIcon);

                    layoutBadgeIcons.addView(view);
                }
            }
        }
    }

    /**
     * setting summary of products
     */
    private void setSummary() {

        // The summary is rendered as HTML. A null or empty summary hides both the section and its
        // divider.
        if (mProduct.getSummary() != null && !mProduct.getSummary().equals("")) {

            layoutSummary.setVisibility(View.VISIBLE);
            layoutSummaryView.setVisibility(View.VISIBLE);

            txtSummary.setText(Html.fromHtml(mProduct.getSummary()));
        } else {
            layoutSummary.setVisibility(View.GONE);
            layoutSummaryView.setVisibility(View.GONE);
        }
    }

    /**
     * setting Features of products
     */
    private void setFeatures() {

        // Only the first classification group is shown, and each feature shows only its first
        // value. Old rows are removed first, so a redraw does not duplicate them.
        if (mProduct.getClassifications() != null && mProduct.getClassifications().size() > 0) {
            layoutClassification.removeAllViews();
            List<FeatureModel> featureModelList=mProduct.getClassifications().get(0).getFeatures();
            for (FeatureModel featureModel : featureModelList) {

                if (featureModel != null) {

                    View view = LayoutInflater.from(this).inflate(R.layout.row_item_feature, layoutClassification,false);

                    TextView txtName = view.findViewById(R.id.txtName);
                    TextView txtValue = view.findViewById(R.id.txtValue);

                    txtName.setText(featureModel.getName());
                    txtValue.setText(featureModel.getFeatureValues().get(0).getValue());

                    layoutClassification.addView(view);
                }
            }

            layoutFeatures.setVisibility(View.VISIBLE);
            layoutFeaturesVIew.setVisibility(View.VISIBLE);
        } else {
            layoutFeatures.setVisibility(View.GONE);
            layoutFeaturesVIew.setVisibility(View.GONE);
        }
    }

    /**
     * Setting Sizes for Products
     */
    private void setProductVariants() {

        // Decides whether the page works on variants. With options it builds the chooser, and the
        // viewed-content event is then logged per variant in selectVariant. Without options, the
        // event is logged once here with the base price.
        if (mProduct.getVariantOptions() != null && mProduct.getVariantOptions().size() > 0) {
            IS_VARIANT_PRODUCT = true;

            //set recycler list
            setProductSizes();

            layoutPack.setVisibility(View.VISIBLE);
        } else {


            try {
                if(mProduct != null) {
                    if (mProduct.getPrice() != null) {
                        if (mProduct.getPrice().getCurrencyIso() != null && !mProduct.getPrice().getCurrencyIso().equalsIgnoreCase("")) {
                            if (mProduct.getPrice().getValue() != null && !mProduct.getPrice().getValue().equalsIgnoreCase("")) {
                                // The price value string is parsed as a double, so 12.50 becomes
                                // 12.5. A value that does not parse throws, and the catch below
                                // prints it without stopping the page setup.
                                logViewedContentEvent("Content View",mProduct.getCode(),mProduct.getPrice().getCurrencyIso(),Double.parseDouble(mProduct.getPrice().getValue()));
                            }
                        }
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

            IS_VARIANT_PRODUCT = false;
            layoutPack.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as any delivery mode has the code pickup. Returns false when the
     * product or its delivery modes are null.
     */
    private boolean isIncludePickup() {

        if (mProduct != null && mProduct.getDeliveryModes() != null) {

            for (DeliveryModeModel deliveryModeModel : mProduct.getDeliveryModes()) {
                if (deliveryModeModel.getCode().equals("pickup")) {
                    return true;
                }
            }
        }

        return false;
    }

    ///Setting Click and Collect
    private void setProductClickAndCollectVat() {

        // All three click-and-collect views follow the same pickup check.
        layoutClickAndCollect.setVisibility(isIncludePickup() ? View.VISIBLE : View.GONE);

        layoutClickAndCollectParent.setVisibility(isIncludePickup() ? View.VISIBLE : View.GONE);
        layoutClickAndCollectParentView.setVisibility(!isIncludePickup() ? View.GONE : View.VISIBLE);
    }

    /**
     * setting reviews for product
     */
    private void setProductReviews() {

        // Shows the review count in the label and the average with one decimal, so 3.67 shows as
        // 3.7, but only when the average is above 0. Only the first review's details are shown.
        if (mProduct.getReviews() != null && mProduct.getReviews().size() > 0) {

            rating_reviews_label.setText("Rating & Reviews (" + mProduct.getReviews().size() + ")");
            if (mProduct.getAverageRating() > 0) {
                txtAverageRating.setText(String.format("%.1f", mProduct.getAverageRating()));
                ratingBar.setRating(mProduct.getAverageRating());
            }

            ReviewModel reviewModel = mProduct.getReviews().get(0);
            if (reviewModel != null) {

                txtReviewTitle.setText(reviewModel.getHeadline());
                txtReviewDetail.setText(reviewModel.getComment());

                String reviewPerson = reviewModel.getAlias();
                if (reviewPerson == null || reviewPerson.equalsIgnoreCase("")) {
                    // A null or empty alias is shown as Anonymous.
                    reviewPerson = "Anonymous";
                }

                txtReviewPerson.setText(reviewPerson);
                // The rating arrives as a string and is parsed to a float for the bar, so 4
                // becomes 4.0.
                ratingBarReview.setRating(Float.parseFloat(reviewModel.getRating()));
                if (reviewModel.getDate() != null) {
                    // A null date leaves the date text from the layout in place.
                    txtReviewDate.setText(DateManager.getFromattedTime(reviewModel.getDate()));
                }
            }
        }

        // All four review views share one rule: visible only when the review list is non-null and
        // non-empty.
        layoutReviews.setVisibility((mProduct.getReviews() != null && mProduct.getReviews().size() > 0) ? View.VISIBLE : View.GONE);
        btnReviews.setVisibility((mProduct.getReviews() != null && mProduct.getReviews().size() > 0) ? View.VISIBLE : View.GONE);
        btnReviewsLayout.setVisibility((mProduct.getReviews() != null && mProduct.getReviews().size() > 0) ? View.VISIBLE : View.GONE);
        btnReviewsLayoutView.setVisibility((mProduct.getReviews() != null && mProduct.getReviews().size() > 0) ? View.VISIBLE : View.GONE);
    }

    /*
     * getting wishlist
     */
    public void getWishLists() {
        // Uses the cached wishlist JSON when the static cache flag is set and the cached list is
        // non-empty. An empty or missing cache falls through to getWishListsFromAPI.
        // addFavouriteList and deleteProductFromFavouriteList clear the flag, so the call they
        // trigger here goes to the API.
        if (Constants.IS_SAVED_FAVOURITE_LIST) {
            Gson gson = new Gson();

            String json = mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");

            // Gson returns null for an empty string, and the size check below treats that like an
            // empty list.
            List<WishListModel> newList = gson.fromJson(json, new TypeToken<List<WishListModel>>() {
            }.getType());

            if (newList != null && newList.size() > 0) {

                wishList = newList;

                //set Fav Icon
                setFavIcon();
            }else{
                getWishListsFromAPI();
            }
        }else{
            getWishListsFromAPI();
        }
    }

    /**
     * Getting Favourite list from API
     */
    public void getWishListsFromAPI() {
        // Does nothing for a guest. For a signed-in user it first clears mProduct's favourite flag
        // and list name, so setFavIcon decides from the fresh lists alone.
        if (mUser != null) {

            mProduct.setWishListName("");
            mProduct.setWishList(false);

            // getting site id from sharedpreferences
            String siteId = mSharedPreferences.getString("site_id","lulu-ae");

            ServiceConnector.getInstance().service().getWishLists(siteId,mUser.getUid(), "DEFAULT")
                    .enqueue(new Callback<JsonObject>() {

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            if (response.body() != null) {

                                JsonObject json = response.body();

                                // A body without a wishlists array leaves wishList and the icon
                                // unchanged. A present array, even an empty one, replaces the
                                // list, redraws the icon and refreshes the cache.
                                JsonArray array = json.getAsJsonArray("wishlists");

                                if (array != null && !array.isJsonNull()) {

                                    List<WishListModel> mWishLists = WishListModel.wishlistsFromJSON(array);

                                    if (mWishLists.size() > 0) {
                                        wishList = mWishLists;
                                    } else {
                                        wishList = new ArrayList<>();
                                    }

                                    //Set Favourite Icon Based on product condition
                                    setFavIcon();

                                    SharedPreferences.Editor editor = mSharedPreferences.edit();

                                    Gson gson = new Gson();
                                    // The fetched list is cached as JSON under
                                    // SAVED_FAVOURITE_LIST and the static flag is set, so the next
                                    // getWishLists can skip the request.
                                    String json2 = gson.toJson(mWishLists);  //Converting List to Json String
                                    editor.putString(Constants.SAVED_FAVOURITE_LIST, json2);
                                    editor.apply();

                                    Constants.IS_SAVED_FAVOURITE_LIST = true;

                                }

                            } else {
                                // A null body is treated as having no wishlists, which puts the
                                // icon back to its default state; a failed call below does the
                                // same.
                                wishList = new ArrayList<>();

                                //Set Favourite Icon Based on product condition
                                setFavIcon();
                            }


                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {

                            wishList = new ArrayList<>();

                            //Set Favourite Icon Based on product condition
                            setFavIcon();
                        }
                    });
        }
    }


    /**
     * Marks the product as favourite when any entry in any wishlist has the same product code, and
     * records that list's name so onFav can delete from it. The break leaves only the entry loop,
     * so later lists are still scanned and a later match overwrites the name. With no match, the
     * default icon, tag Fav and cleared flags are set. An exception during the scan is printed and
     * ends the update.
     */
    public void setFavIcon() {
        try {
            for (int i = 0; i < wishList.size(); i++) {
                for (int j = 0; j < wishList.get(i).getEntries().size(); j++) {

                    if (wishList.get(i).getEntries().get(j).getProduct().getCode().equals(mProduct.getCode())) {

                        mProduct.setWishListName(wishList.get(i).getName());
                        mProduct.setWishList(true);

                        btnFav.setImageResource(R.drawable.fav_active);
                        btnFav.setTag("unFav");
                        break;
                    }

                }
            }

            if (!mProduct.isWishList()) {
                btnFav.setImageResource(R.drawable.fav_default);
                btnFav.setTag("Fav");
                mProduct.setWishListName("");
                mProduct.setWishList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting Info about current product
     */
    private void setProductInfo() {

        // Writes name, delivery time, price and a struck-through old price. Prices come from
        // mVariantProduct once a variant product is loaded, and from mProduct otherwise.
        txtName.setText(mProduct.getName());

        txtDeliveryTime.setText(mProduct.getCourierDeliveryTime());

        if (IS_VARIANT_PRODUCT && mVariantProduct != null) {

            // The discount string is trimmed and parsed as an integer, so a discount of 15 shows
            // the was price struck through, while 0 hides it. A null was price or discount leaves
            // the old-price view as it was.
            if(mVariantProduct.getPrice() != null && mVariantProduct.getPrice().getFormattedValue() != null){
                txtPrice.setText(Html.fromHtml(mVariantProduct.getPrice().getFormattedValue()));

                if(mVariantProduct.getWasPrice() != null && mVariantProduct.getDiscountValue() != null) {
                    if(Integer.parseInt(mVariantProduct.getDiscountValue().trim()) > 0){
                        txtOldPrice.setText(Html.fromHtml(mVariantProduct.getWasPrice()));
                        txtOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        txtOldPrice.setVisibility(View.VISIBLE);
                    }else{
                        txtOldPrice.setVisibility(View.GONE);
                    }
                }

            }else{
                // Without a formatted price, the price text is blanked.
                txtPrice.setText("");
            }
        } else {

            // Unlike the variant branch, this branch also hides the old price when its text equals
            // the formatted current price, so a discount with an unchanged price shows no
            // strike-through.
            if(mProduct.getPrice() != null && mProduct.getPrice().getFormattedValue() != null){
                txtPrice.setText(Html.fromHtml(mProduct.getPrice().getFormattedValue()));

                if(mProduct.getWasPrice() != null && mProduct.getDiscountValue() != null) {
                    if(Integer.parseInt(mProduct.getDiscountValue().trim()) > 0){
                        if(!mProduct.getWasPrice().equalsIgnoreCase(mProduct.getPrice().getFormattedValue())){
                            txtOldPrice.setText(Html.fromHtml(mProduct.getWasPrice()));
                            txtOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            txtOldPrice.setVisibility(View.VISIBLE);
                        }else{
                            txtOldPrice.setVisibility(View.GONE);
                        }
                    }else{
                        txtOldPrice.setVisibility(View.GONE);
                    }
                }

            }else{
                txtPrice.setText("");
            }
        }
    }

    //for setting images gallery for popup
    private void setBannerImagesGallery(){
        // Builds the full-screen gallery from the zoom images, turning each into an absolute URL
        // the same way as the badge icons. Nothing is set up when the product has no zoom images.
        ArrayList<String> zoomImagesPath = new ArrayList<>();
        if(mProduct.getImages()!=null && zoomImageModelList!=null && zoomImageModelList.size()>0){

            for(int i=0;i<zoomImageModelList.size();i++){

                ImageModel zoomImageModel=zoomImageModelList.get(i);
                if(zoomImageModel!=null && zoomImageModel.getFormat().equals("zoom")){
                    String eImageUrl=zoomImageModel.getUrl();
                    eImageUrl=eImageUrl.replace("/lulucommercewebservices/v2/", "/");
                    String urlImage = ServiceGenerator.BASE_URL_IMAGE(this)+eImageUrl;
                    zoomImagesPath.add(urlImage);

                }

            }



            String[] urls = zoomImagesPath.toArray(new String[0]);
            List<String> res = new ArrayList<>();
            Collections.addAll(res, urls);
            UrlPagerAdapter urlPagerAdapter = new UrlPagerAdapter(ProductDetailActivity.this, res);
            // The offscreen limit equals the page count, so every page stays loaded; a product
            // with 5 zoom images keeps all 5 pages alive.
            viewer.setOffscreenPageLimit(res.size());
            viewer.setAdapter(urlPagerAdapter);


            viewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each gallery page moves vPager to the same index. The bound check keeps
                    // positions inside the zoom list both pagers were built from.
                    if(position<zoomImageModelList.size()) {
                        vPager.setCurrentItem(position);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }

    //for setting images ProductImageAdapter
    private void setBannerImages() {

        // Builds one ProductImageFragment per zoom image, passing its index, binds the page
        // indicator and mirrors vPager selections onto the gallery. With no zoom images, vPager
        // gets no adapter.
        if(mProduct.getImages() != null){

            mAdapter = new ProductImageAdapter(getSupportFragmentManager());

            if(zoomImageModelList!=null && zoomImageModelList.size()>0){

                for(int i=0;i<zoomImageModelList.size();i++){

                    ImageModel zoomImageModel=zoomImageModelList.get(i);
                    if(zoomImageModel!=null &&  zoomImageModel.getFormat().equals("zoom")) {
                        String eImageUrl=zoomImageModel.getUrl();
                        eImageUrl=eImageUrl.replace("/lulucommercewebservices/v2/", "/");
                        String zoomImagePath = ServiceGenerator.BASE_URL_IMAGE(this)+eImageUrl;
                        mAdapter.addFragment(ProductImageFragment.newInstance(zoomImagePath,i));
                    }

                }
                vPager.setAdapter(mAdapter);
                extensiblePageIndicator.initViewPager(vPager);


                vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the full-screen gallery on the same image as the inline pager, so
                        // opening it with onOpenPage shows the current image.
                        if(position<zoomImageModelList.size()) {
                            viewer.setCurrentItem(position);
                        }

                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

        }
    }

    /***
     *  this function is used to set data in product varient adapter
     *
     */
    private void setProductSizes() {

        //Setting List
        ProductSizeAdapter adapter = new ProductSizeAdapter(this, mProduct.getVariantOptions(), mProduct.getVariantType());
        // A new adapter is built from the variant options on each call, so the selected flags set
        // by selectVariant appear in the list; the variant type is passed along to it.
        recyclerProductSizes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerProductSizes.setAdapter(adapter);

    }

    /***
     *  this function is used to set data in product similar product adapter
     *
     */
    private void setSimilarProducts() {

        // Collects the target product of each product reference. With no references the section is
        // hidden, but the list still gets an adapter, with an empty product list. The adapter
        // receives the current cart entries, wishlists and user; getCartForItem calls this method
        // after replacing mEntries.
        List<ProductModel> mProducts = new ArrayList<>();

        if (mProduct != null && mProduct.getProductReferences() != null && mProduct.getProductReferences().size() > 0) {
            for(ReferenceModel referenceModel : mProduct.getProductReferences()){
                mProducts.add(referenceModel.getTarget());
            }
            layoutSimilarProduct.setVisibility(View.VISIBLE);
        } else {
            layoutSimilarProduct.setVisibility(View.GONE);
        }

        //Setting List
        recyclerSimilarProducts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerSimilarProducts.setAdapter(new SimilarProductAdapter(this, "horizontal", mProducts, mEntries,wishList,mUser));
    }

    /**
     * This function check if the the item is already added in cart or not
     * in perception of product count in cart
     * @param product
     * @return count of product in cart
     */
    private int productCountInCart(ProductModel product){

        // Returns the quantity of the first entry whose product code equals the given product's
        // code. No entries, no match or a null product give 0. For entries A with quantity 2 and B
        // with quantity 1, asking for B returns 1.
        if(mEntries != null && mEntries.size() > 0){

            for (EntryModel entryModel : mEntries){
                if(product != null){
                    if(entryModel.getProduct().getCode().equals(product.getCode())){
                        return entryModel.getQuantity();
                    }
                }
            }
        }

        return 0;
    }


    /**
     * This function check if the the item is already added in cart or not
     * in perception of product entry number in cart
     * @param product
     * @return entry number of product in cart
     */
    private String productEntryInCart(ProductModel product){

        // Returns the entry number of the first entry with the same product code, or an empty
        // string when the product is null or not in the cart. setProductFooter treats an empty
        // number as not in the cart.
        if(product != null){
            for(EntryModel entryModel : mEntries){

                if(entryModel.getProduct().getCode().equals(product.getCode())){
                    return entryModel.getEntryNumber();
                }
            }
        }

        return "";
    }

    /**
     * setting data on footer for product count and other buttons
     */
    private void setProductFooter() {

        // The footer refers to the loaded variant for a variant product and to the base product
        // otherwise. A variant product whose variant has not loaded yet is looked up by the base
        // product's code.
        ProductModel product = mProduct;

        if (IS_VARIANT_PRODUCT) {

            if (mVariantProduct != null) {
                product = mVariantProduct;
            }
        }

        int productCount = productCountInCart(product);

        String entryNumber = productEntryInCart(product);

        // The stepper replaces the add button only when the product has both a quantity and an
        // entry number in the cart. Otherwise the add button is shown, and the out-of-stock button
        // is hidden.
        if(productCount > 0 && !entryNumber.equals("")){

            btnAddToCart.setVisibility(View.GONE);
            out_of_stock.setVisibility(View.GONE);

            // For an entry with quantity 3, the stepper shows 3.
            txtProductTotal.setText(String.valueOf(productCount));
            layoutItemCount.setVisibility(View.VISIBLE);

        }else{

            layoutItemCount.setVisibility(View.GONE);
            out_of_stock.setVisibility(View.GONE);
            btnAddToCart.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shared two-second guard against repeated taps. While it is set, taps on share, features, tax
     * info, reviews, send review, home, settings and cart are all ignored, so a tap on any one of
     * them blocks the other seven as well. The delayed handler clears it after 2000 ms whatever
     * the action did.
     */
    private boolean isSaveButtonClicked = false;

    /***
     * on share Layout click
     */
    @OnClick(R.id.share_layout)
    public void onShareLayout(){
        // Builds the product address from the base URL, the site id, /p/ and the product key, asks
        // Firebase Dynamic Links for a short link and shares it as plain text through a chooser.
        // If link creation fails or returns no result, the long address is shared instead. The
        // completion listener is scoped to this activity, and exceptions while building the
        // request are ignored.
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final Handler handler = new Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);

            try {
                String siteId = mSharedPreferences.getString("site_id","lulu-ae");

                FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this) + siteId + "/p/"+mProductKey))
                        .setDomainUriPrefix("https://applinks.shop.example/")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                        .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                .setAppStoreId("YOUR_APP_STORE_ID").build())
                        .buildShortDynamicLink()
                        .addOnCompleteListener(this, task -> {
                            if (task.isSuccessful()) {
                                // Short link created
                                if(task.getResult()!=null){
                                    Uri shortLink = task.getResult().getShortLink();
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    String shareBody = "I found this product from marketly store and it seems really good please have a look."+"\n\n"+shortLink;
                                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                                }else{
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType("text/plain");
                                    String shareBody = "I found this product from marketly store and it seems really good please have a look."+"\n\n"+ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this)+siteId+"/p/"+mProductKey;
                                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                                }

                            } else {
                                // Error
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                String shareBody = "I found this product from marketly store and it seems really good please have a look."+"\n\n"+ServiceGenerator.BASE_URL_WITHOUT_EXTENTION(this)+siteId+"/p/"+mProductKey;
                                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                            }
                        });



            }catch (Exception ignored){}
        }
    }

    /**
     * on Up choose to increase product count in cart
     */
    @OnClick(R.id.btnUp)
    public void onUp() {

        // Adds one to the current cart quantity of the chosen product. A product not yet in the
        // cart has count 0 and an empty entry number, so setProductCount is asked for quantity 1
        // with that empty number. The static update flag is raised before the network check, so it
        // is set even when offline.
        Constants.iSCartUpdateNeeded=true;

        if(CommonUtills.isNetworkAvailable(this)){

            ProductModel product = mProduct;

            if (IS_VARIANT_PRODUCT) {

                if (mVariantProduct != null) {
                    product = mVariantProduct;
                }
            }

            int productCount = productCountInCart(product);

            String entryNumber = productEntryInCart(product);

            setProductCount(product, entryNumber, productCount+1);
        }else{
            toast("No Internet Connection");
        }


    }

    /**
     * on down choose to decrease product count in cart
     */
    @OnClick(R.id.btnDown)
    public void onDown() {

        // Subtracts one from the current quantity. Going from 1 to 0 makes setProductCount delete
        // the entry instead of updating it.
        Constants.iSCartUpdateNeeded=true;
        if(CommonUtills.isNetworkAvailable(this)){

            ProductModel product = mProduct;

            if (IS_VARIANT_PRODUCT) {

                if (mVariantProduct != null) {
                    product = mVariantProduct;
                }
            }

            int productCount = productCountInCart(product);

            String entryNumber = productEntryInCart(product);

            setProductCount(product, entryNumber, productCount-1);
        }else{
            toast("No Internet Connection");
        }


    }

    /**
     * Bound by a raw resource id. Opens the features screen for the current product key, behind
     * the shared tap guard and a network check.
     */
    @OnClick(2131361952)
    public void onFeatures() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {

                Intent intent = new Intent(this, AllFeaturesActivity.class);
                intent.putExtra(AllFeaturesActivity.PRODUCT_KEY, mProductKey);
                startActivity(intent);
            } else {
                toast("No Internet Connection");
            }
        }

    }

    /**
     * Bound by a raw resource id. Opens the payment and tax information screen behind the same tap
     * guard and network check.
     */
    @OnClick(2131361986)
    public void onPaymentTaxInfo() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                startActivity(new Intent(this, PaymentTaxInfoActivity.class));
            } else {
                toast("No Internet Connection");
            }
        }

    }

    /**
     * Opens the review list, adding the product key only when it is present and the average rating
     * only when it is above 0, so a product without ratings passes no rating.
     */
    @OnClick(R.id.btnReviews)
    public void onReviews() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {

                Intent intent = new Intent(this, ReviewsActivity.class);

                if(mProductKey!=null){
                    intent.putExtra(ReviewsActivity.PRODUCT_KEY, mProductKey);
                }

                if(mProduct!=null && mProduct.getAverageRating()>0){
                    intent.putExtra(ReviewsActivity.PRODUCT_RATING, mProduct.getAverageRating());
                }

                startActivity(intent);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * A signed-in user goes to the review form. A guest gets a toast and is sent to the login
     * screen with the review flag, product key and selected variant code. A signed-in user without
     * a product key gets no reaction.
     */
    @OnClick(R.id.btnSendReviews)
    public void onSendReview() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {

                if(mUser != null){

                    if(mProductKey!=null){
                        Intent intent = new Intent(this, SendReviewActivity.class);
                        intent.putExtra(SendReviewActivity.PRODUCT_KEY, mProductKey);
                        startActivity(intent);
                    }

                }else{
                    toast("Please Login to Write Reviews");

                    Intent intent = new Intent(this, LoginRegisterActivity.class);
                    intent.putExtra(LoginRegisterActivity.FROMPRODUCTREVIEW, true);
                    intent.putExtra(PRODUCT_KEY,mProductKey);
                    intent.putExtra(SELECTED_VARIANT_CODE,mSelectedVariantCode);
                    startActivity(intent);

                }
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * on fav click add item to favourite list or remove it
     *
     */
    @OnClick(R.id.btnFav)
    public void onFav() {

        // Toggles the favourite state. A product not in a wishlist opens AddFavouriteDialog, which
        // gets the price currency and value only when both are present and empty strings
        // otherwise. A favourite product is removed from the list name that setFavIcon recorded. A
        // guest is sent to login with the favourite flag and the product code.
        if(CommonUtills.isNetworkAvailable(this)){

            if (mUser != null) {

                if(mProduct!=null){

                    if(!mProduct.isWishList()){

                        String selected_currency_iso="";
                        String selected_currency_value="";

                        if(mProduct.getPrice()!= null){
                            if(mProduct.getPrice().getCurrencyIso()!= null && mProduct.getPrice().getValue()!= null){
                                selected_currency_iso=mProduct.getPrice().getCurrencyIso();
                                selected_currency_value=mProduct.getPrice().getValue();

                                AddFavouriteDialog dialog = new AddFavouriteDialog(this, mProduct.getCode(), mUser,selected_currency_iso,selected_currency_value);
                                dialog.show();
                            }else{
                                AddFavouriteDialog dialog = new AddFavouriteDialog(this, mProduct.getCode(), mUser,"","");
                                dialog.show();
                            }
                        }else{
                            AddFavouriteDialog dialog = new AddFavouriteDialog(this, mProduct.getCode(), mUser,"","");
                            dialog.show();
                        }
                    }else{

                        deleteProductFromFavouriteList(mProduct.getWishListName(), mProduct.getCode());
                    }
                }
            } else {

                if(mProduct!=null){
                    toast("Please Login to add product as Favourite");

                    Intent intent = new Intent(this, LoginRegisterActivity.class);
                    intent.putExtra(LoginRegisterActivity.FROMFAV, true);
                    intent.putExtra(LoginRegisterActivity.PROD_CODE,mProduct.getCode());
                    startActivity(intent);
                }
            }
        }else{
            toast("No Internet Connection");
        }


    }

    /**
     * Removes the product from the named wishlist. Success and failure are handled alike: the
     * result is set to RESULT_OK with isWishListChange so the caller can refresh, the cache flag
     * is cleared, and getWishLists reloads from the API and redraws the icon. Null arguments or a
     * guest make it do nothing.
     */
    public void deleteProductFromFavouriteList(String collectionName, String catalogEntryID) {

        if(CommonUtills.isNetworkAvailable(this)){
            if (collectionName != null && catalogEntryID != null && mUser!= null) {

                // getting site id from sharedpreferences
                String siteId = mSharedPreferences.getString("site_id","lulu-ae");

                ServiceConnector.getInstance().service().deleteProductFromWishlist(siteId,mUser.getUid(), catalogEntryID, collectionName)
                        .enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                                Intent result = new Intent();
                                result.putExtra("isWishListChange", true);
                                setResult(RESULT_OK, result);
                                Constants.IS_SAVED_FAVOURITE_LIST = false;
                                getWishLists();
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {

                                Intent result = new Intent();
                                result.putExtra("isWishListChange", true);
                                setResult(RESULT_OK, result);
                                Constants.IS_SAVED_FAVOURITE_LIST = false;
                                getWishLists();
                            }
                        });
            }
        }else{
            toast("No Internet Connection");
        }
    }


    /**
     * Updates the quantity of a cart entry, or deletes the entry when the quantity is 0
     * @param entryNumber
     * @param productCount
     */
    public void setProductCount(ProductModel product, String entryNumber, int productCount) {

        // Sets the cart quantity of one product. A guest addresses the cart by its guid as user
        // anonymous; a signed-in user uses the cart code and its uid. Quantity 0 deletes the entry
        // by number, and any other quantity replaces the entry's quantity. Most outcomes end in
        // getCartForItem, so the footer shows what the server holds.
        Constants.iSCartUpdateNeeded = true;

        if(CommonUtills.isNetworkAvailable(this)) {

            String userid = "anonymous";
            if (mUser != null) {
                userid = mUser.getUid();
            }

            String cartid = mCart.getGuid();
            if (mUser != null) {
                cartid = mCart.getCode();
            }

            // Whatever the outcome of the delete, the cart is reloaded, and that response hides
            // the progress shown here.
            if (productCount == 0) {

                //Delete Product Entry From Cart
                showProgress();

                // getting site id from sharedpreferences
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().addToCartService().deleteEntryFromCart(siteId, userid, cartid, entryNumber)
                        .enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                getCartForItem();
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                getCartForItem();
                            }
                        });
            } else {

                // The body carries only the product and the new quantity; the entry number in the
                // request selects which entry changes.
                EntryModel entry = new EntryModel();
                entry.setProduct(product);
                entry.setQuantity(productCount);

                //Update Product Entry From Cart
                showProgress();
                // getting site id from sharedpreferences
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().addToCartService().setProductFromCart(siteId, userid, cartid, entryNumber, "DEFAULT", entry)
                        .enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                hideProgress();

                                if (response.body() != null) {

                                    AddProductToCartResponseModel model = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);

                                    // Status success reloads the cart. Any other status with
                                    // quantityAdded 0 means nothing changed and shows the
                                    // low-stock dialog without a reload; any other status reloads.
                                    String statusCode=model.getStatusCode();
                                    if(statusCode.equals("success")){
                                        getCartForItem();

                                    }else{

                                        if(model.getQuantityAdded().equals("0")){
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                            builder.setTitle("Marketly");
                                            builder.setMessage("Sorry, we have low stock for this product");

                                            // Add the buttons
                                            builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                            });

                                            // The dialog is shown only while the activity is not
                                            // finishing, because a finishing activity cannot host
                                            // a new window.
                                            if (!isFinishing()) {
                                                //show dialog
                                                builder.show();
                                            }

                                        }else{
                                            getCartForItem();
                                        }

                                    }
                                }

                                else if (response.errorBody() != null) {
                                    // The cart is reloaded before the error is parsed, so the
                                    // footer resets whatever the message says. Only the first
                                    // error counts: InsufficientStockError gives the low-stock
                                    // dialog, any other type gives the generic toast, and an
                                    // unparseable body also gives the toast.
                                    hideProgress();
                                    getCartForItem();
                                    JsonObject json;
                                    try {
                                        json = (JsonObject) JsonParser.parseString(response.errorBody().string());

                                        JsonArray array = json.getAsJsonArray("errors");

                                        if (array != null && !array.isJsonNull()) {
                                            List<ErrorModel> mErrorList = ErrorModel.errorFromJSON(array);
                                            if (mErrorList.size() > 0) {
                                                if(mErrorList.get(0).getType().equalsIgnoreCase("InsufficientStockError")) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                                    builder.setTitle("Marketly");
                                                    builder.setMessage("Sorry, we have low stock for this product");

                                                    // Add the buttons
                                                    builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                                    });

                                                    if (!isFinishing()) {
                                                        //show dialog
                                                        builder.show();
                                                    }
                                                }else{
                                                    toast(Constants.ERROR_MESSAGE);
                                                }

                                            }
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        toast(Constants.ERROR_MESSAGE);
                                    }

                                } else {
                                    getCartForItem();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {

                                // A failed call still reloads the cart so the stepper returns to
                                // the server's quantity.
                                hideProgress();
                                getCartForItem();
                            }
                        });
            }
        }else{
            toast("No Internet Connection");
        }
    }



    //adds one unit of the given product to the cart
    public void addProductToCart(ProductModel product) {

        // Adds one unit of the given product with no pickup store and the stored area code. A
        // statusMessage in the body is shown as it is. Statuses noStock and
        // maxOrderQuantityExceeded show the low-stock dialog without a reload, and any other
        // status reloads the cart. Unlike onCart, it does not swap the add button for the
        // out-of-stock button.
        Constants.iSCartUpdateNeeded=true;

        if(CommonUtills.isNetworkAvailable(this)) {
            String userid = "anonymous";
            if (mUser != null) {
                userid = mUser.getUid();
            }

            String cartid = mCart.getGuid();
            if (mUser != null) {
                cartid = mCart.getCode();
            }

            EntryModel entry = new EntryModel();
            entry.setProduct(product);
            entry.setQuantity(1);


            //Add product to Cart
            showProgress();

            // getting site id from sharedpreferences
            String siteId = mSharedPreferences.getString("site_id","lulu-ae");
            // An empty string is sent when no area has been selected.
            String delivery_area_code = mSharedPreferences.getString("selected_area_code", "");

            ServiceConnector.getInstance().addToCartService().addProductToCart(siteId, userid, cartid, "DEFAULT", entry.getProduct().getCode(), entry.getQuantity(),"", delivery_area_code)
                    .enqueue(new Callback<JsonObject>() {

                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            if (response.body() != null) {


                                if(response.body().has("statusMessage")){
                                    hideProgress();
                                    String statusMessage=response.body().get("statusMessage").getAsString();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                    builder.setTitle("Marketly");
                                    builder.setMessage(statusMessage);

                                    // Add the buttons
                                    builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                    });

                                    if (!isFinishing()) {
                                        //show dialog
                                        builder.show();
                                    }

                                }else{
                                    AddProductToCartResponseModel model = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);

                                    // A body that does not map to a model gives the generic error
                                    // toast and hides the progress.
                                    if(model!=null){

                                        String statusCode=model.getStatusCode();

                                        if(statusCode.equals("noStock")){
                                            hideProgress();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                            builder.setTitle("Marketly");
                                            builder.setMessage("Sorry, we have low stock for this product");

                                            // Add the buttons
                                            builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                            });

                                            if (!isFinishing()) {
                                                //show dialog
                                                builder.show();
                                            }

                                        }
                                        else if(statusCode.equals("maxOrderQuantityExceeded")){
                                            hideProgress();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                            builder.setTitle("Marketly");
                                            builder.setMessage("Sorry, we have low stock for this product");

                                            // Add the buttons
                                            builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                            });

                                            if (!isFinishing()) {
                                                //show dialog
                                                builder.show();
                                            }

                                        }
                                        else{
                                            getCartForItem();
                                        }
                                    }else{
                                        toast(Constants.ERROR_MESSAGE);
                                        hideProgress();
                                    }

                                }




                            }else if (response.errorBody() != null) {
                                // Error bodies follow the same steps as in setProductCount: reload
                                // first, then a dialog for InsufficientStockError and a toast for
                                // anything else.
                                hideProgress();
                                getCartForItem();
                                JsonObject json;
                                try {
                                    json = (JsonObject) JsonParser.parseString(response.errorBody().string());

                                    JsonArray array = json.getAsJsonArray("errors");

                                    if (array != null && !array.isJsonNull()) {
                                        List<ErrorModel> mErrorList = ErrorModel.errorFromJSON(array);
                                        if (mErrorList.size() > 0) {
                                            if(mErrorList.get(0).getType().equalsIgnoreCase("InsufficientStockError")) {

                                                AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                                builder.setTitle("Marketly");
                                                builder.setMessage("Sorry, we have low stock for this product");

                                                // Add the buttons
                                                builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                                });

                                                if (!isFinishing()) {
                                                    //show dialog
                                                    builder.show();
                                                }
                                            }else{
                                                toast(Constants.ERROR_MESSAGE);
                                            }

                                        }
                                    }

                                } catch (Exception ex) {
                                    ex.printStackTrace();

                                    toast(Constants.ERROR_MESSAGE);
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // Unlike onCart, a failed call here only hides the progress; the cart
                            // is not reloaded.
                            hideProgress();
                        }
                    });
        }else{
            toast("No Internet Connection");
        }
    }


    /**
     * this function calls when user want to get cart details
     */
    private void getCartForItem() {

        //Getting cart details
        String userid = "anonymous";
        // Reloads the cart, which is the single source for the footer, similar products and cart
        // badge. A guest asks as anonymous with the cart guid, a signed-in user with its uid and
        // the cart code; with no cart known, the cart id is empty. The response also hides any
        // progress left by getProduct, setProductCount, addProductToCart or onCart.
        if (mUser != null) {
            userid = mUser.getUid();
        }

        String cartid = "";
        if (mCart != null) {
            cartid = mCart.getGuid();
            if (mUser != null) {
                cartid = mCart.getCode();
            }
        }

        // getting site id from sharedpreferences
        String siteId=mSharedPreferences.getString("site_id","lulu-ae");

        // Copy of the user id for the callback, since an anonymous class can only read effectively
        // final locals.
        String finalUserId = userid;

        ServiceConnector.getInstance().service().getCart(siteId, userid, cartid, "FULL")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        hideProgress();

                        if (response.body() != null) {

                            CartModel newModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                            // A guest cart is saved under Guest_Cart with its guid and the
                            // selected country, so onCreate can restore it later; a user cart goes
                            // under user_cart.
                            if (finalUserId.equalsIgnoreCase("anonymous")) {

                                String selectedCountry =mSharedPreferences.getString("selected_country", "");

                                SharedPreferences.Editor editor = mSharedPreferences.edit();
                                editor.putString("Guest_Cart_ID", newModel.getGuid());
                                editor.putString("Guest_Cart_Country", selectedCountry);

                                Gson gson = new Gson();
                                String json = gson.toJson(newModel);
                                editor.putString("Guest_Cart", json);

                                editor.apply();
                            } else {

                                // Saving cart in shared prefrence
                                SharedPreferences.Editor editor = mSharedPreferences.edit();

                                Gson gson = new Gson();
                                String json = gson.toJson(newModel);
                                editor.putString("user_cart", json);
                                editor.apply();

                                //if cart is deleted then delivery time slot will be removed
                                if(newModel.getDeliveryTimeSlot()==null || newModel.getDeliveryTimeSlot().equals("")){
                                    // Clearing Shared Preferences

                                    SharedPreferences.Editor editor2 = mSharedPreferences.edit();

                                    // A null or empty delivery time slot counts as missing, and
                                    // only the stored delivery_slot key is removed.
                                    editor2.remove("delivery_slot");

                                    editor2.apply();
                                }

                            }

                            // mEntries must be replaced before the three redraws below, because
                            // setSimilarProducts and setProductFooter both read it. A cart with
                            // null entries becomes an empty list.
                            mCart = newModel;

                            //Set Entry in List
                            if (mCart.getEntries() != null) {
                                mEntries = mCart.getEntries();
                            } else {
                                mEntries = new ArrayList<>();
                            }

                            //Setting Similar Product Adapter
                            setSimilarProducts();

                            //Setting Footer Data
                            setProductFooter();

                            //Set Cart Data
                            setCartState();

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                        // A failed reload leaves mCart, mEntries and the footer as they were.
                        hideProgress();
                    }
                });
    }

    /**
     * Set Item Cont in cart and show item count on cart in buttom
     */
    private void setCartState() {

        // Shows the cart shortcut with the total item count, so a cart of 4 items shows 4. A null
        // cart or a total of 0 hides it.
        if (mCart != null && mCart.getTotalItems() > 0) {

            txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
            btnCart.setVisibility(View.VISIBLE);
        } else {
            btnCart.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the app-events added-to-wishlist event with content id, type and currency as parameters
     * and the price as its value.
     */
    public void logAddedToWishlistEvent(String content_ID,String content_type,String currency,double value_to_sum){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,content_ID);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,value_to_sum,params);
    }

    public void logGoogleAddedToWishlistEvent(String content_ID,String content_type,String currency,double value_to_sum){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,content_ID);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,value_to_sum,params);
    }

    /*
    this is for adding product in different wishlist
     */
    public void addFavouriteList(String collectionName, String catalogEntryID, String currency,String value) {

        // Adds a product to the named wishlist for a signed-in user. The wishlist event is logged
        // only when both currency and value are non-empty, with the value parsed as a double. As
        // with deletion, both outcomes set RESULT_OK with isWishListChange, clear the cache flag
        // and reload the wishlists, which redraws the icon.
        if (collectionName != null && catalogEntryID != null && mUser!= null) {

            if(!currency.equalsIgnoreCase("")){
                if(!value.equalsIgnoreCase("")){
                    logAddedToWishlistEvent(catalogEntryID,"Wishlist",currency,Double.parseDouble(value));
                }
            }

            // getting site id from sharedpreferences
            String siteId=mSharedPreferences.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().addProductToWishlist(siteId,mUser.getUid(), catalogEntryID, collectionName)
                    .enqueue(new Callback<JsonObject>() {


                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            Intent result = new Intent();
                            result.putExtra("isWishListChange", true);
                            setResult(RESULT_OK, result);
                            Constants.IS_SAVED_FAVOURITE_LIST = false;
                            getWishLists();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {

                            Intent result = new Intent();
                            result.putExtra("isWishListChange", true);
                            setResult(RESULT_OK, result);
                            Constants.IS_SAVED_FAVOURITE_LIST = false;
                            getWishLists();
                        }
                    });
        }
    }

    /**
     * Lays one translucent white ColorDrawable over both the top and bottom frames and scrolls the
     * page to a fixed offset. onCart calls it when add-to-cart is tapped before any variant has
     * loaded.
     */
    private void setPackSelectionView() {

        int color = getResources().getColor(R.color.colorTransparentWhite);
        final Drawable foreground = new ColorDrawable(color);

        layoutTop.setForeground(foreground);
        layoutBottom.setForeground(foreground);

        scrollView.scrollTo(5, 600);
    }

    /**
     * Removes the dim set by setPackSelectionView; selectVariant calls it after each selection.
     */
    private void setPackUnSelectionView() {

        layoutTop.setForeground(null);
        layoutBottom.setForeground(null);
    }

    //this function calls from product list adapter after change of the varient click event
    public void selectVariant(VariantModel varientModel) {

        // Marks the option with the given code as selected and every other option as unselected,
        // starts loading the selected variant's detail, redraws the chooser, clears the dim and
        // logs a viewed-content event with the variant's price. A null argument does nothing. The
        // detail arrives later, so until then price, footer and add-to-cart still see the previous
        // mVariantProduct, or null.
        if (varientModel != null) {

            for (VariantModel variantModel : mProduct.getVariantOptions()) {

                if (varientModel.getCode().equals(variantModel.getCode())) {
                    variantModel.setSelect(true);

                    //Get Variant Product
                    getVariantProduct(variantModel.getCode());
                } else {
                    variantModel.setSelect(false);
                }
            }

            setProductSizes();

            setPackUnSelectionView();

            if(varientModel!=null && varientModel.getPriceData()!=null && varientModel.getPriceData().getCurrencyIso()!=null
                    && !varientModel.getPriceData().getCurrencyIso().equalsIgnoreCase("")
                    && varientModel.getPriceData().getValue()!=null && !varientModel.getPriceData().getValue().equalsIgnoreCase("")){
                // The price value is parsed as a double, so 7.25 becomes 7.25. Logging is skipped
                // when the currency or value is null or empty.
                logViewedContentEvent("Content View",varientModel.getCode(),varientModel.getPriceData().getCurrencyIso(),Double.parseDouble(varientModel.getPriceData().getValue()));
            }

        }
    }

    /**
     * Get Variant product detail
     *
     * @param code
     */
    private void getVariantProduct(String code) {

        // Loads one variant's detail into mVariantProduct and redraws price, footer and discount
        // from it. An error response goes to handleError and closes the screen, as in getProduct.
        showProgress();

        // getting site id from sharedpreferences
        String siteId=mSharedPreferences.getString("site_id","lulu-ae");

        ServiceConnector.getInstance().service().getProductDetail(siteId, code, "FULL")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        hideProgress();

                        if (response.errorBody() != null) {
                            JsonObject json;
                            try {
                                json = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                handleError(json);
                                finish();

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (response.body() != null) {

                            // setDiscount reads mVariantProduct without a null check, so it runs
                            // only here, after the assignment.
                            mVariantProduct = GSONManager.getInstance().model(response.body(), ProductModel.class);

                            //Setting Product Price
                            setProductInfo();

                            //Set Options Changes
                            setProductFooter();

                            setDiscount();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                        // A failed call only hides the progress and keeps the previously loaded
                        // variant.
                        hideProgress();
                    }
                });
    }

    /**
     * Logs the app-events added-to-cart event with content id, type and currency as parameters and
     * the price as its value.
     */
    public void logAddedToCartEvent(String content_ID,String content_type,String currency,double value_to_sum){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,content_ID);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,value_to_sum,params);
    }

    public void logGoogleAddedToCartEvent(String content_ID,String content_type,String currency,double value_to_sum){
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,content_ID);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,content_type);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,currency);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART,value_to_sum,params);
    }

    /**
     * on add to cart button click
     */
    @OnClick(R.id.btnAddToCart)
    public void onCart() {

        // Adds one unit of the base product, or of the loaded variant for a variant product, to
        // the cart. A selected area code must be stored first; without one the user is sent to the
        // delivery settings screen. A variant product whose variant has not loaded dims the page
        // and returns before any request or progress.
        Constants.iSCartUpdateNeeded=true;

        if(CommonUtills.isNetworkAvailable(this)){

            String delivery_area_code =mSharedPreferences.getString("selected_area_code", "");

            if(!delivery_area_code.equals("")){
                String userid = "anonymous";
                if (mUser != null) {
                    userid = mUser.getUid();
                }

                String cartid = "";
                if (mCart != null) {
                    // As in getCartForItem, the cart id stays empty when no cart is stored.
                    cartid = mCart.getGuid();
                    if (mUser != null) {
                        cartid = mCart.getCode();
                    }
                }

                EntryModel entry = new EntryModel();

                if (IS_VARIANT_PRODUCT) {
                    if (mVariantProduct == null) {
                        setPackSelectionView();
                        return;
                    }
                    entry.setProduct(mVariantProduct);
                    entry.setQuantity(1);

                    //log add to cart event
                    if(mVariantProduct!=null && mVariantProduct.getPrice()!=null && mVariantProduct.getPrice().getCurrencyIso()!=null
                            && !mVariantProduct.getPrice().getCurrencyIso().equalsIgnoreCase("")
                            && mVariantProduct.getPrice().getValue()!=null && !mVariantProduct.getPrice().getValue().equalsIgnoreCase("")){
                        // The add-to-cart event is logged before the request, so it is recorded
                        // even when the service then rejects the add.
                        logAddedToCartEvent(mVariantProduct.getCode(),"Add To cart",mVariantProduct.getPrice().getCurrencyIso(),Double.parseDouble(mVariantProduct.getPrice().getValue()));
                    }

                }else {
                    entry.setProduct(mProduct);
                    entry.setQuantity(1);

                    //log add to cart event
                    if(mProduct!=null && mProduct.getPrice()!=null && mProduct.getPrice().getCurrencyIso()!=null
                            && !mProduct.getPrice().getCurrencyIso().equalsIgnoreCase("")
                            && mProduct.getPrice().getValue()!=null && !mProduct.getPrice().getValue().equalsIgnoreCase("")){
                        logAddedToCartEvent(mProduct.getCode(),"Add To cart",mProduct.getPrice().getCurrencyIso(),Double.parseDouble(mProduct.getPrice().getValue()));
                    }

                }

                // The product code stays empty if the entry's product or its code is null.
                String product_code="";
                if(entry.getProduct()!=null && entry.getProduct().getCode()!=null){
                    product_code=entry.getProduct().getCode();
                }


                showProgress();
                // Add product to Cart
                //getting siteid from shared preferences
                String siteId=mSharedPreferences.getString("site_id","lulu-ae");

                String delivery_point_of_service_name="";
                String delivery_mode=mSharedPreferences.getString("delivery_mode", "");
                String site_id=siteId;
                // For click-and-collect, the stored pickup store name and that store's area are
                // sent, falling back to the selected area when the store area is empty. For other
                // modes the store name stays empty.
                if(delivery_mode.equals("CLICK_N_COLLECT")){
                    delivery_point_of_service_name=mSharedPreferences.getString("delivery_mode_store", "");
                    delivery_area_code=mSharedPreferences.getString("delivery_mode_store_area", "");
                    if(delivery_area_code.equals("")){
                        delivery_area_code =mSharedPreferences.getString("selected_area_code", "");
                    }
                }else{
                    if(delivery_area_code.equals("")){
                        delivery_area_code =mSharedPreferences.getString("selected_area_code", "");
                    }
                }

                ServiceConnector.getInstance().addToCartService().addProductToCart(site_id, userid, cartid, "DEFAULT", product_code, entry.getQuantity(),delivery_point_of_service_name, delivery_area_code)
                        .enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                // A statusMessage in the body takes priority over the status code
                                // and is shown as it is.
                                if (response.body() != null) {
                                    //a status message in the body is shown to the user as is
                                    if(response.body().has("statusMessage")){
                                        hideProgress();
                                        String statusMessage=response.body().get("statusMessage").getAsString();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                        builder.setTitle("Marketly");
                                        builder.setMessage(statusMessage);

                                        // Add the buttons
                                        builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                        });

                                        if (!isFinishing()) {
                                            //show dialog
                                            builder.show();
                                        }

                                    }else {
                                        AddProductToCartResponseModel model = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);
                                        if (model != null) {

                                            String statusCode = model.getStatusCode();
                                            // noStock, lowStock and maxOrderQuantityExceeded each
                                            // swap the add button for the out-of-stock button and
                                            // show the low-stock dialog without a reload. Any
                                            // other status reloads the cart; that response hides
                                            // the progress and redraws the footer, which hides the
                                            // out-of-stock button again.
                                            switch (statusCode) {
                                                case "noStock": {

                                                    btnAddToCart.setVisibility(View.GONE);
                                                    out_of_stock.setVisibility(View.VISIBLE);
                                                    hideProgress();
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                                    builder.setTitle("Marketly");
                                                    builder.setMessage("Sorry, we have low stock for this product");

                                                    // Add the buttons
                                                    builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                                    });

                                                    if (!isFinishing()) {
                                                        //show dialog
                                                        builder.show();
                                                    }

                                                }
                                                break;
                                                case "maxOrderQuantityExceeded":
                                                case "lowStock": {

                                                    btnAddToCart.setVisibility(View.GONE);
                                                    out_of_stock.setVisibility(View.VISIBLE);
                                                    hideProgress();
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                                    builder.setTitle("Marketly");
                                                    builder.setMessage("Sorry, we have low stock for this product");

                                                    // Add the buttons
                                                    builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                                    });

                                                    if (!isFinishing()) {
                                                        //show dialog
                                                        builder.show();
                                                    }

                                                }
                                                break;

                                                default: {
                                                    getCartForItem();
                                                }
                                            }

                                        } else {
                                            toast(Constants.ERROR_MESSAGE);
                                            hideProgress();
                                        }
                                    }

                                } else if (response.errorBody() != null) {
                                    // Error bodies reload the cart first; the first error then
                                    // decides between the low-stock dialog and the generic toast.
                                    hideProgress();
                                    getCartForItem();
                                    JsonObject json;
                                    try {
                                        json = (JsonObject) JsonParser.parseString(response.errorBody().string());

                                        JsonArray array = json.getAsJsonArray("errors");

                                        if (array != null && !array.isJsonNull()) {
                                            List<ErrorModel> mErrorList = ErrorModel.errorFromJSON(array);
                                            if (mErrorList.size() > 0) {
                                                if(mErrorList.get(0).getType().equalsIgnoreCase("InsufficientStockError")) {

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
                                                    builder.setTitle("Marketly");
                                                    builder.setMessage("Sorry, we have low stock for this product");

                                                    // Add the buttons
                                                    builder.setPositiveButton("Ok", (dialogInterface, i) -> {

                                                    });

                                                    if (!isFinishing()) {
                                                        //show dialog
                                                        builder.show();
                                                    }

                                                }else{
                                                    toast(Constants.ERROR_MESSAGE);
                                                }

                                            }
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        toast(Constants.ERROR_MESSAGE);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {

                                // A failed call shows the generic error and reloads the cart so
                                // the footer matches the server.
                                hideProgress();
                                toast(Constants.ERROR_MESSAGE);
                                getCartForItem();
                            }
                        });
            }else{
                toast("You must select an area for add product to cart.");
                Intent intent = new Intent(this, DeliveryLocationAndModeSettingActivity.class);
                intent.putExtra("isDeliveryMethodSet",true);
                startActivity(intent);
            }

        }else{
            toast("No Internet Connection");
        }
    }

    /**
     * Starts the main screen, sets RESULT_CANCELED and finishes this activity together with those
     * below it in the task that share its affinity. It runs behind the shared tap guard and a
     * network check.
     */
    @OnClick(R.id.btnHome)
    public void goHome() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                setResult(RESULT_CANCELED);
                finishAffinity();
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Opens settings behind the shared tap guard and a network check.
     */
    @OnClick(R.id.btnSettings)
    public void onSettings() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {

                startActivity(new Intent(this, SettingsActivity.class));

            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Opens the cart screen for a result, with request code 1001. On return, onActivityResult
     * reloads the cart, and onResume reloads it again because cartOpened is set.
     */
    @OnClick(R.id.btnCart)
    public void onOpenCart() {
        if(!isSaveButtonClicked){
            isSaveButtonClicked=true;
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(() -> isSaveButtonClicked=false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                cartOpened = true;

                Intent intent = new Intent(this, CartActivity.class);
                startActivityForResult(intent, 1001);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * on back click
     */
    @OnClick(R.id.btnBack)
    public void onBack() {
        // Closes the screen without setting a result, so a result set earlier by a wishlist change
        // is the one returned.
        finish();
    }

    /**
     * Shows the full-screen gallery. The position is not used, because the gallery already follows
     * vPager's page through the listener set in setBannerImages.
     */
    @Override
    public void onOpenPage(int position) {
        layoutGallery.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the cart once after returning from the cart screen, then clears the flag so
        // later resumes do not reload.
        if (cartOpened) {
            cartOpened = false;
            getCartForItem();
        }
    }

    /**
     * For any request code, re-reads the user and cart from preferences, since screens started
     * from here may have changed them, then reloads the cart. A user kept from before stays set
     * even when preferences no longer hold one, because mUser is replaced only by a non-null
     * value.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        {
            //Getting User model from sharedpreferences
            String jsonUser = mSharedPreferences.getString("user", "");

            if (!jsonUser.equalsIgnoreCase("")) {

                Gson gson = new Gson();

                UserModel user = gson.fromJson(jsonUser, UserModel.class);

                if (user != null) {
                    this.mUser = user;
                }
            }
            if (mUser != null) {

                //Getting User Cart model from sharedpreferences
                String jsonCart = mSharedPreferences.getString("user_cart", "");

                if (!jsonCart.equalsIgnoreCase("")) {

                    Gson gson = new Gson();

                    CartModel cartModel = gson.fromJson(jsonCart, CartModel.class);

                    if (cartModel != null) {
                        this.mCart = cartModel;
                    }
                }
            } else {

                //Getting User Cart Guid from sharedpreferences
                String cartGuid = mSharedPreferences.getString("Guest_Cart_ID", "");
                if (cartGuid != null && !cartGuid.equalsIgnoreCase("")) {

                    //Getting Cart From SharedPreferences
                    String jsonCart = mSharedPreferences.getString("Guest_Cart", "");

                    if (!jsonCart.equalsIgnoreCase("")) {

                        Gson gson = new Gson();

                        CartModel cartModel = gson.fromJson(jsonCart, CartModel.class);

                        if (cartModel != null) {
                            this.mCart = cartModel;
                        }
                    }
                }
            }

            // mEntries is taken from the stored cart, so count lookups use it until the reload
            // response replaces it. No cart, or a cart without entries, gives an empty list.
            if (mCart != null && mCart.getEntries() != null) {
                if (mCart.getEntries() != null) {
                    mEntries = mCart.getEntries();
                } else {
                    mEntries = new ArrayList<>();
                }
            } else {
                mEntries = new ArrayList<>();
            }

            getCartForItem();
        }
    }
}
