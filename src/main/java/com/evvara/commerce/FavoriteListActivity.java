/*
 * Shows the user's non-empty wish lists in a two-column grid, one list at a time, and lets the
 * user switch, rename or delete a list, remove products, change cart quantities and copy in-stock
 * list items into the cart. User, cart, site id, delivery settings and a cached copy of the wish
 * lists all live in one private SharedPreferences file. The static flag
 * Constants.IS_SAVED_FAVOURITE_LIST decides whether getWishLists reads that cache or calls
 * getWishListsFromAPI, and every list change clears the flag before calling getWishLists so the
 * next load comes from the server. Cart changes that go through end in getCartForItem, which
 * stores the returned cart, updates the badge and redraws the adapter.
 */
package com.evvara.commerce;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.adapters.FavoriteListAdapter;
import com.evvara.commerce.dialogs.FavoritesListNameDialog;
import com.evvara.commerce.dialogs.FavoritesRenameDialog;
import com.evvara.commerce.models.AddMultipleItemsToCartCartModificationModel;
import com.evvara.commerce.models.AddMultipleItemsToCartNonServiceableProductModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestEntryModel;
import com.evvara.commerce.models.AddMultipleItemsToCartRequestModel;
import com.evvara.commerce.models.AddMultipleItemsToCartResponseModel;
import com.evvara.commerce.models.AddProductToCartResponseModel;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ErrorModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.WishListModel;
import com.evvara.commerce.modules.GSONManager;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.vdurmont.emoji.EmojiParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteListActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * favorite_list and empty_list are shown opposite each other: the grid container when at least
     * one wish list with entries exists, the empty-state panel otherwise.
     */
    @BindView(R.id.favorite_list)
    RelativeLayout favorite_list;
    @BindView(R.id.empty_list)
    RelativeLayout empty_list;
    /**
     * The text of this view is the name of the list on screen, and deleteFavouriteList, renameList
     * and setFavoriteList read the selected list's name back from it rather than from a field.
     */
    @BindView(R.id.txtListName)
    TextView txtListName;
    /**
     * btnCart is visible only when the cart holds more than zero items, and txtCartItemCount shows
     * that count.
     */
    @BindView(R.id.btnCart)
    RelativeLayout btnCart;
    @BindView(R.id.txtCartItemCount)
    TextView txtCartItemCount;
    private SharedPreferences mSharedPreferences;
    private UserModel mUser;
    /**
     * Re-read from the "user_cart" preference at the start of each cart action, so the stored copy
     * replaces whatever this field held before.
     */
    private CartModel mCart;
    /**
     * Holds only lists with at least one entry, because both loaders drop lists whose entries are
     * null or empty.
     */
    private List<WishListModel> mWishLists = new ArrayList<>();
    /**
     * Entries of the list on screen; onSend builds its add-to-cart request from these and nothing
     * else.
     */
    private List<EntryModel> mEntries = new ArrayList<>();
    /**
     * Names handed to the picker and rename dialogs; each loader resets it before
     * setWishListsString refills it.
     */
    private List<String> mWishListNames = new ArrayList<>();
    /**
     * Number of entries sent in the last onSend request; its response compares the count of
     * undeliverable products against it to tell whether none could be delivered.
     */
    private int totalItemCount = 0;
    private FavoriteListAdapter favoriteListAdapter;
    /**
     * Shared tap guard: a guarded handler sets it and clears it two seconds later, so any second
     * tap within that window on any guarded control is ignored, even on a different button.
     */
    private boolean isSaveButtonClicked = false;
    /**
     * isItemRemoved and selectedlistName are set after a product removal so that the next server
     * load selects that list instead of the first; getWishListsFromAPI resets both when it finds
     * at least one non-empty list.
     */
    private boolean isItemRemoved = false;
    private String selectedlistName = "";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_favorites;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same file name is used everywhere in this class.
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        // Stored user and cart are JSON strings where an empty string means none; in that case
        // mUser or mCart stays null, and most server calls below are skipped without a user.
        String currentUserJson = mSharedPreferences.getString("user", "");
        if (!currentUserJson.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(currentUserJson, UserModel.class);
            if (userModel != null)
                mUser = userModel;
        }
        String currentCartJson = mSharedPreferences.getString("user_cart", "");
        if (!currentCartJson.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(currentCartJson, CartModel.class);
            if (cartModel != null)
                mCart = cartModel;
        }
        // Runs after the cart is read because updateUI passes mCart to the new adapter and sets
        // the cart badge from it.
        updateUI();
    }

    @OnClick(R.id.btnClose)
    public void onClose() {
        finish();
    }

    @OnClick({R.id.txtListName})
    public void onClickListName() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // guard is cleared on the UI thread after 2000 ms; the other guarded handlers repeat
            // this pattern.
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                new FavoritesListNameDialog(this, mWishListNames).show();
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Offline, only a toast is shown and the RecyclerView gets no adapter, which leaves
     * favoriteListAdapter null for setFavoriteList.
     */
    private void updateUI() {
        if (CommonUtills.isNetworkAvailable(this)) {
            mEntries = new ArrayList<>();
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            mRecyclerView.setLayoutManager(mLayoutManager);
            // The adapter starts with an empty list name; setFavoriteList later pushes the real
            // entries, list name and cart through setWishList.
            favoriteListAdapter = new FavoriteListAdapter(this, mEntries, "", mCart);
            mRecyclerView.setAdapter(favoriteListAdapter);
            // Fills the screen at once from the cache when the flag is set, otherwise the work
            // happens in the Retrofit callback.
            getWishLists();
            if (mCart != null && mCart.getTotalItems() > 0) {
                txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
                btnCart.setVisibility(View.VISIBLE);
            } else {
                btnCart.setVisibility(View.GONE);
            }

        } else {
            toast("No Internet Connection");
        }
    }

    /**
     * Appends one name per loaded list in list order, for example lists "A" and "B" give ["A",
     * "B"]; callers reset mWishListNames first so repeated loads do not duplicate names.
     */
    private void setWishListsString() {
        for (WishListModel wishListModel : mWishLists) {
            mWishListNames.add(wishListModel.getName());
        }
    }

    /**
     * Switches the screen to the first loaded list whose name matches exactly (case-sensitive)
     * without any server call; an unknown name leaves the screen as it was.
     */
    public void setListItem(String listItem) {
        for (WishListModel wishListModel : mWishLists) {
            if (wishListModel.getName().equals(listItem)) {
                txtListName.setText(listItem);
                mEntries = wishListModel.getEntries();
                setWishLists();
                break;
            }
        }
    }

    /**
     * Sends the shown list name together with listItem to renameWishlist, then on success or on
     * network failure clears the cache flag and reloads. With a null listItem or no user nothing
     * is sent, though the tap guard is still set.
     */
    public void renameList(String listItem) {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                // Trimming happens before emoji removal, so a space that stood before a removed
                // emoji is left in the name sent.
                String listName = EmojiParser.removeAllEmojis(txtListName.getText().toString().trim());
                if (listItem != null && mUser != null) {
                    String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                    ServiceConnector.getInstance().service().renameWishlist(siteId, mUser.getUid(), listName, listItem).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // An error body is parsed as a JSON object and handed to handleError;
                            // if it isn't a JSON object the cast throws a RuntimeException, which
                            // is caught and printed. On an error response the lists are not
                            // reloaded.
                            if (response.errorBody() != null) {
                                try {
                                    JsonObject errorResponse = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                    handleError(errorResponse);
                                } catch (IOException | RuntimeException e) {
                                    e.printStackTrace();
                                }
                            } else if (response.body() != null) {
                                Constants.IS_SAVED_FAVOURITE_LIST = false;
                                getWishLists();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // With no reply at all the lists are still reloaded, and because the
                            // flag is cleared the reload goes to the server.
                            Constants.IS_SAVED_FAVOURITE_LIST = false;
                            getWishLists();
                        }
                    });
                }
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Removes one product from the named list on the server and then reloads the lists, asking the
     * reload to stay on that list.
     */
    public void deleteProductFromFavouriteList(String listName, String productCode) {
        if (CommonUtills.isNetworkAvailable(this)) {
            if (listName != null && productCode != null && mUser != null) {
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                ServiceConnector.getInstance().service().deleteProductFromWishlist(siteId, mUser.getUid(), productCode, listName).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.errorBody() != null) {
                            try {
                                JsonObject errorResponse = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                handleError(errorResponse);
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body() != null) {
                            Constants.IS_SAVED_FAVOURITE_LIST = false;
                            // Both fields must be set before getWishLists, because the cleared
                            // flag sends it to getWishListsFromAPI, whose callback reads them.
                            // Example: removing from "B" when lists are A and B selects index 1;
                            // if B became empty it is filtered out and A at index 0 is shown.
                            isItemRemoved = true;
                            selectedlistName = listName;
                            getWishLists();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        isItemRemoved = true;
                        selectedlistName = listName;
                        getWishLists();
                    }
                });
            }
        } else {
            toast("No Internet Connection");
        }
    }

    @OnClick(R.id.btnDelete)
    public void onDeleteList() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("LuLu");
                alert.setMessage("Are you sure you want to delete this list?");
                alert.setNegativeButton("Cancel", null);
                alert.setPositiveButton("Yes", (dialog, whichButton) -> deleteFavouriteList());
                // The alert is shown only while the activity is not finishing, since showing a
                // dialog on a finishing activity can fail.
                if (!isFinishing())
                    alert.show();
            } else {
                toast("No Internet Connection");
            }
        }
    }

    @OnClick(R.id.btnEdit)
    public void onEdit() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                new FavoritesRenameDialog(this, mWishListNames).show();
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Deletes the list whose name is shown in txtListName; with empty text or no user nothing is
     * sent.
     */
    public void deleteFavouriteList() {
        if (CommonUtills.isNetworkAvailable(this)) {
            // The name comes from the view, so it is whichever list the last load or setListItem
            // put on screen.
            String listName = txtListName.getText().toString();
            if (listName.length() > 0 && mUser != null) {
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                ServiceConnector.getInstance().service().deleteWishlist(siteId, mUser.getUid(), listName).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.errorBody() != null) {
                            try {
                                JsonObject errorResponse = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                handleError(errorResponse);
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        } else if (response.body() != null) {
                            Constants.IS_SAVED_FAVOURITE_LIST = false;
                            getWishLists();
                        }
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
     * Fetches all lists, caches the full unfiltered result under Constants.SAVED_FAVOURITE_LIST
     * and sets the flag so later getWishLists calls can reuse it, then filters out empty lists,
     * picks one and shows it. Without a user nothing happens and no progress is shown.
     */
    private void getWishListsFromAPI() {
        if (mUser != null) {
            showListProgress();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getWishLists(siteId, mUser.getUid(), "DEFAULT").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideListProgress();
                    // A 401 is checked before the body because an error reply has no body; it
                    // restarts at SplashActivity and finishAffinity closes this activity and the
                    // ones below it with the same affinity.
                    if (response.code() == 401) {
                        startActivity(new Intent(FavoriteListActivity.this, SplashActivity.class));
                        finishAffinity();
                    } else if (response.body() != null) {
                        JsonArray wishlistsArray = response.body().getAsJsonArray("wishlists");
                        if (wishlistsArray != null && !wishlistsArray.isJsonNull()) {
                            List<WishListModel> getWishLists = WishListModel.wishlistsFromJSON(wishlistsArray);
                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            // The cache keeps every list, empty ones included, so the filtering is
                            // repeated when getWishLists reads it back.
                            String wishList = new Gson().toJson(getWishLists);
                            editor.putString(Constants.SAVED_FAVOURITE_LIST, wishList);
                            editor.apply();
                            Constants.IS_SAVED_FAVOURITE_LIST = true;
                            mWishLists = new ArrayList<>();
                            if (getWishLists.size() > 0) {
                                for (WishListModel wishList1 : getWishLists) {
                                    if (wishList1.getEntries() != null && wishList1.getEntries().size() > 0) {
                                        mWishLists.add(wishList1);
                                    }
                                }
                            }
                            // With no non-empty list the grid is hidden and the empty panel shown,
                            // and mWishListNames keeps whatever the previous load left in it.
                            if (mWishLists.size() > 0) {
                                mWishListNames = new ArrayList<>();
                                // After removing an item, stay on the list it was removed from if it still exists
                                int selectedListIndex = 0;
                                if (isItemRemoved) {
                                    isItemRemoved = false;
                                    // Exact-name linear search for the list a product was removed
                                    // from; if none matches, index 0 is kept and the first list is
                                    // shown.
                                    for (int i = 0; i < mWishLists.size(); i++) {
                                        if (mWishLists.get(i).getName().equals(selectedlistName)) {
                                            selectedListIndex = i;
                                            break;
                                        }
                                    }
                                }
                                // Cleared whether or not the remembered name was found, so a later
                                // plain reload starts from the first list.
                                selectedlistName = "";
                                // The name is set before setWishLists because setFavoriteList
                                // reads the list name back from this view.
                                txtListName.setText(mWishLists.get(selectedListIndex).getName());
                                mEntries = mWishLists.get(selectedListIndex).getEntries();
                                favorite_list.setVisibility(View.VISIBLE);
                                empty_list.setVisibility(View.GONE);
                                setWishLists();
                                setWishListsString();
                            } else {
                                favorite_list.setVisibility(View.GONE);
                                empty_list.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failed request only hides the progress indicator; whatever the screen
                    // showed before stays.
                    hideListProgress();
                }
            });
        }
    }

    /**
     * Uses the cached lists only while the flag is set and the cache holds at least one list; Gson
     * returns null for an empty stored string, which falls through to the server. The cached path
     * always selects the first non-empty list.
     */
    private void getWishLists() {
        if (Constants.IS_SAVED_FAVOURITE_LIST) {
            Type type = new TypeToken<List<WishListModel>>() {
            }.getType();
            List<WishListModel> getWishListModel = new Gson().fromJson(mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, ""), type);
            if (getWishListModel != null && getWishListModel.size() > 0) {
                mWishLists = new ArrayList<>();
                if (getWishListModel.size() > 0) {
                    for (WishListModel wishList : getWishListModel) {
                        if (wishList.getEntries() != null && wishList.getEntries().size() > 0) {
                            mWishLists.add(wishList);
                        }
                    }
                }
                if (mWishLists.size() > 0) {
                    mWishListNames = new ArrayList<>();
                    txtListName.setText(mWishLists.get(0).getName());
                    mEntries = mWishLists.get(0).getEntries();
                    favorite_list.setVisibility(View.VISIBLE);
                    empty_list.setVisibility(View.GONE);
                    setWishLists();
                    setWishListsString();
                } else {
                    // No list in the cache has entries, so the server is asked and the empty state
                    // is shown meanwhile; the API callback switches back to the grid if it finds
                    // any.
                    getWishListsFromAPI();
                    favorite_list.setVisibility(View.GONE);
                    empty_list.setVisibility(View.VISIBLE);
                }
            } else {
                getWishListsFromAPI();
            }
        } else {
            getWishListsFromAPI();
        }
    }

    /**
     * Re-reads the stored cart, fetches it in FULL form, stores the result, updates the badge,
     * drops a stale stored delivery slot and redraws the adapter with the new cart. Without a cart
     * nothing is requested.
     */
    private void getCartForItem() {
        String currentCartJson = mSharedPreferences.getString("user_cart", "");
        if (!currentCartJson.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(currentCartJson, CartModel.class);
            if (cartModel != null)
                mCart = cartModel;
        }
        if (mCart != null) {
            // A signed-in user sends their uid with the cart code, a guest sends "anonymous" with
            // the cart guid; the same rule is used in setProductCount, addProductToCart and
            // onSend.
            String userId = "anonymous";
            if (mUser != null)
                userId = mUser.getUid();
            String cartId = mCart.getGuid();
            if (mUser != null)
                cartId = mCart.getCode();
            String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().getCart(siteId, userId, cartId, "FULL").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Ends the progress shown by setProductCount, addProductToCart or onSend,
                    // which all finish through this method; this method shows no progress itself.
                    hideProgress();
                    if (response.body() != null) {
                        CartModel cartModel = GSONManager.getInstance().model(response.body(), CartModel.class);
                        SharedPreferences.Editor edit = mSharedPreferences.edit();
                        String cart = new Gson().toJson(cartModel);
                        edit.putString("user_cart", cart);
                        edit.apply();
                        mCart = cartModel;
                        if (mCart != null && mCart.getTotalItems() > 0) {
                            txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
                            btnCart.setVisibility(View.VISIBLE);
                        } else {
                            btnCart.setVisibility(View.GONE);
                        }
                        String cartSlot = mSharedPreferences.getString("delivery_slot", "");
                        // The stored "delivery_slot" is removed only when one is stored and the
                        // returned cart has a null or empty delivery time slot.
                        if (!cartSlot.equalsIgnoreCase("")) {
                            if (cartModel != null) {
                                if (cartModel.getDeliveryTimeSlot() == null || cartModel.getDeliveryTimeSlot().equals("")) {
                                    SharedPreferences.Editor editor = mSharedPreferences.edit();
                                    editor.remove("delivery_slot");
                                    editor.apply();
                                }
                            }
                        }
                        // Redraws through the adapter with the new mCart, so any cart data the
                        // cards show follows the server's cart.
                        setWishLists();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                }
            });
        }
    }

    @OnClick(R.id.btnCart)
    public void onCart() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                startActivityForResult(new Intent(this, CartActivity.class), 1001);
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Sets cart entry entryNumber to quantity value: 0 deletes the entry, any other value updates
     * it. Constants.iSCartUpdateNeeded is set before the network check, so it is set even when
     * offline; without a stored or loaded cart nothing happens.
     */
    public void setProductCount(ProductModel product, String entryNumber, int value) {
        String currentCartJson = mSharedPreferences.getString("user_cart", "");
        if (!currentCartJson.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(currentCartJson, CartModel.class);
            if (cartModel != null)
                mCart = cartModel;
        }
        if (mCart != null) {
            Constants.iSCartUpdateNeeded = true;
            if (CommonUtills.isNetworkAvailable(this)) {
                String userId = "anonymous";
                if (mUser != null)
                    userId = mUser.getUid();
                String cartId = mCart.getGuid();
                if (mUser != null)
                    cartId = mCart.getCode();
                // Example: value 0 calls deleteEntryFromCart, value 3 calls setProductFromCart
                // with an entry of quantity 3 for the same entryNumber.
                if (value == 0) {
                    showProgress();
                    String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                    ServiceConnector.getInstance().service().deleteEntryFromCart(siteId, userId, cartId, entryNumber).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            // Whatever the delete reply, the cart is reloaded, which also hides
                            // the progress.
                            getCartForItem();
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            getCartForItem();
                        }
                    });
                } else {
                    EntryModel entryModel = new EntryModel();
                    entryModel.setProduct(product);
                    entryModel.setQuantity(value);
                    showProgress();
                    String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                    ServiceConnector.getInstance().service().setProductFromCart(siteId, userId, cartId, entryNumber, "DEFAULT", entryModel).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.body() != null) {
                                AddProductToCartResponseModel addProductToCartResponseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);
                                // "success" reloads the cart. Otherwise a quantityAdded of "0"
                                // shows the low-stock alert and hides progress, and any other
                                // partial result reloads the cart so the stored quantity is shown.
                                if (addProductToCartResponseModel.getStatusCode().equals("success")) {
                                    getCartForItem();
                                } else {
                                    if (addProductToCartResponseModel.getQuantityAdded().equals("0")) {
                                        hideProgress();
                                        AlertDialog.Builder alert = new AlertDialog.Builder(FavoriteListActivity.this);
                                        alert.setTitle("LuLu");
                                        alert.setMessage("Sorry, we have low stock for this product");
                                        alert.setPositiveButton("Ok", null);
                                        if (!isFinishing())
                                            alert.show();
                                    } else {
                                        getCartForItem();
                                    }
                                }
                            } else if (response.errorBody() != null) {
                                // An error reply reloads the cart to undo any local change in the
                                // display, then shows the generic error toast.
                                getCartForItem();
                                toast(Constants.ERROR_MESSAGE);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            getCartForItem();
                        }
                    });
                }
            } else {
                toast("No Internet Connection");
            }
        }

    }

    /**
     * Adds one unit of productModel to the cart through addToCartService, passing the pickup store
     * and area chosen from the delivery settings.
     */
    public void addProductToCart(boolean value, ProductModel productModel, ProductModel baseProductModel) {
        String currentCartJson = mSharedPreferences.getString("user_cart", "");
        if (!currentCartJson.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(currentCartJson, CartModel.class);
            if (cartModel != null)
                mCart = cartModel;
        }
        if (mCart != null) {
            Constants.iSCartUpdateNeeded = true;
            if (CommonUtills.isNetworkAvailable(this)) {
                String userId = "anonymous";
                if (mUser != null)
                    userId = mUser.getUid();
                String cartId = mCart.getGuid();
                if (mUser != null)
                    cartId = mCart.getCode();
                EntryModel entryModel = new EntryModel();
                entryModel.setProduct(productModel);
                entryModel.setQuantity(1);
                showProgress();
                String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                String mode = mSharedPreferences.getString("delivery_mode", "");
                String areaCode = mSharedPreferences.getString("selected_area_code", "");
                mSharedPreferences.getString("delivery_slot", "");
                String storeName = "";
                // In click-and-collect mode the pickup store and that store's area are read;
                // otherwise the store stays empty and the selected area code is used. An empty
                // store area falls back to the selected area code.
                if (mode.equals("CLICK_N_COLLECT")) {
                    storeName = mSharedPreferences.getString("delivery_mode_store", "");
                    areaCode = mSharedPreferences.getString("delivery_mode_store_area", "");
                }
                if (areaCode.equals("")) {
                    areaCode = mSharedPreferences.getString("selected_area_code", "");
                }
                String finalAreaCode = areaCode;
                String finalStoreName = storeName;
                ServiceConnector.getInstance().addToCartService().addProductToCart(siteId, userId, cartId, "DEFAULT", entryModel.getProduct().getCode(), entryModel.getQuantity(),finalStoreName,finalAreaCode).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.body() != null) {
                            // A body carrying statusMessage is shown verbatim in an alert and the
                            // cart is not reloaded.
                            if (response.body().has("statusMessage")) {
                                hideProgress();
                                String statusMessage = response.body().get("statusMessage").getAsString();
                                AlertDialog.Builder alert = new AlertDialog.Builder(FavoriteListActivity.this);
                                alert.setTitle("LuLu");
                                alert.setMessage(statusMessage);
                                alert.setPositiveButton("Ok", null);
                                if (!isFinishing())
                                    alert.show();
                            } else {
                                AddProductToCartResponseModel addProductToCartResponseModel = GSONManager.getInstance().model(response.body(), AddProductToCartResponseModel.class);
                                if (addProductToCartResponseModel != null) {
                                    // "noStock" and "maxOrderQuantityExceeded" both show the same
                                    // low-stock alert; any other status reloads the cart.
                                    if (addProductToCartResponseModel.getStatusCode().equals("noStock")) {
                                        hideProgress();
                                        AlertDialog.Builder alert = new AlertDialog.Builder(FavoriteListActivity.this);
                                        alert.setTitle("LuLu");
                                        alert.setMessage("Sorry, we have low stock for this product");
                                        alert.setPositiveButton("Ok", null);
                                        if (!isFinishing())
                                            alert.show();
                                    } else if (addProductToCartResponseModel.getStatusCode().equals("maxOrderQuantityExceeded")) {
                                        hideProgress();
                                        AlertDialog.Builder alert = new AlertDialog.Builder(FavoriteListActivity.this);
                                        alert.setTitle("LuLu");
                                        alert.setMessage("Sorry, we have low stock for this product");
                                        alert.setPositiveButton("Ok", null);
                                        if (!isFinishing())
                                            alert.show();
                                    } else {
                                        getCartForItem();
                                    }
                                } else {
                                    toast(Constants.ERROR_MESSAGE);
                                    hideProgress();
                                }
                            }
                        } else if (response.errorBody() != null) {
                            // The cart is reloaded first, which hides progress; then only the
                            // first error decides the toast: InsufficientStockError names the
                            // product, anything else gets the generic message. With no errors
                            // array or an empty one, no toast is shown.
                            getCartForItem();
                            try {
                                JsonObject errorObject = (JsonObject) JsonParser.parseString(response.errorBody().string());
                                JsonArray errorsArray = errorObject.getAsJsonArray("errors");
                                if (errorsArray != null && !errorsArray.isJsonNull()) {
                                    List<ErrorModel> errorModels = ErrorModel.errorFromJSON(errorsArray);
                                    if (errorModels != null && errorModels.size() > 0) {
                                        ErrorModel errorModel = errorModels.get(0);
                                        if (errorModel.getType().equalsIgnoreCase("InsufficientStockError")) {
                                            String message = "Sorry, we have low stock for this product - " + productModel.getName();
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
                        hideProgress();
                        toast(Constants.ERROR_MESSAGE);
                    }
                });
            } else {
                toast("No Internet Connection");
            }
        }
    }

    @OnClick(R.id.btnSend)
    public void onSend() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            // Set before the network check, so it is set even when offline.
            Constants.iSCartUpdateNeeded = true;
            if (CommonUtills.isNetworkAvailable(this)) {
                // User and cart are re-read from preferences here because another screen may have
                // stored a newer cart since this activity loaded it.
                mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
                String currentUserJson = mSharedPreferences.getString("user", "");
                if (!currentUserJson.equalsIgnoreCase("")) {
                    UserModel userModel = new Gson().fromJson(currentUserJson, UserModel.class);
                    if (userModel != null)
                        mUser = userModel;
                }
                String currentCartJson = mSharedPreferences.getString("user_cart", "");
                if (!currentCartJson.equalsIgnoreCase("")) {
                    CartModel cartModel = new Gson().fromJson(currentCartJson, CartModel.class);
                    if (cartModel != null)
                        mCart = cartModel;
                }
                if (mCart != null) {
                    String userId = "anonymous";
                    if (mUser != null)
                        userId = mUser.getUid();
                    String cartId = mCart.getGuid();
                    if (mUser != null)
                        cartId = mCart.getCode();
                    AddMultipleItemsToCartRequestModel addMultipleItemsToCartRequestModel = new AddMultipleItemsToCartRequestModel();
                    // Store and area are chosen by the same rule as in addProductToCart.
                    String mode = mSharedPreferences.getString("delivery_mode", "");
                    String areaCode = mSharedPreferences.getString("selected_area_code", "");
                    String storeName = "";
                    if (mode.equals("CLICK_N_COLLECT")) {
                        storeName = mSharedPreferences.getString("delivery_mode_store", "");
                        areaCode = mSharedPreferences.getString("delivery_mode_store_area", "");
                    }
                    if (areaCode.equals("")) {
                        areaCode = mSharedPreferences.getString("selected_area_code", "");
                    }
                    addMultipleItemsToCartRequestModel.setAreaCode(areaCode);
                    addMultipleItemsToCartRequestModel.setPickupStore(storeName);
                    List<AddMultipleItemsToCartRequestEntryModel> requestEntryModels = new ArrayList<>();
                    if (mEntries != null && mEntries.size() > 0) {
                        for (EntryModel entry : mEntries) {
                            if (entry != null && entry.getProduct() != null && entry.getProduct().getStock() != null && entry.getProduct().getStock().getStockLevel() > 0) {
                                AddMultipleItemsToCartRequestEntryModel entryModel = new AddMultipleItemsToCartRequestEntryModel();
                                entryModel.setProductCode(entry.getProduct().getCode());
                                entryModel.setQuantity(1);
                                requestEntryModels.add(entryModel);
                            }
                        }
                    }
                    // Stored in a field because the response callback needs the request size to
                    // judge the undeliverable count.
                    totalItemCount = requestEntryModels.size();
                    if (requestEntryModels.size() > 0) {
                        addMultipleItemsToCartRequestModel.setEntries(requestEntryModels);
                        showProgress();
                        String siteId = mSharedPreferences.getString("site_id", "lulu-ae");
                        ServiceConnector.getInstance().service().reorder(siteId, userId, cartId, addMultipleItemsToCartRequestModel).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                hideProgress();
                                if (response.body() != null) {
                                    AddMultipleItemsToCartResponseModel addMultipleItemsToCartResponseModel = GSONManager.getInstance().model(response.body(), AddMultipleItemsToCartResponseModel.class);
                                    if (addMultipleItemsToCartResponseModel != null) {
                                        List<AddMultipleItemsToCartCartModificationModel> cartModifications = addMultipleItemsToCartResponseModel.getCartModification();
                                        List<AddMultipleItemsToCartNonServiceableProductModel> nonServiceableProductModels = addMultipleItemsToCartResponseModel.getNonServiceableProducts();
                                        boolean isShowAlert = false;
                                        String message = "";
                                        // If the number of undeliverable products reaches the
                                        // number sent, for example 2 of 2, only the "none
                                        // deliverable" alert is shown and the cart is not
                                        // reloaded.
                                        if (nonServiceableProductModels != null && nonServiceableProductModels.size() > 0 && nonServiceableProductModels.size() >= totalItemCount) {
                                            AlertDialog.Builder alert = new AlertDialog.Builder(FavoriteListActivity.this);
                                            alert.setTitle("LuLu");
                                            alert.setMessage("Sorry, None of the products in your list are deliverable to your area.");
                                            alert.setPositiveButton("Ok", null);
                                            if (!isFinishing())
                                                alert.show();
                                        } else {
                                            // Names are found by matching product codes
                                            // case-insensitively against mEntries, so a code with
                                            // no matching displayed entry adds no name.
                                            if (nonServiceableProductModels != null && nonServiceableProductModels.size() > 0) {
                                                message = "Sorry, Below mentioned products are not deliverable in your area\n\n";
                                                for (AddMultipleItemsToCartNonServiceableProductModel entry : nonServiceableProductModels) {
                                                    for (EntryModel product : mEntries) {
                                                        if (product != null && product.getProduct() != null && product.getProduct().getCode().equalsIgnoreCase(entry.getCode()))
                                                            message += product.getProduct().getName() + "\n";
                                                    }
                                                }
                                                isShowAlert = true;
                                            }
                                            // The cart reload runs asynchronously, so the alert
                                            // built below does not wait for it.
                                            getCartForItem();
                                            if (cartModifications != null && cartModifications.size() > 0) {
                                                List<AddMultipleItemsToCartCartModificationModel> outOfStockList = new ArrayList<>();
                                                List<AddMultipleItemsToCartCartModificationModel> lowStockList = new ArrayList<>();
                                                // lowStock and maxOrderQuantityExceeded go to the
                                                // low-stock group and noStock to the out-of-stock
                                                // group; any other status counts as low stock only
                                                // when quantityAdded differs from quantity.
                                                for (AddMultipleItemsToCartCartModificationModel entry : cartModifications) {
                                                    if (entry.getStatusCode().equalsIgnoreCase("lowStock")) {
                                                        lowStockList.add(entry);
                                                    } else if (entry.getStatusCode().equalsIgnoreCase("maxOrderQuantityExceeded")) {
                                                        lowStockList.add(entry);
                                                    } else if (entry.getStatusCode().equalsIgnoreCase("noStock")) {
                                                        outOfStockList.add(entry);
                                                    } else {
                                                        if (!entry.getQuantityAdded().equals(entry.getQuantity())) {
                                                            lowStockList.add(entry);
                                                        }
                                                    }
                                                }
                                                // "Sorry, " starts the message when nothing is in it
                                                // yet, otherwise a blank line separates the
                                                // undeliverable part; if no modification falls into
                                                // a group, isShowAlert keeps its earlier value.
                                                if (message.equalsIgnoreCase(""))
                                                    message = "Sorry, ";
                                                else
                                                    message += "\n";
                                                if (outOfStockList.size() > 0) {
                                                    message += "Below mentioned products are out of stock\n\n";
                                                    for (AddMultipleItemsToCartCartModificationModel entry : outOfStockList) {
                                                        if (entry != null && entry.getEntry() != null && entry.getEntry().getProduct() != null) {
                                                            message += entry.getEntry().getProduct().getName() + "\n";
                                                        }
                                                    }
                                                    message += "\n";
                                                    isShowAlert = true;
                                                }
                                                if (lowStockList.size() > 0) {
                                                    message += "Below mentioned products have low stock\n\n";
                                                    for (AddMultipleItemsToCartCartModificationModel entry : lowStockList) {
                                                        if (entry != null && entry.getEntry() != null && entry.getEntry().getProduct() != null) {
                                                            message += entry.getEntry().getProduct().getName() + "\n";
                                                        }
                                                    }
                                                    isShowAlert = true;
                                                }
                                            }
                                            // The alert appears only when some group or the
                                            // undeliverable list had names; otherwise all items
                                            // went in and a success toast is shown.
                                            if (isShowAlert) {
                                                AlertDialog.Builder alert = new AlertDialog.Builder(FavoriteListActivity.this);
                                                alert.setTitle("LuLu");
                                                alert.setMessage(message);
                                                alert.setPositiveButton("Ok", null);
                                                if (!isFinishing())
                                                    alert.show();
                                            } else {
                                                toast("All the items added to the cart successfully!");
                                            }
                                        }
                                    }
                                } else if (response.errorBody() != null) {
                                    toast(Constants.ERROR_MESSAGE);
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                hideProgress();
                                toast(Constants.ERROR_MESSAGE);
                            }
                        });
                    } else
                        toast("Sorry, all products in the order are out of stock.");
                }

            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Hides the empty panel and refreshes the adapter when any list is loaded; making
     * favorite_list visible is left to the loaders, which do it before calling this.
     */
    private void setWishLists() {
        if (mWishLists != null && mWishLists.size() > 0) {
            empty_list.setVisibility(View.GONE);
            setFavoriteList();
        } else {
            favorite_list.setVisibility(View.GONE);
            empty_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes mEntries, the name shown in txtListName and mCart to the adapter; does nothing while
     * the adapter is null, as after an offline start.
     */
    private void setFavoriteList() {
        if (mWishLists != null) {
            String listName = txtListName.getText().toString();
            if (favoriteListAdapter != null) {
                favoriteListAdapter.setWishList(mEntries, listName, mCart);
            }
        }
    }

    @OnClick(R.id.btnStartShopping)
    public void onStartShopping() {
        if (!isSaveButtonClicked) {
            isSaveButtonClicked = true;
            new Handler().postDelayed(() -> isSaveButtonClicked = false, 2000);
            if (CommonUtills.isNetworkAvailable(this)) {
                startActivity(new Intent(this, CategoriesTitleActivity.class));
            } else {
                toast("No Internet Connection");
            }
        }
    }

    /**
     * Any returning activity makes this re-read user and cart from preferences. Request 1002 whose
     * result extras carry isWishListChange true triggers a server reload of the lists; every other
     * case only redraws the adapter with the current entries and refreshed cart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSharedPreferences = getSharedPreferences("lulu_commerce_app", MODE_PRIVATE);
        String currentUserJson = mSharedPreferences.getString("user", "");
        if (!currentUserJson.equalsIgnoreCase("")) {
            UserModel userModel = new Gson().fromJson(currentUserJson, UserModel.class);
            if (userModel != null)
                mUser = userModel;
        }
        String currentCartJson = mSharedPreferences.getString("user_cart", "");
        if (!currentCartJson.equalsIgnoreCase("")) {
            CartModel cartModel = new Gson().fromJson(currentCartJson, CartModel.class);
            if (cartModel != null)
                mCart = cartModel;
        }
        // Example: a 1002 result with isWishListChange true clears the flag, so getWishLists goes
        // to the server; false, a missing key or no extras only redraw.
        if (requestCode == 1002) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("isWishListChange")) {
                    boolean isChanged = bundle.getBoolean("isWishListChange", false);
                    if (isChanged) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        getWishLists();
                    } else {
                        setFavoriteList();
                    }

                } else {
                    setFavoriteList();
                }
            } else {
                setFavoriteList();
            }
        } else {
            setFavoriteList();
        }
        // Refreshes the badge with the rule used in updateUI, shown only for more than zero items.
        if (mCart != null && mCart.getTotalItems() > 0) {
            txtCartItemCount.setText(String.valueOf(mCart.getTotalItems()));
            btnCart.setVisibility(View.VISIBLE);
        } else {
            btnCart.setVisibility(View.GONE);
        }
    }
}
