/*
 * Dialog that adds a product to a named favourites list by handing the chosen name to the hosting
 * screen's addFavouriteList. On creation it binds its views and loads list names, either from a
 * JSON cache in the host's shared preferences when the static flag
 * Constants.IS_SAVED_FAVOURITE_LIST is set, or from the wishlist service, whose reply then fills
 * that cache and sets the flag. The loaded names feed FavoritesListNameDialog, and setListItem
 * lets a chosen name be written back into txtListName, which onSave reads. Every step casts
 * mContext to one of five activity types to reach its preferences, favourites method and keyboard
 * helper, so other hosts skip those branches.
 */
package com.evvara.commerce.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evvara.commerce.BaseActivity;
import com.evvara.commerce.CartActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SavedCartActivity;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.WishListModel;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.utils.Constants;
import com.vdurmont.emoji.EmojiParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFavouriteDialog extends Dialog {

    @BindView(R.id.txtListName)
    TextView txtListName;
    @BindView(R.id.txtNewList)
    EditText txtNewList;
    /**
     * Host activity; besides being the dialog's context, its runtime type decides which activity's
     * methods each step calls.
     */
    private Context mContext;
    /**
     * Lists shown to the user; replaced with a new list on each load and kept to lists that have
     * entries, plus a "WISHLIST" placeholder when none qualify.
     */
    private List<WishListModel> mWishLists;
    private String productCode;
    private UserModel mUser;
    /**
     * Set only by the five-argument constructor and forwarded only to ProductDetailActivity and
     * ProductListActivity; with the three-argument constructor both stay null.
     */
    private String currency, price;

    /**
     * Used by hosts that forward no price; currency and price remain null.
     */
    public AddFavouriteDialog(Context mContext, String productCode, UserModel mUser) {
        super(mContext);
        this.mContext = mContext;
        this.productCode = productCode;
        this.mUser = mUser;
    }

    public AddFavouriteDialog(Context mContext, String productCode, UserModel mUser, String currency, String price) {
        super(mContext);
        this.mContext = mContext;
        this.productCode = productCode;
        this.mUser = mUser;
        this.currency = currency;
        this.price = price;
    }

    @OnClick(R.id.btnWishlist)
    public void onSelectWishList() {
        // The picker opens only after a load has added names; until the cache read or the service
        // reply fills mWishListNames, the tap does nothing.
        if (mWishListNames != null && mWishListNames.size() > 0) {
            new FavoritesListNameDialog(mContext, mWishListNames, this).show();
        }
    }

    @OnClick(R.id.btnSave)
    public void onSave() {
        // Emojis are stripped from both fields before any check, so a name made only of emojis
        // counts as empty; for example a new name of a single emoji becomes "" and the selected
        // list name is used instead.
        String listName = EmojiParser.removeAllEmojis(txtListName.getText().toString());
        String newListName = EmojiParser.removeAllEmojis(txtNewList.getText().toString());
        // Precedence is typed new name, then selected list name, then "WISHLIST". A new name of
        // three spaces has length 3 but trims to 0, so it takes the toast path.
        if (newListName.length() > 0) {
            if (newListName.trim().length() > 0) {
                if (mContext instanceof ProductDetailActivity) {
                    ((ProductDetailActivity) mContext).addFavouriteList(newListName, productCode, currency, price);
                } else if (mContext instanceof CartActivity) {
                    ((CartActivity) mContext).addFavouriteList(newListName, productCode);
                } else if (mContext instanceof SavedCartActivity) {
                    ((SavedCartActivity) mContext).addFavouriteList(newListName, productCode);
                } else if (mContext instanceof ProductListActivity) {
                    ((ProductListActivity) mContext).addFavouriteList(newListName, productCode, currency, price);
                } else if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).addFavouriteList(newListName, productCode);
                }
            } else {
                ((BaseActivity) mContext).toast("Please enter valid name");
                // Returning keeps the dialog open and skips hiding the keyboard, so the user can
                // correct the name.
                return;
            }
        } else {
            // Reached only when the new-name field is empty after emoji removal; the name in
            // txtListName is the default first list or one set through setListItem.
            if (listName.length() > 0) {
                if (mContext instanceof ProductDetailActivity) {
                    ((ProductDetailActivity) mContext).addFavouriteList(listName, productCode, currency, price);
                } else if (mContext instanceof CartActivity) {
                    ((CartActivity) mContext).addFavouriteList(listName, productCode);
                } else if (mContext instanceof SavedCartActivity) {
                    ((SavedCartActivity) mContext).addFavouriteList(listName, productCode);
                } else if (mContext instanceof ProductListActivity) {
                    ((ProductListActivity) mContext).addFavouriteList(listName, productCode, currency, price);
                } else if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).addFavouriteList(listName, productCode);
                }
            } else {
                // Both fields are empty, so the product goes to the default list named "WISHLIST".
                if (mContext instanceof ProductDetailActivity) {
                    ((ProductDetailActivity) mContext).addFavouriteList("WISHLIST", productCode, currency, price);
                } else if (mContext instanceof CartActivity) {
                    ((CartActivity) mContext).addFavouriteList("WISHLIST", productCode);
                } else if (mContext instanceof SavedCartActivity) {
                    ((SavedCartActivity) mContext).addFavouriteList("WISHLIST", productCode);
                } else if (mContext instanceof ProductListActivity) {
                    ((ProductListActivity) mContext).addFavouriteList("WISHLIST", productCode, currency, price);
                } else if (mContext instanceof MainActivity) {
                    ((MainActivity) mContext).addFavouriteList("WISHLIST", productCode);
                }
            }
        }

        // The keyboard is hidden through the host before dismissing, because the new-name field
        // may still have focus.
        if (mContext instanceof ProductDetailActivity) {
            ((ProductDetailActivity) mContext).hideKeyboardFrom(mContext, txtNewList);
        } else if (mContext instanceof CartActivity) {
            ((CartActivity) mContext).hideKeyboardFrom(mContext, txtNewList);
        } else if (mContext instanceof SavedCartActivity) {
            ((SavedCartActivity) mContext).hideKeyboardFrom(mContext, txtNewList);
        } else if (mContext instanceof ProductListActivity) {
            ((ProductListActivity) mContext).hideKeyboardFrom(mContext, txtNewList);
        } else if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).hideKeyboardFrom(mContext, txtNewList);
        }

        dismiss();
    }

    @OnClick(R.id.btnClose)
    public void onClose() {
        dismiss();
    }

    /**
     * Only ever appended to by setWishLists and never cleared, so each load adds its names after
     * any already present.
     */
    private List<String> mWishListNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_favourite);
        // Views must be bound before getWishLists runs, because loading writes into txtListName.
        ButterKnife.bind(this);
        getWishLists();
    }

    /**
     * Copies names in mWishLists order, so index 0 of the names matches the name shown by default
     * in txtListName.
     */
    private void setWishLists() {
        for (WishListModel wishListModel : mWishLists) {
            mWishListNames.add(wishListModel.getName());
        }
    }

    public void getWishLists() {
        // The flag is static, so once any dialog has cached the service reply, later dialogs in
        // the same process read preferences and make no network call.
        if (Constants.IS_SAVED_FAVOURITE_LIST) {
            Gson gson = new Gson();
            String json = null;
            if (mContext instanceof ProductDetailActivity) {
                // Defaulting to "" means json is non-null whenever the host matches; Gson returns
                // null for empty input, so a missing cache falls into the placeholder branch
                // below.
                json = ((ProductDetailActivity) mContext).mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");
            } else if (mContext instanceof CartActivity) {
                json = ((CartActivity) mContext).mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");
            } else if (mContext instanceof SavedCartActivity) {
                json = ((SavedCartActivity) mContext).mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");
            } else if (mContext instanceof ProductListActivity) {
                json = ((ProductListActivity) mContext).mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");
            } else if (mContext instanceof MainActivity) {
                json = ((MainActivity) mContext).mSharedPreferences.getString(Constants.SAVED_FAVOURITE_LIST, "");
            }
            if (json != null) {
                List<WishListModel> wishListModels = gson.fromJson(json, new TypeToken<List<WishListModel>>() {
                }.getType());
                mWishLists = new ArrayList<>();
                if (wishListModels != null && wishListModels.size() > 0) {
                    for (WishListModel wishlist : wishListModels) {
                        // Only lists with at least one entry are offered; the "WISHLIST"
                        // placeholder added below has no entries.
                        if (wishlist.getEntries() != null && wishlist.getEntries().size() > 0) {
                            mWishLists.add(wishlist);
                        }
                    }
                } else {
                    // No cached lists at all, so a single placeholder named "WISHLIST" is offered.
                    WishListModel wishListModel = new WishListModel();
                    wishListModel.setName("WISHLIST");
                    mWishLists.add(wishListModel);
                }
            } else {
                WishListModel wishListModel = new WishListModel();
                wishListModel.setName("WISHLIST");
                mWishLists.add(wishListModel);
            }
            // If every cached list was empty, the filter leaves nothing, so a placeholder is added
            // here; this keeps get(0) in range and gives txtListName a name in every case.
            if (mWishLists.size() > 0) {
                setWishLists();
                txtListName.setText(mWishLists.get(0).getName());
            } else {
                WishListModel wishListModel = new WishListModel();
                wishListModel.setName("WISHLIST");
                mWishLists.add(wishListModel);

                setWishLists();
                txtListName.setText(mWishLists.get(0).getName());
            }
        } else {
            getWishListsFromAPI();
        }
    }

    /**
     * Loads lists asynchronously for a logged-in user; without a user, or when the host is none of
     * the five types and siteId stays null, no request is sent and the names stay empty.
     */
    private void getWishListsFromAPI() {
        if (mUser != null) {
            String siteId = null;
            if (mContext instanceof ProductDetailActivity) {
                // "lulu-ae" is used when no site_id has been stored.
                siteId = ((ProductDetailActivity) mContext).mSharedPreferences.getString("site_id", "lulu-ae");
            } else if (mContext instanceof CartActivity) {
                siteId = ((CartActivity) mContext).mSharedPreferences.getString("site_id", "lulu-ae");
            } else if (mContext instanceof SavedCartActivity) {
                siteId = ((SavedCartActivity) mContext).mSharedPreferences.getString("site_id", "lulu-ae");
            } else if (mContext instanceof ProductListActivity) {
                siteId = ((ProductListActivity) mContext).mSharedPreferences.getString("site_id", "lulu-ae");
            } else if (mContext instanceof MainActivity) {
                siteId = ((MainActivity) mContext).mSharedPreferences.getString("site_id", "lulu-ae");
            }
            if (siteId != null) {
                // The call is passed the site, the user's uid and the literal "DEFAULT"; the reply
                // is handled on the callback below.
                ServiceConnector.getInstance().service().
                        getWishLists(siteId, mUser.getUid(), "DEFAULT")
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // A null body, such as on a non-success status, leaves the names
                                // empty and writes no cache.
                                if (response.body() != null) {
                                    JsonArray jsonArray = response.body().getAsJsonArray("wishlists");
                                    // getAsJsonArray returns null when the "wishlists" key is
                                    // absent, in which case nothing is shown or cached.
                                    if (jsonArray != null && !jsonArray.isJsonNull()) {
                                        List<WishListModel> wishListModels = WishListModel.wishlistsFromJSON(jsonArray);
                                        mWishLists = new ArrayList<>();
                                        if (wishListModels != null && wishListModels.size() > 0) {
                                            for (WishListModel wishlist : wishListModels) {
                                                // The same filter as the cache path: lists without
                                                // entries are dropped, and if all are dropped the
                                                // placeholder is added below.
                                                if (wishlist.getEntries() != null && wishlist.getEntries().size() > 0) {
                                                    mWishLists.add(wishlist);
                                                }
                                            }
                                        } else {
                                            WishListModel wishListModel = new WishListModel();
                                            wishListModel.setName("WISHLIST");
                                            mWishLists.add(wishListModel);
                                        }
                                        if (mWishLists.size() > 0) {
                                            setWishLists();
                                            txtListName.setText(mWishLists.get(0).getName());
                                        } else {
                                            WishListModel wishListModel = new WishListModel();
                                            wishListModel.setName("WISHLIST");
                                            mWishLists.add(wishListModel);

                                            setWishLists();
                                            txtListName.setText(mWishLists.get(0).getName());
                                        }
                                        // The editor stays null for hosts outside the five types,
                                        // and then neither the cache nor the flag is written.
                                        SharedPreferences.Editor editor = null;
                                        if (mContext instanceof ProductDetailActivity) {
                                            editor = ((ProductDetailActivity) mContext).mSharedPreferences.edit();
                                        } else if (mContext instanceof CartActivity) {
                                            editor = ((CartActivity) mContext).mSharedPreferences.edit();
                                        } else if (mContext instanceof SavedCartActivity) {
                                            editor = ((SavedCartActivity) mContext).mSharedPreferences.edit();
                                        } else if (mContext instanceof ProductListActivity) {
                                            editor = ((ProductListActivity) mContext).mSharedPreferences.edit();
                                        } else if (mContext instanceof MainActivity) {
                                            editor = ((MainActivity) mContext).mSharedPreferences.edit();
                                        }
                                        if (editor != null) {
                                            Gson gson = new Gson();
                                            // The unfiltered service lists are cached, not
                                            // mWishLists, so a later cache read applies the entry
                                            // filter again; an empty reply is cached as an empty
                                            // array and later yields the placeholder.
                                            String json = gson.toJson(wishListModels);
                                            editor.putString(Constants.SAVED_FAVOURITE_LIST, json);
                                            editor.apply();
                                            // The flag is a static field, not a preference, so it
                                            // lasts only for the process; after a restart the
                                            // service is called again.
                                            Constants.IS_SAVED_FAVOURITE_LIST = true;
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
    }

    /**
     * Public so the chosen list name can be written into txtListName, which onSave reads when no
     * new name is typed.
     */
    public void setListItem(String productListName) {
        txtListName.setText(productListName);
    }
}
