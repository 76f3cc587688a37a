/*
 * Shows a paged, sortable and filterable product search for a category or query, and lets the user
 * add items to the cart and wishlist straight from the list. onCreate reads the intent extras and
 * the stored user and cart from SharedPreferences. updateUI then picks a starting category, builds
 * the grid and list adapters and wires infinite scrolling, so results flow from a cart fetch into
 * getProducts and then into setProducts and the adapters. The network callbacks share mutable
 * fields (mCart, mEntries, mProducts, mSearch, currentPage and the two request counters). They
 * write the cart back to SharedPreferences, under the guest keys or under "user_cart" depending on
 * whether a user is stored. Sort and filter choices live on the SearchModel from the last
 * response, and readyToQuery turns them back into the colon-separated query string.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.adapters.CategoryTitleAdapter;
import com.evvara.commerce.adapters.SimilarProductAdapter;
import com.evvara.commerce.dialogs.SortDialog;
import com.evvara.commerce.models.AddProductToCartResponseModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ErrorModel;
import com.evvara.commerce.models.FacetModel;
import com.evvara.commerce.models.LuluNavigationNodeModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.SearchModel;
import com.evvara.commerce.models.SortModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.ValueModel;
import com.evvara.commerce.models.WishListModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.LanguageProcess;
import com.evvara.commerce.view.FilterView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate. QUERY, SORT and CATEGORY seed the search, and CHILDREN
     * carries the category nodes shown as title tabs. SIBLINGS must equal "ok" for updateUI to
     * match mCategory against those nodes. DISCOUNT is appended as the last raw query term when
     * present.
     */
    public static String QUERY = "query";
    public static String CATEGORY = "category";
    public static String SORT = "sort";
    public static String SIBLINGS = "siblings";
    public static String CHILDREN = "children";
    public static String DISCOUNT = "discount";

    /**
     * mQuery is the base of every query string. mCategory is appended as a category term and is
     * switched by selectCategory or by a category redirect. mSort is used only while no search
     * response has supplied a sort list, and discount is appended as-is when not null.
     */
    private String mQuery;
    private String mCategory;
    private String mSort;
    private String discount;

    /**
     * mCart mirrors the cart stored in SharedPreferences, and many methods reload it from there
     * before use. mChildren comes from the intent and may be null. mSearch is the last parsed
     * search response; its sorts and facets carry the selected flags that shape the next query.
     */
    private CartModel mCart;
    private List<LuluNavigationNodeModel> mChildren;
    private SearchModel mSearch;

    /**
     * Holds the product list in grid or list mode, depending on which adapter and layout manager
     * are attached.
     */
    @BindView(R.id.rView)
    RecyclerView rView;
    @BindView(R.id.btnHome)
    RelativeLayout btnHome;
    /**
     * Replaced each time the grid or list mode is toggled; the scroll listener reads this field on
     * every scroll event, so it uses whichever manager is current.
     */
    private GridLayoutManager mLayoutManager;

    /**
     * Scrolled back to the top together with rView whenever sort, filter or clear-filter restarts
     * the list at page 0.
     */
    @BindView(R.id.rView_list)
    RecyclerView rView_list;

    @BindView(R.id.recyclerTitleCategory)
    RecyclerView recyclerTitleCategory;
    /**
     * Horizontal manager for the strip of category title tabs filled from mChildren.
     */
    private LinearLayoutManager mTitleLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    private CategoryTitleAdapter mTitleAdapter;

    /**
     * Filter panel fed with the latest facets after each search response and opened by onFilter.
     */
    @BindView(R.id.viewFilter)
    public FilterView viewFilter;

    @BindView(R.id.empty_list)
    RelativeLayout empty_list;

    /**
     * Shown only while the cart's total item count is above zero; txtCartItemCount holds that
     * number.
     */
    @BindView(R.id.btnCart)
    RelativeLayout btnCart;

    @BindView(R.id.txtCartItemCount)
    TextView txtCartItemCount;

    /**
     * Visible while addToCartApiCount is above zero, meaning at least one add or quantity request
     * is still in flight.
     */
    @BindView(R.id.btnCartLoader)
    RelativeLayout btnCartLoader;

    @BindView(R.id.rViewBrand)
    RecyclerView rViewBrand;
    @BindView(R.id.layoutBrand)
    RelativeLayout layoutBrand;

    private UserModel mUser;

    /**
     * Sort label and filter count views updated by setHeaderView from the current search response.
     */
    @BindView(R.id.txtSort)
    TextView txtSort;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.txtFilterCount)
    TextView txtFilterCount;

    /**
     * Entries of the current cart, handed to both adapters so they can show in-cart quantities. It
     * is replaced from mCart after each cart fetch and edited in place by the add, update and
     * remove paths.
     */
    private List<EntryModel> mEntries = new ArrayList<>();
    public SharedPreferences mSharedPreferences;
    private Display mDisplay;
    /**
     * The "nok" default is overwritten in onCreate by the intent extra, which is null when the
     * extra is absent; updateUI checks for null before comparing.
     */
    private String siblings = "nok";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        mQuery = getIntent().getStringExtra(QUERY);
        mSort = getIntent().getStringExtra(SORT);
        mCategory = getIntent().getStringExtra(CATEGORY);

        // The user is read before the cart because the cart key depends on it. A logged-in user's
        // cart lives under "user_cart", and a guest's under "Guest_Cart", which is read only when
        // a non-empty "Guest_Cart_ID" exists. An empty stored string skips parsing and leaves the
        // field as it was.
        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                if (cartData != null) {
                    mCart = cartData;
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                    if (obj_cart != null) {
                        mCart = obj_cart;
                    }
                }
            }
        }

        // Kept for viewFilter.init, which receives it with every new facet list.
        mDisplay = getWindowManager().getDefaultDisplay();

        // May be null when the caller passed no children; updateUI then lists mCategory or mQuery
        // directly.
        mChildren = getIntent().getParcelableArrayListExtra(CHILDREN);
        siblings = getIntent().getStringExtra(SIBLINGS);
        discount = getIntent().getStringExtra(DISCOUNT);

        // Must run after the extras and stored cart are loaded, because it picks the starting
        // category from mChildren and decides whether to fetch the cart by checking whether mCart
        // is null.
        updateUI();

    }

    @Override
    protected void onResume() {

        // Only refreshes mUser and mCart from SharedPreferences, so later add and quantity calls
        // use the stored state. It sends no request and does not redraw the list, and an empty
        // stored user leaves mUser unchanged.
        super.onResume();

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                if (cartData != null) {
                    mCart = cartData;
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                    if (obj_cart != null) {
                        mCart = obj_cart;
                    }
                }
            }
        }

        Log.e("ERX", "onResume");
    }

    /**
     * Builds the whole screen when the network is up. Offline it only shows a toast and leaves
     * both product adapters null, so the methods that refresh the adapters rely on this branch
     * having run.
     */
    private void updateUI() {

        if (CommonUtills.isNetworkAvailable(this)) {

            setTitleAdapter();

            // Both adapters are built over the same mProducts, mEntries and wishList, and one of
            // them is attached according to the stored "isGrid" flag (default true). Writing the
            // flag back stores the default on a first visit.
            boolean isGrid = mSharedPreferences.getBoolean("isGrid", true);

            mSimilarProductAdapter = new SimilarProductAdapter(this, "grid", mProducts, mEntries, wishList, mUser);
            mSimilarProductListViewAdapter = new SimilarProductAdapter(this, "list", mProducts, mEntries, wishList, mUser);
            if (isGrid) {
                moveToGridBtn.setVisibility(View.GONE);
                moveToListBtn.setVisibility(View.VISIBLE);

                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putBoolean("isGrid", true);
                editor.apply();

                int columns = 2;
                mLayoutManager = new GridLayoutManager(this, columns);
                rView.setLayoutManager(mLayoutManager);
                rView.setAdapter(mSimilarProductAdapter);

            } else {
                moveToListBtn.setVisibility(View.GONE);
                moveToGridBtn.setVisibility(View.VISIBLE);

                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putBoolean("isGrid", false);
                editor.apply();

                mLayoutManager = new GridLayoutManager(this, 1);
                rView.setLayoutManager(mLayoutManager);
                rView.setAdapter(mSimilarProductListViewAdapter);
            }


            // Infinite scroll: when the visible children plus the first visible position reach the
            // item count, the next page is requested. For example, 6 visible children starting at
            // position 14 with 20 items gives 20 >= 20, so currentPage goes from "0" to "1".
            rView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    // Only downward scrolls (dy > 0) can trigger a page load; upward scrolls are
                    // ignored.
                    if (dy > 0) {

                        visibleItemCount = mLayoutManager.getChildCount();
                        totalItemCount = mLayoutManager.getItemCount();
                        pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                        if (loading) {
                            if (isResponseReturn)
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    // loading is cleared before the request so further scroll
                                    // events cannot start a second fetch for the same page;
                                    // getProducts sets it true again only if a full page came
                                    // back. currentPage is a string, so it is parsed, incremented
                                    // and turned back into text.
                                    loading = false;
                                    currentPage = String.valueOf(Integer.parseInt(currentPage) + 1);
                                    showProgress();
                                    getProducts();
                                    Log.v("...", "Last Item Wow !");
                                }
                        }
                    }
                }
            });

            // Three ways to start. With siblings "ok", the child whose first entry URL contains
            // mCategory is chosen. With children but no "ok", the first child is chosen. Without
            // children, the stored cart is used directly. Selecting a child then goes through
            // getCart before products load.
            if (mChildren != null && mChildren.size() > 0 && siblings != null && siblings.equals("ok")) {
                boolean isCategory = false;
                for (LuluNavigationNodeModel model : mChildren) {
                    if (model != null && model.getEntries() != null && model.getEntries().size() > 0
                            && model.getEntries().get(0).getItem() != null && model.getEntries().get(0).getItem().getUrl() != null) {
                        // The match is a substring test, so the first child whose URL contains
                        // mCategory wins; if none matches, the first child is selected instead.
                        if (mCategory != null && model.getEntries().get(0).getItem().getUrl().contains(mCategory)) {
                            selectCategory(model);
                            isCategory = true;
                            break;
                        }
                    }
                }

                if (!isCategory) {
                    selectCategory(mChildren.get(0));
                }
            } else if (mChildren != null && mChildren.size() > 0) {
                selectCategory(mChildren.get(0));
            } else {

                // Without children, the stored cart is reloaded here. A missing cart goes through
                // getCart, which fetches or creates it and then loads page 0; an existing cart
                // lets page 0 load at once with its entries.
                String user_string = mSharedPreferences.getString("user", "");
                if (!user_string.equalsIgnoreCase("")) {
                    UserModel userData = new Gson().fromJson(user_string, UserModel.class);
                    if (userData != null) {
                        mUser = userData;
                    }
                }

                if (mUser != null) {
                    String cart_data = mSharedPreferences.getString("user_cart", "");
                    if (!cart_data.equalsIgnoreCase("")) {
                        CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                        if (cartData != null) {
                            mCart = cartData;
                        }
                    }
                } else {
                    String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
                    if (guid != null && !guid.equalsIgnoreCase("")) {

                        String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                        if (!cart_data.equalsIgnoreCase("")) {
                            CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                            if (obj_cart != null) {
                                mCart = obj_cart;
                            }
                        }
                    }
                }


                if (mCart == null) {
                    cartAPICount = 0;
                    getCart();
                } else {
                    if (mCart.getEntries() != null)
                        mEntries = mCart.getEntries();
                    else
                        mEntries = new ArrayList<>();
                    Log.i("MainActivity", "cart_created_get :" + mCart.getGuid());

                    showProgress();
                    currentPage = "0";
                    getProducts();
                }

            }


            // Wishlists load alongside the product fetch, and whichever finishes first, setAdapter
            // pushes the wishlist into the adapters when it arrives.
            getWishLists();

            // The delivery header text comes from the stored mode, city, area and Click & Collect
            // store name; the mode defaults to "HOME_DELIVERY" when none is stored.
            final String city = mSharedPreferences.getString("selected_city", "");
            final String area = mSharedPreferences.getString("selected_area", "");
            String deliveryMode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
            String clickAndCollectStore = mSharedPreferences.getString("delivery_mode_store_name", "");

            String title = "";
            String location = "";

            // Modes other than the three listed leave title and location empty. For the two
            // delivery modes, city "A" with area "B" gives "A, B", and an empty city with area "B"
            // gives ", B".
            switch (deliveryMode) {

                case "EXPRESS_DELIVERY":
                    title = "Express Delivery to: ";
                    location = "";
                    if (city.length() > 0) {
                        location = location + city;
                    }

                    if (area.length() > 0) {
                        location = location + ", " + area;
                    }
                    break;

                case "CLICK_N_COLLECT":
                    title = "Click & Collect: ";
                    location = "";
                    if (!clickAndCollectStore.equals("")) {
                        location = clickAndCollectStore;
                    }
                    break;

                case "HOME_DELIVERY":
                    title = "Home Delivery to: ";
                    location = "";
                    if (city.length() > 0) {
                        location = location + city;
                    }

                    if (area.length() > 0) {
                        location = location + ", " + area;
                    }
                    break;

            }


            setDeliveryModeAndLocation(title, location);


        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Fills the mode and location texts and reveals their layout. Each bound view is null-checked
     * before use.
     */
    public void setDeliveryModeAndLocation(String text1, String text2) {

        if (deliveryModeTxt != null) {
            deliveryModeTxt.setText(text1);
        }

        if (deliveryLocation != null) {
            deliveryLocation.setText(text2);
        }

        if (deliveryModeAndLocationLayout != null) {
            deliveryModeAndLocationLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Click guard shared by changeDeliveryLocationBtn, goHome, onCart, onSearch and onSettings. A
     * tap on any of the five blocks all of them for 2000 ms, until a posted Runnable clears the
     * flag.
     */
    private boolean isSaveButtonClicked = false;


    @OnClick(R.id.changeDeliveryLocationBtn)
    public void changeDeliveryLocationBtn() {

        if (!isSaveButtonClicked) {

            isSaveButtonClicked = true;
            // The reset is posted before the network check, so the guard lifts after 2000 ms even
            // when the tap only showed the offline toast.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);

            if (CommonUtills.isNetworkAvailable(this)) {
                Intent intent = new Intent(ProductListActivity.this, DeliveryLocationAndModeSettingActivity.class);
                intent.putExtra("isDeliveryMethodSet", true);
                startActivity(intent);
            } else {
                toast("No Internet Connection");
            }

        }

    }

    /**
     * Attaches a new, empty title adapter; setTitleCategories fills it only after a category has
     * been selected and the select flags are set.
     */
    private void setTitleAdapter() {
        mTitleAdapter = new CategoryTitleAdapter(this);
        recyclerTitleCategory.setLayoutManager(mTitleLayoutManager);
        recyclerTitleCategory.setAdapter(mTitleAdapter);
    }

    /**
     * Pushes mChildren, with their updated select flags, to the title strip; it does nothing when
     * either the adapter or the children are null.
     */
    private void setTitleCategories() {
        if (mTitleAdapter != null && mChildren != null)
            mTitleAdapter.setItems(mChildren);
    }


    /**
     * For a category child that is not being selected, clears the selected flag of each facet
     * value whose name equals that child's title in the current language, so readyToQuery no
     * longer adds that value. Nothing happens until a search response has set mSearch.
     */
    private void checkSearchResultCategories(LuluNavigationNodeModel model) {

        if (mSearch != null && mSearch.getFacets() != null) {
            for (FacetModel facetModel : mSearch.getFacets()) {

                for (ValueModel valueModel : facetModel.getValues()) {

                    String categoryTitle = LanguageProcess.getCategoryTitleFromLanguage(model);
                    if (valueModel != null && valueModel.getName() != null) {

                        if (valueModel.getName().equals(categoryTitle)) {
                            valueModel.setSelected(false);
                        }

                    }
                }
            }
        }
    }


    /**
     * Marks the child whose uid equals item's as selected and deselects all the others, then
     * redraws the title strip. For the match it clears every facet selection (both applied and
     * pending), takes the category code from the first entry's URL, sets the sort to
     * "discount-desc", empties mProducts and restarts through getCart, which ends in a page-0
     * getProducts. mChildren must not be null; an item with no matching child only deselects
     * everything.
     */
    public void selectCategory(LuluNavigationNodeModel item) {

        if (item != null) {


            for (LuluNavigationNodeModel model : mChildren) {

                // Children without a usable first-entry URL cannot be selected, even when their
                // uid matches.
                if (model.getEntries() != null && model.getEntries().size() > 0 && model.getEntries().get(0) != null
                        && model.getEntries().get(0).getItem() != null && model.getEntries().get(0).getItem().getUrl() != null) {

                    if (model.getUid() != null && item.getUid().equals(model.getUid())) {
                        model.setSelect(true);
                        if (mSearch != null && mSearch.getFacets() != null) {
                            for (FacetModel facetModel : mSearch.getFacets()) {

                                for (ValueModel valueModel : facetModel.getValues()) {

                                    valueModel.setSelected(false);
                                    valueModel.setTempSelected(false);

                                }
                            }
                        }

                        // substring(3) drops the first three characters of the URL, so a URL such
                        // as "/c/ABC" yields "ABC".
                        mCategory = model.getEntries().get(0).getItem().getUrl().substring(3);
                        // The sort is reset here, but readyToQuery reads mSort only while mSearch
                        // or its sort list is null, so once a response exists its own selected
                        // sort is kept.
                        mSort = "discount-desc";

                        mProducts = new ArrayList<>();

                        // cartAPICount is reset so that getCart's retry limit counts from zero for
                        // this selection.
                        cartAPICount = 0;
                        getCart();

                    } else {
                        checkSearchResultCategories((model));
                        model.setSelect(false);
                    }

                } else {
                    checkSearchResultCategories((model));
                    model.setSelect(false);
                }


            }

            setTitleCategories();

        }
    }


    /**
     * Sends the stored "selected_area_code" to the server for the stored cart. The cart is read
     * straight from SharedPreferences rather than from mCart, so createCart stores the new cart
     * before calling this. Guests are sent as "anonymous" with the cart guid, and logged-in users
     * with their uid and the cart code. The response is not inspected, and a failed call only
     * hides the progress indicator.
     */
    private void setCartArea() {

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        CartModel cartModel = null;

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                cartModel = new Gson().fromJson(cart_data, CartModel.class);

            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    cartModel = new Gson().fromJson(cart_data, CartModel.class);
                }
            }
        }


        if (cartModel != null) {
            String userId = "anonymous";
            if (mUser != null)
                userId = mUser.getUid();
            String cartId = cartModel.getGuid();
            if (mUser != null)
                cartId = cartModel.getCode();

            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            String areaCode = mSharedPreferences.getString("selected_area_code", "");

            ServiceConnector.getInstance().service().setAreaToCart(siteId, userId, cartId, areaCode).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                }
            });
        }


    }


    /**
     * Creates a server cart for the stored user or for "anonymous", stores it, adopts it as mCart
     * and mEntries, attaches the delivery area, then loads page 0 into a fresh mProducts. It is
     * reached from getCart and getCartOnResume when their fetch returns an error body. A response
     * without a body hides progress and shows the generic error; a transport failure only hides
     * progress.
     */
    private void createCart() {
        // Raises the shared iSCartUpdateNeeded flag in Constants, as the add and quantity paths in
        // this class also do.
        Constants.iSCartUpdateNeeded = true;
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        String userId = "anonymous";
        if (mUser != null)
            userId = mUser.getUid();
        final String finalUserId = userId;
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

        ServiceConnector.getInstance().service().createCart(siteId, userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    // A guest cart is stored with its guid and the selected country. For a user,
                    // only the cart is stored, and a stored "delivery_slot" is removed when the
                    // new cart has no time slot, so addProductToCart no longer treats a slot as
                    // chosen.
                    if (finalUserId.equalsIgnoreCase("anonymous")) {

                        String c = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("Guest_Cart_ID", cartModel.getGuid());
                        editor.putString("Guest_Cart_Country", c);
                        editor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        editor.apply();

                    } else {

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(cartModel));
                        editor.apply();

                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                            editor2.remove("delivery_slot");
                            editor2.apply();
                        }
                    }

                    mCart = cartModel;


                    if (mCart.getEntries() != null)
                        mEntries = mCart.getEntries();
                    else
                        mEntries = new ArrayList<>();
                    setCartArea();
                    currentPage = "0";
                    mProducts = new ArrayList<>();
                    getProducts();
                } else {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Retry counter shared by getCart and getCartOnResume. Callers reset it to 0 before the first
     * request, and the fourth failed or empty response ends the activity.
     */
    private int cartAPICount = 0;

    /**
     * Fetches the full cart, identified by the guest guid or the user's cart code, or by an empty
     * id when nothing is stored. On success it stores the cart, refreshes mCart and mEntries and
     * loads page 0 of products. A 401 restarts at SplashActivity and clears the task. An error
     * body leads to createCart. A response with neither body nor error body, or a transport
     * failure, is retried.
     */
    private void getCart() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        String userId = "anonymous";
        if (mUser != null)
            userId = mUser.getUid();
        final String finalUserId = userId;

        CartModel cartModel = null;

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                cartModel = new Gson().fromJson(cart_data, CartModel.class);
                if (cartModel != null) {
                    mCart = cartModel;
                }
            }
        } else {

            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    cartModel = new Gson().fromJson(cart_data, CartModel.class);
                    if (cartModel != null) {
                        mCart = cartModel;
                    }
                }
            }
        }

        // Guests are identified by the cart guid and logged-in users by the cart code, matching
        // the ids used by every other cart call in this class.
        String cartId = "";
        if (mCart != null) {
            cartId = mCart.getGuid();
            if (mUser != null)
                cartId = mCart.getCode();
        }

        showProgress();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // The 401 check comes first because Retrofit also gives an unauthorized response
                // an error body, which would otherwise send it to createCart.
                if (response.code() == 401) {
                    hideProgress();
                    startActivity(new Intent(ProductListActivity.this, SplashActivity.class));
                    setResult(RESULT_CANCELED);
                    finishAffinity();
                } else if (response.errorBody() != null) {
                    createCart();
                } else if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    if (finalUserId.equalsIgnoreCase("anonymous")) {

                        String c = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("Guest_Cart_ID", cartModel.getGuid());
                        editor.putString("Guest_Cart_Country", c);
                        editor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        editor.apply();

                    } else {

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(cartModel));
                        editor.apply();

                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                            editor2.remove("delivery_slot");
                            editor2.apply();
                        }
                    }


                    mCart = cartModel;

                    if (mCart.getEntries() != null)
                        mEntries = mCart.getEntries();
                    else
                        mEntries = new ArrayList<>();
                    currentPage = "0";
                    getProducts();
                } else {

                    // Starting from 0, failed requests one to three are retried. The fourth
                    // failure makes the count 4, so at most four requests are made before the
                    // toast and finish.
                    cartAPICount++;
                    if (cartAPICount >= 4) {
                        hideProgress();
                        toast(Constants.ERROR_MESSAGE);
                        finish();
                    } else {
                        getCart();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {


                cartAPICount++;
                if (cartAPICount >= 4) {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                    finish();
                } else {
                    getCart();
                }
            }
        });
    }

    /**
     * Grid and list adapters over the same lists. Both are rebuilt when the mode toggles, and
     * setItemLoading and setProducts update both so that switching modes shows current data.
     */
    SimilarProductAdapter mSimilarProductAdapter;
    SimilarProductAdapter mSimilarProductListViewAdapter;

    private List<ProductModel> mProducts = new ArrayList<>();

    /**
     * Paging state kept as strings for the service call. currentPage "0" restarts the list, and
     * the scroll listener parses and increments it.
     */
    private String pageSize = Constants.PAGE_SIZE;
    private String currentPage = Constants.CURRENT_PAGE;
    /**
     * Set by readyToQuery to the sort code it appended. getProducts copies it before building the
     * query, so each request's sort argument is the value left by the previous build, which is
     * empty before the first one.
     */
    private String mAddedSort = "";

    /**
     * Scratch values written by the scroll listener on each downward scroll.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;
    /**
     * loading is true while another page may exist; it is cleared when a page is requested and set
     * again from the size of the returned page. isResponseReturn is read by the scroll listener
     * alongside it and is not assigned anywhere else in this class.
     */
    private boolean loading = true;
    private boolean isResponseReturn = true;


    // Returns the "key:value" term that the longer query has and the shorter one lacks.
    private String getSearchItem(String item) {

        String longer = "";
        String shorter = "";

        // The current query's '+' signs become spaces so its tokens compare with item, whose
        // callers already replaced them. Whichever string is longer is then scanned for a token
        // missing from the other.
        if (mSearch.getCurrentQuery().getQuery().getValue().length() < item.length()) {
            longer = item;
            shorter = mSearch.getCurrentQuery().getQuery().getValue().replaceAll("\\+", " ");
        } else {
            longer = mSearch.getCurrentQuery().getQuery().getValue().replaceAll("\\+", " ");
            shorter = item;
        }

        String[] longerTokens = longer.split(":");
        String[] shorterTokens = shorter.split(":");


        // count is the token index in longer. A missing token at an even index is a key, returned
        // with the value after it; at an odd index it is a value, returned with the key before it.
        // Index 0 is never reported. Example: with current "q:relevance:category:C1" and item
        // "q:relevance:category:C1:brand:B", "brand" at index 4 is the first missing token, so
        // "brand:B" is returned. Presence is tested anywhere in shorter, not position by position.
        int count = 0;
        for (String token : longerTokens) {

            boolean found = false;
            for (String shorterToken : shorterTokens) {
                if (token.equals(shorterToken)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                if (count > 0) {
                    if (count % 2 == 0) {
                        return longerTokens[count] + ":" + longerTokens[count + 1];
                    } else {
                        return longerTokens[count - 1] + ":" + longerTokens[count];
                    }
                }
            }
            count++;
        }


        // Reached when every token of longer also occurs somewhere in shorter, for example when
        // both strings are equal.
        return "";
    }

    /**
     * Builds the colon-separated search string for getProducts: mQuery, then one sort code, then a
     * key:value term for each applied value of multi-select facets, then the category and discount
     * terms. As a side effect it records the appended sort in mAddedSort. Example with no response
     * yet: mQuery "milk", mSort "discount-desc" and mCategory "C1", with no discount, give
     * "milk:discount-desc:category:C1".
     */
    private String readyToQuery() {
        String query = "";
        query = mQuery;

        //1. construct sort parameter
        if (mSearch != null && mSearch.getSorts() != null) {
            // Only the first sort flagged as selected is used. If the response has sorts but none
            // is selected, no sort term is added and mAddedSort keeps its old value.
            for (SortModel model : mSearch.getSorts()) {
                if (model.isSelected()) {
                    query = query + ":" + model.getCode();
                    mAddedSort = model.getCode();
                    break;
                }
            }
        } else {
            query = query + ":" + mSort;
            mAddedSort = mSort;
        }

        //2. construct filter parameters
        if (mSearch != null && mSearch.getFacets() != null) {
            for (FacetModel facetModel : mSearch.getFacets()) {

                // Single-select facets are skipped here. Only values flagged selected (committed
                // by searchByFilter) count, not the pending tempSelected ones. Each term is
                // recovered by diffing the value's own query against the current query with
                // getSearchItem.
                if (facetModel.isMultiSelect()) {

                    for (ValueModel valueModel : facetModel.getValues()) {
                        if (valueModel.isSelected()) {
                            String searchTerm = valueModel.getQuery().getQuery().getValue().replaceAll("\\+", " ");
                            query = query + ":" + getSearchItem(searchTerm);
                        }
                    }
                }
            }
        }

        //3. add category
        if (mCategory != null && !query.contains(mCategory) && !mCategory.equals("ALL")) {
            query = query + ":" + "category" + ":" + mCategory;
        }

        if (discount != null) {
            query = query + ":" + discount;
        }
        return query;
    }

    /**
     * Builds a query in a different order from readyToQuery: facet terms, then category, then
     * sort, then discount. After each step the whole string is URL-decoded six times with UTF-8,
     * undoing up to six layers of percent-encoding; "%2520" becomes "%20" after one pass and a
     * space after the next. Each pass also turns '+' into a space.
     */
    private String readyToQueryForGroceryOffers() {

        String query = "";
        query = mQuery;

        //1. construct filter parameters
        if (mSearch != null && mSearch.getFacets() != null) {
            for (FacetModel facetModel : mSearch.getFacets()) {

                if (facetModel.isMultiSelect()) {

                    for (ValueModel valueModel : facetModel.getValues()) {
                        if (valueModel.isSelected()) {
                            query = query + ":" + getSearchItem(valueModel.getQuery().getQuery().getValue().replaceAll("\\+", " "));
                        }
                    }
                }
            }
        }

        String queryTemp = "";
        try {
            queryTemp = URLDecoder.decode(query, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        query = queryTemp;

        //2. add category
        if (mCategory != null && !query.contains(mCategory) && !mCategory.equals("ALL")) {
            query = query + ":" + "category" + ":" + mCategory;
        }

        try {
            queryTemp = URLDecoder.decode(query, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        query = queryTemp;

        //3. construct sort parameter
        if (mSearch != null && mSearch.getSorts() != null) {
            for (SortModel model : mSearch.getSorts()) {
                if (model.isSelected()) {
                    query = query + ":" + model.getCode();
                    mAddedSort = model.getCode();
                    break;
                }
            }
        } else {

            // Without a response sort list, mSort is added only if its text is not already in the
            // query; mAddedSort is set in either case.
            if (!query.contains(mSort))
                query = query + ":" + mSort;
            mAddedSort = mSort;
        }

        try {
            queryTemp = URLDecoder.decode(query, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        query = queryTemp;

        //4. add discount
        if (discount != null) {
            query = query + ":" + discount;
        }

        try {
            queryTemp = URLDecoder.decode(query, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
            queryTemp = URLDecoder.decode(queryTemp, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        query = queryTemp;

        return query;

    }

    /**
     * The current wishlists, pushed into both adapters by setAdapter. The field is replaced as a
     * whole and never edited in place here.
     */
    private List<WishListModel> wishList = new ArrayList<>();

    /**
     * Uses the wishlists cached in SharedPreferences when the global
     * Constants.IS_SAVED_FAVOURITE_LIST flag marks the cache valid and it holds at least one list;
     * otherwise it fetches them. Callers that change wishlists clear the flag first to force a
     * fetch.
     */
    public void getWishLists() {
        if (Constants.IS_SAVED_FAVOURITE_LIST) {

            // An absent cache reads as the empty string, which Gson parses to null, so the code
            // falls through to the API call.
            List<WishListModel> wishListModelList = new Gson().fromJson(mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, ""), new TypeToken<List<WishListModel>>() {
            }.getType());

            if (wishListModelList != null && wishListModelList.size() > 0) {
                wishList = wishListModelList;
                setAdapter();
            } else {
                getWishListsFromAPI();
            }

        } else {
            getWishListsFromAPI();
        }
    }

    /**
     * Guests get an empty wishlist without a request. For a user, the wishlists are fetched and
     * shown, then the parsed list is cached as JSON and the cache is marked valid. A body without
     * a "wishlists" array leaves wishList and the cache unchanged and does not refresh the
     * adapters. No body, or a failure, shows an empty wishlist.
     */
    public void getWishListsFromAPI() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        if (mUser != null) {
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");


            ServiceConnector.getInstance().service().getWishLists(siteId, mUser.getUid(), "DEFAULT").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {

                        JsonArray jsonArray = response.body().getAsJsonArray("wishlists");
                        if (jsonArray != null && !jsonArray.isJsonNull()) {
                            List<WishListModel> wishListModelList = WishListModel.wishlistsFromJSON(jsonArray);

                            if (wishListModelList.size() > 0) {

                                wishList = wishListModelList;
                            } else {
                                wishList = new ArrayList<>();
                            }
                            setAdapter();

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            String json = new Gson().toJson(wishListModelList);
                            editor.putString(Constants.SAVED_FAVOURITE_LIST, json);
                            editor.apply();

                            Constants.IS_SAVED_FAVOURITE_LIST = true;
                        }

                    } else {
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
     * Sends the App Events added-to-wishlist event, with amount as the value to sum and the
     * product id, content type and currency as parameters. A new logger is created on each call.
     */
    public void logAddedToWishlistEvent(String id, String desc, String currency, double amount) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("fb_content_id", id);
        params.putString("fb_content_type", desc);
        params.putString("fb_currency", currency);

        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, amount, params);
    }

    /**
     * Sends the same App Events added-to-wishlist event, with the same parameters, as
     * logAddedToWishlistEvent.
     */
    public void logGoogleAddedToWishlistEvent(String id, String desc, String currency, double amount) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("fb_content_id", id);
        params.putString("fb_content_type", desc);
        params.putString("fb_currency", currency);

        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, amount, params);
    }

    /**
     * Adds the product code to the named wishlist for the stored user; with no user, or with a
     * null listName or code, nothing is sent. The analytics event is logged first, and only when
     * both currency and price are non-empty; price must parse as a double or Double.parseDouble
     * throws. Whatever the outcome, the cache is invalidated and the wishlists are reloaded so the
     * adapters show the server's state.
     */
    public void addFavouriteList(String listName, String code, String iso, String price) {

        if (CommonUtills.isNetworkAvailable(this)) {
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            String user_string = mSharedPreferences.getString("user", "");
            if (!user_string.equalsIgnoreCase("")) {
                UserModel userData = new Gson().fromJson(user_string, UserModel.class);
                if (userData != null) {
                    mUser = userData;
                }
            }

            if (listName != null && code != null && mUser != null) {

                if (iso != null && !iso.equalsIgnoreCase("") && price != null && !price.equalsIgnoreCase("")) {
                    logAddedToWishlistEvent(code, "Wishlist", iso, Double.parseDouble(price));
                }

                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().service().addProductToWishlist(siteId, mUser.getUid(), code, listName).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        getWishLists();

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        getWishLists();
                    }
                });
            }
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Requests the current page for the query built from the present state and appends the results
     * to mProducts. A null mCategory sends nothing and only hides progress. Sort, filter, category
     * selection and createCart empty mProducts before a page-0 load, while the scroll listener
     * keeps the list and increments currentPage.
     */
    private void getProducts() {
        if (mCategory != null) {

            // The sort argument is copied before readyToQuery runs, which updates mAddedSort only
            // as a side effect.
            String sort = mAddedSort;
            // One exact category string is rewritten to "HYGRCR00001:isDiscount:true" with sort
            // "relevance" and sent to the grocery-offers endpoint. The rewrite changes mCategory,
            // so later pages and reloads take the regular branch below.
            if (mCategory.equals("HYGRCR00001?q=%3Arelevance%3AisDiscount%3Atrue&text=#")) {
                mCategory = "HYGRCR00001:isDiscount:true";
                mSort = "relevance";
                String query = readyToQuery();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().service().getProductsGroceryOffers(siteId, query, currentPage, "FULL", pageSize, "SUGGESTIONS", sort).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        hideProgress();
                        if (response.body() != null) {
                            mSearch = GSONManager.getInstance().model(response.body(), SearchModel.class);

                            if (mSearch != null) {

                                setHeaderView();
                                // A page shorter than Constants.PAGE_SIZE means no more pages.
                                // With a page size of 20, a 20-item page keeps loading true and a
                                // 12-item page sets it false.
                                loading = mSearch.getProducts().size() >= Integer.parseInt(Constants.PAGE_SIZE);
                                mProducts.addAll(mSearch.getProducts());
                                setProducts();

                                if (mSearch.getFacets() != null && mSearch.getFacets().size() > 0) {
                                    // The filter panel is rebuilt from each response's facets, so
                                    // it lists the values and selections of the latest search.
                                    viewFilter.init(mSearch.getFacets(), mDisplay);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Unlike the regular branch, a failure here empties the list whatever page
                        // was requested.
                        hideProgress();

                        mProducts = new ArrayList<>();
                        setProducts();
                    }
                });
            } else {

                String query = readyToQuery();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().service().getProducts(siteId, query, currentPage, "FULL", pageSize, "SUGGESTIONS", sort).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        hideListProgress();

                        if (response.body() != null) {
                            mSearch = GSONManager.getInstance().model(response.body(), SearchModel.class);

                            if (mSearch != null) {

                                // A keyword redirect URL takes over the listing. A URL containing
                                // "/p/" opens the product detail for the text after it and closes
                                // this screen, so ".../p/123" opens product "123". A URL
                                // containing "/c/" turns the search into that category with an
                                // empty query and reloads page 0. Any other URL is ignored and the
                                // results are shown as usual.
                                if (mSearch.getKeywordRedirectUrl() != null && !mSearch.getKeywordRedirectUrl().equalsIgnoreCase("")) {

                                    if (mSearch.getKeywordRedirectUrl().contains("/p/")) {
                                        int code_index = mSearch.getKeywordRedirectUrl().indexOf("/p/");
                                        String temp_code = mSearch.getKeywordRedirectUrl().substring(code_index);
                                        String pCode = temp_code.replace("/p/", "");

                                        Intent intent = new Intent(ProductListActivity.this, ProductDetailActivity.class);
                                        intent.putExtra(ProductDetailActivity.PRODUCT_KEY, pCode);
                                        startActivity(intent);
                                        finish();
                                    } else if (mSearch.getKeywordRedirectUrl().contains("/c/")) {
                                        int code_index = mSearch.getKeywordRedirectUrl().indexOf("/c/");
                                        String temp_code = mSearch.getKeywordRedirectUrl().substring(code_index);
                                        String pCode = temp_code.replace("/c/", "");
                                        // With mQuery empty, readyToQuery starts from an empty
                                        // base and the category term carries the search.
                                        mQuery = "";
                                        mCategory = pCode;
                                        showProgress();
                                        currentPage = "0";
                                        getProducts();
                                    } else {
                                        setHeaderView();
                                        loading = !(mSearch.getProducts().size() < Integer.parseInt(Constants.PAGE_SIZE));
                                        mProducts.addAll(mSearch.getProducts());
                                        setProducts();
                                        if (mSearch.getFacets() != null && mSearch.getFacets().size() > 0) {
                                            viewFilter.init(mSearch.getFacets(), mDisplay);
                                        }
                                    }

                                } else {
                                    setHeaderView();
                                    loading = !(mSearch.getProducts().size() < Integer.parseInt(Constants.PAGE_SIZE));
                                    mProducts.addAll(mSearch.getProducts());
                                    setProducts();
                                    if (mSearch.getFacets() != null && mSearch.getFacets().size() > 0) {
                                        viewFilter.init(mSearch.getFacets(), mDisplay);
                                    }
                                }

                            } else if (currentPage.equals("0")) {
                                mProducts = new ArrayList<>();
                                setProducts();
                            }
                        } else if (currentPage.equals("0")) {
                            mProducts = new ArrayList<>();
                            setProducts();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        hideListProgress();
                        // A failed later page keeps the list shown; only a failed first page shows
                        // the empty view.
                        if (currentPage.equals("0")) {
                            mProducts = new ArrayList<>();
                            setProducts();
                        }
                    }
                });
            }
        } else {
            hideProgress();
        }
    }

    /**
     * Mirrors the response in the header. The first selected sort's name is shown in the primary
     * color, and applied values are counted across all facets except one named "category" (in any
     * case). Two brand values and one price value give "(3)" with the active filter icon, while
     * zero hides the count and restores the default icon. With no selected sort, the sort label is
     * left unchanged.
     */
    private void setHeaderView() {

        if (mSearch != null) {
            if (mSearch.getSorts() != null) {
                for (SortModel model : mSearch.getSorts()) {
                    if (model.isSelected()) {
                        txtSort.setText(model.getName());
                        txtSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                        break;
                    }
                }
            }
            if (mSearch.getFacets() != null) {

                int count = 0;

                for (FacetModel facetModel : mSearch.getFacets()) {

                    if (!facetModel.getName().toLowerCase().equals("category")) {

                        for (ValueModel valueModel : facetModel.getValues()) {
                            if (valueModel.isSelected()) {
                                count++;
                            }
                        }

                    }
                }

                if (count > 0) {
                    txtFilterCount.setText("(" + count + ")");
                    txtFilterCount.setVisibility(View.VISIBLE);
                    imgFilter.setImageDrawable(getResources().getDrawable(R.drawable.filter_active));
                } else {
                    txtFilterCount.setText("");
                    txtFilterCount.setVisibility(View.GONE);
                    imgFilter.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                }
            }
        }
    }

    /**
     * Rebuilds the filter panel from the latest facets before showing it; with no response or no
     * facets, the panel opens with whatever it already held.
     */
    @OnClick(R.id.btnFilter)
    public void onFilter() {

        if (mSearch != null && mSearch.getFacets() != null && mSearch.getFacets().size() > 0) {
            viewFilter.init(mSearch.getFacets(), mDisplay);
        }
        viewFilter.show();

    }

    /**
     * Back first closes an open filter panel, passing false to hide. Only when the panel is not
     * visible does it finish the activity, without calling the superclass.
     */
    @Override
    public void onBackPressed() {

        if (viewFilter.getVisibility() == View.VISIBLE) {
            viewFilter.hide(false);
        } else {
            finish();
        }
    }

    /**
     * Opens MainActivity and, through finishAffinity, finishes this activity and those below it in
     * the task, so Back from home does not return here. Uses the shared 2000 ms click guard.
     */
    @OnClick(R.id.btnHome)
    public void goHome() {

        if (!isSaveButtonClicked) {

            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);

            startActivity(new Intent(ProductListActivity.this, MainActivity.class));
            setResult(RESULT_CANCELED);
            finishAffinity();
        }
    }

    /**
     * The dialog is offered only once a search response has supplied sorts, and it receives that
     * response's sort list.
     */
    @OnClick(R.id.btnSort)
    public void onSort() {
        if (mSearch != null && mSearch.getSorts() != null) {
            SortDialog sortDialog = new SortDialog(this, mSearch.getSorts());
            sortDialog.show();
        }
    }


    @BindView(R.id.moveToGridBtn)
    public RelativeLayout moveToGridBtn;
    @BindView(R.id.moveToListBtn)
    public RelativeLayout moveToListBtn;

    /**
     * Switches the shared RecyclerView to a two-column grid with a newly built grid adapter over
     * the same lists, keeping the first visible position. The position is read from the old layout
     * manager before it is replaced, because the new one has no laid-out children yet. The choice
     * is stored as "isGrid" for the next visit.
     */
    @OnClick(R.id.moveToGridBtn)
    public void onToGridBtn() {

        moveToGridBtn.setVisibility(View.GONE);
        moveToListBtn.setVisibility(View.VISIBLE);

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isGrid", true);
        editor.apply();

        int pos = 0;
        if (mLayoutManager != null) {
            pos = mLayoutManager.findFirstVisibleItemPosition();
        }

        mSimilarProductAdapter = new SimilarProductAdapter(this, "grid", mProducts, mEntries, wishList, mUser);
        mLayoutManager = new GridLayoutManager(this, 2);
        rView.setLayoutManager(mLayoutManager);
        rView.setAdapter(mSimilarProductAdapter);
        rView.scrollToPosition(pos);

    }

    /**
     * Switches to a single-column layout with a newly built list adapter, keeping the first
     * visible position read from the old manager and storing "isGrid" as false.
     */
    @OnClick(R.id.moveToListBtn)
    public void onToListBtn() {

        moveToListBtn.setVisibility(View.GONE);
        moveToGridBtn.setVisibility(View.VISIBLE);

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("isGrid", false);
        editor.apply();

        int pos = 0;
        if (mLayoutManager != null) {
            pos = mLayoutManager.findFirstVisibleItemPosition();
        }

        mSimilarProductListViewAdapter = new SimilarProductAdapter(this, "list", mProducts, mEntries, wishList, mUser);
        mLayoutManager = new GridLayoutManager(this, 1);
        rView.setLayoutManager(mLayoutManager);
        rView.setAdapter(mSimilarProductListViewAdapter);
        rView.scrollToPosition(pos);

    }

    /**
     * Selects exactly the sort whose code equals model's code and clears the others, then restarts
     * at page 0 with an empty list; readyToQuery picks up the selection. Nothing happens before a
     * response with sorts has arrived.
     */
    public void sort(SortModel model) {

        if (mSearch != null && mSearch.getSorts() != null && mSearch.getSorts().size() > 0) {
            for (SortModel m : mSearch.getSorts()) {
                if (model.getCode().equals(m.getCode())) {
                    m.setSelected(true);
                } else {
                    m.setSelected(false);
                }
            }

            mProducts = new ArrayList<>();
            rView.scrollToPosition(0);
            rView_list.scrollToPosition(0);
            currentPage = "0";

            showProgress();
            getProducts();
        }
    }

    /**
     * Commits the filter panel's pending choices: each value's tempSelected becomes its selected
     * flag, which readyToQuery and setHeaderView read. Page 0 is then reloaded into an empty list.
     * Values left unticked become unselected, so the panel's state replaces the previous filter
     * rather than adding to it.
     */
    public void searchByFilter() {

        if (mSearch != null && mSearch.getFacets() != null && mSearch.getFacets().size() > 0) {

            List<FacetModel> facetModels = mSearch.getFacets();

            if (facetModels != null && facetModels.size() > 0) {

                for (FacetModel m : facetModels) {
                    if (m != null && m.getValues() != null && m.getValues().size() > 0) {
                        for (ValueModel v : m.getValues()) {
                            if (v != null) {
                                v.setSelected(v.isTempSelected());
                            }
                        }
                    }
                }
            }

            mProducts = new ArrayList<>();
            rView.scrollToPosition(0);
            rView_list.scrollToPosition(0);
            currentPage = "0";

            showProgress();
            getProducts();
        }
    }

    /**
     * Changes the quantity of the cart entry identified by entryNumber: q of 0 deletes it, and any
     * other value sets it to q. oldQ is the quantity restored if the server refuses.
     * addToCartApiCount counts requests in flight, and every path, including the offline and
     * no-cart exits, decrements it exactly once.
     */
    public void setProductCount(final ProductModel mProduct, final String entryNumber, final int q, final int oldQ) {

        Constants.iSCartUpdateNeeded = true;

        addToCartApiCount++;
        if (addToCartApiCount > 0)
            btnCartLoader.setVisibility(View.VISIBLE);
        else
            btnCartLoader.setVisibility(View.GONE);


        if (CommonUtills.isNetworkAvailable(this)) {
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

            String user_string = mSharedPreferences.getString("user", "");
            if (!user_string.equalsIgnoreCase("")) {
                UserModel userData = new Gson().fromJson(user_string, UserModel.class);
                if (userData != null) {
                    mUser = userData;
                }
            }

            String userId = "anonymous";
            if (mUser != null)
                userId = mUser.getUid();


            if (mCart != null) {

                // Guests address the cart by guid and logged-in users by cart code.
                String guid = mCart.getGuid();
                if (mUser != null)
                    guid = mCart.getCode();

                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                // The delete is applied locally first: this product's entry leaves mEntries and
                // the cart total drops by one. getCartForItem then reloads the server cart whether
                // the delete succeeded or failed, and its result replaces these local edits.
                if (q == 0) {
                    int index = -1;
                    for (EntryModel m : mEntries) {
                        if (m.getProduct().getCode().equals(mProduct.getCode())) {

                            index = mEntries.indexOf(m);
                            break;
                        }
                    }

                    if (index >= 0) {
                        mEntries.remove(index);
                    }
                    if (mCart != null) {
                        int count = mCart.getTotalItems();
                        count--;
                        mCart.setTotalItems(count);
                    }

                    ServiceConnector.getInstance().addToCartService().deleteEntryFromCart(siteId, userId, guid, entryNumber).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            addToCartApiCount--;
                            if (addToCartApiCount > 0)
                                btnCartLoader.setVisibility(View.VISIBLE);
                            else
                                btnCartLoader.setVisibility(View.GONE);

                            getCartForItem(mProduct);
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {

                            addToCartApiCount--;
                            if (addToCartApiCount > 0)
                                btnCartLoader.setVisibility(View.VISIBLE);
                            else
                                btnCartLoader.setVisibility(View.GONE);
                            getCartForItem(mProduct);
                        }
                    });
                } else {

                    // The entry sent carries the product and the new quantity. The user id is
                    // copied into a final local so the callback can choose the guest or user
                    // storage keys.
                    EntryModel model = new EntryModel();
                    model.setProduct(mProduct);
                    model.setQuantity(q);
                    final String finalUserId = userId;
                    ServiceConnector.getInstance().addToCartService().setProductFromCart(siteId, userId, guid, entryNumber, "DEFAULT", model).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                            addToCartApiCount--;
                            if (addToCartApiCount > 0)
                                btnCartLoader.setVisibility(View.VISIBLE);
                            else
                                btnCartLoader.setVisibility(View.GONE);


                            if (response.body() != null) {
                                AddProductToCartResponseModel addProductToCartResponseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);

                                // On "success", the item's spinner is cleared and mCart is written
                                // back to the guest or user keys as it stands.
                                if (addProductToCartResponseModel.getStatusCode().equals("success")) {

                                    setItemLoading(mProduct, false, false, 0, false, false);
                                    if (finalUserId.equalsIgnoreCase("anonymous")) {

                                        String c = mSharedPreferences.getString("selected_country", "");
                                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                                        editor.putString("Guest_Cart_ID", mCart.getGuid());
                                        editor.putString("Guest_Cart_Country", c);
                                        editor.putString("Guest_Cart", new Gson().toJson(mCart));
                                        editor.apply();

                                    } else {

                                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                                        editor.putString("user_cart", new Gson().toJson(mCart));
                                        editor.apply();
                                    }


                                } else {

                                    // Any other status with quantityAdded "0" means nothing was
                                    // added: the entry's quantity goes back to oldQ and a
                                    // low-stock message is shown. A non-zero quantityAdded is
                                    // handled like success.
                                    if (addProductToCartResponseModel.getQuantityAdded().equals("0")) {

                                        setItemLoading(mProduct, false, true, oldQ, false, false);
                                        String message = "Sorry, we have low stock for this product - " + Html.fromHtml(mProduct.getName());
                                        toast(message);
                                    } else {

                                        setItemLoading(mProduct, false, false, 0, false, false);
                                        if (finalUserId.equalsIgnoreCase("anonymous")) {

                                            String c = mSharedPreferences.getString("selected_country", "");
                                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                                            editor.putString("Guest_Cart_ID", mCart.getGuid());
                                            editor.putString("Guest_Cart_Country", c);
                                            editor.putString("Guest_Cart", new Gson().toJson(mCart));
                                            editor.apply();

                                        } else {

                                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                                            editor.putString("user_cart", new Gson().toJson(mCart));
                                            editor.apply();
                                        }
                                    }


                                }


                            } else if (response.errorBody() != null) {
                                // An error response restores oldQ first, then reads the first
                                // error's type. InsufficientStockError shows the low-stock message
                                // both as a dialog, skipped while the activity is finishing, and
                                // as a toast. Any parsing problem falls back to the generic error.
                                setItemLoading(mProduct, false, true, oldQ, false, false);
                                try {
                                    JsonObject json = (JsonObject) JsonParser.parseString(response.errorBody().string());

                                    JsonArray jsonArray = json.getAsJsonArray("errors");
                                    if (jsonArray != null && !jsonArray.isJsonNull()) {
                                        List<ErrorModel> errors = ErrorModel.errorFromJSON(jsonArray);

                                        if (errors != null && errors.size() > 0) {
                                            if (errors.get(0).getType().equalsIgnoreCase("InsufficientStockError")) {

                                                String message = "Sorry, we have low stock for this product - " + Html.fromHtml(mProduct.getName());

                                                AlertDialog.Builder builder = new AlertDialog.Builder(ProductListActivity.this);

                                                builder.setTitle("Marketplace");
                                                builder.setMessage(message);
                                                builder.setPositiveButton("Ok", null);
                                                if (!isFinishing()) {
                                                    builder.show();
                                                }

                                                toast(message);
                                            } else {
                                                toast(Constants.ERROR_MESSAGE);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    toast(Constants.ERROR_MESSAGE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {

                            addToCartApiCount--;
                            if (addToCartApiCount > 0)
                                btnCartLoader.setVisibility(View.VISIBLE);
                            else
                                btnCartLoader.setVisibility(View.GONE);


                            // A transport failure restores the previous quantity on the entry and
                            // shows the generic error.
                            setItemLoading(mProduct, false, true, oldQ, false, false);
                            toast(Constants.ERROR_MESSAGE);
                        }
                    });
                }
            } else {
                // With no loaded cart no request is made; the counter is only rolled back and the
                // loader updated.
                addToCartApiCount--;
                btnCartLoader.setVisibility(addToCartApiCount > 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            addToCartApiCount--;
            btnCartLoader.setVisibility(addToCartApiCount > 0 ? View.VISIBLE : View.GONE);
            toast("No Internet Connection");
        }
    }


    /**
     * Sends the App Events added-to-cart event, with amount as the value to sum and the product
     * id, content type and currency as parameters.
     */
    public void logAddedToCartEvent(String id, String desc, String currency, double amount) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("fb_content_id", id);
        params.putString("fb_content_type", desc);
        params.putString("fb_currency", currency);

        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, amount, params);
    }

    /**
     * isSlotSelected is set to true the first time addProductToCart opens the slot screen, and
     * this class never sets it back, so that screen opens at most once per activity instance.
     * deliverySlotRequired is recomputed for the three known delivery modes and otherwise keeps
     * its previous value.
     */
    private boolean isSlotSelected = false;
    private int addToCartApiCount = 0;
    private boolean deliverySlotRequired = true;

    /**
     * Adds one unit to the cart, first opening the delivery slot screen when the mode needs a slot
     * that has not been chosen. variantSlected decides whether the department and analytics come
     * from variantModel or productModel, but the request sends productModel's code with quantity 1
     * in both cases. Success records the server's entry number. Stock refusals, error responses
     * and failures remove this product's local entry and lower the cart total.
     */
    public void addProductToCart(boolean variantSlected, final ProductModel productModel, final ProductModel variantModel) {

        Constants.iSCartUpdateNeeded = true;

        addToCartApiCount++;

        if (addToCartApiCount > 0)
            btnCartLoader.setVisibility(View.VISIBLE);
        else
            btnCartLoader.setVisibility(View.GONE);

        if (CommonUtills.isNetworkAvailable(this)) {


            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

            final String user_string = mSharedPreferences.getString("user", "");
            if (!user_string.equalsIgnoreCase("")) {
                UserModel userData = new Gson().fromJson(user_string, UserModel.class);
                if (userData != null) {
                    mUser = userData;
                }
            }

            String userId = "anonymous";
            if (mUser != null)
                userId = mUser.getUid();

            if (mCart != null) {

                String guid = mCart.getGuid();
                if (mUser != null)
                    guid = mCart.getCode();

                EntryModel entryModel = new EntryModel();
                entryModel.setProduct(productModel);
                entryModel.setQuantity(1);
                String storeLocation = mSharedPreferences.getString("delivery_mode", "");
                String storeArea = mSharedPreferences.getString("selected_area_code", "");
                String sDeliverySlot = mSharedPreferences.getString("delivery_slot", "");

                String sBrand = "";
                String sBrandArea = "";


                // Express and Click & Collect need a slot; home delivery needs one only when the
                // product's department type is "Grocery" (in any case). Only Click & Collect sends
                // a store and store area with the request.
                switch (storeLocation) {

                    case "EXPRESS_DELIVERY":
                        deliverySlotRequired = true;
                        break;

                    case "CLICK_N_COLLECT":

                        sBrand = mSharedPreferences.getString("delivery_mode_store", "");
                        sBrandArea = mSharedPreferences.getString("delivery_mode_store_area", "");

                        deliverySlotRequired = true;
                        break;

                    case "HOME_DELIVERY":

                        if (variantSlected) {
                            deliverySlotRequired = variantModel.getDepartmentType() != null && variantModel.getDepartmentType().equalsIgnoreCase("Grocery");
                        } else {
                            deliverySlotRequired = productModel.getDepartmentType() != null && productModel.getDepartmentType().equalsIgnoreCase("Grocery");
                        }
                        break;
                }

                // When no Click & Collect store area is stored, the selected area code is sent
                // instead.
                if (sBrandArea.equals("")) {
                    sBrandArea = storeArea;
                }

                // an already chosen delivery slot makes slot selection unnecessary
                if (!sDeliverySlot.equals("")) {
                    deliverySlotRequired = false;
                }

                // The slot screen starts with request code 9990, but the add request below is sent
                // at once rather than after a slot is chosen; onActivityResult later reloads the
                // cart and wishlists.
                if (!isSlotSelected && deliverySlotRequired) {


                    isSlotSelected = true;
                    Intent intent = new Intent(ProductListActivity.this, SettingsDeliverySlotActivity.class);
                    startActivityForResult(intent, 9990);
                }

                // The added-to-cart event is logged only when the chosen model has a non-empty
                // currency and a non-empty price value, which must parse as a double.
                if (variantSlected) {
                    if (variantModel != null && variantModel.getPrice() != null && variantModel.getPrice().getCurrencyIso() != null && !variantModel.getPrice().getCurrencyIso().equalsIgnoreCase("") &&
                            variantModel.getPrice().getValue() != null && !variantModel.getPrice().getValue().equalsIgnoreCase("")) {
                        logAddedToCartEvent(variantModel.getCode(), "Add To cart", variantModel.getPrice().getCurrencyIso(), Double.parseDouble(variantModel.getPrice().getValue()));
                    }
                } else {
                    if (productModel != null && productModel.getPrice() != null && productModel.getPrice().getCurrencyIso() != null && !productModel.getPrice().getCurrencyIso().equalsIgnoreCase("") &&
                            productModel.getPrice().getValue() != null && !productModel.getPrice().getValue().equalsIgnoreCase("")) {
                        logAddedToCartEvent(productModel.getCode(), "Add To cart", productModel.getPrice().getCurrencyIso(), Double.parseDouble(productModel.getPrice().getValue()));
                    }
                }

                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");

                ServiceConnector.getInstance().addToCartService().addProductToCart(siteId, userId, guid, "DEFAULT", entryModel.getProduct().getCode(), entryModel.getQuantity(), sBrand, sBrandArea).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        addToCartApiCount--;
                        if (addToCartApiCount > 0)
                            btnCartLoader.setVisibility(View.VISIBLE);
                        else
                            btnCartLoader.setVisibility(View.GONE);


                        if (response.body() != null) {
                            JsonObject jsonObjct = response.body();
                            // A body containing "statusMessage" is treated as a refusal: the
                            // product's entry is removed from mEntries, the cart total drops by
                            // one and the server's message is shown as a toast.
                            if (jsonObjct.has("statusMessage")) {


                                int index = -1;
                                if (productModel != null) {
                                    for (EntryModel m : mEntries) {
                                        if (m.getProduct().getCode().equals(productModel.getCode())) {
                                            index = mEntries.indexOf(m);
                                            break;
                                        }
                                    }
                                }

                                if (index >= 0) {
                                    mEntries.remove(index);
                                }

                                if (mCart != null) {
                                    int count = mCart.getTotalItems();
                                    count--;
                                    mCart.setTotalItems(count);
                                }

                                setItemLoading(productModel, false, false, 0, false, false);
                                String message = jsonObjct.get("statusMessage").getAsString();
                                toast(message);

                            } else {
                                AddProductToCartResponseModel addProductToCartResponseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);

                                if (addProductToCartResponseModel != null) {

                                    // The three stock-related statuses mark the product as out of
                                    // stock and roll back its entry and the cart total. Any other
                                    // status counts as added and passes the response to
                                    // updateEntryNumber.
                                    switch (addProductToCartResponseModel.getStatusCode()) {

                                        case "noStock":
                                        case "lowStock":
                                        case "maxOrderQuantityExceeded":
                                            if (productModel != null) {

                                                productModel.setOutOfStock(true);


                                                int index = -1;
                                                for (EntryModel m : mEntries) {
                                                    if (m.getProduct().getCode().equals(productModel.getCode())) {

                                                        index = mEntries.indexOf(m);
                                                        break;
                                                    }
                                                }

                                                if (index >= 0) {
                                                    mEntries.remove(index);
                                                }
                                                if (mCart != null) {
                                                    int count = mCart.getTotalItems();
                                                    count--;
                                                    mCart.setTotalItems(count);
                                                }
                                                setItemLoading(productModel, false, false, 0, false, false);
                                                String message = "Sorry, we have low stock for this product - " + Html.fromHtml(productModel.getName());
                                                toast(message);

                                            }
                                            break;
                                        default:
                                            setItemLoading(productModel, false, false, 0, false, false);
                                            updateEntryNumber(addProductToCartResponseModel);
                                            break;
                                    }

                                } else {
                                    // A body that cannot be mapped to the response model is rolled
                                    // back like a refusal and shows the generic error.
                                    int index = -1;
                                    for (EntryModel m : mEntries) {
                                        if (productModel != null && m.getProduct().getCode().equals(productModel.getCode())) {
                                            index = mEntries.indexOf(m);
                                            break;
                                        }
                                    }

                                    if (index >= 0) {
                                        mEntries.remove(index);
                                    }
                                    if (mCart != null) {
                                        int count = mCart.getTotalItems();
                                        count--;
                                        mCart.setTotalItems(count);
                                    }

                                    setItemLoading(productModel, false, false, 0, false, false);
                                    toast(Constants.ERROR_MESSAGE);
                                }


                            }


                        } else if (response.errorBody() != null) {

                            // An error response is rolled back before its first error is read.
                            // InsufficientStockError names the product in the toast when
                            // productModel is known; other types, or unreadable JSON, give the
                            // generic error.
                            int index = -1;
                            for (EntryModel m : mEntries) {
                                if (productModel != null && m.getProduct().getCode().equals(productModel.getCode())) {
                                    index = mEntries.indexOf(m);
                                    break;
                                }
                            }

                            if (index >= 0) {
                                mEntries.remove(index);
                            }
                            if (mCart != null) {
                                int count = mCart.getTotalItems();
                                count--;
                                mCart.setTotalItems(count);
                            }

                            setItemLoading(productModel, false, false, 0, false, false);

                            try {
                                JsonObject json = (JsonObject) JsonParser.parseString(response.errorBody().string());

                                JsonArray jsonArray = json.getAsJsonArray("errors");
                                if (jsonArray != null && !jsonArray.isJsonNull()) {
                                    List<ErrorModel> errors = ErrorModel.errorFromJSON(jsonArray);

                                    if (errors != null && errors.size() > 0) {
                                        if (errors.get(0).getType().equalsIgnoreCase("InsufficientStockError")) {

                                            String message = "Sorry, we have low stock for this product";
                                            if (productModel != null) {
                                                message = "Sorry, we have low stock for this product - " + Html.fromHtml(productModel.getName());

                                            }

                                            toast(message);
                                        } else {
                                            toast(Constants.ERROR_MESSAGE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                toast(Constants.ERROR_MESSAGE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {


                        addToCartApiCount--;
                        if (addToCartApiCount > 0)
                            btnCartLoader.setVisibility(View.VISIBLE);
                        else
                            btnCartLoader.setVisibility(View.GONE);


                        // A transport failure rolls back this product's entry and the cart total,
                        // clears the spinner and shows the generic error.
                        int index = -1;
                        for (EntryModel m : mEntries) {
                            if (productModel != null && m.getProduct().getCode().equals(productModel.getCode())) {
                                index = mEntries.indexOf(m);
                                break;
                            }
                        }

                        if (index >= 0) {
                            mEntries.remove(index);
                        }

                        if (mCart != null) {
                            int count = mCart.getTotalItems();
                            count--;
                            mCart.setTotalItems(count);
                        }

                        setItemLoading(productModel, false, false, 0, false, false);
                        toast(Constants.ERROR_MESSAGE);
                    }
                });
            } else {
                addToCartApiCount--;
                btnCartLoader.setVisibility(addToCartApiCount > 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            addToCartApiCount--;
            btnCartLoader.setVisibility(addToCartApiCount > 0 ? View.VISIBLE : View.GONE);
            toast("No Internet Connection");
        }
    }

    /**
     * Copies the entry number assigned by the server onto the first local entry with the same
     * product code; that number is what setProductCount sends to identify an entry. When such an
     * entry exists and a cart is loaded, mCart is written to the user key if a user is stored, or
     * to the guest keys otherwise. An empty mEntries, or a response without entry or product,
     * leaves everything unchanged.
     */
    private void updateEntryNumber(AddProductToCartResponseModel response) {
        if (response != null && response.getEntry() != null && response.getEntry().getProduct() != null) {
            if (mEntries != null && mEntries.size() > 0) {
                boolean isFound = false;
                for (EntryModel m : mEntries) {
                    if (m.getProduct().getCode().equals(response.getEntry().getProduct().getCode())) {
                        m.setEntryNumber(response.getEntry().getEntryNumber());
                        isFound = true;
                        break;
                    }
                }
                if (isFound && mCart != null) {
                    String user_string = mSharedPreferences.getString("user", "");
                    if (!user_string.equalsIgnoreCase("")) {
                        UserModel userData = new Gson().fromJson(user_string, UserModel.class);
                        if (userData != null) {
                            mUser = userData;
                        }
                    }

                    if (mUser != null) {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(mCart));
                        editor.apply();
                    } else {

                        String c = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("Guest_Cart_ID", mCart.getGuid());
                        editor.putString("Guest_Cart_Country", c);
                        editor.putString("Guest_Cart", new Gson().toJson(mCart));
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * Applies a local cart edit, sets a product's spinner flag and redraws that product in both
     * adapters along with the cart badge. With isUpdateEntry, isEntryAdd appends a one-unit entry
     * and raises the total, isEntryRemove drops the entry and lowers the total, and neither sets
     * the quantity to count. Both adapters must already exist.
     */
    public void setItemLoading(ProductModel m, boolean loading, boolean isUpdateEntry, int count, boolean isEntryAdd, boolean isEntryRemove) {


        if (isUpdateEntry) {
            if (isEntryAdd) {
                // The new entry's number is provisional and equals the list size, so it is "3"
                // when three entries exist; updateEntryNumber replaces it with the server's value
                // after a successful add.
                int entryPosition = mEntries.size();

                EntryModel entryModel = new EntryModel();
                entryModel.setProduct(m);
                entryModel.setQuantity(1);
                entryModel.setEntryNumber(String.valueOf(entryPosition));

                mEntries.add(entryModel);
                if (mCart != null) {
                    int c = mCart.getTotalItems();
                    c++;
                    mCart.setTotalItems(c);
                }
            } else if (isEntryRemove) {
                int index = -1;
                for (EntryModel entryModel : mEntries) {
                    if (entryModel.getProduct().getCode().equals(m.getCode())) {
                        index = mEntries.indexOf(entryModel);
                        break;
                    }
                }
                if (index >= 0) {
                    mEntries.remove(index);

                }
                if (mCart != null) {
                    int c = mCart.getTotalItems();
                    c--;
                    mCart.setTotalItems(c);
                }
            } else {
                // Sets the quantity on every entry whose product code equals m's code;
                // setProductCount uses this to restore oldQ.
                for (EntryModel entryModel : mEntries) {
                    if (entryModel.getProduct().getCode().equals(m.getCode())) {
                        entryModel.setQuantity(count);
                    }
                }
            }
        }

        // The loop stops at the first top-level product with m's code. For other products it
        // searches their pack or size variants, depending on m's variant type, and flags any child
        // with that code; a child match ends only the inner loop.
        if (!isEntryRemove) {
            for (ProductModel model : mProducts) {
                if (m.getCode().equals(model.getCode())) {

                    model.setLoading(loading);
                    break;
                } else {
                    if (m.getVariantType() != null && m.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                        if (model.getPackVariants() != null && model.getPackVariants().size() > 0) {
                            for (ProductModel childModel : model.getPackVariants()) {
                                if (m.getCode().equals(childModel.getCode())) {

                                    childModel.setLoading(loading);
                                    break;
                                }
                            }
                        }
                    } else if (m.getVariantType() != null && m.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                        if (model.getSizeVariants() != null && model.getSizeVariants().size() > 0) {
                            for (ProductModel childModel : model.getSizeVariants()) {
                                if (m.getCode().equals(childModel.getCode())) {

                                    childModel.setLoading(loading);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On the remove path no product flag is touched; the loading argument only shows or
            // hides the full-screen progress, which is how getCartForItem's callers end their
            // spinner.
            if (loading) {
                showProgress();
            } else {
                hideProgress();
            }
        }

        mSimilarProductAdapter.updateSingleItem(m, mProducts, mEntries);
        mSimilarProductListViewAdapter.updateSingleItem(m, mProducts, mEntries);

        // The badge shows the cart total while it is above zero, and the cart button is hidden at
        // zero or when no cart is loaded.
        if (mCart != null && mCart.getTotalItems() > 0) {
            txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
            btnCart.setVisibility(View.VISIBLE);
        } else {
            btnCart.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the cart after a quantity change made by delete. mCart must be non-null, which
     * setProductCount checks before calling. With a body, it stores the server cart under the
     * matching keys, replaces mCart and mEntries and refreshes the single item. With no body, or
     * on failure, it calls setItemLoading with only isEntryRemove set, which just hides the
     * progress and redraws the item from the unchanged lists.
     */
    private void getCartForItem(ProductModel productModel) {

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        String userId = "anonymous";
        if (mUser != null)
            userId = mUser.getUid();
        final String finalUserId = userId;

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                if (cartData != null) {
                    mCart = cartData;
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                    if (obj_cart != null) {
                        mCart = obj_cart;
                    }
                }
            }
        }

        String guid = mCart.getGuid();
        if (mUser != null)
            guid = mCart.getCode();

        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, userId, guid, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);


                    if (finalUserId.equalsIgnoreCase("anonymous")) {

                        String c = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("Guest_Cart_ID", cartModel.getGuid());
                        editor.putString("Guest_Cart_Country", c);
                        editor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        editor.apply();

                    } else {

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(cartModel));
                        editor.apply();

                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                            editor2.remove("delivery_slot");
                            editor2.apply();
                        }
                    }

                    mCart = cartModel;


                    if (mCart.getEntries() != null)
                        mEntries = mCart.getEntries();
                    else
                        mEntries = new ArrayList<>();

                    setProductsAfterAddToCart(productModel);

                } else {
                    setItemLoading(productModel, false, false, 0, false, true);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                setItemLoading(productModel, false, false, 0, false, true);
            }
        });
    }

    /**
     * Runs for every request code, including the slot screen (9990) and the cart screen (1001),
     * and ignores resultCode and data. It reloads the user and cart from SharedPreferences,
     * re-fetches the cart (which redraws the list without a new search), and invalidates and
     * reloads the wishlists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string_ = mSharedPreferences.getString("user", "");
        if (!user_string_.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string_, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                if (cartData != null) {
                    mCart = cartData;
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                    if (obj_cart != null) {
                        mCart = obj_cart;
                    }
                }
            }
        }

        if (mCart != null && mCart.getEntries() != null) {
            mEntries = mCart.getEntries();
        } else {
            mEntries = new ArrayList<>();
        }

        // The retry counter is reset so that getCartOnResume gets its full four attempts.
        cartAPICount = 0;
        getCartOnResume();

        Constants.IS_SAVED_FAVOURITE_LIST = false;
        getWishLists();


    }

    /**
     * Uses the same cart lookup, retry limit and 401 handling as getCart and shares cartAPICount
     * with it. A successful response redraws the existing products through setProducts instead of
     * requesting page 0 again, and hides the progress itself. An error body still goes to
     * createCart, which does load page 0 into a fresh list.
     */
    private void getCartOnResume() {
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        String userId = "anonymous";
        if (mUser != null)
            userId = mUser.getUid();
        final String finalUserId = userId;

        CartModel cartModel = null;

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                cartModel = new Gson().fromJson(cart_data, CartModel.class);
                if (cartModel != null) {
                    mCart = cartModel;
                }
            }
        } else {

            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    cartModel = new Gson().fromJson(cart_data, CartModel.class);
                    if (cartModel != null) {
                        mCart = cartModel;
                    }
                }
            }
        }

        String cartId = "";
        if (mCart != null) {
            cartId = mCart.getGuid();
            if (mUser != null)
                cartId = mCart.getCode();
        }

        showProgress();
        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.code() == 401) {
                    hideProgress();
                    startActivity(new Intent(ProductListActivity.this, SplashActivity.class));
                    setResult(RESULT_CANCELED);
                    finishAffinity();
                } else if (response.errorBody() != null) {
                    createCart();
                } else if (response.body() != null) {
                    hideProgress();
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    if (finalUserId.equalsIgnoreCase("anonymous")) {

                        String c = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("Guest_Cart_ID", cartModel.getGuid());
                        editor.putString("Guest_Cart_Country", c);
                        editor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        editor.apply();

                    } else {

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(cartModel));
                        editor.apply();
                        if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor editor2 = mSharedPreferences.edit();
                            editor2.remove("delivery_slot");
                            editor2.apply();
                        }
                    }


                    mCart = cartModel;

                    if (mCart.getEntries() != null)
                        mEntries = mCart.getEntries();
                    else
                        mEntries = new ArrayList<>();

                    setProducts();

                } else {

                    cartAPICount++;
                    if (cartAPICount >= 4) {
                        hideProgress();
                        toast(Constants.ERROR_MESSAGE);
                        finish();
                    } else {
                        getCartOnResume();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {


                cartAPICount++;
                if (cartAPICount >= 4) {
                    hideProgress();
                    toast(Constants.ERROR_MESSAGE);
                    finish();
                } else {
                    getCartOnResume();
                }
            }
        });
    }

    /**
     * Reloads the user and cart from SharedPreferences, updates the cart badge and hands mProducts
     * and mEntries to both adapters. Reading back works right after a caller has stored the cart
     * with apply(), because apply updates the in-memory preferences at once. An empty product list
     * shows the empty view, which is hidden again only if an adapter exists.
     */
    private void setProducts() {

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                if (cartData != null) {
                    mCart = cartData;
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                    if (obj_cart != null) {
                        mCart = obj_cart;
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

        if (mProducts.size() == 0) {
            empty_list.setVisibility(View.VISIBLE);
        } else {

            if (mSimilarProductAdapter != null) {
                empty_list.setVisibility(View.GONE);
                mSimilarProductAdapter.setList(mProducts, mEntries);
            }
            if (mSimilarProductListViewAdapter != null) {
                empty_list.setVisibility(View.GONE);
                mSimilarProductListViewAdapter.setList(mProducts, mEntries);
            }
        }

    }

    /**
     * Works like setProducts but refreshes just the given product in each adapter. It then calls
     * setItemLoading with isEntryRemove set, which hides the progress and refreshes that item and
     * the badge a second time.
     */
    private void setProductsAfterAddToCart(ProductModel productModel) {

        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);

        String user_string = mSharedPreferences.getString("user", "");
        if (!user_string.equalsIgnoreCase("")) {
            UserModel userData = new Gson().fromJson(user_string, UserModel.class);
            if (userData != null) {
                mUser = userData;
            }
        }

        if (mUser != null) {
            String cart_data = mSharedPreferences.getString("user_cart", "");
            if (!cart_data.equalsIgnoreCase("")) {
                CartModel cartData = new Gson().fromJson(cart_data, CartModel.class);
                if (cartData != null) {
                    mCart = cartData;
                }
            }
        } else {
            String guid = mSharedPreferences.getString("Guest_Cart_ID", "");
            if (guid != null && !guid.equalsIgnoreCase("")) {

                String cart_data = mSharedPreferences.getString("Guest_Cart", "");
                if (!cart_data.equalsIgnoreCase("")) {
                    CartModel obj_cart = new Gson().fromJson(cart_data, CartModel.class);
                    if (obj_cart != null) {
                        mCart = obj_cart;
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

        if (mProducts.size() == 0) {
            empty_list.setVisibility(View.VISIBLE);
        } else {

            if (mSimilarProductAdapter != null) {
                mSimilarProductAdapter.updateSingleItem(productModel, mProducts, mEntries);
            }
            if (mSimilarProductListViewAdapter != null) {
                mSimilarProductListViewAdapter.updateSingleItem(productModel, mProducts, mEntries);
            }
        }

        setItemLoading(productModel, false, false, 0, false, true);
    }

    /**
     * Pushes the current wishList into both adapters whenever the wishlists are loaded or reset,
     * and hides the empty view if products are already present.
     */
    private void setAdapter() {

        if (mProducts.size() > 0) {
            empty_list.setVisibility(View.GONE);
        }

        if (mSimilarProductAdapter != null) {
            mSimilarProductAdapter.setWishList(wishList);
        }
        if (mSimilarProductListViewAdapter != null) {
            mSimilarProductListViewAdapter.setWishList(wishList);
        }

    }


    /**
     * Discards the filter panel's pending choices by clearing every tempSelected flag. Applied
     * selections and the list are left alone, so closing the panel without applying changes
     * nothing.
     */
    public void setClearFilterWhenHideFilter() {

        if (mSearch != null && mSearch.getFacets() != null) {

            for (FacetModel facetModel : mSearch.getFacets()) {

                for (ValueModel valueModel : facetModel.getValues()) {


                    valueModel.setTempSelected(false);
                }
            }
        }
    }

    /**
     * Clears both the applied and the pending flag of every facet value, then reloads page 0 into
     * an empty list. Before the first response, while mSearch is null, it does nothing at all.
     */
    public void setClearFilter() {

        if (mSearch != null) {
            if (mSearch.getFacets() != null) {

                for (FacetModel facetModel : mSearch.getFacets()) {

                    for (ValueModel valueModel : facetModel.getValues()) {

                        valueModel.setSelected(false);
                        valueModel.setTempSelected(false);

                    }
                }
            }

            currentPage = "0";
            mProducts = new ArrayList<>();
            rView.scrollToPosition(0);
            rView_list.scrollToPosition(0);
            showProgress();
            getProducts();
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_product_list;
    }

    /**
     * Opens the cart with request code 1001; on return, onActivityResult reloads the cart and
     * wishlists. Uses the shared 2000 ms click guard and needs a network connection.
     */
    @OnClick(R.id.btnCart)
    public void onCart() {

        if (!isSaveButtonClicked) {

            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);

            if (CommonUtills.isNetworkAvailable(this)) {
                startActivityForResult(new Intent(ProductListActivity.this, CartActivity.class), 1001);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Opens the search screen behind the shared click guard and network check.
     */
    @OnClick(R.id.btnSearch)
    public void onSearch() {
        if (!isSaveButtonClicked) {

            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);

            if (CommonUtills.isNetworkAvailable(this)) {
                startActivity(new Intent(ProductListActivity.this, SearchActivity.class));
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Opens the settings screen behind the shared click guard and network check.
     */
    @OnClick(R.id.btnSettings)
    public void onSettings() {

        if (!isSaveButtonClicked) {

            isSaveButtonClicked = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSaveButtonClicked = false;
                }
            }, 2000);

            if (CommonUtills.isNetworkAvailable(this)) {
                startActivity(new Intent(this, SettingsActivity.class));
            } else {
                toast("No Internet Connection");
            }
        }
    }


    /**
     * Delivery header views filled by setDeliveryModeAndLocation, which null-checks each one
     * before use.
     */
    @BindView(R.id.deliveryModeAndLocationLayout)
    RelativeLayout deliveryModeAndLocationLayout;
    @BindView(R.id.deliveryModeTxt)
    TextView deliveryModeTxt;
    @BindView(R.id.deliveryLocation)
    TextView deliveryLocation;
    @BindView(R.id.changeDeliveryLocationBtn)
    TextView changeDeliveryLocationBtn;

    /**
     * Closes this screen directly, without the filter-panel check that onBackPressed makes.
     */
    @OnClick(R.id.btnBack)
    public void onClose() {
        finish();
    }

    /**
     * Handles taps on the cart loader with an empty body, so a tap there has no effect.
     */
    @OnClick(R.id.btnCartLoader)
    public void onBtnCartLoader() {
    }
}
