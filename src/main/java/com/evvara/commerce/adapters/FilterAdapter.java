/*
 * Shows one row per FacetModel in the given list, each labelled with the facet's name, and treats
 * a null list as empty.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.ProductListActivity;
import com.evvara.commerce.R;
import com.evvara.commerce.models.FacetModel;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterHolder> {

    /**
     * The context is used for inflating rows and for the host type check in each row's click
     * listener.
     */
    private final Context mContext;
    private List<FacetModel> mFacets;

    public FilterAdapter(Context context, List<FacetModel> facets) {
        mContext = context;
        mFacets = facets;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        // A null facet entry leaves the recycled row showing its previous label.
        FacetModel facetModel = mFacets.get(position);
        if (facetModel != null) {
            holder.txtCategory.setText(facetModel.getName());
            holder.btnItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof ProductListActivity) {

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the other lists in these adapters, a null facet list yields zero rows instead of
        // throwing.
        return mFacets == null ? 0 : mFacets.size();
    }

    /**
     * This holder is a static nested class, so it keeps no reference to the adapter; ButterKnife
     * fills its fields through FilterAdapter$FilterHolder_ViewBinding.
     */
    static final class FilterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnItem)
        RelativeLayout btnItem;
        @BindView(R.id.txtCategory)
        TextView txtCategory;

        FilterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
