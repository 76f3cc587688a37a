/*
 * Runs the shopping home screen: it restores the signed-in user from the "user" JSON in the
 * "lulu_commerce_app" preferences, attaches the home fragment, builds the toolbar and navigation
 * drawer, shows a two-page tutorial on first launch and opens other screens from taps. On every
 * resume, when online, it fetches a fixed store for the selected country, and the cart is loaded
 * through getCartDetails only if that store's "appEnabled" feature reads "true" or the fetch fails
 * outright. Cart loading branches on sign-in: a user's current cart, or a guest cart by stored
 * guid, with createCart as the fallback for missing or rejected carts. Successful cart paths cache
 * the cart in preferences, hand it to the home fragment, push area or delivery method to the
 * server and may open a pending deep-link or notification target once. The preferences file is the
 * state every network callback reads and writes, and static Constants flags such as
 * iSCartUpdateNeeded decide which of this work actually runs.
 */
package com.evvara.commerce;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.dialogs.AddFavouriteDialog;
import com.evvara.commerce.fragments.HomeFragmentNew;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestEntryModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.DeliveryMethodAndPreferenceModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.StoreModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.UserPreferenceModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.modules.LuluLocationManager;
import com.evvara.commerce.modules.LuluPreferencesManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.view.BarCodeScannerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * The ButterKnife-bound views are read by updateUI right after super.onCreate, so they must
     * already be bound by the time that call returns.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.btnProfile)
    RelativeLayout btnProfile;

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    @BindView(R.id.layoutQrCodeReader)
    RelativeLayout layoutQrCodeReader;

    /**
     * First tutorial page; setFirstLoginShowTutorial fades it in, and onNext or onSkip hide it.
     */
    @BindView(R.id.layoutFirstPage)
    RelativeLayout layoutFirstPage;

    /**
     * Second tutorial page; onNext shows it and onStartShopping hides it.
     */
    @BindView(R.id.layoutSecondPage)
    RelativeLayout layoutSecondPage;

    /**
     * Handle to the "lulu_commerce_app" preferences file. Several methods reassign it to the same
     * file before use. Every cart id, delivery mode, area, city and store value used below is read
     * from and written to it.
     */
    public SharedPreferences mSharedPreferences;

    /**
     * Signed-in user parsed from the stored "user" JSON, or null for a guest. A null user switches
     * cart calls to the "anonymous" user id with the cart guid and hides account-only drawer
     * entries. Every assignment in this class stores a parsed non-null user, so once set it is not
     * cleared within this instance.
     */
    private UserModel mUser;
    /**
     * Last known location from LuluLocationManager, refreshed in onCreate and onResume.
     */
    private Location mLocation;
    /**
     * Home fragment created by onHomeFragment; every callback null-checks it before pushing the
     * cart, wishlists or delivery header text into it.
     */
    private HomeFragmentNew mHomefragment;

    /**
     * One-shot guards, each cleared the first time its action runs, so the favourite dialog,
     * review screen, deep link and notification target open at most once per activity instance
     * even if the code that triggers them runs again.
     */
    private boolean fromFavDoneOnce = true;
    private boolean fromProductReviewDoneOnce = true;
    private boolean isDeepLinkDoneOnce = true;
    private boolean isNotificationDoneOnce = true;
    /**
     * Tap debounce shared by the profile, settings and barcode buttons: a tap sets it and a
     * Handler resets it 2000 ms later, so a second tap on any of these buttons within two seconds
     * is ignored.
     */
    private boolean isSaveButtonClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Fresh Chat
        FreshchatConfig freshchatConfig = new FreshchatConfig("FRESHCHAT_APP_ID", "FRESHCHAT_APP_KEY");
        // The chat SDK is initialised with the application context, which outlives this activity,
        // before any of the screen is set up.
        freshchatConfig.setDomain("msdk.freshchat.com");
        Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);

        // An empty stored string means no saved user; otherwise the JSON is parsed with Gson and
        // only a non-null result replaces mUser.
        String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        mLocation = LuluLocationManager.getInstance().getLocation();

        // updateUI is called only from onCreate, so intent-driven actions, the tutorial check and
        // fragment creation happen once per creation, while onResume repeats the user, drawer and
        // cart refresh.
        updateUI();
    }

    /**
     * Re-reads the user each time the screen returns so that a login completed in another screen
     * shows up in the profile button and drawer, then, when online, starts the store check that
     * leads to the cart load.
     */
    @Override
    public void onResume() {
        super.onResume();

        String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        mLocation = LuluLocationManager.getInstance().getLocation();

        btnProfile.setVisibility(mUser == null ? View.GONE : View.VISIBLE);

        setToolBar();
        setNavigationView();

        if (CommonUtills.isNetworkAvailable(this)) {
            // The country defaults to "AE"; getStoreCode turns it into a fixed store code whose
            // feature entries decide in getStoreDetail whether the cart load may proceed.
            String selected_country = mSharedPreferences.getString("selected_country", "AE");
            String storeCode = getStoreCode(selected_country);
            getStoreDetail(storeCode);
            // Wishlists are fetched again on every resume so changes made in other screens reach
            // the home fragment.
            if (mHomefragment != null)
                mHomefragment.getWishLists();
        } else {
            toast("No Internet Connection");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Acts on intent extras keyed by LoginRegisterActivity constants, resuming a pending favourite
     * or product-review action, then builds the toolbar and drawer, shows the tutorial on first
     * run and attaches the home fragment.
     */
    private void updateUI() {
        if (getIntent().getBooleanExtra(LoginRegisterActivity.FROMFAV, false)) {
            // The action needs a loaded user; with FROMFAV set but no stored user nothing happens
            // and the guard stays set.
            if (fromFavDoneOnce && mUser != null) {
                fromFavDoneOnce = false;
                // Selected ProductCode
                String prodCode = getIntent().getStringExtra(LoginRegisterActivity.PROD_CODE);

                // Creating AddToFav Dialog
                AddFavouriteDialog dialog = new AddFavouriteDialog(this, prodCode, mUser);
                // The dialog receives the product code from the intent together with the current
                // user.
                dialog.show();
            }
        }
        if (getIntent().getBooleanExtra(LoginRegisterActivity.FROMPRODUCTREVIEW, false)) {
            if (fromProductReviewDoneOnce && mUser != null) {
                fromProductReviewDoneOnce = false;
                // The review request is forwarded to ProductDetailActivity with "showReview" set,
                // carrying the product key from this intent.
                String productCode = getIntent().getStringExtra(ProductDetailActivity.PRODUCT_KEY);
                String selectedVariantCode = getIntent().getStringExtra(ProductDetailActivity.SELECTED_VARIANT_CODE);

                Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                intent.putExtra("showReview", true);
                intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productCode);
                // The variant extra is forwarded only when non-null and non-empty, so
                // ProductDetailActivity gets no key at all rather than an empty code.
                if (selectedVariantCode != null && !selectedVariantCode.equals("")) {
                    intent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, selectedVariantCode);
                }
                startActivity(intent);
            }
        }
        setToolBar();
        setNavigationView();
        // An empty "tutorial" value means the tutorial was never shown. The value is stored as
        // "shown" immediately, before the delayed fade-in runs, so the tutorial appears on the
        // first launch only.
        if (mSharedPreferences.getString("tutorial", "").equalsIgnoreCase("")) {
            setFirstLoginShowTutorial();

            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("tutorial", "shown");
            editor.apply();

        }
        // onFragmentManager attaches a fresh HomeFragmentNew, which mHomefragment then points to
        // for all later callbacks.
        onFragmentManager();
        btnProfile.setVisibility(mUser == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the account screen. The shared debounce flag is set even when offline, so a second tap
     * within 2000 ms does nothing whether or not the first one opened a screen.
     */
    @OnClick(R.id.btnProfile)
    public void onProfile() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                startActivity(new Intent(this, MyAccountActivity.class));
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Hands a freshly loaded or created cart to the home fragment when it exists.
     */
    private void checkCartOnHome(CartModel cartModel) {
        if (mHomefragment != null) {
            mHomefragment.setCart(cartModel);
        }
    }

    /**
     * Asks the server to drop the delivery address of the cached "user_cart"; getCurrentCart calls
     * this when the cart's area differs from the selected area. A signed-in user's cart is
     * addressed by code, a guest's by guid. Both callbacks only log the cart id, so a failure
     * leaves the address in place with no retry.
     */
    private void removeAddressFromCart() {
        CartModel cartModel = null;
        String userCart = mSharedPreferences.getString("user_cart", "");
        if (!userCart.equalsIgnoreCase("")) {
            CartModel cartmodel = new Gson().fromJson(userCart, CartModel.class);
            if (cartmodel != null) {
                cartModel = cartmodel;
            }
        }
        if (cartModel != null) {
            String userId = mUser != null ? mUser.getUid() : "anonymous";
            String cartId = cartModel.getGuid();
            if (mUser != null)
                cartId = cartModel.getCode();

            // Copied into an effectively final local because the anonymous callback can only
            // capture final or effectively final variables, and cartId is reassigned above.
            String finalCardId = cartId;
            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().deleteAddressFromCart(siteID, userId, cartId).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Log.i("MainActivity", "cart_created_area :" + finalCardId);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.i("MainActivity", "cart_created_area :" + finalCardId);
                }
            });
        }
    }

    /**
     * Sends the stored "selected_area_code" to the current cart and does nothing when no area is
     * stored. A user's cart id is the code from the cached "user_cart", a guest's is
     * "Guest_Cart_ID"; if neither is stored the request goes out with an empty cart id. Both
     * callbacks ignore the result.
     */
    private void setCartArea() {
        String areaCode = mSharedPreferences.getString("selected_area_code", "");
        if (!areaCode.equals("")) {
            String userId = "anonymous";
            String cartId = "";

            if (mUser != null) {
                userId = mUser.getUid();
                String json = mSharedPreferences.getString("user_cart", "");
                if (!json.equalsIgnoreCase("")) {
                    CartModel cartModel = new Gson().fromJson(json, CartModel.class);
                    if (cartModel != null) {
                        cartId = cartModel.getCode();
                    }
                }
            } else {
                cartId = mSharedPreferences.getString("Guest_Cart_ID", "");
            }

            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().setAreaToCart(siteID, userId, cartId, areaCode).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Loads a guest cart by its stored guid. An error reply or a network failure clears all three
     * guest-cart keys and creates a new cart; a reply with a body caches it, shows it on the home
     * fragment, sets its area and then opens any pending deep-link or notification target.
     */
    private void getGuestCart(String cartCode) {
        // A one-element array lets the parsed user be filled in after declaration while the array
        // reference itself stays final.
        final UserModel[] mUserModel = {null};
        String userId = "anonymous";
        String json = mSharedPreferences.getString("user", "");
        if (json != null && !json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) {
                mUserModel[0] = userModel;
            }
        }
        if (mUserModel[0] != null) {
            userId = mUserModel[0].getUid();
        }

        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCart(siteID, userId, cartCode, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit fills errorBody for any non-2xx reply, so an expired or unknown guest
                // cart is replaced by a new one instead of leaving the guest without a cart.
                if (response.errorBody() != null) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.remove("Guest_Cart_ID");
                    editor.remove("Guest_Cart_Country");
                    editor.remove("Guest_Cart");
                    editor.apply();

                    createCart();
                } else if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    String selected_country = mSharedPreferences.getString("selected_country", "");
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("Guest_Cart", new Gson().toJson(cartModel));
                    editor.putString("Guest_Cart_Country", selected_country);
                    // The guid, not the code, is kept as the guest cart id, matching how guest
                    // carts are addressed in the other cart calls here.
                    editor.putString("Guest_Cart_ID", cartModel.getGuid());
                    editor.apply();

                    checkCartOnHome(cartModel);

                    setCartArea();
                    //Deep Link
                    if (Constants.iSDeepLink && isDeepLinkDoneOnce) {
                        // Clearing both the static flag and the instance guard means a later cart
                        // reload, from this or another cart path, does not reopen the same target.
                        Constants.iSDeepLink = false;
                        isDeepLinkDoneOnce = false;

                        // A non-empty deep-link product id wins and opens product detail; only
                        // otherwise does a non-empty category open the product list sorted by
                        // "discount-desc" with an empty query.
                        String productId = Constants.deepLinkProductId;
                        String productCategory = Constants.deepLinkProductCategory;
                        if (productId != null && !productId.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                            intent.putExtra("isDeepLink", true);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productId);
                            startActivity(intent);
                        } else if (productCategory != null && !productCategory.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, productCategory);
                            startActivity(intent);
                        }
                    }

                    if (Constants.isNotification && isNotificationDoneOnce) {
                        Constants.isNotification = false;
                        // For notifications, a non-empty Constants.PLPiD is sent to product detail
                        // as the product key; otherwise a non-empty Constants.PLPQuery is passed
                        // as the list category.
                        isNotificationDoneOnce = false;

                        String productId = Constants.PLPQuery;
                        String productCategory = Constants.PLPiD;
                        if (productCategory != null && !productCategory.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                            intent.putExtra("isDeepLink", true);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productCategory);
                            startActivity(intent);
                        } else if (productId != null && !productId.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, productId);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure resets the guest cart the same way as an error reply, so the
                // guest always ends up on a newly created cart.
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.remove("Guest_Cart_ID");
                editor.remove("Guest_Cart_Country");
                editor.remove("Guest_Cart");
                editor.apply();

                createCart();
            }
        });
    }

    /**
     * Loads the signed-in user's current cart. A 401 returns to SplashActivity and closes the
     * task; a body is cached as "user_cart" and drives the delivery method, home view, area,
     * address check, slot cache and pending targets; any other reply without a body, or a network
     * failure, creates a new cart.
     */
    private void getCurrentCart() {
        String userId = mUser != null ? mUser.getUid() : "anonymous";
        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getCurrentCart(siteID, userId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 401) {
                    hideProgress();

                    Intent intent = new Intent(MainActivity.this, SplashActivity.class);
                    startActivity(intent);
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // back cannot return to a screen whose session the server rejected.
                    finishAffinity();
                } else if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);

                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.putString("user_cart", new Gson().toJson(cartModel));
                    editor.apply();

                    // The delivery method, area and address calls are each enqueued
                    // asynchronously, so their replies can arrive in any order.
                    setDeliveryMethod(cartModel);

                    checkCartOnHome(cartModel);

                    setCartArea();

                    // The address is removed only when the cart holds an area isocode and it
                    // differs case-insensitively from "selected_area_code". Example: cart area
                    // "A1" with selected "B2" calls removeAddressFromCart; cart "a1" with selected
                    // "A1" keeps the address.
                    if (cartModel != null && cartModel.getDeliveryAddress() != null && cartModel.getDeliveryAddress().getLuluArea() != null && cartModel.getDeliveryAddress().getLuluArea().getIsocode() != null && !cartModel.getDeliveryAddress().getLuluArea().getIsocode().equalsIgnoreCase("")) {
                        String selectedAreaCode = mSharedPreferences.getString("selected_area_code", "");
                        if (!selectedAreaCode.equalsIgnoreCase(cartModel.getDeliveryAddress().getLuluArea().getIsocode())) {
                            removeAddressFromCart();
                        }
                    }


                    // Mirrors the cart's delivery time slot into "delivery_slot", removing the key
                    // when the cart has none so a slot from an earlier cart does not linger.
                    if (cartModel != null) {
                        if (cartModel.getDeliveryTimeSlot() != null && !cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.putString("delivery_slot", cartModel.getDeliveryTimeSlot());
                            editor1.apply();
                        } else {
                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.remove("delivery_slot");
                            editor1.apply();
                        }
                    }

                    //Deep Link
                    if (Constants.iSDeepLink && isDeepLinkDoneOnce) {
                        // Same one-shot deep-link and notification handling as in getGuestCart;
                        // whichever cart path succeeds first consumes the static flags.
                        Constants.iSDeepLink = false;
                        isDeepLinkDoneOnce = false;

                        String productId = Constants.deepLinkProductId;
                        String productCategory = Constants.deepLinkProductCategory;
                        if (productId != null && !productId.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                            intent.putExtra("isDeepLink", true);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productId);
                            startActivity(intent);
                        } else if (productCategory != null && !productCategory.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, productCategory);
                            startActivity(intent);
                        }
                    }

                    if (Constants.isNotification && isNotificationDoneOnce) {
                        Constants.isNotification = false;
                        isNotificationDoneOnce = false;

                        String productId = Constants.PLPQuery;
                        String productCategory = Constants.PLPiD;
                        if (productCategory != null && !productCategory.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                            intent.putExtra("isDeepLink", true);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productCategory);
                            startActivity(intent);
                        } else if (productId != null && !productId.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, productId);
                            startActivity(intent);
                        }
                    }
                } else {
                    // Reached for any reply other than 401 with no body, including server errors,
                    // so such failures are answered with a new cart.
                    createCart();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                createCart();
            }
        });
    }

    /**
     * Adds a product to one of the signed-in user's wishlists and does nothing when the product
     * code, list id or user is missing. Success and failure both clear IS_SAVED_FAVOURITE_LIST and
     * reload wishlists, so the home fragment refreshes either way.
     */
    public void addFavouriteList(String productCode, String listId) {
        if (productCode != null && listId != null && mUser != null) {
            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().addProductToWishlist(siteID, mUser.getUid(), listId, productCode).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    Constants.IS_SAVED_FAVOURITE_LIST = false;
                    if (mHomefragment != null)
                        mHomefragment.getWishLists();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Constants.IS_SAVED_FAVOURITE_LIST = false;
                    if (mHomefragment != null)
                        mHomefragment.getWishLists();
                }
            });
        }
    }

    /**
     * Re-adds previously set-aside grocery entries to the cached cart in one reorder request. It
     * first sets iSCartUpdateNeeded so the next getCartDetails reloads the cart, refreshes mUser
     * from preferences, and does nothing when no cart is cached.
     */
    private void reorderRemovedGroceryItems(List<EntryModel> entryModelList) {
        Constants.iSCartUpdateNeeded = true;
        String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        if (!json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) {
                mUser = userModel;
            }
        }

        final CartModel[] mCartModel = {null};
        String userCart = mSharedPreferences.getString("user_cart", "");
        if (!userCart.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(userCart, CartModel.class);
            if (cartModel != null) {
                mCartModel[0] = cartModel;
            }
        }

        if (mCartModel[0] != null) {
            String userId = "anonymous";

            if (mUser != null) {
                userId = mUser.getUid();
            }

            // A user's cart is addressed by code and a guest's by guid, as in the other cart
            // calls.
            String cartId = mCartModel[0].getGuid();
            if (mUser != null) {
                cartId = mCartModel[0].getCode();
            }


            AddMultipleItemsToCartRequestModel model = new AddMultipleItemsToCartRequestModel();

            //Getting AreaCode/StoreID
            String delivery_mode = mSharedPreferences.getString("delivery_mode", "");
            String destinationArea = mSharedPreferences.getString("selected_area_code", "");

            // For "CLICK_N_COLLECT" the pickup store id is sent and the destination is the store's
            // area; any other mode sends an empty store and the selected area. An empty store area
            // falls back to "selected_area_code", e.g. store area "" with selected "A1" sends
            // "A1".
            String deliveryStore = "";
            if (delivery_mode.equals("CLICK_N_COLLECT")) {
                deliveryStore = mSharedPreferences.getString("delivery_mode_store", "");

                String delivery_mode_store_area = mSharedPreferences.getString("delivery_mode_store_area", "");
                destinationArea = delivery_mode_store_area;
            }
            if (destinationArea.equals("")) {
                destinationArea = mSharedPreferences.getString("selected_area_code", "");
            }


            List<AddMultipleItemsToCartRequestEntryModel> entryModelArrayList = new ArrayList<AddMultipleItemsToCartRequestEntryModel>();
            if (entryModelList != null && entryModelList.size() > 0) {
                for (EntryModel entryModel : entryModelList) {
                    // Only entries whose product reports a stock level above zero are re-added,
                    // with their saved quantity. Example: entries with stock 5, stock 0 and no
                    // stock data produce a request holding just the first.
                    if (entryModel != null && entryModel.getProduct() != null && entryModel.getProduct().getStock() != null && entryModel.getProduct().getStock().getStockLevel() > 0) {

                        AddMultipleItemsToCartRequestEntryModel cartEntryModel = new AddMultipleItemsToCartRequestEntryModel();
                        cartEntryModel.setProductCode(entryModel.getProduct().getCode());
                        cartEntryModel.setQuantity(entryModel.getQuantity());

                        entryModelArrayList.add(cartEntryModel);
                    }
                }
            }

            // No request is sent when every entry was filtered out; the reply is ignored either
            // way.
            if (entryModelArrayList.size() > 0) {
                model.setAreaCode(destinationArea);
                model.setPickupStore(deliveryStore);
                model.setEntries(entryModelArrayList);

                String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
                ServiceConnector.getInstance().service().reorder(siteID, userId, cartId, model).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Sends the stored delivery mode, area and, for Click & Collect, store id to the cart, then on
     * success or failure alike refreshes the home header text and replays any grocery items saved
     * for reorder. A null cart skips everything except setting iSCartUpdateNeeded.
     */
    private void setDeliveryMethod(CartModel cartModel) {
        // Marks the cart as needing a reload on the next getCartDetails call.
        Constants.iSCartUpdateNeeded = true;
        // A missing "delivery_mode" defaults to "HOME_DELIVERY"; the value is also captured by the
        // callbacks below to build the header text.
        String delivery_mode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
        if (cartModel != null) {
            DeliveryMethodAndPreferenceModel deliveryMethodAndPreferenceModel = new DeliveryMethodAndPreferenceModel();
            String destinationArea = mSharedPreferences.getString("selected_area_code", "");
            String deliveryStore = mSharedPreferences.getString("delivery_mode_store", "");
            String delivery_mode_store_area = mSharedPreferences.getString("delivery_mode_store_area", "");
            // Delivery modes send the selected area; Click & Collect sends the pickup store's area
            // and id. A mode outside the three cases sends the model with nothing set.
            switch (delivery_mode) {
                case "EXPRESS_DELIVERY":
                    deliveryMethodAndPreferenceModel.setDeliveryMethod(delivery_mode);
                    deliveryMethodAndPreferenceModel.setAreaCode(destinationArea);
                    break;
                case "HOME_DELIVERY":
                    deliveryMethodAndPreferenceModel.setDeliveryMethod(delivery_mode);
                    deliveryMethodAndPreferenceModel.setAreaCode(destinationArea);
                    break;
                case "CLICK_N_COLLECT":
                    deliveryMethodAndPreferenceModel.setDeliveryMethod(delivery_mode);
                    deliveryMethodAndPreferenceModel.setAreaCode(delivery_mode_store_area);
                    deliveryMethodAndPreferenceModel.setStoreId(deliveryStore);
                    break;
            }

            // The user is re-read from preferences here, independently of mUser, to choose between
            // the user's uid with the cart code and "anonymous" with the cart guid.
            UserModel user = null;
            String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            if (json != null && !json.equalsIgnoreCase("")) {
                UserModel userModel = new Gson().fromJson(json, UserModel.class);
                if (userModel != null) {
                    user = userModel;
                }
            }

            String userId;
            String cartId;
            if (user != null) {
                userId = user.getUid();
                cartId = cartModel.getCode();
            } else {
                userId = "anonymous";
                cartId = cartModel.getGuid();
            }

            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().updateDeliveryMethodAndPreferenceInCart(siteID, userId, cartId, "DEFAULT", deliveryMethodAndPreferenceModel).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    String selectedCity = mSharedPreferences.getString("selected_city", "");
                    String selectedArea = mSharedPreferences.getString("selected_area", "");
                    String selected_store_name = mSharedPreferences.getString("delivery_mode_store_name", "");
                    String deliveryModeText = "";
                    String deliveryModeDetailsText = "";

                    // Builds the header: delivery modes give "To City, Area", Click & Collect
                    // gives "Shopping now @ Store". Example: city "C" and area "A" give "To C, A";
                    // city "C" with no area gives "To C"; no city with area "A" gives ", A".
                    switch (delivery_mode) {
                        case "EXPRESS_DELIVERY":
                            if (selectedCity.length() > 0) {
                                deliveryModeDetailsText = "To " + selectedCity;
                            }

                            if (selectedArea.length() > 0) {
                                deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                            }

                            deliveryModeText = "Express Delivery";
                            break;
                        case "HOME_DELIVERY":
                            if (selectedCity.length() > 0) {
                                deliveryModeDetailsText = "To " + selectedCity;
                            }

                            if (selectedArea.length() > 0) {
                                deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                            }

                            deliveryModeText = "Home Delivery";
                            break;
                        case "CLICK_N_COLLECT":
                            deliveryModeText = "Click & Collect";

                            if (!selected_store_name.equals("")) {
                                deliveryModeDetailsText = "Shopping now @ " + selected_store_name;
                            }
                            break;
                    }
                    if (mHomefragment != null) {
                        mHomefragment.setDeliveryModeAndLocation(deliveryModeText, deliveryModeDetailsText);
                    }
                    Gson gson = new Gson();
                    // Saved items are replayed only when IS_REMOVED_GROCERY_ITEMS_BEFORE equals
                    // "Order_Placed"; both keys are removed before reorderRemovedGroceryItems
                    // runs, so each saved set is replayed once.
                    String IS_REMOVED_GROCERY_ITEMS_BEFORE = mSharedPreferences.getString(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE, "");
                    if (IS_REMOVED_GROCERY_ITEMS_BEFORE.equalsIgnoreCase("Order_Placed")) {
                        String json = mSharedPreferences.getString(Constants.REMOVED_GROCERY_ITEMS, "");
                        // The TypeToken gives Gson the target type for the stored GroupedEntry
                        // JSON.
                        Type type = new TypeToken<GroupedEntry>() {
                        }.getType();
                        GroupedEntry groupedEntry = gson.fromJson(json, type);

                        if (groupedEntry != null) {

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE);
                            editor.remove(Constants.REMOVED_GROCERY_ITEMS);
                            editor.apply();

                            List<EntryModel> entryModelList = groupedEntry.getGroupedEntries();
                            if (entryModelList != null && entryModelList.size() > 0) {
                                reorderRemovedGroceryItems(entryModelList);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The failure path repeats the header update and reorder replay, so neither
                    // depends on the server accepting the delivery method.
                    String selectedCity = mSharedPreferences.getString("selected_city", "");
                    String selectedArea = mSharedPreferences.getString("selected_area", "");
                    String selected_store_name = mSharedPreferences.getString("delivery_mode_store_name", "");

                    String deliveryModeText = "";
                    String deliveryModeDetailsText = "";

                    switch (delivery_mode) {
                        case "EXPRESS_DELIVERY":
                            if (selectedCity.length() > 0) {
                                deliveryModeDetailsText = "To " + selectedCity;
                            }

                            if (selectedArea.length() > 0) {
                                deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                            }

                            deliveryModeText = "Express Delivery";
                            break;
                        case "HOME_DELIVERY":
                            if (selectedCity.length() > 0) {
                                deliveryModeDetailsText = "To " + selectedCity;
                            }

                            if (selectedArea.length() > 0) {
                                deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                            }

                            deliveryModeText = "Home Delivery";
                            break;
                        case "CLICK_N_COLLECT":
                            deliveryModeText = "Click & Collect";

                            if (!selected_store_name.equals("")) {
                                deliveryModeDetailsText = "Shopping now @ " + selected_store_name;
                            }
                            break;
                    }
                    if (mHomefragment != null) {
                        mHomefragment.setDeliveryModeAndLocation(deliveryModeText, deliveryModeDetailsText);
                    }

                    Gson gson = new Gson();
                    String IS_REMOVED_GROCERY_ITEMS_BEFORE = mSharedPreferences.getString(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE, "");
                    if (IS_REMOVED_GROCERY_ITEMS_BEFORE.equalsIgnoreCase("Order_Placed")) {
                        String json = mSharedPreferences.getString(Constants.REMOVED_GROCERY_ITEMS, "");
                        Type type = new TypeToken<GroupedEntry>() {
                        }.getType();
                        GroupedEntry groupedEntry = gson.fromJson(json, type);

                        if (groupedEntry != null) {

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.remove(Constants.IS_REMOVED_GROCERY_ITEMS_BEFORE);
                            editor.remove(Constants.REMOVED_GROCERY_ITEMS);
                            editor.apply();

                            List<EntryModel> entryModelList = groupedEntry.getGroupedEntries();
                            if (entryModelList != null && entryModelList.size() > 0) {
                                reorderRemovedGroceryItems(entryModelList);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Creates a new cart for the stored user, or for "anonymous" when none is stored. A guest cart
     * is cached under the three guest-cart keys with the current country; a user cart goes to
     * "user_cart" with its delivery slot. Both then set the delivery method, reach the home
     * fragment and open pending targets, while a network failure does nothing further.
     */
    private void createCart() {
        final UserModel[] mUserModel = {null};
        String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        if (json != null && !json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) {
                mUserModel[0] = userModel;
            }
        }

        String userId = "anonymous";
        if (mUserModel[0] != null) {
            userId = mUserModel[0].getUid();
        }

        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        // Final copy so the callback can tell afterwards which kind of cart was requested.
        String finalUserId = userId;
        ServiceConnector.getInstance().service().createCart(siteID, userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                    // Branching on the captured user id means the cart is cached according to who
                    // was signed in when the request started, not when it completes.
                    if (finalUserId.equalsIgnoreCase("anonymous")) {
                        String selected_country = mSharedPreferences.getString("selected_country", "");
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("Guest_Cart_ID", cartModel.getGuid());
                        editor.putString("Guest_Cart_Country", selected_country);
                        editor.putString("Guest_Cart", new Gson().toJson(cartModel));
                        editor.apply();
                    } else {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putString("user_cart", new Gson().toJson(cartModel));
                        editor.apply();

                        if (cartModel.getDeliveryTimeSlot() != null && !cartModel.getDeliveryTimeSlot().equals("")) {
                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.putString("delivery_slot", cartModel.getDeliveryTimeSlot());
                            editor1.apply();
                        } else {
                            SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                            editor1.remove("delivery_slot");
                            editor1.apply();
                        }

                    }
                    Log.i("MainActivity", "cart_created :" + cartModel.getGuid());
                    setDeliveryMethod(cartModel);

                    checkCartOnHome(cartModel);

                    // The user branch already handled the slot; this repeat also removes a stale
                    // "delivery_slot" for a guest when the new cart has no slot.
                    if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                        SharedPreferences.Editor editor1 = mSharedPreferences.edit();
                        editor1.remove("delivery_slot");
                        editor1.apply();
                    }

                    //Deep Link
                    if (Constants.iSDeepLink && isDeepLinkDoneOnce) {
                        // One-shot deep-link and notification handling as in the other cart paths,
                        // so a pending target opens even when no earlier cart existed.
                        Constants.iSDeepLink = false;
                        isDeepLinkDoneOnce = false;

                        String productId = Constants.deepLinkProductId;
                        String productCategory = Constants.deepLinkProductCategory;
                        if (productId != null && !productId.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                            intent.putExtra("isDeepLink", true);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productId);
                            startActivity(intent);
                        } else if (productCategory != null && !productCategory.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, productCategory);
                            startActivity(intent);
                        }
                    }

                    if (Constants.isNotification && isNotificationDoneOnce) {
                        Constants.isNotification = false;
                        isNotificationDoneOnce = false;

                        String productId = Constants.PLPQuery;
                        String productCategory = Constants.PLPiD;
                        if (productCategory != null && !productCategory.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                            intent.putExtra("isDeepLink", true);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productCategory);
                            startActivity(intent);
                        } else if (productId != null && !productId.equalsIgnoreCase("")) {
                            Intent intent = new Intent(MainActivity.this, ProductListActivity.class);
                            intent.putExtra(ProductListActivity.QUERY, "");
                            intent.putExtra(ProductListActivity.SORT, "discount-desc");
                            intent.putExtra(ProductListActivity.CATEGORY, productId);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches saved delivery preferences for the current cart, applies the entry for the selected
     * country, stores the list in LuluPreferencesManager and refreshes the home header. Nothing
     * happens when no cart id is known; a reply without a body calls error(), while a network
     * failure still rebuilds the header from stored values.
     */
    private void getCustomerPreferences() {
        final UserModel[] mUserModel = {null};
        String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        if (json != null && !json.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(json, UserModel.class);
            if (userModel != null) {
                mUserModel[0] = userModel;
            }
        }

        final CartModel[] mCartModel = {null};

        String userId = "anonymous";
        String cartId = "";
        if (mUserModel[0] != null) {
            userId = mUserModel[0].getUid();

            String userCart = mSharedPreferences.getString("user_cart", "");
            if (!userCart.equalsIgnoreCase("")) {
                CartModel cartModel = new Gson().fromJson(userCart, CartModel.class);
                if (cartModel != null) {
                    mCartModel[0] = cartModel;
                }
            }
            // With no cached user cart the id stays empty, which skips the request below.
            if (mCartModel[0] != null)
                cartId = mCartModel[0].getCode();
        } else {
            cartId = mSharedPreferences.getString("Guest_Cart_ID", "");
        }

        if (!cartId.equalsIgnoreCase("")) {
            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getCustomerPreferences(siteID, userId, cartId, "FULL").enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    if (response.body() != null) {
                        // setSelectedPreference runs before the header is rebuilt, so the header
                        // reflects the delivery mode and store it may have just written.
                        List<UserPreferenceModel> userPreferenceModelList = UserPreferenceModel.preferencesFromJSON(response.body());
                        setSelectedPreference(userPreferenceModelList);
                        LuluPreferencesManager.getInstance().setuserPreferences(userPreferenceModelList);

                        String selectedCity = mSharedPreferences.getString("selected_city", "");
                        String selectedArea = mSharedPreferences.getString("selected_area", "");
                        String delivery_mode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
                        String selected_store_name = mSharedPreferences.getString("delivery_mode_store_name", "");
                        String deliveryModeText = "";
                        String deliveryModeDetailsText = "";

                        switch (delivery_mode) {
                            case "EXPRESS_DELIVERY":
                                if (selectedCity.length() > 0) {
                                    deliveryModeDetailsText = "To " + selectedCity;
                                }

                                if (selectedArea.length() > 0) {
                                    deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                                }

                                deliveryModeText = "Express Delivery";
                                break;
                            case "HOME_DELIVERY":
                                if (selectedCity.length() > 0) {
                                    deliveryModeDetailsText = "To " + selectedCity;
                                }

                                if (selectedArea.length() > 0) {
                                    deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                                }

                                deliveryModeText = "Home Delivery";
                                break;
                            case "CLICK_N_COLLECT":
                                deliveryModeText = "Click & Collect";

                                if (!selected_store_name.equals("")) {
                                    deliveryModeDetailsText = "Shopping now @ " + selected_store_name;
                                }
                                break;
                        }

                        if (mHomefragment != null) {
                            mHomefragment.setDeliveryModeAndLocation(deliveryModeText, deliveryModeDetailsText);
                        }
                    } else {
                        error();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    String selectedCity = mSharedPreferences.getString("selected_city", "");
                    String selectedArea = mSharedPreferences.getString("selected_area", "");
                    String delivery_mode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
                    String selected_store_name = mSharedPreferences.getString("delivery_mode_store_name", "");
                    String deliveryModeText = "";
                    String deliveryModeDetailsText = "";

                    switch (delivery_mode) {
                        case "EXPRESS_DELIVERY":
                            if (selectedCity.length() > 0) {
                                deliveryModeDetailsText = "To " + selectedCity;
                            }

                            if (selectedArea.length() > 0) {
                                deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                            }

                            deliveryModeText = "Express Delivery";
                            break;
                        case "HOME_DELIVERY":
                            if (selectedCity.length() > 0) {
                                deliveryModeDetailsText = "To " + selectedCity;
                            }

                            if (selectedArea.length() > 0) {
                                deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                            }

                            deliveryModeText = "Home Delivery";
                            break;
                        case "CLICK_N_COLLECT":
                            deliveryModeText = "Click & Collect";

                            if (!selected_store_name.equals("")) {
                                deliveryModeDetailsText = "Shopping now @ " + selected_store_name;
                            }
                            break;
                    }
                    if (mHomefragment != null) {
                        mHomefragment.setDeliveryModeAndLocation(deliveryModeText, deliveryModeDetailsText);
                    }

                }
            });
        }
    }

    /**
     * Applies the preference whose isocode matches the selected country (default "AE"). A changed
     * method is stored, and for Click & Collect so are its store id and area with the store name
     * blanked, while any other method clears all store keys. With the method unchanged, a
     * different Click & Collect store id is stored and its details fetched.
     */
    private void setSelectedPreference(List<UserPreferenceModel> userPreferenceModelList) {
        if (userPreferenceModelList != null && userPreferenceModelList.size() > 0) {
            for (UserPreferenceModel userPreferenceModel : userPreferenceModelList) {
                // Read inside the loop; because apply updates the in-memory values at once, a
                // later matching entry compares against what an earlier one wrote.
                String selected_country = mSharedPreferences.getString("selected_country", "AE");
                String oldDeliveryMethod = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");

                if (userPreferenceModel != null && userPreferenceModel.getIsocode().equalsIgnoreCase(selected_country)) {
                    if (userPreferenceModel.getPreference() != null) {
                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        // The preference is also kept in the static Constants.SELECTED_PREFERENCE
                        // and as JSON under "selected_preference".
                        Constants.SELECTED_PREFERENCE = userPreferenceModel.getPreference();
                        editor.putString("selected_preference", new Gson().toJson(userPreferenceModel.getPreference()));
                        if (!oldDeliveryMethod.equalsIgnoreCase(userPreferenceModel.getPreference().getDeliveryMethod())) {
                            if (userPreferenceModel.getPreference().getDeliveryMethod().equalsIgnoreCase("CLICK_N_COLLECT")) {
                                if (userPreferenceModel.getPreference().getDeliveryMethod() != null)
                                    editor.putString("delivery_mode", userPreferenceModel.getPreference().getDeliveryMethod());
                                if (userPreferenceModel.getPreference().getDeliveryMethod().equals("CLICK_N_COLLECT")) {
                                    if (userPreferenceModel.getPreference().getStoreId() != null) {
                                        editor.putString("delivery_mode_store", userPreferenceModel.getPreference().getStoreId());
                                        // The preference carries only the store id, so the name is
                                        // blanked rather than left pointing at the previous store.
                                        editor.putString("delivery_mode_store_name", "");
                                        if (userPreferenceModel.getPreference().getCurrentLocation() != null)
                                            editor.putString("delivery_mode_store_area", userPreferenceModel.getPreference().getCurrentLocation().getIsocode());
                                        else {
                                            editor.putString("delivery_mode_store_area", "");
                                        }
                                    }
                                }
                            } else {
                                if (userPreferenceModel.getPreference().getDeliveryMethod() != null)
                                    editor.putString("delivery_mode", userPreferenceModel.getPreference().getDeliveryMethod());
                                editor.putString("delivery_mode_store", "");
                                editor.putString("delivery_mode_store_name", "");
                                editor.putString("delivery_mode_store_area", "");
                            }
                        } else {
                            if (userPreferenceModel.getPreference().getDeliveryMethod().equalsIgnoreCase("CLICK_N_COLLECT")) {
                                if (userPreferenceModel.getPreference().getDeliveryMethod().equals("CLICK_N_COLLECT")) {
                                    if (userPreferenceModel.getPreference().getStoreId() != null) {
                                        String delivery_mode_store = mSharedPreferences.getString("delivery_mode_store", "");
                                        if (!delivery_mode_store.equalsIgnoreCase(userPreferenceModel.getPreference().getStoreId())) {
                                            editor.putString("delivery_mode_store", userPreferenceModel.getPreference().getStoreId());
                                            editor.putString("delivery_mode_store_name", "");
                                            if (userPreferenceModel.getPreference().getCurrentLocation() != null)
                                                editor.putString("delivery_mode_store_area", userPreferenceModel.getPreference().getCurrentLocation().getIsocode());
                                            else {
                                                editor.putString("delivery_mode_store_area", "");
                                            }

                                            // Fetches the new store so its display name, area and
                                            // city replace the blanked and older values.
                                            getSelectedStoreDetail(userPreferenceModel.getPreference().getStoreId());
                                        }
                                    }
                                }
                            }
                        }
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * Looks up a store by id and, when it has a display name, stores the name plus its area and
     * city both as pickup-store values and as the selected location, then rebuilds the home
     * header. Empty ids, replies without a body, stores without a name and failures change
     * nothing.
     */
    private void getSelectedStoreDetail(String storeId) {
        if (storeId != null && !storeId.equalsIgnoreCase("")) {
            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getStoreDetail(siteID, storeId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        StoreModel storeModel = GSONManager.getInstance().model(response.body(), StoreModel.class);
                        if (storeModel != null && storeModel.getDisplayName() != null) {
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            editor.putString("delivery_mode_store_name", storeModel.getDisplayName());

                            if (storeModel.getAddress() != null) {
                                if (storeModel.getAddress().getLuluArea() != null) {
                                    String areaCode = storeModel.getAddress().getLuluArea().getIsocode();
                                    String areaName = storeModel.getAddress().getLuluArea().getName();
                                    // Written both as store values and as selected_* values, so
                                    // the delivery header and later setCartArea calls use the
                                    // store's location.
                                    editor.putString("delivery_mode_store_area", areaCode);
                                    editor.putString("selected_area", areaName);
                                    editor.putString("selected_area_code", areaCode);
                                }

                                if (storeModel.getAddress().getCity() != null) {
                                    String cityCode = storeModel.getAddress().getCity().getisocode();
                                    String cityName = storeModel.getAddress().getCity().getName();
                                    editor.putString("delivery_mode_store_city", cityCode);
                                    editor.putString("selected_city", cityName);
                                    editor.putString("selected_city_code", cityCode);
                                }
                            }
                            editor.apply();

                            // Read back after apply, which already updated the in-memory values,
                            // so the header shows what was just written.
                            String selectedCity = mSharedPreferences.getString("selected_city", "");
                            String selectedArea = mSharedPreferences.getString("selected_area", "");
                            String delivery_mode = mSharedPreferences.getString("delivery_mode", "HOME_DELIVERY");
                            String selected_store_name = mSharedPreferences.getString("delivery_mode_store_name", "");
                            String deliveryModeText = "";
                            String deliveryModeDetailsText = "";

                            switch (delivery_mode) {
                                case "EXPRESS_DELIVERY":
                                    if (selectedCity.length() > 0) {
                                        deliveryModeDetailsText = "To " + selectedCity;
                                    }
                                    if (selectedArea.length() > 0) {
                                        deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                                    }
                                    deliveryModeText = "Express Delivery";
                                    break;
                                case "HOME_DELIVERY":
                                    if (selectedCity.length() > 0) {
                                        deliveryModeDetailsText = "To " + selectedCity;
                                    }
                                    if (selectedArea.length() > 0) {
                                        deliveryModeDetailsText = deliveryModeDetailsText + ", " + selectedArea;
                                    }
                                    deliveryModeText = "Home Delivery";
                                    break;
                                case "CLICK_N_COLLECT":
                                    deliveryModeText = "Click & Collect";

                                    if (!selected_store_name.equals("")) {
                                        deliveryModeDetailsText = "Shopping now @ " + selected_store_name;
                                    }
                                    break;
                            }

                            if (mHomefragment != null) {
                                mHomefragment.setDeliveryModeAndLocation(deliveryModeText, deliveryModeDetailsText);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Maps a country code to a site id; unknown codes fall to "lulu-bh". Example: "KW" gives
     * "lulu-kw", "XX" gives "lulu-bh".
     */
    private String getSiteId(String selected_country) {
        String siteId = "";
        switch (selected_country) {
            case "AE":
                siteId = "lulu-ae";
                break;
            case "BH":
                siteId = "lulu-bh";
                break;
            case "IN":
                siteId = "lulu-in";
                break;
            case "KW":
                siteId = "lulu-kw";
                break;
            case "OM":
                siteId = "lulu-om";
                break;
            case "QA":
                siteId = "lulu-qa";
                break;
            case "SA":
                siteId = "lulu-sa";
                break;
            default:
                siteId = "lulu-bh";
                break;
        }
        return siteId;
    }

    private void onFragmentManager() {
        onHomeFragment();
    }

    /**
     * Replaces the content container with a new HomeFragmentNew and adds the transaction to the
     * back stack. Any exception from the transaction, such as committing after state was saved,
     * restarts from SplashActivity and closes the task.
     */
    private void onHomeFragment() {
        try {
            mHomefragment = new HomeFragmentNew();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFL, mHomefragment).addToBackStack("fragment").commit();
        } catch (Exception e) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finishAffinity();
        }
    }


    /**
     * Returns true only when camera permission is already granted; otherwise it requests it with
     * code 1001 and returns false, and onRequestPermissionsResult calls onLayoutBarcode again once
     * it is granted.
     */
    private boolean checkCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1001);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1001:
                // An empty result array, as the platform returns when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onLayoutBarcode();
                } else {
                    toast("No access for camera !");
                }
                break;
        }
    }

    /**
     * Opens the barcode scanner with request code 1009 and no transition animation;
     * onActivityResult reads "barcode_text" from its result. The shared debounce flag guards it
     * like the other buttons.
     */
    public void onLayoutBarcode() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (checkCamera()) {
                Intent i = new Intent(this, BarCodeScannerActivity.class);
                startActivityForResult(i, 1009);
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Shows the first tutorial page 500 ms after the call, fading it in over another 500 ms.
     */
    private void setFirstLoginShowTutorial() {
        new Handler().postDelayed(() -> {
            setFadeInAnimation(layoutFirstPage);

            layoutFirstPage.setVisibility(View.VISIBLE);
        }, 500);
    }

    /**
     * Swaps the first tutorial page for the second, fading one out and the other in.
     */
    @OnClick(R.id.btnNext)
    public void onNext() {
        setFadeOutAnimation(layoutFirstPage);

        layoutFirstPage.setVisibility(View.GONE);

        setFadeInAnimation(layoutSecondPage);

        layoutSecondPage.setVisibility(View.VISIBLE);
    }

    /**
     * Skipping hides only the first page; the second page is never shown on this path.
     */
    @OnClick(R.id.layoutSkip)
    public void onSkip() {
        setFadeOutAnimation(layoutFirstPage);

        layoutFirstPage.setVisibility(View.GONE);
    }

    @OnClick(R.id.layoutStartShopping)
    public void onStartShopping() {
        setFadeOutAnimation(layoutSecondPage);

        layoutSecondPage.setVisibility(View.GONE);
    }

    /**
     * Alpha 0 to 1 over 500 ms with deceleration; it animates the view only, so callers set
     * visibility themselves.
     */
    private void setFadeInAnimation(RelativeLayout relativeLayout) {
        final Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(500);
        relativeLayout.startAnimation(animation);
    }

    /**
     * Alpha 1 to 0 over 500 ms; the callers set the view to GONE right after starting it.
     */
    private void setFadeOutAnimation(RelativeLayout relativeLayout) {

        final Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(500);
        relativeLayout.startAnimation(animation);

    }

    /**
     * Installs the toolbar as the action bar with the hm drawable as its home button and no title;
     * onOptionsItemSelected opens the drawer when that button is tapped.
     */
    private void setToolBar() {
        setSupportActionBar(toolbar);

        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setHomeAsUpIndicator(R.drawable.hm);
        }
    }

    /**
     * Wires the drawer on every call, re-reading current state: orders, favourites and saved carts
     * show only for a user, feedback only for country "IN", coupons only for a user with a maxxing
     * card id. Most entries close the drawer first and check the network before opening their
     * screen.
     */
    private void setNavigationView() {
        navigationView.setNavigationItemSelectedListener(
                menuItem -> {
                    // Highlight the selected menu item
                    menuItem.setChecked(true);

                    // Checks the tapped menu item and closes the drawer; no screen is opened from
                    // the menu items themselves.
                    mDrawerLayout.closeDrawers();
                    return true;
                });
        RelativeLayout btnCategories = findViewById(R.id.btnCategories);
        btnCategories.setOnClickListener(view -> {
            if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                startActivity(new Intent(MainActivity.this, CategoriesTitleActivity.class));
            } else {
                toast("No Internet Connection");
            }
        });

        LinearLayout layoutUserBackground = findViewById(R.id.layoutUserBackground);
        ImageView imgUserIcon = findViewById(R.id.imgUserIcon);
        TextView txtLoginRegister = findViewById(R.id.txtLoginRegister);

        // Header styling follows sign-in state: primary colour, white icon and "my account" text
        // for a user, light grey and "login register" text for a guest.
        if (mUser != null) {
            layoutUserBackground.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            imgUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.user_white));
            txtLoginRegister.setText(getString(R.string.my_account));
            txtLoginRegister.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            layoutUserBackground.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
            imgUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.user));
            txtLoginRegister.setText(getString(R.string.login_register));
            txtLoginRegister.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        LinearLayout btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(view -> mDrawerLayout.closeDrawers());

        LinearLayout btnMyOrders = findViewById(R.id.btnMyOrders);
        btnMyOrders.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();
            openMyOrders();
        });
        // Hidden for guests because openMyOrders itself performs no user check.
        if (mUser != null) {
            btnMyOrders.setVisibility(View.VISIBLE);
        } else {
            btnMyOrders.setVisibility(View.GONE);
        }

        LinearLayout btnLoginRegister = findViewById(R.id.btnLoginRegister);
        btnLoginRegister.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();
            // A user goes to the account screen only when online; a guest goes to login without a
            // network check.
            if (mUser != null) {
                if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                    startActivity(new Intent(MainActivity.this, MyAccountActivity.class));
                } else {
                    toast("No Internet Connection");
                }
            } else {
                startActivity(new Intent(MainActivity.this, LoginRegisterActivity.class));
            }

        });

        LinearLayout btnFavoriteList = findViewById(R.id.btnFavoriteList);
        btnFavoriteList.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();
            openMyFavorites();
        });

        if (mUser != null) {
            btnFavoriteList.setVisibility(View.VISIBLE);
        } else {
            btnFavoriteList.setVisibility(View.GONE);
        }

        LinearLayout btnOthers = findViewById(R.id.btnOthers);
        btnOthers.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();

            if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                startActivity(new Intent(MainActivity.this, OthersActivity.class));
            } else {
                toast("No Internet Connection");
            }
        });

        LinearLayout btnStoreLocator = findViewById(R.id.btnStoreLocator);
        btnStoreLocator.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();

            if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                startActivity(new Intent(MainActivity.this, StoreLocatorActivity.class));
            } else {
                toast("No Internet Connection");
            }
        });

        LinearLayout btnMySavedCart = findViewById(R.id.btnMySavedCart);
        btnMySavedCart.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();
            openMySavedCarts();
        });
        if (mUser != null) {
            btnMySavedCart.setVisibility(View.VISIBLE);
        } else {
            btnMySavedCart.setVisibility(View.GONE);
        }

        LinearLayout btnHelp = findViewById(R.id.btnHelp);
        btnHelp.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();

            if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                startActivity(new Intent(MainActivity.this, HelpActivity.class));
            } else {
                toast("No Internet Connection");
            }
        });

        LinearLayout btnFeedback = findViewById(R.id.btnFeedback);
        // Visibility uses the country at setup time, while the click handler re-reads the current
        // country, so the form opens only while the country is still "IN".
        String selected_country = mSharedPreferences.getString("selected_country", "AE");

        //Show feedback only for India
        if (selected_country.equals("IN")) {
            btnFeedback.setVisibility(View.VISIBLE);
        } else {
            btnFeedback.setVisibility(View.GONE);
        }
        btnFeedback.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();

            if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                String currentCountry = mSharedPreferences.getString("selected_country", "AE");
                if (currentCountry.equals("IN")) {
                    Intent intent = new Intent(MainActivity.this, ExternalWebViewActivity.class);
                    intent.putExtra(ExternalWebViewActivity.URL, "https://forms.office.com/Pages/ResponsePage.aspx?id=FEEDBACK_FORM_ID");
                    startActivity(intent);
                }
            } else {
                toast("No Internet Connection");
            }
        });

        //Maxxing Coupon
        LinearLayout btnCoupon = findViewById(R.id.btnCoupon);
        // Shown only when a user is signed in and has a maxxing card id.
        btnCoupon.setVisibility(mUser != null && mUser.getMaxxingCardId() != null ? View.VISIBLE : View.GONE);
        btnCoupon.setOnClickListener(view -> {
            mDrawerLayout.closeDrawers();
            if (CommonUtills.isNetworkAvailable(MainActivity.this)) {
                Intent intent = new Intent(MainActivity.this, RewardsCouponsActivity.class);
                startActivity(intent);
            } else {
                toast("No Internet Connection");
            }
        });
    }

    /**
     * The home button, set up by setToolBar, opens the drawer from the start edge; other items go
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens settings under the same shared 2000 ms debounce as the profile and barcode buttons.
     */
    @OnClick(R.id.btnSettings)
    public void onSettings() {
        if(!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if(CommonUtills.isNetworkAvailable(this)){
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
            }else{
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Opens product detail by product code; a null product does nothing, and being offline only
     * shows a toast.
     */
    private void startProductdetail(ProductModel productModel) {
        if (CommonUtills.isNetworkAvailable(this)) {
            if (productModel != null) {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productModel.getCode());
                startActivity(intent);
            }
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Looks up the scanned code as an EAN. A product in the reply opens product detail; a reply
     * without a body or a failure shows a scan error. The progress indicator shown here is hidden
     * on both paths.
     */
    private void getProductByEan(String eanCode) {
        if (CommonUtills.isNetworkAvailable(this)) {
            showProgress();

            String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getProductByEan(siteID, eanCode, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.body() != null) {
                        ProductModel productModel = GSONManager.getInstance().model(response.body(), ProductModel.class);
                        startProductdetail(productModel);
                    } else {
                        toast("Please scan the valid EAN code!");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                    toast("Please scan the valid EAN code!");
                }
            });
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Maps the selected country to a fixed store code; any unlisted country falls back to the "AE"
     * code "2530".
     */
    private String getStoreCode(String selected_country) {
        switch (selected_country) {
            case "BH":
                return "3650";
            case "AE":
                return "2530";
            case "IN":
                return "9010";
            case "KW":
                return "3250";
            case "OM":
                return "3445";
            case "QA":
                return "3070";
            case "SA":
                return "3765";
        }
        return "2530";
    }

    /**
     * Gate before any cart work: the store's "appEnabled" feature must read "true"
     * (case-insensitive) to reach getCartDetails, and any other value opens ShutDownActivity and
     * closes the task. A network failure goes straight to the cart load, while a reply without a
     * body or a store without feature entries does neither.
     */
    private void getStoreDetail(String storeId) {
        String siteID = mSharedPreferences.getString("site_id", "lulu-ae");
        ServiceConnector.getInstance().service().getStoreDetail(siteID, storeId, "FULL").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    StoreModel storeModel = GSONManager.getInstance().model(response.body(), StoreModel.class);
                    if (storeModel != null && storeModel.getFeatures() != null && storeModel.getFeatures().getEntry() != null && storeModel.getFeatures().getEntry().size() > 0) {
                        // Defaults to "false", so a feature list without an "appEnabled" key shuts
                        // the app down; if the key appears more than once, the last value wins.
                        String appEnabled = "false";
                        for (StoreModel.StoreEntriyModel storeEntriyModel : storeModel.getFeatures().getEntry()) {
                            String key = storeEntriyModel.getKey();
                            if (key.equalsIgnoreCase("appEnabled")) {
                                appEnabled = storeEntriyModel.getValue();
                            }
                        }
                        if (appEnabled.equalsIgnoreCase("true")) {
                            //Api call for cart details
                            getCartDetails();
                        } else {
                            hideProgress();
                            Intent intent = new Intent(MainActivity.this, ShutDownActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                getCartDetails();
            }
        });
    }

    /**
     * Runs only while Constants.iSCartUpdateNeeded is set and clears it first, so repeated resumes
     * do not reload the cart until something sets the flag again, as setDeliveryMethod and
     * reorderRemovedGroceryItems do. A stored user leads to getCurrentCart; a guest goes to
     * getGuestCart with the stored id, or to createCart when there is none.
     */
    private void getCartDetails() {
        if (Constants.iSCartUpdateNeeded) {
            Constants.iSCartUpdateNeeded = false;
            UserModel user = null;
            String json = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE).getString("user", "");
            mSharedPreferences = getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            if (json != null && !json.equalsIgnoreCase("")) {
                UserModel userModel = new Gson().fromJson(json, UserModel.class);
                if (userModel != null) {
                    user = userModel;
                }
            }

            if (user != null) {
                getCurrentCart();
            } else {
                String cartCode = mSharedPreferences.getString("Guest_Cart_ID", "");
                // An empty guest id still clears all three guest keys, so a leftover cart or
                // country from an earlier guest cart is not kept alongside the new one.
                if (cartCode == null || cartCode.equalsIgnoreCase("")) {
                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                    editor.remove("Guest_Cart_ID");
                    editor.remove("Guest_Cart_Country");
                    editor.remove("Guest_Cart");
                    editor.apply();

                    createCart();
                } else {
                    getGuestCart(cartCode);
                }
            }
        }
    }

    /**
     * Acts only on results carrying a non-empty "barcode_text", whatever the request or result
     * code, and looks that text up as an EAN.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            if (extras.containsKey("barcode_text")) {
                String barcode_text = extras.getString("barcode_text", "");
                if (!barcode_text.equals("")) {
                    getProductByEan(barcode_text);
                }
            }
        }
    }

    /**
     * Guests are sent to LoginRegisterActivity instead of the favourites list; offline only shows
     * a toast.
     */
    public void openMyFavorites() {
        if (CommonUtills.isNetworkAvailable(this)) {
            startActivity(mUser != null ? new Intent(MainActivity.this, FavoriteListActivity.class) : new Intent(MainActivity.this, LoginRegisterActivity.class));
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Opens orders with no user check of its own; the drawer hides this entry for guests.
     */
    public void openMyOrders() {
        if (CommonUtills.isNetworkAvailable(this)) {
            startActivity(new Intent(MainActivity.this, MyOrdersActivity.class));
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Guests are sent to LoginRegisterActivity instead of the saved-carts list.
     */
    public void openMySavedCarts() {
        if (CommonUtills.isNetworkAvailable(this)) {
            startActivity(mUser != null ? new Intent(MainActivity.this, MySavedCartActivity.class) : new Intent(MainActivity.this, LoginRegisterActivity.class));
        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Supplies activity_main as this screen's layout through the BaseActivity override.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_main;
    }
}
