/*
 * Shows the entries of one favorites list in a RecyclerView, each row a product card with name,
 * price, struck-through old price with discount badge, image, badge icons, stock state, cart
 * controls and variant chips. onBindViewHolder reads the entry's product and the adapter's cart,
 * picks the selected pack or size variant (marking the first one if none is marked), and looks up
 * that model's quantity and entry number in the cart. Clicks are passed on to the hosting
 * FavoriteListActivity, when the context is one, for removal, adding to the cart, quantity changes
 * and opening the detail screen. Tapping a variant chip only rewrites the selection flags on the
 * shared product models and rebinds every row. setWishList swaps entries, list name and cart
 * together and redraws the whole list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvara.commerce.FavoriteListActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.CartModel;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ImageModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

import java.util.List;

/**
 * The chosen variant is not stored in the adapter. It lives in the isSelect flags of the
 * ProductModel objects reachable from mEntries, so it lasts only as long as those same objects are
 * kept in the list.
 */
public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.FavoriteHolder> {

    /**
     * Every click handler checks that this is a FavoriteListActivity and otherwise does nothing.
     * It is also used to read preferences, resources and the image base URL, and to load images
     * with Glide.
     */
    private final Context mContext;
    /**
     * Source of the rows. getItemCount dereferences it, so it must not be null. A null element is
     * allowed: its row is left showing whatever it last displayed.
     */
    private List<EntryModel> mEntries;
    /**
     * Name passed back to the activity when the heart button removes a product from this list.
     */
    private String listName;
    /**
     * Cart snapshot used to show in-cart quantities. When it is null, every product shows as not
     * in the cart.
     */
    private CartModel mCart;

    public FavoriteListAdapter(Context context, List<EntryModel> entries, String listName, CartModel cart) {
        this.mContext = context;
        this.mEntries = entries;
        this.listName = listName;
        this.mCart = cart;
    }

    /**
     * Replaces all three values at once and redraws every row. Fresh cart quantities reach the
     * rows only through this call or a new adapter, because the adapter never changes mCart
     * itself.
     */
    public void setWishList(List<EntryModel> entries, String listName, CartModel cart) {
        this.mEntries = entries;
        this.listName = listName;
        this.mCart = cart;
        notifyDataSetChanged();
    }

    @Override
    public FavoriteListAdapter.FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteListAdapter.FavoriteHolder(LayoutInflater.from(mContext).inflate(
                R.layout.column_item_product, parent, false));
    }

    /**
     * Scans the cart entries in order and returns the quantity of the first entry whose product
     * code equals the given product's code. It returns 0 when the cart, its entry list or a match
     * is missing. For example, with entries A (quantity 2) and B (quantity 5), asking for B gives
     * 5. Every cart entry needs a product with a non-null code for the comparison to work.
     */
    private int productCountInCart(ProductModel productModel) {
        if (mCart != null) {
            if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                for (EntryModel tempEntries : mCart.getEntries()) {
                    if (tempEntries.getProduct().getCode().equals(productModel.getCode())) {
                        return tempEntries.getQuantity();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same scan as productCountInCart but returns the matching entry's number, or the
     * empty string when nothing matches. onBindViewHolder treats the empty string as not in the
     * cart.
     */
    private String productEntryInCart(ProductModel productModel) {
        if (mCart != null) {
            if (mCart.getEntries() != null && mCart.getEntries().size() > 0) {
                for (EntryModel tempEntries : mCart.getEntries()) {
                    if (tempEntries.getProduct().getCode().equals(productModel.getCode())) {
                        return tempEntries.getEntryNumber();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reports whether any variant in the list that matches the product's variant type (pack or
     * size, compared ignoring case) is already marked selected. A null product, any other type, or
     * a null or empty variant list gives false.
     */
    private boolean setDefaultVariant(ProductModel product) {
        if (product != null) {
            if (product.getVariantType() != null && product.getVariantType()
                    .equalsIgnoreCase("LuluPackVariantProduct")) {
                if (product.getPackVariants() != null && product.getPackVariants().size() > 0) {
                    for (ProductModel productModel : product.getPackVariants()) {
                        if (productModel.isSelect()) {
                            return true;
                        }
                    }
                }
            } else if (product.getVariantType() != null
                    && product.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                if (product.getSizeVariants() != null && product.getSizeVariants().size() > 0) {
                    for (ProductModel productModel : product.getSizeVariants()) {
                        if (productModel.isSelect()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the code of the first selected variant in the list that matches the variant type. It
     * returns the empty string when no variant is selected or the product has none. The
     * detail-screen click uses it at click time, so it reflects the latest chip choice.
     */
    private String selectedVariantCode(ProductModel product) {
        if (product != null) {
            if (product.getVariantType() != null &&
                    product.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                if (product.getPackVariants() != null && product.getPackVariants().size() > 0) {
                    for (ProductModel productModel : product.getPackVariants()) {
                        if (productModel.isSelect()) {
                            return productModel.getCode();
                        }
                    }
                }
            } else if (product.getVariantType() != null
                    && product.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                if (product.getSizeVariants() != null && product.getSizeVariants().size() > 0) {
                    for (ProductModel productModel : product.getSizeVariants()) {
                        if (productModel.isSelect()) {
                            return productModel.getCode();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Makes selectedProduct the only selected variant: a matching code sets isSelect to true and
     * every other variant gets false. It then rebinds all rows so the price, chips and cart
     * quantity follow the new choice. Nothing is redrawn when the variant list is null or empty.
     * selectedProduct must have a non-null code.
     */
    private void selectVariant(ProductModel product, ProductModel selectedProduct) {
        if (product != null) {
            if (product.getVariantType() != null
                    && product.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                if (product.getPackVariants() != null && product.getPackVariants().size() > 0) {
                    for (ProductModel productModel : product.getPackVariants()) {
                        if (selectedProduct.getCode().equals(productModel.getCode())) {
                            productModel.setSelect(true);
                        } else {
                            productModel.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            } else if (product.getVariantType() != null
                    && product.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                if (product.getSizeVariants() != null && product.getSizeVariants().size() > 0) {
                    for (ProductModel productModel : product.getSizeVariants()) {
                        if (selectedProduct.getCode().equals(productModel.getCode())) {
                            productModel.setSelect(true);
                        } else {
                            productModel.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(final FavoriteListAdapter.FavoriteHolder holder, int position) {
        // The RecyclerView supplies a position within mEntries' size. A null entry or product
        // skips the whole bind, so a recycled row keeps its previous content and listeners.
        EntryModel entry = mEntries.get(position);
        if (entry != null) {

            final ProductModel productModel = entry.getProduct();

            if (productModel != null) {

                // Every item in this list is a favorite, so the heart is always drawn in its
                // active state.
                holder.btnFav.setBackground(mContext.getResources().getDrawable(R.drawable.fav_active));

                // Name and prices go through Html.fromHtml, so markup in the text is interpreted
                // rather than shown literally. A null name leaves the recycled row's previous name
                // in place.
                if (productModel.getName() != null) {
                    holder.product_name.setText(Html.fromHtml(productModel.getName()));
                }

                // A null price, a null formatted value or an empty one all clear the text, so a
                // recycled row never keeps an old price here.
                if (productModel.getPrice() != null
                        && productModel.getPrice().getFormattedValue() != null) {
                    if (productModel.getPrice().getFormattedValue().length() == 0) {
                        holder.product_price.setText("");
                    } else {
                        holder.product_price.setText(Html.fromHtml(productModel.getPrice().getFormattedValue()));
                    }
                } else {
                    holder.product_price.setText("");
                }

                // Base-product old price. It is shown struck through only when a discount value is
                // present and not "0". Otherwise the old price is hidden with INVISIBLE, which
                // keeps its space in the layout, and the discount badge is hidden with GONE.
                if (productModel.getWasPrice() != null &&
                        productModel.getWasPrice().length() != 0) {

                    holder.old_product_price.setText(Html.fromHtml(productModel.getWasPrice()));
                    // OR-ing adds the strike-through flag while keeping the view's other paint
                    // flags.
                    holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.old_product_price.setVisibility(View.VISIBLE);

                    if (productModel.getDiscountValue() != null &&
                            !productModel.getDiscountValue().equals("") &&
                            !productModel.getDiscountValue().equals("0")) {
                        // For example, a discount value of 15 becomes the label "15% Off".
                        String discount = productModel.getDiscountValue() + "% Off";
                        holder.txtWasPricePercent.setText(discount);
                        // If selected_country was never stored, "AE" is used.
                        SharedPreferences prefs = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                        String selectedCountry = prefs.getString("selected_country", "AE");
                        // When the stored country is QA (compared ignoring case), the discount
                        // badge is hidden while the struck-through old price stays visible. Every
                        // other country shows both.
                        if (selectedCountry.equalsIgnoreCase("QA")) {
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

                // For variant products, the old price and discount come from the first variant in
                // the list and overwrite what the base product set above. With a null or empty
                // variant list, the base product's values stand. A selected chip further down can
                // override them again.
                if (productModel.getVariantType() != null
                        && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                    if (productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                        if (productModel.getPackVariants().get(0).getWasPrice() != null
                                && !productModel.getPackVariants().get(0).getWasPrice().equals("")) {
                            // The same presence check as for the base product: a discount of "0"
                            // counts as no discount, and both old-price views are hidden.
                            if (productModel.getPackVariants().get(0).getDiscountValue() != null &&
                                    !productModel.getPackVariants().get(0).getDiscountValue().equals("") &&
                                    !productModel.getPackVariants().get(0).getDiscountValue().equals("0")) {
                                holder.old_product_price.setText(Html.fromHtml(productModel.getPackVariants().get(0).getWasPrice()));
                                holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.old_product_price.setVisibility(View.VISIBLE);
                                String discount = productModel.getPackVariants().get(0).getDiscountValue() + "% Off";
                                holder.txtWasPricePercent.setText(discount);
                                holder.old_product_price.setVisibility(View.VISIBLE);

                                SharedPreferences prefs = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                                String selectedCountry = prefs.getString("selected_country", "AE");
                                if (selectedCountry.equalsIgnoreCase("QA")) {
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
                } else if (productModel.getVariantType() != null
                        && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                    // Size variants follow the same rule as pack variants, using the first size
                    // variant's old price and discount.
                    if (productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                        if (productModel.getSizeVariants().get(0).getWasPrice() != null &&
                                !productModel.getSizeVariants().get(0).getWasPrice().equals("")) {
                            if (productModel.getSizeVariants().get(0).getDiscountValue() != null
                                    && !productModel.getSizeVariants().get(0).getDiscountValue().equals("") &&
                                    !productModel.getSizeVariants().get(0).getDiscountValue().equals("0")) {
                                holder.old_product_price.setText(Html.fromHtml(productModel.getSizeVariants().get(0).getWasPrice()));
                                holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.old_product_price.setVisibility(View.VISIBLE);
                                String discount = productModel.getSizeVariants().get(0).getDiscountValue() + "% Off";
                                holder.txtWasPricePercent.setText(discount);
                                holder.old_product_price.setVisibility(View.VISIBLE);

                                SharedPreferences prefs = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                                String selectedCountry = prefs.getString("selected_country", "AE");
                                if (selectedCountry.equalsIgnoreCase("QA")) {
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

                // Removal is delegated to the activity with the list name and product code.
                // mEntries is not changed here, so the row disappears only when the activity
                // supplies new data.
                holder.btnFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof FavoriteListActivity) {
                            ((FavoriteListActivity) mContext).deleteProductFromFavouriteList(listName, productModel.getCode());
                        }
                    }
                });

                // Starts as the bare image base URL and stays that way when the images list has no
                // entry of format "product".
                String imageUrl = ServiceGenerator.BASE_URL_IMAGE(mContext);

                if (productModel.getImages() != null) {
                    for (ImageModel imageModel : productModel.getImages()) {
                        if (imageModel != null) {
                            // Only the first image whose format equals "product" is used. Its URL
                            // has the fixed web-services path prefix replaced by a single slash
                            // before being appended to the base URL. Every non-null image must
                            // have a non-null format for this comparison.
                            if (imageModel.getFormat().equals("product")) {
                                String url = imageModel.getUrl().replace("/lulucommercewebservices/v2/", "/");
                                imageUrl = ServiceGenerator.BASE_URL_IMAGE(mContext) + url;
                                break;
                            }
                        }
                    }
                } else {
                    // A null images list falls back to a fixed placeholder image URL.
                    imageUrl = "https://images.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
                }

                // Glide is not called when CommonUtills.isDestroyed reports the context as
                // destroyed; the row then keeps whatever image it had.
                if (!CommonUtills.isDestroyed(mContext)) {
                    Glide.with(mContext).load(imageUrl).into(holder.product_image);
                }

                // A positive stock level shows the cart button, and zero or below shows the
                // out-of-stock button. Without stock data both keep their previous state. The
                // in-cart check further down can still hide both.
                if (productModel.getStock() != null) {
                    if (productModel.getStock().getStockLevel() > 0) {
                        holder.product_cart_button.setVisibility(View.VISIBLE);
                        holder.out_of_stock.setVisibility(View.GONE);
                    } else {
                        holder.product_cart_button.setVisibility(View.GONE);
                        holder.out_of_stock.setVisibility(View.VISIBLE);
                    }
                }

                // Opens the product detail screen for a result with request code 1002. It passes
                // the product code and, when a variant is selected at click time, that variant's
                // code. Without a network connection a toast is shown instead.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtills.isNetworkAvailable(mContext)) {
                            String variantCode = selectedVariantCode(productModel);
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productModel.getCode());
                            if (variantCode != null && !variantCode.equals("")) {
                                intent.putExtra(ProductDetailActivity.SELECTED_VARIANT_CODE, variantCode);
                            }
                            if (mContext instanceof FavoriteListActivity) {
                                ((FavoriteListActivity) mContext).startActivityForResult(intent, 1002);
                            }
                        } else {
                            if (mContext instanceof FavoriteListActivity) {
                                ((FavoriteListActivity) mContext).toast("No Internet Connection");
                            }
                        }
                    }
                });

                // Decides which model the cart controls act on: the product itself, or its
                // selected pack or size variant. If no variant is marked, the first one is marked
                // here, so binding changes the shared model. That first variant then also gets the
                // highlighted chip and supplies the shown price.
                boolean isVariantType = false;
                ProductModel selectedProduct = productModel;
                if (productModel.getVariantType() != null
                        && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                    if (productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                        isVariantType = true;
                        if (!setDefaultVariant(productModel)) {
                            productModel.getPackVariants().get(0).setSelect(true);
                        }
                        // Takes the first selected variant. After the step above, at least one is
                        // marked.
                        for (ProductModel product : productModel.getPackVariants()) {
                            if (product.isSelect()) {
                                selectedProduct = product;
                                break;
                            }
                        }
                    }
                } else if (productModel.getVariantType() != null
                        && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                    if (productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                        isVariantType = true;
                        if (!setDefaultVariant(productModel)) {
                            productModel.getSizeVariants().get(0).setSelect(true);
                        }
                        for (ProductModel product : productModel.getSizeVariants()) {
                            if (product.isSelect()) {
                                selectedProduct = product;
                                break;
                            }
                        }
                    }
                }

                // Quantity and entry number are read once per bind and captured by the +/-
                // listeners. A tap sends this snapshot plus or minus one, so the row must be
                // rebound with a new cart before the next tap counts from the new value. For
                // example, with quantity 3, up sends 4 and down sends 2.
                final int quantity = productCountInCart(selectedProduct);
                final String entry_number = productEntryInCart(selectedProduct);
                // A product counts as in the cart only when both a positive quantity and a
                // non-empty entry number were found. The counter then replaces both stock buttons,
                // and chips show only for variant products.
                if (quantity > 0 && !entry_number.equals("")) {
                    holder.product_cart_button.setVisibility(View.GONE);
                    holder.out_of_stock.setVisibility(View.GONE);
                    holder.txtProductTotal.setText(String.valueOf(quantity));
                    holder.layoutItemCount.setVisibility(View.VISIBLE);
                    holder.layoutVariants.setVisibility(isVariantType ? View.VISIBLE : View.GONE);
                } else {
                    // Not in the cart: the counter is hidden and the stock buttons keep the state
                    // set above. Chips show whenever the product has a non-empty pack or size
                    // variant list.
                    holder.layoutItemCount.setVisibility(View.GONE);
                    if (productModel.getVariantType() != null
                            && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                        if (productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                            holder.layoutVariants.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutVariants.setVisibility(View.GONE);
                        }
                    } else if (productModel.getVariantType() != null &&
                            productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                        if (productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                            holder.layoutVariants.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutVariants.setVisibility(View.GONE);
                        }
                    } else {
                        holder.layoutVariants.setVisibility(View.GONE);
                    }
                }

                // Copies for the anonymous listeners, which can capture only effectively final
                // locals.
                final boolean finalIsVariantType = isVariantType;
                final ProductModel finalSelectedProduct = selectedProduct;
                // Sends the selected variant (or the product itself when it has none) together
                // with the parent product. The flag tells the activity which case applies. Without
                // a network connection only a toast is shown.
                holder.product_cart_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtills.isNetworkAvailable(mContext)) {
                            if (mContext instanceof FavoriteListActivity) {

                                ((FavoriteListActivity) mContext)
                                        .addProductToCart(finalIsVariantType, finalSelectedProduct, productModel);
                            }
                        } else {
                            if (mContext instanceof FavoriteListActivity) {
                                ((FavoriteListActivity) mContext).toast("No Internet Connection");
                            }
                        }
                    }
                });

                // Increments from the bind-time quantity and targets the cart entry number found
                // for the selected model.
                holder.btnUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtills.isNetworkAvailable(mContext)) {
                            if (mContext instanceof FavoriteListActivity) {
                                int newQuantity = quantity + 1;
                                ((FavoriteListActivity) mContext).setProductCount(finalSelectedProduct, entry_number, newQuantity);
                            }
                        } else {
                            if (mContext instanceof FavoriteListActivity) {
                                ((FavoriteListActivity) mContext).toast("No Internet Connection");
                            }
                        }
                    }
                });

                // From a quantity of 1 this sends 0. What a count of zero does is left to
                // setProductCount in the activity.
                holder.btnDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtills.isNetworkAvailable(mContext)) {
                            if (mContext instanceof FavoriteListActivity) {
                                int newQuantity = quantity - 1;
                                ((FavoriteListActivity) mContext).setProductCount(finalSelectedProduct, entry_number, newQuantity);
                            }
                        } else {
                            if (mContext instanceof FavoriteListActivity) {
                                ((FavoriteListActivity) mContext).toast("No Internet Connection");
                            }
                        }
                    }
                });

                // Badges are rebuilt on every bind. removeAllViews runs first so a recycled row
                // does not pile up icons from earlier products. Null badge entries are skipped.
                if (productModel.getBadgeIcons() != null && productModel.getBadgeIcons().size() > 0) {
                    holder.layoutBadgeIcons.removeAllViews();
                    holder.layoutBadgeIcons.setVisibility(View.VISIBLE);
                    for (ImageModel imageModel : productModel.getBadgeIcons()) {
                        if (imageModel != null) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_badge_icon, holder.layoutBadgeIcons, false);
                            ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
                            // Same path rewrite as the product image. Each non-null badge must
                            // have a non-null URL.
                            String newImage = imageModel.getUrl().replace("/lulucommercewebservices/v2/", "/");
                            String badgeUrl = ServiceGenerator.BASE_URL_IMAGE(mContext) + newImage;
                            if (!CommonUtills.isDestroyed(mContext)) {
                                Glide.with(mContext).load(badgeUrl).into(imgIcon);
                            }
                            holder.layoutBadgeIcons.addView(view);
                        }
                    }
                } else {
                    holder.layoutBadgeIcons.removeAllViews();
                    holder.layoutBadgeIcons.setVisibility(View.GONE);
                }

                // Chips are rebuilt on every bind, one for each non-null variant. The selected
                // chip gets the filled style and writes its own price, old price and discount onto
                // the row, overriding the values set earlier from the base product and the first
                // variant.
                if (productModel.getVariantType() != null
                        && productModel.getVariantType().equalsIgnoreCase("LuluPackVariantProduct")) {
                    if (productModel.getPackVariants() != null && productModel.getPackVariants().size() > 0) {
                        // Clearing before adding keeps a recycled row from showing chips of
                        // another product.
                        holder.layoutVariants.removeAllViews();
                        for (final ProductModel product : productModel.getPackVariants()) {
                            if (product != null) {
                                View view = LayoutInflater.from(mContext).inflate(R.layout.column_item_variant, holder.layoutVariants, false);
                                final RelativeLayout bgLayout = (RelativeLayout) view.findViewById(R.id.bgLayout);
                                final TextView txtVariant = (TextView) view.findViewById(R.id.txtVariant);
                                // Pack chips are labelled with the pack quantity; for example, 6
                                // gives "6 pc".
                                String text = product.getPackQuantity() + " pc";
                                txtVariant.setText(text);

                                if (product.isSelect()) {
                                    bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green));
                                    txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                                    // Unlike the base price, a null selected-variant price leaves
                                    // the text set earlier in place rather than clearing it.
                                    if (product.getPrice() != null
                                            && product.getPrice().getFormattedValue() != null) {
                                        holder.product_price.setText(Html.fromHtml(product.getPrice().getFormattedValue()));
                                    }

                                    // The same old-price and discount rule as above, including the
                                    // QA check, now applied to the selected variant.
                                    if (product.getWasPrice() != null &&
                                            !product.getWasPrice().equals("")) {
                                        if (product.getDiscountValue() != null &&
                                                !product.getDiscountValue().equals("") &&
                                                !product.getDiscountValue().equals("0")) {
                                            holder.old_product_price.setText(Html.fromHtml(product.getWasPrice()));
                                            holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            String discount = product.getDiscountValue() + "% Off";
                                            holder.txtWasPricePercent.setText(discount);
                                            holder.old_product_price.setVisibility(View.VISIBLE);
                                            SharedPreferences prefs = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                                            String selectedCountry = prefs.getString("selected_country", "AE");
                                            if (selectedCountry.equalsIgnoreCase("QA")) {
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
                                    // An unselected chip only gets the outline style and leaves
                                    // the row's prices alone.
                                    bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_white));
                                    txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                                }

                                // A tap changes only the selection flags and rebinds every row.
                                // The cart controls and the detail screen then pick up the new
                                // variant from the rebound row.
                                bgLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectVariant(productModel, product);
                                    }
                                });

                                holder.layoutVariants.addView(view);
                            }
                        }
                    }
                } else if (productModel.getVariantType() != null
                        && productModel.getVariantType().equalsIgnoreCase("LuluSizeVariantProduct")) {
                    if (productModel.getSizeVariants() != null && productModel.getSizeVariants().size() > 0) {
                        holder.layoutVariants.removeAllViews();
                        for (final ProductModel product : productModel.getSizeVariants()) {
                            if (product != null) {
                                View view = LayoutInflater.from(mContext).inflate(R.layout.column_item_variant, holder.layoutVariants, false);
                                final RelativeLayout bgLayout = (RelativeLayout) view.findViewById(R.id.bgLayout);
                                final TextView txtVariant = (TextView) view.findViewById(R.id.txtVariant);
                                // Size chips show the variant's size text unchanged.
                                txtVariant.setText(product.getSize());
                                // The selected size chip styles itself and applies its prices in
                                // the same way as the pack chip above.
                                if (product.isSelect()) {
                                    bgLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green));
                                    txtVariant.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                                    if (product.getPrice() != null
                                            && product.getPrice().getFormattedValue() != null) {
                                        holder.product_price.setText(Html.fromHtml(product.getPrice().getFormattedValue()));
                                    }

                                    if (product.getWasPrice() != null &&
                                            !product.getWasPrice().equals("")) {
                                        if (product.getDiscountValue() != null &&
                                                !product.getDiscountValue().equals("") &&
                                                !product.getDiscountValue().equals("0")) {
                                            holder.old_product_price.setText(Html.fromHtml(product.getWasPrice()));
                                            holder.old_product_price.setPaintFlags(holder.old_product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                            String discount = product.getDiscountValue() + "% Off";
                                            holder.txtWasPricePercent.setText(discount);
                                            holder.old_product_price.setVisibility(View.VISIBLE);
                                            SharedPreferences prefs = mContext.getSharedPreferences("lulu_commerce_app", Context.MODE_PRIVATE);
                                            String selectedCountry = prefs.getString("selected_country", "AE");
                                            if (selectedCountry.equalsIgnoreCase("QA")) {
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

                                // Same as for pack chips: only the selection flags change,
                                // followed by a full rebind.
                                bgLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectVariant(productModel, product);
                                    }
                                });
                                holder.layoutVariants.addView(view);
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts null entries too; their rows are bound as described in onBindViewHolder.
        return mEntries.size();
    }


    /**
     * The widget fields are filled by ButterKnife.bind in the constructor. container is the whole
     * row view and is set directly, because it has no id binding.
     */
    static final class FavoriteHolder extends RecyclerView.ViewHolder {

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

        /**
         * The row's root view, which receives the open-details click.
         */
        private View container;

        FavoriteHolder(View itemView) {
            super(itemView);
            this.container = itemView;
            // Binding happens in the constructor, before onBindViewHolder reads any field. The
            // returned Unbinder is not kept, so the fields stay bound for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
