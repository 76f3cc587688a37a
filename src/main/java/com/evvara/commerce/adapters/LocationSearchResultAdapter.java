/*
 * Lists city search results as rows reading "isocode - name" and reports the tapped CityModel to
 * the ItemSelectedListener given at construction. updateList swaps in a whole new list and redraws
 * every row. A null list simply shows no rows.
 */
package com.evvara.commerce.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvara.commerce.R;
import com.evvara.commerce.models.CityModel;
import com.evvara.commerce.utils.listeners.ItemSelectedListener;

import java.util.List;

public class LocationSearchResultAdapter extends RecyclerView.Adapter<LocationSearchResultAdapter.ViewHolder> {

    private Context mContext;
    private List<CityModel> cityModelList;
    private ItemSelectedListener clickListener;

    public LocationSearchResultAdapter(Context mContext, List<CityModel> cityModelList, ItemSelectedListener clickListener) {
        this.mContext = mContext;
        this.cityModelList = cityModelList;
        this.clickListener = clickListener;
    }

    @Override
    public LocationSearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_location_search, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationSearchResultAdapter.ViewHolder holder, int position) {

        final CityModel cityModel = cityModelList.get(position);
        if (cityModel != null) {

            // postCode
            holder.postCode.setText(cityModel.getisocode() + " - " + cityModel.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is not null-checked, so the adapter must be created with one
                    // before any row is tapped.
                    clickListener.onClick(cityModel);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any results
        // arrive.
        if (cityModelList != null) {
            return cityModelList.size();
        }

        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.postCode)
        TextView postCode;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the new list by reference, and notifyDataSetChanged rebinds every row because no finer
     * change information is tracked.
     */
    public void updateList(List<CityModel> cityModelList) {
        this.cityModelList = cityModelList;
        notifyDataSetChanged();
    }
}
