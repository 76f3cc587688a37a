/*
 * Lists search results for the current query text. The first row is an "All results" entry for the
 * query, and each later row pairs the query with one category. getItemCount hides every row while
 * the query is blank, and setProductName updates the query and redraws. Tapping any row records
 * the query through SearchActivity when that is the host. It then opens ProductListActivity sorted
 * by relevance, with an empty category for the first row or the category's code for the others.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.SearchActivity;
import com.evvara.commerce.models.CategoryModel;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private Context mContext;
    private List<CategoryModel> mCategories;
    /**
     * Starts empty, so no rows show until setProductName gives a non-blank query. It must not be
     * null, since trim() is called on it.
     */
    private String productName = "";

    public SearchResultAdapter(Context context, List<CategoryModel> categories) {
        mContext = context;
        mCategories = categories;
    }

    public void setProductName(String pdt) {
        productName = pdt;
        notifyDataSetChanged();
    }

    @Override
    public SearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.row_item_search_result, parent, false);
        return new SearchResultAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(SearchResultAdapter.ViewHolder holder, final int position) {
        // Row 0 is the extra leading row, so category rows are offset by one: with 3 categories,
        // positions 1 to 3 read indices 0 to 2.
        if (position == 0) {
            if (productName.trim().length() > 0) {
                holder.txtProductName.setText("All ''" + productName + "'' Result");
                // Row 0 gets the primary colour and a green arrow.
                holder.txtProductName.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                holder.imgRightIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.right_arrow_green));
                holder.btnItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof SearchActivity) {
                            ((SearchActivity) mContext).addToSuggested(productName);
                        }
                        Intent intent = new Intent(mContext, ProductListActivity.class);
                        intent.putExtra(ProductListActivity.QUERY, productName);
                        intent.putExtra(ProductListActivity.SORT, "relevance");
                        intent.putExtra(ProductListActivity.CATEGORY, "");
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            final CategoryModel category = mCategories.get(position - 1);
            holder.txtProductName.setText(productName + " " + category.getName());
            // Restores the colour and icon captured when the holder was created, because a
            // recycled holder may still carry row 0's styling.
            holder.txtProductName.setTextColor(holder.defaultTextColors);
            holder.imgRightIcon.setImageDrawable(holder.defaultIcon);
            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext instanceof SearchActivity) {
                        ((SearchActivity) mContext).addToSuggested(productName);
                    }
                    Intent intent = new Intent(mContext, ProductListActivity.class);
                    intent.putExtra(ProductListActivity.QUERY, productName);
                    intent.putExtra(ProductListActivity.SORT, "relevance");
                    intent.putExtra(ProductListActivity.CATEGORY, category.getCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A query of only whitespace counts as blank and shows no rows. Otherwise there is one row
        // per category plus the leading row, so 4 categories give 5 rows.
        if (productName.trim().length() > 0) {
            return mCategories.size() + 1;
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;
        @BindView(R.id.txtProductName)
        TextView txtProductName;
        @BindView(R.id.imgRightIcon)
        ImageView imgRightIcon;
        /**
         * Captured in the constructor from the freshly inflated layout, before any bind changes
         * them.
         */
        ColorStateList defaultTextColors;
        Drawable defaultIcon;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            defaultTextColors = txtProductName.getTextColors();
            defaultIcon = imgRightIcon.getDrawable();
        }
    }
}
