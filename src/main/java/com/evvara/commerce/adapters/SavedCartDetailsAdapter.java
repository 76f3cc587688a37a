/*
 * Shows saved-cart groups in a RecyclerView, one row per GroupedEntry, and fills each row at bind
 * time with one inflated product view per entry. onBindViewHolder rebuilds the row's
 * productsLayout from scratch. For each product it sets name, price, quantity and stock text,
 * picks an image URL and loads it with Glide, and makes a tap open the product detail screen. It
 * also writes each entry's selected flag from stock, so the entries passed in are changed as rows
 * are bound. setGroups swaps the list and redraws every row.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SavedCartDetailsActivity;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.GroupedEntry;
import com.evvara.commerce.models.ImageModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

import java.util.List;

public class SavedCartDetailsAdapter extends RecyclerView.Adapter<SavedCartDetailsAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The adapter reads the caller's list by reference. A null list is allowed because
     * getItemCount treats it as empty.
     */
    private List<GroupedEntry> mGroups;

    public SavedCartDetailsAdapter(Context context, List<GroupedEntry> groups) {
        mContext = context;
        mGroups = groups;
    }


    /**
     * Replaces the whole list reference and redraws every row, without sending per-item change
     * events.
     */
    public void setGroups(List<GroupedEntry> groups) {
        mGroups = groups;
        notifyDataSetChanged();
    }

    @Override
    public SavedCartDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_saved_cart_details, parent, false);
        return new SavedCartDetailsAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(SavedCartDetailsAdapter.ViewHolder holder, final int position) {
        final GroupedEntry group = mGroups.get(position);
        if (group != null) {
            try {
                // A recycled holder still carries the product views of its previous group, so they
                // are removed before this group's products are added.
                holder.productsLayout.removeAllViews();
                for (int i = 0; i < group.getGroupedEntries().size(); i++) {
                    View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_saved_cart_product, holder.productsLayout, false);
                    final EntryModel entry = group.getGroupedEntries().get(i);
                    final ProductModel product = entry.getProduct();
                    // Entries without a product get no view at all, so a row can show fewer
                    // products than its group has entries.
                    if (product != null) {
                        int quantity = entry.getQuantity();
                        entry.getEntryNumber();

                        TextView txtTotal = (TextView) convertView.findViewById(R.id.txtProductTotal);
                        TextView txtStock = (TextView) convertView.findViewById(R.id.txtProductStock);
                        final ImageView imgProduct = (ImageView) convertView.findViewById(R.id.imgProduct);
                        TextView txtName = (TextView) convertView.findViewById(R.id.txtProductName);
                        final TextView txtPrice = (TextView) convertView.findViewById(R.id.txtPrice);


                        txtName.setText(Html.fromHtml(product.getName()));
                        txtPrice.setText(Html.fromHtml(entry.getTotalPrice().getFormattedValue()));
                        txtTotal.setText("Quantity - " + quantity);

                        // A stock level above zero counts as in stock: the out-of-stock label is
                        // hidden (INVISIBLE keeps its space) and the entry is marked selected. A
                        // level of zero or below, or no stock info at all, shows the label and
                        // unselects the entry.
                        if (product.getStock() != null) {
                            if (product.getStock().getStockLevel() > 0) {
                                txtStock.setVisibility(View.INVISIBLE);
                                entry.setSelected(true);
                            } else {
                                txtStock.setVisibility(View.VISIBLE);
                                entry.setSelected(false);
                            }
                        } else {
                            txtStock.setVisibility(View.VISIBLE);
                            entry.setSelected(false);
                        }

                        // This base URL stays as the image when images exist but none has the
                        // format "product". Otherwise the loop uses the base plus the first such
                        // image's URL, with a fixed path prefix cut down to "/". With no image
                        // list at all, a fixed placeholder URL is used.
                        String image = ServiceGenerator.BASE_URL_IMAGE(mContext);

                        if (product.getImages() != null) {

                            for (ImageModel imageModel : product.getImages()) {
                                if (imageModel != null) {
                                    if (imageModel.getFormat().equals("product")) {
                                        String folder = imageModel.getUrl();
                                        String pdtCode = folder.replace("/lulucommercewebservices/v2/", "/");
                                        image = ServiceGenerator.BASE_URL_IMAGE(mContext) + pdtCode;
                                        break;
                                    }
                                }
                            }
                        } else {
                            image = "https://www.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
                        }

                        // The image is loaded only while CommonUtills reports the context as not
                        // destroyed.
                        if (!CommonUtills.isDestroyed(mContext))
                            Glide.with(mContext).load(image).into(imgProduct);


                        // The tap needs a network. Offline it opens nothing, and it shows a toast
                        // only when the context is a SavedCartDetailsActivity.
                        convertView.setOnClickListener(view -> {
                            if (CommonUtills.isNetworkAvailable(mContext)) {
                                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                                intent.putExtra(ProductDetailActivity.PRODUCT_KEY, product.getCode());
                                mContext.startActivity(intent);
                            } else {
                                if (mContext instanceof SavedCartDetailsActivity) {
                                    ((SavedCartDetailsActivity) mContext).toast("No Internet Connection");
                                }
                            }
                        });

                        holder.productsLayout.addView(convertView);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    /**
     * Holds the container LinearLayout that onBindViewHolder refills with product views on each
     * bind.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productsLayout)
        LinearLayout productsLayout;
        private View container;

        ViewHolder(View view) {
            super(view);

            this.container = view;

            ButterKnife.bind(this, view);
        }
    }
}
