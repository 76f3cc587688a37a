/*
 * Shows a list of products in a RecyclerView, each row with name, prices, discount badge, image,
 * favourite toggle, and either an add-to-cart button or a quantity stepper. The adapter keeps its
 * own list of products plus the current cart entries and wish lists; the constructor, setList,
 * setWishList and updateSingleItem each re-mark every product's wish-list flag and list name from
 * the wish lists before refreshing rows. onBindViewHolder reads the cart entries through
 * productCountInCart and productEntryInCart to choose between button and stepper, and hands
 * adding, quantity changes and wish-list reloads to the AddToCartListener. Removing a favourite
 * calls the wishlist service directly and asks the listener to reload the wish lists once the call
 * ends either way.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evvara.commerce.BaseActivity;
import com.evvara.commerce.LoginRegisterActivity;
import com.evvara.commerce.MainActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.dialogs.AddFavouriteDialog;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ImageModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.models.UserModel;
import com.evvara.commerce.models.WishListModel;
import com.evvara.commerce.service.ServiceConnector;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;
import com.evvara.commerce.utils.Constants;
import com.evvara.commerce.utils.listeners.AddToCartListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePageTopProductsAdapter extends RecyclerView.Adapter<HomePageTopProductsAdapter.ViewHolder> {

    private final Context mContext;
    private final AddToCartListener addToCartListener;
    /**
     * A separate list object filled from the callers' lists, but the ProductModel objects inside
     * are shared, so the wish-list flags set here also change the callers' products.
     */
    private List<ProductModel> productList;
    /**
     * Cart entries, kept as the caller's list reference and read only while binding or on a
     * stepper click.
     */
    private List<EntryModel> mEntries;
    /**
     * Wish lists used to mark products; replaced by setWishList and otherwise read by every
     * re-marking pass.
     */
    private List<WishListModel> wishList;
    /**
     * Can be replaced by the user stored in preferences whenever a favourite action runs, so it
     * may differ from the constructor argument.
     */
    private UserModel mUser;

    public HomePageTopProductsAdapter(Context mContext, List<ProductModel> productList, List<EntryModel> mEntries,
                                      List<WishListModel> wishList, UserModel user, AddToCartListener addToCartListener) {
        this.mContext = mContext;
        this.addToCartListener = addToCartListener;
        this.mUser = user;
        // Copying into a new list lets setList clear and refill it without touching the list the
        // caller passed in.
        this.productList = new ArrayList<>();
        this.productList.addAll(productList);
        this.mEntries = mEntries;
        this.wishList = wishList;
        // Mark every product that appears in one of the wish lists
        if (wishList != null && wishList.size() > 0 && this.productList != null && this.productList.size() > 0) {
            // Reset first so a product that has left every wish list loses its old mark.
            for (ProductModel productModel : this.productList) {
                productModel.setWishList(false);
                productModel.setWishListName("");
            }
            // The break only leaves the entries loop, so the scan goes on through later lists; for
            // a product in lists "A" and then "B", the flag is true and the stored name ends as
            // "B".
            for (ProductModel productModel : this.productList) {
                for (int i = 0; wishList.size() > i; i++) {
                    for (int j = 0; wishList.get(i).getEntries().size() > j; j++) {
                        if (wishList.get(i).getEntries().get(j).getProduct().getCode().equals(productModel.getCode())) {
                            productModel.setWishList(true);
                            productModel.setWishListName(wishList.get(i).getName());
                            break;
                        }
                    }
                }
            }
        }
    }

    public void setList(List<ProductModel> productList, List<EntryModel> mEntries) {
        // Clears and notifies, then refills and notifies again at the end; both are full
        // refreshes, and the productList argument must not be null because addAll reads it.
        this.productList.clear();
        notifyDataSetChanged();
        this.productList.addAll(productList);
        this.mEntries = mEntries;
        // Marks the new products with the stored wish lists, which this method does not change.
        if (wishList != null && wishList.size() > 0 && this.productList != null && this.productList.size() > 0) {
            for (ProductModel productModel : this.productList) {
                productModel.setWishList(false);
                productModel.setWishListName("");
            }
            for (ProductModel productModel : this.productList) {
                for (int i = 0; wishList.size() > i; i++) {
                    for (int j = 0; wishList.get(i).getEntries().size() > j; j++) {
                        if (wishList.get(i).getEntries().get(j).getProduct().getCode().equals(productModel.getCode())) {
                            productModel.setWishList(true);
                            productModel.setWishListName(wishList.get(i).getName());
                            break;
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setWishList(List<WishListModel> wishList) {
        this.wishList = wishList;
        // With non-empty lists, products are re-marked the same way as in the constructor.
        if (wishList != null && wishList.size() > 0 && this.productList != null && this.productList.size() > 0) {
            for (ProductModel productModel : this.productList) {
                productModel.setWishList(false);
                productModel.setWishListName("");
            }
            for (ProductModel productModel : this.productList) {
                for (int i = 0; wishList.size() > i; i++) {
                    for (int j = 0; wishList.get(i).getEntries().size() > j; j++) {
                        if (wishList.get(i).getEntries().get(j).getProduct().getCode().equals(productModel.getCode())) {
                            productModel.setWishList(true);
                            productModel.setWishListName(wishList.get(i).getName());
                            break;
                        }
                    }
                }
            }
        } else if (this.productList != null && this.productList.size() > 0) {
            // With null or empty wish lists, an empty list is stored and every product's flag and
            // name are cleared, so the last removed favourite stops showing as active.
            this.wishList = new ArrayList<>();
            for (ProductModel productModel : this.productList) {
                productModel.setWishList(false);
                productModel.setWishListName("");
            }
            for (ProductModel productModel : this.productList) {
                productModel.setWishList(false);
            }
        }
        // Notifies even when there are no products, so every visible row is redrawn.
        notifyDataSetChanged();
    }

    public void updateSingleItem(ProductModel productModel, List<ProductModel> productList, List<EntryModel> mEntries) {
        this.mEntries = mEntries;
        // Every product is re-marked, yet only one row is refreshed below; other rows show their
        // new icons only when they are next bound.
        if (wishList != null && wishList.size() > 0 && this.productList != null && this.productList.size() > 0) {
            for (ProductModel productModel1 : this.productList) {
                productModel1.setWishList(false);
                productModel1.setWishListName("");
            }
            for (ProductModel productModel1 : this.productList) {
                for (int i = 0; wishList.size() > i; i++) {
                    for (int j = 0; wishList.get(i).getEntries().size() > j; j++) {
                        if (wishList.get(i).getEntries().get(j).getProduct().getCode().equals(productModel1.getCode())) {
                            productModel1.setWishList(true);
                            productModel1.setWishListName(wishList.get(i).getName());
                            break;
                        }
                    }
                }
            }
        }
        int index = -1;
        // The search runs over the productList argument, while the index is looked up in the
        // adapter's own list, so the result is -1 when that list holds no equal element.
        for (ProductModel productModel1 : productList) {
            if (productModel.getCode().equals(productModel1.getCode())) {
                index = this.productList.indexOf(productModel1);
                break;
            }
        }
        // Nothing is notified when the product is not found.
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; it is not attached here because
        // RecyclerView adds it to the parent itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_page_products_item, parent, false));
    }

    private int productCountInCart(ProductModel productModel) {
        if (mEntries != null && mEntries.size() > 0) {
            for (EntryModel entryModel : mEntries) {
                // Matching compares the whole code, so only an entry for this exact product counts.
                // The first matching entry wins, and 0 is returned when there is no cart or no match.
                if (entryModel.getProduct().getCode().equals(productModel.getCode())) {
                    return entryModel.getQuantity();
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same exact code match as productCountInCart. The empty string means "not in cart",
     * which onBindViewHolder checks.
     */
    private String productEntryInCart(ProductModel productModel) {
        if (mEntries != null && mEntries.size() > 0) {
            for (EntryModel entryModel : mEntries) {
                if (entryModel.getProduct().getCode().equals(productModel.getCode())) {
                    return entryModel.getEntryNumber();
                }
            }
        }
        return "";
    }

    private void deleteProductFromFavouriteList(String wishListName, String productCode) {

        // When a user JSON is stored and parses to a non-null model, it replaces mUser, so the
        // delete uses the latest saved uid.
        SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
        String user_json = pref.getString("user", "");
        if (!user_json.equalsIgnoreCase("")) {

            UserModel userModel = new Gson().fromJson(user_json, UserModel.class);
            if (userModel != null)
                mUser = userModel;
        }

        // If the list name, code or user is null, no request is sent and the wish lists are not
        // reloaded.
        if (wishListName != null && productCode != null && mUser != null) {

            // The site id falls back to "lulu-ae" when preferences hold none.
            String siteId = pref.getString("site_id", "lulu-ae");
            ServiceConnector.getInstance().service().deleteProductFromWishlist(siteId, mUser.getUid(), productCode, wishListName).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // Any server reply, including an error status, and any network failure both
                    // clear the saved-favourites flag and trigger a wish-list reload, so the icons
                    // end up following the server's lists.
                    Constants.IS_SAVED_FAVOURITE_LIST = false;
                    addToCartListener.getWishLists();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    Constants.IS_SAVED_FAVOURITE_LIST = false;
                    addToCartListener.getWishLists();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null product skips all binding, leaving this recycled row's views and click listeners
        // as the previous product set them.
        final ProductModel product = productList.get(position);

        if (product != null) {

            if (product.getName() != null && product.getName().length() != 0) {
                holder.product_name.setText(Html.fromHtml(product.getName()));
            }

            // The current price shows as empty when the price, or its formatted text, is missing
            // or empty.
            if (product.getPrice() != null && product.getPrice().getFormattedValue() != null) {
                if (product.getPrice().getFormattedValue().length() != 0) {
                    holder.product_price.setText(Html.fromHtml(product.getPrice().getFormattedValue()));
                } else {
                    holder.product_price.setText("");
                }
            } else
                holder.product_price.setText("");

            if (product.getWasPrice() != null && product.getWasPrice().length() != 0) {

                holder.old_product_price.setText(Html.fromHtml(product.getWasPrice()));
                // ORing in the strike-through flag keeps the view's other paint flags unchanged.
                holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.old_product_price.setVisibility(View.VISIBLE);
                // Worked example: was-price "50" and value "40" give a difference of 10, and 10 /
                // 50 * 100 rounds to "20% Off"; a missing value parses "" and throws, which the
                // catch below absorbs, leaving the badge as it was.
                try {
                    double wasPrice = Double.parseDouble(product.getWasPrice());
                    double finalPrice = Double.parseDouble(product.getPrice() != null && product.getPrice().getValue() != null ? product.getPrice().getValue() : "");
                    if (wasPrice - finalPrice > 0) {
                        double percent = wasPrice - finalPrice;
                        String percentRound = (int) Math.round(percent / wasPrice * 100.0) + "% Off";
                        holder.txtWasPricePercent.setText(percentRound);
                        SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                        String selectedCountry = pref.getString("selected_country", "AE");
                        // With "QA" selected, the badge stays hidden even with a discount; the
                        // country defaults to "AE" when none is stored.
                        if (selectedCountry.equalsIgnoreCase("QA"))
                            holder.layoutOffer.setVisibility(View.INVISIBLE);
                        else {
                            holder.layoutOffer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A was-price equal to or below the current price hides both the struck
                        // price and the badge.
                        holder.old_product_price.setVisibility(View.INVISIBLE);
                        holder.layoutOffer.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                holder.old_product_price.setVisibility(View.INVISIBLE);
                holder.layoutOffer.setVisibility(View.INVISIBLE);
            }

            // The icon follows the flag set by the wish-list marking passes, not a server lookup
            // at bind time.
            if (product.isWishList()) {
                holder.btnFav.setImageResource(R.drawable.fav_active);
            } else {
                holder.btnFav.setImageResource(R.drawable.fav_default);
            }

            // The listener captures this row's product, so each rebind installs a fresh one for
            // the new product.
            holder.btnFav.setOnClickListener((view) -> {
                if (mContext != null) {
                    if (CommonUtills.isNetworkAvailable(mContext)) {
                        SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                        String user_json = pref.getString("user", "");
                        if (!user_json.equalsIgnoreCase("")) {
                            UserModel userModel = new Gson().fromJson(user_json, UserModel.class);
                            if (userModel != null)
                                mUser = userModel;
                        }

                        if (mUser != null) {
                            // A product not yet marked opens the add dialog with its price
                            // currency and value, or with empty strings when either is missing.
                            if (!product.isWishList()) {
                                if (product.getPrice() != null && product.getPrice().getCurrencyIso() != null && product.getPrice().getValue() != null) {
                                    AddFavouriteDialog addFavouriteDialog = new AddFavouriteDialog(mContext, product.getCode(), mUser, product.getPrice().getCurrencyIso(), product.getPrice().getValue());
                                    addFavouriteDialog.show();
                                } else {
                                    AddFavouriteDialog addFavouriteDialog = new AddFavouriteDialog(mContext, product.getCode(), mUser, "", "");
                                    addFavouriteDialog.show();
                                }
                            } else {
                                // The local flag is cleared at once, before the asynchronous
                                // delete finishes, but the icon changes only on the next bind,
                                // such as after the listener reloads the wish lists.
                                deleteProductFromFavouriteList(product.getWishListName(), product.getCode());
                                product.setWishList(false);
                                product.setWishListName("");
                            }
                        } else {
                            ((BaseActivity) mContext).toast("Please Login to add product as Favourite");
                            // Without a user, the login screen opens with extras saying it came
                            // from a favourite tap and carrying the product code.
                            Intent loginIntent = new Intent(mContext, LoginRegisterActivity.class);
                            loginIntent.putExtra(LoginRegisterActivity.FROMFAV, true);
                            loginIntent.putExtra(LoginRegisterActivity.PROD_CODE, product.getCode());
                            mContext.startActivity(loginIntent);
                        }
                    } else {
                        // Offline messages are shown only when the context is MainActivity; other
                        // hosts get no feedback.
                        if (mContext instanceof MainActivity)
                            ((MainActivity) mContext).toast("No Internet Connection");
                    }
                }
            });

            // The bare image base URL stays as the path when the list has no primary
            // product-format image.
            String imagePath = ServiceGenerator.BASE_URL_IMAGE(mContext);

            if (product.getImages() != null) {
                for (ImageModel imageModel : product.getImages()) {
                    if (imageModel != null) {
                        // The first image with type "PRIMARY" and format "product" wins; the loop
                        // stops there.
                        if (imageModel.getImageType().equalsIgnoreCase("PRIMARY") && imageModel.getFormat().equals("product")) {

                            // Drop the web service path so the URL resolves against the image host
                            String original_url = imageModel.getUrl();
                            // For example "/lulucommercewebservices/v2/medias/a.jpg" becomes
                            // "/medias/a.jpg", which is then appended to the image base URL.
                            if (original_url.contains("/lulucommercewebservices/v2/")) {
                                original_url = original_url.replace("/lulucommercewebservices/v2/", "/");
                            } else if (original_url.contains("/lulucommercewebservices/v2")) {
                                original_url = original_url.replace("/lulucommercewebservices/v2", "");
                            }

                            imagePath = ServiceGenerator.BASE_URL_IMAGE(mContext) + original_url;
                            break;
                        }
                    }
                }
            } else {
                // A null image list uses a fixed placeholder image instead of the base URL.
                imagePath = "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
            }

            // Loading is skipped when CommonUtills.isDestroyed reports the context as destroyed.
            if (!CommonUtills.isDestroyed(mContext))
                Glide.with(mContext).load(imagePath).into(holder.product_image);

            // Tapping anywhere on the row opens the product details, sending the code as both the
            // product key and, when non-empty, the selected variant; it starts only from
            // MainActivity.
            holder.container.setOnClickListener((view) -> {
                if (CommonUtills.isNetworkAvailable(mContext)) {
                    String selectedVariantCode = product.getCode();
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra(ProductDetailActivity.PRODUCT_KEY, product.getCode());
                    if (selectedVariantCode != null && !selectedVariantCode.equals("")) {
                        intent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, selectedVariantCode);
                    }
                    if (mContext instanceof MainActivity) {
                        ((MainActivity) mContext).startActivityForResult(intent, 1001);
                    }
                } else {
                    if (mContext instanceof MainActivity)
                        ((MainActivity) mContext).toast("No Internet Connection");
                }
            });

            // Stock state sets a default that the cart check below can override.
            if (product.isOutOfStock()) {
                holder.product_cart_button.setVisibility(View.GONE);
                holder.out_of_stock.setVisibility(View.VISIBLE);
            } else {
                holder.product_cart_button.setVisibility(View.VISIBLE);
                holder.out_of_stock.setVisibility(View.GONE);
            }

            int countItemInCart = productCountInCart(product);
            String entryNumber = productEntryInCart(product);

            // The stepper replaces both the add button and the out-of-stock label only when the
            // cart holds a positive quantity and the entry has a non-empty number.
            if (countItemInCart > 0 && !entryNumber.equals("")) {
                holder.product_cart_button.setVisibility(View.GONE);
                holder.out_of_stock.setVisibility(View.GONE);
                holder.txtProductTotal.setText(String.valueOf(countItemInCart));
                holder.layoutItemCount.setVisibility(View.VISIBLE);
            } else {
                holder.layoutItemCount.setVisibility(View.GONE);
            }

            // While loading, a spinner shows and the controls are dimmed; the click handlers check
            // the same flag, so taps are ignored until it clears.
            if (product.isLoading()) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.layoutItemCount.setAlpha(0.5f);
                holder.product_cart_button.setAlpha(0.5f);
            } else {
                holder.progressBar.setVisibility(View.GONE);
                holder.layoutItemCount.setAlpha(1f);
                holder.product_cart_button.setAlpha(1f);
            }

            holder.product_cart_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtills.isNetworkAvailable(mContext)) {
                        if (mContext instanceof MainActivity) {
                            if (!product.isLoading()) {
                                // Marks the product as loading with a quantity of 1 before asking
                                // the listener to add it, so a second tap during the request is
                                // ignored.
                                addToCartListener.setItemLoading(product, true, true, 1, true, false);
                                addToCartListener.addProductToCart(product, product);
                            }
                        }
                    } else {
                        if (mContext instanceof MainActivity)
                            ((MainActivity) mContext).toast("No Internet Connection");
                    }
                }
            });

            holder.btnUp.setOnClickListener((view) -> {
                if (CommonUtills.isNetworkAvailable(mContext)) {
                    if (mContext instanceof MainActivity) {
                        if (!product.isLoading()) {
                            // Uses the quantity captured at bind time, not a fresh read; with 2
                            // shown, a tap sends a new count of 3 and an old count of 2, while the
                            // entry number is re-read from the current entries.
                            int countItem = countItemInCart + 1;
                            String entryNumber1 = productEntryInCart(product);
                            addToCartListener.setItemLoading(product, true, true, countItem, false, false);
                            addToCartListener.setProductCount(product, entryNumber1, countItem, countItemInCart);
                        }
                    }
                } else {
                    if (mContext instanceof MainActivity)
                        ((MainActivity) mContext).toast("No Internet Connection");
                }
            });

            holder.btnDown.setOnClickListener((view) -> {
                if (CommonUtills.isNetworkAvailable(mContext)) {
                    if (mContext instanceof MainActivity) {
                        if (!product.isLoading()) {
                            int countItem = countItemInCart - 1;
                            String entryNumber12 = productEntryInCart(product);
                            // Going from 1 to 0 sets the final loading argument to true; any other
                            // new count passes false.
                            if (countItem == 0) {
                                addToCartListener.setItemLoading(product, true, true, countItem, false, true);
                            } else {
                                addToCartListener.setItemLoading(product, true, true, countItem, false, false);
                            }
                            addToCartListener.setProductCount(product, entryNumber12, countItem, countItemInCart);
                        }
                    }
                } else {
                    if (mContext instanceof MainActivity)
                        ((MainActivity) mContext).toast("No Internet Connection");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts null products too, since they remain in the list and are skipped only while
        // binding.
        return productList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means a holder is reused only for the same
        // position, and each row's layout is inflated separately.
        return position;
    }

    /**
     * Holds one row's views; container is the whole row view, used for the row tap.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        private View container;
        @BindView(R.id.btnFav)
        ImageView btnFav;
        @BindView(R.id.product_image)
        ImageView product_image;
        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.product_price)
        TextView product_price;
        @BindView(R.id.old_product_price)
        TextView old_product_price;
        @BindView(R.id.product_cart_button)
        TextView product_cart_button;
        @BindView(R.id.out_of_stock)
        TextView out_of_stock;
        @BindView(R.id.layoutItemCount)
        LinearLayout layoutItemCount;
        @BindView(R.id.btnDown)
        RelativeLayout btnDown;
        @BindView(R.id.btnUp)
        RelativeLayout btnUp;
        @BindView(R.id.txtProductTotal)
        TextView txtProductTotal;
        @BindView(R.id.layoutOffer)
        RelativeLayout layoutOffer;
        @BindView(R.id.txtWasPricePercent)
        TextView txtWasPricePercent;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        ViewHolder(View container) {
            super(container);
            this.container = container;
            // Fills the annotated fields through the generated binding class for this holder; the
            // returned Unbinder is not kept, so unbind is never called from here.
            ButterKnife.bind(this, container);
        }
    }
}
