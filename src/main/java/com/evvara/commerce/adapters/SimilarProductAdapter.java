/*
 * Shows products in a RecyclerView as cards with name, prices, discount badge, image, badge icons,
 * variant chips, a favourite toggle and cart controls. The adapter keeps its own list of product
 * models, plus the caller's cart entries and wishlists. The constructor, setList, setWishList and
 * updateSingleItem each mark products as favourited by matching product codes against wishlist
 * entries, then trigger a redraw. onBindViewHolder picks a selected pack or size variant for each
 * row, selecting the first one when none is selected, and uses it for stock, cart count and
 * loading state. Taps go to the hosting ProductListActivity or ProductDetailActivity, which run
 * the cart and wishlist calls; chip taps change selection flags on the shared models and redraw
 * every row.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.evvara.commerce.BaseActivity;
import com.evvara.commerce.LoginRegisterActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.ProductListActivity;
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click handlers call back into the context only after checking that it is a ProductListActivity
 * or ProductDetailActivity. The not-logged-in favourite path casts it to BaseActivity, so the
 * context is expected to be an activity of that family.
 */
public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.SizeHolder> {
    private final Context mContext;
    /**
     * A null user means nobody is logged in. The favourite button then opens the login screen
     * instead of changing wishlists, and deleteProductFromFavouriteList sends nothing.
     */
    private UserModel mUser;
    /**
     * Created once in the constructor and later only cleared and refilled, never replaced. The
     * ProductModel objects inside are shared with the caller, and this adapter changes their
     * wishlist and variant selection flags in place.
     */
    private List<ProductModel> mProducts;
    /**
     * Held by reference. productCountInCart and productEntryInCart search it on every bind, so it
     * must be non-null before any row is bound.
     */
    private List<EntryModel> mEntries;
    private List<WishListModel> wishList;
    /**
     * Chooses the row layout in onCreateViewHolder: "grid", "list", or the default card layout for
     * any other value.
     */
    private String mAdapterType;

    public SimilarProductAdapter(Context context, String type, List<ProductModel> products, List<EntryModel> entries, List<WishListModel> wishList, UserModel user) {
        this.mContext = context;
        this.mAdapterType = type;
        this.mUser = user;
        mProducts = new ArrayList<>();
        // Only the list is copied; the product objects are the caller's own, so flags set below
        // are visible to the caller too.
        this.mProducts.addAll(products);
        this.mEntries = entries;
        this.wishList = wishList;
        // Flags are reset and recomputed only when at least one wishlist exists. With a null or
        // empty wishlist, the products keep whatever wishlist flags they already carry.
        if(this.wishList != null && this.wishList.size() > 0) {
            if(mProducts != null && mProducts.size() > 0) {
                for(ProductModel item : mProducts) {
                    // Clearing first makes a product that is no longer in any list show as not
                    // favourited.
                    item.setWishList(false);
                    item.setWishListName("");
                }
                // Matching uses exact product codes. The break leaves only the entry loop, so the
                // scan goes on through later lists. When a code sits in two lists, the last list
                // holding it supplies the name; for example, a product in lists A and B ends with
                // the name B.
                for(ProductModel item : mProducts) {
                    for(int i = 0;wishList.size() > i; i++) {
                        for(int j = 0;wishList.get(i).getEntries().size() > j; j++) {
                            if(wishList.get(i).getEntries().get(j).getProduct().getCode().equals(item.getCode())) {
                                item.setWishList(true);
                                item.setWishListName(wishList.get(i).getName());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the rows and cart entries but keeps the current wishlists, which are applied again
     * to the new products before the final redraw.
     */
    public void setList(List<ProductModel> products, List<EntryModel> entries) {
        this.mProducts.clear();
        // The empty list is reported as changed here, and the refilled list is reported again at
        // the end.
        notifyDataSetChanged();
        this.mProducts.addAll(products);
        this.mEntries = entries;
        // Runs the same marking pass as the constructor, over the newly added products.
        if(this.wishList != null && this.wishList.size() > 0) {
            if(mProducts != null && mProducts.size() > 0) {
                for(ProductModel item : mProducts) {
                    item.setWishList(false);
                    item.setWishListName("");
                }
                for(ProductModel item : mProducts) {
                    for(int i = 0;wishList.size() > i; i++) {
                        for(int j = 0;wishList.get(i).getEntries().size() > j; j++) {
                            if(wishList.get(i).getEntries().get(j).getProduct().getCode().equals(item.getCode())) {
                                item.setWishList(true);
                                item.setWishListName(wishList.get(i).getName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the new wishlists, marks the products and redraws every row. With a null or empty
     * value the marking pass is skipped, and products keep their current flags.
     */
    public void setWishList(List<WishListModel> wishList) {
        this.wishList = wishList;
        if(this.wishList != null && this.wishList.size() > 0) {
            if(mProducts != null && mProducts.size() > 0) {
                for(ProductModel item : mProducts) {
                    item.setWishList(false);
                    item.setWishListName("");
                }
                for(ProductModel item : mProducts) {
                    for(int i = 0;wishList.size() > i; i++) {
                        for(int j = 0;wishList.get(i).getEntries().size() > j; j++) {
                            if(wishList.get(i).getEntries().get(j).getProduct().getCode().equals(item.getCode())) {
                                item.setWishList(true);
                                item.setWishListName(wishList.get(i).getName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Every row is redrawn even when the marking pass was skipped.
        notifyDataSetChanged();
    }

    /**
     * Updates the cart entries and wishlist flags for all products, then redraws only one row.
     * That row is found by the given product's own code, or, for pack or size variant products, by
     * a variant code inside a row.
     */
    public void updateSingleItem(ProductModel product, List<ProductModel> products, List<EntryModel> entries) {
        this.mEntries = entries;
        if(this.wishList != null && this.wishList.size() > 0) {
            if(mProducts != null && mProducts.size() > 0) {
                for(ProductModel item : mProducts) {
                    item.setWishList(false);
                    item.setWishListName("");
                }
                for(ProductModel item : mProducts) {
                    for(int i = 0;wishList.size() > i; i++) {
                        for(int j = 0;wishList.get(i).getEntries().size() > j; j++) {
                            if(wishList.get(i).getEntries().get(j).getProduct().getCode().equals(item.getCode())) {
                                item.setWishList(true);
                                item.setWishListName(wishList.get(i).getName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Stays at -1 when no item matches, or when the matched item is not in the adapter's own
        // list, since indexOf searches mProducts. In that case nothing is redrawn.
        int index = -1;
        // The search walks the products argument, not mProducts. For example, a size variant with
        // code X inside row 2's size variants yields index 2, provided that same row object sits
        // at position 2 of mProducts.
        for(ProductModel item : products) {
            if(product.getCode().equals(item.getCode())){
                index = mProducts.indexOf(item);
                break;
            } else {
                // The variant search depends on the given product's variant type, so a product of
                // any other type is matched only by its own code.
                if(product.getVariantType() != null && product.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                    if(item.getPackVariants() != null && item.getPackVariants().size() > 0) {
                        for(ProductModel inner : item.getPackVariants()) {
                            if(product.getCode().equals(inner.getCode())) {
                                // This break exits only the variant loop. The outer loop keeps
                                // running, and a later item that also matches can overwrite index.
                                index = mProducts.indexOf(item);
                                break;
                            }
                        }
                    }
                }else if(product.getVariantType() != null && product.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                    if(item.getSizeVariants() != null && item.getSizeVariants().size() > 0) {
                        for(ProductModel inner : item.getSizeVariants()) {
                            if(product.getCode().equals(inner.getCode())) {
                                index = mProducts.indexOf(item);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Only a found row is redrawn; the wishlist flags changed above on other rows show up at
        // their next bind.
        if(index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override //owverriding method of adapter
    public SizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mAdapterType.equals("grid")) {
            return new SizeHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_product_grid, parent, false));
        } else if(mAdapterType.equals("list")) {
            return new SizeHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_product_list, parent, false));
        } else {
            return new SizeHolder(LayoutInflater.from(mContext).inflate(R.layout.column_item_product, parent, false));
        }
    }

    /**
     * Returns the quantity of the first cart entry whose code equals the product code, or 0 when
     * none does.
     */
    private int productCountInCart(ProductModel product) {
        int count = 0;
        // Callers pass the selected variant, so a cart entry for one variant counts only for that
        // variant, not for its parent or sibling variants.
        for(EntryModel item : mEntries) {
            if(item.getProduct().getCode().equals(product.getCode())) {
                count = item.getQuantity();
                break;
            }
        }
        return count;
    }


    /**
     * Uses the same exact code rule as productCountInCart and returns "" when no entry matches.
     */
    private String productEntryInCart(ProductModel product) {
        String entryNumber = "";
        for(EntryModel item : mEntries) {
            if(item.getProduct().getCode().equals(product.getCode())) {
                entryNumber = item.getEntryNumber();
                break;
            }
        }
        return entryNumber;
    }


    /**
     * Returns true when any pack variant (for the pack-variant type) or size variant (for the
     * size-variant type) is already selected. Returns false for a null product, any other type, or
     * a missing or empty variant list. onBindViewHolder treats false as the cue to select the
     * first variant.
     */
    private boolean setDefaultVariant(ProductModel product) {
        if(product != null) {
            if(product.getVariantType() != null && product.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(product.getPackVariants() != null && product.getPackVariants().size() > 0) {
                    for(ProductModel inner : product.getPackVariants()) {
                        if(inner.isSelect()) {
                            return true;
                        }
                    }
                }
            } else if(product.getVariantType() != null && product.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(product.getSizeVariants() != null && product.getSizeVariants().size() > 0) {
                    for(ProductModel inner : product.getSizeVariants()) {
                        if(inner.isSelect()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the code of the first selected variant in the list that fits the product's type, or
     * "" when there is none. The card tap adds it to the intent only when it is non-empty.
     */
    private String selectedVariantCode(ProductModel product) {
        if(product != null) {
            if(product.getVariantType() != null && product.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(product.getPackVariants() != null && product.getPackVariants().size() > 0) {
                    for(ProductModel inner : product.getPackVariants()) {
                        if(inner.isSelect()) {
                            return inner.getCode();
                        }
                    }
                }
            } else if(product.getVariantType() != null && product.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(product.getSizeVariants() != null && product.getSizeVariants().size() > 0) {
                    for(ProductModel inner : product.getSizeVariants()) {
                        if(inner.isSelect()) {
                            return inner.getCode();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Makes the selection exclusive: the variant whose code equals the tapped one is selected, and
     * every other variant is cleared. If no code matches, all variants end up unselected, and the
     * next bind selects the first one again. Each branch redraws every row, so the tapped row's
     * chips, prices and cart state are rebuilt.
     */
    private void selectVariant(ProductModel parent, ProductModel product) {
        if(parent != null) {
            if(parent.getVariantType() != null && parent.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(parent.getPackVariants() != null && parent.getPackVariants().size() > 0) {
                    for(ProductModel inner : parent.getPackVariants()) {
                        if(product.getCode().equals(inner.getCode())) {
                            inner.setSelect(true);
                        } else {
                            inner.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            } else if(parent.getVariantType() != null && parent.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(parent.getSizeVariants() != null && parent.getSizeVariants().size() > 0) {
                    for(ProductModel inner : parent.getSizeVariants()) {
                        if(product.getCode().equals(inner.getCode())) {
                            inner.setSelect(true);
                        } else {
                            inner.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override // getting text values and setting data using holder
    public void onBindViewHolder(SizeHolder holder, int position) {
        // Reads the product at this position. A null entry skips the whole body, so the holder
        // keeps whatever it showed at its last bind.
        ProductModel productModel = mProducts.get(position);
        if (productModel != null) {
            // A null or empty name clears the text the view already had.
            if (productModel.getName() != null && productModel.getName().length() != 0)
                holder.product_name.setText(Html.fromHtml(productModel.getName()));
            else
                holder.product_name.setText("");
            // The formatted price goes through Html.fromHtml, so any HTML in the server string is
            // rendered. A missing or empty value blanks the field.
            if (productModel.getPrice() != null && productModel.getPrice().getFormattedValue() != null && productModel.getPrice().getFormattedValue().length() != 0) {
                holder.product_price.setText(Html.fromHtml(productModel.getPrice().getFormattedValue()));
            } else {
                holder.product_price.setText("");
            }


            // The old price is struck through and shown only when a discount is present and not
            // "0". A discount value of "15" makes the badge read "15% Off". Without a discount,
            // the old price becomes INVISIBLE and keeps its space, while the badge layout becomes
            // GONE.
            if (productModel.getWasPrice() != null && productModel.getWasPrice().length() != 0) {
                holder.old_product_price.setText(Html.fromHtml(productModel.getWasPrice()));
                holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.old_product_price.setVisibility(View.VISIBLE);

                if(productModel.getDiscountValue() != null && !productModel.getDiscountValue().equals("") && !productModel.getDiscountValue().equals("0")) {
                    String discountText = productModel.getDiscountValue() + "% Off";
                    holder.txtWasPricePercent.setText(discountText);

                    // The badge layout is hidden when the saved country is "QA" (case ignored) and
                    // shown otherwise. With no saved country, the default "AE" shows it.
                    SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                    String selected_country_iso = pref.getString("selected_country", "AE");
                    if(selected_country_iso.equalsIgnoreCase("QA")) {
                        holder.layoutWasPrice.setVisibility(View.GONE);
                    } else {
                        holder.layoutWasPrice.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.old_product_price.setVisibility(View.INVISIBLE);
                    holder.layoutWasPrice.setVisibility(View.GONE);
                }
            } else {
                holder.old_product_price.setVisibility(View.INVISIBLE);
                holder.layoutWasPrice.setVisibility(View.GONE);
            }

            // For variant products, the first variant's old price and discount replace the
            // product-level values set above. This is not the final state: the chip loop at the
            // end repeats the step for whichever variant is selected.
            if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                    // If the first variant has no old price, or its discount is missing or "0",
                    // the old price and badge are hidden even when the product itself had a
                    // discount.
                    if(productModel.getPackVariants().get(0).getWasPrice() != null && !productModel.getPackVariants().get(0).getWasPrice().equals("")) {
                        if(productModel.getPackVariants().get(0).getDiscountValue() != null && !productModel.getPackVariants().get(0).getDiscountValue().equals("") && !productModel.getPackVariants().get(0).getDiscountValue().equals("0")) {
                            holder.old_product_price.setText(Html.fromHtml(productModel.getPackVariants().get(0).getWasPrice()));
                            holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.old_product_price.setVisibility(View.VISIBLE);

                            String discountText = productModel.getPackVariants().get(0).getDiscountValue() + "% Off";
                            holder.txtWasPricePercent.setText(discountText);
                            holder.old_product_price.setVisibility(View.VISIBLE);

                            SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                            String selected_country_iso = pref.getString("selected_country", "AE");
                            if(selected_country_iso.equalsIgnoreCase("QA")) {
                                holder.layoutWasPrice.setVisibility(View.GONE);
                            } else {
                                holder.layoutWasPrice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.old_product_price.setVisibility(View.INVISIBLE);
                            holder.layoutWasPrice.setVisibility(View.GONE);
                        }
                    } else {
                        holder.old_product_price.setVisibility(View.INVISIBLE);
                        holder.layoutWasPrice.setVisibility(View.GONE);
                    }
                }
            } else if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                    if(productModel.getSizeVariants().get(0).getWasPrice() != null && !productModel.getSizeVariants().get(0).getWasPrice().equals("")) {
                        if(productModel.getSizeVariants().get(0).getDiscountValue() != null && !productModel.getSizeVariants().get(0).getDiscountValue().equals("") && !productModel.getSizeVariants().get(0).getDiscountValue().equals("0")) {
                            holder.old_product_price.setText(Html.fromHtml(productModel.getSizeVariants().get(0).getWasPrice()));
                            holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.old_product_price.setVisibility(View.VISIBLE);

                            String discountText = productModel.getSizeVariants().get(0).getDiscountValue() + "% Off";
                            holder.txtWasPricePercent.setText(discountText);
                            holder.old_product_price.setVisibility(View.VISIBLE);

                            SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                            String selected_country_iso = pref.getString("selected_country", "AE");
                            if(selected_country_iso.equalsIgnoreCase("QA")) {
                                holder.layoutWasPrice.setVisibility(View.GONE);
                            } else {
                                holder.layoutWasPrice.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.old_product_price.setVisibility(View.INVISIBLE);
                            holder.layoutWasPrice.setVisibility(View.GONE);
                        }
                    } else {
                        holder.old_product_price.setVisibility(View.INVISIBLE);
                        holder.layoutWasPrice.setVisibility(View.GONE);
                    }
                }
            }


            // The heart icon follows the wishlist flag set by a marking pass or by the remove
            // branch of the listener below.
            if (productModel.isWishList()) {
                holder.btnFav.setImageResource(R.drawable.fav_active);
            } else {
                holder.btnFav.setImageResource(R.drawable.fav_default);
            }

            // The listener reads productModel at tap time, so it sees flag changes made after this
            // bind.
            holder.btnFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext != null) {
                        if (CommonUtills.isNetworkAvailable(mContext)) {
                            if(mUser != null) {
                                if(!productModel.isWishList()) { // ADD
                                    // The dialog gets the currency and value only when both are
                                    // present in the price, and empty strings otherwise.
                                    if(productModel.getPrice() != null &&
                                            productModel.getPrice().getCurrencyIso() != null &&
                                            productModel.getPrice().getValue() != null) {
                                        new AddFavouriteDialog(mContext, productModel.getCode(), mUser, productModel.getPrice().getCurrencyIso(), productModel.getPrice().getValue()).show();
                                    } else {
                                        new AddFavouriteDialog(mContext, productModel.getCode(), mUser, "", "").show();
                                    }
                                } else { // REMOVE
                                    // The local flags are cleared as soon as the request is
                                    // queued, without waiting for its result. The icon keeps its
                                    // old image until the row is bound again, and both callbacks
                                    // then ask the host activity to reload its wishlists.
                                    deleteProductFromFavouriteList(productModel.getWishListName(), productModel.getCode());
                                    productModel.setWishList(false);
                                    productModel.setWishListName("");
                                }
                            } else {
                                ((BaseActivity)mContext).toast("Please Login to add product as Favourite");
                                // The login screen receives the FROMFAV and PROD_CODE extras,
                                // which mark the request as coming from the favourite button and
                                // name the product it was for.
                                Intent intent = new Intent(mContext, LoginRegisterActivity.class);
                                intent.putExtra(LoginRegisterActivity.FROMFAV, true);
                                intent.putExtra(LoginRegisterActivity.PROD_CODE, productModel.getCode());
                                mContext.startActivity(intent);
                            }
                        } else {
                            // An offline tap only shows a toast, and only when the host is one of
                            // the two product activities.
                            if (mContext instanceof ProductListActivity)
                                ((ProductListActivity) mContext).toast("No Internet Connection");
                            else if (mContext instanceof ProductDetailActivity) {
                                ((ProductDetailActivity) mContext).toast("No Internet Connection");
                            }
                        }
                    }
                }
            });

            // Starts as the bare image base URL, which is replaced by the placeholder below when no
            // image has format "product" or its URL has no service segment.
            String baseUrl = ServiceGenerator.BASE_URL_IMAGE(mContext);
            String imageUrl = baseUrl;
            if(productModel.getImages() != null) {
                // Only the first image with format "product" is used. The loop breaks after it
                // whether or not its URL contained the service segment.
                for (ImageModel item : productModel.getImages()) {
                    if (item != null && item.getFormat().equals("product")) {
                        // The segment with a trailing slash is replaced by a single slash. For
                        // example, "/lulucommercewebservices/v2/medias/a.jpg" becomes
                        // "/medias/a.jpg", which is appended to the base URL. The form without a
                        // trailing slash is removed outright.
                        if (item.getUrl().contains("/lulucommercewebservices/v2/")) {
                            String url = item.getUrl().replace("/lulucommercewebservices/v2/", "/");
                            imageUrl = baseUrl + url;
                        } else if (item.getUrl().contains("/lulucommercewebservices/v2")) {
                            String url = item.getUrl().replace("/lulucommercewebservices/v2", "");
                            imageUrl = baseUrl + url;
                        }
                        break;
                    }
                }
            }
            // Any product still holding the bare base URL uses this fixed placeholder.
            if(imageUrl.equals(baseUrl)) {
                imageUrl = "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
            }

            // Image loading is skipped when CommonUtills.isDestroyed reports the context as
            // destroyed, because Glide refuses to start a load for a destroyed activity.
            if(!CommonUtills.isDestroyed(mContext)) {
                Glide.with(mContext).load(imageUrl).into(holder.product_image);
            }

            // Opens the detail screen for the parent product code, adding the selected variant
            // code when there is one. From the list screen it starts for a result with request
            // code 1001; from the detail screen it starts a plain activity; any other host does
            // nothing.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtills.isNetworkAvailable(mContext)) {
                        String entryCode = selectedVariantCode(productModel);
                        Intent intent = new Intent(mContext, ProductDetailActivity.class);
                        intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productModel.getCode());
                        if(entryCode != null && !entryCode.equals("")) {
                            intent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, entryCode);
                        }

                        if (mContext instanceof ProductDetailActivity)
                            mContext.startActivity(intent);
                        else if (mContext instanceof ProductListActivity)
                            ((ProductListActivity) mContext).startActivityForResult(intent, 1001);
                    } else {
                        if (mContext instanceof ProductListActivity)
                            ((ProductListActivity) mContext).toast("No Internet Connection");
                        else if (mContext instanceof ProductDetailActivity) {
                            ((ProductDetailActivity) mContext).toast("No Internet Connection");
                        }
                    }
                }
            });

            // For plain products this stays the product itself; otherwise it becomes the selected
            // variant. Stock, cart count, loading state and the cart buttons all use it.
            ProductModel selectedProduct = productModel;
            boolean isVariantType = false;
            if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                    isVariantType = true;
                    boolean variantFound = setDefaultVariant(productModel);
                    // With no selection, the first variant is marked selected on the shared model.
                    // The choice therefore persists across later binds and is what
                    // selectedVariantCode reports.
                    if(!variantFound) {
                        productModel.getPackVariants().get(0).setSelect(true);
                    }

                    for (ProductModel item : productModel.getPackVariants()) {
                        if (item.isSelect()) {
                            selectedProduct = item;
                            break;
                        }
                    }
                }
            } else if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                    isVariantType = true;
                    boolean variantFound = setDefaultVariant(productModel);
                    if(!variantFound) {
                        productModel.getSizeVariants().get(0).setSelect(true);
                    }


                    for (ProductModel item : productModel.getSizeVariants()) {
                        if (item.isSelect()) {
                            selectedProduct = item;
                            break;
                        }
                    }
                }
            }


            // Out of stock swaps the add-to-cart button for the out-of-stock button; the cart
            // block below can still hide both.
            if (selectedProduct.isOutOfStock()) {
                holder.product_cart_button.setVisibility(View.GONE);
                holder.out_of_stock.setVisibility(View.VISIBLE);
            } else {
                holder.product_cart_button.setVisibility(View.VISIBLE);
                holder.out_of_stock.setVisibility(View.GONE);
            }

            int productCountInCart = productCountInCart(selectedProduct);
            String entryNumber = productEntryInCart(selectedProduct);
            // The quantity stepper replaces both buttons only when the cart quantity is above zero
            // and an entry number exists. For example, quantity 3 shows "3". A quantity with an
            // empty entry number keeps the buttons.
            if (productCountInCart > 0 && !entryNumber.equals("")) {
                holder.product_cart_button.setVisibility(View.GONE);
                holder.out_of_stock.setVisibility(View.GONE);
                String totalCount = String.valueOf(productCountInCart);
                holder.txtProductTotal.setText(totalCount);
                holder.layoutItemCount.setVisibility(View.VISIBLE);
            } else {
                holder.layoutItemCount.setVisibility(View.GONE);
            }

            // Chips are shown only when there is a real choice, meaning more than one variant. The
            // chip views further down are still built for a single variant.
            if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(productModel.getPackVariants() != null && productModel.getPackVariants().size() > 1) {
                    holder.layoutVariants.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutVariants.setVisibility(View.GONE);
                }
            } else if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 1) {
                    holder.layoutVariants.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutVariants.setVisibility(View.GONE);
                }
            } else {
                holder.layoutVariants.setVisibility(View.GONE);
            }

            // While the selected item is loading, the spinner shows and the controls drop to half
            // opacity. The list-screen tap handlers also ignore taps during this time.
            if(selectedProduct.isLoading()) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.layoutItemCount.setAlpha(0.5f);
                holder.product_cart_button.setAlpha(0.5f);
            } else {
                holder.progressBar.setVisibility(View.GONE);
                holder.layoutItemCount.setAlpha(1f);
                holder.product_cart_button.setAlpha(1f);
            }

            // Effectively final copies that let the listeners capture the values chosen in this
            // bind.
            ProductModel finalSelectedProduct = selectedProduct;
            boolean finalIsVariantType = isVariantType;
            // On the list screen, the item is first marked loading with a count of 1, and only
            // then is the add request made. A tap while the item is loading is ignored. The detail
            // screen adds directly, with no such guard.
            holder.product_cart_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtills.isNetworkAvailable(mContext)) {
                        if (mContext instanceof ProductDetailActivity) {
                            ((ProductDetailActivity) mContext).addProductToCart(finalSelectedProduct);
                        } else if (mContext instanceof ProductListActivity) {
                            if(!finalSelectedProduct.isLoading()) {
                                ((ProductListActivity) mContext).setItemLoading(finalSelectedProduct, true, true, 1, true,false);
                                ((ProductListActivity) mContext).addProductToCart(finalIsVariantType, finalSelectedProduct, productModel);
                            }
                        }
                    } else {
                        if (mContext instanceof ProductListActivity)
                            ((ProductListActivity) mContext).toast("No Internet Connection");
                        else if (mContext instanceof ProductDetailActivity) {
                            ((ProductDetailActivity) mContext).toast("No Internet Connection");
                        }
                    }
                }
            });

            // productCountInCart is the value read at bind time, so the new count is that snapshot
            // plus one: 3 in the cart sends 4. The entry number is looked up again from mEntries
            // at tap time. On the list screen, the old count 3 is passed along as well.
            holder.btnUp.setOnClickListener(view -> {
                if (CommonUtills.isNetworkAvailable(mContext)) {
                    if (mContext instanceof ProductDetailActivity) {
                        String entryNo = productEntryInCart(finalSelectedProduct);
                        ((ProductDetailActivity) mContext).setProductCount(finalSelectedProduct, entryNo, productCountInCart + 1);
                    } else if (mContext instanceof ProductListActivity) {
                        if(!finalSelectedProduct.isLoading()) {
                            int count = productCountInCart + 1;
                            String entryNo = productEntryInCart(finalSelectedProduct);
                            ((ProductListActivity) mContext).setItemLoading(finalSelectedProduct, true, true, count,false, false);
                            ((ProductListActivity) mContext).setProductCount(finalSelectedProduct, entryNo, count, productCountInCart);
                        }
                    }
                } else {
                    if (mContext instanceof ProductListActivity)
                        ((ProductListActivity) mContext).toast("No Internet Connection");
                    else if (mContext instanceof ProductDetailActivity)
                        ((ProductDetailActivity) mContext).toast("No Internet Connection");
                }
            });

            // Lowers the bind-time count by one, for example from 3 to 2. The detail screen path
            // passes the new count directly, without a loading check.
            holder.btnDown.setOnClickListener(view -> {
                if (CommonUtills.isNetworkAvailable(mContext)) {
                    if (mContext instanceof ProductDetailActivity) {
                        String entryNo = productEntryInCart(finalSelectedProduct);
                        ((ProductDetailActivity) mContext).setProductCount(finalSelectedProduct, entryNo, productCountInCart - 1);
                    } else if (mContext instanceof ProductListActivity) {
                        if(!finalSelectedProduct.isLoading()) {
                            int count = productCountInCart - 1;
                            String entryNo = productEntryInCart(finalSelectedProduct);
                            // Reaching 0 passes true as the last setItemLoading argument instead
                            // of false; every other count passes false.
                            if (count == 0) {
                                ((ProductListActivity) mContext).setItemLoading(finalSelectedProduct, true, true, count, false,true);
                            } else {
                                ((ProductListActivity) mContext).setItemLoading(finalSelectedProduct, true, true, count,false, false);
                            }
                            ((ProductListActivity) mContext).setProductCount(finalSelectedProduct, entryNo, count, productCountInCart);
                        }
                    }
                } else {
                    if (mContext instanceof ProductListActivity)
                        ((ProductListActivity) mContext).toast("No Internet Connection");
                    else if (mContext instanceof ProductDetailActivity)
                        ((ProductDetailActivity) mContext).toast("No Internet Connection");
                }
            });

            // Old badge views are removed first because a rebound holder still holds the icons
            // from its previous bind.
            if(productModel.getBadgeIcons() != null && productModel.getBadgeIcons().size() > 0){
                holder.layoutBadgeIcons.removeAllViews();
                holder.layoutBadgeIcons.setVisibility(View.VISIBLE);

                for(ImageModel item: productModel.getBadgeIcons()) {
                    if(item != null) {
                        View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.row_item_badge_icon, holder.layoutBadgeIcons, false);
                        ImageView imgIcon = imageLayout.findViewById(R.id.imgIcon);

                        // Badge URLs strip only the segment with a trailing slash and always get
                        // the image base URL as a prefix. The placeholder fallback used for the
                        // main image does not apply here.
                        String url = item.getUrl().replace("/lulucommercewebservices/v2/", "/");
                        String imageUrlBadeg = ServiceGenerator.BASE_URL_IMAGE(mContext) + url;

                        if(!CommonUtills.isDestroyed(mContext)) {
                            Glide.with(mContext).load(imageUrlBadeg).into(imgIcon);
                        }

                        holder.layoutBadgeIcons.addView(imageLayout);
                    }
                }
            } else {
                holder.layoutBadgeIcons.removeAllViews();
                holder.layoutBadgeIcons.setVisibility(View.GONE);
            }

            // Rebuilds one chip for each non-null variant, after clearing the chips from the
            // previous bind.
            if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")){
                if(productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                    holder.layoutVariants.removeAllViews();
                    for(ProductModel item : productModel.getPackVariants()) {
                        if(item != null) {
                            View view = LayoutInflater.from(mContext)
                                    .inflate(R.layout.column_item_variant, holder.layoutVariants, false);

                            RelativeLayout bgLayout = view.findViewById(R.id.bgLayout);
                            TextView txtVariant = view.findViewById(R.id.txtVariant);
                            // The label is weight and unit when both are non-empty, for example
                            // "500" and "g" give "500 g". Otherwise it is the pack quantity
                            // followed by " pc", for example "6 pc".
                            if(item.getDisplayWt() != null && !item.getDisplayWt().equalsIgnoreCase("") &&
                                    item.getDisplayUnit() != null && !item.getDisplayUnit().equalsIgnoreCase("")) {
                                txtVariant.setText(item.getDisplayWt() + " " + item.getDisplayUnit());
                            }else {
                                txtVariant.setText(item.getPackQuantity() + " pc");
                            }

                            if(item.isSelect()) {
                                // The selected chip gets the filled style and also overrides the
                                // price, old price and discount badge set earlier, so the row
                                // shows the selected variant's figures.
                                bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green));
                                txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                                // If the selected variant has no formatted price, the price set
                                // earlier stays in place.
                                if(item.getPrice() != null && item.getPrice().getFormattedValue() != null) {
                                    holder.product_price.setText(Html.fromHtml(item.getPrice().getFormattedValue()));
                                }

                                if (item.getWasPrice() != null && !item.getWasPrice().equals("")) {
                                    if(item.getDiscountValue() != null && !item.getDiscountValue().equals("") && !item.getDiscountValue().equals("0")) {
                                        holder.old_product_price.setText(Html.fromHtml(item.getWasPrice()));
                                        holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                        String discountText = item.getDiscountValue() + "% Off";
                                        holder.txtWasPricePercent.setText(discountText);

                                        holder.old_product_price.setVisibility(View.VISIBLE);

                                        // Uses the same country rule as the product-level badge
                                        // above: hidden for "QA", shown otherwise.
                                        SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                                        String selected_country_iso = pref.getString("selected_country", "AE");
                                        if(selected_country_iso.equalsIgnoreCase("QA")) {
                                            holder.layoutWasPrice.setVisibility(View.GONE);
                                        } else {
                                            holder.layoutWasPrice.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        holder.old_product_price.setVisibility(View.INVISIBLE);
                                        holder.layoutWasPrice.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.old_product_price.setVisibility(View.INVISIBLE);
                                    holder.layoutWasPrice.setVisibility(View.GONE);
                                }

                            } else {
                                bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_white));
                                txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            }

                            view.findViewById(R.id.bgLayout).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Selecting a chip only updates the shared models and redraws
                                    // all rows; nothing is sent to the server.
                                    selectVariant(productModel, item);
                                }
                            });

                            holder.layoutVariants.addView(view);
                        }
                    }
                }
            }
            else if(productModel.getVariantType() != null && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")){
                if(productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                    holder.layoutVariants.removeAllViews();
                    for(ProductModel item : productModel.getSizeVariants()) {
                        if(item != null) {
                            View view = LayoutInflater.from(mContext)
                                    .inflate(R.layout.column_item_variant, holder.layoutVariants, false);

                            RelativeLayout bgLayout = view.findViewById(R.id.bgLayout);
                            TextView txtVariant = view.findViewById(R.id.txtVariant);
                            // Size chips show the variant's size text exactly as given.
                            txtVariant.setText(item.getSize());

                            // Uses the same styling and price override as the pack chips above.
                            if(item.isSelect()) {
                                bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green));
                                txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                                if(item.getPrice() != null && item.getPrice().getFormattedValue() != null) {
                                    holder.product_price.setText(Html.fromHtml(item.getPrice().getFormattedValue()));
                                }

                                if (item.getWasPrice() != null && !item.getWasPrice().equals("")) {
                                    if(item.getDiscountValue() != null && !item.getDiscountValue().equals("") && !item.getDiscountValue().equals("0")) {
                                        holder.old_product_price.setText(Html.fromHtml(item.getWasPrice()));
                                        holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                        String discountText = item.getDiscountValue() + "% Off";
                                        holder.txtWasPricePercent.setText(discountText);

                                        holder.old_product_price.setVisibility(View.VISIBLE);

                                        SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                                        String selected_country_iso = pref.getString("selected_country", "AE");
                                        if(selected_country_iso.equalsIgnoreCase("QA")) {
                                            holder.layoutWasPrice.setVisibility(View.GONE);
                                        } else {
                                            holder.layoutWasPrice.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        holder.old_product_price.setVisibility(View.INVISIBLE);
                                        holder.layoutWasPrice.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.old_product_price.setVisibility(View.INVISIBLE);
                                    holder.layoutWasPrice.setVisibility(View.GONE);
                                }

                            } else {
                                bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_white));
                                txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            }

                            view.findViewById(R.id.bgLayout).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectVariant(productModel, item);
                                }
                            });

                            holder.layoutVariants.addView(view);
                        }
                    }
                }
            }
        }
    }



    /**
     * Removes a product from a named wishlist on the server for the current user. Nothing is sent
     * when the list name, product code or user is null.
     */
    private void deleteProductFromFavouriteList(String listName, String productCode) {
        if(listName != null && productCode != null && mUser != null) {
            SharedPreferences pref = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
            // Uses the site id saved in preferences, or a default when none is saved.
            String site_id = pref.getString("site_id", "lulu-ae");

            ServiceConnector.getInstance().service().deleteProductFromWishlist(site_id, mUser.getUid(), productCode, listName).enqueue(new Callback<JsonObject>() {
                // Both callbacks reset Constants.IS_SAVED_FAVOURITE_LIST and ask the host activity
                // to reload its wishlists. The reload therefore runs on success, on an error
                // status and on a failed call; onResponse does not check the status.
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(mContext instanceof ProductDetailActivity) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        ((ProductDetailActivity) mContext).getWishLists();
                    } else if(mContext instanceof ProductListActivity) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        ((ProductListActivity) mContext).getWishLists();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if(mContext instanceof ProductDetailActivity) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        ((ProductDetailActivity) mContext).getWishLists();
                    } else if(mContext instanceof ProductListActivity) {
                        Constants.IS_SAVED_FAVOURITE_LIST = false;
                        ((ProductListActivity) mContext).getWishLists();
                    }
                }
            });
        }
    }


    @Override //count of products
    public int getItemCount() {
        // Counts only the adapter's own list, which setList refills.
        return mProducts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row's views. The annotated fields are filled by ButterKnife.bind through the
     * SizeHolder view binding and stay null until then.
     */
    static final class SizeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnFav)
        ImageView btnFav;
        @BindView(R.id.product_image)
        ImageView product_image;
        @BindView(R.id.product_name)
        TextView product_name;
        @BindView(R.id.product_price)
        TextView product_price; //(OFF price)
        @BindView(R.id.old_product_price)
        TextView old_product_price; //(original price)
        @BindView(R.id.product_cart_button)
        Button product_cart_button;
        @BindView(R.id.out_of_stock)
        Button out_of_stock;
        @BindView(R.id.layoutItemCount)
        LinearLayout layoutItemCount;
        @BindView(R.id.btnDown)
        RelativeLayout btnDown;
        @BindView(R.id.btnUp)
        RelativeLayout btnUp;
        @BindView(R.id.txtProductTotal)
        TextView txtProductTotal;
        @BindView(R.id.layoutBadgeIcons)
        LinearLayout layoutBadgeIcons;
        @BindView(R.id.layoutWasPrice)
        RelativeLayout layoutWasPrice;
        @BindView(R.id.txtWasPricePercent)
        TextView txtWasPricePercent;
        @BindView(R.id.layoutVariants)
        LinearLayout layoutVariants;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        /**
         * The root item view, set directly rather than bound, and used as the tap target for the
         * whole card.
         */
        private View container;

        SizeHolder(View v) {
            super(v);
            container = v;
            ButterKnife.bind(this, v);
        }
    }
}
