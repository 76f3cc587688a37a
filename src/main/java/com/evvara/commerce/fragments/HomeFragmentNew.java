/*
 * Builds the home screen from a CMS page list cached in SharedPreferences per country, and keeps
 * its product carousels in step with the cart. onCreateView restores that list and the user.
 * updateUI then flattens all components into one list, which the section builders scan by uid
 * substring to fill each section. onResume loads the cart, and setCart hands its entries to the
 * six HomePageTopProductsAdapter instances. Those adapters call back through AddToCartListener,
 * whose methods send Retrofit requests, patch the shared mEntries and cart total, and save the
 * cart JSON back.
 */
package com.evvara.commerce.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.CartActivity;
import com.evvara.commerce.CategoriesActivity;
import com.evvara.commerce.CategoriesTitleActivity;
import com.evvara.commerce.DeliveryLocationAndModeSettingActivity;
import com.evvara.commerce.ExternalWebViewActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SearchActivity;
import com.evvara.commerce.SettingsDeliverySlotActivity;
import com.evvara.commerce.SplashActivity;
import com.evvara.commerce.adapters.HomePageNewCategoryAdapter;
import com.evvara.commerce.adapters.HomePageTopProductsAdapter;
import com.evvara.commerce.adapters.ImagePagerAdapter;
import com.evvara.commerce.models.AddProductToCartResponseModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ErrorModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.WishListModel;
import com.evvara.commerce.models.home.Banner;
import com.evvara.commerce.models.home.HomePageCmsComponentModel;
import com.evvara.commerce.models.home.HomePageModelList;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.AddToCartListener;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentNew extends Fragment implements AddToCartListener {

    @BindView(R.id.top_view_pager)
    AutoScrollViewPager topViewPager;
    @BindView(R.id.dots_indicator)
    SpringDotsIndicator dotsIndicator;
    @BindView(R.id.deliveryModeTxt)
    TextView deliveryModeTxt;
    @BindView(R.id.changeDeliveryLocationBtn)
    TextView changeDeliveryLocationBtn;
    @BindView(R.id.deliveryLocation)
    TextView deliveryLocation;
    @BindView(R.id.previousOrdersText_new)
    ImageView previousOrdersText_new;
    @BindView(R.id.favouritesText_new)
    ImageView favouritesText_new;
    @BindView(R.id.savedCartTxt_new)
    ImageView savedCartTxt_new;
    @BindView(R.id.popularCategoriesLabel)
    TextView popularCategoriesLabel;
    @BindView(R.id.popularProductsLabel)
    TextView popularProductsLabel;
    @BindView(R.id.recyclerPopularProducts)
    RecyclerView recyclerPopularProducts;
    @BindView(R.id.recyclerSuperMarket)
    RecyclerView recyclerSuperMarket;
    @BindView(R.id.supermarketLabel)
    TextView supermarketLabel;
    @BindView(R.id.supermarketBanner)
    ImageView supermarketBanner;
    @BindView(R.id.freshFoodLabel)
    TextView freshFoodLabel;
    @BindView(R.id.freshFoodBanner)
    ImageView freshFoodBanner;
    @BindView(R.id.mobileAndGadgetsLabel)
    TextView mobileAndGadgetsLabel;
    @BindView(R.id.mobileAndGadgetsBanner)
    ImageView mobileAndGadgetsBanner;
    @BindView(R.id.electronicsLabel)
    TextView electronicsLabel;
    @BindView(R.id.electronicsBanner)
    ImageView electronicsBanner;
    @BindView(R.id.homeAndLivingLabel)
    TextView homeAndLivingLabel;
    @BindView(R.id.homeAndLivingBanner)
    ImageView homeAndLivingBanner;
    @BindView(R.id.fashionLabel)
    TextView fashionLabel;
    @BindView(R.id.fashionBanner)
    ImageView fashionBanner;
    @BindView(R.id.recyclerFreshFood)
    RecyclerView recyclerFreshFood;
    @BindView(R.id.recyclerMobileAndGadgets)
    RecyclerView recyclerMobileAndGadgets;
    @BindView(R.id.recyclerElectronics)
    RecyclerView recyclerElectronics;
    @BindView(R.id.recyclerHomeAndLiving)
    RecyclerView recyclerHomeAndLiving;
    @BindView(R.id.freshFoodProductsLabel)
    TextView freshFoodProductsLabel;
    @BindView(R.id.mobileAndGadgetsProductsLabel)
    TextView mobileAndGadgetsProductsLabel;
    @BindView(R.id.electronicsProductsLabel)
    TextView electronicsProductsLabel;
    @BindView(R.id.homeAndLivingProductsLabel)
    TextView homeAndLivingProductsLabel;
    @BindView(R.id.viewAllCategoriesTxt)
    TextView viewAllCategoriesTxt;
    /**
     * This overlay is shown while addToCartApiCount is above zero and hidden when it returns to
     * zero. An empty click handler is bound to it further down.
     */
    @BindView(R.id.btnCartLoader)
    RelativeLayout btnCartLoader;
    @BindView(R.id.recyclerHomeCategory)
    RecyclerView recyclerHomeCategory;
    @BindView(R.id.reOrderLabel_new_layout)
    LinearLayout reOrderLabel_new_layout;
    @BindView(R.id.recyclerFashionSubcategory)
    RecyclerView recyclerFashionSubcategory;
    @BindView(R.id.supermarketProductsLabel)
    TextView supermarketProductsLabel;
    /**
     * The cart shortcut is shown only while the cart total is above zero. setCart, setItemLoading
     * and setProductsAfterAddToCart toggle it.
     */
    @BindView(R.id.btnCart)
    RelativeLayout btnCart;
    @BindView(R.id.txtCartItemCount)
    TextView txtCartItemCount;
    @BindView(R.id.deliveryModeAndLocationLayout)
    RelativeLayout deliveryModeAndLocationLayout;
    @BindView(R.id.fashionSubcategoryLabel)
    TextView fashionSubcategoryLabel;
    @BindView(R.id.events_view_pager)
    AutoScrollViewPager eventsViewPager;
    @BindView(R.id.events_banner_layout)
    RelativeLayout eventsBannerLayout;
    @BindView(R.id.top_banner_layout)
    RelativeLayout topBannerLayout;

    /**
     * Holds the pages restored from the cached JSON in onCreateView. While it stays empty, the
     * fragment hands control to SplashActivity instead of drawing sections.
     */
    private List<HomePageModelList> homePageModelList = new ArrayList<>();
    /**
     * Holds the components of all pages in page order, appended by setUpCMSList. Section builders
     * take components from here by uid substring, so in the first-match searches a component on an
     * earlier page wins over a later one.
     */
    private List<HomePageCmsComponentModel> homePageCmsComponentModelList = new ArrayList<>();

    /**
     * Cart entries shared by the six product adapters. setCart and getCartForItem replace the
     * whole list. setItemLoading, setProductCount and addProductToCart add or remove entries in
     * place before the list is pushed to the adapters again.
     */
    private List<EntryModel> mEntries = new ArrayList<>();

    /**
     * Priced products for each carousel. Each section builder replaces its list with a new
     * filtered ArrayList, and setItemLoading walks all six lists by product code to set loading
     * flags.
     */
    private List<ProductModel> popularProductsList = new ArrayList<>();
    private List<ProductModel> supermarketProductsList = new ArrayList<>();
    private List<ProductModel> freshFoodProductsList = new ArrayList<>();
    private List<ProductModel> mobileAndGadgetsProductsList = new ArrayList<>();
    private List<ProductModel> electronicsProductsList = new ArrayList<>();
    private List<ProductModel> homeAndLivingProductsList = new ArrayList<>();
    /**
     * Each adapter stays null until its section has at least one priced product. Every fan-out
     * below therefore skips a missing section with a null check.
     */
    private HomePageTopProductsAdapter popularProductsAdapter;
    private HomePageTopProductsAdapter freshFoodProductsAdapter;
    private HomePageTopProductsAdapter superMarketProductsAdapter;
    private HomePageTopProductsAdapter mobileAndGadgetsProductsAdapter;
    private HomePageTopProductsAdapter electronicsProductsAdapter;
    private HomePageTopProductsAdapter homeAndLivingProductsAdapter;
    public SharedPreferences mSharedPreferences;
    /**
     * Counts requests in flight from addProductToCart and setProductCount. Both raise it only when
     * the network is up and mCart exists, which is the same condition under which they enqueue a
     * call, and each callback lowers it once. Two quick taps raise it to 1 then 2; the first reply
     * drops it to 1 and the loader stays, and the second drops it to 0 and hides it.
     */
    private int addToCartApiCount = 0;
    private UserModel mUser;
    private CartModel mCart;
    /**
     * setAdapter hands this list to the adapters. getWishLists replaces it from the cache,
     * getWishListsFromAPI replaces it from the server, and it is reset to empty for guests and for
     * failed requests.
     */
    private List<WishListModel> wishList = new ArrayList<>();
    /**
     * addProductToCart recomputes this from the saved slot and the delivery mode. Modes outside
     * its switch keep the previous value, which starts as true.
     */
    private boolean deliverySlotRequired = true;
    /**
     * The only assignment sets it to true, in addProductToCart, so the delivery slot screen opens
     * at most once per fragment instance.
     */
    private boolean isSlotSelected = false;

    /**
     * These hold the first banner of each section component, kept so the click handlers can route
     * by its link. A null model means the section had no banner, and its click handler then does
     * nothing.
     */
    private Banner supermarketBannerModel;
    private Banner freshFoodBannerModel;
    private Banner mobileAndGadgetsBannerModel;
    private Banner electronicsBannerModel;
    private Banner homeAndLivingBannerModel;
    private Banner fashionBannerModel;

    public HomeFragmentNew() {
    }

    /**
     * Inflates the layout, restores the cached pages and the user, and sizes the three shortcut
     * images. It then either builds every section or leaves for SplashActivity when no pages were
     * cached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_new, container, false);
        if (getActivity() != null) {
            // Every method here reopens the same "lulu_commerce_app" file.
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        // Binding has to come before the sizing block and updateUI, because both read the bound
        // views.
        ButterKnife.bind(this, rootView);

        btnCart = rootView.findViewById(R.id.btnCart);

        // The selected country, default "AE", is appended to the cache key, so each country keeps
        // its own page list. For "AE" the key is SAVED_HOME_PAGE_LIST_NEW followed by "_AE".
        String country = mSharedPreferences.getString("selected_country", "AE");

        String homePageList = mSharedPreferences.getString(Constants.SAVED_HOME_PAGE_LIST_NEW + "_" + country, "");
        // An empty string means nothing is cached, so parsing is skipped and the list stays empty.
        // A null parse result also leaves the empty default in place.
        if (!homePageList.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<HomePageModelList>>() {
            }.getType();
            List<HomePageModelList> mHomePageModelList = gson.fromJson(homePageList, type);
            if (mHomePageModelList != null) {
                homePageModelList = mHomePageModelList;
            }
        }

        // Guests have no "user" entry, so mUser stays null and later code treats the shopper as
        // "anonymous".
        String userString = mSharedPreferences.getString("user", "");
        if (!userString.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel mUserModel = gson.fromJson(userString, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }

        // Splits the screen width, less 40dp of padding, into three equal tiles and keeps the
        // 336:162 artwork ratio. At 1080px wide and density 2.625, 40dp is 105px and each tile
        // gets (1080 - 105) / 3 = 325px. The ratio is then 325 / 336 ≈ 0.967, and the height is
        // (int)(162 × 0.967) = 156px.
        try {
            double screenWidth = getSystemWidth();
            if (screenWidth > 0) {
                double diff = 40; // Total horizontal padding in dp
                double viewCount = 3;
                // convertDPToPixel returns 0 without an activity, but getSystemWidth then returns
                // 0 as well, so this block is skipped.
                screenWidth = screenWidth - convertDPToPixel((int) diff);
                double width = screenWidth / viewCount;
                double originalBannerWidth = 336, originalBannerHeight = 162;
                double bannerWidthAvailable = width;

                // Base sized considering height ratio as per width ratio
                double ratio = bannerWidthAvailable / originalBannerWidth;

                // The layout params are changed in place before the first layout pass, so the new
                // sizes apply when the views are first measured.
                if (ratio > 0) {
                    ViewGroup.LayoutParams layoutParams1 = previousOrdersText_new.getLayoutParams();
                    layoutParams1.width = (int) bannerWidthAvailable;
                    layoutParams1.height = (int) (originalBannerHeight * ratio);

                    ViewGroup.LayoutParams layoutParams2 = favouritesText_new.getLayoutParams();
                    layoutParams2.width = (int) bannerWidthAvailable;
                    layoutParams2.height = (int) (originalBannerHeight * ratio);

                    ViewGroup.LayoutParams layoutParams3 = savedCartTxt_new.getLayoutParams();
                    layoutParams3.width = (int) bannerWidthAvailable;
                    layoutParams3.height = (int) (originalBannerHeight * ratio);
                }
            }
        } catch (Exception e) {
            // Any exception here leaves the three images at their XML sizes, and the rest of the
            // screen still builds.
            e.printStackTrace();
        }

        // With no cached pages, SplashActivity is started. finishAffinity then closes this
        // activity and those below it in the task that share its affinity, so the user cannot come
        // back to an empty home screen.
        if (homePageModelList != null && homePageModelList.size() > 0) {
            updateUI();
        } else {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                startActivity(intent);
                getActivity().finishAffinity();
            }
        }

        return rootView;
    }

    /**
     * Runs after onCreateView and on every return to the screen. It re-reads the user and cart
     * from preferences, so values saved while the fragment was hidden are shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        String userString = mSharedPreferences.getString("user", "");
        if (!userString.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel mUserModel = gson.fromJson(userString, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }

        // Logged-in shoppers read "user_cart". Guests read "Guest_Cart" only when a non-empty
        // "Guest_Cart_ID" is saved. If neither yields a cart, mCart keeps the value it already
        // held.
        if (mUser != null) {
            String cartStringUser = mSharedPreferences.getString("user_cart", "");
            if (!cartStringUser.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                CartModel mCartModel = gson.fromJson(cartStringUser, CartModel.class);
                if (mCartModel != null) {
                    mCart = mCartModel;
                }
            }
        } else {
            String cartGuestToken = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (cartGuestToken != null && !cartGuestToken.equalsIgnoreCase("")) {
                String cartStringGuest = mSharedPreferences.getString("Guest_Cart", "");
                if (!cartStringGuest.equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    CartModel mCartModel = gson.fromJson(cartStringGuest, CartModel.class);
                    if (mCartModel != null) {
                        mCart = mCartModel;
                    }
                }
            }
        }

        // A null cart leaves the badge and adapters as they are, so setCart is only reached with a
        // cart.
        if (mCart != null) {
            setCart(mCart);
        }
    }

    /**
     * Applies a cart to the screen and first refreshes the wish list. With a positive total it
     * shows the count and pushes the cart's entries to every built adapter. Otherwise it pushes an
     * empty entry list and hides the cart shortcut.
     */
    public void setCart(CartModel cart) {
        // getWishLists may start a network call. Its result reaches the adapters later through
        // setAdapter, independent of the entry update below.
        getWishLists();

        mCart = cart;
        if (mCart != null && mCart.getTotalItems() > 0) {
            // Entries and adapters are updated only when the badge view is bound. The cart
            // shortcut's visibility below is set either way.
            if (txtCartItemCount != null) {
                txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));

                mEntries = mCart.getEntries();

                if (popularProductsAdapter != null) {
                    popularProductsAdapter.setList(popularProductsList, mEntries);
                }

                if (superMarketProductsAdapter != null) {
                    superMarketProductsAdapter.setList(supermarketProductsList, mEntries);
                }

                if (freshFoodProductsAdapter != null) {
                    freshFoodProductsAdapter.setList(freshFoodProductsList, mEntries);
                }

                if (mobileAndGadgetsProductsAdapter != null) {
                    mobileAndGadgetsProductsAdapter.setList(mobileAndGadgetsProductsList, mEntries);
                }

                if (electronicsProductsAdapter != null) {
                    electronicsProductsAdapter.setList(electronicsProductsList, mEntries);
                }

                if (homeAndLivingProductsAdapter != null) {
                    homeAndLivingProductsAdapter.setList(homeAndLivingProductsList, mEntries);
                }
            }

            if (btnCart != null) {
                btnCart.setVisibility(View.VISIBLE);
            }
        } else {
            try {
                // A fresh empty list makes every carousel show no cart quantities, whether the
                // cart's total is zero or the cart is null.
                mEntries = new ArrayList<>();
                if (popularProductsAdapter != null) {
                    popularProductsAdapter.setList(popularProductsList, mEntries);
                }

                if (superMarketProductsAdapter != null) {
                    superMarketProductsAdapter.setList(supermarketProductsList, mEntries);
                }

                if (freshFoodProductsAdapter != null) {
                    freshFoodProductsAdapter.setList(freshFoodProductsList, mEntries);
                }

                if (mobileAndGadgetsProductsAdapter != null) {
                    mobileAndGadgetsProductsAdapter.setList(mobileAndGadgetsProductsList, mEntries);
                }

                if (electronicsProductsAdapter != null) {
                    electronicsProductsAdapter.setList(electronicsProductsList, mEntries);
                }

                if (homeAndLivingProductsAdapter != null) {
                    homeAndLivingProductsAdapter.setList(homeAndLivingProductsList, mEntries);
                }

                if (btnCart != null) {
                    btnCart.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the cart screen only with a network connection. The offline toast appears only when
     * the host is MainActivity.
     */
    @OnClick({R.id.CART_IMAGE_VIEW_to})
    public void onCart() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                Intent cartScreen = new Intent(getActivity(), CartActivity.class);
                startActivity(cartScreen);
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * When online, opens delivery settings with "isDeliveryMethodSet" set to true. Offline, the
     * same MainActivity-only toast is shown.
     */
    @OnClick({R.id.changeDeliveryLocationBtn})
    public void changeDeliveryLocationBtn() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                Intent intent = new Intent(getActivity(), DeliveryLocationAndModeSettingActivity.class);
                intent.putExtra("isDeliveryMethodSet", true);
                startActivity(intent);
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * This method is public and null-guarded, so it can run before binding. The header row is made
     * visible even when both texts are empty.
     */
    public void setDeliveryModeAndLocation(String deliveryModeText, String locationText) {
        if (deliveryModeTxt != null) {
            deliveryModeTxt.setText(deliveryModeText);
        }

        if (deliveryLocation != null) {
            deliveryLocation.setText(locationText);
        }

        if (deliveryModeAndLocationLayout != null) {
            deliveryModeAndLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setUpCMSList has to run first, because every section builder searches the flattened
     * component list it fills. After the sections are built, the delivery header text is made from
     * the saved mode, city, area and store.
     */
    private void updateUI() {
        setUpCMSList();
        setBanners();
        setCategories();
        setPopularProducts();
        setSupermarketProducts();
        setFreshFoodProducts();
        setMobileAndGadgetsProducts();
        setElectronicsProducts();
        setHomeAndLivingProducts();
        setFashionBanner();
        String city = mSharedPreferences.getString("selected_city", "");
        String area = mSharedPreferences.getString("selected_area", "");
        String deliveryModeName = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        String storeName = mSharedPreferences.getString("delivery_mode_store_name", "");

        String deliveryModeText = "";
        String locationText = "";
        // Home and express delivery build the same location text. With city "X" and area "Y" it is
        // "To X, Y"; with only area "Y" it is ", Y"; with neither it is empty.
        switch (deliveryModeName) {
            // Click & collect uses only the store name and ignores city and area. With no saved
            // store name the location line stays empty.
            case "CLICK_N_COLLECT":
                deliveryModeText = "Click & Collect";
                if (!storeName.equals("")) {
                    locationText = "Shopping now @ " + storeName;
                }

                break;
            case "EXPRESS_DELIVERY":
                deliveryModeText = "Express Delivery";
                if (city.length() > 0) {
                    locationText = "To " + city;
                }

                if (area.length() > 0) {
                    locationText = locationText + ", " + area;
                }

                break;
            case "HOME_DELIVERY":
                deliveryModeText = "Home Delivery";
                if (city.length() > 0) {
                    locationText = "To " + city;
                }

                if (area.length() > 0) {
                    locationText = locationText + ", " + area;
                }

                break;
            // An unknown mode leaves both texts empty, but setDeliveryModeAndLocation still shows
            // the header row.
            default:
                break;
        }

        setDeliveryModeAndLocation(deliveryModeText, locationText);
    }

    /**
     * Flattens every page's components into homePageCmsComponentModelList in page order, skipping
     * null pages and pages without components. It appends rather than replaces, so each call adds
     * the components again.
     */
    private void setUpCMSList() {
        if (homePageModelList != null && homePageModelList.size() > 0) {
            for (HomePageModelList homePageModelList1 : homePageModelList) {
                if (homePageModelList1 != null && homePageModelList1.getCmsComponents() != null && homePageModelList1.getCmsComponents().size() > 0) {
                    homePageCmsComponentModelList.addAll(homePageModelList1.getCmsComponents());
                }
            }
        }
    }

    /**
     * Fills the top auto-scrolling pager from the first component whose uid contains "Banner_Top"
     * or "Benner_Top". The match is a case-sensitive substring test that stops at the first hit.
     * With no such component, or one without banners, the pager stays empty and its layout keeps
     * its XML size.
     */
    private void setBanners() {
        if (getActivity() != null) {
            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            HomePageCmsComponentModel homePageCmsComponentModelBanners = null;
            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_Top") ||
                            homePageCmsComponentModel.getUid().contains("Benner_Top")) {
                        homePageCmsComponentModelBanners = homePageCmsComponentModel;
                        break;
                    }
                }
            }

            if (homePageCmsComponentModelBanners != null && homePageCmsComponentModelBanners.getBanners() != null && homePageCmsComponentModelBanners.getBanners().size() > 0) {
                try {
                    double screenWidth = getSystemWidth();
                    if (screenWidth > 0) {
                        // Sizes a full-width banner at the 1065:474 artwork ratio. At 1080px the
                        // ratio is 1080 / 1065 ≈ 1.014, and the height is (int)(474 × 1.014) =
                        // 480px.
                        double originalBannerWidth = 1065, originalBannerHeight = 474;
                        double bannerWidthAvailable = screenWidth;

                        // Base sized considering height ratio as per width ratio
                        double ratio = bannerWidthAvailable / originalBannerWidth;

                        if (ratio > 0) {
                            ViewGroup.LayoutParams layoutParams = topBannerLayout.getLayoutParams();
                            layoutParams.width = (int) bannerWidthAvailable;
                            layoutParams.height = (int) (originalBannerHeight * ratio);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ImagePagerAdapter mAdapter = new ImagePagerAdapter(getActivity(), homePageCmsComponentModelBanners.getBanners());
                topViewPager.setAdapter(mAdapter);

                // The pager advances every 2000 ms. With cycling on, it wraps from the last banner
                // back to the first.
                topViewPager.setInterval(2000);
                topViewPager.setDirection(AutoScrollViewPager.Direction.RIGHT);
                topViewPager.setCycle(true);
                topViewPager.setBorderAnimation(true);
                topViewPager.setSlideBorderMode(AutoScrollViewPager.SlideBorderMode.TO_PARENT);
                topViewPager.startAutoScroll();

                dotsIndicator.setViewPager(topViewPager);
            }
        }
    }

    /**
     * Fills a three-column grid from the first component whose uid contains "Categories_Main",
     * titled with that component's name. With no match, the label and grid keep their XML state,
     * since there is no else branch.
     */
    private void setCategories() {
        if (getActivity() != null) {
            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            HomePageCmsComponentModel homePageCmsComponentModel1 = null;
            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Categories_Main")) {
                        homePageCmsComponentModel1 = homePageCmsComponentModel;
                        break;
                    }
                }
            }

            if (homePageCmsComponentModel1 != null && homePageCmsComponentModel1.getBanners() != null && homePageCmsComponentModel1.getBanners().size() > 0) {
                popularCategoriesLabel.setText(homePageCmsComponentModel1.getName());
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);
                recyclerHomeCategory.setLayoutManager(gridLayoutManager1);
                HomePageNewCategoryAdapter adapter = new HomePageNewCategoryAdapter(getActivity(), homePageCmsComponentModel1.getBanners());
                recyclerHomeCategory.setAdapter(adapter);
            }
        }
    }

    /**
     * Builds the popular products carousel from the first component whose uid contains
     * "ProductList_Deals1". Because the test is a substring match, a uid such as
     * "ProductList_Deals10" would match as well.
     */
    private void setPopularProducts() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentPopularProducts = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("ProductList_Deals1")) {
                        homePageCmsComponentPopularProducts = homePageCmsComponentModel;
                        break;
                    }
                }
            }

            if (homePageCmsComponentPopularProducts != null && homePageCmsComponentPopularProducts.getProducts() != null && homePageCmsComponentPopularProducts.getProducts().size() > 0) {
                popularProductsLabel.setVisibility(View.VISIBLE);
                popularProductsLabel.setText(homePageCmsComponentPopularProducts.getName());
                List<ProductModel> popularProducts = homePageCmsComponentPopularProducts.getProducts();

                // The list is rebuilt from scratch, keeping only products whose price and price
                // value are both non-null. Five products with two unpriced ones leave three in the
                // carousel.
                popularProductsList = new ArrayList<>();

                if (popularProducts != null && popularProducts.size() > 0) {
                    for (ProductModel popularProductModel : popularProducts) {
                        if (popularProductModel.getPrice() != null && popularProductModel.getPrice().getValue() != null) {
                            popularProductsList.add(popularProductModel);
                        }
                    }
                }

                // If no product survives the filter, the label is hidden and no adapter is
                // created. The adapter field then keeps its earlier value, which is null on a
                // fresh fragment.
                if (popularProductsList != null && popularProductsList.size() > 0) {
                    popularProductsLabel.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerPopularProducts.setLayoutManager(linearLayoutManager);
                    // The adapter receives mEntries, wishList and mUser as they are now. Later
                    // changes reach it through setList, setWishList and updateSingleItem.
                    popularProductsAdapter = new HomePageTopProductsAdapter(getActivity(), popularProductsList, mEntries, wishList, mUser, this);
                    recyclerPopularProducts.setAdapter(popularProductsAdapter);
                } else {
                    popularProductsLabel.setVisibility(View.GONE);
                }
            } else {
                popularProductsLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the supermarket banner and carousel. This search has no break, so for each substring
     * the last matching component in the flattened list wins. That differs from the first-match
     * searches for the top banner, categories and popular products.
     */
    private void setSupermarketProducts() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentModelSuperMarketBanner = null;
            HomePageCmsComponentModel homePageCmsComponentModelSuperMarketProducts = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_SuperMarket")) {
                        homePageCmsComponentModelSuperMarketBanner = homePageCmsComponentModel;
                    }

                    if (homePageCmsComponentModel.getUid().contains("ProductList_DealsG")) {
                        homePageCmsComponentModelSuperMarketProducts = homePageCmsComponentModel;
                    }
                }
            }

            if (homePageCmsComponentModelSuperMarketBanner != null && homePageCmsComponentModelSuperMarketBanner.getBanners() != null && homePageCmsComponentModelSuperMarketBanner.getBanners().size() > 0) {
                supermarketLabel.setVisibility(View.VISIBLE);
                supermarketLabel.setText(homePageCmsComponentModelSuperMarketBanner.getName());
                // Only the first banner is used, and its image URL is
                // ServiceGenerator.BASE_URL_IMAGE followed by the media URL. Without a media URL
                // only the label is hidden; the banner image view keeps its state.
                supermarketBannerModel = homePageCmsComponentModelSuperMarketBanner.getBanners().get(0);
                if (supermarketBannerModel != null && supermarketBannerModel.getMedia() != null && supermarketBannerModel.getMedia().getURL() != null) {
                    supermarketLabel.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(ServiceGenerator.BASE_URL_IMAGE(getActivity()) + supermarketBannerModel.getMedia().getURL()).into(supermarketBanner);
                } else {
                    supermarketLabel.setVisibility(View.GONE);
                }
            } else {
                supermarketLabel.setVisibility(View.GONE);
            }

            // Uses the same price filter and adapter set-up as popular products, feeding
            // supermarketProductsList and superMarketProductsAdapter.
            if (homePageCmsComponentModelSuperMarketProducts != null && homePageCmsComponentModelSuperMarketProducts.getProducts() != null && homePageCmsComponentModelSuperMarketProducts.getProducts().size() > 0) {
                supermarketProductsLabel.setVisibility(View.VISIBLE);
                supermarketProductsLabel.setText(homePageCmsComponentModelSuperMarketProducts.getName());
                List<ProductModel> supermarketProducts = homePageCmsComponentModelSuperMarketProducts.getProducts();

                supermarketProductsList = new ArrayList<>();

                if (supermarketProducts != null && supermarketProducts.size() > 0) {
                    for (ProductModel supermarketModel : supermarketProducts) {
                        if (supermarketModel.getPrice() != null && supermarketModel.getPrice().getValue() != null) {
                            supermarketProductsList.add(supermarketModel);
                        }
                    }
                }

                if (supermarketProductsList != null && supermarketProductsList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerSuperMarket.setLayoutManager(linearLayoutManager);
                    superMarketProductsAdapter = new HomePageTopProductsAdapter(getActivity(), supermarketProductsList, mEntries, wishList, mUser, this);
                    recyclerSuperMarket.setAdapter(superMarketProductsAdapter);
                } else {
                    supermarketProductsLabel.setVisibility(View.GONE);
                }
            } else {
                supermarketProductsLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the fresh food banner and carousel. It uses the same last-match search, first-banner
     * choice and price filter as the supermarket section.
     */
    private void setFreshFoodProducts() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentModelFreshFoodBanner = null;
            HomePageCmsComponentModel homePageCmsComponentModelFreshFoodProducts = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_Fresh")) {
                        homePageCmsComponentModelFreshFoodBanner = homePageCmsComponentModel;
                    }

                    if (homePageCmsComponentModel.getUid().contains("ProductList_FresDeals")) {
                        homePageCmsComponentModelFreshFoodProducts = homePageCmsComponentModel;
                    }
                }
            }

            if (homePageCmsComponentModelFreshFoodBanner != null && homePageCmsComponentModelFreshFoodBanner.getBanners() != null && homePageCmsComponentModelFreshFoodBanner.getBanners().size() > 0) {
                freshFoodLabel.setVisibility(View.VISIBLE);
                freshFoodLabel.setText(homePageCmsComponentModelFreshFoodBanner.getName());
                freshFoodBannerModel = homePageCmsComponentModelFreshFoodBanner.getBanners().get(0);
                if (freshFoodBannerModel != null && freshFoodBannerModel.getMedia() != null && freshFoodBannerModel.getMedia().getURL() != null) {
                    Glide.with(getActivity()).load(ServiceGenerator.BASE_URL_IMAGE(getActivity()) + freshFoodBannerModel.getMedia().getURL()).into(freshFoodBanner);
                } else {
                    freshFoodLabel.setVisibility(View.GONE);
                }
            } else {
                freshFoodLabel.setVisibility(View.GONE);
            }

            if (homePageCmsComponentModelFreshFoodProducts != null && homePageCmsComponentModelFreshFoodProducts.getProducts() != null && homePageCmsComponentModelFreshFoodProducts.getProducts().size() > 0) {
                freshFoodProductsLabel.setVisibility(View.VISIBLE);
                freshFoodProductsLabel.setText(homePageCmsComponentModelFreshFoodProducts.getName());
                List<ProductModel> freshFoodProducts = homePageCmsComponentModelFreshFoodProducts.getProducts();

                freshFoodProductsList = new ArrayList<>();

                if (freshFoodProducts != null && freshFoodProducts.size() > 0) {
                    for (ProductModel freshFoodModel : freshFoodProducts) {
                        if (freshFoodModel.getPrice() != null && freshFoodModel.getPrice().getValue() != null) {
                            freshFoodProductsList.add(freshFoodModel);
                        }
                    }
                }

                if (freshFoodProductsList != null && freshFoodProductsList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerFreshFood.setLayoutManager(linearLayoutManager);
                    freshFoodProductsAdapter = new HomePageTopProductsAdapter(getActivity(), freshFoodProductsList, mEntries, wishList, mUser, this);
                    recyclerFreshFood.setAdapter(freshFoodProductsAdapter);
                } else {
                    freshFoodProductsLabel.setVisibility(View.GONE);
                }
            } else {
                freshFoodProductsLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the mobile and gadgets section like the supermarket section, from the last components
     * matching "Banner_Mobile" and "ProductList_Mobile".
     */
    private void setMobileAndGadgetsProducts() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentModelMobileAndGadgetsBanner = null;
            HomePageCmsComponentModel homePageCmsComponentModelMobileAndGadgetsProducts = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_Mobile")) {
                        homePageCmsComponentModelMobileAndGadgetsBanner = homePageCmsComponentModel;
                    }

                    if (homePageCmsComponentModel.getUid().contains("ProductList_Mobile")) {
                        homePageCmsComponentModelMobileAndGadgetsProducts = homePageCmsComponentModel;
                    }
                }
            }

            if (homePageCmsComponentModelMobileAndGadgetsBanner != null && homePageCmsComponentModelMobileAndGadgetsBanner.getBanners() != null && homePageCmsComponentModelMobileAndGadgetsBanner.getBanners().size() > 0) {
                mobileAndGadgetsLabel.setVisibility(View.VISIBLE);
                mobileAndGadgetsLabel.setText(homePageCmsComponentModelMobileAndGadgetsBanner.getName());
                mobileAndGadgetsBannerModel = homePageCmsComponentModelMobileAndGadgetsBanner.getBanners().get(0);
                if (mobileAndGadgetsBannerModel != null && mobileAndGadgetsBannerModel.getMedia() != null && mobileAndGadgetsBannerModel.getMedia().getURL() != null) {
                    Glide.with(getActivity()).load(ServiceGenerator.BASE_URL_IMAGE(getActivity()) + mobileAndGadgetsBannerModel.getMedia().getURL()).into(mobileAndGadgetsBanner);
                } else {
                    mobileAndGadgetsLabel.setVisibility(View.GONE);
                }
            } else {
                mobileAndGadgetsLabel.setVisibility(View.GONE);
            }

            if (homePageCmsComponentModelMobileAndGadgetsProducts != null && homePageCmsComponentModelMobileAndGadgetsProducts.getProducts() != null && homePageCmsComponentModelMobileAndGadgetsProducts.getProducts().size() > 0) {
                mobileAndGadgetsProductsLabel.setVisibility(View.VISIBLE);
                mobileAndGadgetsProductsLabel.setText(homePageCmsComponentModelMobileAndGadgetsProducts.getName());
                List<ProductModel> mobileAndGadgetsProducts = homePageCmsComponentModelMobileAndGadgetsProducts.getProducts();

                mobileAndGadgetsProductsList = new ArrayList<>();

                if (mobileAndGadgetsProducts != null && mobileAndGadgetsProducts.size() > 0) {
                    for (ProductModel mobileAndGadgetsModel : mobileAndGadgetsProducts) {
                        if (mobileAndGadgetsModel.getPrice() != null && mobileAndGadgetsModel.getPrice().getValue() != null) {
                            mobileAndGadgetsProductsList.add(mobileAndGadgetsModel);
                        }
                    }
                }

                if (mobileAndGadgetsProductsList != null && mobileAndGadgetsProductsList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerMobileAndGadgets.setLayoutManager(linearLayoutManager);
                    mobileAndGadgetsProductsAdapter = new HomePageTopProductsAdapter(getActivity(), mobileAndGadgetsProductsList, mEntries, wishList, mUser, this);
                    recyclerMobileAndGadgets.setAdapter(mobileAndGadgetsProductsAdapter);
                } else {
                    mobileAndGadgetsProductsLabel.setVisibility(View.GONE);
                }
            } else {
                mobileAndGadgetsProductsLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the electronics section like the supermarket section. contains is case-sensitive, so
     * the banner uid needs lowercase "Banner_elec" while the product uid needs "ProductList_Elec".
     */
    private void setElectronicsProducts() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentModelElectronicsBanner = null;
            HomePageCmsComponentModel homePageCmsComponentModelElectronicsProducts = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_elec")) {
                        homePageCmsComponentModelElectronicsBanner = homePageCmsComponentModel;
                    }

                    if (homePageCmsComponentModel.getUid().contains("ProductList_Elec")) {
                        homePageCmsComponentModelElectronicsProducts = homePageCmsComponentModel;
                    }
                }
            }

            if (homePageCmsComponentModelElectronicsBanner != null && homePageCmsComponentModelElectronicsBanner.getBanners() != null && homePageCmsComponentModelElectronicsBanner.getBanners().size() > 0) {
                electronicsLabel.setVisibility(View.VISIBLE);
                electronicsLabel.setText(homePageCmsComponentModelElectronicsBanner.getName());
                electronicsBannerModel = homePageCmsComponentModelElectronicsBanner.getBanners().get(0);
                if (electronicsBannerModel != null && electronicsBannerModel.getMedia() != null && electronicsBannerModel.getMedia().getURL() != null) {
                    Glide.with(getActivity()).load(ServiceGenerator.BASE_URL_IMAGE(getActivity()) + electronicsBannerModel.getMedia().getURL()).into(electronicsBanner);
                } else {
                    electronicsLabel.setVisibility(View.GONE);
                }
            } else {
                electronicsLabel.setVisibility(View.GONE);
            }

            if (homePageCmsComponentModelElectronicsProducts != null && homePageCmsComponentModelElectronicsProducts.getProducts() != null && homePageCmsComponentModelElectronicsProducts.getProducts().size() > 0) {
                electronicsProductsLabel.setVisibility(View.VISIBLE);
                electronicsProductsLabel.setText(homePageCmsComponentModelElectronicsProducts.getName());
                List<ProductModel> electronicsProducts = homePageCmsComponentModelElectronicsProducts.getProducts();

                electronicsProductsList = new ArrayList<>();

                if (electronicsProducts != null && electronicsProducts.size() > 0) {
                    for (ProductModel electronicsModel : electronicsProducts) {
                        if (electronicsModel.getPrice() != null && electronicsModel.getPrice().getValue() != null) {
                            electronicsProductsList.add(electronicsModel);
                        }
                    }
                }

                if (electronicsProductsList != null && electronicsProductsList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerElectronics.setLayoutManager(linearLayoutManager);
                    electronicsProductsAdapter = new HomePageTopProductsAdapter(getActivity(), electronicsProductsList, mEntries, wishList, mUser, this);
                    recyclerElectronics.setAdapter(electronicsProductsAdapter);
                } else {
                    electronicsProductsLabel.setVisibility(View.GONE);
                }
            } else {
                electronicsProductsLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the home and living section like the supermarket section. The one difference is that
     * its label is shown and titled only when the first banner has a media URL.
     */
    private void setHomeAndLivingProducts() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentModelHomeAndLivingBanner = null;
            HomePageCmsComponentModel homePageCmsComponentModelHomeAndLivingProducts = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_Home")) {
                        homePageCmsComponentModelHomeAndLivingBanner = homePageCmsComponentModel;
                    }

                    if (homePageCmsComponentModel.getUid().contains("ProductList_Home")) {
                        homePageCmsComponentModelHomeAndLivingProducts = homePageCmsComponentModel;
                    }
                }
            }

            if (homePageCmsComponentModelHomeAndLivingBanner != null && homePageCmsComponentModelHomeAndLivingBanner.getBanners() != null && homePageCmsComponentModelHomeAndLivingBanner.getBanners().size() > 0) {
                homeAndLivingBannerModel = homePageCmsComponentModelHomeAndLivingBanner.getBanners().get(0);
                if (homeAndLivingBannerModel != null && homeAndLivingBannerModel.getMedia() != null && homeAndLivingBannerModel.getMedia().getURL() != null) {
                    homeAndLivingLabel.setVisibility(View.VISIBLE);
                    homeAndLivingLabel.setText(homePageCmsComponentModelHomeAndLivingBanner.getName());
                    Glide.with(getActivity()).load(ServiceGenerator.BASE_URL_IMAGE(getActivity()) + homeAndLivingBannerModel.getMedia().getURL()).into(homeAndLivingBanner);
                } else {
                    homeAndLivingLabel.setVisibility(View.GONE);
                }
            } else {
                homeAndLivingLabel.setVisibility(View.GONE);
            }

            if (homePageCmsComponentModelHomeAndLivingProducts != null && homePageCmsComponentModelHomeAndLivingProducts.getProducts() != null && homePageCmsComponentModelHomeAndLivingProducts.getProducts().size() > 0) {
                homeAndLivingProductsLabel.setVisibility(View.VISIBLE);
                homeAndLivingProductsLabel.setText(homePageCmsComponentModelHomeAndLivingProducts.getName());
                List<ProductModel> homeAndLivingProducts = homePageCmsComponentModelHomeAndLivingProducts.getProducts();

                homeAndLivingProductsList = new ArrayList<>();

                if (homeAndLivingProducts != null && homeAndLivingProducts.size() > 0) {
                    for (ProductModel homeAndLivingModel : homeAndLivingProducts) {
                        if (homeAndLivingModel.getPrice() != null && homeAndLivingModel.getPrice().getValue() != null) {
                            homeAndLivingProductsList.add(homeAndLivingModel);
                        }
                    }
                }

                if (homeAndLivingProductsList != null && homeAndLivingProductsList.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerHomeAndLiving.setLayoutManager(linearLayoutManager);
                    homeAndLivingProductsAdapter = new HomePageTopProductsAdapter(getActivity(), homeAndLivingProductsList, mEntries, wishList, mUser, this);
                    recyclerHomeAndLiving.setAdapter(homeAndLivingProductsAdapter);
                } else {
                    homeAndLivingProductsLabel.setVisibility(View.GONE);
                }
            } else {
                homeAndLivingProductsLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the fashion banner and a horizontal list of fashion sub-categories from two
     * components, using the last match for each substring.
     */
    private void setFashionBanner() {
        if (getActivity() != null) {
            HomePageCmsComponentModel homePageCmsComponentModelFashionBanner = null;
            HomePageCmsComponentModel homePageCmsComponentModelFashionCategories = null;

            if (homePageModelList == null) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                    getActivity().finishAffinity();
                }

                return;
            }

            if (homePageCmsComponentModelList != null && homePageCmsComponentModelList.size() > 0) {
                for (HomePageCmsComponentModel homePageCmsComponentModel : homePageCmsComponentModelList) {
                    if (homePageCmsComponentModel.getUid().contains("Banner_Fashion")) {
                        homePageCmsComponentModelFashionBanner = homePageCmsComponentModel;
                    }

                    if (homePageCmsComponentModel.getUid().contains("Banner_FashinCateg")) {
                        homePageCmsComponentModelFashionCategories = homePageCmsComponentModel;
                    }
                }
            }

            if (homePageCmsComponentModelFashionBanner != null && homePageCmsComponentModelFashionBanner.getBanners() != null && homePageCmsComponentModelFashionBanner.getBanners().size() > 0) {
                fashionLabel.setVisibility(View.VISIBLE);
                fashionLabel.setText(homePageCmsComponentModelFashionBanner.getName());
                fashionBannerModel = homePageCmsComponentModelFashionBanner.getBanners().get(0);
                if (fashionBannerModel != null && fashionBannerModel.getMedia() != null && fashionBannerModel.getMedia().getURL() != null) {
                    Glide.with(getActivity()).load(ServiceGenerator.BASE_URL_IMAGE(getActivity()) + fashionBannerModel.getMedia().getURL()).into(fashionBanner);
                } else {
                    fashionLabel.setVisibility(View.GONE);
                }
            } else {
                fashionLabel.setVisibility(View.GONE);
            }

            // Sub-categories reuse HomePageNewCategoryAdapter. Here it uses a horizontal linear
            // layout instead of the three-column grid used for the main categories.
            if (homePageCmsComponentModelFashionCategories != null && homePageCmsComponentModelFashionCategories.getBanners() != null && homePageCmsComponentModelFashionCategories.getBanners().size() > 0) {
                fashionSubcategoryLabel.setVisibility(View.VISIBLE);
                fashionSubcategoryLabel.setText(homePageCmsComponentModelFashionCategories.getName());
                LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recyclerFashionSubcategory.setLayoutManager(llm);
                HomePageNewCategoryAdapter adapter = new HomePageNewCategoryAdapter(getActivity(), homePageCmsComponentModelFashionCategories.getBanners());
                recyclerFashionSubcategory.setAdapter(adapter);
            } else {
                fashionSubcategoryLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens search only with a network connection and only when hosted by MainActivity, using a
     * fade transition.
     */
    @OnClick({R.id.searchText})
    public void onSearch() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (getActivity() instanceof MainActivity) {
                    Intent searchScreen = new Intent(getActivity(), SearchActivity.class);
                    startActivity(searchScreen);
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    @OnClick({R.id.supermarketBanner})
    public void onSupermarketBanner() {
        if (getActivity() != null && supermarketBannerModel != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (supermarketBannerModel.getUrlLink() != null) {
                    String url = supermarketBannerModel.getUrlLink();
                    if (url.contains("e://")) {
                        url = url.replace("e://", "");
                        Intent webView = new Intent(getActivity(), ExternalWebViewActivity.class);
                        webView.putExtra(ExternalWebViewActivity.URL, url);
                        getActivity().startActivity(webView);
                    } else if (url.contains("s1://")) {
                        String category = "/c/" + url.replace("s1://", "");
                        Intent categoriesScreen = new Intent(getActivity(), CategoriesActivity.class);
                        categoriesScreen.putExtra(CategoriesActivity.SELECTED_CATEGORY, category);
                        getActivity().startActivity(categoriesScreen);
                    } else if (url.contains("/p/")) {
                        // "/p/123" becomes product key "123" for ProductDetailActivity.
                        String product = url.replace("/p/", "");
                        Intent productDetailScreen = new Intent(getActivity(), ProductDetailActivity.class);
                        productDetailScreen.putExtra(ProductDetailActivity.PRODUCT_KEY, product);
                        getActivity().startActivity(productDetailScreen);
                    } else {
                        // Any other link drops its first three characters and opens a product list
                        // for that category, sorted by "discount-desc" with an empty query.
                        // "/c/abc" gives category "abc". The link needs at least three characters
                        // here.
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, "");
                        intent.putExtra(ProductListActivity.SORT, "discount-desc");
                        intent.putExtra(ProductListActivity.CATEGORY, supermarketBannerModel.getUrlLink().substring(3));
                        getActivity().startActivity(intent);
                    }
                } else {
                    // A banner without a link opens the product list for category "ALL" with the
                    // same sort.
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, "");
                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                    intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                    getActivity().startActivity(intent);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Uses the same routing as onSupermarketBanner, driven by freshFoodBannerModel.
     */
    @OnClick({R.id.freshFoodBanner})
    public void onFreshFoodBanner() {
        if (getActivity() != null && freshFoodBannerModel != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (freshFoodBannerModel.getUrlLink() != null) {
                    String url = freshFoodBannerModel.getUrlLink();
                    if (url.contains("e://")) {
                        url = url.replace("e://", "");
                        Intent webView = new Intent(getActivity(), ExternalWebViewActivity.class);
                        webView.putExtra(ExternalWebViewActivity.URL, url);
                        getActivity().startActivity(webView);
                    } else if (url.contains("s1://")) {
                        String category = "/c/" + url.replace("s1://", "");
                        Intent categoriesScreen = new Intent(getActivity(), CategoriesActivity.class);
                        categoriesScreen.putExtra(CategoriesActivity.SELECTED_CATEGORY, category);
                        getActivity().startActivity(categoriesScreen);
                    } else if (url.contains("/p/")) {
                        String product = url.replace("/p/", "");
                        Intent productDetailScreen = new Intent(getActivity(), ProductDetailActivity.class);
                        productDetailScreen.putExtra(ProductDetailActivity.PRODUCT_KEY, product);
                        getActivity().startActivity(productDetailScreen);
                    } else {
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, "");
                        intent.putExtra(ProductListActivity.SORT, "discount-desc");
                        intent.putExtra(ProductListActivity.CATEGORY, freshFoodBannerModel.getUrlLink().substring(3));
                        getActivity().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, "");
                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                    intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                    getActivity().startActivity(intent);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Uses the same routing as onSupermarketBanner, driven by mobileAndGadgetsBannerModel.
     */
    @OnClick({R.id.mobileAndGadgetsBanner})
    public void onMobileAndGadgetsBanner() {
        if (getActivity() != null && mobileAndGadgetsBannerModel != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (mobileAndGadgetsBannerModel.getUrlLink() != null){
                    String url = mobileAndGadgetsBannerModel.getUrlLink();
                    if (url.contains("e://")) {
                        url = url.replace("e://", "");
                        Intent webView = new Intent(getActivity(), ExternalWebViewActivity.class);
                        webView.putExtra(ExternalWebViewActivity.URL, url);
                        getActivity().startActivity(webView);
                    } else if (url.contains("s1://")) {
                        String category = "/c/" + url.replace("s1://", "");
                        Intent categoriesScreen = new Intent(getActivity(), CategoriesActivity.class);
                        categoriesScreen.putExtra(CategoriesActivity.SELECTED_CATEGORY, category);
                        getActivity().startActivity(categoriesScreen);
                    } else if (url.contains("/p/")) {
                        String product = url.replace("/p/", "");
                        Intent productDetailScreen = new Intent(getActivity(), ProductDetailActivity.class);
                        productDetailScreen.putExtra(ProductDetailActivity.PRODUCT_KEY, product);
                        getActivity().startActivity(productDetailScreen);
                    } else {
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, "");
                        intent.putExtra(ProductListActivity.SORT, "discount-desc");
                        intent.putExtra(ProductListActivity.CATEGORY, mobileAndGadgetsBannerModel.getUrlLink().substring(3));
                        getActivity().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, "");
                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                    intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                    getActivity().startActivity(intent);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Uses the same routing as onSupermarketBanner, driven by electronicsBannerModel.
     */
    @OnClick({R.id.electronicsBanner})
    public void onElectronicsBanner() {
        if (getActivity() != null && electronicsBannerModel != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (electronicsBannerModel.getUrlLink() != null){
                    String url = electronicsBannerModel.getUrlLink();
                    if (url.contains("e://")) {
                        url = url.replace("e://", "");
                        Intent webView = new Intent(getActivity(), ExternalWebViewActivity.class);
                        webView.putExtra(ExternalWebViewActivity.URL, url);
                        getActivity().startActivity(webView);
                    } else if (url.contains("s1://")) {
                        String category = "/c/" + url.replace("s1://", "");
                        Intent categoriesScreen = new Intent(getActivity(), CategoriesActivity.class);
                        categoriesScreen.putExtra(CategoriesActivity.SELECTED_CATEGORY, category);
                        getActivity().startActivity(categoriesScreen);
                    } else if (url.contains("/p/")) {
                        String product = url.replace("/p/", "");
                        Intent productDetailScreen = new Intent(getActivity(), ProductDetailActivity.class);
                        productDetailScreen.putExtra(ProductDetailActivity.PRODUCT_KEY, product);
                        getActivity().startActivity(productDetailScreen);
                    } else {
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, "");
                        intent.putExtra(ProductListActivity.SORT, "discount-desc");
                        intent.putExtra(ProductListActivity.CATEGORY, electronicsBannerModel.getUrlLink().substring(3));
                        getActivity().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, "");
                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                    intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                    getActivity().startActivity(intent);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Uses the same routing as onSupermarketBanner, driven by homeAndLivingBannerModel.
     */
    @OnClick({R.id.homeAndLivingBanner})
    public void onHomeAndLivingBanner() {
        if (getActivity() != null && homeAndLivingBannerModel != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (homeAndLivingBannerModel.getUrlLink() != null){
                    String url = homeAndLivingBannerModel.getUrlLink();
                    if (url.contains("e://")) {
                        url = url.replace("e://", "");
                        Intent webView = new Intent(getActivity(), ExternalWebViewActivity.class);
                        webView.putExtra(ExternalWebViewActivity.URL, url);
                        getActivity().startActivity(webView);
                    } else if (url.contains("s1://")) {
                        String category = "/c/" + url.replace("s1://", "");
                        Intent categoriesScreen = new Intent(getActivity(), CategoriesActivity.class);
                        categoriesScreen.putExtra(CategoriesActivity.SELECTED_CATEGORY, category);
                        getActivity().startActivity(categoriesScreen);
                    } else if (url.contains("/p/")) {
                        String product = url.replace("/p/", "");
                        Intent productDetailScreen = new Intent(getActivity(), ProductDetailActivity.class);
                        productDetailScreen.putExtra(ProductDetailActivity.PRODUCT_KEY, product);
                        getActivity().startActivity(productDetailScreen);
                    } else {
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, "");
                        intent.putExtra(ProductListActivity.SORT, "discount-desc");
                        intent.putExtra(ProductListActivity.CATEGORY, homeAndLivingBannerModel.getUrlLink().substring(3));
                        getActivity().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, "");
                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                    intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                    getActivity().startActivity(intent);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Uses the same routing as onSupermarketBanner, driven by fashionBannerModel.
     */
    @OnClick({R.id.fashionBanner})
    public void onFashionBanner() {
        if (getActivity() != null && fashionBannerModel != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (fashionBannerModel.getUrlLink() != null) {
                    String url = fashionBannerModel.getUrlLink();
                    if (url.contains("e://")) {
                        url = url.replace("e://", "");
                        Intent webView = new Intent(getActivity(), ExternalWebViewActivity.class);
                        webView.putExtra(ExternalWebViewActivity.URL, url);
                        getActivity().startActivity(webView);
                    } else if (url.contains("s1://")) {
                        String category = "/c/" + url.replace("s1://", "");
                        Intent categoriesScreen = new Intent(getActivity(), CategoriesActivity.class);
                        categoriesScreen.putExtra(CategoriesActivity.SELECTED_CATEGORY, category);
                        getActivity().startActivity(categoriesScreen);
                    } else if (url.contains("/p/")) {
                        String product = url.replace("/p/", "");
                        Intent productDetailScreen = new Intent(getActivity(), ProductDetailActivity.class);
                        productDetailScreen.putExtra(ProductDetailActivity.PRODUCT_KEY, product);
                        getActivity().startActivity(productDetailScreen);
                    } else {
                        Intent intent = new Intent(getActivity(), ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, "");
                        intent.putExtra(ProductListActivity.SORT, "discount-desc");
                        intent.putExtra(ProductListActivity.CATEGORY, fashionBannerModel.getUrlLink().substring(3));
                        getActivity().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, "");
                    intent.putExtra(ProductListActivity.SORT, "discount-desc");
                    intent.putExtra(ProductListActivity.CATEGORY, "ALL");
                    getActivity().startActivity(intent);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Opens the full category list, only when online and only when hosted by MainActivity.
     */
    @OnClick({R.id.viewAllCategoriesTxt})
    public void onAllCategories() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (getActivity() instanceof MainActivity) {
                    Intent allCategoriesScreen = new Intent(getActivity(), CategoriesTitleActivity.class);
                    startActivity(allCategoriesScreen);
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Hands barcode handling to MainActivity.onLayoutBarcode, and only when online.
     */
    @OnClick({R.id.layoutBarcode})
    public void onLayoutBarcode() {
        if (getActivity() != null) {
            if (CommonUtills.isNetworkAvailable(getActivity())) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).onLayoutBarcode();
                }
            } else {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Returns the full display width in pixels from the default display metrics. Without an
     * activity it returns 0, which callers treat as a signal to skip sizing.
     */
    private int getSystemWidth() {
        int screenWidth = 0;
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * This listener callback applies a cart change or a loading state, and this fragment's own
     * request callbacks also call it. With isCartUpdated set, one of three edits hits mEntries and
     * the total: add, remove, or set quantity. Loading flags are then set, every built adapter
     * redraws the product, and the cart shortcut is refreshed. Callbacks here pass (false, false,
     * 0, false, true) only to hide the progress and redraw, since no entry edit runs without
     * isCartUpdated.
     */
    @Override
    public void setItemLoading(ProductModel productModel, boolean isLoading, boolean isCartUpdated, int newCount, boolean isAddedToCart, boolean isRemovedFromCart) {
        if (isCartUpdated) {
            if (isAddedToCart) {
                // The new entry's number is the list size before adding, which is provisional;
                // with three entries it is "3". updateEntryNumber later replaces it with the
                // number from the add-to-cart reply.
                int entryNumber = mEntries.size();
                EntryModel entryModel = new EntryModel();
                entryModel.setProduct(productModel);
                entryModel.setQuantity(1);
                entryModel.setEntryNumber(String.valueOf(entryNumber));
                mEntries.add(entryModel);

                // The total rises by one for each added line, so a cart of 4 becomes 5.
                if (mCart != null) {
                    int cartCount = mCart.getTotalItems();
                    cartCount = cartCount + 1;
                    mCart.setTotalItems(cartCount);
                }
            } else if (isRemovedFromCart) {
                // Removal takes the first entry whose product code equals this product's code.
                // The total is decremented even when no entry matched, so it can drop below the
                // number of entries left.
                int index = -1;
                for (EntryModel entryModel : mEntries) {
                    if (entryModel.getProduct().getCode().equals(productModel.getCode())) {
                        index = mEntries.indexOf(entryModel);
                        break;
                    }
                }

                if (index >= 0) {
                    mEntries.remove(index);
                }

                if (mCart != null) {
                    int cartCount = mCart.getTotalItems();
                    cartCount = cartCount - 1;
                    mCart.setTotalItems(cartCount);
                }
            } else {
                // Quantity change has no break, so every entry whose code equals this product's
                // code gets newCount. Callers pass the old count here to roll a failed change
                // back.
                for (EntryModel entryModel : mEntries) {
                    if (entryModel.getProduct().getCode().equals(productModel.getCode())) {
                        entryModel.setQuantity(newCount);
                    }
                }
            }
        }

        // Outside removals, the loading flag goes on the first product with this code in each of
        // the six lists, so a product shown in two carousels spins in both. Removals instead show
        // or hide the activity-wide progress on MainActivity.
        if (!isRemovedFromCart) {
            for (ProductModel productModel1 : popularProductsList) {
                if (productModel.getCode().equals(productModel1.getCode())) {
                    productModel1.setLoading(isLoading);
                    break;
                }
            }

            for (ProductModel productModel2 : supermarketProductsList) {
                if (productModel.getCode().equals(productModel2.getCode())) {
                    productModel2.setLoading(isLoading);
                    break;
                }
            }

            for (ProductModel productModel3 : freshFoodProductsList) {
                if (productModel.getCode().equals(productModel3.getCode())) {
                    productModel3.setLoading(isLoading);
                    break;
                }
            }

            for (ProductModel productModel4 : mobileAndGadgetsProductsList) {
                if (productModel.getCode().equals(productModel4.getCode())) {
                    productModel4.setLoading(isLoading);
                    break;
                }
            }

            for (ProductModel productModel5 : electronicsProductsList) {
                if (productModel.getCode().equals(productModel5.getCode())) {
                    productModel5.setLoading(isLoading);
                    break;
                }
            }

            for (ProductModel productModel6 : homeAndLivingProductsList) {
                if (productModel.getCode().equals(productModel6.getCode())) {
                    productModel6.setLoading(isLoading);
                    break;
                }
            }
        } else {
            if (isLoading) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).showProgress();
                }
            } else {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).hideProgress();
                }
            }
        }

        // Each built adapter redraws this product against its own list and the current mEntries.
        if (popularProductsAdapter != null) {
            popularProductsAdapter.updateSingleItem(productModel, popularProductsList, mEntries);
        }

        if (superMarketProductsAdapter != null) {
            superMarketProductsAdapter.updateSingleItem(productModel, supermarketProductsList, mEntries);
        }

        if (freshFoodProductsAdapter != null) {
            freshFoodProductsAdapter.updateSingleItem(productModel, freshFoodProductsList, mEntries);
        }

        if (mobileAndGadgetsProductsAdapter != null) {
            mobileAndGadgetsProductsAdapter.updateSingleItem(productModel, mobileAndGadgetsProductsList, mEntries);
        }

        if (electronicsProductsAdapter != null) {
            electronicsProductsAdapter.updateSingleItem(productModel, electronicsProductsList, mEntries);
        }

        if (homeAndLivingProductsAdapter != null) {
            homeAndLivingProductsAdapter.updateSingleItem(productModel, homeAndLivingProductsList, mEntries);
        }

        // The badge shows the total while it is above zero. At zero, or without a cart, the
        // shortcut is hidden.
        if (mCart != null && mCart.getTotalItems() > 0) {
            txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
            btnCart.setVisibility(View.VISIBLE);
        } else {
            btnCart.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the full cart from the server after an entry is deleted, so the server's entries
     * replace the local edit made in setProductCount. Guests use the cart guid with "anonymous";
     * logged-in shoppers use their uid with the cart code.
     */
    private void getCartForItem(ProductModel productModel) {
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String tempCartId = "", userId = "anonymous";

            String userString = mSharedPreferences.getString("user", "");
            if (!userString.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                UserModel mUserModel = gson.fromJson(userString, UserModel.class);
                if (mUserModel != null) {
                    mUser = mUserModel;
                    userId = mUser.getUid();
                }
            }

            if (mUser != null) {
                String cartString = mSharedPreferences.getString("user_cart", "");
                if (!cartString.equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    CartModel mCartModel = gson.fromJson(cartString, CartModel.class);
                    if (mCartModel != null) {
                        mCart = mCartModel;
                        tempCartId = mCart.getCode();
                    }
                }
            } else {
                String cartGuestToken = mSharedPreferences.getString("Guest_Cart_ID", "");
                if (cartGuestToken != null && !cartGuestToken.equalsIgnoreCase("")) {
                    String cartString = mSharedPreferences.getString("Guest_Cart", "");
                    if (!cartString.equalsIgnoreCase("")) {
                        Gson gson = new Gson();
                        CartModel mCartModel = gson.fromJson(cartString, CartModel.class);
                        if (mCartModel != null) {
                            mCart = mCartModel;
                            tempCartId = mCart.getGuid();
                        }
                    }
                }
            }

            // An empty id sends no request. That happens when no cart is saved, or when a guest
            // has no Guest_Cart_ID.
            if (!tempCartId.equalsIgnoreCase("")) {
                String siteUid = mSharedPreferences.getString("site_id", "lulu-ae");
                String fields = "FULL";
                // Copied into a variable that is never reassigned, so the anonymous callback can
                // capture it; userId itself is reassigned above.
                String finalUserId = userId;
                ServiceConnector.getInstance()
                        .service()
                        .getCart(siteUid, userId, tempCartId, fields)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if (response.body() != null) {
                                    CartModel cart = GSONManager.getInstance().model(response.body(), CartModel.class);

                                    // Guest carts are written back under "Guest_Cart_ID",
                                    // "Guest_Cart_Country" and "Guest_Cart"; user carts under
                                    // "user_cart".
                                    if (finalUserId.equalsIgnoreCase("anonymous")) {
                                        String country = mSharedPreferences.getString("selected_country", "");

                                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                                        editor.putString("Guest_Cart_ID", cart.getGuid());
                                        editor.putString("Guest_Cart_Country", country);
                                        editor.putString("Guest_Cart", new Gson().toJson(cart));
                                        editor.apply();
                                    } else {
                                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                                        editor.putString("user_cart", new Gson().toJson(cart));
                                        editor.apply();

                                        // A user cart without a delivery slot clears the saved
                                        // "delivery_slot". The next addProductToCart then decides
                                        // again whether a slot is required.
                                        if (cart.getDeliveryTimeSlot() == null || cart.getDeliveryTimeSlot().equals("")) {
                                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                                            editor1.remove("delivery_slot");
                                            editor1.apply();
                                        }
                                    }

                                    mCart = cart;

                                    // A null entry list becomes an empty one, so later loops over
                                    // mEntries do not meet null.
                                    if (mCart.getEntries() != null) {
                                        mEntries = mCart.getEntries();
                                    } else {
                                        mEntries = new ArrayList<>();
                                    }

                                    // setProductsAfterAddToCart reads the cart back from
                                    // preferences. Because apply updates the in-memory preferences
                                    // at once, it sees the values just written.
                                    setProductsAfterAddToCart(productModel);
                                } else {
                                    // A reply without a body only hides the progress and redraws
                                    // through setItemLoading, and a failed call below does the
                                    // same.
                                    setItemLoading(productModel, false, false, 0, false, true);
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                setItemLoading(productModel, false, false, 0, false, true);
                            }
                        });
            }
        }
    }

    /**
     * Opens previous orders through MainActivity with no network check. The favourites and
     * saved-cart shortcuts below work the same way.
     */
    @OnClick({R.id.previousOrdersText_new})
    public void onPreviousOrdersText() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openMyOrders();
        }
    }

    @OnClick({R.id.favouritesText_new})
    public void onFavouritesText() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openMyFavorites();
        }
    }

    @OnClick({R.id.savedCartTxt_new})
    public void onSavedCartTxt() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).openMySavedCarts();
        }
    }

    /**
     * Re-reads the user and cart from preferences, then refreshes the badge and every built
     * adapter for this product, and finally hides the progress. setItemLoading redraws the
     * adapters a second time.
     */
    private void setProductsAfterAddToCart(ProductModel productModel) {
        String userString = mSharedPreferences.getString("user", "");
        if (!userString.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel mUserModel = gson.fromJson(userString, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }

        if (mUser != null) {
            String cartString = mSharedPreferences.getString("user_cart", "");
            if (!cartString.equalsIgnoreCase("")) {
                Gson gson = new Gson();
                CartModel mCartModel = gson.fromJson(cartString, CartModel.class);
                if (mCartModel != null) {
                    mCart = mCartModel;
                }
            }
        } else {
            String cartGuestToken = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (cartGuestToken != null && !cartGuestToken.equalsIgnoreCase("")) {
                String cartString = mSharedPreferences.getString("Guest_Cart", "");
                if (!cartString.equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    CartModel mCartModel = gson.fromJson(cartString, CartModel.class);
                    if (mCartModel != null) {
                        mCart = mCartModel;
                    }
                }
            }
        }

        if (mCart != null && mCart.getTotalItems() > 0) {
            txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
            btnCart.setVisibility(View.VISIBLE);
        } else {
            btnCart.setVisibility(View.GONE);
        }

        if (popularProductsAdapter != null) {
            popularProductsAdapter.updateSingleItem(productModel, popularProductsList, mEntries);
        }

        if (superMarketProductsAdapter != null) {
            superMarketProductsAdapter.updateSingleItem(productModel, supermarketProductsList, mEntries);
        }

        if (freshFoodProductsAdapter != null) {
            freshFoodProductsAdapter.updateSingleItem(productModel, freshFoodProductsList, mEntries);
        }

        if (mobileAndGadgetsProductsAdapter != null) {
            mobileAndGadgetsProductsAdapter.updateSingleItem(productModel, mobileAndGadgetsProductsList, mEntries);
        }

        if (electronicsProductsAdapter != null) {
            electronicsProductsAdapter.updateSingleItem(productModel, electronicsProductsList, mEntries);
        }

        if (homeAndLivingProductsAdapter != null) {
            homeAndLivingProductsAdapter.updateSingleItem(productModel, homeAndLivingProductsList, mEntries);
        }

        // Passing isRemovedFromCart true with isLoading false hides the MainActivity progress,
        // rather than clearing a per-item flag.
        setItemLoading(productModel, false, false, 0, false, true);
    }

    /**
     * Sends a quantity change for one cart line. code is used as the entry number in the request,
     * count is the new quantity, and oldCount is kept to roll back on failure. A count of 0
     * deletes the line and reloads the cart; any other count updates the line.
     */
    @Override
    public void setProductCount(ProductModel productModel, String code, int count, int oldCount) {
        if (getActivity() != null) {
            // The global flag is raised before the network check, so it is set even when offline.
            Constants.iSCartUpdateNeeded = true;

            if (CommonUtills.isNetworkAvailable(getActivity()) && this.mCart != null) {
                addToCartApiCount = addToCartApiCount + 1;
            }

            if (addToCartApiCount > 0) {
                btnCartLoader.setVisibility(View.VISIBLE);
            } else {
                btnCartLoader.setVisibility(View.GONE);
            }

            if (CommonUtills.isNetworkAvailable(getActivity())) {
                mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                String userString = mSharedPreferences.getString("user", "");
                if (!userString.equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    UserModel mUserModel = gson.fromJson(userString, UserModel.class);
                    if (mUserModel != null) {
                        this.mUser = mUserModel;
                    }
                }

                String userId = "anonymous";

                if (this.mUser != null) {
                    userId = this.mUser.getUid();
                }

                // Without an in-memory cart, no request is sent, the loader counter is not raised
                // and no message is shown.
                if (this.mCart != null) {
                    String cartGuid = this.mCart.getGuid();
                    String cartCode = this.mCart.getCode();

                    // Guests address their cart by guid and logged-in shoppers by code, matching
                    // getCartForItem.
                    String tempCartId = cartGuid;

                    if (this.mUser != null) {
                        tempCartId = cartCode;
                    }

                    // A count of 0 removes the row locally before the delete request is sent, so
                    // the row and total change at once. The first entry whose product code
                    // equals this code is dropped, and the total is decremented.
                    if (count == 0) {
                        int index = -1;
                        for (EntryModel entryModel : mEntries) {
                            if (entryModel.getProduct().getCode().equals(productModel.getCode())) {
                                index = mEntries.indexOf(entryModel);
                                break;
                            }
                        }

                        if (index >= 0) {
                            mEntries.remove(index);
                        }

                        if (mCart != null) {
                            int cartCount = mCart.getTotalItems();
                            cartCount = cartCount - 1;
                            mCart.setTotalItems(cartCount);
                        }

                        String entryNo = code;
                        String siteUid = mSharedPreferences.getString("site_id", "lulu-ae");

                        ServiceConnector.getInstance()
                                .addToCartService()
                                .deleteEntryFromCart(siteUid, userId, tempCartId, entryNo)
                                .enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        addToCartApiCount = addToCartApiCount - 1;

                                        if (addToCartApiCount > 0) {
                                            btnCartLoader.setVisibility(View.VISIBLE);
                                        } else {
                                            btnCartLoader.setVisibility(View.GONE);
                                        }

                                        // Both outcomes of the delete end in getCartForItem. When
                                        // a cart id is saved, that call replaces mEntries with the
                                        // server cart and hides the progress.
                                        getCartForItem(productModel);
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        addToCartApiCount = addToCartApiCount - 1;

                                        if (addToCartApiCount > 0) {
                                            btnCartLoader.setVisibility(View.VISIBLE);
                                        } else {
                                            btnCartLoader.setVisibility(View.GONE);
                                        }

                                        getCartForItem(productModel);
                                    }
                                });
                    } else {
                        // The request body carries the product and the new quantity, for example 3
                        // when raising it from 2.
                        EntryModel entryModel = new EntryModel();
                        entryModel.setProduct(productModel);
                        entryModel.setQuantity(count);
                        String entryNo = code;
                        String siteUid = mSharedPreferences.getString("site_id", "lulu-ae");
                        String fields = "DEFAULT";
                        String finalUserId = userId;
                        ServiceConnector.getInstance()
                                .addToCartService()
                                .setProductFromCart(siteUid, userId, tempCartId, entryNo, fields, entryModel)
                                .enqueue(new Callback<JsonObject>() {
                                    @Override
                                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                        addToCartApiCount = addToCartApiCount - 1;

                                        if (addToCartApiCount > 0) {
                                            btnCartLoader.setVisibility(View.VISIBLE);
                                        } else {
                                            btnCartLoader.setVisibility(View.GONE);
                                        }

                                        if (response.body() != null) {
                                            AddProductToCartResponseModel addProductToCartResponseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);
                                            String status = addProductToCartResponseModel.getStatusCode();

                                            // On "success" the loading flag is cleared, and the
                                            // in-memory mCart is saved under the guest or user
                                            // keys. Which keys are used depends on whether the
                                            // user id is "anonymous".
                                            if (status.equals("success")) {
                                                setItemLoading(productModel, false, false, 0, false, false);

                                                SharedPreferences.Editor editor = mSharedPreferences.edit();

                                                String cartString = new Gson().toJson(mCart);

                                                if (finalUserId.equalsIgnoreCase("anonymous")) {
                                                    String country = mSharedPreferences.getString("selected_country", "");

                                                    editor.putString("Guest_Cart_ID", mCart.getGuid());
                                                    editor.putString("Guest_Cart_Country", country);
                                                    editor.putString("Guest_Cart", cartString);
                                                } else {

                                                    editor.putString("user_cart", cartString);
                                                }

                                                editor.apply();
                                            } else {
                                                String qtyAdded = addProductToCartResponseModel.getQuantityAdded();
                                                // A reply with "0" added is treated as a stock
                                                // refusal. setItemLoading's quantity branch sets the
                                                // entry back to oldCount, for example 3 back to 2,
                                                // and a low-stock toast is shown. A non-success
                                                // reply whose added quantity is not "0" is saved
                                                // like a success.
                                                if (qtyAdded.equals("0")) {
                                                    setItemLoading(productModel, false, true, oldCount, false, false);
                                                    String message = "Sorry, we have low stock for this product - " + productModel.getName();
                                                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                        ((MainActivity) getActivity()).toast(message);
                                                    }
                                                } else {
                                                    setItemLoading(productModel, false, false, 0, false, false);

                                                    SharedPreferences.Editor editor = mSharedPreferences.edit();

                                                    String cartString = new Gson().toJson(mCart);

                                                    if (finalUserId.equalsIgnoreCase("anonymous")) {
                                                        String country = mSharedPreferences.getString("selected_country", "");

                                                        editor.putString("Guest_Cart_ID", mCart.getGuid());
                                                        editor.putString("Guest_Cart_Country", country);
                                                        editor.putString("Guest_Cart", cartString);
                                                    } else {

                                                        editor.putString("user_cart", cartString);
                                                    }

                                                    editor.apply();
                                                }
                                            }
                                        } else if (response.errorBody() != null) {
                                            // An error body first rolls back to oldCount, then
                                            // reads the first item of the "errors" array.
                                            // "InsufficientStockError" gives a dialog plus the
                                            // same toast; any other type gives the generic
                                            // message.
                                            setItemLoading(productModel, false, true, oldCount, false, false);
                                            try {
                                                JsonObject jsonObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                                JsonArray jsonArray = jsonObject.getAsJsonArray("errors");
                                                if (jsonArray != null && !jsonArray.isJsonNull()) {
                                                    List<ErrorModel> errorModelList = ErrorModel.errorFromJSON(jsonArray);
                                                    if (errorModelList != null && errorModelList.size() > 0) {
                                                        ErrorModel errorModel = errorModelList.get(0);
                                                        if (errorModel.getType().equalsIgnoreCase("InsufficientStockError")) {
                                                            String message = "Sorry, we have low stock for this product - " + productModel.getName();
                                                            if (getActivity() != null) {
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                                                builder.setTitle("LuLu");
                                                                builder.setMessage(message);
                                                                builder.setPositiveButton("Ok", null);
                                                                // The dialog is shown only while the activity is not
                                                                // finishing.
                                                                if (!getActivity().isFinishing()) {
                                                                    builder.show();
                                                                }
                                                            }

                                                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                                ((MainActivity) getActivity()).toast(message);
                                                            }
                                                        } else {
                                                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                                ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // A body that cannot be read or is not a JSON object
                                                // ends here with the generic message.
                                                e.printStackTrace();
                                                if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                    ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonObject> call, Throwable t) {
                                        addToCartApiCount = addToCartApiCount - 1;

                                        if (addToCartApiCount > 0) {
                                            btnCartLoader.setVisibility(View.VISIBLE);
                                        } else {
                                            btnCartLoader.setVisibility(View.GONE);
                                        }

                                        // A failed call rolls the quantity back to oldCount and
                                        // shows the generic message.
                                        setItemLoading(productModel, false, true, oldCount, false, false);

                                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                                            ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                        }
                                    }
                                });
                    }
                }
            } else {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Adds one unit of mainProductModel to the cart, taking store and area codes from the delivery
     * settings. The slot screen may be opened, but the request is sent at once without waiting for
     * a slot. The rejection paths remove the product's first entry from mEntries and lower the
     * total by one before clearing the loading flag.
     */
    @Override
    public void addProductToCart(ProductModel mainProductModel, ProductModel productModel) {
        if (getActivity() != null) {
            Constants.iSCartUpdateNeeded = true;

            if (CommonUtills.isNetworkAvailable(getActivity()) && mCart != null) {
                addToCartApiCount = addToCartApiCount + 1;
            }

            if (addToCartApiCount > 0) {
                btnCartLoader.setVisibility(View.VISIBLE);
            } else {
                btnCartLoader.setVisibility(View.GONE);
            }

            if (CommonUtills.isNetworkAvailable(getActivity())) {
                mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                String userString = mSharedPreferences.getString("user", "");
                if (!userString.equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    UserModel mUserModel = gson.fromJson(userString, UserModel.class);
                    if (mUserModel != null) {
                        this.mUser = mUserModel;
                    }
                }

                if (mCart != null) {
                    String userId = "anonymous";

                    if (mUser != null) {
                        userId = mUser.getUid();
                    }

                    String cartGuid = mCart.getGuid();
                    String cartCode = mCart.getCode();

                    String tempCartId = cartGuid;

                    if (mUser != null) {
                        tempCartId = cartCode;
                    }

                    EntryModel entryModel = new EntryModel();
                    entryModel.setProduct(mainProductModel);
                    entryModel.setQuantity(1);

                    String fields = "DEFAULT";

                    String deliveryMode = mSharedPreferences.getString("delivery_mode", "");
                    String areaCode = mSharedPreferences.getString("selected_area_code", "");
                    String slot = mSharedPreferences.getString("delivery_slot", "");
                    // Click & collect sends the saved store code and store area. Other modes send
                    // an empty store code.
                    String storeAreaCode = "", storeCode = "";
                    if (deliveryMode.equals("CLICK_N_COLLECT")) {
                        storeCode = mSharedPreferences.getString("delivery_mode_store", "");
                        storeAreaCode = mSharedPreferences.getString("delivery_mode_store_area", "");
                    }

                    // A saved slot means none is needed. Without one, home delivery needs a slot
                    // only for department type "Grocery" (ignoring case), express delivery and
                    // click & collect always need one, and other modes keep the previous value.
                    if (!slot.equals("")) {
                        deliverySlotRequired = false;
                    } else {
                        switch (deliveryMode) {
                            case "HOME_DELIVERY":
                                deliverySlotRequired = mainProductModel.getDepartmentType() != null && mainProductModel.getDepartmentType().equalsIgnoreCase("Grocery");
                                break;
                            case "EXPRESS_DELIVERY":
                            case "CLICK_N_COLLECT":
                                deliverySlotRequired = true;
                                break;
                            default:
                                break;
                        }
                    }

                    // An empty store area falls back to the selected area code. Home delivery with
                    // area code "A1" sends store "" and area "A1"; click & collect with store area
                    // "S9" sends "S9".
                    if (storeAreaCode.equals("")) {
                        storeAreaCode = areaCode;
                    }

                    // The slot screen opens with request code 9990 at most once per fragment,
                    // because isSlotSelected is set first.
                    if (!isSlotSelected && deliverySlotRequired) {
                        isSlotSelected = true;
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), SettingsDeliverySlotActivity.class);
                            startActivityForResult(intent, 9990);
                        }
                    }

                    String siteUid = mSharedPreferences.getString("site_id", "lulu-ae");

                    ServiceConnector.getInstance()
                            .addToCartService()
                            .addProductToCart(siteUid, userId, tempCartId, fields, entryModel.getProduct().getCode(), entryModel.getQuantity(), storeCode, storeAreaCode)
                            .enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                    addToCartApiCount = addToCartApiCount - 1;

                                    if (addToCartApiCount > 0) {
                                        btnCartLoader.setVisibility(View.VISIBLE);
                                    } else {
                                        btnCartLoader.setVisibility(View.GONE);
                                    }

                                    if (response.body() != null) {
                                        // A body containing "statusMessage" is taken as a refusal:
                                        // the entry and total are rolled back and the server's
                                        // message is shown.
                                        if (response.body().has("statusMessage")) {
                                            int index = -1;
                                            if (mainProductModel != null) {
                                                for (EntryModel entryModel : mEntries) {
                                                    if (entryModel.getProduct().getCode().equals(mainProductModel.getCode())) {
                                                        index = mEntries.indexOf(entryModel);
                                                        break;
                                                    }
                                                }
                                            }

                                            if (index >= 0) {
                                                mEntries.remove(index);
                                            }

                                            if (mCart != null) {
                                                int cartCount = mCart.getTotalItems();
                                                cartCount = cartCount - 1;
                                                mCart.setTotalItems(cartCount);
                                            }

                                            setItemLoading(mainProductModel, false, false, 0, false, false);

                                            String statusMessage = response.body().get("statusMessage").getAsString();

                                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                ((MainActivity) getActivity()).toast(statusMessage);
                                            }
                                        } else {
                                            AddProductToCartResponseModel addProductToCartResponseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);

                                            // A body that does not parse into a response model
                                            // gets the same rollback with the generic message, and
                                            // return stops further handling.
                                            if (addProductToCartResponseModel == null) {
                                                int index = -1;

                                                for (EntryModel entryModel : mEntries) {
                                                    if (mainProductModel != null && entryModel.getProduct().getCode().equals(mainProductModel.getCode())) {
                                                        index = mEntries.indexOf(entryModel);
                                                        break;
                                                    }
                                                }

                                                if (index >= 0) {
                                                    mEntries.remove(index);
                                                }

                                                if (mCart != null) {
                                                    int cartCount = mCart.getTotalItems();
                                                    cartCount = cartCount - 1;
                                                    mCart.setTotalItems(cartCount);
                                                }

                                                setItemLoading(mainProductModel, false, false, 0, false, false);

                                                if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                    ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                                }

                                                return;
                                            }

                                            String status = addProductToCartResponseModel.getStatusCode();

                                            // Stock statuses mark the product out of stock, roll
                                            // back, and show the low-stock toast. When
                                            // mainProductModel is null, nothing happens in this
                                            // case.
                                            switch (status) {
                                                case "lowStock":
                                                case "maxOrderQuantityExceeded":
                                                case "noStock":
                                                    if (mainProductModel != null) {
                                                        mainProductModel.setOutOfStock(true);
                                                        int index = -1;

                                                        for (EntryModel entryModel : mEntries) {
                                                            if (entryModel.getProduct().getCode().equals(mainProductModel.getCode())) {
                                                                index = mEntries.indexOf(entryModel);
                                                                break;
                                                            }
                                                        }

                                                        if (index >= 0) {
                                                            mEntries.remove(index);
                                                        }

                                                        if (mCart != null) {
                                                            int cartCount = mCart.getTotalItems();
                                                            cartCount = cartCount - 1;
                                                            mCart.setTotalItems(cartCount);
                                                        }

                                                        setItemLoading(mainProductModel, false, false, 0, false, false);

                                                        String message = "Sorry, we have low stock for this product - " + mainProductModel.getName();
                                                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                            ((MainActivity) getActivity()).toast(message);
                                                        }
                                                    }
                                                    break;
                                                default:
                                                    setItemLoading(mainProductModel, false, false, 0, false, false);
                                                    // Any other status, "success" included, counts as
                                                    // accepted. Loading is cleared and updateEntryNumber
                                                    // stores the server's entry number.
                                                    updateEntryNumber(addProductToCartResponseModel);
                                                    break;
                                            }
                                        }
                                    } else if (response.errorBody() != null) {
                                        // Error bodies are rolled back before parsing; the parse
                                        // only chooses the message. The product name is added to
                                        // the low-stock text when the product is known.
                                        int index = -1;
                                        for (EntryModel entryModel : mEntries) {
                                            if (mainProductModel != null && entryModel.getProduct().getCode().equals(mainProductModel.getCode())) {
                                                index = mEntries.indexOf(entryModel);
                                                break;
                                            }
                                        }

                                        if (index >= 0) {
                                            mEntries.remove(index);
                                        }

                                        if (mCart != null) {
                                            int cartCount = mCart.getTotalItems();
                                            cartCount = cartCount - 1;
                                            mCart.setTotalItems(cartCount);
                                        }

                                        setItemLoading(mainProductModel, false, false, 0, false, false);

                                        try {
                                            JsonObject jsonObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                            JsonArray jsonArray = jsonObject.getAsJsonArray("errors");
                                            if (jsonArray != null && !jsonArray.isJsonNull()) {
                                                List<ErrorModel> errorModelList = ErrorModel.errorFromJSON(jsonArray);
                                                if (errorModelList != null && errorModelList.size() > 0) {
                                                    ErrorModel errorModel = errorModelList.get(0);
                                                    if (errorModel.getType().equalsIgnoreCase("InsufficientStockError")) {
                                                        String message = "Sorry, we have low stock for this product";
                                                        if (mainProductModel != null) {
                                                            message = message + " - " + mainProductModel.getName();
                                                        }

                                                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                            ((MainActivity) getActivity()).toast(message);
                                                        }
                                                    } else {
                                                        if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                            ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (getActivity() != null && getActivity() instanceof MainActivity) {
                                                ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    addToCartApiCount = addToCartApiCount - 1;

                                    if (addToCartApiCount > 0) {
                                        btnCartLoader.setVisibility(View.VISIBLE);
                                    } else {
                                        btnCartLoader.setVisibility(View.GONE);
                                    }

                                    // A failed call rolls back the same way and shows the generic
                                    // message.
                                    int index = -1;
                                    for (EntryModel entryModel : mEntries) {
                                        if (mainProductModel != null && entryModel.getProduct().getCode().equals(mainProductModel.getCode())) {
                                            index = mEntries.indexOf(entryModel);
                                            break;
                                        }
                                    }

                                    if (index >= 0) {
                                        mEntries.remove(index);
                                    }

                                    if (mCart != null) {
                                        int cartCount = mCart.getTotalItems();
                                        cartCount = cartCount - 1;
                                        mCart.setTotalItems(cartCount);
                                    }

                                    setItemLoading(mainProductModel, false, false, 0, false, false);

                                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                                        ((MainActivity) getActivity()).toast(Constants.ERROR_MESSAGE);
                                    }
                                }
                            });
                }
            } else {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toast("No Internet Connection");
                }
            }
        }
    }

    /**
     * Binding a click listener makes the loader overlay clickable, so taps on it are consumed and
     * do nothing while requests run.
     */
    @OnClick({R.id.btnCartLoader})
    public void onBtnCartLoader() {
    }

    /**
     * Uses the cached wish list when the global flag says one was saved and the cache parses to a
     * non-empty list; otherwise it asks the server. A cached "[]" parses to an empty list and goes
     * to the server. An empty string makes Gson return null, which also leads to the server call.
     */
    @Override
    public void getWishLists() {
        if (Constants.IS_SAVED_FAVOURITE_LIST) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<WishListModel>>() {
            }.getType();
            String wishListString = mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");
            List<WishListModel> wishListModels = gson.fromJson(wishListString, type);
            if (wishListModels != null && wishListModels.size() > 0) {
                wishList = wishListModels;

                setAdapter();
            } else {
                getWishListsFromAPI();
            }
        } else {
            getWishListsFromAPI();
        }
    }

    /**
     * Copies the entry number from an accepted add onto the first local entry with the same
     * product code, replacing the provisional number from setItemLoading, then saves mCart. A
     * provisional "3" becomes whatever the reply holds, for example "5". Nothing happens when the
     * reply lacks an entry product, mEntries is empty, or no code matches.
     */
    private void updateEntryNumber(AddProductToCartResponseModel addProductToCartResponseModel) {
        if (addProductToCartResponseModel != null && addProductToCartResponseModel.getEntry() != null && addProductToCartResponseModel.getEntry().getProduct() != null) {
            if (mEntries != null && mEntries.size() > 0) {
                if (getActivity() != null) {
                    mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                }

                UserModel user = null;
                String userString = mSharedPreferences.getString("user", "");
                if (userString != null && !userString.equalsIgnoreCase("")) {
                    Gson gson = new Gson();
                    UserModel mUserModel = gson.fromJson(userString, UserModel.class);
                    if (mUserModel != null) {
                        user = mUserModel;
                    }
                }
                // The storage key is chosen from the user saved in preferences, not from mUser.
                String finalUserId = user != null ? user.getUid() : "anonymous";
                boolean entryFound = false;
                for (EntryModel entryModel : mEntries) {
                    // Matching compares whole product codes and stops at the first hit.
                    if (entryModel.getProduct().getCode().equals(addProductToCartResponseModel.getEntry().getProduct().getCode())) {
                        entryFound = true;
                        entryModel.setEntryNumber(addProductToCartResponseModel.getEntry().getEntryNumber());
                        break;
                    }
                }

                // Only a matched entry triggers a save. Guests are written to the three guest keys
                // with the current country, and users to "user_cart".
                if (entryFound) {
                    if (mCart != null) {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();

                        String cartString = new Gson().toJson(mCart);

                        if (finalUserId.equalsIgnoreCase("anonymous")) {
                            String country = mSharedPreferences.getString("selected_country", "");

                            editor.putString("Guest_Cart_ID", mCart.getGuid());
                            editor.putString("Guest_Cart_Country", country);
                            editor.putString("Guest_Cart", cartString);
                        } else {

                            editor.putString("user_cart", cartString);
                        }

                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * Fetches the logged-in shopper's wish lists; guests get an empty list at once. Results reach
     * the adapters through setAdapter.
     */
    public void getWishListsFromAPI() {
        if (getActivity() != null) {
            mSharedPreferences = getActivity().getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        }
        String userString = mSharedPreferences.getString("user", "");
        if (!userString.equalsIgnoreCase("")) {
            Gson gson = new Gson();
            UserModel mUserModel = gson.fromJson(userString, UserModel.class);
            if (mUserModel != null) {
                mUser = mUserModel;
            }
        }

        if (mUser != null) {
            String siteUid = mSharedPreferences.getString("site_id", "lulu-ae");
            String fields = "DEFAULT";
            ServiceConnector.getInstance()
                    .service()
                    .getWishLists(siteUid, mUser.getUid(), fields)
                    .enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.body() != null) {
                                // A body without a "wishlists" array changes nothing. Otherwise
                                // the list is saved under SAVED_FAVOURITE_LIST and the global flag
                                // is set, so the next getWishLists reads the cache instead of
                                // calling the server.
                                JsonArray wishListArray = response.body().getAsJsonArray("wishlists");
                                if (wishListArray != null && !wishListArray.isJsonNull()) {
                                    List<WishListModel> wishListModels = WishListModel.wishlistsFromJSON(wishListArray);
                                    if (wishListModels.size() > 0) {
                                        wishList = wishListModels;
                                    } else {
                                        wishList = new ArrayList<>();
                                    }

                                    setAdapter();

                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    String wishListString = new Gson().toJson(wishListModels);
                                    editor.putString(Constants.SAVED_FAVOURITE_LIST, wishListString);
                                    editor.apply();

                                    Constants.IS_SAVED_FAVOURITE_LIST = true;
                                }
                            } else {
                                // A missing body, and a failed call below, leave every adapter
                                // with an empty wish list.
                                wishList = new ArrayList<>();

                                setAdapter();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            wishList = new ArrayList<>();

                            setAdapter();
                        }
                    });
        } else {
            wishList = new ArrayList<>();

            setAdapter();
        }
    }

    /**
     * Pushes wishList to each adapter already built. Adapters built later receive it through their
     * constructor.
     */
    private void setAdapter() {
        if (popularProductsAdapter != null) {
            popularProductsAdapter.setWishList(wishList);
        }

        if (superMarketProductsAdapter != null) {
            superMarketProductsAdapter.setWishList(wishList);
        }

        if (freshFoodProductsAdapter != null) {
            freshFoodProductsAdapter.setWishList(wishList);
        }

        if (mobileAndGadgetsProductsAdapter != null) {
            mobileAndGadgetsProductsAdapter.setWishList(wishList);
        }

        if (electronicsProductsAdapter != null) {
            electronicsProductsAdapter.setWishList(wishList);
        }

        if (homeAndLivingProductsAdapter != null) {
            homeAndLivingProductsAdapter.setWishList(wishList);
        }
    }

    /**
     * Converts dp to pixels using the display density; 40dp at density 2.625 gives 105px. Without
     * an activity it returns 0.
     */
    private float convertDPToPixel(int dpValue) {
        if (getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
        } else {
            return 0;
        }
    }
}
