/*
 * Lists the entries of one order as product rows, lets the user tick in-stock entries, and opens a
 * product's detail screen on tap. onBindViewHolder reads each EntryModel and its ProductModel and
 * sets name, price, quantity and stock state. It then picks an image URL, loads it with Glide, and
 * attaches the checkbox and row listeners. Selection is stored on the EntryModel objects in the
 * list passed in, and each checkbox change is reported to the host when it is a
 * MyOrderDetailActivity.
 */
package com.evvara.commerce.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvara.commerce.MyOrderDetailActivity;
import com.evvara.commerce.ProductDetailActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.EntryModel;
import com.evvara.commerce.models.ImageModel;
import com.evvara.commerce.models.ProductModel;
import com.evvara.commerce.service.ServiceGenerator;
import com.evvara.commerce.utils.CommonUtills;

import java.util.List;

public class MyOrderListAdapter extends RecyclerView.Adapter<MyOrderListAdapter.ViewHolder> {
    private List<EntryModel> mEntries;
    /**
     * Used for inflation, Glide loads, starting activities and calling back into the host
     * activity.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context mContext;

    public MyOrderListAdapter(Context context, List<EntryModel> entries) {
        mContext = context;
        mEntries = entries;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_item_order_product, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Any exception during binding is caught and printed, so a failing entry leaves the row
        // only partly bound instead of stopping the list.
        try {
            final EntryModel entryModel = mEntries.get(i);
            final ProductModel productModel = entryModel.getProduct();
            // An entry without a product is skipped entirely, leaving the recycled views
            // unchanged.
            if (productModel != null) {
                int quantity = entryModel.getQuantity();
                entryModel.getEntryNumber();

                // Name and total price are parsed as HTML so entities render; a missing total
                // price shows an empty string.
                viewHolder.txtProductName.setText(Html.fromHtml(productModel.getName()));
                viewHolder.txtPrice.setText(entryModel.getTotalPrice() != null ? Html.fromHtml(entryModel.getTotalPrice().getFormattedValue()) : "");
                viewHolder.txtProductTotal.setText("Quantity - " + quantity);
                // Detach the recycled row's listener so setChecked below doesn't touch the previous entry
                viewHolder.isSelectedCheckBox.setOnCheckedChangeListener(null);
                // Only a stock level above zero makes the entry selectable, and the checkbox then
                // mirrors entryModel.isSelected(). A level of zero or below, or no stock object,
                // shows the stock label and hides the checkbox. It also forces the entry's
                // selection to false, so an out-of-stock item cannot stay selected.
                if (productModel.getStock() != null) {
                    if (productModel.getStock().getStockLevel() > 0) {
                        viewHolder.txtProductStock.setVisibility(View.INVISIBLE);
                        viewHolder.isSelectedCheckBox.setVisibility(View.VISIBLE);
                        if (entryModel.isSelected()) {
                            viewHolder.isSelectedCheckBox.setChecked(true);
                        } else {
                            viewHolder.isSelectedCheckBox.setChecked(false);
                        }
                    } else {
                        viewHolder.txtProductStock.setVisibility(View.VISIBLE);
                        viewHolder.isSelectedCheckBox.setVisibility(View.GONE);
                        viewHolder.isSelectedCheckBox.setChecked(false);
                        entryModel.setSelected(false);

                    }
                } else {
                    viewHolder.txtProductStock.setVisibility(View.VISIBLE);
                    viewHolder.isSelectedCheckBox.setVisibility(View.GONE);
                    viewHolder.isSelectedCheckBox.setChecked(false);
                    entryModel.setSelected(false);

                }

                // The URL starts as the bare image base. The first non-null image with format
                // "product" replaces it with the base plus that image's path. If images exist but
                // none is a product image, the bare base is loaded. If the image list is null, a
                // fixed placeholder address is used.
                String url = ServiceGenerator.BASE_URL_IMAGE(mContext);
                if (productModel.getImages() != null) {
                    for (ImageModel image : productModel.getImages()) {
                        if (image != null) {
                            if ("product".equals(image.getFormat())) {
                                String imagePath = image.getUrl();
                                // Collapses the service path segment to a single slash so the rest
                                // appends directly to the base. A null image URL throws here and
                                // is caught by the outer handler.
                                imagePath = imagePath.replace("/lulucommercewebservices/v2/", "/");
                                url = ServiceGenerator.BASE_URL_IMAGE(mContext) + imagePath;
                                break;
                            }
                        }
                    }
                } else {
                    url = "https://images.shop.example/_ui/responsive/theme-alpha/images/missing_product_EN_300x300.jpg";
                }
                // Skips the load when CommonUtills.isDestroyed reports the context destroyed,
                // since Glide refuses loads for a destroyed activity.
                if (!CommonUtills.isDestroyed(mContext)) {
                    Glide.with(mContext).load(url).into(viewHolder.imgProduct);
                }
                // Attached only after the checked state is set, so the setChecked calls above
                // never write back to any entry. User taps then update this entry and let
                // MyOrderDetailActivity refresh through updateCheckbox.
                viewHolder.isSelectedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            entryModel.setSelected(true);
                        }else {
                            entryModel.setSelected(false);
                        }
                            if (mContext instanceof MyOrderDetailActivity) {
                                ((MyOrderDetailActivity) mContext).updateCheckbox();
                            }
                    }
                });

                viewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opening product detail needs a network connection, and the product code
                        // is passed under ProductDetailActivity.PRODUCT_KEY. Offline, a toast
                        // appears only when the host is MyOrderDetailActivity; otherwise the tap
                        // does nothing.
                        if (CommonUtills.isNetworkAvailable(mContext)) {
                            Intent intent = new Intent(mContext, ProductDetailActivity.class);
                            intent.putExtra(ProductDetailActivity.PRODUCT_KEY, productModel.getCode());
                            mContext.startActivity(intent);
                        } else {
                            if (mContext instanceof MyOrderDetailActivity) {
                                ((MyOrderDetailActivity) mContext).toast("No Internet Connection");
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null entry list counts as empty.
        return mEntries == null ? 0 : mEntries.size();
    }


    static final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtProductTotal)
        TextView txtProductTotal;

        @BindView(R.id.txtProductStock)
        TextView txtProductStock;

        @BindView(R.id.txtProductName)
        TextView txtProductName;

        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.imgProduct)
        ImageView imgProduct;

        @BindView(R.id.isSelectedCheckBox)
        CheckBox isSelectedCheckBox;

        /**
         * The whole row view, kept so a tap anywhere on the row opens the product.
         */
        private View container;

        ViewHolder(View itemView) {
            super(itemView);
            container = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
